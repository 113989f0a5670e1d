package com.DradeNor;
import com.DradeNor.ContactListener.ClassicContactListener;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.LampElements;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * Draws the classic table each frame. Several draw methods read static flags on
 * ClassicContactListener and clear them themselves once their flash count runs out.
 */
public class ClassicGameScreen extends InputAdapter implements Screen {
    private Body bottom_left_flipper;
    private Body bottom_right_flipper;
    private Body outer_coin_cicle_plate;



    private SpriteBatch spriteBatch;

    /**
     * Counts calls while the in-wall yellow lamp flag is set. It is reset to 0 when it reaches
     * 100.
     */
    private int ywllow_lamp_inwall_flash_times = 0;

    /**
     * Rotation of each top circle in degrees. It changes by 1 per call while game_status is 0 and
     * is reset to 0 on reaching +360 or -360.
     */
    private float top_200_first_circle_angle = 0.0f;
    private float top_200_second_circle_angle = 0.0f;
    private float top_200_third_circle_angle = 0.0f;
    private float top_200_fouth_circle_angle = 0.0f;
    /**
     * Calls spent flashing each circle. At 20 the circle's flag is cleared and the count returns
     * to 0.
     */
    private int top_200_first_circle_flash_times = 0;
    private int top_200_second_circle_flash_times = 0;
    private int top_200_third_circle_flash_times = 0;
    private int top_200_fouth_circle_flash_times = 0;
    /**
     * Same scheme as the top circles, but the right circle advances on every call whatever
     * game_status is.
     */
    private float right_circle_angle = 0.0f;
    private int right_circle_flash_times = 0;

    private TextureRegion wall_textureRegion;
    private TextureRegion middle_wall_textureRegion;
    private TextureRegion dynmic_ball_textureRegion;
    private TextureRegion flipper_textureRegion;
    private TextureRegion flipper_right_textureRegion;
    private TextureRegion classic_blue_lamp_textureRegion,classic_green_lamp_textureRegion,classic_red_lamp_textureRegion;
    private TextureRegion classic_blue_light_textureRegion,classic_green_light_textureRegion,classic_red_light_textureRegion,classic_yellow_light_textureRegion;

    private TextureRegion top_200_circle_textureRegion;//分值200显示圆圈
    private TextureRegion top_200_circle_effect_textureRegion;//分值200显示圆圈  闪动时的静态图片

    //===================================================
    //      右侧 200分值圆圈和纹理 静态以及动画光效
    //===================================================

    private TextureRegion classic_right_yellow_circle_textureRegion;//中部 右侧 黄色 圆
    private TextureRegion classic_right_yellow_circle_effect_textureRegion;//中部 右侧 黄色 圆  动画效果


    private TextureRegion middle_green_lamp_textureRegion;
    private TextureRegion middle_yellow_lamp_textureRegion;

    private TextureRegion classic_yellow_lamp_inwall_textureRegion;
    //======================================================
    //       圆形按钮灯泡      包含有一个环形灯泡、中心灯泡
    //======================================================
    private TextureRegion classic_round_button_textureRegion;//中心灯泡



    /**
     * Circle rotation and circle flash counts advance only while this is 0, so any other value
     * freezes them in place.
     */
    private int game_status;

    /**
     * 画圆形按钮，随外圈圆盘一起旋转
     */
    public void DrawRoundButton(){
        // The origin (1.3, 1.3) is half the 2.6 size, so the button turns about its centre. Box2D
        // gives the plate angle in radians, and it is turned into degrees here, e.g. π/2 becomes
        // 90.
        if(classic_round_button_textureRegion!=null){
            {
                spriteBatch.draw(classic_round_button_textureRegion,7.95f,30.2f,1.3f,1.3f,2.6f,2.6f,1,1,
                        (float)((outer_coin_cicle_plate.getAngle()*180)/Math.PI));
            }
        }
    }

