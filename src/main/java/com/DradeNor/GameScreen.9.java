package com.DradeNor;

import com.DradeNor.ContactListener.BodyContactListener;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * The play screen, which is also its own input processor. Its state is the int game_status: 0 and
 * 3 can be paused, 1 is paused, and 7 only stops music on pause. Contacts are reported through
 * static flags in BodyContactListener, which the methods here read and mostly clear.
 */
public class GameScreen extends InputAdapter implements Screen {

    /**
     * Shared across instances; dispose() nulls these as well, so any other reader sees null after
     * this screen is disposed.
     */
    public static TextureRegion ball_1000_texture;
    public static TextureRegion ball_100_texture;
    public static TextureRegion ball_200_texture;
    public static TextureRegion ball_500_texture;

    private DradeNor game;
    private PauseGameScreen pauseGameScreen;
    public HighScoresGameScreen highscoresGameScreen;
    private RateScreen rateScreen;
    private MenuLeaveScreen menuLeaveScreen;
    private int from_which_screen_to_highscores;
    private TextureRegion pause_button_texture, pause_button_touchdown_effect;
    private int last_game_status;

    private int ball_number;
    private long force, last_force;
    private Vector2 last_position;
    private int same_position_times;
    private float rotate_circle_angle;
    private float rotate_circle_alpha;
    private float left_top_red_alpha;
    private float left_top_green_alpha;
    private float left_top_yellow_alpha;
    private TextureRegion gold_background_texture, gold_three_circle_texture;
    private TextureRegion gold_flipper_region_texture;

    private TextureRegion highscores_font;
    private boolean isPauseRegionTouchDown, isPauseRegionTouchUp;
    private boolean is_highscores_select, is_menuleave_select;
    private float color_lamp_alpha;

    private float middle_iron_background_alpha;
    private int current_middle_iron_background_flash_times;
    private int current_red_flash_number;
    private int current_green_flash_number;
    private int current_yellow_flash_number;
    /**
     * Static, so the score is shared; InitGameStatus sets it to 0 and each bottom line sensor hit
     * adds 100.
     */
    public static int totalScore;

    private int current_color_flash_number;
    private int top_button_flash_times;
    private int current_top_button_flash_times;
    private int current_top_first_flash_times;
    private int current_top_second_flash_times;
    private int current_top_third_flash_times;

    private float goldAlpha;
    private float goldAlphaStep;
    private int current_rotate_circle_flash_number, current_gold_flash_number, current_outerlayer_flash_number;
    private int BALL_NUMBER;

    /**
     * Index 0, 1 and 2 match the first, second and third flags of the same group in
     * BodyContactListener.
     */
    public static Body[] middle_iron_body = new Body[3];
    public static Body[] top_iron_body = new Body[3];

    /**
     * Both must be assigned before the Check and Judge methods run, since they dereference them
     * without a null check.
     */
    public static Body dynmic_circle_ball, right_body;

    private boolean isLeftFlipperDown, isLeftFlipperUp, isRightFlipperDown, isRightFlipperUp;
    private int left_flipper_down_step_remain_number, right_flipper_down_step_remain_number;
    private int left_flipper_up_step_remain_number, right_flipper_up_step_remain_number;
    private boolean isGoldLeftFlipperDown, isGoldLeftFlipperUp, isGoldRightFlipperDown, isGoldRightFlipperUp;
    private int gold_left_flipper_down_step_remain_number, gold_right_flipper_down_step_remain_number;
    private int gold_left_flipper_up_step_remain_number, gold_right_flipper_up_step_remain_number;
    private int gold_delay_50K_frame_number;
    private int gold_delay_first_10K_frame_number, gold_delay_second_10K_frame_number;

    private boolean isChangeRound;

    private int game_status;

    private Texture gamescreen_background_texture, texture, bottom_background;

