package com.DradeNor;

import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;

public class TurntableGameScreen extends InputAdapter implements Screen {

    private SpriteBatch spriteBatch;

    private int game_status;

    private int current_mode;

    private float fivecorners_alpha;
    private float peach_alpha;
    private float peach_scores_alpha;
    private float fivecorners_scores_alpha;

    private int current_fivecorners_times;
    private int current_peach_times;

    private boolean is_drawing_three_peach_flag;
    private boolean is_drawing_three_fivecorners_flag;

    private float step_y;

    private TextureRegion game_help_texture;

    private TextureRegion dynmic_ball_texture;
    private TextureRegion turntable_outer_first_circle_region_texture;
    private TextureRegion turntable_outer_first_red_circle_region_texture;
    private TextureRegion turntable_outer_first_blue_circle_region_texture;
    private TextureRegion turntable_outer_second_circle_region_texture;
    private TextureRegion turntable_outer_third_circle_region_texture;
    private TextureRegion turntable_outer_third_red_circle_region_texture;
    private TextureRegion turntable_outer_third_blue_circle_region_texture;
    private TextureRegion turntable_outer_fouth_circle_region_texture;
    private TextureRegion turntable_outer_fifth_circle_region_texture;
    private TextureRegion turntable_outer_fifth_red_circle_region_texture;
    private TextureRegion turntable_outer_fifth_blue_circle_region_texture;
    private TextureRegion outer_fence_texture;
    private TextureRegion turntable_fivecorners_texture;
    private TextureRegion turntable_peach_texture;
    private TextureRegion turntable_skull_texture;

    private TextureRegion turntable_fivecorners_scores_texture;
    private TextureRegion turntable_peach_scores_texture;

    private Body outer_turntable_second_cicle_plate;
    private Body outer_turntable_fouth_cicle_plate;
    private Body outer_turntable_first_cicle_plate;
    private Body outer_turntable_third_cicle_plate;
    private Body outer_turntable_fifth_cicle_plate;

    private Rectangle highscores_gameover_cancel_rectangle;
    private Rectangle highscores_rectangle;
    private Rectangle highscores_cancel_rectangle;
    private Rectangle highscores_gameover_rectangle;


    public HighScoresGameScreen highscoresGameScreen;
    private OptionGameScreen optionGameScreen;
    private MenuLeaveScreen menuLeaveScreen;
    private PauseGameScreen pauseGameScreen;

    private int from_which_screen_to_highscores;

    /**
     * Being static, this total is shared by all instances and outlives any single screen.
     */
    public static int total_scores;

    private boolean isPauseRegionTouchUp;

    private boolean is_option_select;
    private boolean is_highscores_select;
    private boolean is_menuleave_select;
    private boolean is_used;

    private DradeNor game;

    public void DrawThreeFiveCorners() {
        spriteBatch.setColor(1, 1, 1, fivecorners_alpha);
        for (int i = 0; i <= 2; i++) {
            // The counter advances once per icon, so each call moves it by three and a full
            // 150-tick cycle takes 50 calls. Width and height grow by 0.0133 per tick while x and
            // y shift by half that, so each icon grows about its own center: at tick 150 it is 2.0
            // larger and has moved 1.0 left and down.
            spriteBatch.draw(turntable_fivecorners_texture, 9.9f + i * 1.6f - current_fivecorners_times * 0.006666667f, 16.3f - current_fivecorners_times * 0.006666667f, 1.4f + current_fivecorners_times * 0.013333334f, 1.6f + current_fivecorners_times * 0.013333334f);
            // The score image stays fully opaque through tick 140, then loses 0.1 alpha per tick
            // over ticks 141 to 149, ending near 0.1 before the reset.
            if (current_fivecorners_times <= 140) {
                spriteBatch.setColor(1, 1, 1, 1);
                spriteBatch.draw(turntable_fivecorners_scores_texture, 9, 17 + current_fivecorners_times * step_y, 7, 3.5f);
            } else {
                spriteBatch.setColor(1, 1, 1, fivecorners_scores_alpha);
                spriteBatch.draw(turntable_fivecorners_scores_texture, 9, 17 + current_fivecorners_times * step_y, 7, 3.5f);
                fivecorners_scores_alpha -= 0.1f;
            }
            current_fivecorners_times++;
            // At 150 the animation resets its alphas and clears its flag. The remaining iterations
            // of this call then start again from zero.
            if (current_fivecorners_times == 150) {
                current_fivecorners_times = 0;
                fivecorners_alpha = 1.0f;
                fivecorners_scores_alpha = 1.0f;
                is_drawing_three_fivecorners_flag = false;
            }
        }
        // This fades by 0.1/15 per call, not per tick, so the icon alpha falls by about a third
        // over one 50-call cycle.
        fivecorners_alpha -= 0.1f / 15;
        // Restores an opaque tint so that later draws in the same batch are not faded.
        spriteBatch.setColor(1, 1, 1, 1);
    }