    /**
     * 墙内黄色灯泡，闪动100帧后熄灭并重置其闪动次数
     */
    public void DrawYellowLampInWall(){
        // This counter advances on every call while the flag is set, even when game_status is not
        // 0.
        if(ClassicContactListener.yellow_lamp_in_wall_flag)
        {
            if(classic_yellow_lamp_inwall_textureRegion!=null){
                DrawLampTexture(classic_yellow_lamp_inwall_textureRegion,4.2f,27.65f,1.5f,2.16f,
                        222,0);
            }
            ywllow_lamp_inwall_flash_times++;
        }
        // After 100 flagged calls the counter, the flag and both flash counts on lamp element 222
        // are reset, so the next hit starts from zero. 222 is the same key passed to
        // DrawLampTexture above.
        if(ClassicContactListener.yellow_lamp_in_wall_flag&&ywllow_lamp_inwall_flash_times >= 100){
            ywllow_lamp_inwall_flash_times = 0;
            ClassicContactListener.yellow_lamp_in_wall_flag = false;
            LampElements lampElements =(LampElements)BodyToElementsMap.classic_body_to_elements.get(222);
            if(lampElements!=null){
                lampElements.SetCurrentAllLampFlashTimes(0);
                lampElements.SetCurrentLampFlashTimes(0);
            }
        }
    }

    /**
     * 圆圈的画图，注意一个圆圈有两张图片，一张为普通圆，另一张为带动画效果的圆圈
     */
    public void DrawFourCircleEffect(){
        // Each circle draws its effect texture while its flag is set and its plain texture
        // otherwise. Both use the same rectangle and angle, so switching between them does not
        // make the circle jump.
        if(ClassicContactListener.top_200_first_circle_flag){
            if(top_200_circle_effect_textureRegion!=null){
                spriteBatch.draw(top_200_circle_effect_textureRegion,10.9f,29.0f,2.8f,2.8f,5.6f,5.6f,
                        1,1,top_200_first_circle_angle);
            }
            // The flash only counts down while game_status is 0, so a flash that starts before a
            // pause is still showing after it.
            if(game_status == 0) {
                top_200_first_circle_flash_times++;
            }
            // The flag is cleared here rather than by the listener, so a new hit during the flash
            // leaves it set but does not restart the count.
            if(top_200_first_circle_flash_times >= 20){
                ClassicContactListener.top_200_first_circle_flag = false;
                top_200_first_circle_flash_times = 0;
            }
        }else{
            //==================================================
            //   画圆圈状态
            //==================================================
            if(top_200_circle_textureRegion!=null){
                spriteBatch.draw(top_200_circle_textureRegion,10.9f,29.0f,2.8f,2.8f,5.6f,5.6f,
                        1,1,top_200_first_circle_angle);

            }
        }
        // One degree per call, so a full turn takes 360 calls.
        if(game_status == 0){
            top_200_first_circle_angle +=1;
        }
        // Setting 360 back to 0 keeps the same orientation and keeps the float from growing
        // without end.
        if(top_200_first_circle_angle >= 360){
            top_200_first_circle_angle = 0;
        }


        if(ClassicContactListener.top_200_second_circle_flag){
            if(top_200_circle_effect_textureRegion!=null) {
                spriteBatch.draw(top_200_circle_effect_textureRegion, 15.9f, 27.7f, 2.0f, 2.0f, 4.0f, 4.0f,
                        1, 1, top_200_second_circle_angle);
            }
            if(game_status == 0) {
                top_200_second_circle_flash_times++;
            }
            if(top_200_second_circle_flash_times >= 20){
                ClassicContactListener.top_200_second_circle_flag = false;
                top_200_second_circle_flash_times = 0;
            }
        }else{
            //==================================================
            //   画圆圈状态
            //==================================================
            if(top_200_circle_textureRegion!=null) {
                spriteBatch.draw(top_200_circle_textureRegion, 15.9f, 27.7f, 2.0f, 2.0f, 4.0f, 4.0f,
                        1, 1, top_200_second_circle_angle);
            }
        }
        if(game_status == 0) {
            // The second and fourth circles turn the opposite way to the first and third, so their
            // wrap check is at -360.
            top_200_second_circle_angle -= 1;
        }
        if(top_200_second_circle_angle <= -360){
            top_200_second_circle_angle = 0;
        }


        if(ClassicContactListener.top_200_third_circle_flag){
            if(top_200_circle_effect_textureRegion!=null){
                spriteBatch.draw(top_200_circle_effect_textureRegion,13.0f,24.6f,2.3f,2.3f,4.6f,4.6f,1,1,
                        top_200_third_circle_angle);
            }
            if(game_status == 0) {
                top_200_third_circle_flash_times++;
            }
            if(top_200_third_circle_flash_times >= 20){
                ClassicContactListener.top_200_third_circle_flag = false;
                top_200_third_circle_flash_times = 0;
            }
        }else{
            //==================================================
            //   画圆圈状态
            //==================================================
            if(top_200_circle_textureRegion!=null){
                spriteBatch.draw(top_200_circle_textureRegion,13.0f,24.6f,2.3f,2.3f,4.6f,4.6f,1,1,
                        top_200_third_circle_angle);
            }
        }
        if(game_status == 0){
            top_200_third_circle_angle += 1;
        }
        if(top_200_third_circle_angle >= 360){
            top_200_third_circle_angle = 0;
        }



        // This fourth circle uses the right yellow circle textures, not the top 200 ones.
        if(ClassicContactListener.top_200_fouth_circle_flag){
            if(classic_right_yellow_circle_effect_textureRegion!=null){
                spriteBatch.draw(classic_right_yellow_circle_effect_textureRegion,6.2f,23.4f,2.6f,2.6f,5.2f,5.2f,1,1,
                        top_200_fouth_circle_angle);
            }
            if(game_status == 0) {
                top_200_fouth_circle_flash_times++;
            }
            if(top_200_fouth_circle_flash_times >= 20){
                ClassicContactListener.top_200_fouth_circle_flag = false;
                top_200_fouth_circle_flash_times = 0;
            }
        }else{
            //==================================================
            //   画圆圈状态
            //==================================================
            if(classic_right_yellow_circle_textureRegion!=null){
                spriteBatch.draw(classic_right_yellow_circle_textureRegion,6.2f,23.4f,2.6f,2.6f,5.2f,5.2f,1,1,
                        top_200_fouth_circle_angle);
            }
        }
        if(game_status == 0){
            top_200_fouth_circle_angle -= 1;
        }
        if(top_200_fouth_circle_angle <= -360){
            top_200_fouth_circle_angle = 0;
        }
    }

