/*
 * Holds the fixed geometry, type codes and score values of a 24 by 40 playfield as public static
 * fields, and turns that data into libGDX Vector2 arrays and element objects. Most shapes are
 * written as flat float arrays of alternating x,y pairs; initlization() walks each array two
 * values at a time, builds one Vector2 per pair and stores the result in a matching static field
 * that other code reads directly. The Vector2 fields filled there, the slots of the element
 * arrays, the type arrays and the flag arrays stay null, empty or zero until initlization() has
 * run, so it must be called before any of them are read. A few flipper outlines are shifted by a
 * fixed point during conversion so their vertices become relative to that point, while every other
 * shape keeps table coordinates.
 */
package com.DradeNor.Configuration;

import com.DradeNor.Objects.BallElements;
import com.DradeNor.Objects.PloygonElements;
import com.badlogic.gdx.math.Vector2;

/**
 * Every member is static, so there is one shared copy of each array for the whole process; any
 * code that writes into these arrays changes what every other reader sees.
 */
public class ScreenConfiguration {

    //把物理世界尺寸、对象、传感器的位置、组合形状的几何数据都落到实现对象的Vector2的数组之中

    //初始运动对象
    public static final int BALL_MAX_NUMBER=4;
    /**
     * Sizes both trigle_Configuration and trigle_Types; initlization writes indices 0 and 1 of
     * each, so a value below 2 makes the second write throw ArrayIndexOutOfBoundsException, and a
     * larger value leaves the extra slots null or zero.
     */
    public static final int TRIGLE_MAX_NUMBER=2;
    /**
     * Four slots are allocated when the class loads, but each stays null until initlization stores
     * a BallElements in it; slot i is filled alongside ball_Types[i].
     */
    public static BallElements[] ball_Configuration=new BallElements[BALL_MAX_NUMBER];
    /**
     * Starts as all zeros by Java default; initlization sets slots 0 to 3 to the codes 2, 3, 4 and
     * 5 in the same order as the ball_Configuration slots.
     */
    public  static int[] ball_Types=new int[BALL_MAX_NUMBER];
    /**
     * Slot 0 receives the shape built from firstTrigle and slot 1 the shape built from
     * secondTrigle, with codes 6 and 7 stored at the same indices of trigle_Types.
     */
    public static PloygonElements[] trigle_Configuration=new PloygonElements[TRIGLE_MAX_NUMBER];
    public  static int[] trigle_Types=new int[TRIGLE_MAX_NUMBER];

    /**
     * Four small bodies are stored here by initlization, two at each end of the two left-top
     * bodies, and every one of them gets type code 30.
     */
    public static  final int LEFT_TOP_BALL_MAX_NUMBER=4;
    public static  BallElements[] left_top_ball=new BallElements[LEFT_TOP_BALL_MAX_NUMBER];
    public static int[] left_top_ball_Tpyes=new int[LEFT_TOP_BALL_MAX_NUMBER];
    public static final int LEFT_TOP_RECTANGLE_MAX_NUM=2;
    /**
     * Only the array reference is final; its two slots are still assigned by initlization from the
     * two Vector2 rectangles below.
     */
    public static final PloygonElements[] left_top_rectangle=new PloygonElements[LEFT_TOP_RECTANGLE_MAX_NUM];
    /**
     * Its length comes from TRIGLE_MAX_NUMBER, which is 2; initlization writes indices 0 and 1,
     * both with code 9.
     */
    public static int[] left_top_rectangle_Types=new int[TRIGLE_MAX_NUMBER];

    //中层
   public static final int MIDDLE_IRON_NUM=3;
    /**
     * Null until initlization, which then creates it with MIDDLE_IRON_NUM entries and sets each to
     * false, so calling initlization again clears every flag that was set.
     */
    public  static boolean middle_flag[];
    /**
     * Jagged array with one row per middle_body row; each row holds 16 floats, which become 8
     * vertices.
     */
    public static Vector2[][] middle_Vertors;

    //上层
    public static final int TOP_IRON_NUM=3;
    /**
     * Same role as middle_flag for the three top_body shapes, and reset to all false on each
     * initlization call.
     */
    public  static boolean top_flag[];
    /**
     * Each of the three top_body rows has 16 floats, so each row here becomes 8 vertices.
     */
    public static Vector2[][] top_Vertors;

    //屏幕尺寸
    public static final float SCREEN_WIDTH=24;
    /**
     * All coordinates in this class use these units: the outer outline in wall_Position2 spans x
     * 0.1 to 23.9 and y 0.05 to 40.0, which fits inside the 24 by 40 box.
     */
    public static  final float SCREEN_HEIGTH=40;

    /**
     * Six x,y pairs, so six vertices; its first vertex (4.3, 9.1) and last vertex (6.3, 5.2) are
     * the two points stored in firstTrigleDef, so editing one array without the other makes them
     * disagree.
     */
    public static float[] firstTrigle=
            {
                    4.3f,9.1f,
                    4.1f,9.1f,
                    3.8f,8.9f,
                    3.8f,6.3f,
                    5.9f,4.9f,
                    6.3f,5.2f,
            };

    //左上角挡板组件
    public static float[] left_top_firstBody={
            1.7f,28.8f,
            1.7f,26.1f,
            1.6f,26.1f,
            1.6f,26.0f,
            1.5f,25.9f,
            1.5f,25.9f,
            1.5f,25.8f,
            1.5f,25.7f,
            1.6f,25.6f,
            1.7f,25.5f,
            2.0f,25.5f,
            2.0f,25.6f,
            2.1f,25.7f,
            2.1f,25.8f,
            2.2f,25.9f,
            2.1f,25.9f,
            2.1f,26.0f,
            2.0f,26.1f,
            2.0f,28.9f,
            2.1f,29.0f,
            2.2f,29.1f,
            2.1f,29.2f,
            2.1f,29.3f,
            2.1f,29.4f,
            2.0f,29.5f,
            2.0f,29.5f,
            1.7f,29.5f,
            1.6f,29.5f,
            1.6f,29.4f,
            1.5f,29.3f,
            1.5f,29.2f,
            1.5f,29.1f,
            1.5f,29.1f,
            1.5f,29.0f,
            1.5f,28.9f,
            1.6f,28.8f,
            1.6f,28.8f
    };
    /**
     * Eleven pairs spanning x 3.2 to 3.8 and y 26.2 to 31.5; left_top_firstBody covers x 1.5 to
     * 2.2 and y 25.5 to 29.5. The four left_top_ball positions set in initlization, (1.7, 28.9),
     * (1.7, 25.5), (3.4, 31.0) and (3.4, 26.2), sit at the ends of these two bodies.
     */
    public static float[] left_top_secondBody={
            3.5f,30.8f,
            3.4f,26.7f,
            3.2f,26.5f,
            3.4f,26.2f,
            3.7f,26.2f,
            3.8f,26.4f,
            3.7f,26.6f,
            3.7f,30.9f,
            3.8f,31.2f,
            3.6f,31.5f,
            3.2f,31.2f
    };

