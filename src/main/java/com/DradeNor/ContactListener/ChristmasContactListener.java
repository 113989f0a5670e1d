/*
 * Handles Box2D contact callbacks for the Christmas table using the Integer tag stored as each
 * body's user data. A begin or end contact between the body tagged 0 and another tag, or a begin
 * contact between tag 260 and tag 261 or 262, sets public static flags, adds to
 * ChristmasGameScreen.total_scores, resets lamp flash counters and plays sounds or vibration.
 * postSolve reshapes the velocity of ChristmasGameScreen.dynmic_circle_ball at tags 267 and 268
 * and raises the flipper flags. The next beginContact consumes those flags through CheckFlipper,
 * so a flipper boost takes effect one begin-contact event later. All state is static, so every
 * instance and any reader of these fields shares one copy.
 */
package com.DradeNor.ContactListener;

import com.DradeNor.ChristmasGameScreen;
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
 * 圣诞游戏碰撞处理类
 */

public class ChristmasContactListener implements ContactListener {

    /**
     * The four flipper flags are set by postSolve and cleared by CheckFlipper; in this class only
     * the bottom two are ever raised. The two ring flags are set as an opposite pair by end
     * contact with tag 275, depending on the sign of the ball's vertical velocity.
     */
    public static boolean bottom_left_flag,bottom_right_flag,top_left_flag,top_right_flag,is_ring_left_to_right_flag,is_ring_right_to_left_flag;

    /**
     * The triangle flags are raised by end contact with tags 267 and 268. begin_dynmicball_flag is
     * raised by end contact with tag 280. None of them is cleared here.
     */
    public static boolean bottom_left_trigle_flag,bottom_right_trigle_flag,begin_dynmicball_flag;

    /**
     * Tags 300 and 301 set these on both begin and end contact.
     */
    public static boolean enter_house_flag,leave_house_flag;

    /**
     * up_end_flag and down_end_flag come from DealWithChristmasMan. add_gift and christmas_man are
     * raised together, only by tag 260 once the channel lamps are complete.
     */
    public static boolean up_end_flag,down_end_flag,add_gift,christmas_man;
    // 顶部Flag图标
    public static boolean top_red_first,top_red_second,top_red_third,top_circle_first,top_circle_second,christmas_shoe;
    // 圣诞树
    public static boolean christmas_tree;

    // 房子的第一盏灯
    public static boolean house_first_lamp;
    // 房子的第二盏灯
    public static boolean house_second_lamp;
    // 房子的第三盏灯
    public static boolean house_third_lamp;

    // 底下第一根通道
    public static boolean channel_bottom_first;
    // 底下第二根通道
    public static boolean channel_bottom_second;
    // 底下第三根通道
    public static boolean channel_bottom_third;
    // 底下第四根通道
    public static boolean channel_bottom_fouth;

    // 顶上第一根通道
    public static boolean channel_top_first;
    // 顶上第二根通道
    public static boolean channel_top_second;
    // 顶上第三根通道
    public static boolean channel_top_third;

    // 三个绿色
    public static boolean middle_green_first;
    public static boolean middle_green_second;
    public static boolean middle_green_third;

    
    // 上下标志
    public static boolean translate_from_outer_to_inner;
    // 离开房子的口防控标志
    public static boolean middle_sensor_leave_house_first,middle_sensor_leave_house_second,middle_sensor_leave_house_third,middle_sensor_leave_house_fouth,
            middle_sensor_leave_house_fifth,middle_sensor_leave_house_six,middle_sensor_leave_house_seven;

    /**
     * Cap on the larger velocity component in CheckFlipper. It is rewritten to 50 or 500 each time
     * a flipper flag is consumed, so the initial 50 only matters until that first happens.
     */
    public static float max_speed = 50;