    private TextureRegion game_help_texture, top_background_texture, ball_texture, spring_texture, left_flipper_text,
            right_flipper_text, left_trigle_texture_effect, right_trigle_texture_effect, middle_plate_region_texture_effect,
            middle_plate_region_texture, top_ring_plate_region_texture, top_ring_region_texture_effect, left_top_texture_effect,
            left_top_texture, left_iron_lamp_region_texture, left_iron_button_region_texture_effect, left_iron_region_texture,
            top_iron_lamp_region_texture, top_iron_lamp_region_texture_effect, outerlayout_ring_region_texture,
            outerlayout_ring_region_texture_effect, rotate_circle_region_texture, middle_iron_background_texture,
            left_top_color_red_texture, left_top_color_green_texture, left_top_color_yellow_texture,
            outerlayer_ring_channel_region_texture, outerlayer_ring_channel_region_texture_effect;

    /**
     * Each raised flag moves its body to (-0.24, 0.4) and keeps its angle. The reset block comes
     * after the moves, so on a call where all three flags are true the bodies end at (0, 0). The
     * flags are not cleared here; InitGameStatus clears them.
     */
    public void UpdateLeftIronStatus() {

        if (BodyContactListener.left_iron_first_flag) {
            middle_iron_body[0].setTransform(-0.24f, 0.4f, middle_iron_body[0].getAngle());
        }
        if (BodyContactListener.left_iron_second_flag) {
            middle_iron_body[1].setTransform(-0.24f, 0.4f, middle_iron_body[1].getAngle());
        }
        if (BodyContactListener.left_iron_third_flag) {
            middle_iron_body[2].setTransform(-0.24f, 0.4f, middle_iron_body[2].getAngle());
        }
        //以上每个铁矿都改变状态，即下降（改变铁矿坐标），以下回复铁矿初始状态
        if (BodyContactListener.left_iron_first_flag && BodyContactListener.left_iron_second_flag &&
                BodyContactListener.left_iron_third_flag) {
            for (int i = 0; i < 3; i++) {
                middle_iron_body[i].setTransform(0.0f, 0.0f, middle_iron_body[i].getAngle());
            }
        }
    }

    /**
     * Same pattern as UpdateLeftIronStatus, but each body has its own lowered position. (0, 0) is
     * the shared reset position.
     */
    public void UpdateTopIronStatus() {
        if (BodyContactListener.top_iron_first_flag) {
            top_iron_body[0].setTransform(-0.45f, 0.1f, top_iron_body[0].getAngle());
        }
        if (BodyContactListener.top_iron_second_flag) {
            top_iron_body[1].setTransform(-0.24f, 0.3f, top_iron_body[1].getAngle());
        }
        if (BodyContactListener.top_iron_third_flag) {
            top_iron_body[2].setTransform(-0.07f, 0.3f, top_iron_body[2].getAngle());
        }
        //以上每个铁矿都改变状态，即下降（改变铁矿坐标），以下回复铁矿初始状态
        if (BodyContactListener.top_iron_first_flag && BodyContactListener.top_iron_second_flag &&
                BodyContactListener.top_iron_third_flag) {
            for (int i = 0; i < 3; i++) {
                top_iron_body[i].setTransform(0.0f, 0.0f, top_iron_body[i].getAngle());
            }
        }
    }

    /**
     * Any one of the three sensors clears isChangeRound. Nothing here sets it back; only
     * InitGameStatus sets it to true.
     */
    public void UpdateLeftTopColorLampShrink() {
        if (BodyContactListener.left_top_red_sensor_flag || BodyContactListener.left_top_blue_sensor_flag
                || BodyContactListener.left_top_green_sensor_flag) {
            isChangeRound = false;
        }
    }

    /**
     * Each flag is cleared right after its move, so one sensor hit moves the ball once. If both
     * flags are set in the same call, the second move wins and the ball ends at (3.05, 12.3). The
     * angle is kept, unlike the reset in CheckBallSamePositionTimes.
     */
    public void JudgeTransfromSensor(){
        if (BodyContactListener.left_top_sensor_flag == true) {
            float angle = dynmic_circle_ball.getAngle();
            dynmic_circle_ball.setTransform(19.1f,12.3f,angle);
            BodyContactListener.left_top_sensor_flag = false;
        }
        if (BodyContactListener.middle_top_sensor_flag == true){
            float angle = dynmic_circle_ball.getAngle();
            dynmic_circle_ball.setTransform(3.05f,12.3f,angle);
            BodyContactListener.middle_top_sensor_flag = false;
        }
    }