    /**
     * 画右侧圆圈的动画光效和普通状态的图片
     */
    public void DrawRightCircleEffect(){
        // Both textures are drawn here without a null check.
        if(ClassicContactListener.right_circle_flag){
            spriteBatch.draw(classic_right_yellow_circle_effect_textureRegion,18.4f,19.9f,2.0f,2.0f,4.0f,4.0f,1,1,
                    right_circle_angle);
            right_circle_flash_times++;
            if(right_circle_flash_times >= 20){
                ClassicContactListener.right_circle_flag = false;
                right_circle_flash_times = 0;
            }
        }else{
            spriteBatch.draw(classic_right_yellow_circle_textureRegion,18.4f,19.9f,2.0f,2.0f,4.0f,4.0f,1,1,
                    right_circle_angle);
        }
        // This runs on every call, with no game_status check.
        right_circle_angle -= 1;
        if(right_circle_angle <= -360){
            right_circle_angle = 0;
        }
    }

    //=================================================
    //       画 墙壁
    //=================================================
    public void DrawingWall(){
        if(wall_textureRegion!=null){
            // The wall covers the whole 24 by 40 world-unit table from the origin. The middle wall
            // uses the same rectangle.
            spriteBatch.draw(wall_textureRegion,0.0f,0.0f,24.0f,40.0f);
        }
    }
    //=================================================
    //      画小球
    //=================================================
    public void DrawDynmicBall(){
        // Key 0 in the body map holds the ball.
        BodyElements element = BodyToElementsMap.classic_body_to_elements.get(0);
        if(element!=null){
            if(spriteBatch!=null&&dynmic_ball_textureRegion!=null){
                // 0.65 is half the 1.3 size, so the texture is centred on the body. For example, a
                // ball at (12, 20) is drawn from (11.35, 19.35).
                element.DrawDynmicBitmap(spriteBatch,dynmic_ball_textureRegion,
                        element.GetX()-0.65f,element.GetY()-0.65f,1.3f,1.3f);
            }
        }
    }
    //=================================================================================
    //                       画中部的墙壁
    //=================================================================================
    /**
     *  画中部的墙壁
     */
    public void DrawingMiddleWall(){
        if(middle_wall_textureRegion!=null){
            spriteBatch.draw(middle_wall_textureRegion,0.0f,0.0f,24.0f,40.0f);
        }
    }

