package com.DradeNor;

import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.CoinScreenConfiguration;
import com.DradeNor.ContactListener.CoinBodyContactListener;
import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

/**
 * Game screen for the coin table. It is both the Screen and its own input processor, and it owns
 * the Box2D world bodies of the rotating coin circle.
 */
public class CoinGameScreen extends InputAdapter implements Screen {

    private long force;
    private long last_force;

    private int BALL_NUMBER;
    private int ball_number;

    private float speed;

    /**
     * Static and shared with other classes; InitGameStatus sets it back to 0.
     */
    public static int total_scores;
    private int current_coins_flash_times;//当前银币灯的闪烁次数

    private int current_interval_flash_times;//当前间隔灯的闪烁次数

    private float scores_position_x;//得分Image的坐标x
    private float scores_position_y;//得分Image的坐标y

    private int current_bottom_left_flipper_flash_times;//当前左边钮闪烁次数

    private int current_bottom_right_flipper_flash_times;//当前右边钮闪烁次数

    private float current_bottom_left_flipper_alpha;//当前左边钮的不透明度

    private float current_bottom_right_flipper_alpha;//当前右边钮的不透明度

    //计时用
    private long begin_time;
    private int time_used;
    private int time_left;
    private boolean time_over;

    private Rectangle pipe_rectangle;//弹珠是否落入落币管

    private int sleep_frame;

    /**
     * The code also uses the value 6, in pause(), besides 0 and 1.
     */
    private int game_status;//游戏界面状态 0 = normal,1 = pause

    private PauseGameScreen pauseGameScreen;

    public HighScoresGameScreen highscoresGameScreen;

    private RateScreen rateScreen;

    private MenuLeaveScreen menuLeaveScreen;

    private World world;

    private Texture coin_game_background;
    private Texture wall_texture;
    private Texture texture;
    private TextureRegion game_help_texture;
    private TextureRegion dynmic_ball_texture;
    private TextureRegion wall_background_texture;
    private TextureRegion[] yellow_coins_texture;
    private TextureRegion[] blue_coins_texture;
    private TextureRegion[] red_coins_texture;
    private TextureRegion coin_circle_region_texture;
    private TextureRegion coin_circle_background_region_texture;
    private TextureRegion yellow_coin_background_texture;
    private TextureRegion blue_coin_background_texture;
    private TextureRegion red_coin_background_texture;
    private TextureRegion yellow_coin_scores_texture;
    private TextureRegion blue_coin_scores_texture;
    private TextureRegion red_coin_scores_texture;
    private TextureRegion coin_flipper_region_texture;
    private TextureRegion coin_blue_lamp_region_texture;
    private TextureRegion coin_green_lamp_region_texture;
    private TextureRegion coin_red_lamp_region_texture;
    private TextureRegion coin_trigle_effect_texture;
    private TextureRegion coin_right_trigle_effect_texture;
    private TextureRegion coin_spring_texture;
    private TextureRegion lucky_channel_lamp_texture;
    private TextureRegion coin_highscores_font;
    private TextureRegion pause_button_texture;
    private TextureRegion pause_button_touchdown_effect;

    private float wall_backgorund_texture_alpha;
    private float backgorund_lamp_texture_alpha;
    private int wall_background_flash_times;
    private int background_lamp_flash_times;
    private float coin_circle_background_texture_alpha;
    private int current_coin_circle_background_flash_times;

    private boolean isPauseRegionTouchDown;
    private boolean isPauseRegionTouchUp;
    private boolean is_option_select;
    private boolean is_highscores_select;
    private boolean is_menuleave_select;

    /**
     * Static flag shared across classes; InitGameStatus sets it back to false.
     */
    public static boolean isCoinCircleAppear;
    private RevoluteJoint revoluteJoint;
    private RevoluteJointDef revoluteJointDef;

    private int from_which_screen_to_highscores;

    /**
     * Static so other classes can reach the ball body; CheckBallInPipe reads its position.
     */
    public static Body dynmic_circle_ball;
    private Body inner_coin_circle_plate_anchor;
    private Body outer_coin_cicle_plate;