    /**
     * Built as Vector2 objects when the class loads, unlike the float arrays, so it already exists
     * before initlization, which hands it unchanged to left_top_rectangle[0]; its box x 1.8 to
     * 2.0, y 25.7 to 29 lies inside the range of left_top_firstBody.
     */
    public  static Vector2[] left_top_firstRectangle=
            {
                    new Vector2(1.8f,29f),
                    new Vector2(1.8f, 25.7f),
                    new Vector2(2f, 25.7f),
                    new Vector2(2f, 29f)
            };
    /**
     * Box x 3.5 to 3.7, y 26.4 to 31.1, inside the range of left_top_secondBody; passed as-is to
     * left_top_rectangle[1].
     */
    public  static Vector2[] left_top_secondRectangle=
            {
                    new Vector2(3.5f, 31.1f),
                    new Vector2(3.5f, 26.4f),
                    new Vector2(3.7f, 26.4f),
                    new Vector2(3.7f, 31.1f)
            };
    /**
     * Seven pairs, one more than firstTrigle; the length/2 sizing in initlization takes care of
     * that. Its first vertex (16, 5.2) and last vertex (18.0, 9.1) are the two points in
     * secondTrigleDef.
     */
    public static float[] secondTrigle= {
            16f,5.2f,
            16.3f,4.9f,
            18.5f,6.1f,
            18.6f,6.4f,
            18.6f,8.9f,
            18.3f,9.2f,
            18.0f,9.1f
    };

    //第一个三角形定义区域
    public static Vector2[] firstTrigleDef_Vector2;
    /**
     * Two points, converted into a two-element Vector2 array by initlization: (6.3, 5.2) and (4.3,
     * 9.1).
     */
    public  static float[] firstTrigleDef={
            6.3f,5.2f,
            4.3f,9.1f
    };
    //第二个三角形定义区域
    public static Vector2[] secondTrigleDef_Vector2;
    public static float[] secondTrigleDef={
            16f,5.2f,
            18.0f,9.1f
    };
    //左上角挡板
    public  static Vector2[] left_top_Vector2;
    /**
     * Six pairs; its first two points, (1.0, 34.1) and (0.4, 31.8), also appear one after the
     * other in the wall_Position2 outline.
     */
    public static float[] left_top_body=
            {
                    1.0f,34.1f,
                    0.4f,31.8f,
                    0.8f,31.8f,
                    1.0f,31.6f,
                    1.7f,34.1f,
                    1.1f,34.1f,
            };
    //门弹簧底座
    public static float[] spring_bottom_body_position={
            22.51f,4.6f,
            22.51f,3.6f,
            23.59f,3.6f,
            23.59f,4.6f
    };
    /**
     * Built from a 1.08-wide rectangle, x 22.51 to 23.59 and y 3.6 to 4.6; that x range fits
     * between the lane walls at x 22.5 and 23.6 in wall_Position2 with 0.01 to spare on each side.
     */
    public static Vector2[] spring_bottom_body_Vector2;
    //门弹簧顶座
    public static float[] spring_top_body_position={
            22.51f,8.5f,
            22.51f,7.5f,
            23.59f,7.5f,
            23.59f,8.5f
    };
    /**
     * Same width as the bottom piece, y 7.5 to 8.5, leaving a 2.9 gap above the bottom piece's top
     * edge at 4.6.
     */
    public static Vector2[] spring_top_body_Vector2;
    //左中挡板
    public static Vector2[] left_middle_Vector2;
    /**
     * Four vertices, copied without offset.
     */
    public static float[] left_middle_body={
            3.3f,15.5f,
            3.1f,15.1f,
            4.3f,13.1f,
            4.7f,13.0f
    };
    //右中挡板
    public static Vector2[] right_middle_Vector2;
    /**
     * Mirror of left_middle_body: x values paired by shape sum to about 22.5, for example 3.3 with
     * 19.2, 4.3 with 18.2 and 4.7 with 17.8, and the y values stay close.
     */
    public static float[] right_middle_body={
            19.2f,15.4f,
            17.8f,13.0f,
            18.2f,13.1f,
            19.3f,14.9f
    };

    //顶部圆环
    public static Vector2[] top_ring_Vector2;
    /**
     * Four vertices of a rectangle 0.4 wide and 1.1 tall, x 12.5 to 12.9 and y 33.5 to 34.6, kept
     * in table coordinates.
     */
    public static float[] top_ring_body={
            12.5f,34.6f,
            12.5f,33.5f,
            12.9f,33.5f,
            12.9f,34.6f
    };
    //连杆挡板
    public static Vector2[] connect_First_Flipper_Vector2;
    /**
     * Nine pairs kept in table coordinates; unlike the bottom and gold flippers, no offset is
     * subtracted when converting.
     */
    public static float[] connect_First_Flipper_Position={
            1.9f,8.1f,
            1.9f,5.4f,
            2.2f,5.0f,
            5.8f,2.7f,
            6.5f,2.97f,
            2.8f,5.3f,
            2.5f,5.8f,
            2.5f,8.0f,
            2.2f,8.3f
    };
    public static Vector2[] connect_Second_Flipper_Vector2;
    /**
     * Ten pairs, one more than the first connect outline, also copied without offset.
     */
    public static float[] connect_Second_Flipper_Position={
            20.0f,7.9f,
            20.0f,5.7f,
            19.7f,5.3f,
            16.0f,3.0f,
            16.4f,2.6f,
            19.9f,4.7f,
            20.3f,5.1f,
            20.6f,5.6f,
            20.6f,8.1f,
            20.3f,8.3f
    };

    //底层挡板
    public static Vector2[] bottom_First_Flipper_Vector2;
    /**
     * Written in table coordinates, but initlization subtracts (6.4, 2.15) from each point, so
     * (6.2, 2.5) becomes about (-0.2, 0.35).
     */
    public static float[]  bottom_First_Flipper_Position={
            6.2f,2.5f,
            6.25f,2.4f,
            9.5f,0.55f,
            10.23f,0.85f,
            6.6f,2.85f
    };
    public static Vector2[] bottom_Second_Flipper_Vector2;
    /**
     * Four pairs, converted relative to (15.55, 2.15): (15.9, 2.95) becomes about (0.35, 0.8). The
     * y offset 2.15 is the same as for the first bottom flipper.
     */
    public static float[] bottom_Second_Flipper_Position=
            {
                    15.9f,2.95f,
                   12.3f,0.953f,
                    12.9f,0.7f,
                    16.2f,2.4f
            };