    /**
     * 画底部左右两个翻板
     */
    public void DrawBottomFlipper(){
        //======================================================================================================
        //                   左侧 翻板
        //======================================================================================================
        {
            // Key 176 is the left flipper. The cast assumes that entry is a FlipperElements.
            FlipperElements element = (FlipperElements)BodyToElementsMap.classic_body_to_elements.get(176);
            if(element !=null){
                // Angle and pivot are taken again from the Box2D body on each call, before
                // drawing. The radians are turned into degrees.
                element.SetAngle(bottom_left_flipper.getAngle() * 180/(float) Math.PI);
                // The pivot sits 0.9 from the left edge of the 4.7-wide texture. The right flipper
                // uses 3.8, which is 4.7 minus 0.9, so the two pivots mirror each other.
                element.SetOriginXY(0.9f,2.5f);
                if(flipper_textureRegion != null){
                    element.DrawDynmicBitmap(spriteBatch,flipper_textureRegion,
                            6.0f,0.3f,4.7f,3.35f);
                }
            }
        }

        //======================================================================================================
        //                   右侧 翻板
        //======================================================================================================
        {
            // Key 177 is the right flipper. The cast assumes that entry is a FlipperElements.
            FlipperElements element = (FlipperElements)BodyToElementsMap.classic_body_to_elements.get(177);
            if(element !=null){
                element.SetAngle(bottom_right_flipper.getAngle() * 180/(float) Math.PI);
                element.SetOriginXY(3.8f,2.5f);
                if(flipper_right_textureRegion != null){
                    element.DrawDynmicBitmap(spriteBatch,flipper_right_textureRegion,
                            12.0f,0.3f,4.7f,3.35f);
                }
            }
        }
    }
    //==================================================================================================================================
    //                                                   在左侧画  红蓝两个灯泡
    //==================================================================================================================================
    /**
     * 在左侧画  红蓝两个灯泡
     */
    public void DrawLeftRedAndBlueLamp(){

        // All four textures must be present, otherwise no left lamp is drawn at all.
        if(classic_blue_lamp_textureRegion!=null&&classic_blue_light_textureRegion!=null
                &&classic_red_lamp_textureRegion !=null &&classic_red_light_textureRegion!=null )
        {

            //=============================================================
            //                     左侧红蓝的灯泡图片
            //=============================================================
            if(ClassicContactListener.left_red_lamp_type&&ClassicContactListener.left_blue_lamp_type){
                // When both colours are lit, all four parts use the all-lamp variant. Blue uses 5
                // and red uses 6 as the seventh argument.
                DrawAllLampTexture(classic_blue_lamp_textureRegion,1.55f,18.3f,2.5f,1.6f,
                        195,48,5,0);
                DrawAllLampTexture(classic_blue_light_textureRegion,6.3f,13.75f,2.5f,6.5f,
                        196,45,5,0);
                DrawAllLampTexture(classic_red_lamp_textureRegion,2.95f,20.0f,2.5f,1.6f,
                        193,48,6,0);
                // Of the four calls, only this last one passes a non-zero final argument (5000).
                DrawAllLampTexture(classic_red_light_textureRegion,7.4f,15.7f,2.5f,6.5f,
                        194,45,6,5000);
            }else{
                //==============================================
                // 左侧 红色灯泡类型状态
                //==============================================
                if(ClassicContactListener.left_red_lamp_type) {
                    // When only some are lit, each colour is drawn on its own with
                    // DrawLampTexture, using the same positions and keys.
                    DrawLampTexture(classic_red_light_textureRegion, 7.4f, 15.7f, 2.5f, 6.5f,
                            194, 45);
                    DrawLampTexture(classic_red_lamp_textureRegion,2.95f,20.0f,2.5f,1.6f,
                            193,48);
                }

                //===========================================================
                // 左侧 蓝色灯泡类型状态
                //===========================================================
                if(ClassicContactListener.left_blue_lamp_type) {
                    DrawLampTexture(classic_blue_light_textureRegion, 6.3f, 13.75f, 2.5f, 6.5f,
                            196, 45);
                    DrawLampTexture(classic_blue_lamp_textureRegion, 1.55f, 18.3f, 2.5f, 1.6f,
                            195, 48);
                }
            }

        }



    }

