/*
 * Holds the fixed geometry of one table screen as flat float arrays of alternating x,y values, and
 * turns them into libGDX Vector2 arrays when initlization is called. Every *_vector2 field stays
 * null until that method runs, so it must be called before any code reads those fields. Changes
 * made to a float array afterwards are not seen until the method runs again. Most arrays are
 * copied point for point in table coordinates, while the four flipper arrays and the triangle,
 * square and hexagon layouts are shifted by fixed offsets so their points become relative to a
 * local origin. The radius, angle and int tables are read as stored and are never touched by
 * initlization.
 */
package com.DradeNor.Configuration;

import com.badlogic.gdx.math.Vector2;

/**
 * 金币屏幕的固定墙壁，各种元素都存储在这个类里面
 *
 * 比如说wall_position就是右边左边上面的边界，是全部的流程
 *
 * top_left_wall_position和top_right_wall_position就是上面水平线到雷达左右斜线
 */
public class CoinScreenConfiguration {
    //在此区域加固定墙壁
    public static float wall_position[] = new float[]{
            21.5f,3.65f,  15.4f,0.05f,  23.9f,0.05f,  23.9f,39.5f,  0.05f,39.5f,   0.05f,0.05f,  7.85f,0.05f,   1.8f,3.6f,
            1.5f,4.1f,    1.5f,9.9f,   3.8f,13.6f,   2.2f,18.0f,   3.3f,21.7f,   4.0f,22.2f, 2.1f,29.0f, 2.0f,29.5f,
            1.9f,30.2f,   1.9f,30.8f,  2.0f,31.9f,   2.4f,33.0f,   3.1f,33.9f,   3.8f,34.5f,  4.4f,35.2f,4.3f,36.1f, //虚拟出一个半入口 4f 34f左右
            4.4f,36.4f,   7.7f,37.25f, 9.1f,34.5f,   14.0f,34.5f,  15.7f,37.3f,  18.9f,36.4f, 18.9f,35.2f,20.7f,33.4f,//火线右侧
            21.8f,32.4f,  22.5f,31.4f, 23.0f,30.8f,  23.5f,28.7f,  23.5f,14.6f,  23.1f,14.3f, 22.7f,14.2f,22.2f,14.4f,
            22.2f,28.4f,  21.8f,29.4f, 21.3f,29.5f,  19.2f,22.3f,  20.0f,21.5f, 21.0f,18.0f,19.4f,13.7f,
            21.7f,9.9f,   21.8f,4.4f,  //右边线是用于区分下面的
    };
    /**
     * Filled by initlization with one Vector2 per x,y pair of wall_position, in the same order, so
     * index j holds wall_position[2j] and wall_position[2j+1] and the outline is the chain of
     * those points.
     */
    public static Vector2 wall_position_vector2[];


    //以下参数是比较像的
    public static float top_left_wall_position[] = new float[]{
            5.1f,32.8f,   4.2f,32.1f, 3.9f,31.6f, 3.8f,31.2f,  3.8f,30.6f,   5.7f,23.9f,  6.2f,23.7f, 9.5f,25.0f,//雷达左侧
            9.6f,25.3f, 9.5f,25.6f, 5.5f,27.7f, 4.5f,30.9f,   4.5f,31.3f,   4.6f,31.9f,  5.0f,32.3f, 5.3f,32.4f,
            5.2f,32.8f,//闭合最上面的左侧
    };
    /**
     * Built from top_left_wall_position in array order; its last point (5.2,32.8) sits next to the
     * first (5.1,32.8), so the chain ends almost where it starts.
     */
    public static Vector2[] top_left_wall_position_vector2;
    public static float top_right_wall_position[] = new float[]{
            18.0f,32.4f,   18.9f,31.4f, 18.8f,30.9f, 17.9f,27.8f,   14.0f,25.6f,  13.8f,25.5f, 13.8f,25.2f, 17.1f,23.8f,
            17.5f,24.1f, 19.5f,31.1f, 19.5f,31.6f, 19.3f,32.0f,  18.6f,32.8f, 18.3f,32.9f,  18.0f,32.7f,//然后闭合
    };
    /**
     * Built from top_right_wall_position in array order; the final point (18.0,32.7) lies just
     * above the first (18.0,32.4), bringing the chain back near its start.
     */
    public static Vector2[] top_right_wall_position_vector2;