    //中铁
    public static float[] middle_body[]=
            {
                    {1.1f,20.2f,1.3f,19.8f,0.9f,19.55f,1.15f,19.3f,2.2f,19.9f,2.1f,20.2f,1.7f,20.0f,1.4f,20.4f},
                    {3.0f,19.9f,3.3f,19.4f,3.0f,19.25f,3.2f,18.9f,4.2f,19.5f,4.0f,19.85f,3.6f,19.65f,3.4f,20.1f},
                    {5.2f,19.8f,5.35f,19.4f,5.1f,19.2f,5.3f,18.8f,6.3f,19.5f,6.1f,19.85f,5.75f,19.65f,5.55f,19.95f},
            };
   //上层铁格子
    public static float[] top_body[]=
            {
                    {6.9f,31.5f,7.2f,31.2f,6.9f,31.0f,7.1f,30.8f,8.0f,31.6f,7.8f,31.85f,7.4f,31.55f,7.2f,31.85f},
                    {8.35f,32.7f,8.45f,32.35f,8.2f,32.2f,8.3f,31.9f,9.3f,32.4f,9.1f,32.65f,8.8f,32.5f,8.65f,32.8f},
                    {9.9f,33.4f,10.0f,33.05f,9.7f,32.9f,9.75f,32.6f,10.8f,33.0f,10.75f,33.25f,10.4f,33.15f,10.3f,33.55f}
            };
    //底部传感器
    public static  float[] lineSensor={
        21.9f,20.0f,
        22.6f,21.8f
    };
    /**
     * Two points, a segment from (21.9, 20.0) to (22.6, 21.8); (21.9, 20.0) is also a vertex of
     * wall_Position2.
     */
    public static Vector2[] lineSensor_Vector2;
    //金币通道传感器
    public static float[] goldChannelSensor={
            6.8f,22.0f,
            6.0f,21.0f,
            6.2f,20.7f,
            7.1f,21.7f
    };
    /**
     * Four vertices taken in order from goldChannelSensor, with no offset.
     */
    public static Vector2[] goldChannelSecsor_Vector2;
    //左上角第一层传感器
    public static float[][] left_top_line_body=
            {
                    {0.5f,27.5f,1.6f,27.5f},
                    {2.1f,27.5f,3.4f,27.5f},
                    {3.8f,27.5f,5.0f,27.5f}
            };
    //分数序列
   public static int left_top_sensor_scores[]={
            10000,5000,1000
   };
    //左上角传感器类型
    public static int[] left_top_sensor_type;

    //外层环传感器
    public static float[][] outerlayout_ring_rectangle_sensor_body=
            {
                    {22.4f,26.6f,22.5f,25.6f,23.6f,25.6f,23.8f,26.6f},{21.1f,32.3f,21.4f,31.6f,22.9f,31.6f,22.5f,32.3f},{17.6f,37.3f,17.6f,35.7f,18.6f,35.1f,18.6f,36.7f},{11.7f,38.8f,11.7f,37.3f,12.7f,37.3f,12.7f,38.8f}

            };
    /**
     * Three rows of two points each, all at y 27.5, covering x 0.5 to 1.6, 2.1 to 3.4 and 3.8 to
     * 5.0; the gaps at 1.6 to 2.1 and 3.4 to 3.8 are where the two left-top bodies stand. Row i
     * lines up with left_top_sensor_scores[i] (10000, 5000, 1000) and left_top_sensor_type[i] (18,
     * 19, 20).
     */
    public static Vector2[][]  left_top_sensor_Vector2;
    /**
     * Four rows of four vertices; the row count, the four outer ring scores (200, 400, 600, 800)
     * and the four type codes (43 to 46) all have to stay the same length.
     */
    public static Vector2[][] outerlayout_ring_rectangle_sensor_Vector2;
    //分数序列
    public static int[] outerlayout_ring_sensor_scores={
        200,400,600,800
    };
    /**
     * Null until initlization creates it with OUTERLAYOUT_RING_SENSOR_NUMBER entries.
     */
    public static int outerlayout_ring_sensor_type[];

    //中铁分数
    public static final  int middle_iron_score=5000;
    //顶部铁分数
    public static final int top_iron_score=10000;

    /**
     * Sizes left_top_sensor_type; it matches the three rows of left_top_line_body and the three
     * scores, although the conversion loop takes its count from left_top_line_body.length.
     */
    public static  final int LEFT_TOP_LINE_SENSOR_NUM=3;
    //左上角转换传感器
    public static float[] left_top_line_transfer_body={
           0.45f,24.1f,
           2.55f,23.6f
    };
    /**
     * Two-point segment from (0.45, 24.1) to (2.55, 23.6).
     */
    public static Vector2[] left_top_line_transfer_Vector2;

   //中层转换传感器
    public static float[] middle_top_line_transfer_body={
            9f,34.75f,
            8.60f,35.95f
    };
    /**
     * Two-point segment from (9, 34.75) to (8.6, 35.95).
     */
    public static Vector2[] middle_top_line_transfer_Vector2;

  //四个传感器
    public static final int OUTERLAYOUT_RING_SENSOR_NUMBER=4;