    //======================================================================================
    //                      画右上方的 绿色灯泡
    //======================================================================================

    /**
     * 画右上方的 绿色灯泡
     */
    public void DrawRightTopGreenLamp(){
        // Both green textures must be present, otherwise no top-right lamp is drawn.
        if(classic_green_lamp_textureRegion != null&&classic_green_light_textureRegion!=null ){
            //==========================================================
            //      当其状态均为true时，没有灯泡的添加更新需求，直接更新其点亮模式才能点亮灯泡
            //      否则，即为 有部分灯泡 已经处于点亮状态，然后再来一个灯泡，则使用添加状态即可。
            //=======================================================
            if(ClassicContactListener.right_top_green_first_lamp_type && ClassicContactListener.right_top_green_second_lamp_type&&
                    ClassicContactListener.right_top_green_third_lamp_type)
            {
                // Keys 200 to 205 pair a lamp with a light, and each pair shares a seventh
                // argument of 7, 8 or 9.
                DrawAllLampTexture(classic_green_lamp_textureRegion,16.6f,35.7f,2.4f,1.4f,
                        200,-12,7,0);
                DrawAllLampTexture(classic_green_light_textureRegion,15.7f,32.4f,1.8f,4.0f,
                        201,-18,7,0);
                DrawAllLampTexture(classic_green_lamp_textureRegion,18.2f,35.4f,2.4f,1.4f,
                        202,-23,8,0);
                DrawAllLampTexture(classic_green_light_textureRegion,16.3f,32.6f,1.8f,4.0f,
                        203,-40,8,0);
                DrawAllLampTexture(classic_green_lamp_textureRegion,19.5f,35.0f,2.4f,1.4f,
                        204,-50,9,0);
                // Only this last call passes a non-zero final argument (10000).
                DrawAllLampTexture(classic_green_light_textureRegion,17.15f,32.3f,1.8f,4.0f,
                        205,-50,9,10000);

            }else{


                //===================================================
                //   塑料片 灯泡的添加模式相关显示
                //===================================================
                if(ClassicContactListener.right_top_green_first_lamp_type) {
                    // Partial mode draws each lit pair on its own, with the same coordinates, keys
                    // and angles as the all-lit mode.
                    DrawLampTexture(classic_green_lamp_textureRegion,16.6f,35.7f,2.4f,1.4f,
                            200,-12);
                    DrawLampTexture(classic_green_light_textureRegion,15.7f,32.4f,1.8f,4.0f,
                            201,-18);
                }
                if(ClassicContactListener.right_top_green_second_lamp_type) {
                    DrawLampTexture(classic_green_lamp_textureRegion,18.2f,35.4f,2.4f,1.4f,
                            202,-23);
                    DrawLampTexture(classic_green_light_textureRegion,16.3f,32.6f,1.8f,4.0f,
                            203,-40);
                }
                if(ClassicContactListener.right_top_green_third_lamp_type) {
                    DrawLampTexture(classic_green_lamp_textureRegion,19.5f,35.0f,2.4f,1.4f,
                            204,-50);
                    DrawLampTexture(classic_green_light_textureRegion,17.15f,32.3f,1.8f,4.0f,
                            205,-50);
                }
            }
        }
    }
    //=================================================================================================
    //                                 圆形 边框 选择 灯泡
    //=================================================================================================

