package com.DradeNor;
import com.DradeNor.ContactListener.CoinBodyContactListener;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.font.NumberClass;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Screen for the coin table. Draw methods read the contact flags set by CoinBodyContactListener
 * and advance their frame counters only while game_status is 0, so a paused screen keeps redrawing
 * the same frame of each effect.
 */
public class CoinGameScreen extends InputAdapter implements Screen {
    private int current_coins_flash_times=0,current_interval_flash_times=0;

    private int current_bottom_left_flipper_flash_times=0,current_bottom_right_flipper_flash_times=0;
    private float current_bottom_left_flipper_alpha=0.0f;
    private float current_bottom_right_flipper_alpha=0.0f;
    private TextureRegion dynmic_ball_texture=null;

    private int ball_number;

    private TextureRegion coin_blue_lamp_region_texture=null;
    private TextureRegion coin_green_lamp_region_texture=null;
    private TextureRegion coin_red_lamp_region_texture=null;

    private TextureRegion coin_trigle_effect_texture=null;
    private TextureRegion coin_right_trigle_effect_texture=null;

    private TextureRegion coin_spring_texture=null;

    private TextureRegion coin_highscores_font=null;

    private NumberClass scores_class;
    private NumberClass time_class;

    /**
     * Static, so one running score is shared by every instance; lamp-group bonuses are added to it
     * here.
     */
    public static int total_scores=0;

    private RateScreen rateScreen;

    private Rectangle pause_button_rectangle;
    private TextureRegion pause_button_texture,pause_button_touchdown_effect;

    private boolean isPauseRegionTouchDown=false;

    public HighScoresGameScreen highscoresGameScreen=null;

    public static boolean isCoinCircleAppear=false;

    private SpriteBatch spriteBatch;
    private DradeNor game;
    // 0 while the game is running; counters only advance in that state
    private int game_status;

    /**
     * One icon per remaining ball, each stepping 0.67 left and 0.89 up; the third ball (i=2) sits
     * at 20.96, 12.18. Element 0 draws every icon.
     */
    public void DrawBallsRemain(){
        for(int i=0;i<ball_number;i++){
            BodyElements bodyElements=BodyToElementsMap.coin_body_to_elements.get(0);
            if(null!=dynmic_ball_texture) {
                bodyElements.DrawDynmicBitmap(this.spriteBatch, dynmic_ball_texture, 22.3f - i * 0.67f, 10.4f+i*0.89f, 1.25f,
                        1.25f);
            }
        }
    }
    public void DrawMiddleIronButton(){
        if(null!=coin_red_lamp_region_texture) {
            // The group test is evaluated once before both calls, so the second lamp is still
            // drawn in this frame even if the first call clears its flag.
            if (CoinBodyContactListener.middle_left_first_button_flag && CoinBodyContactListener.middle_left_second_button_flag) {
                DrawAllLampTexture(coin_red_lamp_region_texture, 4.3f, 19.1f, 2.0f, 1.0f, 71, 73, 1, 0);
                DrawAllLampTexture(coin_red_lamp_region_texture, 3.8f, 17.6f, 2.0f, 1.0f, 72, 73, 2, 1000);
            } else {
                if (CoinBodyContactListener.middle_left_first_button_flag) {
                    DrawLampTexture(coin_red_lamp_region_texture, 4.3f, 19.1f, 2.0f, 1.0f, 71, 73);
                }
                if (CoinBodyContactListener.middle_left_second_button_flag) {
                    DrawLampTexture(coin_red_lamp_region_texture, 3.8f, 17.6f, 2.0f, 1.0f, 72, 73);
                }
            }
                if (CoinBodyContactListener.middle_right_first_button_flag && CoinBodyContactListener.middle_right_second_button_flag) {
                    DrawAllLampTexture(coin_red_lamp_region_texture, 20.1f, 19.3f, 2.0f, 1.0f, 73, 107, 3, 0);
                    DrawAllLampTexture(coin_red_lamp_region_texture, 20.6f, 17.8f, 2.0f, 1.0f, 74, 107, 4, 3000);
                } else {
                    if (CoinBodyContactListener.middle_right_first_button_flag) {
                        DrawLampTexture(coin_red_lamp_region_texture, 20.1f, 19.3f, 2.0f, 1.0f, 73, 107);
                    }
                    if (CoinBodyContactListener.middle_right_second_button_flag) {
                        DrawLampTexture(coin_red_lamp_region_texture, 20.6f, 17.8f, 2.0f, 1.0f, 74, 107);
                    }
                }

        }

        if(null!=coin_green_lamp_region_texture){
            if (CoinBodyContactListener.middle_top_left_first_button_flag && CoinBodyContactListener.middle_top_left_second_button_flag) {
                DrawAllLampTexture(coin_green_lamp_region_texture, 6.7f, 22.0f, 2.0f, 1.0f, 75, 20, 5, 0);
                DrawAllLampTexture(coin_green_lamp_region_texture, 8.2f, 22.5f, 2.0f, 1.0f, 76, 20, 6, 5000);
            } else {
                if (CoinBodyContactListener.middle_top_left_first_button_flag) {
                    DrawLampTexture(coin_green_lamp_region_texture, 6.7f, 22.0f, 2.0f, 1.0f, 75, 20);
                }
                if (CoinBodyContactListener.middle_top_left_second_button_flag) {
                    DrawLampTexture(coin_green_lamp_region_texture, 8.2f, 22.5f, 2.0f, 1.0f, 76, 20);
                }
            }

            if (CoinBodyContactListener.middle_top_right_first_button_flag && CoinBodyContactListener.middle_top_right_second_button_flag) {
                DrawAllLampTexture(coin_green_lamp_region_texture, 15.4f, 23.5f, 2.0f, 1.0f, 77, 160, 7, 0);
                DrawAllLampTexture(coin_green_lamp_region_texture, 16.9f, 23.0f, 2.0f, 1.0f, 78, 160, 8, 8000);
            } else {
                if (CoinBodyContactListener.middle_top_right_first_button_flag) {
                    DrawLampTexture(coin_green_lamp_region_texture, 15.4f, 23.5f, 2.0f, 1.0f, 77, 160);
                }
                if (CoinBodyContactListener.middle_top_right_second_button_flag) {
                    DrawLampTexture(coin_green_lamp_region_texture, 16.9f, 23.0f, 2.0f, 1.0f, 78, 160);
                }
            }
        }
    }