    /**
     * Same timing and geometry as DrawThreeFiveCorners, using the peach textures and counters.
     */
    public void DrawThreePeach() {
        spriteBatch.setColor(1, 1, 1, peach_alpha);
        for (int i = 0; i <= 2; i++) {
            spriteBatch.draw(turntable_peach_texture, 9.9f + i * 1.6f - current_peach_times * 0.006666667f, 16.3f - current_peach_times * 0.006666667f, 1.4f + current_peach_times * 0.013333334f, 1.6f + current_peach_times * 0.013333334f);
            if (current_peach_times <= 140) {
                spriteBatch.setColor(1, 1, 1, 1);
                spriteBatch.draw(turntable_peach_scores_texture, 9, 17 + current_peach_times * step_y, 7, 3.5f);
            } else {
                spriteBatch.setColor(1, 1, 1, peach_scores_alpha);
                spriteBatch.draw(turntable_peach_scores_texture, 9, 17 + current_peach_times * step_y, 7, 3.5f);
                peach_scores_alpha -= 0.1f;
            }
            current_peach_times++;
            if (current_peach_times == 150) {
                current_peach_times = 0;
                peach_alpha = 1.0f;
                peach_scores_alpha = 1.0f;
                is_drawing_three_peach_flag = false;
            }
        }
        peach_alpha -= 0.1f / 15;
        spriteBatch.setColor(1, 1, 1, 1);
    }

    public void DrawSkull(int num) {
        // Icons are 1.6 apart starting at x 9.9. A num of zero or less draws nothing.
        for (int i = 0; i < num; i++) {
            if (turntable_skull_texture != null)
                spriteBatch.draw(turntable_skull_texture, 9.9f + i * 1.6f, 16.3f, 1.4f, 1.6f);
        }
    }

    public void DrawFiveCorners(int num) {
        // Icons are 1.5 apart starting at x 9.8. A num of zero or less draws nothing.
        for (int i = 0; i < num; i++) {
            if (turntable_fivecorners_texture != null)
                spriteBatch.draw(turntable_fivecorners_texture, 9.8f + i * 1.5f, 16.2f, 1.7f, 1.7f);
        }
    }

    public void DrawPeach(int num) {
        for (int i = 0; i < num; i++) {
            if (turntable_peach_texture != null)
                spriteBatch.draw(turntable_peach_texture, 9.8f + i * 1.5f, 16, 1.7f, 2);
        }
    }

    public void DrawLampTexture(TextureRegion must_in_reverse_texture, float x, float y, float width, float height, int id) {
        // The entry for id must be a LampElements, or this cast throws.
        LampElements lamp_elements = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(id);
        lamp_elements.DrawLampFlashBitmap(spriteBatch, must_in_reverse_texture, x, y, width, height, 10);
        // Flashing advances only while game_status is 0, so lamps hold their current frame in
        // every other state.
        if (game_status == 0) {
            lamp_elements.SetCurrentLampFlashTimes(lamp_elements.GetCurrentLampFlashTimes() + 1);
        }
    }

    public void DrawFence() {
        if (outer_fence_texture != null)
            spriteBatch.draw(outer_fence_texture, 3.1f, 15.3f, 18, 20.8f);
        // Box2D angles are in radians and SpriteBatch expects degrees. The origin is half the
        // size, 6.8 of 13.6, so the plate turns about its center at (12.1, 27), shared with the
        // outer rings.
        if (turntable_outer_second_circle_region_texture != null)
            spriteBatch.draw(turntable_outer_second_circle_region_texture, 5.3f, 20.2f, 6.8f, 6.8f, 13.6f, 13.6f, 1, 1, outer_turntable_second_cicle_plate.getAngle() * 180 / (float) Math.PI);
        if (turntable_outer_fouth_circle_region_texture != null)
            spriteBatch.draw(turntable_outer_fouth_circle_region_texture, 8.6f, 23.5f, 3.5f, 3.5f, 7, 7, 1, 1, outer_turntable_fouth_cicle_plate.getAngle() * 180 / (float) Math.PI);
    }

