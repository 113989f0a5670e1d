/*
 * Reacts to Box2D contacts between the ball, whose body user data is the Integer 0, and other
 * bodies tagged with numeric ids. beginContact and endContact find the non-ball id and pass it to
 * DealWithBeginContact or DealWithEndContact, which set public static flags, add score and play
 * sounds or vibration. postSolve runs after each solved contact: it marks a flipper push when the
 * ball touches a turning flipper gently, and it reshapes the ball's velocity after it touches
 * either bottom triangle. The flipper marks stay in instance fields until the next endContact,
 * where CheckFlipper scales the ball's speed and clears one mark. Every change to the ball goes
 * through TurntableGameScreen.dynmic_circle_ball.
 */
package com.DradeNor.ContactListener;

import com.DradeNor.LoadGameScreen;
import com.DradeNor.DradeNor;
import com.DradeNor.DradeNorActivity;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.DradeNor.Sound.VibrateManager;
import com.DradeNor.TurntableGameScreen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

/**
 * The public static flags are only ever set to true in this class, so they stay true until code
 * outside it resets them; being static, they are shared by every listener instance.
 */
public class TurntableBodyContactListener implements ContactListener {//碰撞监听器

    //全局模块变量
    public static boolean begin_dynmicball_flag = false;//用户开始游戏标志
    public static boolean red_button_flag = false;//红色按钮是否被撞击
    public static boolean blue_button_flag = false;//蓝色按钮是否被撞击
    public static boolean reserval_button_flag = false;//反转按钮是否被撞击
    public static boolean speedup_button_flag = false;//加速按钮是否被撞击
    public static boolean center_circle_sensor_anchor_type = false;//中心圆感应器是否被触发
    public static boolean bottom_left_trigle_flag = false;//底部左三角块与球相撞标志
    public static boolean bottom_right_trigle_flag = false;//底部右三角块与球相撞标志

    /**
     * Set in postSolve when the ball touches the left flipper (id 146) with a small tangent
     * impulse while its motor turns; CheckFlipper reads it and clears it.
     */
    private boolean left_flag = false;//左挡板撞击标志，如果左挡板撞击了，调整速度
    /**
     * Right counterpart, set for id 147 while the right motor speed is below -0.5.
     */
    private boolean right_flag = false;
    /**
     * CheckFlipper reassigns this before each use: 500 when the expected FPS is at most 25,
     * otherwise 50.
     */
    private float max_speed = 50.0F;//最大速度

    /**
     * Only a pair where one body is the ball (id 0) is handled, and the other body's id goes to
     * DealWithBeginContact; a pair of two non-ball bodies is ignored.
     */
    @Override
    public void beginContact(Contact contact) {
        Fixture fixture1 = contact.getFixtureA();//取出碰撞形状
        Fixture fixture2 = contact.getFixtureB();

        Body body1 = fixture1.getBody();
        Body body2 = fixture2.getBody();

        Object data1_object = body1.getUserData();//取出碰撞的物体
        Object data2_object = body2.getUserData();

        // Body user data must be an Integer; any other type throws ClassCastException here.
        Integer data1 = (Integer)data1_object;
        Integer data2 = (Integer)data2_object;

        int first_data = data1;
        int second_data = data2;

        if( (data1 != null) && (data2 != null) )//有刚体发生碰撞
        {
            if( first_data == 0 || second_data == 0 )//有一个刚体是动球
            {
                if(first_data == 0)//第一个刚体是动球
                {
                    DealWithBeginContact(second_data, contact);//碰撞另一个物体
                }
                else//第二个刚体是动球
                {
                    DealWithBeginContact(first_data, contact);
                }
            }
        }
    }