    @Override
    public void beginContact(Contact contact) {

        Fixture fixture_a = contact.getFixtureA();
        Fixture fixture_b = contact.getFixtureB();

        Body body_a = fixture_a.getBody();
        Body body_b = fixture_b.getBody();

        // The casts assume user data is either an Integer or null; any other type would throw
        // ClassCastException here.
        Integer a_integer = (Integer) body_a.getUserData();
        Integer b_integer = (Integer) body_b.getUserData();

        // Runs before the null-tag check, so a pending flipper boost is applied on any begin
        // contact, even one between untagged bodies.
        CheckFlipper();

        // Bodies without a tag take part in physics but trigger no game logic.
        if (a_integer == null || b_integer == null) {
            return;
        }
        int a_tag = a_integer;
        int b_tag = b_integer;
        // 底下保龄球以及翻板
        if (a_tag == 0 || b_tag == 0) {
            // Whichever side carries tag 0, the tag of the other body selects the action.
            if (a_tag == 0) {
                DealWithBeginContact(b_tag,contact);
            } else {
                DealWithBeginContact(a_tag,contact);
            }
        }
        else if ((a_tag == 260 && b_tag == 261)||(b_tag == 260 && a_tag == 261) ) {
            if (a_tag == 260) {
                DealWithChristmasMan(b_tag,contact);
            } else {
                DealWithChristmasMan(a_tag,contact);
            }
        }
        else if ((a_tag == 260 && b_tag == 262)||(b_tag == 260 && a_tag == 262)) {
            if (a_tag == 260) {
                DealWithChristmasMan(b_tag,contact);
            } else {
                DealWithChristmasMan(a_tag,contact);
            }
        }
        
       
    }


    /**
     * Scales the ball's velocity when any flipper flag is pending, then clears all four flags so
     * the boost happens once per raise.
     */
    public void CheckFlipper()
    {
        if(bottom_left_flag || bottom_right_flag || top_left_flag || top_right_flag)
        {
            float x_speed_times = 3.5f;
            float y_speed_times = 3.5f;

            // At an expected frame rate of 25 or less, the multiplier and the cap are both raised
            // sharply (20 and 500 instead of 3.5 and 50).
            if(DradeNor.christmasGameScreen.GetExpectFPS() <= 25)
            {
                x_speed_times = 20;
                y_speed_times = 20;
                max_speed = 500;
            }
            else
            {
                max_speed = 50;
            }
            // Trace at normal frame rate: a velocity of (10, 20) becomes (35, 70). The x component
            // is over 15, so it drops to 15. The larger component, 70, exceeds 50, so the result
            // is (about 10.71, 50).
            float x_tmp_speed = ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().x * x_speed_times;
            float y_tmp_speed = ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y * y_speed_times;

            // 水平速度超过15时向零减去20
            if(x_tmp_speed < -15)
                x_tmp_speed = x_tmp_speed + 20;
            // A value between 15 and 20 crosses zero here. For example, 17 becomes -3, and -17
            // becomes 3.
            if(x_tmp_speed > 15)
                x_tmp_speed = x_tmp_speed - 20;
            // The sizes of the components are compared, so a negative one is capped as well.
            float max_speed_c = Math.max(Math.abs(x_tmp_speed), Math.abs(y_tmp_speed));
            // 保持斜率不变
            if(max_speed_c > max_speed)
            {
                // Dividing both components by the same factor keeps their ratio, so the direction
                // is kept while the larger one becomes exactly max_speed.
                x_tmp_speed = max_speed * x_tmp_speed / max_speed_c;
                y_tmp_speed = max_speed * y_tmp_speed / max_speed_c;
            }
            if(bottom_left_flag)
                bottom_left_flag = false;
            if(bottom_right_flag)
                bottom_right_flag = false;
            if(top_left_flag)
                top_left_flag = false;
            if(top_right_flag)
                top_right_flag = false;

            // The velocity is set only after the flags are cleared, so the flags are cleared even
            // if this call fails partway.
            ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(x_tmp_speed,y_tmp_speed);
        }
    }
    /**
     * Handles the begin contact of the tag-0 body with self_Tag. Tags not listed fall to default
     * and are ignored.
     */
    public void DealWithBeginContact(Integer self_Tag,Contact contact)
    {
        switch (self_Tag) {
            case 292: {
                // translate_from_outer_to_inner is always the opposite of
                // ChristmasGameScreen.from_center_to_outer. Each pass over tag 292 also adds 500.
                if(ChristmasGameScreen.from_center_to_outer == false)
                    translate_from_outer_to_inner = true;
                else
                    translate_from_outer_to_inner = false;
                ChristmasGameScreen.total_scores += 500;
                break;}

            // Tags 302 to 308 each raise one sensor flag. Note that 307 maps to "six" and 308 to
            // "seven", and the cases are not in numeric order.
            case 302:
            {
                middle_sensor_leave_house_first = true;
                break;
            }
            case 303:
            {
                middle_sensor_leave_house_second = true;
                break;
            }
            case 304:
            {
                middle_sensor_leave_house_third = true;
                break;
            }
            case 305:
            {
                middle_sensor_leave_house_fouth = true;
                break;
            }
            case 306:
            {
                middle_sensor_leave_house_fifth = true;
                break;
            }
            case 308:
            {
                middle_sensor_leave_house_seven = true;
                break;
            }

            case 307:
            {
                middle_sensor_leave_house_six = true;
                break;
            }
            case 300:
            {
                // A vertical velocity of exactly zero counts as entering the house.
                if(ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y >= 0)
                {
                    enter_house_flag = true;
                    leave_house_flag = false;
                }
                else
                {
                    enter_house_flag = false;
                    leave_house_flag = true;
                }
                break;
            }
            case 301:
            {
                // Tag 301 always means leaving, whatever the direction of travel.
                leave_house_flag = true;
                enter_house_flag = false;
                break;
            }
            default:
                break;

        }
    }