    ///////////////bottom_flipper
    public static float bottom_left_connect_flipper_position[] = new float[]{
            3.5f,8.7f, 3.2f,9.0f,  3.0f,8.6f, 3.0f,5.5f, 3.2f,5.2f, 7.3f,2.7f, 7.4f,3.2f,  3.4f,5.6f,//在这里加入左侧区域
    };
    /**
     * Eight points copied without any offset, so they stay in table coordinates like the wall
     * outline.
     */
    public static Vector2[] bottom_left_connect_flipper_position_vector2;
    public static float bottom_right_connect_flipper_position[] = new float[]{
            19.8f,8.8f,  19.8f,5.6f,  15.6f,3.1f,  16.2f,2.78f,  20.0f,5.17f,  20.2f,5.65f, 20.3f,8.7f, 20.0f,9.0f,//在这里加入右侧区域
    };
    /**
     * Also eight points copied without offset from bottom_right_connect_flipper_position.
     */
    public static Vector2[] bottom_right_connect_flipper_position_vector2;
    /**
     * Four points that initlization shifts by (-7.4,-2.3), so the stored shape is relative to
     * (7.4,2.3) rather than to the table origin; moving that local origin means changing both the
     * offset in initlization and these values.
     */
    public static float bottom_left_flipper_position[] = new float[]{
            7.5f,3.1f , 7.3f,2.5f, 10.6f,0.6f, 10.85f,1.17f,//在这里加入左侧区域
    };
    /**
     * Holds the shifted points; for example (7.5,3.1) becomes (0.1,0.8) and (10.6,0.6) becomes
     * (3.2,-1.7).
     */
    public static Vector2[] bottom_left_flipper_position_vector2;
    /**
     * Shifted by (-15.45,-2.45) in initlization; the first point (15.5,3.0) becomes (0.05,0.55)
     * and (12.65,1.18) becomes (-2.8,-1.27).
     */
    public static float bottom_right_flipper_position[] =new float[] {
            15.5f,3.0f,  12.65f,1.18f,  12.8f,0.9f,   15.8f,2.6f,//在这里加入右侧区域
    };
    public static Vector2[] bottom_right_flipper_position_vector2;
    /**
     * Five points copied without offset; its first point (5.1,9.55) and last point (7.1,5.45) are
     * also the two ends of bottom_left_line_position_vector2.
     */
    public static float bottom_left_trigle_position[] = new float[]{
            5.1f,9.55f,   4.9f,9.25f, 5.0f,6.45f,  6.9f,5.35f,  7.1f,5.45f
    };
    public static Vector2[] bottom_left_trigle_position_vector2;
    /**
     * Two points set by hand in initlization instead of being read from a float array, so editing
     * bottom_left_trigle_position does not move them.
     */
    public static Vector2[] bottom_left_line_position_vector2;
    /**
     * Five points; the first (18.0,9.6) and last (16.2,5.55) are repeated by hand in
     * bottom_right_line_position_vector2, so both places must be edited together.
     */
    public static float bottom_right_trigle_position[] = new float[]{
            18.0f,9.6f,  18.35f,9.5f, 18.35f,6.55f, 16.5f,5.3f,  16.2f,5.55f,
    };
    /**
     * Two hand-set points, first (18.0,9.6) then (16.2,5.55); this is the opposite end order to
     * the left-side line, which runs from the last left triangle point to the first.
     */
    public static Vector2[] bottom_right_line_position_vector2;
    public static Vector2[] bottom_right_trigle_position_vector2;
    ///////////////top_flipper
    public static float top_left_connect_flipper_position[] = new float[]{
            6.2f,30.8f,  6.0f,30.8f, 5.9f,30.4f, 6.4f,28.4f, 7.3f,27.9f, 7.7f,28.8f,//在这里加入左侧区域
    };
    public static Vector2[] top_left_connect_flipper_position_vector2;
    public static float top_right_connect_flipper_position[] = new float[]{
            17.1f,30.8f,   15.2f,28.6f,  15.7f,27.9f,  16.7f,28.5f,  17.3f,30.5f,  17.2f,30.7f,//在这里加入右侧区域
    };
    public static Vector2[] top_right_connect_flipper_position_vector2;
    /**
     * Shifted by (-7.7,-27.7) in initlization, so the first point (7.7,28.5) becomes (0.0,0.8) and
     * (10.3,27.0) becomes (2.6,-0.7).
     */
    public static float top_left_flipper_position[] = new float[]{
            7.7f,28.5f,   7.5f,28.1f, 10.0f,26.6f, 10.3f,27.0f, //在这里加入左侧区域
    };
    public static Vector2[] top_left_flipper_position_vector2;
    /**
     * Shifted by (-14.95,-27.7); the first point (15.1,28.4) becomes (0.15,0.7) and (12.9,26.6)
     * becomes (-2.05,-1.1).
     */
    public static float top_right_flipper_position[] = new float[]{
            15.1f,28.4f,  13.0f,27.0f,  12.9f,26.6f,   15.4f,27.9f,//在这里加入右侧区域
    };
    public static Vector2[] top_right_flipper_position_vector2;
    ////////////////
    ////////////////bili
    public static float top_left_first_iron_position[] = new float[] {
            5.6f,  37.2f,   4.7f,37.0f,   4.8f,36.2f,   5.8f,36.5f//虚拟出一个半入口
    };
    /**
     * Four points copied without offset, giving a quadrilateral about one unit across (x 4.7 to
     * 5.8); the iron arrays that follow use the same four-point layout.
     */
    public static Vector2 top_left_first_iron_position_vector2[];
    public static float top_left_second_iron_position[] = new float[] {
            7.3f,  37.5f,   6.3f,37.3f,   6.4f,36.7f,   7.4f,36.9f,//虚拟出一个半入口
    };
    public static Vector2 top_left_second_iron_position_vector2[];
    /**
     * The three middle blocks share a y range of 34.1 to about 34.9 and sit side by side along x:
     * 9.6 to 10.7, 11.2 to 12.2 and 12.7 to 13.8.
     */
    public static float top_middle_first_iron_position[] = new float[] {
            10.7f,  34.9f,  9.6f,35.0f,   9.6f,34.1f,   10.7f,34.1f,
    };
    public static Vector2 top_middle_first_iron_position_vector2[];
    public static float top_middle_second_iron_position[] = new float[] {
            12.2f,  34.8f,   11.2f,34.8f,    11.2f,34.1f,  12.2f,34.1f,
    };
    public static Vector2 top_middle_second_iron_position_vector2[];
    public static float top_middle_third_iron_position[] = new float[] {
            13.8f,  34.9f,   12.7f,34.9f,  12.7f,34.1f,  13.8f,34.1f,
    };
    public static Vector2 top_middle_third_iron_position_vector2[];
    public static float top_right_first_iron_position[] = new float[] {
            16.9f,  37.3f,  16.0f,37.6f,   15.8f,36.8f,   16.8f,36.6f,//虚拟出一个半入口
    };

