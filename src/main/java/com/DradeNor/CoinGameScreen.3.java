package com.DradeNor;

import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.CoinScreenConfiguration;
import com.DradeNor.ContactListener.CoinBodyContactListener;
import com.DradeNor.Objects.BallElements;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.SpringElements;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

/**
 * A screen that is also its own input processor. game_status picks which update and draw pair runs
 * each frame. While running, the physics step and the flipper speeds follow the measured frame
 * rate.
 */
public class CoinGameScreen extends InputAdapter implements  Screen {
   
    public static int fps;

    private Body right_body;

    public static Body dynmic_circle_ball;

    private World world;
    private SpriteBatch spriteBatch;

    // spring
    private Body top_spring;
    private long endtime;
    private long begintime;
    private long last_force;
    private long force;
    private float speed;

    // coin shape and color
    private int coin_shape_type;
    private int coin_color_type;
    private int current_coins_flash_times;
    private int current_interval_flash_times;

    // begin start time
    private long begin_time;

    // time used
    private int time_used;

    // time_left
    private int time_left;

    private Body bottom_left_flipper;
    private Vector2 bottom_left_flipper_anchor_pos;
    private Body bottom_right_flipper;
    private Vector2 bottom_right_flipper_anchor_pos;
    public static RevoluteJoint bottom_left_flipper_Joint;
    public static RevoluteJoint bottom_right_flipper_Joint;

    private boolean isLeftFlipperDown;
    private boolean isLeftFlipperUp;
    private boolean isRightFlipperDown;
    private boolean isRightFlipperUp;

    private int left_flipper_down_step_remain_number;
    private int right_flipper_down_step_remain_number;
    private int left_flipper_up_step_remain_number;
    private int right_flipper_up_step_remain_number;

    private Body top_left_flipper;
    private Body top_right_flipper;
    private Vector2 top_left_flipper_anchor_pos;
    private Vector2 top_right_flipper_anchor_pos;
    public static RevoluteJoint top_left_flipper_Joint;
    public static RevoluteJoint top_right_flipper_Joint;

    public static boolean isCoinCircleAppear = false;


    public static int total_scores;


    private boolean isPauseRegionTouchDown;


    /**
     * render handles values 0 to 6. Any other value draws nothing between begin and end.
     */
    private int game_status ;   // 0 正在运行， 1  正在暂停， 2 .....
    CircularQueue circleQueue;

    float expectFps;

    long start_time;