    /**
     * Only modes 0, 1 and 2 draw anything; any other value leaves the rings invisible. Every ring
     * is centered on (12.1, 27): 3.3 + 8.8, 6.1 + 6 and 9 + 3.1 all give 12.1.
     */
    public void DrawOuterCirclePlate() {
        switch (current_mode) {
            case 1:
                if (turntable_outer_first_red_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_first_red_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1, 1, outer_turntable_first_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_third_red_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_third_red_circle_region_texture, 6.1f, 21, 6, 6, 12, 12, 1, 1, outer_turntable_third_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_fifth_red_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_fifth_red_circle_region_texture, 9, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1, 1, outer_turntable_fifth_cicle_plate.getAngle() * 180 / (float) Math.PI);
                break;
            case 2:
                if (turntable_outer_first_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_first_blue_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1, 1, outer_turntable_first_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_third_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_third_blue_circle_region_texture, 6.1f, 21, 6, 6, 12, 12, 1, 1, outer_turntable_third_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_fifth_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_fifth_blue_circle_region_texture, 9, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1, 1, outer_turntable_fifth_cicle_plate.getAngle() * 180 / (float) Math.PI);
                break;
            case 0:
                if (turntable_outer_first_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_first_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1, 1, outer_turntable_first_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_third_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_third_circle_region_texture, 6.1f, 21, 6, 6, 12, 12, 1, 1, outer_turntable_third_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_fifth_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_fifth_circle_region_texture, 9, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1, 1, outer_turntable_fifth_cicle_plate.getAngle() * 180 / (float) Math.PI);
                break;
        }
    }

    public void DrawDynmicBall() {
        // Element 0 is the ball. Its position is the center, so half the 1.3 size is subtracted to
        // get the lower-left corner.
        BodyElements body_elements = BodyToElementsMap.turntable_body_to_elements.get(0);
        if (dynmic_ball_texture != null)
            body_elements.DrawDynmicBitmap(spriteBatch, dynmic_ball_texture, body_elements.GetX() - 1.3f / 2, body_elements.GetY() - 1.3f / 2, 1.3f, 1.3f);
    }

    public void UpdateGameSettingLogic() {
        CheckGameStatus();
    }

    public void UpdateGameHighScoresLogic() {
        CheckGameStatus();
    }

    public void UpdateHighScores() {
        highscoresGameScreen.UpdateArrayListAndFile("dfd", total_scores, 2);
    }

    public void UpdateGameMenuLeaveLogic() {
        CheckGameStatus();
    }

    public void UpdateGameHelpLogic() {
        CheckGameStatus();
    }

    public void DrawGameSettingScene() {
        DrawGamePauseScene();
    }

    public void DrawGameHighScoresScene() {
        DrawGamePauseScene();
        // The high-score panel is drawn over the paused table only in state 3.
        if (game_status == 3) {
            DrawHighScoresScene();
        }
    }

    public void DrawGameMenuLeaveScene() {
        DrawGamePauseScene();
        // The leave prompt is drawn over the paused table only in state 4.
        if (game_status == 4) {
            DrawMenuLeaveScene();
        }
    }

    public void DrawGameHelpScene() {
        DrawGameRunningScene();
        // The help image covers the whole 24 by 40 view until is_used is set.
        if (!is_used) {
            if (game_help_texture != null)
                spriteBatch.draw(game_help_texture, 0, 0, 24, 40);
        }
    }

    public void UpdateGamePauseLogic() {
        CheckGameStatus();
    }

    /**
     * Later draws cover earlier ones. The ball goes over the contact background, the fence and
     * turning plates go over the ball, and the pause panel goes on top.
     */
    public void DrawGamePauseScene() {
        DrawGameBackground();
        DrawOuterCirclePlate();
        DrawSpring();
        DrawBottomFlipper();
        DrawTrigleContactEffect();
        DrawReservalLamp();
        DrawSpeedUpLamp();
        DrawRedRegionLamp();
        DrawBlueRegionLamp();
        DrawScoresChange();
        DrawHighScores();
        DrawContactBackground();
        DrawDynmicBall();
        DrawFence();
        DrawLuckyRegion();
        DrawBallsRemain();
        DrawPauseTexture();
    }