    /**
     * 圆形 边框 选择 灯泡
     */
    public void DrawRoundLamps(){

        // All four light textures must be present, otherwise none of the round lamps is drawn.
        if(classic_red_light_textureRegion!=null&&classic_yellow_light_textureRegion!=null&&classic_blue_light_textureRegion !=null&&classic_green_light_textureRegion!=null)
        {
            // All four lights share one position and pivot and follow the plate angle, offset by
            // quarter turns. With the plate at 30°, red is at -60, yellow at 30, blue at 120 and
            // green at 210. Only green passes a non-zero final argument (20000).
            if(ClassicContactListener.round_red_type && ClassicContactListener.round_yellow_type&&ClassicContactListener.round_blue_type&&ClassicContactListener.round_green_type)
            {
                //===========================================
                //                   左侧红色部分
                //===========================================

                DrawOriginAllLampTexture(classic_red_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                        238,(float)(outer_coin_cicle_plate.getAngle() * 180/Math.PI-90),
                        1,0,0.8f,3.25f);

                //===========================================
                //                   上面部分 黄色灯
                //===========================================
                DrawOriginAllLampTexture(classic_yellow_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                        239,(float)(outer_coin_cicle_plate.getAngle() * 180/Math.PI),
                        2,0,0.8f,3.25f);

                //===========================================
                //                   右侧 蓝色部分
                //===========================================

                DrawOriginAllLampTexture(classic_blue_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                        240,(float)(outer_coin_cicle_plate.getAngle() * 180/Math.PI+90),
                        3,0,0.8f,3.25f);

                //===========================================
                //                   下部 绿色灯泡
                //===========================================

                DrawOriginAllLampTexture(classic_green_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                        241,(float)(outer_coin_cicle_plate.getAngle() * 180/Math.PI+180),
                        4,20000,0.8f,3.25f);

            }else {
                //================================================
                //                    塑料贴片添加
                //================================================

                //===========================================
                //                   左侧红色部分
                //===========================================
                if(ClassicContactListener.round_red_type) {
                    // The pivot x of 0.8 is half the 1.6 width. The pivot y of 3.25 lies beyond
                    // the 2.5 height, so each light swings around a point outside its texture
                    // instead of spinning in place.
                    DrawOriginLampTexture(classic_red_light_textureRegion, 8.45f, 28.25f, 1.6f, 2.5f,
                            238, outer_coin_cicle_plate.getAngle() * 180 / (float) Math.PI - 90,
                            0.8f, 3.25f);
                }

                //===========================================
                //                   上面部分 黄色灯
                //===========================================
                if(ClassicContactListener.round_yellow_type){
                    DrawOriginLampTexture(classic_yellow_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                            239,outer_coin_cicle_plate.getAngle() * 180/(float) Math.PI,
                            0.8f,3.25f);
                }


                //===========================================
                //                   右侧 蓝色部分
                //===========================================
                if(ClassicContactListener.round_blue_type) {
                    DrawOriginLampTexture(classic_blue_light_textureRegion, 8.45f, 28.25f, 1.6f, 2.5f,
                            240, outer_coin_cicle_plate.getAngle() * 180 / (float) Math.PI + 90,
                            0.8f, 3.25f);
                }

                //===========================================
                //                   下部 绿色灯泡
                //===========================================
                if(ClassicContactListener.round_green_type){
                    DrawOriginLampTexture(classic_green_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                            241,outer_coin_cicle_plate.getAngle() * 180/(float) Math.PI+180,
                            0.8f,3.25f);
                }
            }
        }

    }