    /**
     * Each createLoop id equals the key its LampElements is stored under. The top ids are 64 to 70
     * and must not overlap the middle ones.
     */
    public void CreateTopIronButton() {

        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_left_first_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 64) ;
        LampElements top_left_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(64, top_left_first_lamp) ;

        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_left_second_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 65) ;
        LampElements top_left_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(65, top_left_second_lamp) ;



        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_middle_first_iron_position_vector2 , 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 66) ;
        LampElements top_middle_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(66 , top_middle_first_lamp) ;

        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_middle_second_iron_position_vector2, 0.0f, 0.0f, 0.0f,
                0.00f, 1.0f,true, 67)  ;
        LampElements top_middle_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(67 , top_middle_second_lamp) ;

        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_middle_third_iron_position_vector2 , 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 68) ;
        LampElements top_middle_third_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(68 , top_middle_third_lamp) ;



        /** top right iron number */


        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_right_first_iron_position_vector2 ,  0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 69) ;
        LampElements top_right_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(69 , top_right_first_lamp) ;


        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_right_second_iron_position_vector2 , 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 70) ;
        LampElements top_right_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(70 , top_right_second_lamp) ;

    }

    /**
     * The middle ids continue from 71 to 78, after the top ones.
     */
    public void CreateMiddleIronButton() {

        /** middle left */

        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_left_first_iron_position_vector2, 0.0f, 0.0f, 0.0f,
                0.00f, 1.0f,true, 71) ;
        LampElements middle_left_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(71 , middle_left_first_lamp) ;



        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_left_second_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 72)  ;
        LampElements middle_left_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(72 , middle_left_second_lamp) ;




        /** middle right */

        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_right_first_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f, true, 73)  ;
        LampElements middle_right_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(73 , middle_right_first_lamp) ;



        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_right_second_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 74) ;
        LampElements middle_right_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(74 , middle_right_second_lamp) ;



        /** middle top left */

        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_left_first_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 75) ;
        LampElements middle_top_left_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(75 , middle_top_left_first_lamp) ;



        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_left_second_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 76)  ;
        LampElements middle_top_left_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(76 , middle_top_left_second_lamp) ;



        /** middle top right */

        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_right_first_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 77) ;
        LampElements middle_top_right_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(77 , middle_top_right_first_lamp) ;


        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_right_second_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 78) ;
        LampElements middle_top_right_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(78 , middle_top_right_second_lamp) ;




    }

    /**
     * The ball is always stored under key 0, which SetDynmicBallPosition reads every frame.
     */
    public void CreateDynmicBall() {

        if (BodyToElementsMap.bodyToElements.containsKey(Integer.valueOf(0))) {
            BallElements previous_ball_elements = (BallElements) BodyToElementsMap.coin_body_to_elements.get(Integer.valueOf(0));
            BodyToElementsMap.coin_body_to_elements.remove(Integer.valueOf(0));
        }
        dynmic_circle_ball = Box2DFactory.createCircle(world, 22.2F, 25.4F, 0.5f, 0.0f, 0.0f, 0.35f, false, 0);

        // Bullet mode gives the fast ball continuous collision detection, so it does not pass
        // through thin bodies such as flippers between steps.
        dynmic_circle_ball.setBullet(true);

        dynmic_circle_ball.setLinearVelocity(0.0f, 0.00f);

        BallElements ball_element = new BallElements(0.5f);
        BodyToElementsMap.coin_body_to_elements.put(0, ball_element);
    }


    @Override
    public void render(float delta) {


        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f,0.0f) ;
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Set again every frame so this screen keeps receiving input. The back key is caught so
        // the game handles it instead of the system.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);

        fps = Gdx.graphics.getFramesPerSecond();



        // Only running frames are sampled, so time spent in pause or menu states does not shift
        // the mean.
        if (game_status == 0) {
            circleQueue.PushData(fps);
        }


        // Until the queue fills, the current fps is rounded up to the next bucket of 23, 30, 40,
        // 50 or 60; for example, 35 gives 40. After that, the mean of the queued samples is used.
        if (circleQueue.isQueueFull() == false) {

            if (fps <= 23.0f) {
                expectFps = 23.0f;
            }
            else if (fps >  23.0f && fps <= 30.0f) {
                expectFps = 30.0f;
            }
            else if (fps >  30.0f && fps <= 40.0f) {
                expectFps = 40.0f;
            }
            else if (fps >  40.0f && fps <= 50.0f) {
                expectFps = 50.0f;
            }
            else {
                expectFps = 60.0f;
            }
        }
        else {
            expectFps = circleQueue.GetMean();

            // The mean is floored at 23 like the first bucket, which keeps the physics step at or
            // below 1/25 s.
            if (expectFps <= 23.0f) {
                expectFps = 23.0f;
            }

        }


        spriteBatch.begin();


        switch (game_status) {
            case 0 :

                UpdateGameRunningLogic(delta);
                DrawGameRunningScene();


                break;
            case 1 :

                UpdateGamePauseLogic();
                DrawGamePauseScene();

                break;

            case 2 :

                UpdateGameSettingLogic();
                DrawGameSettingScene();

                break;


            case 3 :

                UpdateGameHighScoresLogic();
                DrawGameHighScoresScene();
                DrawRate();

                break;


            case 4 :

                UpdateGameMenuLeaveLogic();

                DrawGameMenuLeaveScene();

                break;


            case 5 :

                UpdateGameOverLogic();
                DrawGameOverScene();

                break ;


            case 6 :
                UpdateGameHelpLogic();
                DrawGameHelpScene();

                break ;


            default :


                break;
        }

        spriteBatch.end();
        s = System.currentTimeMillis();

    }


    public float GetExpectFPS() {

        return expectFps;
    }


    /**
     * Sleeps out the rest of a 1000 / expectFPS ms frame budget, using integer division. At 40 the
     * budget is 25 ms, so if 10 ms have passed since the last call it sleeps 15 ms. start_time
     * takes the time read before sleeping. An expectFPS of 0 throws ArithmeticException.
     */
    public void AdjustFrameRate(int expectFPS) {
        long current_time = System.currentTimeMillis();
        if ((current_time - start_time)  <= 1000 / expectFPS) {
            try {
                Thread.sleep((1000 / expectFPS) - (current_time - start_time));
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        start_time = current_time;
    }

    long s;
    /**
     * world.step runs first so that the listener flags read by the checks below reflect this
     * frame's contacts. The flipper motor speeds are scaled against its step length of
     * 1/(expectFps + 2). It uses 20 velocity and 100 position iterations.
     */
    public void UpdateGameRunningLogic(float delta) {

        // Box2d update system method
        world.step(1 / (expectFps + 2.0f) , 20, 100);
        CheckGameStatus() ;

        SetDynmicBallPosition();

        //  Update spring status
        CheckLeavePipe();

        //  Update flipper status
        SetFlipperSpeed(delta);

        CheckFlipperSensor();

        // Update spring force to the ball
        UpdateSpringPosition();

        // Update attract ball from circle sensor
        CheckDynmicBallInCircleSensor();


        // check whether the ball stays in the same position for a long time
        CheckBallSamePositionTimes();


        // check the lucky button work or not and update the coin color and position
        if (CheckCoinAppear()) {
            UpdateCoinsPosition();
        }


    }

    /**
     * Pulls the ball toward the point (11.6, 16.1) while it is inside the circle sensor. The force
     * is 10 * speed * speed / d along the unit vector to that point, so it weakens with distance:
     * speed 1 at d = 2 gives a force of 5.
     */
    public void CheckDynmicBallInCircleSensor() {

        if (CoinBodyContactListener.enter_circle_sensor == true && CoinBodyContactListener.leave_circle_sensor == false) {
            float x = dynmic_circle_ball.getPosition().x;
            float y = dynmic_circle_ball.getPosition().y;
            float dx = x - 11.6f;
            float dy = y - 16.1f;
            float d = (float) Math.sqrt(dx * dx + dy * dy);
            // When the ball sits exactly on the point, d is set to 1 to avoid dividing by zero.
            // Both offsets are 0 there, so no force results.
            if (d == 0) {
                d = 1.0f;
            }
            float r = 0.1f * speed * speed / d * 100.0f;

            float fx = r * (11.6f - x) / d;
            float fy = r * (16.1f - y) / d;

            dynmic_circle_ball.applyForceToCenter(fx, fy, true);
        }

    }


    /**
     * Expects the ball element under key 0, created by CreateDynmicBall; without it this throws
     * NullPointerException.
     */
    public void SetDynmicBallPosition() {
        BodyElements ball = BodyToElementsMap.coin_body_to_elements.get(Integer.valueOf(0));

        ball.SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
    }



    /**
     * Each flipper moves in steps tracked by a pair of counters. Every active step moves one unit
     * from one counter to the other, so their sum stays fixed and a swing lasts at most three
     * steps. When a counter reaches 0, the flipper is snapped to that end pose and frozen as a
     * static body: 0.95 rad for the up counter, 0 for the down counter. These snap checks run
     * before the stepping blocks, so a counter that has just reached 0 is snapped on the next
     * call.
     */
    public void SetFlipperSpeed(float delta) {

        if (left_flipper_up_step_remain_number == 0) {
            bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x  + 0.30f, bottom_left_flipper_anchor_pos.y, 0.95f);
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
            top_left_flipper.setTransform(top_left_flipper_anchor_pos.x + 0.30f, top_left_flipper_anchor_pos.y, 0.95f);
            top_left_flipper.setType(BodyDef.BodyType.StaticBody);
        }

        if (left_flipper_down_step_remain_number == 0) {
            bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0) ;
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
            top_left_flipper.setTransform(top_left_flipper_anchor_pos.x, top_left_flipper_anchor_pos.y, 0);
            top_left_flipper.setType(BodyDef.BodyType.StaticBody);
        }

        if (right_flipper_up_step_remain_number == 0) {
            bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y + 0.30f, -0.95f);
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
            top_right_flipper.setTransform(top_right_flipper_anchor_pos.x, top_right_flipper_anchor_pos.y + 0.30f, -0.95f);
            top_right_flipper.setType(BodyDef.BodyType.StaticBody);
        }

        if (right_flipper_down_step_remain_number == 0) {
            bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0) ;
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
            top_right_flipper.setTransform(top_right_flipper_anchor_pos.x, top_right_flipper_anchor_pos.y, 0);
            top_right_flipper.setType(BodyDef.BodyType.StaticBody);
        }

        if (isLeftFlipperDown == true && left_flipper_up_step_remain_number > 0 && left_flipper_up_step_remain_number <= 3) {
            bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
            top_left_flipper.setType(BodyDef.BodyType.DynamicBody);

            left_flipper_up_step_remain_number--;
            left_flipper_down_step_remain_number++;

            // The speed is scaled to the step length 1/(expectFps + 2) so that three steps cover
            // the 0.95 rad swing. At expectFps 60 the speed is 63 * 0.95 / 3 = 19.95 rad/s, and
            // three steps of 1/62 s turn about 0.965 rad.
            bottom_left_flipper_Joint.setMotorSpeed((expectFps + 3.0f) * 0.95f / 3.0f  );
            top_left_flipper_Joint.setMotorSpeed((expectFps + 3.0f) * 0.95f / 3.0f );

        } else if (isLeftFlipperDown == true) {
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
            top_left_flipper.setType(BodyDef.BodyType.StaticBody);
            bottom_left_flipper_Joint.setMotorSpeed(0.0f);
            top_left_flipper_Joint.setMotorSpeed(0.0f);
        }

        if (isLeftFlipperUp == true && left_flipper_down_step_remain_number > 0 && left_flipper_down_step_remain_number <= 3) {
            bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
            top_left_flipper.setType(BodyDef.BodyType.DynamicBody);

            left_flipper_down_step_remain_number--;
            left_flipper_up_step_remain_number++;
            // The return swing uses expectFps + 2, which matches the step length exactly: 3 * (e +
            // 2) * 0.95 / 3 / (e + 2) = 0.95 rad.
            bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * -0.95f / 3.0f  );
            top_left_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * -0.95f / 3.0f );
        } else if (isLeftFlipperUp == true) {
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
            bottom_left_flipper_Joint.setMotorSpeed(0.0f);
        }

        if (isRightFlipperDown == true && right_flipper_up_step_remain_number > 0 && right_flipper_up_step_remain_number <= 3) {
            bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
            top_right_flipper.setType(BodyDef.BodyType.DynamicBody);

            right_flipper_up_step_remain_number--;
            right_flipper_down_step_remain_number++;

            bottom_right_flipper_Joint.setMotorSpeed((expectFps + 3.0f) * -0.95f / 3.0f );
            top_right_flipper_Joint.setMotorSpeed((expectFps + 3.0f) * -0.95f / 3.0f);
        } else if (isRightFlipperDown == true) {
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
            top_right_flipper.setType(BodyDef.BodyType.StaticBody);
            bottom_right_flipper_Joint.setMotorSpeed(0.0f);
            top_right_flipper_Joint.setMotorSpeed(0.0f);
        }

        if (isRightFlipperUp == true && right_flipper_down_step_remain_number > 0 && right_flipper_down_step_remain_number <= 3) {
            bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
            top_right_flipper.setType(BodyDef.BodyType.DynamicBody);

            right_flipper_down_step_remain_number--;
            right_flipper_up_step_remain_number++;
            bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * 0.95f /3.0f );
            top_right_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * 0.95f / 3.0f);
        } else if (isRightFlipperUp == true) {
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
            top_right_flipper.setType(BodyDef.BodyType.StaticBody);
            bottom_right_flipper_Joint.setMotorSpeed(0.0f);
            top_right_flipper_Joint.setMotorSpeed(0.0f);
        }
    }

    /**
     * Each flag adds 100 once and is then cleared, so each time the listener sets a flag it scores
     * once, however many frames pass.
     */
    public void CheckFlipperSensor() {

        if (CoinBodyContactListener.left_flipper_sensor_flag == true) {
            total_scores += 100;
            CoinBodyContactListener.left_flipper_sensor_flag = false;
        }

        if (CoinBodyContactListener.right_flipper_sensor_flag == true) {
            total_scores += 100;
            CoinBodyContactListener.right_flipper_sensor_flag = false;
        }
    }

    /**
     * Key 125 holds the spring's drawable, whose height follows the spring body plus 4.5.
     */
    public void UpdateSpringPosition() {

        if (BodyToElementsMap.coin_body_to_elements.containsKey(Integer.valueOf(125))) {
            SpringElements spring_elements = (SpringElements) BodyToElementsMap.coin_body_to_elements.get(Integer.valueOf(125));
            spring_elements.SetWidthAndHeight(1.0f, top_spring.getPosition().y + 4.5F);
        }

        if (CheckBallInPipe() == true && isPauseRegionTouchDown == false) {

            // right_body stays inactive while the ball is in the pipe. CheckLeavePipe turns it
            // back on once the listener reports that the ball has left.
            right_body.setActive(false);
            UpdateFlipper();

            // charge the spring force while the screen is touched
            if (Gdx.input.isTouched() == true) {
                this.endtime = System.currentTimeMillis();
                long used_time = this.endtime - this.begintime;
                // A hold shorter than 20 ms adds nothing, so charging starts from last_force.
                if (used_time < 20) {
                    used_time = 20;
                }

                try {
                    // The charge grows by 25 for each millisecond held beyond 20 ms and is capped
                    // at 11000. With last_force 0, holding for 420 ms gives (0 + 400) * 25 =
                    // 10000, and holding for 460 ms or longer reaches the cap.
                    force = ((last_force + used_time - 20) * 25) < 11000 ?
                             (last_force + used_time - 20) * 25 : 11000;


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // apply  force to dynmic ball
        top_spring.applyForceToCenter(0, (force * -3) / 2, true);

    }

    public void CheckLeavePipe() {

        if (CoinBodyContactListener.begin_dynmicball_flag == true) {
            right_body.setActive(true);
            CoinBodyContactListener.begin_dynmicball_flag = false;
        }
    }


    /**
     * The setup runs only on the first frame the lucky flag is seen. Later frames with the flag
     * still set keep the same shape, colour and timer. Clearing the flag resets
     * isCoinCircleAppear, so the next appearance rolls again. The return value tells whether coins
     * are updated this frame.
     */
    public boolean CheckCoinAppear() {

        if (CoinBodyContactListener.lucky_button_flag == true) {
            if (isCoinCircleAppear == false) {

                begin_time = System.currentTimeMillis();
                time_used = 0;
                time_left = 10000;
                // (random * 10) % 3 lies in [0, 3) and truncates to 0, 1 or 2, but not evenly. 0
                // comes from [0,1), [3,4), [6,7) and [9,10), so it is picked 4 times in 10, while
                // 1 and 2 are each picked 3 times in 10.
                coin_shape_type = (int) ((Math.random() * 10) % 3);
                coin_color_type = (int) ((Math.random() * 10) % 3);
                current_interval_flash_times = 0;
                current_coins_flash_times = 0;

            }

            if (coin_shape_type == 0 && isCoinCircleAppear == false) {
                InitShowTrigleShape();
            } else if (coin_shape_type == 1 && isCoinCircleAppear == false) {
                InitShowSquareShape();
            } else if (coin_shape_type == 2 && isCoinCircleAppear == false) {
                InitShowHexagonShape();
            }

            isCoinCircleAppear = true;
            return true;
        }
        else {
            isCoinCircleAppear = false;
            return false;
        }
    }

    /**
     * Called only after CheckCoinAppear returned true, so isCoinCircleAppear is already true here.
     */
    public void UpdateCoinsPosition() {

        if (CoinBodyContactListener.lucky_button_flag == true) {
            if (coin_shape_type == 0 && isCoinCircleAppear == true) {
                UpdateThigleCoinsPosition();
            } else if (coin_shape_type == 1 && isCoinCircleAppear == true) {
                UpdateSquareCoinsPosition();
            } else if (coin_shape_type == 2 && isCoinCircleAppear == true) {
                UpdateHexagonCoinsPosition();
            }
        }


    }



}