    public static Vector2 top_right_first_iron_position_vector2[];
    public static float top_right_second_iron_position[] = new float[] {
            18.6f,   36.8f,   17.6f,37.1f,    17.6f,36.4f,   18.5f,36.2f,//虚拟出一个半入口
    };
    public static Vector2 top_right_second_iron_position_vector2[];

    /**
     * The left middle pair lies within x 2.2 to 3.7 and y 18.5 to 21.6, matched on the right by
     * the middle_right pair within x 19.7 to 21.1 over the same y range.
     */
    public static float middle_left_first_iron_position[] = new float[] {
            3.0f,  21.6f,  2.6f,20.5f,   3.2f,19.9f,   3.7f,21.1f,//虚拟出一个半入口
    };
    public static Vector2 middle_left_first_iron_position_vector2[];
    public static float middle_left_second_iron_position[] = new float[] {
            2.4f,  20.0f,   2.2f,19.0f,   2.7f,18.5f,   3.1f,19.6f,//虚拟出一个半入口
    };
    public static Vector2 middle_left_second_iron_position_vector2[];

    public static float middle_right_first_iron_position[] = new float[] {
            20.2f,  21.6f,   19.7f,21.2f,   20.0f,20.1f,   20.6f,20.5f,//虚拟出一个半入口
    };
    public static Vector2 middle_right_first_iron_position_vector2[];
    public static float middle_right_second_iron_position[] = new float[] {
            20.7f,  19.9f,   20.2f,19.5f,   20.4f,18.5f,   21.1f,18.8f,//虚拟出一个半入口
    };
    public static Vector2 middle_right_second_iron_position_vector2[];

    /**
     * The middle_top_left pair lies within x 6.5 to 9.4 and y 23.1 to 25.0, and the
     * middle_top_right pair within x 13.8 to 16.5 and y 23.4 to 25.1.
     */
    public static float middle_top_left_first_iron_position[] = new float[] {
            7.6f,  24.5f,   6.5f,24.1f,     6.7f,23.1f,   7.7f,23.7f,//虚拟出一个长方形
    };
    public static Vector2 middle_top_left_first_iron_position_vector2[];
    public static float middle_top_left_second_iron_position[] = new float[] {
            9.2f,  25.0f,   8.2f,24.7f,   8.4f,24.0f,   9.4f,24.4f,//虚拟出一个半长方形
    };
    public static Vector2 middle_top_left_second_iron_position_vector2[];