    public void DrawTopIronButton(){
        if(null!=coin_blue_lamp_region_texture){
            if (CoinBodyContactListener.top_left_first_button_flag && CoinBodyContactListener.top_left_second_button_flag) {
                DrawAllLampTexture(coin_blue_lamp_region_texture, 4.7f, 34.7f, 1.9f, 1.0f, 64, 15, 9, 0);
                DrawAllLampTexture(coin_blue_lamp_region_texture, 6.2f, 35.1f, 1.9f, 1.0f, 65, 15, 10, 15000);
            } else {
                if (CoinBodyContactListener.top_left_first_button_flag) {
                    DrawLampTexture(coin_blue_lamp_region_texture, 4.7f, 34.7f, 1.9f, 1.0f, 64, 15);
                }
                if (CoinBodyContactListener.top_left_second_button_flag) {
                    DrawLampTexture(coin_blue_lamp_region_texture, 6.2f, 35.1f, 1.9f, 1.0f, 65, 15);
                }
            }

            if (CoinBodyContactListener.top_right_first_button_flag && CoinBodyContactListener.top_right_second_button_flag) {
                DrawAllLampTexture(coin_blue_lamp_region_texture, 17.3f, 36.2f, 1.9f, 1.0f, 69, 165, 11, 0);
                DrawAllLampTexture(coin_blue_lamp_region_texture, 18.8f, 35.8f, 1.9f, 1.0f, 70, 165, 12, 20000);
            } else {
                if (CoinBodyContactListener.top_right_first_button_flag) {
                    DrawLampTexture(coin_blue_lamp_region_texture, 17.3f, 36.2f, 1.9f, 1.0f, 69, 165);
                }
                if (CoinBodyContactListener.top_right_second_button_flag) {
                    DrawLampTexture(coin_blue_lamp_region_texture, 18.8f, 35.8f, 1.9f, 1.0f, 70, 165);
                }
            }
        }

        if(null!=coin_red_lamp_region_texture){
            // All three top-middle flags must be set; the 10000 bonus rides on the third lamp
            // only.
            if (CoinBodyContactListener.top_middle_first_button_flag && CoinBodyContactListener.top_middle_second_button_flag && CoinBodyContactListener.top_middle_third_button_flag) {
                DrawAllLampTexture(coin_red_lamp_region_texture, 9.1f, 32.9f, 1.9f, 1.0f, 66, 0, 13, 0);
                DrawAllLampTexture(coin_red_lamp_region_texture, 10.8f, 32.9f, 1.9f, 1.0f, 67, 0, 14, 0);
                DrawAllLampTexture(coin_red_lamp_region_texture, 12.4f, 32.9f, 1.9f, 1.0f, 68, 0, 15, 10000);
            } else {
                if (CoinBodyContactListener.top_middle_first_button_flag) {
                    DrawLampTexture(coin_red_lamp_region_texture, 9.1f, 32.9f, 1.9f, 1.0f, 66, 0);
                }
                if (CoinBodyContactListener.top_middle_second_button_flag) {
                    DrawLampTexture(coin_red_lamp_region_texture, 10.8f, 32.9f, 1.9f, 1.0f, 67, 0);
                }
                if (CoinBodyContactListener.top_middle_third_button_flag) {
                    DrawLampTexture(coin_red_lamp_region_texture, 12.4f, 32.9f, 1.9f, 1.0f, 68, 0);
                }
            }
        }
    }