    /**
     * Receives the tag that met tag 260. Flags are only raised here, never cleared.
     */
    public void DealWithChristmasMan(Integer self_Tag,Contact contact)
    {
        switch (self_Tag) {
            case 262: {
                // Tag 262 raises down_end_flag only while christmas_man_body is not moving right
                // (x velocity of 0 or less).
                if(ChristmasGameScreen.christmas_man_body.getLinearVelocity().x <= 0)
                    down_end_flag = true;
                break;}
            case 261:
            {
                // Tag 261 raises up_end_flag only while christmas_man_body is not moving down (y
                // velocity of 0 or more).
                if(ChristmasGameScreen.christmas_man_body.getLinearVelocity().y >= 0)
                    up_end_flag = true;
                break;
            }
        }
    }

    @Override
    public void endContact(Contact contact) {
    	
    	 Fixture fixture_a = contact.getFixtureA();
         Fixture fixture_b = contact.getFixtureB();
         // Only this callback guards against null fixtures; beginContact and postSolve dereference
         // them directly.
         if(fixture_a == null || fixture_b == null)
         {
        	 return;
         }
         Body body_a = fixture_a.getBody();
         Body body_b = fixture_b.getBody();

        Integer a_integer = (Integer) body_a.getUserData();
        Integer b_integer = (Integer) body_b.getUserData();

       
        if (a_integer == null || b_integer == null) {
            return;
        }
        int a_tag = a_integer;
        int b_tag = b_integer;
        // Only contacts that involve the tag-0 body are handled on end. Pairs such as 260 with 261
        // get no end handling.
        if (a_tag != 0 && b_tag != 0) {
          return;
        }
        
        if (a_tag == 0) {
            DealWithEndContact(b_tag,contact);
        } else {
            DealWithEndContact(a_tag,contact);
        }
        

    }