    public void DrawPauseTexture() {
        // The step is applied before clamping. Its sign gives the slide direction.
        pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());
        if (pauseGameScreen.GetStepX() > 0) {
            // With no submenu chosen, sliding right stops at 1.5 (24 - 22.5) with the panel shown.
            // Sliding left stops at -22.5, hides the panel and clears every selection.
            if (!is_option_select && !is_highscores_select && !is_menuleave_select) {
                if (pauseGameScreen.GetBeginPositionX() >= 24 - 22.5f) {
                    pauseGameScreen.SetBeginPositionX(24 - 22.5f);
                    pauseGameScreen.SetDoneFlag(true);
                    isPauseRegionTouchUp = false;
                }
            } else {
                if (pauseGameScreen.GetBeginPositionX() >= 25.5f) {
                    pauseGameScreen.SetBeginPositionX(25.5f);
                    pauseGameScreen.SetDoneFlag(false);
                    isPauseRegionTouchUp = false;
                }
            }
        } else {
            if (!is_option_select && !is_highscores_select && !is_menuleave_select) {
                if (pauseGameScreen.GetBeginPositionX() <= -22.5f) {
                    pauseGameScreen.SetBeginPositionX(-22.5f);
                    pauseGameScreen.SetDoneFlag(false);
                    isPauseRegionTouchUp = false;
                    is_option_select = false;
                    is_highscores_select = false;
                    is_menuleave_select = false;
                }
            } else {
                if (pauseGameScreen.GetBeginPositionX() <= 1.5f) {
                    pauseGameScreen.SetBeginPositionX(1.5f);
                    pauseGameScreen.SetDoneFlag(true);
                    isPauseRegionTouchUp = false;
                }
            }
        }
        // The shader is created and disposed on every frame, so these two calls must stay paired.
        pauseGameScreen.CreateShader();
        pauseGameScreen.DrawShadeTexture(spriteBatch, 0, 0, 24, 40);
        pauseGameScreen.Show(spriteBatch);
        pauseGameScreen.dispose();
    }

    public void DrawOptionScene() {
        // The position is clamped to [-24, 0]: 0 is fully on screen and -24 is a full 24-unit
        // screen width off to the left. The step is added after drawing, so any overshoot is
        // clamped on the next frame.
        if (optionGameScreen.GetBeginPositionX() >= 0) {
            optionGameScreen.SetBeginPositionX(0);
            optionGameScreen.SetDoneFlag(true);
        }
        if (optionGameScreen.GetBeginPositionX() <= -24) {
            optionGameScreen.SetBeginPositionX(-24);
            optionGameScreen.SetDoneFlag(false);
        }
        optionGameScreen.Show(spriteBatch);
        optionGameScreen.SetBeginPositionX(optionGameScreen.GetBeginPositionX() + optionGameScreen.GetStepX());
    }

    public void DrawHighScoresScene() {
        if (highscoresGameScreen.GetBeginPositionX() >= 0) {
            highscoresGameScreen.SetBeginPositionX(0);
            highscoresGameScreen.SetDoneFlag(true);
        }
        if (highscoresGameScreen.GetBeginPositionX() <= -24) {
            highscoresGameScreen.SetBeginPositionX(-24);
            highscoresGameScreen.SetDoneFlag(false);
        }
        // The value 5 selects the game-over layout of the restart and cancel areas.
        if (from_which_screen_to_highscores == 5) {
            highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
            highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
        } else {
            highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
            highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
        }
        highscoresGameScreen.Show(spriteBatch, 2);
        highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
        highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX() + highscoresGameScreen.GetStepX());
    }

    public void DrawMenuLeaveScene() {
        if (menuLeaveScreen.GetBeginPositionX() >= 0) {
            menuLeaveScreen.SetBeginPositionX(0);
            menuLeaveScreen.SetDoneFlag(true);
        }
        if (menuLeaveScreen.GetBeginPositionX() <= -24) {
            menuLeaveScreen.SetBeginPositionX(-24);
            menuLeaveScreen.SetDoneFlag(false);
        }
        menuLeaveScreen.Show(spriteBatch);
        menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() + menuLeaveScreen.GetStepX());
    }

    public void UpdateGameOverLogic() {
        // This runs on every game-over update, not just once, so the score is submitted each
        // frame.
        UpdateHighScores();
        UpdateFlipper();
        CheckGameStatus();
        // The isLoaded check avoids calling get on an asset that is not loaded.
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
        }
    }

    public void DrawGameOverScene() {
        DrawGameRunningScene();
    }

    public void ReturnMainMenu() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
        }
        // The scene music is stopped before the menu music starts, so the two never overlap.
        PlayMusic();
        game.setScreen(DradeNor.mainMenuScreen);
        // The screen is switched first and then this screen's resources are released; nothing here
        // may be used after this call.
        dispose();
    }

    public void PlayFlipperSound() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper, Sound.class));
        }
    }

    public void PlayButtonSound() {
        // This checks by name only, without the Sound type used for get.
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
        }
    }

    public void PlayMusic() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)) {
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
        }
    }

    public void PlayScoresSound() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_scores)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_scores, Sound.class));
        }
    }
}