    public static float middle_top_right_first_iron_position[] = new float[] {
            15.0f,  24.7f,     14.0f,25.1f,  13.8f,24.35f,  14.9f,23.9f,//虚拟出一个半入口
    };
    public static Vector2 middle_top_right_first_iron_position_vector2[];
    public static float middle_top_right_second_iron_position[] = new float[] {
            16.5f,   24.1f,   15.6f,24.5f,    15.4f,23.7f,   16.4f,23.4f,//虚拟出一个半入口
    };
    public static Vector2 middle_top_right_second_iron_position_vector2[];
    ///////////////////bili

    ////////////////bumper
    public static float bottom_spring_position[] = new float[] {
            22.21f, 15f,    22.21f, 14f,   23.49f, 14f,   23.49f, 15f
    };
    /**
     * Built from bottom_spring_position, an axis-aligned rectangle 1.28 wide (x 22.21 to 23.49)
     * and 1 high (y 14 to 15), with corners listed top-left, bottom-left, bottom-right, top-right.
     */
    public static Vector2 bottom_spring_position_vector2[];

    public static float top_spring_position[] = new float[] {
            22.21f, 19f,    22.21f, 18f,   23.49f, 18f,   23.49f, 19f
    };
    /**
     * The same rectangle as the bottom spring moved up by 4, spanning y 18 to 19 with the same
     * corner order.
     */
    public static Vector2 top_spring_position_vector2[];
    ///////////////////

    /////////////////yellow_coin

    public static int yellow_coin_enum_type[] = new int[] {
            100, 101,   102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118
    };

    /**
     * Fifteen x,y pairs in rows of 1, 2, 3, 4 and 5 points running from y 20.1 down to y 14.1,
     * which lays them out as a triangle.
     */
    public static float trigle_position[] = new float[] {
            11.7f,20.1f,
            10.9f,18.6f,  12.6f,18.6f,
            10.0f,17.2f,  11.6f,17.2f,  13.3f,17.1f,
            9.2f,15.6f,  10.8f,15.6f,   12.5f,15.6f,  14.2f,15.6f,
            8.2f,14.1f,  10.0f,14.1f,  11.7f,14.1f,  13.4f,14.1f,  15.2f,14.1f,
    };
    /**
     * For example the top point (11.7,20.1) is stored as (-0.1,4.0).
     */
    public static Vector2 trigle_position_vector2[]; //相对于(11.8f,16.1f)的偏移
    /**
     * Matched by index with trigle_position; the first value 4.00125 is the length of the offset
     * (-0.1,4.0), since sqrt(0.01+16)=4.00125, and the second, 2.657066, is the length of
     * (-0.9,2.5) taken from (10.9,18.6).
     */
    public static float trigle_position_radius[]= new float[]{
            4.00125f,   2.657066f, 2.624881f, 2.1095023f, 1.118034f,
            1.8601075f, 2.6476402f, 1.118034f, 0.86023253f, 2.4515302f,4.118252f, 2.6907248f, 2.0024984f, 2.5612497f, 3.9446166f
    };
    /**
     * Angles in radians matched by index; the first, 1.5958, matches atan2(4.0,-0.1), about pi/2
     * plus 0.025, for the same top offset used by the radius table.
     */
    public static float trigle_coin_circle_ball_angle[] = new float[]{
            1.5958f,    1.91635f, 1.2610934f,  2.593f, 1.751f,
            0.63274884f, 3.3316f, 3.60524f, 5.663f,  6.0778f,3.6487f,  3.9796f, 4.66243f, 5.38713f, 5.75146f,
    };