  //墙
    public static float[] wall_Position1={
            18.07f,27.19f,
            17.77f,28.55f,
            17.47f,29.25f,
            17.17f,29.78f,
            16.87f,30.21f,
            16.57f,30.56f,
            16.27f,30.87f,
            15.97f,31.14f,
            15.67f,31.37f,
            15.37f,31.58f,
            15.07f,31.75f,
            14.77f,31.91f,
            14.47f,32.05f,
            14.17f,32.16f,
            13.87f,32.26f,
            13.57f,32.34f,
            13.27f,32.4f,
            12.97f,32.45f,
            12.67f,32.48f,
            12.37f,32.5f,
            12.07f,32.5f,
            11.77f,32.48f,
            11.47f,32.45f,
            11.3f,32.44f,
            11.00f,33.7f,
            8.5f,32.7f,
            6.5f,30.8f,
            7.45f,30.1f,
            7.24f,29.8f,
            7.06f,29.5f,
            6.9f,29.2f,
            6.77f,28.9f,
            6.65f,28.6f,
            6.55f,28.3f,
            6.47f,28.0f,
            6.4f,27.7f,
            6.35f,27.4f,
            6.32f,27.1f,
            6.3f,26.8f,
            6.3f,26.5f,
            6.31f,26.2f,
            6.34f,25.9f,
            6.39f,25.6f,
            6.45f,25.3f,
            6.52f,25.0f,
            6.61f,24.7f,
            6.73f,24.4f,
            6.86f,24.1f,
            7.01f,23.8f,
            7.18f,23.5f,
            7.38f,23.2f,
            7.6f,22.9f,
            7.86f,22.6f,
            8.16f,22.3f,
            8.51f,22.0f,
            8.91f,21.7f,
            8.15f,21.2f,
            6.1f,23.4f

    };
    public static Vector2[] wall_Vector2_Position;
    /**
     * Filled from wall_Position1: a chain that starts at (18.07, 27.19), follows an arc whose
     * points step 0.3 in x over a top near y 32.5 around x 12.1 to 12.4, comes down the left side
     * to x 6.3 near y 26.5, and ends at (6.1, 23.4).
     */
    public static Vector2[] wall_Vector2_Position1;
    /**
     * Outline of the whole table. It includes four corner points, (0.1, 0.05), (0.1, 39.9), (23.9,
     * 40.0) and (23.9, 0.05), that reach the screen edges, plus inner lanes and arcs. The run from
     * (8.0, 38.14) to (7.77, 37.92) steps about 0.01 at a time.
     */
    public static float[] wall_Position2={
            5f,22.8f,
            6.5f,20.4f,
            6.3f,20.2f,
            6.1f,20.2f,
            6.0f,20.4f,
            4.6f,19.4f,
            4.0f,20.5f,
            2.5f,19.5f,
            1.8f,20.7f,
            0.6f,20.0f,
            3.2f,15.6f,
            3.0f,15.5f,
            3.1f,15.0f,
            4.3f,12.8f,
            4.7f,12.8f,
            4.8f,12.6f,
            4.9f,12.3f,
            4.9f,12.2f,
            4.0f,11.5f,
            3.8f,11.6f,
            3.7f,11.8f,
            3.7f,12.5f,
            3.4f,12.9f,
            3.3f,13.0f,
            2.8f,13.0f,
            2.5f,12.7f,
            2.5f,12.3f,
            2.5f,10.4f,
            1.1f,9.5f,
            0.8f,8.9f,
            0.7f,8.4f,
            0.7f,4.5f,
            1.1f,3.8f,
            7.5f,0.05f,
            0.1f,0.05f,
            0.1f,39.9f,
            23.9f,40.0f,
            23.9f,0.05f,
            15.0f,0.05f,
            21.4f,3.8f,
            21.9f,4.5f,
            21.9f,8.6f,
            21.4f,9.5f,
            20.05f,10.4f,
            20.05f,12.6f,
            19.7f,12.95f,
            19.2f,12.95f,
            18.85f,12.5f,
            18.85f,11.7f,
            18.55f,11.4f,
            18.3f,11.6f,
            17.6f,12.1f,
            17.5f,12.4f,
            17.7f,12.75f,
            18.1f,12.75f,
            19.5f,15.1f,
            19.4f,15.65f,
            21.9f,20.0f,
            22.5f,18.9f,
            22.5f,3.7f,
            23.6f,3.7f,
            23.6f,19.3f,
            23.3f,20.2f,
            23.0f,20.5f,
            22.8f,20.8f,
            22.6f,21.2f,
            22.5f,21.65f,
            22.6f,21.86f,
            22.7f,22.07f,
            22.8f,22.3f,
            22.9f,22.54f,
            23.0f,22.8f,
            23.1f,23.08f,
            23.2f,23.38f,
            23.3f,23.72f,
            23.4f,24.09f,
            23.5f,24.53f,
            23.6f,25.07f,
            23.7f,25.86f,
            23.9f,26.8f,
            23.6f,29.47f,
            23.3f,30.55f,
            23.0f,31.36f,
            22.7f,32.03f,
            22.4f,32.61f,
            22.1f,33.12f,
            21.8f,33.58f,
            21.5f,34.0f,
            21.2f,34.38f,
            20.9f,34.74f,
            20.6f,35.06f,
            20.3f,35.37f,
            20.0f,35.65f,
            19.7f,35.92f,
            19.4f,36.17f,
            19.1f,36.4f,
            18.8f,36.62f,
            18.5f,36.82f,
            18.2f,37.01f,
            17.9f,37.19f,
            17.6f,37.36f,
            17.3f,37.52f,
            17.0f,37.66f,
            16.7f,37.8f,
            16.4f,37.92f,
            16.1f,38.04f,
            15.8f,38.15f,
            15.5f,38.25f,
            15.2f,38.34f,
            14.9f,38.42f,
            14.6f,38.49f,
            14.3f,38.56f,
            14.0f,38.61f,
            13.7f,38.66f,
            13.4f,38.71f,
            13.1f,38.74f,
            12.8f,38.77f,
            12.5f,38.78f,
            12.2f,38.8f,
            11.9f,38.8f,
            11.6f,38.8f,
            11.3f,38.78f,
            11.0f,38.77f,
            10.7f,38.74f,
            10.4f,38.71f,
            10.1f,38.66f,
            9.8f,38.61f,
            9.5f,38.56f,
            9.2f,38.49f,
            8.9f,38.42f,
            8.6f,38.34f,
            8.3f,38.25f,
            8.0f,38.15f,
            8.0f,38.14f,
            7.99f,38.13f,
            7.98f,38.12f,
            7.97f,38.11f,
            7.96f,38.1f,
            7.95f,38.09f,
            7.94f,38.08f,
            7.93f,38.08f,
            7.92f,38.07f,
            7.91f,38.06f,
            7.9f,38.05f,
            7.89f,38.04f,
            7.88f,38.03f,
            7.87f,38.02f,
            7.86f,38.01f,
            7.85f,38.0f,
            7.84f,37.99f,
            7.83f,37.98f,
            7.82f,37.97f,
            7.81f,37.96f,
            7.8f,37.95f,
            7.79f,37.94f,
            7.78f,37.93f,
            7.77f,37.92f,
            1.0f,34.1f,
            0.4f,31.8f,
            0.4f,23.0f,
            0.7f,22.7f,
            1.3f,22.8f,
            5.1f,24.7f,
            5.1f,33.1f,
            5.4f,34.2f,
            6.0f,35.1f,
            6.6f,35.84f,
            6.9f,36.01f,
            7.2f,36.16f,
            7.5f,36.31f,
            7.8f,36.44f,
            8.1f,36.56f,
            8.4f,36.68f,
            8.7f,36.78f,
            9.0f,36.87f,
            9.3f,36.95f,
            9.6f,37.03f,
            9.9f,37.09f,
            10.2f,37.15f,
            10.5f,37.19f,
            10.8f,37.23f,
            11.1f,37.26f,
            11.4f,37.28f,
            11.7f,37.3f,
            12.0f,37.3f,
            12.3f,37.3f,
            12.6f,37.28f,
            12.9f,37.26f,
            13.2f,37.23f,
            13.5f,37.19f,
            13.8f,37.15f,
            14.1f,37.09f,
            14.4f,37.03f,
            14.7f,36.95f,
            15.0f,36.87f,
            15.3f,36.78f,
            15.6f,36.68f,
            15.9f,36.56f,
            16.2f,36.44f,
            16.5f,36.31f,
            16.8f,36.16f,
            17.1f,36.01f,
            17.4f,35.84f,
            17.7f,35.66f,
            18.0f,35.46f,
            18.3f,35.25f,
            18.6f,35.02f,
            18.9f,34.78f,
            19.2f,34.52f,
            19.5f,34.23f,
            19.8f,33.92f,
            20.1f,33.59f,
            20.4f,33.23f,
            20.7f,32.83f,
            21.0f,32.39f,
            21.3f,31.89f,
            21.6f,31.33f,
            21.9f,30.66f,
            22.2f,29.83f,
            22.5f,28.5f,
            22.2f,25.14f,
            22.1f,24.54f,
            21.9f,24.08f,
            21.7f,23.7f,
            21.6f,23.37f,
            21.4f,23.3f,
            21.4f,23.5f,
            21.5f,23.7f,
            21.6f,23.98f,
            21.7f,24.3f,
            21.8f,24.66f,
            21.9f,25.1f,
            22.0f,25.66f,
            22.1f,27.05f,
            21.79f,28.44f,
            21.49f,29.8f,
            21.19f,30.66f,
            20.89f,31.33f,
            20.59f,31.89f,
            20.29f,32.37f,
            19.99f,32.8f,
            19.69f,33.18f,
            19.39f,33.53f,
            19.09f,33.85f,
            18.79f,34.14f,
            18.49f,34.4f,
            18.19f,34.65f,
            17.89f,34.87f,
            17.59f,35.08f,
            17.29f,35.27f,
            16.99f,35.45f,
            16.69f,35.61f,
            16.39f,35.76f,
            16.09f,35.9f,
            15.79f,36.02f,
            15.49f,36.14f,
            15.19f,36.24f,
            14.89f,36.33f,
            14.59f,36.41f,
            14.29f,36.48f,
            13.99f,36.54f,
            13.69f,36.59f,
            13.39f,36.63f,
            13.09f,36.66f,
            12.79f,36.68f,
            12.49f,36.7f,
            12.19f,36.7f,
            11.89f,36.69f,
            11.59f,36.68f,
            11.29f,36.65f,
            10.99f,36.62f,
            10.69f,36.57f,
            10.39f,36.52f,
            10.09f,36.46f,
            9.79f,36.38f,
            9.49f,36.3f,
            9.19f,36.21f,
            8.89f,36.1f,
            8.59f,35.98f,
            8.29f,35.85f,
            7.99f,35.71f,
            7.69f,35.56f,
            7.39f,35.39f,
            7.8f,34.2f,
            8.1f,34.37f,
            8.4f,34.52f,
            8.7f,34.66f,
            9.0f,34.79f,
            9.3f,34.9f,
            9.6f,35.0f,
            9.9f,35.09f,
            10.2f,35.17f,
            10.5f,35.23f,
            10.8f,35.29f,
            11.1f,35.33f,
            11.4f,35.36f,
            11.7f,35.39f,
            12.0f,35.4f,
            12.3f,35.4f,
            12.6f,35.39f,
            12.9f,35.37f,
            13.2f,35.34f,
            13.5f,35.3f,
            13.8f,35.25f,
            14.1f,35.19f,
            14.4f,35.12f,
            14.7f,35.03f,
            15.0f,34.93f,
            15.3f,34.83f,
            15.6f,34.7f,
            15.9f,34.57f,
            16.2f,34.42f,
            16.5f,34.26f,
            16.8f,34.08f,
            17.1f,33.88f,
            17.4f,33.66f,
            17.7f,33.43f,
            18.0f,33.17f,
            18.3f,32.88f,
            18.6f,32.57f,
            18.9f,32.22f,
            19.2f,31.83f,
            19.5f,31.39f,
            19.8f,30.88f,
            20.1f,30.27f,
            20.4f,29.5f,
            20.7f,28.35f,
            20.75f,25.44f,
            20.52f,25.0f,
            20.35f,24.95f,
            20.03f,25.4f,
            20.06f,25.6f,
            20.09f,25.8f,
            20.11f,26.0f,
            20.13f,26.2f,
            20.14f,26.4f,
            20.15f,26.6f,
            20.15f,26.8f,
            20.15f,27.0f,
            20.14f,27.2f,
            20.13f,27.4f,
            20.11f,27.6f,
            20.09f,27.8f,
            20.06f,28.0f,
            20.03f,28.2f,
            19.99f,28.4f,
            19.95f,28.6f,
            19.9f,28.8f,
            19.85f,29.0f,
            19.79f,29.2f,
            19.72f,29.4f,
            19.65f,29.6f,
            19.57f,29.8f,
            19.49f,30.0f,
            19.4f,30.2f,
            19.31f,30.4f,
            19.2f,30.6f,
            19.09f,30.8f,
            18.98f,31.0f,
            18.85f,31.2f,
            18.72f,31.4f,
            18.57f,31.6f,
            18.42f,31.8f,
            18.26f,32.0f,
            18.09f,32.2f,
            17.9f,32.4f,
            17.7f,32.6f,
            17.49f,32.8f,
            17.26f,33.0f,
            17.01f,33.2f,
            16.75f,33.4f,
            16.45f,33.6f,
            16.13f,33.8f,
            15.76f,34.0f,
            15.34f,34.2f,
            14.85f,34.4f,
            14.23f,34.6f,
            13.32f,34.8f,
            12.5f,34.8f,
            12.5f,33.48f,
            13.8f,33.28f,
            14.45f,33.08f,
            14.94f,32.88f,
            15.34f,32.68f,
            15.69f,32.48f,
            16.0f,32.28f,
            16.27f,32.08f,
            16.52f,31.88f,
            16.74f,31.68f,
            16.95f,31.48f,
            17.14f,31.28f,
            17.31f,31.08f,
            17.48f,30.88f,
            17.63f,30.68f,
            17.77f,30.48f,
            17.89f,30.28f,
            18.01f,30.08f,
            18.12f,29.88f,
            18.22f,29.68f,
            18.32f,29.48f,
            18.4f,29.28f,
            18.48f,29.08f,
            18.55f,28.88f,
            18.62f,28.68f,
            18.67f,28.48f,
            18.73f,28.28f,
            18.77f,28.08f,
            18.81f,27.88f,
            18.84f,27.68f,
            18.87f,27.48f,
            18.89f,27.28f,
            18.8f,27.19f,
            18.65f,27.05f


    };
    /**
     * Filled by the same pair-wise loop as the other walls; it is the largest vertex array in the
     * class.
     */
    public static Vector2[] wall_Vector2_Position2;
    public static float[] wall_Position3;
    public static Vector2[] wall_Vector3_Position3;