    /**
     * Resets everything a new game depends on, including static flags shared with
     * CoinBodyContactListener. pauseGameScreen, highscoresGameScreen, rateScreen, menuLeaveScreen
     * and the world must already exist.
     */
    public void InitGameStatus(){
        game_status = 0;
        total_scores = 0;
        force = 0;
        last_force = 0;
        current_coins_flash_times = 0;
        current_interval_flash_times = 0;
        scores_position_x = 0;
        scores_position_y = 0;
        current_bottom_left_flipper_flash_times = 0;
        current_bottom_right_flipper_flash_times = 0;
        current_bottom_left_flipper_alpha = 0;
        current_bottom_right_flipper_alpha = 0;
        begin_time = 0;
        time_over = false;
        time_used = 0;
        // A new game starts with 10 units left and nothing used.
        time_left = 10;
        sleep_frame = 40;
        isCoinCircleAppear = false;
        // -1 means no screen has opened the high scores view yet.
        from_which_screen_to_highscores = -1;
        // Every overlay's done and touch flags are cleared and its begin x set back to -22.5, so a
        // new game opens with none of them marked done or pressed.
        pauseGameScreen.SetDoneFlag(false);
        pauseGameScreen.SetPauseCancelRegionTouchdown(false);
        pauseGameScreen.SetPauseCancelRegionTouchup(false);
        pauseGameScreen.SetPauseRestartRegionTouchdown(false);
        pauseGameScreen.SetPauseRestartRegionTouchup(false);
        pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
        pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
        pauseGameScreen.SetPauseResumeRegionTouchdown(false);
        pauseGameScreen.SetPauseResumeRegionTouchup(false);
        pauseGameScreen.SetPauseMenuRegionTouchdown(false);
        pauseGameScreen.SetPauseMenuRegionTouchup(false);
        pauseGameScreen.SetBeginPositionX(-22.5f);

        isPauseRegionTouchDown = false;
        isPauseRegionTouchUp = false;
        is_option_select = false;
        is_highscores_select = false;
        is_menuleave_select = false;


        highscoresGameScreen.SetCancelButtonTouchDown(false);
        highscoresGameScreen.SetDoneFlag(false);
        highscoresGameScreen.SetComeFromGameOver(false);
        highscoresGameScreen.SetBeginPositionX(-22.5f);
        highscoresGameScreen.SetRestartTouchDown(false);
        highscoresGameScreen.SetMenuTouchDown(false);

        rateScreen.SetRateButtonTouchDown(false);
        rateScreen.SetDoneFlag(false);
        rateScreen.SetBeginPositionX(-22.5f);
        rateScreen.SetLaterButtonTouchDown(false);

        menuLeaveScreen.SetCancelButtonTouchDown(false);
        menuLeaveScreen.SetDoneFlag(false);
        menuLeaveScreen.SetBeginPositionX(-22.5f);

        //重置wall背景透明度
        wall_backgorund_texture_alpha = 1.0f;
        backgorund_lamp_texture_alpha = 1.0f;
        wall_background_flash_times = 0;
        background_lamp_flash_times = 0;
        coin_circle_background_texture_alpha = 1.0f;
        current_coin_circle_background_flash_times = 0;
        //trigle灯
        CoinBodyContactListener.middle_left_first_button_flag = false;
        CoinBodyContactListener.middle_left_second_button_flag = false;
        CoinBodyContactListener.middle_right_first_button_flag = false;
        CoinBodyContactListener.middle_right_second_button_flag = false;
        CoinBodyContactListener.middle_top_left_first_button_flag = false;
        CoinBodyContactListener.middle_top_left_second_button_flag = false;
        CoinBodyContactListener.middle_top_right_first_button_flag = false;
        CoinBodyContactListener.middle_top_right_second_button_flag = false;
        // These lookups have no containsKey guard, so keys 64 to 78 must already map to
        // LampElements, or the cast or the null result throws here.
        LampElements middle_left_first_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(71));
        middle_left_first_elements.SetCurrentAllLampFlashTimes(0);
        middle_left_first_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_left_second_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(72));
        middle_left_second_elements.SetCurrentAllLampFlashTimes(0);
        middle_left_second_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_right_first_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(73));
        middle_right_first_elements.SetCurrentAllLampFlashTimes(0);
        middle_right_first_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_right_second_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(74));
        middle_right_second_elements.SetCurrentAllLampFlashTimes(0);
        middle_right_second_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_top_left_first_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(75));
        middle_top_left_first_elements.SetCurrentAllLampFlashTimes(0);
        middle_top_left_first_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_top_left_second_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(76));
        middle_top_left_second_elements.SetCurrentAllLampFlashTimes(0);
        middle_top_left_second_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_top_right_first_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(77));
        middle_top_right_first_elements.SetCurrentAllLampFlashTimes(0);
        middle_top_right_first_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_top_right_second_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(78));
        middle_top_right_second_elements.SetCurrentAllLampFlashTimes(0);
        middle_top_right_second_elements.SetCurrentLampFlashTimes(0);
        //黄银灯
        CoinBodyContactListener.top_left_first_button_flag = false;
        CoinBodyContactListener.top_left_second_button_flag = false;
        CoinBodyContactListener.top_right_first_button_flag = false;
        CoinBodyContactListener.top_right_second_button_flag = false;
        CoinBodyContactListener.top_middle_first_button_flag = false;
        CoinBodyContactListener.top_middle_second_button_flag = false;
        CoinBodyContactListener.top_middle_third_button_flag = false;
        LampElements yellow_left_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(64));
        yellow_left_elements.SetCurrentAllLampFlashTimes(0);
        yellow_left_elements.SetCurrentLampFlashTimes(0);
        LampElements yellow_right_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(65));
        yellow_right_elements.SetCurrentAllLampFlashTimes(0);
        yellow_right_elements.SetCurrentLampFlashTimes(0);
        LampElements yellow_middle_first_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(69));
        yellow_middle_first_elements.SetCurrentAllLampFlashTimes(0);
        yellow_middle_first_elements.SetCurrentLampFlashTimes(0);
        LampElements yellow_middle_second_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(70));
        yellow_middle_second_elements.SetCurrentAllLampFlashTimes(0);
        yellow_middle_second_elements.SetCurrentLampFlashTimes(0);
        LampElements blue_left_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(66));
        blue_left_elements.SetCurrentAllLampFlashTimes(0);
        blue_left_elements.SetCurrentLampFlashTimes(0);
        LampElements blue_middle_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(67));
        blue_middle_elements.SetCurrentAllLampFlashTimes(0);
        blue_middle_elements.SetCurrentLampFlashTimes(0);
        LampElements blue_right_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(68));
        blue_right_elements.SetCurrentAllLampFlashTimes(0);
        blue_right_elements.SetCurrentLampFlashTimes(0);
        //左右钮
        CoinBodyContactListener.bottom_left_flipper_flag = false;
        CoinBodyContactListener.bottom_right_flipper_flag = false;
        //luck池
        CoinBodyContactListener.lucky_button_flag = false;
        //重置spring
        if (BodyToElementsMap.coin_body_to_elements.containsKey(125)) {
            // Unlike the lamps, the spring entry is optional; without key 125 the spring is simply
            // not reset.
            SpringElements spring_elements = (SpringElements) (BodyToElementsMap.coin_body_to_elements.get(125));
            spring_elements.SetPosition(22.35f, 14.5f);
            spring_elements.SetWidthAndHeight(1.3f, 4f);
        }

        SetNextBall();
        ball_number = BALL_NUMBER;

        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
        }

        // The coin circle is rebuilt last, after every flag and lamp counter has been reset.
        ReCreateCoinCircle();
    }

    @Override
    public void resize(int width, int height) {

    }

    //重新创建银币栅栏
    public void ReCreateCoinCircle() {
        // The joint is destroyed before either body it links. Box2D also destroys a body's joints
        // along with the body, so destroying a plate first would leave revoluteJoint pointing at a
        // freed joint and the later destroyJoint would fail. Each reference is nulled so a second
        // call skips what is already gone.
        if (revoluteJoint != null) {
            world.destroyJoint(revoluteJoint);
            revoluteJoint = null;
        }
        if (inner_coin_circle_plate_anchor !=null) {
            world.destroyBody(inner_coin_circle_plate_anchor);
            inner_coin_circle_plate_anchor = null;
        }
        if (outer_coin_cicle_plate != null) {
            world.destroyBody(outer_coin_cicle_plate);
            outer_coin_cicle_plate = null;
        }

        // The anchor and the plate are built by the factory with ids 63 and 62; the plate then
        // carries the 19 coin fixtures that the motor turns around the anchor.
        inner_coin_circle_plate_anchor = Box2DFactory.createCircleSensor(world,11.7f,16.0f,0.1f,true,63);
        outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world,6.6f, 10.9f,5.2f,false,62);
        // One fixture per coin, 19 in all; yellow_coin_enum_type must have at least 19 entries or
        // this loop throws.
        for (int i = 0; i < 19; ++i) {
            FixtureDef fixtureDef = Box2DFactory.createCircleFixtureDef(world,0.6f);
            Fixture fixture = outer_coin_cicle_plate.createFixture(fixtureDef);
            // In Box2D, fixtures sharing the same negative group index never collide with each
            // other.
            fixture.getFilterData().groupIndex = -1;
            fixture.setUserData(CoinScreenConfiguration.yellow_coin_enum_type[i]);
        }

        revoluteJointDef = new RevoluteJointDef();
        revoluteJointDef.enableMotor = true;
        revoluteJointDef.maxMotorTorque = 100;
        // The motor speed is copied into the joint when it is created, so a later change to speed
        // has no effect until the circle is recreated.
        revoluteJointDef.motorSpeed = speed;

        revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(11.8f, 16.1f));

        revoluteJoint = (RevoluteJoint) world.createJoint(revoluteJointDef);

    }

    /**
     * Requires dynmic_circle_ball and pipe_rectangle to be set. The point tested is the body
     * position moved by 0.3 on both axes; a ball at (5.0, 2.0) is tested at (5.3, 2.3).
     */
    public boolean CheckBallInPipe(){
        float x = dynmic_circle_ball.getPosition().x + 0.3f;
        float y = dynmic_circle_ball.getPosition().y + 0.3f;
        if(OverlapTester.pointInRectangle(pipe_rectangle,x,y)){
            return true;
        }
        return false;
    }

    public void CheckBallSamePositionTimes() {

    }

    @Override
    public void show() {
        // This screen receives its own touch input while shown, and index 1 marks it as the
        // current screen.
        Gdx.input.setInputProcessor(this);
        DradeNorActivity.current_screen_index = 1;
    }

    @Override
    public void hide() {
        // -1 marks that no game screen is current once this one is hidden.
        DradeNorActivity.current_screen_index = -1;
    }

    @Override
    public void pause() {
        // Elapsed time is only added while going from state 0 to 1, so a second pause() call while
        // already paused does not count the same interval twice.
        if(game_status == 0) {
            game_status = 1;
            // time_used collects milliseconds between begin_time and this pause.
            time_used += (int) (System.currentTimeMillis() - begin_time);
            is_highscores_select = false;
            is_menuleave_select = false;
            pauseGameScreen.SetStepX(2.0f);
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
            }
        }
        // State 6 only stops the music; the status and timer are left unchanged.
        if(game_status == 6){
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
            }
        }
    }

    public int GetGameStatus(){
        return game_status;
    }

    public void SetGameStatus(int status){
        game_status = status;
    }

    @Override
    public void resume() {
        // Input is routed back to this screen on resume, as in show().
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void dispose() {

        // TextureRegion has no dispose of its own, so the regions are only dropped. Only the three
        // Texture fields are disposed, and each null check lets dispose run even if that texture
        // was never created.
        game_help_texture = null;
        dynmic_ball_texture = null;
        wall_background_texture = null;
        yellow_coins_texture = null;
        blue_coins_texture = null;
        red_coins_texture = null;
        coin_circle_region_texture = null;
        coin_circle_background_region_texture = null;
        yellow_coin_background_texture = null;
        blue_coin_background_texture = null;
        red_coin_background_texture = null;
        yellow_coin_scores_texture = null;
        blue_coin_scores_texture = null;
        red_coin_scores_texture = null;
        coin_flipper_region_texture = null;
        coin_blue_lamp_region_texture = null;
        coin_green_lamp_region_texture = null;
        coin_red_lamp_region_texture = null;
        coin_trigle_effect_texture = null;
        coin_right_trigle_effect_texture = null;
        coin_spring_texture = null;
        lucky_channel_lamp_texture = null;
        pause_button_texture = null;
        pause_button_touchdown_effect = null;
        coin_highscores_font = null;

        if (texture != null) {
            texture.dispose();
        }

        if (wall_texture != null) {
            wall_texture.dispose();
        }

        if (coin_game_background != null) {
            coin_game_background.dispose();
        }
    }

    public void CreateOptionScreen(){

    }

    public void ShowOptionScreen(){

    }

    public void UpdateGameSettingInTouchUp(){

    }

    public void UpdateGameSettingInTouchDown(){

    }
}