    /**
     * 画中部的三个纹理灯泡
     */
    public void DrawMiddleGreenLamps(){
        //若三个均点亮了，则以全部点亮的方式绘制
        if(ClassicContactListener.middle_green_first_flag&&ClassicContactListener.middle_green_second_flag&&ClassicContactListener.middle_green_third_flag)
        {
            // Keys 227 to 229 use 10 to 12 as the seventh argument. Only the last call passes
            // 10000.
            if(middle_green_lamp_textureRegion!=null){
                DrawAllLampTexture(middle_green_lamp_textureRegion,12.2f,22.6f,2.0f,2.0f,
                        227,0,10,0);
                DrawAllLampTexture(middle_green_lamp_textureRegion,11.7f,21.75f,2.0f,2.0f,
                        228,0,11,0);
                DrawAllLampTexture(middle_green_lamp_textureRegion,11.2f,20.9f,2.0f,2.0f,
                        229,0,12,10000);
            }
        }else {
            //============================================================================
            //                                  (第一列)
            //============================================================================
            if(middle_green_lamp_textureRegion!=null) {
                // Each lit lamp is drawn on its own, at the same positions and keys as the all-lit
                // mode.
                if (ClassicContactListener.middle_green_first_flag) {
                    //若为true 则绘制灯亮状态
                    DrawLampTexture(middle_green_lamp_textureRegion,12.2f,22.6f,2.0f,2.0f,
                            227,0);
                }
                //============================================================================
                //                                  (第二列)
                //============================================================================
                if (ClassicContactListener.middle_green_second_flag) {
                    //若为true 则绘制灯亮状态
                    DrawLampTexture(middle_green_lamp_textureRegion,11.7f,21.75f,2.0f,2.0f,
                            228,0);
                }
                //============================================================================
                //                                  (第三列)
                //============================================================================
                if (ClassicContactListener.middle_green_third_flag) {
                    //若为true 则绘制灯亮状态
                    DrawLampTexture(middle_green_lamp_textureRegion,11.2f,20.9f,2.0f,2.0f,
                            229,0);
                }
            }
        }

    }


    /**
     * 贴片 中部两个黄色灯泡
     */
    public void DrawMiddleTwoYellowLamp(){

        // Any exception in this block is caught and ignored, so a failure only leaves these two
        // lamps undrawn for that call.
        try{

            // Keys 230 and 231 use 13 and 14 as the seventh argument when both are lit. Only the
            // second call passes a non-zero final argument (1000).
            if(middle_yellow_lamp_textureRegion!=null)
            {
                //======================================================================================
                //      其中一个状态打开和关闭时，即为贴片的方式增加灯泡图片，其处理机制与右上角的绿色灯泡一致。
                //======================================================================================
                if(ClassicContactListener.middle_yellow_lamp_first_flag&&ClassicContactListener.middle_yellow_lamp_second_flag)
                {
                    //（3） 追加分值 方式（贴片）绘制灯泡
                    DrawAllLampTexture(middle_yellow_lamp_textureRegion,7.2f,22.5f,2.0f,2.0f,
                            230,0,13,0);

                    //（4） 追加分值 方式（贴片）绘制灯泡
                    DrawAllLampTexture(middle_yellow_lamp_textureRegion,9.8f,22.7f,2.0f,2.0f,
                            231,0,14,1000);
                }else{
                    //=====================================================
                    //      贴片方式直接绘制灯泡
                    //=====================================================
                    if(ClassicContactListener.middle_yellow_lamp_first_flag){
                        // When only one yellow lamp is lit, it is drawn on its own at the same
                        // position as in the both-lit mode.
                        DrawLampTexture(middle_yellow_lamp_textureRegion,7.2f,22.5f,2.0f,2.0f,
                                230,0);
                    }

                    if(ClassicContactListener.middle_yellow_lamp_second_flag){

                        DrawLampTexture(middle_yellow_lamp_textureRegion,9.8f,22.7f,2.0f,2.0f,
                                231,0);
                    }
                }
            }
        }catch (Exception e){
        }
    }

}