   //金币通道外壁
    public static float[] goldwall_Outer_Position={
            15.40f,20.90f,
            16.01f,21.00f,
            16.49f,21.30f,
            16.90f,21.60f,
            17.25f,21.90f,
            17.56f,22.20f,
            17.83f,22.50f,
            18.07f,22.80f,
            18.29f,23.10f,
            18.49f,23.40f,
            18.66f,23.70f,
            18.81f,24.00f,
            18.95f,24.30f,
            19.07f,24.60f,
            19.17f,24.90f,
            19.26f,25.20f,
            19.33f,25.50f,
            19.39f,25.80f,
            19.44f,26.10f,
            19.47f,26.40f,
            19.49f,26.70f,
            19.5f,27.0f,
            19.49f,27.30f,
            19.47f,27.60f,
            19.44f,27.90f,
            19.39f,28.20f,
            19.33f,28.50f,
            19.26f,28.80f,
            19.17f,29.10f,
            19.07f,29.40f,
            18.95f,29.70f,
            18.81f,30.00f,
            18.66f,30.30f,
            18.49f,30.60f,
            18.29f,30.90f,
            18.07f,31.20f,
            17.83f,31.50f,
            17.56f,31.80f,
            17.25f,32.10f,
            17.10f,32.20f,
            18.60f,34.05f,
            17.50f,35.43f,
            17.20f,35.62f,
            16.90f,35.79f,
            16.60f,35.94f,
            16.30f,36.18f,
            16.00f,36.31f,
            15.70f,36.43f,
            15.40f,36.53f,
            15.10f,36.63f,
            14.80f,36.71f,
            14.50f,36.78f,
            14.20f,36.84f,
            13.90f,36.89f,
            13.60f,36.93f,
            13.30f,36.97f,
            13.00f,36.99f,
            12.70f,37.00f,
            12.50f,37.00f,
            10.16f,36.70f,
            9.22f,36.40f,
            8.52f,36.10f,
            7.94f,35.80f,
            7.45f,35.50f,
            7.02f,35.20f,
            6.63f,34.90f,
            6.28f,34.60f,
            5.97f,34.30f,
            5.68f,34.00f,
            5.42f,33.70f,
            5.18f,33.40f,
            4.95f,33.10f,
            4.75f,32.80f,
            4.56f,32.50f,
            4.39f,32.20f,
            4.23f,31.90f,
            4.09f,31.60f,
            3.96f,31.30f,
            3.84f,31.00f,
            3.73f,30.70f,
            3.64f,30.4f,
            3.55f,30.1f,
            3.48f,29.8f,
            3.42f,29.5f,
            3.36f,29.2f,
            3.32f,28.9f,
            3.29f,28.6f,
            3.27f,28.3f,
            3.25f,28.0f,
            3.25f,27.7f,
            3.26f,27.4f,
            3.27f,27.1f,
            3.3f,26.8f,
            3.33f,26.5f,
            3.38f,26.2f,
            3.44f,25.9f,
            3.50f,25.6f,
            3.58f,25.3f,
            3.67f,25.0f,
            3.77f,24.7f,
            3.88f,24.4f,
            4.00f,24.1f,
            4.14f,23.8f,
            4.28f,23.5f,
            4.45f,23.2f,
            4.62f,22.9f,
            4.82f,22.6f,
            5.03f,22.3f,
            5.25f,22.0f,
            5.50f,21.7f,
            5.77f,21.4f,
            6.07f,21.1f,
            6.40f,20.8f,
            1.00f,20.00f,
            1.00f,38.00f,
            20f,38f,
            20f,20f
    };
   /**
    * The curve starts at (15.40, 20.90) and ends at (6.40, 20.8); the last four points, (1, 20),
    * (1, 38), (20, 38) and (20, 20), are the corners of a box from x 1 to 20 and y 20 to 38
    * appended after it.
    */
   public static Vector2[] goldwall_Outer_Vector2_Position;