    /**
     * Most scoring happens here, on separation. Each case adds its points once per end contact, so
     * a body touched repeatedly scores each time. Tags not listed are ignored.
     */
    public void DealWithEndContact(Integer self_Tag,Contact contact)
    {
        switch (self_Tag) {
            // Tags 272 to 274 are the three green targets: 100 points each, plus the iron sound.
            case 272: {

                middle_green_first = true;

                ChristmasGameScreen.total_scores += 100;
                PlayIronSound();
                break;}
            case 273: {

                middle_green_second = true;

                ChristmasGameScreen.total_scores += 100;
                PlayIronSound();
                break;}
            case 274: {

                middle_green_third = true;

                ChristmasGameScreen.total_scores += 100;
                PlayIronSound();
                break;}
            case 275: {

                PlayChristmasRingSound();
                // As on tag 300, zero vertical velocity counts as the left-to-right direction. The
                // 5000 points are added in both directions.
                if(ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y >= 0)
                {
                    is_ring_left_to_right_flag = true;
                    is_ring_right_to_left_flag = false;
                }
                else
                {
                    is_ring_right_to_left_flag = true;
                    is_ring_left_to_right_flag = false;
                }

                ChristmasGameScreen.total_scores += 5000;
                break;
            }
            case 276: {

                christmas_tree = true;
                ChristmasGameScreen.total_scores += 1000;
                PlayVibrate();
                PlayChristmasTreeSound();
                break;
            }
            case 260:
            {
            	// Without ChristmasGameScreen.christmasChannelLampHasComplete, this contact does
            	// nothing at all: no flag, no score, no sound.
            	if(ChristmasGameScreen.christmasChannelLampHasComplete)
            	  {
            		  add_gift = true;
                      christmas_man = true;
                      ChristmasGameScreen.total_scores += 10000;

                      PlayChristmasManSound();
            	  }
              
                break;
            }
            case 280:
            {
                begin_dynmicball_flag = true;
                break;
            }
            case 282: {

                top_circle_first = true;
                ChristmasGameScreen.total_scores += 500;
                PlayVibrate();
                PlayScoresBallSound();
                break;
            }
            case 283: {

                top_circle_second = true;
                PlayVibrate();
                ChristmasGameScreen.total_scores += 500;
                PlayScoresBallSound();
                break;
            }
            case 291: {

                christmas_shoe = true;
                ChristmasGameScreen.total_scores += 1000;
                PlayVibrate();
                PlayScoresBallSound();
                break;
            }

            // Tags 297 to 299 light the three house lamps, each worth 500 points with vibration
            // and the house lamp sound.
            case 297: {

                ChristmasGameScreen.total_scores += 500;
                PlayVibrate();
                PlayHouseLampSound();
                house_first_lamp = true;
                break;
            }

            case 298: {

                PlayVibrate();
                ChristmasGameScreen.total_scores += 500;
                house_second_lamp = true;
                PlayHouseLampSound();
                break;
            }
            case 299: {

                PlayVibrate();
                ChristmasGameScreen.total_scores += 500;
                house_third_lamp = true;
                PlayHouseLampSound();
                break;
            }

            case 284: {

                // Each bottom channel, tags 284 to 287, restarts its lamp flash count at 0. The
                // awarded points rise by 200 per channel, from 200 to 800.
                ChristmasGameScreen.channel_first_lamp_flash_times = 0;
                channel_bottom_first = true;
                ChristmasGameScreen.total_scores += 200;

                PlayLampSound();
                break;
            }
            case 285: {

                ChristmasGameScreen.channel_second_lamp_flash_times  = 0;
                channel_bottom_second = true;
                ChristmasGameScreen.total_scores += 400;
                PlayLampSound();
                break;
            }
            case 286: {

                ChristmasGameScreen.channel_third_lamp_flash_times  = 0;
                channel_bottom_third = true;
                ChristmasGameScreen.total_scores += 600;
                PlayLampSound();
                break;
            }
            case 287: {

                ChristmasGameScreen.channel_fouth_lamp_flash_times  = 0;
                channel_bottom_fouth = true;
                ChristmasGameScreen.total_scores += 800;
                PlayLampSound();
                break;
            }
            case 288: {

                // The top channels, tags 288 to 290, award 100, 300 and 500 points, and also
                // restart their flash counts.
                ChristmasGameScreen.channel_top_first_lamp_flash_tiems = 0;
                channel_top_first = true;
                ChristmasGameScreen.total_scores += 100;
                PlayLampSound();
                break;
            }
            case 289: {
                ChristmasGameScreen.channel_top_second_lamp_flash_tiems  = 0;
                channel_top_second = true;
                ChristmasGameScreen.total_scores += 300;
                PlayLampSound();
                break;
            }
            case 290: {

                ChristmasGameScreen.channel_top_third_lamp_flash_tiems  = 0;
                channel_top_third = true;
                ChristmasGameScreen.total_scores += 500;
                PlayLampSound();
                break;
            }
            case 300:
            {
                if(ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y >= 0)
                {
                    enter_house_flag = true;
                    leave_house_flag = false;
                }
                else
                {
                    enter_house_flag = false;
                    leave_house_flag = true;
                }
                break;
            }
            case 301:
            {
                // Unlike the begin-contact case, tag 301 does not clear enter_house_flag here, so
                // both flags can end up true.
                leave_house_flag = true;
                break;
            }
            case 267:
            {
                // The triangle plates also reshape the ball's velocity in postSolve, which runs
                // before this end-contact scoring.
                bottom_left_trigle_flag  = true;
                ChristmasGameScreen.total_scores += 100;
                PlayVibrate();
                PlayTrigleContactSound();
                break;
            }
            case 268:
            {

                bottom_right_trigle_flag  = true;
                ChristmasGameScreen.total_scores += 100;
                PlayVibrate();
                PlayTrigleContactSound();
                break;
            }


        }
    }


