package com.DradeNor;

import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * Game screen and input handler in one class. Touch and BACK events are dispatched on game_status,
 * and the pause, option, high scores and leave panels slide in and out by their step X.
 */
public class CoinGameScreen extends InputAdapter implements Screen {
    private long begintime;
    private OrthographicCamera camera;
    public HighScoresGameScreen highscoresGameScreen;
    private Rectangle highscores_cancel_rectangle;
    private Rectangle highscores_gameover_cancel_rectangle;
    private Rectangle highscores_gameover_rectangle;
    private Rectangle highscores_menu_rectangle;
    private Rectangle highscores_rectangle;
    private Rectangle highscores_restart_rectangle;
    private MenuLeaveScreen menuLeaveScreen;
    private OptionGameScreen optionGameScreen;
    private PauseGameScreen pauseGameScreen;
    private RateScreen rateScreen;
    private Body right_body;
    private SpriteBatch spriteBatch;
    private int from_which_screen_to_highscores;
    private boolean is_help_touch_up;
    private long force;
    private long last_force;
    private long begin_time;
    private int time_used;
    private Vector3 touch_point;
    private boolean isLeftFlipperDown;
    private boolean isLeftFlipperUp;
    private boolean isRightFlipperDown;
    private boolean isRightFlipperUp;
    private boolean isPauseRegionTouchDown;
    private boolean isPauseRegionTouchUp;
    private boolean is_option_select;
    private boolean is_highscores_select;
    private boolean is_menuleave_select;
	private DradeNor game;
    // 0 running, 1 pause, 2 setting, 3 high scores, 4 menu leave, 5 game over, 6 help
    private int game_status;