    /**
     * Activates right_body once per raised flag, then clears the flag so later calls do nothing
     * until the listener raises it again.
     */
    public void CheckLeavePipe(){
        if(BodyContactListener.begin_dynmicball_flag == true){
            right_body.setActive(true);
            BodyContactListener.begin_dynmicball_flag = false;
        }
    }

    /**
     * Each flag is worth 100 and is cleared on use, so one hit scores once. Both set in one call
     * adds 200.
     */
    public void CheckFlipperSensor(){
        if (BodyContactListener.bottom_left_line_sensor == true) {
            BodyContactListener.bottom_left_line_sensor = false;
            totalScore += 100;
        }
        if (BodyContactListener.bottom_right_line_sensor == true){
            BodyContactListener.bottom_right_line_sensor = false;
            totalScore += 100;
        }
    }

    // Moves a ball that has stayed still near the top for 120 frames back into play
    public void CheckBallSamePositionTimes(){
        // Counts only while y >= 21 and the ball moved no more than 0.005 on both axes since the
        // last call; any other call resets the count. The reset fires exactly on the 120th call,
        // and it sets the angle to 0.
        if(dynmic_circle_ball.getPosition().y >= 21.0f &&
                (Math.abs(dynmic_circle_ball.getPosition().x - last_position.x) <= 0.005f) &&
                (Math.abs(dynmic_circle_ball.getPosition().y - last_position.y) <= 0.005f)){
            same_position_times++;
            if(same_position_times == 120){
                dynmic_circle_ball.setTransform(19.1f,12.3f,0.0f);
            }
        }
        else{
            same_position_times = 0;
        }

        // last_position must be updated after the comparison, or the difference would always be
        // zero. It must be non-null before the first call.
        last_position.x = dynmic_circle_ball.getPosition().x;
        last_position.y = dynmic_circle_ball.getPosition().y;
    }