    /**
     * Routes ids the same way as beginContact, but CheckFlipper runs first on every ending contact
     * that has both fixtures, whatever the bodies are. A flipper mark set in postSolve is
     * therefore applied as soon as any contact ends.
     */
    @Override
    public void endContact(Contact contact) {
        Fixture fixture1 = contact.getFixtureA();///取出碰撞形状
        Fixture fixture2 = contact.getFixtureB();

        if( fixture1 != null && fixture2 != null )
        {
            Body body1 = fixture1.getBody();
            Body body2 = fixture2.getBody();

            Object data1_object = body1.getUserData();
            Object data2_object = body2.getUserData();

            Integer data1 = (Integer)data1_object;
            Integer data2 = (Integer)data2_object;

            int first_data = data1;
            int second_data = data2;

            CheckFlipper();//查看左右挡板是否撞击

            if( (data1 != null) && (data2 != null) )//有刚体发生碰撞
            {
                if( first_data == 0 || second_data == 0 )//有一个刚体是动球
                {
                    if(first_data == 0)//第一个刚体是动球
                    {
                        DealWithEndContact(second_data, contact);
                    }
                    else
                    {
                        DealWithEndContact(first_data, contact);
                    }
                }
            }
        }
    }



    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    /**
     * Box2D calls this after solving each touching contact and passes that contact's impulses. It
     * has two jobs: marking a gentle flipper hit, and redirecting or rescaling the ball after it
     * meets a bottom triangle (ids 150 and 151).
     */
    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

        Fixture fixture1 = contact.getFixtureA();//取出碰撞形状
        Fixture fixture2 = contact.getFixtureB();

        Body body1 = fixture1.getBody();
        Body body2 = fixture2.getBody();

        Object data1_object = body1.getUserData();//取出碰撞的物体
        Object data2_object = body2.getUserData();

        Integer data1 = (Integer)data1_object;
        Integer data2 = (Integer)data2_object;

        int first_data = data1;
        int second_data = data2;


        if( impulse == null ) {
            return;
        }

        // The flipper checks require the ball to be one of the two bodies.
        if( first_data == 0 || second_data == 0 )
        {
        //撞击力很小，同时左马达旋转，可以移动左挡板
            if( first_data == 146 || second_data == 146 )//左挡板被动球撞击
            {
                // A hit counts only if the larger of the two tangent impulse entries is below 100
                // and the left motor speed is above 0.5. The push is not applied here;
                // CheckFlipper applies it on a later endContact.
                float max_angel_impulse = 0.0F;//查看那个碰撞强度更大
                if( impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1] )
                    max_angel_impulse = impulse.getTangentImpulses()[0];
                else
                    max_angel_impulse = impulse.getTangentImpulses()[1];

                if( max_angel_impulse < 100.0F )
                {
                    if( TurntableGameScreen.bottom_left_flipper_Joint.getMotorSpeed() > 0.5F )//左马达此时旋转
                    {
                        left_flag = true;
                    }
                }
            }

            if( first_data == 147 || second_data == 147 )//右挡板被动球撞击
            {
                float max_angel_impulse = 0.0F;//查看那个碰撞强度更大
                if( impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1] )
                    max_angel_impulse = impulse.getTangentImpulses()[0];
                else
                    max_angel_impulse = impulse.getTangentImpulses()[1];

