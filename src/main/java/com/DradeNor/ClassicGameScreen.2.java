package com.DradeNor;

import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.ClassicScreenConfiguration;
import com.DradeNor.ContactListener.ClassicContactListener;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.font.Letter;
import com.DradeNor.font.NumberClass;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class ClassicGameScreen extends InputAdapter implements Screen
{
    /**
     * These fields are static, so they hold the bodies from the most recently built world and are
     * shared by every instance of this screen.
     */
    public static Body wall; //墙
    private static Body yellow_channel_top_body = null;  //黄色通道顶部木板
    private static Body yellow_channel_left_chain_body = null; //黄色通道左挡板
    private static Body yellow_channel_right_chain_body = null; //黄色通道右挡板
    public static Body blue_channel_top_chain_body = null; //蓝色通道顶部挡板
    public static Body blue_channel_bottom_chain_body = null; //蓝色通道底部挡板
    public static Body green_channel_left_chain_body = null; //绿色通道左挡板
    public static Body green_channel_right_chain_body = null; //绿色通道右档板

    //界面上的点击区域
    private Rectangle highscores_cancel_rectangle;
    private Rectangle highscores_gameover_cancel_rectangle;
    private Rectangle highscores_gameover_rectangle;
    private Rectangle highscores_menu_rectangle;
    private Rectangle highscores_rectangle;
    private Rectangle highscores_restart_rectangle;
    private Rectangle leave_screen_background_rectangle;
    private Rectangle leave_screen_cancel_rectangle;
    private Rectangle leave_screen_confirm_rectangle;
    private Rectangle pause_button_rectangle;
    private Rectangle pipe_rectangle;

    private World world; //物理世界

    private NumberClass scores_class; //分数
    private Texture classic_background;


    private Filter filter; //过滤类


    //转盘
    private Body inner_coin_circle_plate_anchor; //铜钱机内侧转盘
    private Body outer_coin_cicle_plate; //铜钱机外侧转盘
    private RevoluteJointDef revoluteJointDef; //铜钱机关节
    private RevoluteJoint revoluteJoint; //转盘转动接口

    //将所有积分对应的文字地区信息存储到指定的类中
    public void CreateIntegerToLetterMap()
    {
        // This reads classic_background, so the texture must be loaded before this method runs.
        // Each TextureRegion uses the same x, y, width and height as its Letter.
        scores_class = new NumberClass();

        //关于Letter构造函数的参数
        //x:文字左上角横坐标
        //y:文字左上角纵坐标
        //width:文字宽度
        //height:文字高度
        //texture_region:该文字区域的纹理

        int[] numbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0}; //数字0-9组成的数组

        //数字0-9对应的Letter对象所组成的数组
        Letter[] letters = {
                new Letter(708, 97, 12, 27, new TextureRegion(classic_background, 708, 97, 12, 27)),
                new Letter(720, 97, 15, 27, new TextureRegion(classic_background, 720, 97, 15, 27)),
                new Letter(735, 97, 16, 27, new TextureRegion(classic_background, 735, 97, 16, 27)),
                new Letter(751, 97, 17, 27, new TextureRegion(classic_background, 751, 97, 17, 27)),
                new Letter(768, 97, 16, 27, new TextureRegion(classic_background, 768, 97, 16, 27)),
                new Letter(784, 97, 16, 27, new TextureRegion(classic_background, 784, 97, 16, 27)),
                new Letter(800, 97, 14, 27, new TextureRegion(classic_background, 800, 97, 14, 27)),
                new Letter(814, 97, 16, 27, new TextureRegion(classic_background, 814, 97, 16, 27)),
                new Letter(830, 97, 16, 27, new TextureRegion(classic_background, 830, 97, 16, 27)),
                new Letter(846, 97, 16, 27, new TextureRegion(classic_background, 846, 97, 16, 27)),
                };

        // numbers and letters are paired by index, so the digit order 1 to 9 and then 0 matches
        // the glyphs from left to right. Each glyph starts where the one before it ends, e.g. 708
        // + 12 = 720 and 720 + 15 = 735.
        scores_class.SetIntegerToLetterMap(numbers, letters);

    }

   //取gravity加速度为-24
    public void CreateWorld()
    {

        Vector2 gravity = new Vector2(0, -24f);
        // Gravity points down the y axis at 24 units per second squared. The second argument lets
        // resting bodies sleep.
        world = new World(gravity, true);

        // This is set once here, and every body created afterwards reports its contacts through
        // this listener.
        world.setContactListener(new ClassicContactListener());
    }

    public void LoadAllRectangle()
    {
        // These rectangles share the coordinate space of the bodies: pipe_rectangle spans x 22.15
        // to 23.35, lining up with the spring box at 22.16 to 23.34.
        pause_button_rectangle = new Rectangle(18.3f, 36f, 5.7f, 4f);
        pipe_rectangle = new Rectangle(22.15f, 6.4f, 1.2f, 18.28f);

        highscores_rectangle = new Rectangle(1.5f, 7f, 20.8f, 25f);
        // This is offset from highscores_rectangle: (1.5 + 18.7, 7 + 23.2) = (20.2, 30.2).
        highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 23.2f, 3.4f, 3.4f);
        // Restart and menu keep a fixed y of 6 instead of one taken from the panel, so moving
        // highscores_rectangle up or down does not move them.
        highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1f, 6f, 9f, 3.3f);
        highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11f, 6f, 9f, 3.3f);

        highscores_gameover_rectangle = new Rectangle(1.5f, 5f, 20.8f, 28.5f);
        highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 24.89f, 3.4f, 3.4f);

        leave_screen_background_rectangle = new Rectangle(1.5f, 15f, 20.8f, 12f);
        // Cancel lands at (20.2, 25.2) and confirm at (5.5, 16). Both follow the leave panel's x
        // and y.
        leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f, leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
        leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4f, leave_screen_background_rectangle.y + 1f, 13f, 5.5f);
    }

    //创建所有刚体
    public void CreateAllBodies()
    {
        // Every call below reads world, so CreateWorld must run first. The spring box, the wall
        // and the turntable also read filter.
        CreateSpringBottom();
        CreateWall();


        CreateDynmicBall();
        CreateSpring();
        CreateConnectFlipper();
        CreateBottomFlipper();


        CreateBeginSensor();
        CreateBottomTriglePlate();
        CreateRightTopPlate();

        CreateMiddleLight();

        CreateLeftTopWall();
        CreateTopMiddleSensor();
        CreateLeftBlueAndRedButton();
        CreateRightYellowButton();
        CreateRightTopGreenButtion();
        CreateLeftAndRightSensor();

        CreateFourCircle();
        CreateMiddleRedSensor();

        CreateYellowChannelWall();
        CreateYellowChannelWall1();
        CreateYellowChannelTopBody();
        CreateYellowChannelTopSensor();
        CreateYellowChannelBottomSensor();
        CreateYellowChannelLeftChain();
        CreateYellowChannelRightChain();
        CreateYellowLampInWall();

        CreateBlueChannelTopAndBottom();
        CreateBlueChannelEnterSensor();
        CreateBlueChannnelDropSensor();
        CreateBlueChannelExitSensor();

        CreateGreenChannelLeftAndRight();
        CreateGreenChannelEnterSensor();
        CreateGreenChannelDropSensor();
        CreateGreenChannelExitSensor();
        CreateMiddleThreeGreenLamp();
        CreateMiddleTwoYellowLamp();

        CreateRorateJoint();

        CreateChannelLamps();
        CreateLeftMiddlePlate();

        CreateAllSensor();
    }

    //通道的灯
    public void CreateChannelLamps()
    {

        /*****************************************通道灯*****************************************/
        Vector2[] vector2s1 = {
                new Vector2(3.85f,35.8f),
                new Vector2(4.8f,34.8f)
        };
        // The last argument is the same id that is used below as the key in
        // classic_body_to_elements. Ids 242 to 246 are five short lamp segments stepping down the
        // upper left from y 35.8 to 26.6. Each chain's first fixture is made a sensor, so the ball
        // passes through it and its contact is still reported.
        Body lamp_body1 = Box2DFactory.createChain(world,vector2s1,0,0,0,0,0.1f,true,242);
        ((Fixture)lamp_body1.getFixtureList().get(0)).setSensor(true);
        LampElements lampElements1 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(242,lampElements1);

        Vector2[] vector2s2 = {
                new Vector2(2.15f,34.0f),
                new Vector2(3.2f,33.2f)
        };
        Body lamp_body2 = Box2DFactory.createChain(world,vector2s2,0,0,0,0,0.1f,true,243);
        ((Fixture)lamp_body2.getFixtureList().get(0)).setSensor(true);
        LampElements lampElements2 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(243,lampElements2);

        Vector2[] vector2s3 = {
                new Vector2(1.1f,31.5f),
                new Vector2(2.55f,31.5f)
        };
        Body lamp_body3 = Box2DFactory.createChain(world,vector2s3,0,0,0,0,0.1f,true,244);
        ((Fixture)lamp_body3.getFixtureList().get(0)).setSensor(true);
        LampElements lampElements3 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(244,lampElements3);

        Vector2[] vector2s4 = {
                new Vector2(1.25f,29f),
                new Vector2(2.5f,29f)
        };
        Body lamp_body4 = Box2DFactory.createChain(world,vector2s4,0,0,0,0,0.1f,true,245);
        ((Fixture)lamp_body4.getFixtureList().get(0)).setSensor(true);
        LampElements lampElements4 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(245,lampElements4);

        Vector2[] vector2s5 = {
                new Vector2(1.75f,26.6f),
                new Vector2(2.75f,26.6f)
        };
        Body lamp_body5 = Box2DFactory.createChain(world,vector2s5,0,0,0,0,0.1f,true,246);
        ((Fixture)lamp_body5.getFixtureList().get(0)).setSensor(true);
        LampElements lampElements5 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(246,lampElements5);


    }

    //左侧中部的多边形挡板
    public void CreateLeftMiddlePlate()
    {
        Vector2[] vector2s = {
                new Vector2(1.15f,16.2f),
                new Vector2(1.5f,16.05f),
                new Vector2(2.2f,17.85f),
                new Vector2(1.95f,18.2f)
        };
        Box2DFactory.createPloygon(world,
                                                              vector2s,
                                                              0, 0, 0,
                                                              0.15f,1f,true,247);
    }

    //创建旋转关节
    public void CreateRorateJoint()
    {
        //内侧转盘,作为锚点,为静止刚体
        inner_coin_circle_plate_anchor = Box2DFactory.createCircleSensor(
                                                             world,
                                                             8.95f, 31.2f,0.3f,
                                                             true, 236);
        ((Fixture)inner_coin_circle_plate_anchor.getFixtureList().get(0)).setFilterData(filter);
        ((Fixture)inner_coin_circle_plate_anchor.getFixtureList().get(0)).setFriction(0f);

        //外侧转盘,为动态刚体
        outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world,
                                                                             8.35f, 30.6f,0.9f,
                                                                             false, 237);
        ((Fixture)outer_coin_cicle_plate.getFixtureList().get(0)).setDensity(2f);
        ((Fixture)outer_coin_cicle_plate.getFixtureList().get(0)).setFilterData(filter);
        ((Fixture)outer_coin_cicle_plate.getFixtureList().get(0)).setFriction(0f);

        // round_button_type must line up index for index with outer_classic_position_vector2 and
        // be at least as long. Entry i is both the fixture's user data and its key in
        // classic_body_to_elements.
        for(int i=0;i<ClassicScreenConfiguration.outer_classic_position_vector2.length;i++)
        {
            FixtureDef fixtureDef = Box2DFactory.createPolygonFixtureDef(ClassicScreenConfiguration.outer_classic_position_vector2[i]);
            Fixture fixture = outer_coin_cicle_plate.createFixture(fixtureDef);
            fixture.setUserData(ClassicScreenConfiguration.round_button_type[i]);
            LampElements lampElements = new LampElements();
            BodyToElementsMap.classic_body_to_elements.put(ClassicScreenConfiguration.round_button_type[i],lampElements);
            fixture.setFilterData(filter);
            fixture.setFriction(0f);
            // The buttons are made solid explicitly, so they ride round on the rotating plate and
            // the ball bounces off them instead of passing through.
            fixture.setSensor(false);
        }

        //创建转盘关节
        revoluteJointDef = new RevoluteJointDef();
        revoluteJointDef.enableMotor = true;
        // This torque cap is far above anything a ball contact pushes back with, so the plate
        // keeps its speed. At 0.5 rad/s one turn takes about 2π / 0.5 ≈ 12.6 s.
        revoluteJointDef.maxMotorTorque = 1000000f;
        revoluteJointDef.motorSpeed = 0.5f;
        // initialize takes the anchor as a world point and turns it into local anchors from where
        // both bodies sit right now, so both must already be at their final positions. The plate
        // turns about (9.25, 31.5), which is not either circle centre given above.
        revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(9.25f, 31.5f));
        revoluteJoint = (RevoluteJoint) world.createJoint(revoluteJointDef);
    }

    //中间的三个绿色灯
    public void CreateMiddleThreeGreenLamp()
    {
        //第一个灯
        Box2DFactory.createPloygon(world, ClassicScreenConfiguration.middle_green_lamp_first_position_vector2,
                                                                                0, 0, 0,
                                                                                0, 1,true, 227);
        // Each lamp gets its own LampElements under the same id that was passed to the factory.
        LampElements lampElements1 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(227,lampElements1);


        //第二个灯
        Box2DFactory.createPloygon(world, ClassicScreenConfiguration.middle_green_lamp_second_position_vector2,
                                                                                0, 0, 0,
                                                                                0, 1,true, 228);
        LampElements lampElements2 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(228,lampElements2);


        //第三个灯
        Box2DFactory.createPloygon(world, ClassicScreenConfiguration.middle_green_lamp_third_position_vector2,
                                                                                0, 0, 0,
                                                                                0, 1,true, 229);
        LampElements lampElements3 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(229,lampElements3);
    }

    //中间的两个黄色灯
    public void CreateMiddleTwoYellowLamp()
    {
        //第一个灯
        Box2DFactory.createPloygon(world, ClassicScreenConfiguration.middle_yellow_first_lamp_position_vector2,
                0, 0, 0,
                0, 1,true, 230);
        LampElements lampElements1 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(230,lampElements1);

        //第二个灯
        Box2DFactory.createPloygon(world, ClassicScreenConfiguration.middle_yellow_second_lamp_position_vector2,
                0, 0, 0,
                0, 1,true, 231);
        LampElements lampElements2 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(231,lampElements2);
    }

    //为蓝色通道设置进入传感器
    public void CreateBlueChannelEnterSensor()
    {
        Vector2[] vector2s = {
                new Vector2(14.95f,18f),
                new Vector2(15.1f,18f)
        };
        // A short sensor segment, 0.15 wide, at y 18 inside the blue channel entrance.
        Body blue_channel_enter_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,225);
        ((Fixture)blue_channel_enter_body.getFixtureList().get(0)).setSensor(true);
    }

    //为蓝色通道设置掉落传感器
    public void CreateBlueChannnelDropSensor()
    {
        Vector2[] vector2s = {
                new Vector2(14.55f,18.1f),
                new Vector2(15.4f,18.1f)
        };
        // The drop line is wider than the enter line (14.55 to 15.4 against 14.95 to 15.1) and
        // lies 0.1 above it.
        Body blue_channel_drop_sensor_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,248);
        ((Fixture)blue_channel_drop_sensor_body.getFixtureList().get(0)).setSensor(true);
    }

    //为绿色通道设置进入传感器
    public void CreateGreenChannelEnterSensor()
    {
        Vector2[] vector2s = {
                new Vector2(16.35f,17.6f),
                new Vector2(16.55f,17.6f)
        };
         Body green_channel_enter_sensor = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,234);
        ((Fixture)green_channel_enter_sensor.getFixtureList().get(0)).setSensor(true);
    }

    //为绿色通道设置掉落传感器
    public void CreateGreenChannelDropSensor()
    {
        Vector2[] vector2s = {
                new Vector2(16.1f,17.7f),
                new Vector2(16.8f,17.7f)
        };
        // The same layout as the blue pair: 16.1 to 16.8 against the enter line's 16.35 to 16.55,
        // and 0.1 higher.
        Body green_channel_drop_sensor_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,249);
        ((Fixture)green_channel_drop_sensor_body.getFixtureList().get(0)).setSensor(true);
    }

    //为蓝色通道设置退出传感器
    public void CreateBlueChannelExitSensor()
    {
        Vector2[] vector2s = {
                new Vector2(18.3f,11.8f),
                new Vector2(19.7f,11.6f)
        };
        Body blue_channel_exit_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,226);
        ((Fixture)blue_channel_exit_body.getFixtureList().get(0)).setSensor(true);
    }

    //为绿色通道创建退出传感器
    public void CreateGreenChannelExitSensor()
    {
        Vector2[] vector2s = {
                new Vector2(16.0f,38.2f),
                new Vector2(16.1f,37f)
        };
        Body green_channel_exit_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,235);
        ((Fixture)green_channel_exit_body.getFixtureList().get(0)).setSensor(true);
    }

    //游戏中其余的Sensor
    public void CreateAllSensor()
    {

        //中间的竖线
        Vector2[] vector2s1 = {
                new Vector2(13.5f,  0.2f),
                new Vector2(13.5f, 40f)

        };
        // A full-height vertical sensor at x = 13.5 from y 0.2 to 40. The segment near the yellow
        // channel ends on it at (13.5, 17), and the top polyline starts on it at (13.5, 34).
        Body body1 = Box2DFactory.createChain(world,vector2s1,0,0,0,0,0.1f,true,250);
        ((Fixture)body1.getFixtureList().get(0)).setSensor(true);

        //后面斜线
        Vector2[] vector2s2 = {
                new Vector2(23.0f,29.5f),
                new Vector2(22.0f,26.0f)
        };
        Body body2 = Box2DFactory.createChain(world,vector2s2,0,0,0,0,0.1f,true,251);
        ((Fixture)body2.getFixtureList().get(0)).setSensor(true);

        //中间斜线
        Vector2[] vector2s3 = {
                new Vector2(20.8f,24.85f),
                new Vector2(16.0f,12.0f)
        };
        Body body3 = Box2DFactory.createChain(world,vector2s3,0,0,0,0,0.1f,true,252);
        ((Fixture)body3.getFixtureList().get(0)).setSensor(true);

        //靠近黄色通道区域斜线
        Vector2[] vector2s4 = {
                new Vector2(15.5f,  25f),
                new Vector2( 13.5f, 17f)
        };
        Body body4 = Box2DFactory.createChain(world,vector2s4,0,0,0,0,0.1f,true,253);
        ((Fixture)body4.getFixtureList().get(0)).setSensor(true);

        //靠近顶部区域的折线
        Vector2[] vector2s5 = {
                new Vector2(13.5f,  34f),
                new Vector2(15.5f , 34f),
                new Vector2(20.8f,30f),
                new Vector2(19.6f, 28f),
                new Vector2(17.5f , 28f)

        };
        // This is an open chain, not a loop, so there is no edge between (17.5, 28) and (13.5,
        // 34).
        Body body5 = Box2DFactory.createChain(world,vector2s5,0,0,0,0,0.1f,true,254);
        ((Fixture)body5.getFixtureList().get(0)).setSensor(true);
    }

    //蓝色通道的顶部与底部木板
    public void CreateBlueChannelTopAndBottom()
    {

        //属于一个刚体的蓝色通道木块
        blue_channel_top_chain_body = Box2DFactory.createChain(world,
                                                           ClassicScreenConfiguration.blue_channel_top_position_vector2,
                                                           0, 0, 0,
                                                           0, 1, true, 223);

        blue_channel_bottom_chain_body = Box2DFactory.createChain(world,
                                                              ClassicScreenConfiguration.blue_channel_bottom_position_vector2,
                                                              0, 0, 0,
                                                              0, 1, true, 224);
    }

    //绿色通道的左侧与右侧
    public void CreateGreenChannelLeftAndRight()
    {
        green_channel_left_chain_body = Box2DFactory.createChain(world,
                                                             ClassicScreenConfiguration.green_channel_left_position_vector2,
                                                             0, 0, 4,
                                                             0, 1, true, 232);

        green_channel_right_chain_body = Box2DFactory.createChain(world,
                                                              ClassicScreenConfiguration.green_channel_right_position_vector2,
                                                              0, 0, 4,
                                                              0, 1, true, 233);

    }

    //墙中的灯
    public void CreateYellowLampInWall()
    {
        Box2DFactory.createPloygon(world,ClassicScreenConfiguration.yellow_lamp_in_wall_position_vector2,
                0, 0, 0,
                0.7f, 1,true, 222);
        LampElements lampElements1 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(222,lampElements1);
    }

    //黄色通道的左边挡板
    public void CreateYellowChannelLeftChain()
    {
        //属于一个刚体的左侧链
        yellow_channel_left_chain_body = Box2DFactory.createChain(world,
                                                              ClassicScreenConfiguration.yellow_channel_left_chain_position_vector2,
                                                              0, 0, 0,
                                                              0, 0.1f, true, 220);
    }

    //黄色通道的右侧挡板
    public void CreateYellowChannelRightChain()
    {
        //属于一个刚体的右侧链
        yellow_channel_right_chain_body = Box2DFactory.createChain(world,
                                                               ClassicScreenConfiguration.yellow_channel_right_chain_position_vector2,
                                                               0, 0, 0,
                                                               0, 0.1f, true, 221);
    }


    //创建弹簧底部矩形框
    public void CreateSpringBottom()
    {
        Vector2[] vector2s = {
                new Vector2(22.16f,13.4f),
                new Vector2(22.16f,6.5f),
                new Vector2(23.34f,6.5f),
                new Vector2(23.34f,13.4f)
        };
        // Three sides of a box, open at the top at y 13.4 and closed at y 6.5. Zero friction lets
        // what moves inside slide along the sides without drag.
        Body body = Box2DFactory.createChain(world,vector2s,0,0,0,0,1,true,9995);
        ((Fixture)body.getFixtureList().get(0)).setFilterData(filter);
        ((Fixture)body.getFixtureList().get(0)).setFriction(0f);
    }

    //创建墙壁
    public void CreateWall()
    {
        // A closed loop, so its last point joins its first. The public static field is replaced
        // each time CreateWall runs.
        wall = Box2DFactory.createLoop(world,ClassicScreenConfiguration.wall_position_vector2,0,0,0,0,1,true,171);
        ((Fixture)wall.getFixtureList().get(0)).setFilterData(filter);
        ((Fixture)wall.getFixtureList().get(0)).setFriction(0f);
    }

    //黄色通道顶部的木板
    public void CreateYellowChannelTopBody()
    {
        //属于同一个刚体的链状物
        Vector2[] vector2s = {
                new Vector2(8.0f,21.8f),
                new Vector2(11.0f,21.8f)
        };
        // Kept in a static field, unlike the sensor segment placed 1.0 above it.
        yellow_channel_top_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,217);
    }

    //黄色通道的上面木板处传感器
    public void CreateYellowChannelTopSensor()
    {
        Vector2[] vector2s = {
                new Vector2(8.8f,22.8f),
                new Vector2(10.8f,22.8f)
        };
        Body body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,218);
        ((Fixture)body.getFixtureList().get(0)).setSensor(true);
    }

    //黄色通道底部传感器
    public void CreateYellowChannelBottomSensor()
    {
        Vector2[] vector2s = {
                new Vector2(3.0f,11.2f),
                new Vector2(4.6f,11.2f)
        };
        Body body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,219);
        ((Fixture)body.getFixtureList().get(0)).setSensor(true);
    }

    //黄色通道内壁木板
    public void CreateYellowChannelWall()
    {
        Box2DFactory.createLoop(world,ClassicScreenConfiguration.yellow_channel_wall_position_vector2,0,0,0,0,1,true,216);
    }

    //黄色通道内壁木板
    public void CreateYellowChannelWall1()
    {
        // This shares id 216 with CreateYellowChannelWall, so the two inner walls carry the same
        // id.
        Box2DFactory.createLoop(world,ClassicScreenConfiguration.yellow_channel_wall_position1_vector2,0,0,0,0,1,true,216);
    }

    //创建四个圆
    public void CreateFourCircle()
    {
        Box2DFactory.createCircle(world, 11.9f, 30f, 1.8f, 0, 0.6f, 1f, true,210);
        Box2DFactory.createCircle(world, 16.7f, 28.5f, 1.2f, 0, 1.4f, 1f, true,211);
        Box2DFactory.createCircle(world, 13.9f, 25.5f, 1.4f, 0, 1f, 1f, true,212);
        Box2DFactory.createCircle(world, 7.4f, 24.6f, 1.4f, 0, 1f, 1f, true,213);
    }
}