    /**
     * dispose() comes last, after the screen switch. It nulls this screen's regions, so this
     * screen must not be drawn again afterwards.
     */
    public void ReturnMainMenu() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));

        PlayMusic();

        game.setScreen(DradeNor.mainMenuScreen);

        dispose();
    }

    public void CheckGameSettingStatus() {
    }

    public void DrawOptionScene() {
    }

    public void DrawLeftTopPlate() {
    }

    public void DrawPauseButton() {
    }

    /**
     * The sound plays only if the asset manager has finished loading it; otherwise the call does
     * nothing.
     */
    public void PlayFlipperSound() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class))
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper, Sound.class));
    }

    public void PlayButtonSound() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
    }

    public void UpdateGameSettingInTouchUp() {
    }

    public void UpdateGameSettingInTouchDown() {
    }

    public void CreateOptionScreen() {
    }

    /**
     * This does nothing if the scene music is not loaded yet.
     */
    public void PlayMusic() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
    }

    @Override
    public void show() {
        // The screen takes input itself. resume() registers it again so input returns here when
        // the app comes back.
        Gdx.input.setInputProcessor(this);
        // This stays 0 while the screen is shown; hide() sets it to -1.
        DradeNorActivity.current_screen_index = 0;
    }

    @Override
    public void resize(int width, int height) {
    }

    /**
     * Only states 0 and 3 are saved into last_game_status before switching to 1. Because of this,
     * a second pause while already at 1 does not overwrite the saved state.
     */
    @Override
    public void pause() {
        if (game_status == 0 || game_status == 3) {
            if (game_status == 0) {
                last_game_status = 0;
            } else if (game_status == 3) {
                last_game_status = 3;
            }
            game_status = 1;
            is_highscores_select = false;
            is_menuleave_select = false;
            pauseGameScreen.SetStepX(2.0f);
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
                PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
        }
        if (game_status == 7) {
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
                PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
        }
    }

    public int GetGameStatus() {
        return game_status;
    }

    public void SetGameStatus(int game_status) {
        this.game_status = game_status;
    }

    @Override
    public void resume() {
        Gdx.input.setInputProcessor(this);
    }

    /**
     * Resets one full game. pauseGameScreen, highscoresGameScreen, rateScreen and menuLeaveScreen
     * must be non-null. Map entries 34–36 and 40–42 must be LampElements, or the casts and calls
     * below throw.
     */
    public void InitGameStatus() {
        game_status = 0;

        from_which_screen_to_highscores = -1;

        this.current_middle_iron_background_flash_times = 0;
        this.middle_iron_background_alpha = 1.0f;

        this.force = this.last_force = 0;

        isLeftFlipperDown = isLeftFlipperUp = isRightFlipperDown = isRightFlipperUp = false;
        left_flipper_down_step_remain_number = right_flipper_down_step_remain_number = 0;
        // Up counters start at 3 and down counters at 0. The gold flippers below use the same
        // starting values.
        left_flipper_up_step_remain_number = right_flipper_up_step_remain_number = 3;

        isGoldLeftFlipperDown = isGoldLeftFlipperUp = isGoldRightFlipperDown = isGoldRightFlipperUp = false;
        gold_left_flipper_down_step_remain_number = gold_right_flipper_down_step_remain_number = 0;
        gold_left_flipper_up_step_remain_number = gold_right_flipper_up_step_remain_number = 3;
        goldAlpha = 0.0f;
        goldAlphaStep = 0.02f;

        // All three gold delay counters start at 20.
        gold_delay_50K_frame_number = 20;
        gold_delay_first_10K_frame_number = 20;
        gold_delay_second_10K_frame_number = 20;

        BodyContactListener.left_iron_first_flag = false;
        BodyContactListener.left_iron_second_flag = false;
        BodyContactListener.left_iron_third_flag = false;
        LampElements lampElements_first = ((LampElements) BodyToElementsMap.bodyToElements.get(34));
        lampElements_first.SetCurrentAllLampFlashTimes(0);
        lampElements_first.SetCurrentLampFlashTimes(0);

        LampElements lampElements_second = ((LampElements) BodyToElementsMap.bodyToElements.get(35));
        lampElements_second.SetCurrentAllLampFlashTimes(0);
        lampElements_second.SetCurrentLampFlashTimes(0);

        LampElements lampElements_third = ((LampElements) BodyToElementsMap.bodyToElements.get(36));
        lampElements_third.SetCurrentAllLampFlashTimes(0);
        lampElements_third.SetCurrentLampFlashTimes(0);

        BodyContactListener.top_iron_first_flag = false;
        BodyContactListener.top_iron_second_flag = false;
        BodyContactListener.top_iron_third_flag = false;
        LampElements lampElements_Four = ((LampElements) BodyToElementsMap.bodyToElements.get(40));
        lampElements_Four.SetCurrentAllLampFlashTimes(0);
        lampElements_Four.SetCurrentLampFlashTimes(0);

        LampElements lampElements_Five = ((LampElements) BodyToElementsMap.bodyToElements.get(41));
        lampElements_Five.SetCurrentAllLampFlashTimes(0);
        lampElements_Five.SetCurrentLampFlashTimes(0);

        LampElements lampElements_Six = ((LampElements) BodyToElementsMap.bodyToElements.get(42));
        lampElements_Six.SetCurrentAllLampFlashTimes(0);
        lampElements_Six.SetCurrentLampFlashTimes(0);

        BodyContactListener.left_top_red_sensor_flag = false;
        BodyContactListener.left_top_blue_sensor_flag = false;
        BodyContactListener.left_top_green_sensor_flag = false;

        current_rotate_circle_flash_number = 0;
        current_rotate_circle_flash_number = 0;
        rotate_circle_angle = 0.0f;
        rotate_circle_alpha = 1.0f;

        isChangeRound = true;

        current_red_flash_number = current_green_flash_number = current_yellow_flash_number = 0;
        left_top_red_alpha = left_top_green_alpha = left_top_yellow_alpha = 0.0f;

        isChangeRound = true;

        current_color_flash_number = 0;
        color_lamp_alpha = 0.0f;

        // top_button_flash_times is a limit set to 70. The current_ counters below start from 0.
        top_button_flash_times = 70;
        current_top_button_flash_times = 0;
        current_top_first_flash_times = 0;
        current_top_second_flash_times = 0;
        current_top_third_flash_times = 0;
        current_gold_flash_number = 0;
        current_outerlayer_flash_number = 0;

        totalScore = 0;

        isPauseRegionTouchDown = isPauseRegionTouchUp = false;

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

        isPauseRegionTouchDown = isPauseRegionTouchUp = false;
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

        // ball_number is assigned after SetNextBall() returns, so the count always starts at
        // BALL_NUMBER.
        SetNextBall();
        ball_number = BALL_NUMBER;
        // These ring flags, and gold_channel_down below, start true, while every other listener
        // flag starts false.
        BodyContactListener.outerlayout_ring_first_flag_down = true;
        BodyContactListener.outerlayout_ring_second_flag_down = true;
        BodyContactListener.outerlayout_ring_third_flag_down = true;
        BodyContactListener.outerlayout_ring_fouth_flag_down = true;
        BodyContactListener.left_top_sensor_flag = false;
        BodyContactListener.middle_top_sensor_flag = false;
        BodyContactListener.ball_100_flag = false;
        BodyContactListener.ball_200_flag = false;
        BodyContactListener.ball_500_flag = false;
        BodyContactListener.ball_1000_flag = false;
        BodyContactListener.left_trigle_flag = false;
        BodyContactListener.right_trigle_flag = false;
        BodyContactListener.left_middle_plate_flag = false;
        BodyContactListener.right_middle_plate_flag = false;
        BodyContactListener.top_ring_plate_flag = false;
        BodyContactListener.left_top_plate_flag = false;
        BodyContactListener.gold_50K_ball_flag = false;
        BodyContactListener.gold_10K_first_ball_flag = false;
        BodyContactListener.gold_10K_second_ball_flag = false;
        BodyContactListener.left_top_three_sensor_flag = false;
        BodyContactListener.gold_channel_down = true;
        BodyContactListener.gold_gamerunning_right_flag = false;
        BodyContactListener.bottom_left_line_sensor = false;
        BodyContactListener.bottom_right_line_sensor = false;

        // Music starts only when the first scene track is loaded; otherwise the game begins
        // without music.
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
        }

        // The gold world is switched off before the main world is switched on.
        UpdateGoldGameRunningWorld(false);
        UpdateGameRunningWorld(true);
    }

    @Override
    public void hide() {
        DradeNorActivity.current_screen_index = -1;
    }

    /**
     * Only the three Texture fields own GPU memory and are disposed. Regions are just dropped, and
     * the null checks let this run when a texture was never created.
     */
    @Override
    public void dispose() {
        game_help_texture = top_background_texture = ball_texture = spring_texture = left_flipper_text = right_flipper_text = left_trigle_texture_effect
                = right_trigle_texture_effect = middle_plate_region_texture = middle_plate_region_texture_effect
                = top_ring_plate_region_texture = top_ring_region_texture_effect = left_top_texture = left_top_texture_effect
                = left_iron_lamp_region_texture = left_iron_button_region_texture_effect = left_iron_region_texture
                = top_iron_lamp_region_texture = top_iron_lamp_region_texture_effect = outerlayout_ring_region_texture
                = outerlayout_ring_region_texture_effect = rotate_circle_region_texture = middle_iron_background_texture
                = left_top_color_red_texture = left_top_color_green_texture = left_top_color_yellow_texture
                = outerlayer_ring_channel_region_texture = outerlayer_ring_channel_region_texture_effect
                = gold_background_texture = gold_three_circle_texture = gold_flipper_region_texture
                = pause_button_texture = pause_button_touchdown_effect
                = ball_100_texture = ball_200_texture = ball_500_texture = ball_1000_texture = null;

        highscores_font = null;

        if (texture != null)
            texture.dispose();
        if (bottom_background != null)
            bottom_background.dispose();
        if (gamescreen_background_texture != null)
            gamescreen_background_texture.dispose();
    }
}