    // 适用于闪灯
    public void PlayLampSound()
    {
        // Each Play helper plays its sound only if the asset manager already reports it loaded;
        // otherwise the event is silent and nothing is queued for loading.
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.classic_lamp,Sound.class))
        {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.classic_lamp, Sound.class));
        }
    }
    public void PlayHouseLampSound()
    {
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.christmas_house_lamp,Sound.class))
        {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.christmas_house_lamp, Sound.class));
        }
    }
    public void PlayIronSound()
    {
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.iron,Sound.class))
        {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.iron, Sound.class));
        }
    }
    public void PlayVibrate()
    {
        // Vibration is requested on every call, with the argument 100L and the current activity.
        VibrateManager.Vibrate(DradeNorActivity.current_activity, 100L);
    }

    // 触发三角板音效
    public void PlayTrigleContactSound()
    {
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate,Sound.class))
        {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate, Sound.class));
        }
    }
    // 触发发亮图标
    public void PlayScoresBallSound()
    {
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scores_ball,Sound.class))
        {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.scores_ball, Sound.class));
        }
    }
    // 触发圣诞铃铛图标
    public void PlayChristmasRingSound()
    {
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.christmas_ring,Sound.class))
        {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.christmas_ring, Sound.class));
        }
    }

    // 触发圣诞老人图标
    public void PlayChristmasManSound()
    {
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.christmas_man,Sound.class))
        {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.christmas_man, Sound.class));
        }
    }
    // 触发圣诞树图标
    public void PlayChristmasTreeSound()
    {
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.christmas_tree,Sound.class))
        {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.christmas_tree, Sound.class));
        }
    }


    /**
     * Left empty, so no contact is enabled, disabled or altered before the solver runs.
     */
    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
        Fixture fixture_a = contact.getFixtureA();
        Fixture fixture_b = contact.getFixtureB();

        Body body_a = fixture_a.getBody();
        Body body_b = fixture_b.getBody();

        Integer a_integer = (Integer) body_a.getUserData();
        Integer b_integer = (Integer) body_b.getUserData();

        // Unboxing requires both bodies to carry Integer user data; a null tag throws
        // NullPointerException here, before the impulse check.
        int a_tag = a_integer;
        int b_tag = b_integer;

        if(null == impulse)
            return;
        if(a_tag == 0 || b_tag == 0)
        {
            // The left flipper flag needs tag 270, the larger of the first two tangent impulses
            // below 100, and a left joint motor speed above 0.5. For example, impulses of 40 and
            // 120 use 120, which is not below 100, so no flag is set.
            if((a_tag == 270 || b_tag == 270) && (impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1] ? impulse.getTangentImpulses()[0] : impulse.getTangentImpulses()[1]) < 100 )
            {
                if(ChristmasGameScreen.bottom_left_flipper_Joint.getMotorSpeed() > 0.5f)
                    bottom_left_flag = true;
            }
            if((a_tag == 271 || b_tag == 271) && (impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1] ? impulse.getTangentImpulses()[0] : impulse.getTangentImpulses()[1]) < 100 )
            {

                // The right flipper mirrors the left one with a motor speed below -0.5; both flags
                // are consumed by the next CheckFlipper call.
                if(ChristmasGameScreen.bottom_right_flipper_Joint.getMotorSpeed() < -0.5f)
                    bottom_right_flag = true;
            }
        }
        // Tag 267 is handled whether or not the other body is tag 0, and every branch replaces the
        // ball's velocity with a purely horizontal one.
        if((a_tag == 267 || b_tag == 267))
        {
            // 取出当前速度，并且投影到底部左角图形的坐标系中
            float x_speed = ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().x;
            float y_speed = ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y;
            float tmp_speed = (float)Math.sqrt(x_speed * x_speed + y_speed * y_speed);
            // This is the cosine of the angle between the velocity and the vector (7.1, 11), whose
            // length is the square root of 171.41. With zero velocity it evaluates to NaN; both
            // tests below then fail and the velocity becomes (0, 0).
            float tmp_cos_value = (7.1f * x_speed + 11 * y_speed) / ((float)Math.sqrt(171.41f) * (float)Math.sqrt((x_speed * x_speed + y_speed * y_speed)));

            // Speed bands: above 70, the velocity is fixed at 30 to the right; from 50 to 70 it is
            // halved; below 20 it is multiplied by 1.8; from 20 to 50 it is kept.
            if(tmp_speed > 70)
            {
                ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(30, 0);
            }
            else if(tmp_speed <= 70 && tmp_speed >= 50)
            {
                x_speed = 0.5f * x_speed;
                y_speed = 0.5f * y_speed;
                tmp_speed = (float)Math.sqrt((x_speed * x_speed + y_speed * y_speed));
                // Trace: a velocity of (30, 40) has speed 50, is halved to (15, 20) with a new
                // speed of 25, and has a cosine of about 0.998. That is above 0.41, so the result
                // is (25, 0). A cosine in (0, 0.41] keeps only the scaled x component.
                if(tmp_cos_value > 0.41f || tmp_cos_value <= 0)
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(tmp_speed,0);
                else
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(x_speed,0);
            }
            else if(tmp_speed < 20)
            {
                x_speed = 1.8f * x_speed;
                y_speed = 1.8f * y_speed;
                tmp_speed = (float)Math.sqrt((x_speed * x_speed + y_speed * y_speed));
                if(tmp_cos_value > 0.41f || tmp_cos_value <= 0)
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(tmp_speed,0);
                else
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(x_speed,0);
            }
            else
            {
                if(tmp_cos_value > 0.41f || tmp_cos_value <= 0)
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(tmp_speed,0);
                else
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(x_speed,0);
            }

        }
        // Tag 268 mirrors tag 267 with the vector (-7.1, 11). The fixed result above 70 is 30 to
        // the left, and whole-speed results are sent leftwards as negative x.
        if((a_tag == 268 || b_tag == 268))
        {
            float x_speed = ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().x;
            float y_speed = ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y;
            float tmp_speed = (float)Math.sqrt(x_speed * x_speed + y_speed * y_speed);
            float tmp_cos_value = (-7.1f * x_speed + 11 * y_speed) / ((float)Math.sqrt(171.41f) * (float)Math.sqrt((x_speed * x_speed + y_speed * y_speed)));
            if(tmp_speed > 70)
            {
                ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(-30, 0);
            }
            else if(tmp_speed <= 70 && tmp_speed >= 50)
            {
                x_speed = 0.5f * x_speed;
                y_speed = 0.5f * y_speed;
                tmp_speed = (float)Math.sqrt((x_speed * x_speed + y_speed * y_speed));
                // The cosine still comes from the unscaled velocity. Scaling both components does
                // not change the direction, so the test is the same either way.
                if(tmp_cos_value > 0.41f || tmp_cos_value <= 0)
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(-tmp_speed,0);
                else
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(x_speed,0);
            }
            else if(tmp_speed < 20)
            {
                x_speed = 1.8f * x_speed;
                y_speed = 1.8f * y_speed;
                tmp_speed = (float)Math.sqrt((x_speed * x_speed + y_speed * y_speed));
                if(tmp_cos_value > 0.41f || tmp_cos_value <= 0)
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(-tmp_speed,0);
                else
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(x_speed,0);
            }
            else
            {
                if(tmp_cos_value > 0.41f || tmp_cos_value <= 0)
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(-tmp_speed,0);
                else
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(x_speed,0);
            }


        }
    }

}