    /**
     * Single-lamp flash for one set flag. body_type is the key into coin_body_to_elements and must
     * map to a LampElements, or the cast throws.
     */
    public void DrawLampTexture(TextureRegion lamp_texture,float x,float y,float width,float height,int body_type,int angle){
        LampElements lampElements = (LampElements) BodyToElementsMap.coin_body_to_elements.get(body_type);
        lampElements.SetAngle(angle);
        lampElements.DrawLampFlashBitmap(this.spriteBatch,lamp_texture,x,y,width,height,10);
        if(game_status==0) {
            lampElements.SetCurrentLampFlashTimes(lampElements.GetCurrentLampFlashTimes()+1);
        }
    }

    /**
     * Draws one lamp of a group whose contact flags are all set. type picks the flag cleared when
     * the flash ends, and score is the group bonus; the callers give a non-zero score only to the
     * last lamp of a group, e.g. 1000 for the middle-left pair.
     */
    public void DrawAllLampTexture(TextureRegion all_lamp_texture,float x,float y,float width,float height,int body_type,int angle,int type,int score){
        LampElements lampElements = (LampElements) BodyToElementsMap.coin_body_to_elements.get(body_type);
        lampElements.SetAngle(angle);
        lampElements.SetCurrentLampAlphaStep(0.05f);
        lampElements.DrawAllLampFlashBitmap(this.spriteBatch,all_lamp_texture,x,y,width,height,angle,20,3);
        if(game_status==0) {
            lampElements.SetCurrentAllLampFlashTimes(lampElements.GetCurrentAllLampFlashTimes() + 1);
        }
        // The bonus is added while the count equals 1, which is the first running frame of the
        // group flash; the count does not move while game_status is not 0.
        if(lampElements.GetCurrentAllLampFlashTimes()==1) {
            total_scores+=score;
        }
        // After 120 counted frames both counters restart and this lamp's own flag is cleared. That
        // breaks the group condition, so the caller falls back to single-lamp drawing for any flag
        // still set.
        if(game_status==0 && lampElements.GetCurrentAllLampFlashTimes()>=120){
            lampElements.SetCurrentAllLampFlashTimes(0);
            lampElements.SetCurrentLampFlashTimes(0);
            switch (type){
                case 1:                     //当中左铁圈
                    CoinBodyContactListener.middle_left_first_button_flag=false;
                    break;
                case 2:
                    CoinBodyContactListener.middle_left_second_button_flag=false;
                    break;
                case 3:
                    CoinBodyContactListener.middle_right_first_button_flag=false;
                    break;
                case 4:
                    CoinBodyContactListener.middle_right_second_button_flag=false;
                    break;

                case 5:
                    CoinBodyContactListener.middle_top_left_first_button_flag=false;
                    break;
                case 6:
                    CoinBodyContactListener.middle_top_left_second_button_flag=false;
                    break;
                case 7:
                    CoinBodyContactListener.middle_top_right_first_button_flag=false;
                    break;
                case 8:
                    CoinBodyContactListener.middle_top_right_second_button_flag=false;
                    break;

                case 9:
                    CoinBodyContactListener.top_left_first_button_flag=false;
                    break;
                case 10:
                    CoinBodyContactListener.top_left_second_button_flag=false;
                    break;
                case 11:
                    CoinBodyContactListener.top_right_first_button_flag=false;
                    break;
                case 12:
                    CoinBodyContactListener.top_right_second_button_flag=false;
                    break;
                case 13:
                    CoinBodyContactListener.top_middle_first_button_flag=false;
                    break;
                case 14:
                    CoinBodyContactListener.top_middle_second_button_flag=false;
                    break;
                case 15:
                    CoinBodyContactListener.top_middle_third_button_flag=false;
                    break;
            }
        }
    }