    public void DrawHighScoresScene()
    {

        // The panel's X stays between -24 and 0. Reaching 0 marks it fully in and enables its
        // buttons; reaching -24 marks it out. The step is added after drawing, so any overshoot is
        // clamped on the next frame before it is drawn.
        if(highscoresGameScreen.GetBeginPositionX() >= 0.0f){
            highscoresGameScreen.SetBeginPositionX(0.0f);
            highscoresGameScreen.SetDoneFlag(true);
        }
        if(highscoresGameScreen.GetBeginPositionX() <= -24.0f){
            highscoresGameScreen.SetBeginPositionX(-24.0f);
            highscoresGameScreen.SetDoneFlag(false);
        }

        if(from_which_screen_to_highscores == 5){
            highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
            highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
        } else {
            highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
            highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
        }

        highscoresGameScreen.Show(spriteBatch, 1);
        highscoresGameScreen.ShowRestartAndMenu(spriteBatch);

        highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX()+ highscoresGameScreen.GetStepX());
    }


    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // No touch is handled while DradeNorActivity.has_show is true.
        if (!DradeNorActivity.has_show) {
            switch (game_status) {
                case 0:
                    UpdateGameRunningInTouchDown(screenX, screenY);
                    break;
                case 1:
                    UpdateGamePauseInTouchDown();
                    break;

                case 2:

                    UpdateGameSettingInTouchDown();

                    break;
                case 3:
                    UpdateGameHighScoresInTouchDown();
                    break;
                case 4:
                    UpdateGameMenuLeaveInTouchDown();
                    break;
                case 5:
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so later input processors still receive it.
        return false;
    }

    @Override
    public boolean keyDown (int keycode) {
        if(keycode == Input.Keys.BACK ) {
            if (game_status == 5){
                ReturnMainMenu();
            }else if (game_status == 0) {
                // Running time builds up in time_used, in milliseconds, one segment per run. Each
                // segment ends at a pause, and begin_time is reset when play resumes from the
                // pause panel.
                time_used += (int) (System.currentTimeMillis() - begin_time);
                last_force = force;
                if(pauseGameScreen != null) {
                    pauseGameScreen.SetStepX(2.0f);
                }
                game_status = 1;
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                    PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
                }
            } else if (game_status == 1) {
                if(pauseGameScreen != null) {
                    pauseGameScreen.SetPauseCancelRegionTouchup(true);
                    pauseGameScreen.SetStepX(-2.0f);
                    is_option_select = false;
                    is_highscores_select = false;
                    is_menuleave_select = false;
                }
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                    PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
                }
            } else if (game_status == 3) {
                // If hideFullScreen reports true, this BACK press is consumed by it and the high
                // scores panel stays open.
                if (LoadGameScreen.hideFullScreen()){
                    return true;
                }

                // 添加评分
                if (!game.hasRate) {
                    game.hasRate = true;
                    game.storeHasRate(true);
                    return true;
                }
                // Closing is only allowed once the panel has fully slid in (done flag set).
                if(highscoresGameScreen != null && pauseGameScreen != null && highscoresGameScreen.GetDoneFlag()) {
                    highscoresGameScreen.SetCancelButtonTouchUp(true);
                    pauseGameScreen.SetStepX(-2.0f);
                    highscoresGameScreen.SetStepX(-2.0f);
                }
            } else if (game_status == 2) {
                if(optionGameScreen != null && pauseGameScreen != null) {
                    optionGameScreen.SetCancelButtonTouchUp(true);
                    pauseGameScreen.SetStepX(-2.0f);
                    optionGameScreen.SetStepX(-2.0f);
                }
            } else if (game_status == 4) {
                if(menuLeaveScreen != null && pauseGameScreen != null) {
                    menuLeaveScreen.SetCancelButtonTouchUp(true);
                    pauseGameScreen.SetStepX(-2.0f);
                    menuLeaveScreen.SetStepX(-2.0f);
                }
            }else if (game_status == 6) {
                // The confirm flag is cleared before leaving, so it is not left set on this
                // screen.
                if(menuLeaveScreen != null) {
                    menuLeaveScreen.SetConfirmButtonTouchUp(false);
                }
                ReturnMainMenu();
            }
            // don't pass the BACK event to the operating system
            // (and exit the app)
            return true;
        }

        return super.keyDown(keycode);
    }
    public void UpdateGameHighScoresInTouchDown(){

        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        if(from_which_screen_to_highscores != 5) {
            // The cancel button is hit-tested as a circle of radius 2.5, centred 2.1 units right
            // of and above the rectangle origin. For example, a rectangle at (10, 30) gives the
            // centre (12.1, 32.1).
            if (OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x - 0.4f + 2.5f
                    , highscoresGameScreen.GetCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && highscoresGameScreen.GetDoneFlag()) {
                highscoresGameScreen.SetCancelButtonTouchDown(true);
            } else {
                highscoresGameScreen.SetCancelButtonTouchDown(false);
            }
        } else {
            // When arriving from game over without a rating, the rate buttons take the touch. Only
            // the first hit button is marked.
            if (!game.hasRate) {
                if (OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle,touch_point.x,touch_point.y)
                        && rateScreen.GetDoneFlag()){
                    rateScreen.SetLaterButtonTouchDown(true);
                    return;
                } else if (OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle,touch_point.x,touch_point.y)
                        && rateScreen.GetDoneFlag()){
                    rateScreen.SetRateButtonTouchDown(true);
                    return;
                }
            }else {
                // Restart and menu are tested independently, so a touch over both marks both.
                if (OverlapTester.pointInRectangle(highscores_restart_rectangle,touch_point.x,touch_point.y)
                        && highscoresGameScreen.GetDoneFlag()) {
                    highscoresGameScreen.SetRestartTouchDown(true);
                }
                if (OverlapTester.pointInRectangle(highscores_menu_rectangle,touch_point.x,touch_point.y)
                        && highscoresGameScreen.GetDoneFlag()) {
                    highscoresGameScreen.SetMenuTouchDown(true);
                }
            }

        }

    }
    public void UpdateGameMenuLeaveInTouchDown(){

        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        if (OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x - 0.4f + 2.5f
                , menuLeaveScreen.GetLeaveCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && menuLeaveScreen.GetDoneFlag()) {
            menuLeaveScreen.SetCancelButtonTouchDown(true);
        }
        if (OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(),touch_point.x,touch_point.y)
                && menuLeaveScreen.GetDoneFlag()){
            menuLeaveScreen.SetConfirmButtonTouchDown(true);
        }
    }
    public void UpdateGameRunningInTouchDown(int screenX, int screenY){
        camera.unproject(touch_point.set(screenX, screenY, 0));
        // While the ball is in the pipe the flippers are not moved; only the touch time is
        // recorded. Note that begintime is a separate field from begin_time.
        if (CheckBallInPipe())
        {
            //球在炮管内不能控制flipper
            begintime = System.currentTimeMillis();
        } else
        {
            begintime = System.currentTimeMillis();
            // The world is split at x = 12 into left and right flipper halves, for y from 0 to 40.
            // A touch at exactly x = 12 matches both ranges and moves both flippers.
            if (touch_point.x >= 0 && touch_point.x <= 12.0f
                    && touch_point.y >= 0 && touch_point.y <= 40.0f)
            {
                PlayFlipperSound();
                isLeftFlipperDown = true;
                isLeftFlipperUp = false;
            }
            if (touch_point.x <= 24.0f
                    && touch_point.x >= 12.0f
                    && touch_point.y >= 0 && touch_point.y <= 40.0f)
            {
                PlayFlipperSound();
                isRightFlipperDown = true;
                isRightFlipperUp = false;
            }
        }
    }

    public void UpdateGamePauseInTouchDown(){
        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        // The pause cancel circle uses a fixed Y of 30, and only its X follows the pause rectangle
        // (x + 20.7).
        if (OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f
                , 30.0f, 2.5f, touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseCancelRegionTouchdown(true);
        }
        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(),touch_point.x,touch_point.y) && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseRestartRegionTouchdown(true);
        }
        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(),touch_point.x,touch_point.y) && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
        }
        // Every pause button needs the panel's done flag, so taps during the slide animation are
        // ignored.
        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(),touch_point.x,touch_point.y) && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseResumeRegionTouchdown(true);
        }
        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(),touch_point.x,touch_point.y) && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseMenuRegionTouchdown(true);
        }
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        // Each state's touch-up handler runs before CheckGameStatus, so the flags it sets are seen
        // in the same event.
        switch (game_status){
            case 0:
                UpdateGameRunningInTouchUp(screenX,screenY);
                CheckGameStatus();
                break;
            case 1:
                UpdateGamePauseInTouchUp();
                CheckGameStatus();
                break;

            case 2:

                UpdateGameSettingInTouchUp();
                CheckGameStatus();

                break;
            case 3:
                UpdateGameHighScoresInTouchUp();
                CheckGameStatus();
                break;
            case 4:
                UpdateGameMenuLeaveInTouchUp();
                CheckGameStatus();
                break;
            case 5:
                break;
            case 6:
                // The help state only records that a touch was released.
                is_help_touch_up = true;
                break;
        }
        return false;
    }
    public void UpdateGameRunningInTouchUp(int screenX, int screenY) {

        camera.unproject(touch_point.set(screenX, screenY, 0));

        // A release that follows a pause-region touch-down freezes the elapsed time and force and
        // slides the pause panel in, instead of acting on the flippers or the launcher.
        if (isPauseRegionTouchDown)
        {
            isPauseRegionTouchDown = false;
            isPauseRegionTouchUp = true;
            time_used += (int)(System.currentTimeMillis() - begin_time);
            pauseGameScreen.SetStepX(2.0f);
            last_force = force;
        } else
        {
            // Force is cleared on every release outside the pause path, so last_force keeps a
            // value only when pausing.
            force = 0;
            last_force = 0;
            // Releasing a touch with the ball in the pipe plays the launch sound and deactivates
            // right_body instead of lifting a flipper.
            if (CheckBallInPipe())
            {
                //球在炮管内可以发射
                //播放小球发射音效
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class)) {
                    PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class));
                }
                right_body.setActive(false);

            } else
            {
                if (touch_point.x >= 0 && touch_point.x <= 12.0f && touch_point.y >= 0 && touch_point.y <= 40.0f)
                {
                    isLeftFlipperDown = false;
                    isLeftFlipperUp = true;
                }
                if (touch_point.x <= 24.0f && touch_point.x >= 12.0f && touch_point.y >= 0 && touch_point.y <= 40.0f)
                {
                    isRightFlipperDown = false;
                    isRightFlipperUp = true;
                }
            }
        }
    }
    public void UpdateGamePauseInTouchUp(){
        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));

        if(pauseGameScreen.GetPauseCancelRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseCancelRegionTouchdown(false);
            pauseGameScreen.SetPauseCancelRegionTouchup(true);
            pauseGameScreen.SetStepX(-2.0f);
            is_option_select = false;
            is_highscores_select = false;
            is_menuleave_select = false;
            // The next running segment is timed from here, so paused time is not counted in
            // time_used.
            begin_time = System.currentTimeMillis();
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
            }
            PlayButtonSound();
        }

        if(pauseGameScreen.GetPauseRestartRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseRestartRegionTouchdown(false);
            pauseGameScreen.SetPauseRestartRegionTouchup(true);

            InitGameStatus();

            PlayButtonSound();
        }

        // Opening high scores slides the pause panel and the high scores panel in the same
        // direction, at the same step.
        if(pauseGameScreen.GetPauseHighScoresRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
            pauseGameScreen.SetPauseHighScoresRegionTouchup(true);

            pauseGameScreen.SetStepX(2.0f);
            highscoresGameScreen.SetStepX(2.0f);
            is_highscores_select = true;
            PlayButtonSound();
        }

        if(pauseGameScreen.GetPauseResumeRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseResumeRegionTouchdown(false);
            pauseGameScreen.SetPauseResumeRegionTouchup(true);

            is_highscores_select = false;
            is_menuleave_select = false;

            //继续游戏声音
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
            }
            PlayButtonSound();
        }

        // Opening the leave menu slides the pause panel and the menu leave panel together.
        if(pauseGameScreen.GetPauseMenuRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseMenuRegionTouchdown(false);
            pauseGameScreen.SetPauseMenuRegionTouchup(true);

            pauseGameScreen.SetStepX(2.0f);
            menuLeaveScreen.SetStepX(2.0f);
            is_menuleave_select = true;
            PlayButtonSound();
        }

        // Cleared after every touch-up, whether or not a button fired, so further taps are ignored
        // until the panel reports done again.
        pauseGameScreen.SetDoneFlag(false);
    }
    public void UpdateGameHighScoresInTouchUp(){
        if(from_which_screen_to_highscores != 5) {
            if (highscoresGameScreen.GetCancelButtonTouchDown() && highscoresGameScreen.GetDoneFlag()) {
                PlayButtonSound();

                highscoresGameScreen.SetCancelButtonTouchDown(false);

                highscoresGameScreen.SetCancelButtonTouchUp(true);

                pauseGameScreen.SetStepX(-2.0f);
                if(from_which_screen_to_highscores != 5) {
                    highscoresGameScreen.SetStepX(-2.0f);
                }else{
                    highscoresGameScreen.SetStepX(0.0f);
                }
            }
        }  else {
            // Both "later" and "rate" store the rated flag permanently. Only "rate" also posts
            // message 2 to the activity handler.
            if (!game.hasRate) {
                if (rateScreen.GetLaterButtonTouchDown()) {
                    PlayButtonSound();
                    rateScreen.SetLaterButtonTouchDown(false);
                    game.hasRate = true;
                    game.storeHasRate(true);
                }
                if (rateScreen.GetRateButtonTouchDown()) {
                    PlayButtonSound();
                    rateScreen.SetRateButtonTouchDown(false);
                    game.hasRate = true;
                    game.storeHasRate(true);
                    ((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(2);
                }
            } else {
                if (highscoresGameScreen.GetRestartTouchDown()) {
                    PlayButtonSound();
                    PlayButtonSound();

                    InitGameStatus();
                }
                if (highscoresGameScreen.GetMenuTouchDown()) {
                    PlayButtonSound();

                    ReturnMainMenu();
                }
            }
        }
       // Cleared after every touch-up, so the high scores buttons stay inert until
       // DrawHighScoresScene reaches X 0 and sets the flag again.
       highscoresGameScreen.SetDoneFlag(false);
    }
    public void UpdateGameMenuLeaveInTouchUp(){

        if(menuLeaveScreen.GetCancelButtonTouchDown() && menuLeaveScreen.GetDoneFlag()){
            PlayButtonSound();

            menuLeaveScreen.SetCancelButtonTouchDown(false);

            menuLeaveScreen.SetCancelButtonTouchUp(true);

            pauseGameScreen.SetStepX(-2.0f);
            menuLeaveScreen.SetStepX(-2.0f);
        }
        if(menuLeaveScreen.GetConfirmButtonTouchDown() && menuLeaveScreen.GetDoneFlag()){
            PlayButtonSound();
            menuLeaveScreen.SetConfirmButtonTouchDown(false);
            menuLeaveScreen.SetConfirmButtonTouchUp(true);
        }
        // Cleared on every touch-up, the same as the pause and high scores panels.
        menuLeaveScreen.SetDoneFlag(false);
    }
    public void ReturnMainMenu(){
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
        }
        // The scene music is stopped even when no main menu screen exists. In that case this
        // screen stays active.
        if (DradeNor.mainMenuScreen != null) {
            PlayMusic();
            game.setScreen(DradeNor.mainMenuScreen);
            // This screen is disposed only after the main menu has been set as the current screen.
            dispose();
        }
    }

    public void PlayFlipperSound()
    {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper, Sound.class));
        }
    }
    public void PlayButtonSound()
    {
        // Each sound plays only if its asset is already loaded in the shared asset manager.
        // Otherwise nothing plays.
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
        }
    }

    public void PlayMusic()
    {
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)) {
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
        }
    }
    public void PlayCoinContactSound()
    {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.coin_contact))
        {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.coin_contact, Sound.class));
        }
    }


}