   //金币通道其它对象物体
    public static float[] goldwall_Inner_Position={
           9.70f,21.00f,
            9.20f,21.30f,
            8.80f,21.60f,
            8.30f,22.00f,
            7.80f,22.30f,
            7.30f,22.90f,
            6.90f,23.20f,
            6.50f,24.10f,
            6.20f,24.80f,
            6.00f,25.50f,
            5.90f,26.00f,
            5.80f,26.8f,
            5.70f,27.20f,
            5.80f,28.00f,
            5.90f,28.70f,
            6.0f,29.30f,
            6.20f,29.80f,
            6.5f,30.40f,
            6.7f,30.8f,
            7.1f,31.30f,
            7.5f,31.7f,
            7.7f,32.0f,
            7.0f,33.10f,
            6.9f,33.1f,
            6.2f,32.3f,
            5.9f,31.80f,
            5.6f,31.20f,
            5.2f,30.30f,
            5.1f,29.6f,
            5.00f,29.00f,
            5.00f,28.40f,
            5.00f,27.60f,
            5.1f,26.70f,
            5.30f,25.90f,
            5.50f,25.20f,
            5.80f,24.50f,
            7.3f,22.00f,
            7.4f,22.3f
    };
    /**
     * Chain that starts at (9.7, 21.0), bulges left to x 5.0 around y 28 to 29, and ends at (7.4,
     * 22.3), copied without offset.
     */
    public static Vector2[] goldwall_Inner_Vector2_Position;
    //金币通道内左右翻板指针
    public static float[] gold_Right_Flipper_Position={
            16.30f,23.50f,
            14.10f,21.70f,
            14.00f,21.30f,
            14.40f,21.20f,
            16.80f,22.60f
    };
   /**
    * Filled relative to (16.2, 22.7); the first point (16.30, 23.50) becomes about (0.1, 0.8).
    */
   public static Vector2[] gold_Right_Flipper_Vector2_Position;
    /**
     * Five pairs in table coordinates, converted relative to (8.6, 22.7); the first point (8.8,
     * 23.5) becomes about (0.2, 0.8).
     */
    public static float[] gold_Left_Flipper_Position={
            8.80f,23.50f,
            8.40f,22.90f,
            10.80f,21.20f,
            11.20f,21.20f,
            11.20f,21.60f
    };
    public static Vector2[] gold_Left_Flipper_Vector2_Position;
    //左右翻板两边连结指针
    public static float[] gold_Right_Connect_Flipper_Position={
            19.20f,26.20f,
            16.70f,24.10f,
            16.90f,23.00f,
            15.80f,22.10f,
            15.40f,21.10f,
            16.30f,21.50f,
            17.30f,22.20f,
            18.10f,23.10f,
            18.80f,24.20f,
            19.30f,25.90f
    };
    public static Vector2[] gold_Right_Connect_Flipper_Vector2_Position;
    /**
     * Nine pairs, while the right connect outline has ten; both are copied without offset.
     */
    public static float[] gold_Left_Connect_Flipper_Position={
            8.40f,24.10f,
            5.90f,26.30f,
            6.50f,24.00f,
            7.50f,22.40f,
            8.50f,21.70f,
            9.60f,21.00f,
            9.50f,21.70f,
            8.10f,23.00f,
            8.5f,23.8f
    };
    public static Vector2[] gold_Left_Connect_Flipper_Vector2_Position;