    /**
     * Each flipper glow lasts 40 counted frames. Alpha rises 0.05 per frame for the first 20 (0 to
     * 1.0), falls for the next 20, and then the flag is cleared.
     */
    public void DrawBottomFlipperEffect(){
        if(CoinBodyContactListener.bottom_left_flipper_flag) {
            if(game_status==0) {
                if (current_bottom_left_flipper_flash_times < 20) {
                    current_bottom_left_flipper_alpha += 0.05f;
                } else {
                    current_bottom_left_flipper_alpha -= 0.05f;
                }
            }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, current_bottom_left_flipper_alpha);
                if(null!=coin_trigle_effect_texture) {
                    spriteBatch.draw(coin_trigle_effect_texture, 5.3f, 5.4f, 4.4f, 4.8f);
                }
                // Restore opaque white so later draws in the batch are not faded by the glow
                // alpha.
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                if (game_status == 0 && ++current_bottom_left_flipper_flash_times == 40) {
                    current_bottom_left_flipper_flash_times = 0;
                    CoinBodyContactListener.bottom_left_flipper_flag = false;
                }
        }

        if(CoinBodyContactListener.bottom_right_flipper_flag) {
            if(game_status==0) {
                if (current_bottom_right_flipper_flash_times < 20) {
                    current_bottom_right_flipper_alpha += 0.05f;
                } else {
                    current_bottom_right_flipper_alpha -= 0.05f;
                }
            }
            spriteBatch.setColor(1.0f, 1.0f, 1.0f, current_bottom_right_flipper_alpha);
            if(null!=coin_right_trigle_effect_texture) {
                spriteBatch.draw(coin_right_trigle_effect_texture, 13.6f, 5.4f, 4.4f, 4.8f);
            }
            spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            if (game_status == 0 && ++current_bottom_right_flipper_flash_times == 40) {
                current_bottom_right_flipper_flash_times = 0;
                CoinBodyContactListener.bottom_right_flipper_flag = false;
            }
        }
    }

    private int time_used;
    private long begin_time;
    private int time_left;
    private boolean time_over=false;

    public void DrawTimeChange(){

        if(game_status==0) {
            time_class.SetScale(0.055f, 0.055f);
            // Ten-second countdown in milliseconds, less the time already used. Example: time_used
            // 2500 and 4000 ms elapsed leave 3500, shown as 3.
            time_left=10000-time_used-(int)(System.currentTimeMillis()-begin_time);

            // A negative remainder shows 0; time_over is raised only while the coin circle is
            // showing.
            if(time_left>=0&& isCoinCircleAppear)
                time_class.DrawWrapped(this.spriteBatch,time_left/1000,10.2f,35.7f,3.0f,NumberClass.HAlignment.CENTER);
            else {
                time_class.DrawWrapped(this.spriteBatch, 0, 10.2f, 35.7f, 3.0f, NumberClass.HAlignment.CENTER);
                if(isCoinCircleAppear) {
                    time_over = true;
                }
            }
        }else{
            // While not running, time_left is not recomputed, so the last value stays on screen.
            if(time_left>=0&& isCoinCircleAppear)
                time_class.DrawWrapped(this.spriteBatch,time_left/1000,10.2f,35.7f,3.0f,NumberClass.HAlignment.CENTER);
            else
                time_class.DrawWrapped(this.spriteBatch,0,10.2f,35.7f,3.0f,NumberClass.HAlignment.CENTER);
        }
        // Every number draw here is followed by ClearNumberArray; keep that pairing when adding
        // draws.
        time_class.ClearNumberArray();
    }

    public void DrawPauseTime(){
        time_class.SetScale(0.055f, 0.055f);
        if(time_left>=0&& isCoinCircleAppear)
            time_class.DrawWrapped(this.spriteBatch,time_left/1000,10.2f,35.7f,3.0f,NumberClass.HAlignment.CENTER);
        else
            time_class.DrawWrapped(this.spriteBatch,0,10.2f,35.7f,3.0f,NumberClass.HAlignment.CENTER);
        time_class.ClearNumberArray();
    }

    public void DrawScoresChange(){
        scores_class.SetScale(0.045f, 0.04f);
        scores_class.DrawWrapped(this.spriteBatch,total_scores,8.2f,38.03f,7.0f,NumberClass.HAlignment.CENTER);
        scores_class.ClearNumberArray();
    }

    public void DrawHighScores(){
        if(null!=coin_highscores_font){
            spriteBatch.draw(coin_highscores_font,17.5f,38.45f,6.3f,1.2f);
        }

        if(null!=scores_class){
            scores_class.SetScale(0.045f,0.04f);
            // Shows the larger of stored entry 1 and the current score. With no high-score screen,
            // the current score is shown.
            if(null!=highscoresGameScreen&&highscoresGameScreen.GetHighScores(1)>CoinGameScreen.total_scores)
                scores_class.DrawWrapped(this.spriteBatch,highscoresGameScreen.GetHighScores(1),16.8f,37.0f,7.0f,NumberClass.HAlignment.RIGHT);
            else
                scores_class.DrawWrapped(this.spriteBatch,CoinGameScreen.total_scores,16.8f,37.0f,7.0f,NumberClass.HAlignment.RIGHT);
            scores_class.ClearNumberArray();
        }
    }

    /**
     * Slides the rate panel by its step each frame, clamped to [-24, 0]. Reaching 0 sets the done
     * flag and reaching -24 clears it. Skipped entirely once the game has been rated.
     */
    public void DrawRate(){
        if(this.game.hasRate) {
            return;
        }
        if(rateScreen.GetBeginPositionX()>=0) {
            rateScreen.SetBeginPositionX(0);
            rateScreen.SetDoneFlag(true);
        }
        if(rateScreen.GetBeginPositionX()<=-24.0f){
            rateScreen.SetBeginPositionX(-24.0f);
            rateScreen.SetDoneFlag(false);
        }
        this.rateScreen.Show(this.spriteBatch);
        this.rateScreen.SetBeginPositionX(this.rateScreen.GetBeginPositionX()+this.rateScreen.GetStepX());
    }

    public void DrawPauseButton(){
        // The button is drawn inset from its touch rectangle: 1.0 right, 2.0 up, 1.1 narrower and
        // 2.4 shorter. Both textures must be non-null, since there is no check here.
        if(isPauseRegionTouchDown)
            spriteBatch.draw(pause_button_touchdown_effect,pause_button_rectangle.x+1.0f,pause_button_rectangle.y+2.0f,pause_button_rectangle.width-1.1f,pause_button_rectangle.height-2.4f);
        else
            spriteBatch.draw(pause_button_texture,pause_button_rectangle.x+1.0f,pause_button_rectangle.y+2.0f,pause_button_rectangle.width-1.1f,pause_button_rectangle.height-2.4f);
    }

    public void DrawSpring(){
        // The spring is drawn only when key 125 is present in the map.
        if(BodyToElementsMap.coin_body_to_elements.containsKey(125)){
            SpringElements springElements = (SpringElements) BodyToElementsMap.coin_body_to_elements.get(125);
            if(null!=coin_spring_texture) {
                springElements.DrawDynmicBitmap(this.spriteBatch,coin_spring_texture,springElements.GetX(),springElements.GetY(),
                        springElements.GetWidth(),springElements.GetHeight() );
            }
        }
    }

    /**
     * Counts 200 interval frames, then 15 more, then restarts both counters, giving a 215-frame
     * cycle. The square and hexagon methods share these counters, so calling more than one per
     * frame advances the cycle faster.
     */
    public void DrawTrigleShape(){
        if(this.current_interval_flash_times<200) {
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
                DrawHexagonTexture(15);
            }

            if(game_status==0) {
                this.current_interval_flash_times++;
            }
        }else{
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
            DrawHexagonTexture(15);
            }

            if(game_status==0) {
                this.current_coins_flash_times++;
            }

            if (this.current_coins_flash_times == 15) {
                this.current_coins_flash_times = 0;
                current_interval_flash_times=0;
            }
        }

    }

    public void DrawSquareShape(){
        if(this.current_interval_flash_times<200) {
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
                DrawHexagonTexture(16);
            }

            if(game_status==0) {
                this.current_interval_flash_times++;
            }
        }else{
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
                DrawHexagonTexture(16);
            }

            if(game_status==0) {
                this.current_coins_flash_times++;
            }

            if (this.current_coins_flash_times == 15) {
                this.current_coins_flash_times = 0;
                current_interval_flash_times=0;
            }
        }
    }

    public void DrawHexagonShape(){
        if(this.current_interval_flash_times<200) {
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
                DrawHexagonTexture(19);
            }

            if(game_status==0) {
                this.current_interval_flash_times++;
            }
        }else{
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
                DrawHexagonTexture(19);
            }

            if(game_status==0) {
                this.current_coins_flash_times++;
            }

            if (this.current_coins_flash_times == 15) {
                this.current_coins_flash_times = 0;
                current_interval_flash_times=0;
            }
        }
    }
}