                if( max_angel_impulse < 100.0F )
                {
                    // The right motor counts as turning at speeds below -0.5, the mirror of the
                    // left test.
                    if( TurntableGameScreen.bottom_right_flipper_Joint.getMotorSpeed() < -0.5F )//右马达此时旋转
                    {
                        right_flag = true;
                    }
                }
            }
        }

        // Runs whenever either body has id 150, without the ball test above. It reads the velocity
        // from the screen's static ball body.
        if( ( first_data == 150 || second_data == 150 ) )
        {
            float current_velocity_magnitude = 0.0F;//当前球的速度
            float velcoty_x = TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().x;
            float velcoty_y = TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().y;
            current_velocity_magnitude = (float) Math.sqrt( velcoty_x * velcoty_x + velcoty_y * velcoty_y );
            float velcoty_ax_trigle = velcoty_x *7.1F + velcoty_y * 11.0F;//速度与左三角斜面法向量的点积
            float alpha_angel = (float) Math.sqrt(171.41F);//法向量的长度
            // The dot product is divided by both lengths; sqrt(171.41) is about 13.09. A zero
            // velocity gives 0/0, which is NaN, so every comparison below is false and the else
            // branches set (0, 0).
            float cosine_angel = velcoty_ax_trigle / ( alpha_angel * (float)Math.sqrt( velcoty_x * velcoty_x + velcoty_y * velcoty_y ) );//速度与法向量的余弦值
            // There are four speed bands: above 70 is replaced by 30 along +x, 50 to 70 is halved,
            // below 20 is multiplied by 1.8, and 20 up to but not including 50 keeps its size. In
            // the last three bands, a cosine above 0.41 or at most 0 lays the new speed flat along
            // +x; otherwise the direction is kept.
            if( current_velocity_magnitude > 70.0F )//速度幅值非常大，将其减至30.0F
            {
                TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( 30.0F, 0.0F);
            }
            else if( current_velocity_magnitude <= 70.0F && current_velocity_magnitude >= 50.0F )//幅值还可以
            {
                float rate_index = 0.5F;
                float rate_velocity_x = velcoty_x * rate_index;
                float rate_velocity_y = velcoty_y * rate_index;
                float magnitude = (float) Math.sqrt( rate_velocity_x * rate_velocity_x + rate_velocity_y * rate_velocity_y );
                // For example, velocity (0, -60) has size 60 and cosine -660/(13.09*60) ≈ -0.84,
                // so the ball leaves at (30, 0).
                if( ( cosine_angel > 0.41F ) || cosine_angel <= 0.0F )
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( magnitude, 0.0F);
                }
                else
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( rate_velocity_x, rate_velocity_y );
                }
            }
            else if( current_velocity_magnitude < 20.0F )
            {
                float rate_index = 1.8F;
                float rate_velocity_x = velcoty_x * rate_index;
                float rate_velocity_y = velcoty_y * rate_index;
                float magnitude = (float) Math.sqrt( rate_velocity_x * rate_velocity_x + rate_velocity_y * rate_velocity_y );
                // For example, velocity (10, 10) has size 14.14 and cosine 181/185.1 ≈ 0.98, so it
                // leaves at (25.46, 0). Velocity (-10, 8) gives cosine ≈ 0.10 and keeps its
                // direction as (-18, 14.4).
                if( (cosine_angel > 0.41F ) || cosine_angel <= 0.0F )
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( magnitude, 0.0F);
                }
                else
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( rate_velocity_x, rate_velocity_y );
                }
            }
            else
            {
                // Speeds from 20 up to but not including 50 end up here and keep their size.
                if( ( cosine_angel > 0.41F ) || cosine_angel <= 0.0F )
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( current_velocity_magnitude, 0.0F);
                }
                else
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( velcoty_x, velcoty_y );
                }
            }
        }
        // Mirrors the 150 block for the right triangle: the x part of the vector becomes -7.1, and
        // each flattened velocity points along -x.
        if( ( ( first_data == 151 || second_data == 151 ) ) )
        {
            float current_velocity_magnitude = 0.0F;//当前球的速度
            float velcoty_x = TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().x;
            float velcoty_y = TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().y;
            current_velocity_magnitude = (float) Math.sqrt( velcoty_x * velcoty_x + velcoty_y * velcoty_y );
            float velcoty_ax_trigle = velcoty_x *(-7.1F) + velcoty_y * 11.0F;//速度与右三角斜面法向量的点积
            float alpha_angel = (float) Math.sqrt(171.41F);//法向量的长度
            float cosine_angel = velcoty_ax_trigle / ( alpha_angel * (float)Math.sqrt( velcoty_x * velcoty_x + velcoty_y * velcoty_y ) );//速度与法向量的余弦值
            if( current_velocity_magnitude > 70.0F )//速度幅值非常大，将其减至30.0F
            {
                // Above 70, the ball is set to 30 along -x whatever its direction.
                TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( -30.0F, 0.0F);
            }
            else if( current_velocity_magnitude <= 70.0F && current_velocity_magnitude >= 50.0F )//幅值还可以
            {
                float rate_index = 0.5F;
                float rate_velocity_x = velcoty_x * rate_index;
                float rate_velocity_y = velcoty_y * rate_index;
                float magnitude = (float) Math.sqrt( rate_velocity_x * rate_velocity_x + rate_velocity_y * rate_velocity_y );
                // The direction is already mirrored in the cosine, so the test matches the left
                // one; a flattened ball leaves along -x.
                if( ( cosine_angel > 0.41F ) || cosine_angel <= 0.0F )
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( -magnitude, 0.0F);
                }
                else
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( rate_velocity_x, rate_velocity_y );
                }
            }
            else if( current_velocity_magnitude < 20.0F )//幅值太小，将其增大
            {
                float rate_index = 1.8F;
                float rate_velocity_x = velcoty_x * rate_index;
                float rate_velocity_y = velcoty_y * rate_index;
                float magnitude = (float) Math.sqrt( rate_velocity_x * rate_velocity_x + rate_velocity_y * rate_velocity_y );
                // For example, velocity (-10, 10) gives 71 + 110 = 181 and cosine ≈ 0.98, so the
                // speed 14.14 is raised to 25.46 and sent as (-25.46, 0).
                if( ( cosine_angel > 0.41F ) || cosine_angel <= 0.0F )
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( -magnitude, 0.0F);
                }
                else
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( rate_velocity_x, rate_velocity_y );
                }
            }
            else
            {
                if( ( cosine_angel > 0.41F ) || cosine_angel <= 0.0F )
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( -current_velocity_magnitude, 0.0F);
                }
                else
                {
                    TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( velcoty_x, velcoty_y );
                }
            }
        }
    }




    /**
     * Applies at most one pending flipper mark per call. The ball velocity is multiplied by rate,
     * clipped on slow frame rates, then scaled so its larger component does not exceed max_speed.
     * At normal FPS, (10, 20) becomes (35, 70); since 70 exceeds 50, both parts are multiplied by
     * 50/70, giving (25, 50).
     */
    public void CheckFlipper()//查看左右挡板是否撞击
    {
        if( left_flag || (right_flag ) )
        {
            float rate = 0;
            // The mode comes from GetExpectFPS on DradeNor.turntableGameScreen.
            if( DradeNor.turntableGameScreen.GetExpectFPS() <= 25.0F )//帧率非常慢
            {
                rate = 20.0F;
                max_speed = 500.0F;
            }
            else//帧率可以
            {
                rate = 3.5F;
                max_speed = 50.0F;
            }

            float x_velocity = rate * TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().x;
            float y_velocity = rate * TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().y;

            if( DradeNor.turntableGameScreen.GetExpectFPS() <= 25.0F )//帧率非常慢
            {
                // Only on slow frames, an x part beyond ±50 is pulled 50 toward zero: (5, 2)×20 =
                // (100, 40) becomes (50, 40), well under the 500 cap.
                if( x_velocity < -50.0F )
                    x_velocity += 50.0F;
                if( x_velocity > 50.0F )
                    x_velocity -= 50.0F;
            }

            // The comparison uses magnitudes, so a negative component is capped as well.
            float current_max_value = Math.max( Math.abs( x_velocity ), Math.abs( y_velocity ) );//查看那个速度最大
            if( current_max_value > max_speed )//如果最大速度大于限制速度
            {
                // Both components are scaled by the same ratio, so the direction is kept.
                x_velocity = max_speed * x_velocity / current_max_value;
                y_velocity = max_speed * y_velocity / current_max_value;
            }

            // When both marks are set, left is cleared now and right on the next call, so the
            // velocity is boosted twice.
            if( left_flag == true )//只清除一个挡板标志
            {
                left_flag = false;
            }
            else
            {
                right_flag = false;
            }

            TurntableGameScreen.dynmic_circle_ball.setLinearVelocity( x_velocity,  y_velocity );
        }
    }

    /**
     * At contact start, only id 134 has an effect; every other id falls to default and does
     * nothing.
     */
    public void DealWithBeginContact( Integer data, Contact contact )//碰撞另一个物体
    {
        int id = data;
        switch ( id )
        {
            case 134://中心圆感应器
            {
                center_circle_sensor_anchor_type = true;
            }
            break;
            default:break;
        }
    }

    /**
     * Applies end-of-contact effects keyed by the non-ball body's id. Ids 150 and 151 each add 100
     * to TurntableGameScreen.total_scores once, when the ball separates.
     */
    public void DealWithEndContact( Integer data, Contact contact )//碰撞另一个物体
    {
        int id = data;
        switch ( id )
        {
            case 144:
            {
                begin_dynmicball_flag = true;//用户开始游戏
            }
            break;
            case 150://检测到动球与左三角挡板相撞
            {
                TurntableGameScreen.total_scores += 100;
                PlayTrigleContactSound();
                PlayVibrate();
                bottom_left_trigle_flag = true;

            }
            break;
            case 151://检测到动球与右三角挡板相撞
            {
                TurntableGameScreen.total_scores += 100;
                PlayTrigleContactSound();
                PlayVibrate();
                bottom_right_trigle_flag = true;
            }
            break;
            // Ids 152 and 153 play the same iron sound and do not vibrate.
            case 152://反转按钮被撞击
            {
                reserval_button_flag = true;
                PlayIronSound();
            }
            break;
            case 153://加速按钮被撞击
            {
                speedup_button_flag = true;
                PlayIronSound();
            }
            break;
            // The red (154) and blue (155) buttons each get their own sound plus vibration.
            case 154:
            {
                red_button_flag = true;
                PlayRedButtonContactSound();
                PlayVibrate();
            }
            break;
            case 155:
            {
                blue_button_flag = true;
                PlayBlueButtonContactSound();
                PlayVibrate();
            }
            break;
            default:break;
        }
    }

    /**
     * Each Play method checks isLoaded first because AssetManager.get throws for an asset that has
     * not finished loading; a missing sound is skipped silently.
     */
    public void PlayIronSound(){
        if( LoadGameScreen.asset_manager.isLoaded( SoundNameString.iron, Sound.class ) )
        {
            Sound sound = LoadGameScreen.asset_manager.get( SoundNameString.iron, Sound.class );
            PinballSound.PlaySound(sound);
        }
    }

    public void PlayTrigleContactSound(){
        if( LoadGameScreen.asset_manager.isLoaded( SoundNameString.trigle_plate, Sound.class ) )
        {
            Sound sound = LoadGameScreen.asset_manager.get( SoundNameString.trigle_plate, Sound.class );
            PinballSound.PlaySound(sound);
        }
    }

    public void PlayRedButtonContactSound(){
        if( LoadGameScreen.asset_manager.isLoaded( SoundNameString.red_button, Sound.class ) )
        {
            Sound sound = LoadGameScreen.asset_manager.get( SoundNameString.red_button, Sound.class );
            PinballSound.PlaySound(sound);
        }
    }

    public void PlayBlueButtonContactSound(){
        if( LoadGameScreen.asset_manager.isLoaded( SoundNameString.blue_button, Sound.class ) )
        {
            Sound sound = LoadGameScreen.asset_manager.get( SoundNameString.blue_button, Sound.class );
            PinballSound.PlaySound(sound);
        }
    }

    /**
     * Passes the current activity and 100L to VibrateManager for every triangle hit and colored
     * button.
     */
    public void PlayVibrate(){
        VibrateManager.Vibrate(DradeNorActivity.current_activity, 100L);
    }
}