    /**
     * Builds every derived field in one fixed pass. Each call allocates new Vector2 arrays and new
     * element objects and replaces whatever the fields held, and it resets both flag arrays to
     * false. It reads the float arrays at the moment it runs, so a change made to them afterwards
     * reaches the Vector2 arrays only after another call.
     */
    public static void initlization()
    {
        //小球
        ball_Configuration[0]=new BallElements(12.6f,22.6f,1.55f,100);
        ball_Configuration[1]=new BallElements(12.8f,27.7f,1.25f,200);
        ball_Configuration[2]=new BallElements(8.25f,23.65f,1.2f,500);
        ball_Configuration[3]=new BallElements(9.0f,27.9f,0.9f,1000);
        // The codes 2 to 5 go in the same slot order as the four BallElements above.
        ball_Types[0]=2;
        ball_Types[1]=3;
        ball_Types[2]=4;
        ball_Types[3]=5;

        // One Vector2 per pair: 12 floats give 6. The bound length-1 with step 2 visits i = 0, 2,
        // ..., 10, so every i+1 stays in range, and with an odd length the lone last value would
        // be skipped, which matches the floor of length/2.
        Vector2[] firstTrigleVertors=new Vector2[firstTrigle.length/2];
        // Counts the vectors written so far; on every pass it equals i/2.
        int index=0;
        for(int i=0;i<firstTrigle.length-1;i+=2)
        {
            firstTrigleVertors[index]=new Vector2(firstTrigle[i],firstTrigle[i+1]);
            index++;
        }
        trigle_Configuration[0]=new PloygonElements(firstTrigleVertors,100);
        trigle_Types[0] = 6;

         // Pointing the local at a fresh array leaves the six-vertex array already given to
         // trigle_Configuration[0] untouched; writing into the old array would have changed the
         // first shape's vertices.
         firstTrigleVertors=new Vector2[secondTrigle.length/2];
         // Needed before every loop: left at 6, the seven-slot array for secondTrigle would take
         // one write at index 6 and then throw at index 7.
         index=0;
        for(int i=0;i<secondTrigle.length-1;i+=2)
        {
            firstTrigleVertors[index]=new Vector2(secondTrigle[i],secondTrigle[i+1]);
            index++;
        }
        trigle_Configuration[1]=new PloygonElements(firstTrigleVertors,100);
        trigle_Types[1]= 7;

        //三角形描述
        firstTrigleDef_Vector2=new Vector2[firstTrigleDef.length/2];
        index=0;
        for(int i=0;i<firstTrigleDef.length-1;i+=2)
        {
            firstTrigleDef_Vector2[index]=new Vector2(firstTrigleDef[i],firstTrigleDef[i+1]);
            index++;
        }
        secondTrigleDef_Vector2=new Vector2[secondTrigleDef.length/2];
        index=0;
        for(int i=0;i<secondTrigleDef.length-1;i+=2)
        {
            secondTrigleDef_Vector2[index]=new Vector2(secondTrigleDef[i],secondTrigleDef[i+1]);
            index++;
        }

        //左上角初始体
        left_top_ball[0]=new BallElements(1.7f,28.9f,0.21f,0);
        left_top_ball[1]=new BallElements(1.7f,25.5f,0.21f,0);
        left_top_ball[2]=new BallElements(3.4f,31.0f,0.21f,0);
        left_top_ball[3]=new BallElements(3.4f,26.2f,0.21f,0);
        left_top_ball_Tpyes[0]=30;
        left_top_ball_Tpyes[1]=30;
        left_top_ball_Tpyes[2]=30;
        left_top_ball_Tpyes[3]=30;

        // Passes the Vector2 arrays made at class load straight in; both rectangles get type code
        // 9.
        left_top_rectangle[0]= new PloygonElements(left_top_firstRectangle,0);
        left_top_rectangle[1]=new PloygonElements(left_top_secondRectangle,0);
        left_top_rectangle_Types[0]=9;
        left_top_rectangle_Types[1]=9;

        //底部挡板
        bottom_First_Flipper_Vector2=new Vector2[bottom_First_Flipper_Position.length/2];
        index=0;
        for(int i=0;i<bottom_First_Flipper_Position.length-1;i+=2)
        {
            // The subtraction is done in float, so results such as 6.2f - 6.4f come out near -0.2
            // with a small rounding error rather than exactly -0.2.
            bottom_First_Flipper_Vector2[index]=new Vector2(bottom_First_Flipper_Position[i]-6.4f,bottom_First_Flipper_Position[i+1]-2.15f);
            index++;
        }
        bottom_Second_Flipper_Vector2=new Vector2[bottom_Second_Flipper_Position.length/2];
        index=0;
        for(int i=0;i<bottom_Second_Flipper_Position.length-1;i+=2)
        {
            // Relative to (15.55, 2.15): the point (12.3, 0.953) becomes about (-3.25, -1.197).
            bottom_Second_Flipper_Vector2[index]=new Vector2(bottom_Second_Flipper_Position[i]-15.55f,bottom_Second_Flipper_Position[i+1]-2.15f);
            index++;
        }

        //连杆挡板
        connect_First_Flipper_Vector2=new Vector2[connect_First_Flipper_Position.length/2];
        index=0;
        for(int i=0;i<connect_First_Flipper_Position.length-1;i+=2)
        {
            connect_First_Flipper_Vector2[index]=new Vector2(connect_First_Flipper_Position[i],connect_First_Flipper_Position[i+1]);
            index++;
        }

        connect_Second_Flipper_Vector2=new Vector2[connect_Second_Flipper_Position.length/2];
        index=0;
        for(int i=0;i<connect_Second_Flipper_Position.length-1;i+=2)
        {
            connect_Second_Flipper_Vector2[index]=new Vector2(connect_Second_Flipper_Position[i],connect_Second_Flipper_Position[i+1]);
            index++;
        }

        //左中挡板
        left_middle_Vector2=new Vector2[left_middle_body.length/2];
        index=0;
        for(int i=0;i<left_middle_body.length-1;i+=2)
        {
            left_middle_Vector2[index]=new Vector2(left_middle_body[i],left_middle_body[i+1]);
            index++;
        }

        //右中挡板
        right_middle_Vector2=new Vector2[right_middle_body.length/2];
        index=0;
        for(int i=0;i<right_middle_body.length-1;i+=2)
        {
            right_middle_Vector2[index]=new Vector2(right_middle_body[i],right_middle_body[i+1]);
            index++;
        }

        //顶部圆环
        top_ring_Vector2=new Vector2[top_ring_body.length/2];
        index=0;
        for(int i=0;i<top_ring_body.length-1;i+=2)
        {
            top_ring_Vector2[index]=new Vector2(top_ring_body[i],top_ring_body[i+1]);
            index++;
        }

        //左顶挡板
        left_top_Vector2=new Vector2[left_top_body.length/2];
        index=0;
        for(int i=0;i<left_top_body.length;i+=2)
        {
            left_top_Vector2[index]=new Vector2(left_top_body[i],left_top_body[i+1]);
            index++;
        }

        //中层铁格子
        middle_Vertors=new Vector2[middle_body.length][];
        for(int i=0;i<middle_body.length;i++)
        {
            middle_Vertors[i]=new Vector2[middle_body[i].length/2];
            // Reset for each row, because index counts within the current row only.
            index=0;
            for(int j=0;j<middle_body[i].length-1;j+=2)
            {
                middle_Vertors[i][index]=new Vector2(middle_body[i][j],middle_body[i][j+1]);
                index++;
            }
        }

        //中层铁格子标识向量
        middle_flag=new boolean[MIDDLE_IRON_NUM];
        for(int i=0;i<middle_flag.length;i++)
        {
            middle_flag[i]=false;
        }

        //上层铁格子
        top_Vertors=new Vector2[top_body.length][];
        for(int i=0;i<top_body.length;i++)
        {
            top_Vertors[i]=new Vector2[top_body[i].length/2];
            index=0;
            for(int j=0;j<top_body[i].length-1;j+=2)
            {
                top_Vertors[i][index]=new Vector2(top_body[i][j],top_body[i][j+1]);
                index++;
            }
        }

        //上层铁格子标识向量
        top_flag=new boolean[TOP_IRON_NUM];
        for(int i=0;i<top_flag.length;i++)
        {
            top_flag[i]=false;
        }

        //中层传感器
         lineSensor_Vector2=new Vector2[lineSensor.length/2];
         index=0;
        for(int i=0;i<lineSensor.length-1;i+=2)
        {
            lineSensor_Vector2[index]=new Vector2(lineSensor[i],lineSensor[i+1]);
            index++;
        }

        //左上角传感器
        left_top_sensor_Vector2=new Vector2[left_top_line_body.length][];

        for(int i=0;i<left_top_line_body.length;i++)
        {
            left_top_sensor_Vector2[i]=new Vector2[left_top_line_body[i].length/2];
            index=0;
            for(int j=0;j<left_top_line_body[i].length-1;j+=2)
            {
                left_top_sensor_Vector2[i][index]=new Vector2(left_top_line_body[i][j],left_top_line_body[i][j+1]);
                index++;
            }
        }

        // The codes 18, 19 and 20 follow the row order of left_top_sensor_Vector2.
        left_top_sensor_type=new int[LEFT_TOP_LINE_SENSOR_NUM];
        left_top_sensor_type[0]=18;
        left_top_sensor_type[1]=19;
        left_top_sensor_type[2]=20;

       // Each transfer segment has four floats, which become two vectors.
       left_top_line_transfer_Vector2=new Vector2[left_top_line_transfer_body.length/2];
        index=0;
        for(int i=0;i<left_top_line_transfer_body.length-1;i+=2)
        {
            left_top_line_transfer_Vector2[index]=new Vector2(left_top_line_transfer_body[i],left_top_line_transfer_body[i+1]);
            index++;
        }
        middle_top_line_transfer_Vector2=new Vector2[middle_top_line_transfer_body.length/2];
        index=0;
        for(int i=0;i<middle_top_line_transfer_body.length-1;i+=2)
        {
            middle_top_line_transfer_Vector2[index]=new Vector2(middle_top_line_transfer_body[i],middle_top_line_transfer_body[i+1]);
            index++;
        }

        //门弹簧构件
        spring_bottom_body_Vector2=new Vector2[spring_bottom_body_position.length/2];
        index=0;
        for(int i=0;i<spring_bottom_body_position.length-1;i+=2)
        {
            spring_bottom_body_Vector2[index]=new Vector2(spring_bottom_body_position[i],spring_bottom_body_position[i+1]);
            index++;
        }
        spring_top_body_Vector2=new Vector2[spring_top_body_position.length/2];
        index=0;
        for(int i=0;i<spring_top_body_position.length-1;i+=2)
        {
            spring_top_body_Vector2[index]=new Vector2(spring_top_body_position[i],spring_top_body_position[i+1]);
            index++;
        }

        //外层传感器
        outerlayout_ring_rectangle_sensor_Vector2=new Vector2[OUTERLAYOUT_RING_SENSOR_NUMBER][];
        for(int i=0;i<OUTERLAYOUT_RING_SENSOR_NUMBER;i++)
        {
            // Each row holds 8 floats, so four vertices.
            outerlayout_ring_rectangle_sensor_Vector2[i]=new Vector2[outerlayout_ring_rectangle_sensor_body[i].length/2];
            index=0;
            for(int j=0;j<outerlayout_ring_rectangle_sensor_body[i].length-1;j+=2)
            {
                outerlayout_ring_rectangle_sensor_Vector2[i][index]=new Vector2(outerlayout_ring_rectangle_sensor_body[i][j],outerlayout_ring_rectangle_sensor_body[i][j+1]);
                index++;
            }
        }

        // The codes 43 to 46 follow the row order of the outer ring shapes.
        outerlayout_ring_sensor_type=new int[OUTERLAYOUT_RING_SENSOR_NUMBER];
        outerlayout_ring_sensor_type[0]=43;
        outerlayout_ring_sensor_type[1]=44;
        outerlayout_ring_sensor_type[2]=45;
        outerlayout_ring_sensor_type[3]=46;

        //外壁构件
        wall_Vector2_Position1=new Vector2[wall_Position1.length/2];
        index=0;
        for(int i=0;i<wall_Position1.length-1;i+=2)
        {
            wall_Vector2_Position1[index]=new Vector2(wall_Position1[i],wall_Position1[i+1]);
            index++;
        }
        wall_Vector2_Position2=new Vector2[wall_Position2.length/2];
        index=0;
        for(int i=0;i<wall_Position2.length-1;i+=2)
        {
            wall_Vector2_Position2[index]=new Vector2(wall_Position2[i],wall_Position2[i+1]);
            index++;
        }

        //金币通道传感器
        goldChannelSecsor_Vector2=new Vector2[goldChannelSensor.length/2];
        index=0;
        for(int i=0;i<goldChannelSensor.length-1;i+=2)
        {
            goldChannelSecsor_Vector2[index]=new Vector2(goldChannelSensor[i],goldChannelSensor[i+1]);
            index++;
        }

        //金币通道外壁对象
        goldwall_Outer_Vector2_Position=new Vector2[goldwall_Outer_Position.length/2];
        index=0;
        for(int i=0;i<goldwall_Outer_Position.length-1;i+=2)
        {
            goldwall_Outer_Vector2_Position[index]=new Vector2(goldwall_Outer_Position[i],goldwall_Outer_Position[i+1]);
            index++;
        }

        //金币内部通道
        goldwall_Inner_Vector2_Position=new Vector2[goldwall_Inner_Position.length/2];
        index=0;
        for(int i=0;i<goldwall_Inner_Position.length-1;i+=2)
        {
            goldwall_Inner_Vector2_Position[index]=new Vector2(goldwall_Inner_Position[i],goldwall_Inner_Position[i+1]);
            index++;
        }

        //左右连结挡板
        gold_Left_Connect_Flipper_Vector2_Position=new Vector2[gold_Left_Connect_Flipper_Position.length/2];
         index=0;
        for(int i=0;i<gold_Left_Connect_Flipper_Position.length-1;i+=2)
        {
            gold_Left_Connect_Flipper_Vector2_Position[index]=new Vector2(gold_Left_Connect_Flipper_Position[i],gold_Left_Connect_Flipper_Position[i+1]);
            index++;
        }
        gold_Right_Connect_Flipper_Vector2_Position=new Vector2[gold_Right_Connect_Flipper_Position.length/2];
         index=0;
        for(int i=0;i<gold_Right_Connect_Flipper_Position.length-1;i+=2)
        {
            gold_Right_Connect_Flipper_Vector2_Position[index]=new Vector2(gold_Right_Connect_Flipper_Position[i],gold_Right_Connect_Flipper_Position[i+1]);
            index++;
        }

        //左右挡板
        gold_Left_Flipper_Vector2_Position =new Vector2[gold_Left_Flipper_Position.length/2];
         index=0;
        for(int i=0;i<gold_Left_Flipper_Position.length-1;i+=2)
        {
            gold_Left_Flipper_Vector2_Position[index]=new Vector2(gold_Left_Flipper_Position[i]-8.6f,gold_Left_Flipper_Position[i+1]-22.7f);
            index++;
        }
        // Relative to (16.2, 22.7): the point (14.0, 21.3) becomes about (-2.2, -1.4).
        gold_Right_Flipper_Vector2_Position=new Vector2[gold_Right_Flipper_Position.length/2];
         index=0;
        for(int i=0;i<gold_Right_Flipper_Position.length-1;i+=2)
        {
            gold_Right_Flipper_Vector2_Position[index]=new Vector2(gold_Right_Flipper_Position[i]-16.2f,gold_Right_Flipper_Position[i+1]-22.7f);
            index++;
        }
    }
}
