package com.DradeNor;

import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.ScreenConfiguration;
import com.DradeNor.Objects.BallElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.IronButtonElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.LineElements;
import com.DradeNor.Objects.OuterlayerSensorElements;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class GameScreen extends InputAdapter implements Screen {
    private DradeNor game;//游戏对象

    // 游戏状态: 0 开始, 1 暂停, 2 结束, 3 黄金球运行, 4 最高分界面, 5 离开界面, 6 设置界面, 7 获取到了最高分行为
    private int game_status;
    /**
     * Set to 0 or 3 just before game_status becomes 1 (paused).
     */
    private int last_game_status;//记录上一次的游戏状态

    private World world;

    /**
     * begintime records touches made while the ball is in the pipe; start records all other
     * touches.
     */
    private long begintime;//开始触摸时间
    long start;
    private Vector3 touchPoint;

    //左右挡板
    private boolean isLeftFlipperDown = false;//左挡板开始起
    private boolean isLeftFlipperUp = false;//左挡板开始放
    private boolean isRightFlipperDown = false;//右挡板开始起
    private boolean isRightFlipperUp = false;//右挡板开始放

    //所有的body对象
    public Body body;
    public static Body left_top_circle_sensor;//左上角那个检测圆点
    public static Body middle_top_circle_sensor;//圆圈中那个圆点检测点
    public static Body[] left_top_three_line_sensor = new Body[3];

    //中间的铁片
    public static Body[] middle_iron_body = new Body[3];
    //顶部铁片
    public static Body[] top_iron_body = new Body[3];
    //右侧检测
    public static Body right_sensor;
    public static Body right_body;
    //弹簧
    public static Body spring_bottom;
    public static Body spring_top;

    private DistanceJoint spring_joint;
    private DistanceJointDef spring_jointdef;

    public static Body wall_body1;//墙壁
    public static Body wall_body2;//墙壁

    //黄金弹跳球
    public static Body[] gold_ball_body = new Body[3];
    public static Body gold_outer_wall;//黄金球外墙
    public static Body gold_inner_wall;//黄金球内墙
    public static Body gold_channel_sensor;//黄金球道
    public static Body[] gold_connect_flipper = new Body[2];//黄金球挡板
    private Vector2 goldLeftFlipperAnchorPos;
    public static Body goldLeftFlipperAnchor;//左挡板下的圆
    public static Body goldLeftFlipper;//左挡板
    public static RevoluteJoint goldLeftFlipperJoint;//左挡板连接

    private Vector2 goldRightFlipperAnchorPos;
    public static Body goldRightFlipperAnchor;//右挡板挡板下圆
    public static Body goldRightFlipper;//右挡板
    public static RevoluteJoint goldRightFlipperJoint;//右挡板连接

    private boolean isGoldLeftFlipperDown = false;//左下挡板向上
    private boolean isGoldLeftFlipperUp = false;//左下挡板向下
    private boolean isGoldRightFlipperDown = false;//右下挡板向上
    private boolean isGoldRightFlipperUp = false;//右下挡板向下

    private boolean is_highscores_select;
    private boolean is_menuleave_select;

    private OrthographicCamera camera;

    public HighScoresGameScreen highscoresGameScreen;
    private MenuLeaveScreen menuLeaveScreen;
    private PauseGameScreen pauseGameScreen;

    //创建弹性板
    public void CreateLeftTopElasticPlate() {
        Box2DFactory.createLoop(world, ScreenConfiguration.left_top_Vector2, 0, 0, 0.1f, 0.8f, 0.1f, true, 15);
        LineElements left_top_subplate_elements = new LineElements(0, 6);
        // The map key must equal the id passed to the factory, 15 here, for a body to be matched
        // to its element.
        BodyToElementsMap.bodyToElements.put(15, left_top_subplate_elements);
    }

    //创建中间三个铁片板
    public void CreateMiddleThreeIronPlate() {
        // Lamp and iron ids pair up by index. Only the iron ids get bodies here; the lamp ids get
        // map entries only.
        int[] lamp_number = {34, 35, 36};
        int[] iron_number = {31, 32, 33};
        for (int i = 0; i < 3; i++) {
            middle_iron_body[i] = Box2DFactory.createLoop(world, ScreenConfiguration.middle_Vertors[i],
                    0, 0, 0, 0, 0.1f, true, iron_number[i]);
            // i + 1 numbers the three plates 1 to 3.
            LampElements lampElements = new LampElements(0, 0, 0.0f, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(lamp_number[i], lampElements);
            IronButtonElements ironButtonElements = new IronButtonElements(0, 0, 0.0f, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(iron_number[i], ironButtonElements);
        }
    }

    //创建顶部三个铁片板
    public void CreateTopThreeIronPlate() {
        int[] lamp_number = {40, 41, 42};
        int[] iron_number = {37, 38, 39};
        for (int i = 0; i < 3; i++) {
            top_iron_body[i] = Box2DFactory.createLoop(world, ScreenConfiguration.top_Vertors[i],
                    0, 0, 0, 0, 0.1f, true, iron_number[i]);
            LampElements lampElements = new LampElements(0, 0, 0.0f, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(lamp_number[i], lampElements);
            IronButtonElements ironButtonElements = new IronButtonElements(0, 0, 0.0f, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(iron_number[i], ironButtonElements);
        }
    }

    //创建右侧的一个检测器
    public void CreateRigthSensor() {
        Vector2[] right_sensor_vector2 = new Vector2[2];
        right_sensor_vector2[0] = new Vector2(21.9f, 20f);
        right_sensor_vector2[1] = new Vector2(22.6f, 21.8f);
        //不发生碰撞检测体
        right_sensor = Box2DFactory.createChain(world, right_sensor_vector2, 0, 0, 0,0,0.1f,true,21);
        //设置为触发器
        right_sensor.getFixtureList().get(0).setSensor(true);
        Vector2[] right_vector2 = new Vector2[2];
        right_vector2[0] = new Vector2(21.9f, 20f);
        right_vector2[1] = new Vector2(22.6f, 21.8f);
        // Same two points as the sensor, but with its own id 22. It is created inactive, so it
        // does not collide until setActive(true) is called on it.
        right_body = Box2DFactory.createChain(world, right_vector2,0,0,0,0,0.1f,true,22);
        right_body.setActive(false);
        LineElements right_elements = new LineElements(0, 199);
        // Key 21 is the sensor's id, not right_body's id.
        BodyToElementsMap.bodyToElements.put(21, right_elements);
    }

    //创建左上方三个线段检测
    public void CreateLeftTopThreeLineSensor() {
        for (int i = 0; i < 3; i++) {
            left_top_three_line_sensor[i] = Box2DFactory.createSensorLine(world, ScreenConfiguration.left_top_sensor_Vector2[i],
                    true, ScreenConfiguration.left_top_sensor_type[i]);
            LineElements line_elements = new LineElements(ScreenConfiguration.left_top_sensor_scores[i], i);
            BodyToElementsMap.bodyToElements.put(ScreenConfiguration.left_top_sensor_type[i], line_elements);
        }
    }

    //创建左上方单个线段检测
    public void CreateLeftTopOneLineSensor() {
        left_top_circle_sensor = Box2DFactory.createSensorLine(world, ScreenConfiguration.left_top_line_transfer_Vector2,
                true, 23);
    }

    //创建环中圆上那个直线切换
    public void CreateLineSensorInRing() {
        middle_top_circle_sensor = Box2DFactory.createSensorLine(world, ScreenConfiguration.middle_top_line_transfer_Vector2,
                true, 24);
    }

    //创建底部左侧检测线
    public void CreateBottomLeftLineSensor() {
        Vector2[] left_vector2 = new Vector2[2];
        left_vector2[0] = new Vector2(3.7f, 7.2f);
        left_vector2[1] = new Vector2(2.5f, 7.1f);
        Box2DFactory.createSensorLine(world, left_vector2, true, 168);
    }

    //创建底部右侧检测线
    public void CreateBottomRightLineSensor() {
        Vector2[] left_vector2 = new Vector2[2];
        left_vector2[0] = new Vector2(20.1f, 7.1f);
        left_vector2[1] = new Vector2(18.6f, 7.0f);
        Box2DFactory.createSensorLine(world, left_vector2, true, 169);
    }

    //创建弹簧板
    public void CreateSpring(){
        spring_bottom = Box2DFactory.createPloygon(world,ScreenConfiguration.spring_bottom_body_Vector2,
                0,0,0,0,100,false,26);
        spring_top = Box2DFactory.createPloygon(world,ScreenConfiguration.spring_top_body_Vector2,
                0,0,0,0,0.4f,false,25);
        spring_jointdef = new DistanceJointDef();
        // The distance joint acts as a soft spring: 23.6 Hz with damping 0.5 lets the top plate
        // oscillate back toward its rest distance.
        spring_jointdef.frequencyHz = 23.6f;
        spring_jointdef.dampingRatio = 0.5f;
        // initialize takes the rest length from the current distance between the two world
        // centers, so both spring bodies must already be at their resting positions when the joint
        // is built.
        spring_jointdef.initialize(spring_bottom, spring_top, spring_bottom.getWorldCenter(),
                spring_top.getWorldCenter());
        spring_joint = (DistanceJoint)world.createJoint(spring_jointdef);
        // The spring element is registered under 25, the id of the top plate, not the bottom one.
        SpringElements spring_elements = new SpringElements(22.55f, 4f, 1.1f, 4.9f);
        BodyToElementsMap.bodyToElements.put(25, spring_elements);
    }

    //创建底部弹簧的板块
    public void CreateSpringBottom(){
        Vector2[] left_vector2 = new Vector2[2];
        left_vector2[0] = new Vector2(22.5f, 3.7f);
        left_vector2[1] = new Vector2(23.6f, 3.7f);
        // This is the only sensor line in this class created with false instead of true.
        Box2DFactory.createSensorLine(world,  left_vector2,false,100);
    }

    //创建铁片中间的圆形触发器
    public void CreateOuterLayerRingSensor() {
        for (int i = 0; i < 4; i++) {
            body = Box2DFactory.createPloygon(world,
                    ScreenConfiguration.outerlayout_ring_rectangle_sensor_Vector2[i],
                    0, 0, 0, 0, 1.0f, true, ScreenConfiguration.outerlayout_ring_sensor_type[i]);
            // Only the first fixture becomes a sensor, so each ring body is expected to have a
            // single fixture.
            body.getFixtureList().get(0).setSensor(true);
            OuterlayerSensorElements ring_sensor_elements = new OuterlayerSensorElements();
            ring_sensor_elements.SetScore(ScreenConfiguration.outerlayout_ring_sensor_scores[i]);
            BodyToElementsMap.bodyToElements.put(ScreenConfiguration.outerlayout_ring_sensor_type[i],
                    ring_sensor_elements);
        }
    }

    //创建墙壁
    public void CreateWall1() {
        // Both walls share id 1, and no element is registered for it here.
        wall_body1 = Box2DFactory.createChain(world, ScreenConfiguration.wall_Vector2_Position1,0,0,0.1f,0,1.0f,true,1);
    }

    //创建墙壁
    public void CreateWall2() {
        wall_body2 = Box2DFactory.createChain(world, ScreenConfiguration.wall_Vector2_Position2,0,0,0.1f,0,1.0f,true,1);
    }

    //创建两个黄金球外墙
    public void CreateGoldOuterWall() {
        // The gold walls and connect flippers all share id 47.
        gold_outer_wall = Box2DFactory.createLoop(world, ScreenConfiguration.goldwall_Outer_Vector2_Position,
                0, 0, 0.1f, 0, 1.0f, true, 47);
    }

    //创建两个黄金球内墙
    public void CreateGoldInnerWall() {
        gold_inner_wall = Box2DFactory.createLoop(world, ScreenConfiguration.goldwall_Inner_Vector2_Position,
                0, 0, 0.1f, 0, 1.0f, true, 47);
    }

    //创建两个黄金球的挡板
    public void CreateGoldConnectFlipper() {
        gold_connect_flipper[0] = Box2DFactory.createLoop(world, ScreenConfiguration.gold_Left_Connect_Flipper_Vector2_Position,
                0, 0, 0.1f, 0, 1.0f, true, 47);//左边
        gold_connect_flipper[1] = Box2DFactory.createLoop(world, ScreenConfiguration.gold_Right_Connect_Flipper_Vector2_Position,
                0, 0, 0.1f, 0, 1.0f, true, 47);//右边
    }

    //创建金黄色球的触发器
    public void CreateGoldChannelSensor() {
        gold_channel_sensor = Box2DFactory.createPloygon(world, ScreenConfiguration.goldChannelSecsor_Vector2,0,0,0.1f,.0f,0.1f,true,53);
        gold_channel_sensor.getFixtureList().get(0).setSensor(true);
        LineElements line_element = new LineElements(0, 10);//底部钢珠表演
        BodyToElementsMap.bodyToElements.put(53, line_element);
    }


    //创建最终游荡到底部的检测体
    public void CreateGoldRunningSensor() {
        Vector2 running1 = new Vector2(6.8f,33f);
        Vector2 running2 = new Vector2(7.1f,35.1f);
        Vector2[] running_vector2 = new Vector2[2];
        running_vector2[0] = running1;
        running_vector2[1] = running2;
        Body goldRuning = Box2DFactory.createPloygon(world, running_vector2,0,0,0.1f,0,0.1f,true,54);
        goldRuning.getFixtureList().get(0).setSensor(true);
        // Sensors 53 and 54 each get their own LineElements with identical arguments.
        LineElements line_element = new LineElements(0, 10);//底部钢珠表演
        BodyToElementsMap.bodyToElements.put(54, line_element);
    }

    //创建黄金球左右挡板
    public void CrateGoldFlipper() {
        // goldLeftFlipperAnchorPos and goldRightFlipperAnchorPos are dereferenced here, so both
        // must be assigned before this method runs.
        goldLeftFlipperAnchor = Box2DFactory.createCircle(world,goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y,
                0.3f,0,0,1.0f,true,11);

        goldLeftFlipper = Box2DFactory.createPloygon(world, ScreenConfiguration.gold_Left_Flipper_Vector2_Position,
                goldLeftFlipperAnchorPos.x+0,goldLeftFlipperAnchorPos.y+0,0.1f,0,10.0f,false,51);
        FlipperElements left_flipperElements = new FlipperElements(0,0,3f,3f,0.5f,2.0f,0,1);
        BodyToElementsMap.bodyToElements.put(51,left_flipperElements);
        // Bullet mode turns on continuous collision, so a fast-swinging flipper does not pass
        // through the ball between steps.
        goldLeftFlipper.setBullet(true);

        goldRightFlipperAnchor = Box2DFactory.createCircle(world,goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y,
                0.3f,0,0,1.0f,true,11);

        goldRightFlipper = Box2DFactory.createPloygon(world, ScreenConfiguration.gold_Right_Flipper_Vector2_Position,
                goldRightFlipperAnchorPos.x+0,goldRightFlipperAnchorPos.y+0,0.1f,0,10.0f,false,52);
        FlipperElements right_flipperElements = new FlipperElements(0,0,3f,3f,0.5f,2f,253,2);
        BodyToElementsMap.bodyToElements.put(52,right_flipperElements);
        goldRightFlipper.setBullet(true);

        //左侧连接
        RevoluteJointDef goldLeftfpJointDef = new RevoluteJointDef();
        // The pivot is offset 0.3 in x and y from the anchor circle, whose radius is also 0.3.
        goldLeftfpJointDef.initialize(goldLeftFlipperAnchor, goldLeftFlipper,
                new Vector2(goldLeftFlipperAnchorPos.x+0.3f,goldLeftFlipperAnchorPos.y+0.3f));
        goldLeftfpJointDef.enableLimit = true;
        goldLeftfpJointDef.maxMotorTorque = 100000000;
        goldLeftfpJointDef.lowerAngle = 0;
        // Left flipper swing is limited to 0 to 0.95 rad, about 54 degrees. The right joint
        // mirrors this with -0.95 to 0.
        goldLeftfpJointDef.upperAngle = 0.95f;
        // The motor is enabled with a very large max torque and no motorSpeed set, so Box2D's
        // default speed of 0 holds the flipper in place until a speed is set on the joint.
        goldLeftfpJointDef.enableMotor = true;
        goldLeftFlipperJoint = (RevoluteJoint) world.createJoint(goldLeftfpJointDef);

        //右侧连接
        RevoluteJointDef goldRightfpJointDef = new RevoluteJointDef();
        goldRightfpJointDef.initialize(goldRightFlipperAnchor, goldRightFlipper,
                new Vector2(goldRightFlipperAnchorPos.x+0.3f,goldRightFlipperAnchorPos.y+0.3f));
        goldRightfpJointDef.enableLimit = true;
        goldRightfpJointDef.maxMotorTorque = 100000000;
        goldRightfpJointDef.lowerAngle = -0.95f;
        goldRightfpJointDef.upperAngle = 0;
        goldRightfpJointDef.enableMotor = true;
        goldRightFlipperJoint = (RevoluteJoint) world.createJoint(goldRightfpJointDef);
    }

    //创建三个金黄色的球
    public void CreateGoldCircleBody(){
        // Gold ball ids run 48 to 50. The first ball scores 20000 and the other two score 10000
        // each.
        gold_ball_body[0] = Box2DFactory.createCircle(world,11.7f,32.1f,0.9f,0.1f,1.5f,0.1f,true,48);
        BallElements first_gold_ball = new BallElements(0.5f);
        first_gold_ball.SetScore(20000);
        BodyToElementsMap.bodyToElements.put(48, first_gold_ball);
        gold_ball_body[1] = Box2DFactory.createCircle(world,9.1f,28.25f,0.9f,0.1f,1.5f,0.1f,true,49);
        BallElements two_gold_ball = new BallElements(0.5f);
        two_gold_ball.SetScore(10000);
        BodyToElementsMap.bodyToElements.put(49, two_gold_ball);
        gold_ball_body[2] = Box2DFactory.createCircle(world,14.5f,28.35f,0.9f,0.1f,1.5f,0.1f,true,50);
        BallElements three_gold_ball = new BallElements(0.5f);
        three_gold_ball.SetScore(10000);
        BodyToElementsMap.bodyToElements.put(50, three_gold_ball);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return super.touchDragged(screenX, screenY, pointer);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // All touches are ignored while DradeNorActivity.has_show is true.
        if (!DradeNorActivity.has_show){
            // States 2 and 7 have no touch handling. touchDown always returns false, so the event
            // stays unconsumed for other input processors.
            switch (game_status){
                case 0: {//游戏开始
                    UpdateGameRunningInTouchDown(screenX, screenY, 0);
                }
                break;
                case 3: {//黄金球运行
                    UpdateGameRunningInTouchDown(screenX, screenY, 3);
                }
                break;
                case 4: {//最高分界面
                    UpdateGameHighScoresInTouchDown();
                };break;
                case 6: {//设置界面
                    UpdateGameSettingInTouchDown();
                }
                break;
                case 5:{//离开界面
                    UpdateGameMenuLeaveInTouchDown();
                };break;
                case 1:{//暂停
                    UpdateGamePauseInTouchDown();
                };break;
            }
        }
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back is always consumed by returning true. Other keys go to the default InputAdapter
        // handling.
        if (keycode== Input.Keys.BACK){
            if (game_status==2){
                ReturnMainMenu();
            }else if (game_status==0){
                if (pauseGameScreen!=null)
                    pauseGameScreen.SetStepX(2);
                // The mode is remembered before pausing, so the pause screen knows whether to
                // resume normal play (0) or gold-ball play (3).
                this.last_game_status = 0;
                game_status = 1;
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first,Music.class))
                    PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first,Music.class));
            }else if (game_status==3){
                this.last_game_status = 3;
                game_status = 1;
                if (pauseGameScreen!=null)
                    pauseGameScreen.SetStepX(2);
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first,Music.class))
                    PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first,Music.class));
            }else if (game_status==1){
                // While paused, back acts like the cancel button and clears both menu selections
                // before music resumes.
                if (pauseGameScreen != null) {
                    pauseGameScreen.SetPauseCancelRegionTouchup(true);
                    pauseGameScreen.SetStepX(-2);
                }
                is_highscores_select = false;
                is_menuleave_select = false;
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first,Music.class))
                    PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first,Music.class));
            }else if (game_status==4){
                // If hideFullScreen reports that it handled the press, the back key does nothing
                // else.
                if (LoadGameScreen.hideFullScreen())
                    return true;
                // The first back press in the high-score state only sets and stores hasRate and
                // consumes the key. Later presses close the screen, and only once GetDoneFlag is
                // true.
                if (!game.hasRate){
                    game.hasRate = true;
                    game.storeHasRate(true);
                    return true;
                }else {
                    if (this.highscoresGameScreen!=null&&this.pauseGameScreen!=null&&
                            this.highscoresGameScreen.GetDoneFlag()){
                        highscoresGameScreen.SetCancelButtonTouchUp(true);
                        pauseGameScreen.SetStepX(-2);
                        highscoresGameScreen.SetStepX(-2);
                    }
                }
            }else if (game_status==6){
                if (pauseGameScreen!=null)
                    pauseGameScreen.SetStepX(-2);
            }else if (game_status==5){
                if (this.menuLeaveScreen!=null){
                    if (this.menuLeaveScreen!=null){
                        menuLeaveScreen.SetCancelButtonTouchUp(true);
                        pauseGameScreen.SetStepX(-2);
                        menuLeaveScreen.SetStepX(-2);
                    }
                }
            }else if (game_status==7){
                // In state 7, back clears the confirm press and leaves straight for the main menu.
                if (menuLeaveScreen!=null)
                    menuLeaveScreen.SetConfirmButtonTouchUp(false);
                ReturnMainMenu();
            }
            return true;
        }
        return super.keyDown(keycode);
    }

    //游戏正常运行的时候，点击了屏幕
    public void UpdateGameRunningInTouchDown(int screenX, int screenY, int rule) {
        // Converts screen pixels into world units in place. touchPoint is reused for every touch,
        // so it must be non-null.
        camera.unproject(touchPoint.set(screenX, screenY, 0));
        // While the ball sits in the pipe, a touch only records begintime and no flipper moves.
        if (JudgeBallInPipe()) {
            begintime = System.currentTimeMillis();
            return;
        } else {
            start = System.currentTimeMillis();
        }
        // World x runs 0 to 24 and y 0 to 40 here. The left half is 0 to 12 and the right half is
        // 12 to 24, both inclusive, so a touch at exactly x = 12 starts both flippers.
        if (touchPoint.x>=0&&touchPoint.x<=12&&touchPoint.y>=0&&touchPoint.y<=40){
            // rule picks the normal flippers (0) or the gold-ball flippers (3). Any other value
            // moves nothing.
            if (rule==0){
                PlayFlipperSound();
                // Down is set and Up is cleared together, so after a press the two flags are never
                // both true.
                this.isLeftFlipperDown = true;
                this.isLeftFlipperUp = false;
            }else if (rule==3){
                PlayFlipperSound();
                this.isGoldLeftFlipperDown = true;
                this.isGoldLeftFlipperUp = false;
            }
        }
        if (touchPoint.x<=24&&touchPoint.x>=12&&touchPoint.y>=0&&touchPoint.y<=40){
            if (rule==0){
                PlayFlipperSound();
                this.isRightFlipperDown = true;
                this.isRightFlipperUp = false;
            }else if(rule==3){
                PlayFlipperSound();
                this.isGoldRightFlipperDown = true;
                this.isGoldRightFlipperUp = false;
            }
        }
    }

}