    /**
     * Sixteen pairs on a 4 by 4 grid, with columns at x 8.9, 10.8, 12.7 and 14.5 and rows at about
     * y 18.8 to 18.9, 17.1, 15.5 and 13.7.
     */
    public static float square_position[] = new float[] {
            8.9f,18.9f,10.8f,18.8f,  12.7f,18.8f,14.5f,18.8f,
            8.9f,17.1f,10.8f,17.1f,  12.7f,17.1f,14.5f,17.1f,
            8.9f,15.5f,10.8f,15.5f,  12.7f,15.5f,14.5f,15.5f,
            8.9f,13.7f,10.8f,13.7f,  12.7f,13.7f,14.5f,13.7f,
    };
    /**
     * For example (8.9,18.9) is stored as (-2.9,2.8) and (14.5,13.7) as (2.7,-2.4).
     */
    public static Vector2 square_position_vector2[]; //相对于(11.8f,16.1f)的偏移
    /**
     * Sixteen values, one per grid point by index, read as stored; initlization leaves them
     * unchanged.
     */
    public static float square_position_radius[] = new float[]{
            3.9623227f,  2.8792362f, 2.84605f, 3.8183768f, 3.0675724f, 1.4142135f, 1.3453624f, 2.8792362f,  2.9614186f,
            1.1661904f,      1.0816654f, 2.7658634f, 3.764306f, 2.6000001f,2.5632012f,3.6124785f,
    };
    /**
     * Sixteen angles, one per grid point by index, also left as stored by initlization.
     */
    public static float square_coin_circle_ball_angle[] = new float[]{
        2.3919f,   1.9255f, 1.2490458f, 0.7853982f, 2.809532f , 2.3562f,        0.8379812f, 0.35470563f, 3.34561f, 3.682f,5.6952f,
        6.06452f,  3.833f, 4.3176f, 5.07116f,  5.55654f,
    };
    /**
     * Nineteen pairs in rows of 3, 4, 5, 4 and 3 points from y 19.6 down to y 12.9, which lays
     * them out as a hexagon.
     */
    public static float hexagon_position[] = new float[] {
            9.8f,19.6f,  11.8f,19.6f,  13.7f,19.6f,
            8.8f,17.9f,  10.7f,17.9f,  12.7f,17.9f,   14.8f,17.9f,
            7.9f,16.2f,  9.8f,16.2f,  11.75f,16.2f, 13.7f,16.2f,   15.6f,16.2f,
            8.7f,14.4f,  10.7f,14.6f,   12.8f,14.6f, 14.7f,14.6f,
            9.8f,12.9f, 11.8f,12.9f, 13.7f,12.9f,
    };
    /**
     * Each point minus (11.8,16.1); for example the first point (9.8,19.6) becomes (-2.0,3.5) and
     * the last (13.7,12.9) becomes (1.9,-3.2).
     */
    public static Vector2 hexagon_position_vector2[];
    /**
     * Nineteen values matched by index to hexagon_position; the first, 4.031129, is the length of
     * (-2.0,3.5), since sqrt(4+12.25)=4.0311.
     */
    public static float hexagon_position_radius[] = new float[]{
            4.031129f,   3.5f,3.9824615f, 3.4985712f, 2.1095023f, 2.0124612f,
            3.4985712f,  3.901282f, 2.0024984f, 0.1f, 1.9026297f, 3.8013155f,
            3.443835f, 1.8601075f, 1.8027756f,  3.2649658f, 3.7735925f, 3.2f,
            3.7215588f,
    };
    /**
     * Nineteen angles matched by index; the first, 2.09, is close to atan2(3.5,-2.0), about 2.0899
     * radians, for the same first point.
     */
    public static float hexogon_coin_circle_ball_angle[] = new float[] {
            2.09f,     1.5708f,  1.0734537f, 2.6018f, 2.1193f,
            1.1071488f, 0.54041946f,  3.116f, 3.0916f, 1.5707964f, 0.05258306f,
            0.026309717f, 3.5923f, 4.0796f, 5.3f,5.806f,
            4.1538f,  4.7124f,   5.2482f,
    };
    ///////////////////////
    public static void initlization(){
        //在下面初始化数组
        wall_position_vector2=new Vector2[wall_position.length/2];
        // Each conversion loop in initlization follows this pattern: i walks the float array two
        // values at a time while j counts points, so the target has length/2 slots and the i <
        // length-1 test stops before reading an unpaired trailing value, which means an odd-length
        // array loses its last number. Calling the method again builds fresh Vector2 objects, so
        // references taken earlier keep the old points.
        for(int i=0,j=0;i<wall_position.length-1;j++,i+=2)
        {
            // Slot j receives the pair starting at i = 2j; for example j = 1 takes
            // wall_position[2] and wall_position[3], the point (15.4,0.05).
            wall_position_vector2[j]=new Vector2(wall_position[i],wall_position[i+1]);
        }

        bottom_left_connect_flipper_position_vector2=new Vector2[bottom_left_connect_flipper_position.length/2];
        for(int i=0,j=0;i<bottom_left_connect_flipper_position.length-1;j++,i+=2)
        {
            bottom_left_connect_flipper_position_vector2[j]=new Vector2(bottom_left_connect_flipper_position[i],bottom_left_connect_flipper_position[i+1]);
        }

        bottom_right_connect_flipper_position_vector2=new Vector2[bottom_right_connect_flipper_position.length/2];
        for(int i=0,j=0;i<bottom_right_connect_flipper_position.length-1;j++,i+=2)
        {
            bottom_right_connect_flipper_position_vector2[j]=new Vector2(bottom_right_connect_flipper_position[i],bottom_right_connect_flipper_position[i+1]);
        }

        bottom_left_trigle_position_vector2=new Vector2[bottom_left_trigle_position.length/2];
        for(int i=0,j=0;i<bottom_left_trigle_position.length-1;j++,i+=2)
        {
            bottom_left_trigle_position_vector2[j]=new Vector2(bottom_left_trigle_position[i],bottom_left_trigle_position[i+1]);
        }
        bottom_left_line_position_vector2=new Vector2[2];
        // Runs from the last left triangle point (7.1,5.45) to its first point (5.1,9.55),
        // duplicating values held in bottom_left_trigle_position rather than reading them.
        bottom_left_line_position_vector2[0]=new Vector2(7.1f,5.45f);
        bottom_left_line_position_vector2[1]=new Vector2(5.1f,9.55f);

        bottom_right_trigle_position_vector2=new Vector2[bottom_right_trigle_position.length/2];
        for(int i=0,j=0;i<bottom_right_trigle_position.length-1;j++,i+=2)
        {
            bottom_right_trigle_position_vector2[j]=new Vector2(bottom_right_trigle_position[i],bottom_right_trigle_position[i+1]);
        }
        bottom_right_line_position_vector2=new Vector2[2];

        bottom_right_line_position_vector2[0]=new Vector2(18.0f,9.6f);
        bottom_right_line_position_vector2[1]=new Vector2(16.2f,5.55f);

        ////////////////////////top_left_first_iron
        top_left_first_iron_position_vector2 = new Vector2[top_left_first_iron_position.length/2];
        // Plain copy in table coordinates; every iron block from here through the middle_top ones
        // uses the same loop with no offset.
        for(int i=0,j=0;i<top_left_first_iron_position.length-1;j++,i+=2)
        {
            top_left_first_iron_position_vector2[j]=new Vector2(top_left_first_iron_position[i],
                    top_left_first_iron_position[i+1]);
        }

        top_left_second_iron_position_vector2 = new Vector2[top_left_second_iron_position.length/2];
        for(int i=0,j=0;i<top_left_second_iron_position.length-1;j++,i+=2)
        {
            top_left_second_iron_position_vector2[j]=new Vector2(top_left_second_iron_position[i],
                    top_left_second_iron_position[i+1]);
        }

        top_middle_first_iron_position_vector2 = new Vector2[top_middle_first_iron_position.length/2];
        for(int i=0,j=0;i<top_middle_first_iron_position.length-1;j++,i+=2)
        {
            top_middle_first_iron_position_vector2[j]=new Vector2(top_middle_first_iron_position[i],
                    top_middle_first_iron_position[i+1]);
        }

        top_middle_second_iron_position_vector2 = new Vector2[top_middle_second_iron_position.length/2];
        for(int i=0,j=0;i<top_middle_second_iron_position.length-1;j++,i+=2)
        {
            top_middle_second_iron_position_vector2[j]=new Vector2(top_middle_second_iron_position[i],
                    top_middle_second_iron_position[i+1]);
        }

        top_middle_third_iron_position_vector2 = new Vector2[top_middle_third_iron_position.length/2];
        for(int i=0,j=0;i<top_middle_third_iron_position.length-1;j++,i+=2)
        {
            top_middle_third_iron_position_vector2[j]=new Vector2(top_middle_third_iron_position[i],
                    top_middle_third_iron_position[i+1]);
        }

        top_right_first_iron_position_vector2 = new Vector2[top_right_first_iron_position.length/2];
        for(int i=0,j=0;i<top_right_first_iron_position.length-1;j++,i+=2)
        {
            top_right_first_iron_position_vector2[j]=new Vector2(top_right_first_iron_position[i],
                    top_right_first_iron_position[i+1]);
        }

        top_right_second_iron_position_vector2 = new Vector2[top_right_second_iron_position.length/2];
        for(int i=0,j=0;i<top_right_second_iron_position.length-1;j++,i+=2)
        {
            top_right_second_iron_position_vector2[j]=new Vector2(top_right_second_iron_position[i],
                    top_right_second_iron_position[i+1]);
        }

        middle_left_first_iron_position_vector2 = new Vector2[middle_left_first_iron_position.length/2];
        for(int i=0,j=0;i<middle_left_first_iron_position.length-1;j++,i+=2)
        {
            middle_left_first_iron_position_vector2[j]=new Vector2(middle_left_first_iron_position[i],
                    middle_left_first_iron_position[i+1]);
        }

        middle_left_second_iron_position_vector2 = new Vector2[middle_left_second_iron_position.length/2];
        for(int i=0,j=0;i<middle_left_second_iron_position.length-1;j++,i+=2)
        {
            middle_left_second_iron_position_vector2[j]=new Vector2(middle_left_second_iron_position[i],
                    middle_left_second_iron_position[i+1]);
        }

        middle_right_first_iron_position_vector2 = new Vector2[middle_right_first_iron_position.length/2];
        for(int i=0,j=0;i<middle_right_first_iron_position.length-1;j++,i+=2)
        {
            middle_right_first_iron_position_vector2[j]=new Vector2(middle_right_first_iron_position[i],
                    middle_right_first_iron_position[i+1]);
        }

        middle_right_second_iron_position_vector2 = new Vector2[middle_right_second_iron_position.length/2];
        for(int i=0,j=0;i<middle_right_second_iron_position.length-1;j++,i+=2)
        {
            middle_right_second_iron_position_vector2[j]=new Vector2(middle_right_second_iron_position[i],
                    middle_right_second_iron_position[i+1]);
        }

        middle_top_left_first_iron_position_vector2 = new Vector2[middle_top_left_first_iron_position.length/2];
        for(int i=0,j=0;i<middle_top_left_first_iron_position.length-1;j++,i+=2)
        {
            middle_top_left_first_iron_position_vector2[j]=new Vector2(middle_top_left_first_iron_position[i],
                    middle_top_left_first_iron_position[i+1]);

        }
        middle_top_left_second_iron_position_vector2 = new Vector2[middle_top_left_second_iron_position.length/2];
        for(int i=0,j=0;i<middle_top_left_second_iron_position.length-1;j++,i+=2)
        {
            middle_top_left_second_iron_position_vector2[j]=new Vector2(middle_top_left_second_iron_position[i],
                    middle_top_left_second_iron_position[i+1]);
        }
        middle_top_right_first_iron_position_vector2 = new Vector2[middle_top_right_first_iron_position.length/2];
        for(int i=0,j=0;i<middle_top_right_first_iron_position.length-1;j++,i+=2)
        {
            middle_top_right_first_iron_position_vector2[j]=new Vector2(middle_top_right_first_iron_position[i],
                    middle_top_right_first_iron_position[i+1]);
        }
        middle_top_right_second_iron_position_vector2 = new Vector2[middle_top_right_second_iron_position.length/2];
        for(int i=0,j=0;i<middle_top_right_second_iron_position.length-1;j++,i+=2)
        {
            middle_top_right_second_iron_position_vector2[j]=new Vector2(middle_top_right_second_iron_position[i],
                    middle_top_right_second_iron_position[i+1]);
        }
        //////////////////////////////

        top_left_wall_position_vector2 = new Vector2[top_left_wall_position.length/2];
        // The two upper wall outlines are also copied without offset, unlike the flipper arrays
        // further down.
        for(int i=0,j=0;i<top_left_wall_position.length-1;j++,i+=2)
        {
            top_left_wall_position_vector2[j]=new Vector2(top_left_wall_position[i],
                    top_left_wall_position[i+1]);
        }

        top_right_wall_position_vector2 = new Vector2[top_right_wall_position.length/2];
        for(int i=0,j=0;i<top_right_wall_position.length-1;j++,i+=2)
        {
            top_right_wall_position_vector2[j]=new Vector2(top_right_wall_position[i],
                    top_right_wall_position[i+1]);
        }

        ///////////////////////////
        top_left_connect_flipper_position_vector2 = new Vector2[top_left_connect_flipper_position.length/2];
        for(int i=0,j=0;i<top_left_connect_flipper_position.length-1;j++,i+=2)
        {
            top_left_connect_flipper_position_vector2[j]=new Vector2(top_left_connect_flipper_position[i],
                    top_left_connect_flipper_position[i+1]);
        }

        top_right_connect_flipper_position_vector2 = new Vector2[top_right_connect_flipper_position.length/2];
        for(int i=0,j=0;i<top_right_connect_flipper_position.length-1;j++,i+=2)
        {
            top_right_connect_flipper_position_vector2[j]=new Vector2(top_right_connect_flipper_position[i],
                    top_right_connect_flipper_position[i+1]);
        }

        bottom_left_flipper_position_vector2 = new Vector2[bottom_left_flipper_position.length/2];
        for(int i=0,j=0;i<bottom_left_flipper_position.length-1;j++,i+=2)
        {
            // Subtracting (7.4,2.3) makes the shape relative to that point; the second vertex
            // (7.3,2.5) becomes (-0.1,0.2), so the local origin falls inside the box spanned by
            // the vertices (x -0.1 to 3.45, y -1.7 to 0.8).
            bottom_left_flipper_position_vector2[j]=new Vector2(bottom_left_flipper_position[i]-7.4f,
                    bottom_left_flipper_position[i+1]-2.3f);
        }

        bottom_right_flipper_position_vector2 = new Vector2[bottom_right_flipper_position.length/2];
        for(int i=0,j=0;i<bottom_right_flipper_position.length-1;j++,i+=2)
        {
            // With this offset the last vertex (15.8,2.6) becomes (0.35,0.15).
            bottom_right_flipper_position_vector2[j]=new Vector2(bottom_right_flipper_position[i]-15.45f,
                    bottom_right_flipper_position[i+1]-2.45f);
        }

        top_left_flipper_position_vector2 = new Vector2[top_left_flipper_position.length/2];
        for(int i=0,j=0;i<top_left_flipper_position.length-1;j++,i+=2)
        {
            // Both top flippers use the same y offset 27.7, so their local origins sit at the same
            // height; here the third vertex (10.0,26.6) becomes (2.3,-1.1).
            top_left_flipper_position_vector2[j]=new Vector2(top_left_flipper_position[i]-7.7f,
                    top_left_flipper_position[i+1]-27.7f);
        }

        top_right_flipper_position_vector2 = new Vector2[top_right_flipper_position.length/2];
        for(int i=0,j=0;i<top_right_flipper_position.length-1;j++,i+=2)
        {
            // With this offset the last vertex (15.4,27.9) becomes (0.45,0.2).
            top_right_flipper_position_vector2[j]=new Vector2(top_right_flipper_position[i]-14.95f,
                    top_right_flipper_position[i+1]-27.7f);
        }

        ///////////////////////////
        bottom_spring_position_vector2 = new Vector2[bottom_spring_position.length/2];
        // Spring corners are copied in table coordinates, without the kind of offset applied to
        // the flippers.
        for(int i=0,j=0;i<bottom_spring_position.length-1;j++,i+=2)
        {
            bottom_spring_position_vector2[j]=new Vector2(bottom_spring_position[i],
                    bottom_spring_position[i+1]);
        }

        top_spring_position_vector2= new Vector2[top_spring_position.length/2];
        for(int i=0,j=0;i<top_spring_position.length-1;j++,i+=2)
        {
            top_spring_position_vector2[j]=new Vector2(top_spring_position[i],
                    top_spring_position[i+1]);
        }

        trigle_position_vector2 = new Vector2[trigle_position.length/2];
        for(int i=0,j=0;i<trigle_position.length-1;j++,i+=2)
        {
            // Subtracting (11.8,16.1) turns each point into an offset from one shared centre; the
            // bottom-right point (15.2,14.1) becomes (3.4,-2.0), whose length 3.9446 and angle
            // 5.7515 radians match the last entries of trigle_position_radius and
            // trigle_coin_circle_ball_angle.
            trigle_position_vector2[j]=new Vector2(trigle_position[i]-11.8f,
                    trigle_position[i+1]-16.1f);
        }

        square_position_vector2 = new Vector2[square_position.length/2];
        for(int i=0,j=0;i<square_position.length-1;j++,i+=2)
        {
            // Uses the same centre as the triangle layout, so all three layouts share one
            // reference point, and changing it means editing all three loops.
            square_position_vector2[j]=new Vector2(square_position[i]-11.8f,
                    square_position[i+1]-16.1f);
        }

        hexagon_position_vector2 = new Vector2[hexagon_position.length/2];
        for(int i=0,j=0;i<hexagon_position.length-1;j++,i+=2)
        {
            // The same centre a third time; the middle-row point (11.75,16.2) ends up only
            // (-0.05,0.1) from it.
            hexagon_position_vector2[j]=new Vector2(hexagon_position[i]-11.8f,
                    hexagon_position[i+1]-16.1f);
        }
    }
}
