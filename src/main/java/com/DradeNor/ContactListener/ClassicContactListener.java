/*
 * Turns Box2D contact events on the classic table into scores, sounds, vibration and table-state
 * flags. Bodies and fixtures carry Integer user data. ID 0 marks the static side, as the code's
 * own comments say, and the other body's ID picks a switch case. beginContact also sends nonzero
 * fixture IDs to the round bumpers, and endContact handles most scoring. postSolve marks a flipper
 * hit and reshapes the ball's velocity off bodies 182 and 183. A flipper flag set in postSolve is
 * used and cleared by CheckFlipper at the next endContact, so the boost always comes one event
 * after detection.
 */
package com.DradeNor.ContactListener;

import com.DradeNor.ClassicGameScreen;
import com.DradeNor.LoadGameScreen;
import com.DradeNor.DradeNor;
import com.DradeNor.DradeNorActivity;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.DradeNor.Sound.VibrateManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

/**
 * Points go straight into ClassicGameScreen.total_scores and most state sits in static fields, so
 * an instance holds only the four flipper flags and the speed cap.
 */
public class ClassicContactListener implements ContactListener {
    /**
     * Set when body 178 ends a contact; no code in this class clears it.
     */
    public static boolean begin_dynmicball_flag = false;
    /**
     * Set by IDs 206 to 209 at end of contact; each adds points only while its flag is still
     * false.
     */
    public static boolean bootom_left_first_sensor_type=false;
    public static boolean bootom_left_second_sensor_type=false;
    public static boolean bootom_right_first_sensor_type=false;
    public static boolean bootom_right_second_sensor_type=false;
    /**
     * Set by IDs 210 to 213; unlike the gated flags, points are added on every hit whether or not
     * the flag is already true.
     */
    public static boolean top_200_first_circle_flag=false;
    public static boolean top_200_second_circle_flag=false;
    public static boolean top_200_third_circle_flag=false;
    public static boolean top_200_fouth_circle_flag=false;
    /**
     * Set by ID 214 at end of contact; no points or sound go with it.
     */
    public static boolean right_circle_flag=false;
    public static boolean middle_red_sensor_flag=false;
    /**
     * IDs 184 to 187 each add 100 only while their flag is false, then set it.
     */
    public static boolean top_middle_first_sensor_flag = false;
    public static boolean top_middle_second_sensor_flag = false;
    public static boolean top_middle_third_sensor_flag=false;
    public static boolean top_middle_fouth_sensor_flag=false;
    /**
     * Set every time ID 182 or 183 ends a contact, along with 100 points and vibration.
     */
    public static boolean bottom_left_trigle_flag=false;
    public static boolean bottom_right_trigle_flag=false;
    public static boolean left_red_button_type=false;
    public static boolean left_blue_button_type=false;
    /**
     * IDs 188 and 189 set both the lamp and the light flag, but only the lamp flag gates the 100
     * points.
     */
    public static boolean left_red_lamp_type=false;
    public static boolean left_blue_lamp_type=false;
    public static boolean left_blue_light_type=false;
    public static boolean left_red_light_type=false;
    /**
     * IDs 197 to 199, gated on the lamp flag in the same way as the left lamps.
     */
    public static boolean right_top_green_first_lamp_type=false;
    public static boolean right_top_green_second_lamp_type=false;
    public static boolean right_top_green_third_lamp_type=false;
    public static boolean right_top_green_first_light_type=false;
    public static boolean right_top_green_second_light_type=false;
    public static boolean right_top_green_third_light_type=false;
    /**
     * IDs 227 to 229 each give 100 once, then stay set.
     */
    public static boolean middle_green_first_flag=false;
    public static boolean middle_green_second_flag=false;
    public static boolean middle_green_third_flag=false;
    /**
     * IDs 230 and 231 give 100 once each.
     */
    public static boolean middle_yellow_lamp_first_flag=false;
    public static boolean middle_yellow_lamp_second_flag=false;
    /**
     * Armed when the ball crosses 225 or 234 with positive y velocity. Paid as 1000 at 226 or 235,
     * and cleared by several reset IDs.
     */
    public static boolean blue_channel_flag=false;
    public static boolean green_channel_flag=false;
    /**
     * Set by IDs 242 to 246, which add 200 on every hit, not only the first.
     */
    public static boolean channel_first_lamp_flag=false;
    public static boolean channel_second_lamp_flag=false;
    public static boolean channel_third_lamp_flag=false;
    public static boolean channel_fouth_lamp_flag=false;
    public static boolean channel_fifth_lamp_flag=false;
    /**
     * Set by ID 247, which adds 100 on every hit.
     */
    public static boolean left_middle_plate_flag=false;
    /**
     * ID 192 adds 500 only the first time and sets both right yellow flags.
     */
    public static boolean right_yellow_lamp_type=false;
    public static boolean right_yellow_light_type=false;
    /**
     * Set by ID 222 with 100 points and the elastic sound on every hit.
     */
    public static boolean yellow_lamp_in_wall_flag=false;
    /**
     * Armed by ID 218 at begin of contact and turned into 2000 points at the end of contact with
     * 219.
     */
    public static boolean yellow_channel_top_body_flag=false;
    //四个圆形凸起sensor刚体的状态
    public static boolean round_red_type=false;
    /**
     * Set only from fixture user data in CheckRoundLamp, not from body IDs.
     */
    public static boolean round_yellow_type=false;
    public static boolean round_blue_type=false;
    public static boolean round_green_type=false;
    /**
     * Instance flags set in postSolve when a flipper hit is detected and cleared together in
     * CheckFlipper.
     */
    private boolean bottom_left_flag = false;
    private boolean bottom_right_flag = false;
    private boolean top_left_flag = false;
    private boolean top_right_flag = false;
    /**
     * Rewritten on every CheckFlipper pass that acts, to 500 or 50 depending on frame rate, so
     * this initial value is never read.
     */
    private float max_speed = 50;
    /**
     * Works in two passes. Fixture user data on either side goes to CheckRoundLamp, then body user
     * data is dispatched when one side is 0.
     */
    @Override
    public void beginContact(Contact contact) {
        //处理两个刚体相接触时的事件响应
        //分别获取两个刚体的Fixture
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        // Both fixtures are checked separately, so a round bumper counts whichever side of the
        // contact it is on. Fixture ID 0 is skipped.
        if(fixtureA!=null&&fixtureA.getUserData()!=null){
            Integer user_integer = (Integer)fixtureA.getUserData();
            if(user_integer!=0){
                CheckRoundLamp(user_integer);
            }
        }

        if(fixtureB!=null&&fixtureB.getUserData()!=null){
            Integer user_integer = (Integer)fixtureB.getUserData();
            if(user_integer!=0){
                CheckRoundLamp(user_integer);
            }
        }
        //进行对于body的处理
        Body body1 = fixtureA.getBody();
        Body body2 = fixtureB.getBody();
        // Body user data is cast to Integer; comparing it with 0 unboxes it to an int.
        Integer body1_integer = (Integer) body1.getUserData();
        Integer body2_integer = (Integer) body2.getUserData();
        Integer gameobject1_id = body1_integer;
        Integer gameobject2_id = body2_integer;
        // Dispatch happens only when exactly one or both sides are 0. If both are 0,
        // DealWithBeginContact(0) matches no case, and if neither is, nothing runs.
        if(body1_integer!=null&&body2_integer!=null) {
            //判断是否有静态刚体参与
            if (gameobject1_id == 0 || gameobject2_id == 0) {
                if (gameobject1_id == 0) {
                    //1号为静态刚体，处理碰撞的方法应该传入2号动态刚体
                    DealWithBeginContact(gameobject2_id,contact);
                } else {
                    //处理碰撞的方法应该传入1号动态刚体
                    DealWithBeginContact(gameobject1_id,contact);
                }
            }
        }

    }
    /**
     * Handles fixture IDs 238 to 241 and ignores all others. The iron sound plays on every hit,
     * but 100 points are added only while the bumper's flag is false. For example, three hits on
     * 238 add 100 in total.
     */
    public void CheckRoundLamp(int instance){
        switch(instance){
            case 238:
                PlayIronSound();
                if(!round_red_type){
                    ClassicGameScreen.total_scores+=100;
                }
                round_red_type=true;
                break;
            case 239:
                PlayIronSound();
                if(!round_yellow_type){
                    ClassicGameScreen.total_scores+=100;
                }
                round_yellow_type=true;
                break;
            case 240:
                PlayIronSound();
                if(!round_blue_type){
                    ClassicGameScreen.total_scores+=100;
                }
                round_blue_type=true;
                break;
            case 241:
                PlayIronSound();
                if(!round_green_type){
                    ClassicGameScreen.total_scores+=100;
                }
                round_green_type=true;
                break;

        }
    }
    /**
     * Only 218, 225 and 234 react at begin of contact. 225 and 234 repeat the same test in
     * DealWithEndContact, so their flags follow the ball's direction both on entering and on
     * leaving the sensor.
     */
    public void DealWithBeginContact(Integer id,Contact contact){
        switch(id){

            case 218:
                //小球y方向速度不大于0时，激活黄色通道顶部刚体的标记
                if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y<=0){
                    yellow_channel_top_body_flag = true;
                    ClassicGameScreen.CheckYellowChannel(false);
                    PlayChannelSound();
                }
                break;
            case 225:
                // Positive y arms the blue channel with the channel sound; any other y clears it,
                // so a ball coming back down cancels a pass in progress.
                if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y>0){
                    blue_channel_flag = true;
                    PlayChannelSound();
                }else{
                    blue_channel_flag = false;
                }
                break;
            case 234:
                if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y>0){
                    green_channel_flag = true;
                    PlayChannelSound();
                }else{
                    green_channel_flag = false;
                }
                break;
        }
    }
    /**
     * Both fixtures must be non-null before anything runs. After that check, CheckFlipper runs for
     * every separation, whichever bodies are involved, and only then is the ID dispatched.
     */
    @Override
    public void endContact(Contact contact) {
        //处理两个刚体相分离时的事件响应

        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        if(fixtureA!=null&&fixtureB!=null){
            Body body1 = fixtureA.getBody();
            Body body2 = fixtureB.getBody();
            Integer body1_integer = (Integer) body1.getUserData();
            Integer body2_integer = (Integer) body2.getUserData();
            Integer gameobject1_id = body1_integer;
            Integer gameobject2_id = body2_integer;
            // Called before the ID test, so a pending flipper boost is applied even when neither
            // body has ID 0.
            CheckFlipper();
            if(body1_integer!=null&&body2_integer!=null){
                if(gameobject1_id==0||gameobject2_id==0){
                    if(gameobject1_id==0){
                        //1号为静态刚体，那么处理碰撞事件应该传入2号动态刚体
                        DealWithEndContact(gameobject2_id,contact);
                    }else{
                        //2号为静态刚体，处理碰撞事件应该传入1号动态刚体
                        DealWithEndContact(gameobject1_id,contact);
                    }
                }
            }
        }
    }
    /**
     * Acts only when postSolve has set a flipper flag. It scales the ball's velocity, pulls large
     * x values 20 toward zero, caps the larger component and then replaces the velocity. Example
     * above 25 FPS: (-20, 4) becomes (-70, 14), then x becomes -50, and 50 is not over the cap, so
     * (-50, 14) is set.
     */
    public void CheckFlipper(){
        if(bottom_left_flag||bottom_right_flag||top_left_flag||top_right_flag){
            float factor;
            // At 25 FPS or less the factor is 20 and the cap 500. Example: (2, 30) becomes (40,
            // 600), x drops to 20, and the cap scales it to about (16.7, 500).
            if(DradeNor.classicGameScreen.GetExpectFPS()<=25){
                max_speed = 500;
                factor = 20;
            }else{
                factor = 3.5f;
                max_speed = 50;
            }
            float x = factor * ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().x;
            float y = factor * ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y;
            // Only components beyond ±15 are shifted; a value between -15 and 15 keeps its scaled
            // size.
            if(x<-15.0f)x+=20.0f;
            if(x>15.0f)x-=20.0f;
            // The larger component size is compared with the cap, so negative values are limited
            // too. (-80, 10) becomes (-60, 10) and then (-50, 8.3).
            float maxValue = Math.max(Math.abs(x), Math.abs(y));
            if(maxValue > max_speed){
                x = x * max_speed / maxValue;
                y = y * max_speed / maxValue;
            }
            // All four flags are cleared on this pass, so one detection in postSolve gives exactly
            // one boost.
            if(bottom_left_flag){
                bottom_left_flag = false;
            }
            if(bottom_right_flag){
                bottom_right_flag = false;
            }
            if(top_left_flag){
                top_left_flag = false;
            }
            if(top_right_flag){
                top_right_flag = false;
            }
            // Overwrites the whole velocity, not adds to it.
            ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(x,y);
        }
    }
    //为各个区域传入一个id作为参数进行区分
    public void DealWithEndContact(Integer id,Contact contact){
        switch(id){
            case 178:
                begin_dynmicball_flag = true;
                break;
            // 210 to 212 add 200 each and 213 adds 300, all with vibration and the score-ball
            // sound.
            case 210:
                //增加分数并播放一次音频
                PlayVibrate();
                PlayScoresBallSound();
                top_200_first_circle_flag = true;
                ClassicGameScreen.total_scores+=200;
                break;
            case 211:
                PlayVibrate();
                PlayScoresBallSound();
                top_200_second_circle_flag = true;
                ClassicGameScreen.total_scores+=200;
                break;
            case 212:
                PlayVibrate();
                PlayScoresBallSound();
                top_200_third_circle_flag = true;
                ClassicGameScreen.total_scores+=200;
                break;
            case 213:
                PlayVibrate();
                PlayScoresBallSound();
                top_200_fouth_circle_flag = true;
                ClassicGameScreen.total_scores+=300;
                break;
            case 214:

                //进入了右侧的通道
                right_circle_flag = true;
                break;
            case 215:
                // Adds 500 on every hit; the flag does not gate it.
                ClassicGameScreen.total_scores+=500;
                middle_red_sensor_flag = true;
                PlayLampSound();
                break;
            case 184:
                // Score is gated on the old flag value, so the order of the sound and the flag
                // assignment below does not matter.
                if(!top_middle_first_sensor_flag){
                    ClassicGameScreen.total_scores+=100;
                }
                top_middle_first_sensor_flag = true;
                PlayLampSound();
                break;
            case 185:
                if(!top_middle_second_sensor_flag){
                    ClassicGameScreen.total_scores+=100;
                }
                top_middle_second_sensor_flag = true;
                PlayLampSound();
                break;
            case 186:
                if(!top_middle_third_sensor_flag){
                    ClassicGameScreen.total_scores+=100;
                }
                PlayLampSound();
                top_middle_third_sensor_flag = true;
                break;
            case 187:
                if(!top_middle_fouth_sensor_flag){
                    ClassicGameScreen.total_scores+=100;
                }
                PlayLampSound();
                top_middle_fouth_sensor_flag = true;
                break;
            case 188:
                // Iron sound plays on every hit even when the 100 points are skipped.
                PlayIronSound();
                if(!left_red_lamp_type){
                    ClassicGameScreen.total_scores+=100;
                }
                left_red_lamp_type=true;
                left_red_light_type = true;
                break;
            case 189:
                PlayIronSound();
                if(!left_blue_lamp_type){
                    ClassicGameScreen.total_scores+=100;
                }
                left_blue_lamp_type=true;
                left_blue_light_type = true;
                break;
            case 247:
                ClassicGameScreen.total_scores+=100;
                PlayLampSound();
                left_middle_plate_flag = true;
                break;
            case 192:
                PlayIronSound();
                if(!right_yellow_lamp_type){
                    ClassicGameScreen.total_scores+=500;
                }
                right_yellow_lamp_type=true;
                right_yellow_light_type = true;
                break;
            case 197:
                PlayIronSound();
                if(!right_top_green_first_lamp_type){
                    ClassicGameScreen.total_scores+=100;
                }
                right_top_green_first_lamp_type=true;
                right_top_green_first_light_type = true;
                break;
            case 198:
                PlayIronSound();
                if(!right_top_green_second_lamp_type){
                    ClassicGameScreen.total_scores+=100;
                }
                right_top_green_second_lamp_type=true;
                right_top_green_second_light_type = true;
                break;
            case 199:
                PlayIronSound();
                if(!right_top_green_third_lamp_type){
                    ClassicGameScreen.total_scores+=100;
                }
                right_top_green_third_lamp_type=true;
                right_top_green_third_light_type = true;
                break;
            case 227:
                PlayIronSound();
                if(!middle_green_first_flag){
                    ClassicGameScreen.total_scores+=100;
                }
                middle_green_first_flag=true;
                break;
            case 228:
                PlayIronSound();
                if(!middle_green_second_flag){
                    ClassicGameScreen.total_scores+=100;
                }
                middle_green_second_flag=true;
                break;
            case 229:
                PlayIronSound();
                if(!middle_green_third_flag){
                    ClassicGameScreen.total_scores+=100;
                }
                middle_green_third_flag=true;
                break;
            case 230:
                PlayIronSound();
                if(!middle_yellow_lamp_first_flag){
                    ClassicGameScreen.total_scores+=100;
                }
                middle_yellow_lamp_first_flag=true;
                break;
            case 231:
                PlayIronSound();
                if(!middle_yellow_lamp_second_flag){
                    ClassicGameScreen.total_scores+=100;
                }
                middle_yellow_lamp_second_flag=true;
                break;
            case 206://第一个关卡灯
                // The outer sensors 206 and 209 are worth 500 and the inner 207 and 208 are worth
                // 100, each only once.
                if(!bootom_left_first_sensor_type){
                    ClassicGameScreen.total_scores+=500;
                }
                bootom_left_first_sensor_type=true;
                PlayLampSound();
                break;
            case 207://第二个关卡灯
                if(!bootom_left_second_sensor_type){
                    ClassicGameScreen.total_scores+=100;
                }
                bootom_left_second_sensor_type=true;
                PlayLampSound();
                break;
            case 208:
                if(!bootom_right_first_sensor_type){
                    ClassicGameScreen.total_scores+=100;
                }
                bootom_right_first_sensor_type=true;
                PlayLampSound();
                break;
            case 209:
                if(!bootom_right_second_sensor_type){
                    ClassicGameScreen.total_scores+=500;
                }
                bootom_right_second_sensor_type=true;
                PlayLampSound();
                break;
            case 182:
                //增加分数+震动+播放声音
                PlayTrigleContactSound();
                PlayVibrate();
                bottom_left_trigle_flag=true;
                ClassicGameScreen.total_scores+=100;
                break;
            case 183:
                //增加分数+震动+播放声音
                PlayTrigleContactSound();
                PlayVibrate();
                bottom_right_trigle_flag=true;
                ClassicGameScreen.total_scores+=100;
                break;
            case 242:
                //增加分数+重置灯光闪烁帧次+播放音效
                ClassicGameScreen.total_scores+=200;
                // Each hit resets that lamp's flash counter in ClassicGameScreen to 0 and adds
                // 200, with no first-hit gate.
                ClassicGameScreen.channel_first_lamp_flash_times=0;
                PlayLampSound();
                channel_first_lamp_flag = true;
                break;
            case 243:
                ClassicGameScreen.total_scores+=200;
                ClassicGameScreen.channel_second_lamp_flash_times=0;
                PlayLampSound();
                channel_second_lamp_flag = true;
                break;
            case 244:
                ClassicGameScreen.total_scores+=200;
                ClassicGameScreen.channel_third_lamp_flash_times=0;
                PlayLampSound();
                channel_third_lamp_flag = true;
                break;
            case 245:
                ClassicGameScreen.total_scores+=200;
                ClassicGameScreen.channel_fouth_lamp_flash_times=0;
                PlayLampSound();
                channel_fouth_lamp_flag = true;
                break;
            case 246:
                ClassicGameScreen.total_scores+=200;
                ClassicGameScreen.channel_fifth_lamp_flash_times=0;
                PlayLampSound();
                channel_fifth_lamp_flag = true;
                break;
            case 222:
                PlayElasticSound();
                yellow_lamp_in_wall_flag = true;
                ClassicGameScreen.total_scores+=100;
                break;
            case 225:
                // Same test as at begin of contact, so the flag reflects the direction the ball
                // had when it left the sensor.
                if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y>0){
                    blue_channel_flag = true;
                    PlayChannelSound();
                }else{
                    blue_channel_flag = false;
                }
                break;
            case 234:
                if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y>0){
                    green_channel_flag = true;
                    PlayChannelSound();
                }else{
                    green_channel_flag = false;
                }
                break;
            case 226:
                //检测小球是否已经离去，如果已经离去，那么给1000分
                if(blue_channel_flag){
                    ClassicGameScreen.total_scores+=1000;
                }
                blue_channel_flag = false;
                break;
            case 235:
                if(green_channel_flag){
                    ClassicGameScreen.total_scores+=1000;
                }
                green_channel_flag = false;
                break;
            case 248:
                // Clears only when the ball is moving down or stopped, so an upward ball passing
                // here keeps its pass alive.
                if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y<=0){
                    blue_channel_flag = false;
                }
                break;
            case 249:
                if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y<=0){
                    green_channel_flag = false;
                }
                break;
            case 250:
                // IDs 250 to 254 cancel both the blue and green channel passes unconditionally.
                blue_channel_flag = false;
                green_channel_flag = false;
                break;
            case 251:
                blue_channel_flag = false;
                green_channel_flag = false;
                break;
            case 252:
                blue_channel_flag = false;
                green_channel_flag = false;
                break;
            case 253:
                blue_channel_flag = false;
                green_channel_flag = false;
                break;
            case 254:
                blue_channel_flag = false;
                green_channel_flag = false;
                break;
            case 219:
                // Calls CheckYellowChannel(true), then pays 2000 only if 218 armed the flag, and
                // clears it. This is the last case, so no break is needed.
                ClassicGameScreen.CheckYellowChannel(true);
                if(yellow_channel_top_body_flag){
                    ClassicGameScreen.total_scores+=2000;
                }
                yellow_channel_top_body_flag = false;
        }
    }
    /**
     * The sound helpers play only if the asset manager reports the sound loaded; otherwise they do
     * nothing.
     */
    public void PlayTrigleContactSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate, Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate, Sound.class));
        }
    }
    public void PlayVibrate(){
        // Passes the current activity and 100 to VibrateManager.
        VibrateManager.Vibrate(DradeNorActivity.current_activity,100);
    }
    //得分时的音效
    public void PlayScoresBallSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scores_ball, Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.scores_ball, Sound.class));
        }
    }
    public void PlayElasticSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.elastic_plate,Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.elastic_plate, Sound.class));
        }
    }
    public void PlayIronSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.iron,Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.iron, Sound.class));
        }
    }
    public void PlayLampSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.classic_lamp,Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.classic_lamp, Sound.class));
        }
    }
    public void PlayChannelSound(){
        // This check passes only the name, while the other helpers also pass Sound.class.
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.classic_channel)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.classic_channel, Sound.class));
        }
    }
    /**
     * Left empty, so contacts are solved without changes before the solver runs.
     */
    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
        //与左右两个FlipperSensor相接触时，应该为其添加脉冲
        //判断是哪个刚体接触了左右两个FlipperSensor
        Fixture f2 = contact.getFixtureA();
        Fixture f3 = contact.getFixtureB();
        Body body2 = f2.getBody();
        Body body3 = f3.getBody();
        int gameobject2_user_data = (Integer) body2.getUserData();
        int gameobject3_user_data = (Integer) body3.getUserData();
        int user_data1 = gameobject2_user_data;
        int user_data2 = gameobject3_user_data;
        if(impulse==null){
            return;
        }
        // A flipper hit needs one static side and the other body 176 or 177. The larger of the
        // first two tangent impulse entries must be under 100. The joint's motor speed must be
        // past 0.5 in that flipper's direction: positive for the left, negative for the right.
        if(user_data1==0||user_data2==0){
            //如果此时有一个刚体为静态刚体
            if(user_data1==176||user_data2==176){
                //左摆杆处于休眠状态下，接触到眼前的球体球体达到传感器速率的区间
                float impluse = (impulse.getTangentImpulses()[0]>impulse.getTangentImpulses()[1])?impulse.getTangentImpulses()[0]:impulse.getTangentImpulses()[1];
                if(impluse<100){
                    //左摆杆尝试将其载入到碰撞中
                    if(ClassicGameScreen.bottom_left_flipper_Joint.getMotorSpeed()>0.5f){
                        bottom_left_flag = true;
                    }
                }

            }
            if(user_data1==177||user_data2==177){
                float impluse = (impulse.getTangentImpulses()[0]>impulse.getTangentImpulses()[1])?impulse.getTangentImpulses()[0]:impulse.getTangentImpulses()[1];
                if(impluse<100){
                    if(ClassicGameScreen.bottom_right_flipper_Joint.getMotorSpeed()<-0.5f){
                        bottom_right_flag = true;
                    }
                }

            }
        }
        // Body 182 reshapes the ball's velocity by speed band, and the cosine against (7.1, 11)
        // decides the x value. The divisor's 171.41 is the squared length of (7.1, 11), so the
        // cosine is a true one. Above 0.41 (within about 66 degrees) or at 0 and below (90 degrees
        // or more), the whole speed goes to x; otherwise only x is kept.
        if(user_data1==182||
                user_data2==182){
            //这里判断小球受到冲量的方向
            float velocity_x = ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().x;
            float velocity_y = ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y;
            float scalar_velocity = velocity_x * velocity_x + velocity_y * velocity_y;
            scalar_velocity = (float) Math.sqrt((double)scalar_velocity);
            //速度方向与(7.1, 11)方向夹角的余弦
            float angle = (7.1f * velocity_x + 11.0f * velocity_y)/((float)Math.sqrt(171.41f)*(float)Math.sqrt((double)(velocity_x * velocity_x + velocity_y * velocity_y)));
            // Above 70 the direction is ignored and (30, 0) is set.
            if(scalar_velocity>70){
                ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(30, 0);
            }
            else if(scalar_velocity<=70 & scalar_velocity>=50){
                float vx = 0.5f * velocity_x;
                float vy = 0.5f * velocity_y;
                float ss = (float) Math.sqrt((double)(vx * vx + vy * vy));
                if(angle > 0.41f | angle <= 0){
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(ss,0);
                }else{
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(vx,0);
                }
            }else if(scalar_velocity<20){
                float vx = 1.8f * velocity_x;
                float vy = 1.8f * velocity_y;
                float ss = (float) Math.sqrt((double)(vx * vx + vy * vy));
                if(angle > 0.41f | angle <= 0){
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(ss, 0);
                }else{
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(vx,0);
                }
            }
            else{
                if(angle > 0.41f | angle <= 0){
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(scalar_velocity,0);
                }else{
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(velocity_x,0);
                }
            }
        }
        // Body 183 is the mirror of the 182 block. The reference direction is (-7.1, 11), and the
        // fixed and whole-speed results point toward negative x, while the x-only result keeps the
        // sign of the scaled x.
        if(user_data1==183||
                user_data2==183){
            //这里判断小球受到冲量的方向
            float velocity_x = ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().x;
            float velocity_y = ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y;
            float scalar_velocity = velocity_x * velocity_x + velocity_y * velocity_y;
            scalar_velocity = (float) Math.sqrt((double)scalar_velocity);
            //速度方向与(-7.1, 11)方向夹角的余弦
            float angle = (-7.1f * velocity_x + 11.0f * velocity_y)/((float)Math.sqrt(171.41f)*(float)Math.sqrt((double)(velocity_x * velocity_x + velocity_y * velocity_y)));
            if(scalar_velocity>70){
                // Above 70 the ball is set to (-30, 0) whatever its direction.
                ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(-30, 0);
            }
            else if(scalar_velocity<=70 & scalar_velocity>=50){
                float vx = 0.5f * velocity_x;
                float vy = 0.5f * velocity_y;
                float ss = (float) Math.sqrt((double)(vx * vx + vy * vy));
                // The direction is already mirrored in the cosine, so the test is the same as
                // for 182; the whole speed is pushed toward negative x.
                if(angle > 0.41f | angle <= 0){
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(-ss,0);
                }else{
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(vx,0);
                }

            }else if(scalar_velocity<20){
                // Under 20 the factor is 1.8 as for 182. Example: (0, 10) has a cosine of about
                // 0.84, so (-18, 0) is set.
                float vx = 1.8f * velocity_x;
                float vy = 1.8f * velocity_y;
                float ss = (float) Math.sqrt((double)(vx * vx + vy * vy));
                if(angle > 0.41f | angle <= 0){
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(-ss, 0);
                }else{
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(vx,0);
                }

            }
            else{
                // From 20 up to 50, a ball moving straight up at 30 gets a cosine of about 0.84
                // and is set to (-30, 0).
                if(angle > 0.41f | angle <= 0){
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(-scalar_velocity,0);
                }else{
                    ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(velocity_x,0);
                }
            }
        }
    }

}
