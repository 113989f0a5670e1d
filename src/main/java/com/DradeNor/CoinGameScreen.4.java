package com.DradeNor;
import com.DradeNor.Configuration.CoinScreenConfiguration;
import com.DradeNor.ContactListener.CoinBodyContactListener;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.CoinElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.DradeNor.vbos.CoinTextureDrawingVBO;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;

public class CoinGameScreen extends InputAdapter implements Screen {
    private World world;
    private SpriteBatch spriteBatch;


    /**
     * Static, so the score is shared across screen instances.
     */
    public static int total_scores = 0;
    private int ball_number;
    /**
     * 定义四个挡板元件
     */
    private Body top_left_flipper;
    private Body top_right_flipper;
    private Body bottom_left_flipper;
    private Body bottom_right_flipper;

    /**
     * 定义外圈铁圈刚体
     */
    private Body outer_coin_cicle_plate;


    /**
     * dynmic cincle in the plate
     */
    public static Body dynmic_circle_ball;

    /**
     * 定义游戏背景的顶点缓冲对象
     */
    private CoinTextureDrawingVBO background_drawing_vbo;
    /**
     * 定义游戏背景的纹理区域对象
     */
    private Texture wall_texture;
    private Texture coin_game_background;
    private float wall_backgorund_texture_alpha;
    private float backgorund_lamp_texture_alpha;
    private int wall_background_flash_times;
    private int background_lamp_flash_times;
    private int coin_shape_type;
    /**
     * 定义当前游戏的剩余时间
     */
    private long begin_time;
    private int time_left;

    private boolean time_over;


    private int sleep_frame;
    /**
     * 定义动态小球的纹理区域对象
     */
    private TextureRegion dynmic_ball_texture;

    /**
     * dynmic background texture
     */
    private TextureRegion coin_circle_region_texture;
    private TextureRegion coin_circle_background_region_texture;
    private TextureRegion coin_flipper_region_texture;
    private TextureRegion lucky_channel_lamp_texture;
    private float coin_circle_background_texture_alpha;
    private int current_coin_circle_background_flash_times;

    private int game_status;
    private int from_which_screen_to_highscores;


    /**
     * 定义启示的手动控制的挡板，锚点的位置
     */
    private Vector2 bottom_left_flipper_anchor_pos;
    private Vector2 bottom_right_flipper_anchor_pos;
    private boolean isRightFlipperUp;
    private boolean isRightFlipperDown;
    private boolean isLeftFlipperUp;
    private boolean isLeftFlipperDown;


    /**
     * 定义启示的挡板，锚点的位置
     */
    private Vector2 top_left_flipper_anchor_pos;
    private Vector2 top_right_flipper_anchor_pos;
    public HighScoresGameScreen highscoresGameScreen;
    private MenuLeaveScreen menuLeaveScreen;
    private PauseGameScreen pauseGameScreen;
    private OptionGameScreen optionGameScreen;
    private RateScreen rateScreen;
    private boolean is_help_touch_up;
    private boolean is_used;

    private boolean isPauseRegionTouchUp;

    public void CheckGameStatus() {

        switch (game_status){
            case 0:
                CheckGameRunningStatus();
                break;
            case 1:
                CheckGamePauseStatus();
                break;
            case 2:
                CheckGameSettingStatus();
                break;
            case 3:
                CheckGameHighScoresStatus();
                break;
            case 4:
                CheckGameMenuLeaveStatus();
                break;
            case 5:
                CheckGameOverStatus();
                break;
            case 6:
                CheckGameHelpStatus();
                break;
        }

        // In the pause, high-score and menu-leave states a message goes to the activity handler
        // only while ads are not showing: 0 when the high scores came from game over, 6 otherwise.
        // This runs on every call, so the GetAdsShow check is the only thing that stops it from
        // being sent again each frame.
        if (game_status == 1 ||
                game_status == 3 ||
                game_status == 4){
            if (game_status == 3 &&
                    from_which_screen_to_highscores == 5){
                if (!DradeNorActivity.GetAdsShow()){
                    ((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(0);
                }
            }else {
                if (!DradeNorActivity.GetAdsShow()){
                    ((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(6);
                }
            }

        }else {
            if (game_status == 3 &&
                    from_which_screen_to_highscores == 5){
                if (!DradeNorActivity.GetAdsShow()){
                    ((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(1);
                }
            }else {
                // In every other state, message 7 is sent only while ads are showing.
                if (DradeNorActivity.GetAdsShow()){
                    ((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(7);
                }
            }

        }

    }

    public int GetFromWhichScreenToHighScores() {
        return from_which_screen_to_highscores;
    }

    public void CheckGameRunningStatus() {
        /**
         * 判断当前小球的位置不对时候才需要进行后续操作
         */
        if (dynmic_circle_ball.getPosition().y <= -1){


            /**
             * 表示有剩余小球
             */
            if (ball_number !=0){

                // Pre-decrement: the frame that brings sleep_frame to zero spawns the next ball.
                // After the reset to 40, the next respawn comes 40 frames of the ball being below
                // y = -1 later.
                if (--sleep_frame==0){
                    SetNextBall();
                    sleep_frame = 40;
                }
            }
        }

        /**
         * 游戏结束
         * 更新界面
         */
        if (dynmic_circle_ball.getPosition().y <= -1 && ball_number ==0){
            game_status = 5;
            return;
        }
        if (isPauseRegionTouchUp){
            game_status = 1;
        }

    }

    public void CheckGamePauseStatus() {
        if (pauseGameScreen.GetPauseCancelRegionTouchup()){
            // Cancel takes effect only once the panel has slid to x <= -22.5. Resume (below)
            // starts that slide with step -2. begin_time restarts here, so the paused span is not
            // counted.
            if (pauseGameScreen.GetBeginPositionX()<= -22.5f){
                pauseGameScreen.SetPauseCancelRegionTouchup(false);
                begin_time = System.currentTimeMillis();
                game_status = 0;
            }
        }
        if (pauseGameScreen.GetPauseRestartRegionTouchup()){
            pauseGameScreen.SetPauseRestartRegionTouchup(false);
            game_status = 0;
        }
        if (pauseGameScreen.GetPauseHighScoresRegionTouchup()){
            pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
            game_status = 3;
        }
        // Resume does not change state directly. It sets the cancel flag and the slide step, and
        // the cancel branch above finishes the change on a later frame.
        if (pauseGameScreen.GetPauseResumeRegionTouchup()){
            pauseGameScreen.SetPauseResumeRegionTouchup(false);
            pauseGameScreen.SetPauseCancelRegionTouchup(true);
            pauseGameScreen.SetStepX(-2.0f);
        }
        if (pauseGameScreen.GetPauseMenuRegionTouchup()){
            pauseGameScreen.SetPauseMenuRegionTouchup(false);
            game_status = 4;
        }
    }

    public void CheckGameSettingStatus() {
        if (optionGameScreen.GetCancelButtonTouchUp()){
            // Wait until the panel has slid to -24 before going back to pause.
            if (optionGameScreen.GetBeginPositionX()<= -24.0f){
                optionGameScreen.SetCancelButtonTouchUp(false);
                game_status = 1;
            }
        }
    }

    public void CheckGameHighScoresStatus() {
        if (highscoresGameScreen.GetCancelButtonTouchUp()){
            // When coming from game over, cancel leaves at once without waiting for the panel to
            // slide out.
            if (from_which_screen_to_highscores == 5){
                highscoresGameScreen.SetCancelButtonTouchUp(false);
                highscoresGameScreen.SetDoneFlag(false);
                ReturnMainMenu();
            } else {
                if (highscoresGameScreen.GetBeginPositionX()<= -24.0f){
                    highscoresGameScreen.SetCancelButtonTouchUp(false);
                    game_status = 1;
                }
            }
        }
    }

    public void CheckGameMenuLeaveStatus() {
        if (menuLeaveScreen.GetCancelButtonTouchUp()){
            // As with options, cancel goes back to pause only after the slide reaches -24.
            if (menuLeaveScreen.GetBeginPositionX()<= -24.0f){
                menuLeaveScreen.SetCancelButtonTouchUp(false);
                game_status = 1;
                menuLeaveScreen.SetCancelButtonTouchUp(false);
            }
        }
        if (menuLeaveScreen.GetConfirmButtonTouchUp()){
            menuLeaveScreen.SetConfirmButtonTouchUp(false);
            ReturnMainMenu();
        }
    }

    /**
     * Help goes back to running when either flag is set.
     */
    public void CheckGameHelpStatus() {
        if (is_used || is_help_touch_up){
            game_status = 0;
        }

    }

    /**
     * Setting the source to 5 makes later high-score cancels return to the main menu, and makes
     * CheckGameStatus pick message 0 or 1.
     */
    public void CheckGameOverStatus() {
        from_which_screen_to_highscores = 5;
        game_status = 3;
        highscoresGameScreen.SetComeFromGameOver(true);
        highscoresGameScreen.SetStepX(2.0f);
        pauseGameScreen.SetStepX(0.0f);
        rateScreen.SetStepX(2.0f);
        LoadGameScreen.showFullScreen();

    }

    /**
     * The old ball body is destroyed before the new one is created. The static reference is
     * replaced by CreateDynmicBall.
     */
    public void SetNextBall() {
        ball_number --;
        world.destroyBody(dynmic_circle_ball);
        CreateDynmicBall();

    }

    public void UpdateHighScores() {
        highscoresGameScreen.UpdateArrayListAndFile("adfsdaf", total_scores, 1);
    }

    /**
     * Each flipper is set to its anchor at angle 0 and made static, so it stays put. The flags are
     * then left in the "up" state.
     */
    public void UpdateFlipper(){

        /**
         * 初始化设计左下角和右下角，以及左上角和右上角的元件
         */
        bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x,
                                         bottom_left_flipper_anchor_pos.y,0);
        bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
        top_left_flipper.setTransform(top_left_flipper_anchor_pos.x,
                                      top_left_flipper_anchor_pos.y,0);
        top_left_flipper.setType(BodyDef.BodyType.StaticBody);

        bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,
                                          bottom_right_flipper_anchor_pos.y, 0);
        bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);

        top_right_flipper.setTransform(top_right_flipper_anchor_pos.x,
                                       top_right_flipper_anchor_pos.y,0);
        top_right_flipper.setType(BodyDef.BodyType.StaticBody);

        isLeftFlipperDown = false;
        isRightFlipperDown = false;

        isLeftFlipperUp = true;
        isRightFlipperUp = true;

    }

    public void UpdateGameOverTime() {
        time_left = 0;
    }

    /**
     * Fixture 0 is skipped. Fixture i+1 matches config entry i, and its Integer user data is the
     * key into the element map. Each coin is rotated with the plate: for example r = 2, base angle
     * 0 and plate angle pi/2 give (0, 2).
     */
    public void UpdateThigleCoinsPosition() {
        for (int i=0;i<15;i++){
            Integer userData = (Integer) outer_coin_cicle_plate.getFixtureList().get(i + 1).getUserData();
            float angle = outer_coin_cicle_plate.getAngle();
            BodyToElementsMap.coin_body_to_elements.get(userData.intValue()).
                    SetPosition(CoinScreenConfiguration.trigle_position_radius[i] *
                                    (float)Math.cos(CoinScreenConfiguration.trigle_coin_circle_ball_angle[i] +angle),
                            CoinScreenConfiguration.trigle_position_radius[i] *
                                    (float)Math.sin(CoinScreenConfiguration.trigle_coin_circle_ball_angle[i] +angle));
        }
    }

    public void UpdateSquareCoinsPosition() {
        // 16 coins for the square layout. The count must not exceed the config arrays or the
        // plate's fixtures.
        for (int i = 0; i < 16; i++) {
            Integer userData = (Integer) outer_coin_cicle_plate.getFixtureList().get(i + 1).getUserData();
            float angle = outer_coin_cicle_plate.getAngle();
            BodyToElementsMap.coin_body_to_elements.get(userData.intValue()).
                    SetPosition(CoinScreenConfiguration.square_position_radius[i] *
                                    (float)Math.cos(CoinScreenConfiguration.square_coin_circle_ball_angle[i] +angle),
                            CoinScreenConfiguration.square_position_radius[i] *
                                    (float)Math.sin(CoinScreenConfiguration.square_coin_circle_ball_angle[i] +angle));
        }
    }

    public void UpdateHexagonCoinsPosition() {
        // 19 coins for the hexagon layout, the largest layout.
        for (int i=0; i<19; i++) {
            Integer userData = (Integer) outer_coin_cicle_plate.getFixtureList().get(i + 1).getUserData();
            float angle = outer_coin_cicle_plate.getAngle();
            BodyToElementsMap.coin_body_to_elements.get(userData.intValue()).
                    SetPosition(CoinScreenConfiguration.hexagon_position_radius[i] *
                                    (float)Math.cos(CoinScreenConfiguration.hexogon_coin_circle_ball_angle[i] + angle),
                            CoinScreenConfiguration.hexagon_position_radius[i] *
                                    (float)Math.sin(CoinScreenConfiguration.hexogon_coin_circle_ball_angle[i] + angle));
        }
    }

    /**
     * Loop from 1 with i-1 indexing, so fixture 0 is never moved. Each coin fixture's circle is
     * moved to the triangle layout.
     */
    public void InitShowTrigleShape() {
        for (int i= 1; i < 16; i++) {
            ((CircleShape)outer_coin_cicle_plate.getFixtureList().get(i).getShape()).
                    setPosition(CoinScreenConfiguration.trigle_position_vector2[i - 1]);
        }
        ResetCoinsStatus();
        time_over = false;
    }

    public void InitShowSquareShape() {
        // Same mapping for the 16 square positions.
        for (int i=1; i<17; i++) {
            ((CircleShape)outer_coin_cicle_plate.getFixtureList().get(i).getShape()).
                    setPosition(CoinScreenConfiguration.square_position_vector2[i - 1]);
        }
        ResetCoinsStatus();
        time_over = false;
    }

    public void InitShowHexagonShape() {
        // Same mapping for the 19 hexagon positions.
        for (int i=1; i<20; i++) {
            ((CircleShape)outer_coin_cicle_plate.getFixtureList().get(i).getShape()).
                    setPosition(CoinScreenConfiguration.hexagon_position_vector2[i - 1]);
        }
        ResetCoinsStatus();
        time_over = false;
    }

    /**
     * This always clears all 19 yellow-coin entries, whatever the current shape. Types with no
     * element in the map are skipped.
     */
    public void ResetCoinsStatus() {
        for (int i=0; i<19; i++) {
            CoinElements coinElements = (CoinElements)BodyToElementsMap.
                    coin_body_to_elements.get(CoinScreenConfiguration.yellow_coin_enum_type[i]);
            if (coinElements!=null) {
                coinElements.SetIsContact(false);
                coinElements.SetCurrentScoresFlashTimes(0);
                coinElements.SetCurrentCoinDisappearFlashTimes(0.0f);
                coinElements.SetHasShowOnce(false);
            }
        }
    }

    public void UpdateGamePauseLogic() {
        CheckGameStatus();
    }

    public void UpdateGameHighScoresLogic() {
        CheckGameStatus();
    }

    public void UpdateGameMenuLeaveLogic() {
        CheckGameStatus();
    }

    public void UpdateGameHelpLogic() {
        CheckGameStatus();
    }

    /**
     * Scores are saved and the flippers and timer reset before CheckGameStatus moves on to the
     * high-score state.
     */
    public void UpdateGameOverLogic() {
        UpdateHighScores();

        /**
         * 清除之前执行过的碰撞效果
         */
        UpdateFlipper();

        /**
         * 改变计时器
         */
        UpdateGameOverTime();

        CheckGameStatus();

        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class)){
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
        }

    }

    public void UpdateGameSettingLogic() {
        CheckGameStatus();

    }

    /**
     * Draw order is back to front: later calls paint over earlier ones, so the ball and the score
     * text sit on top.
     */
    public void DrawGameRunningScene() {
        DrawWall();
        DrawWallBackground();
        DrawBackgroundMiddleLamp();
        DrawCoinCircle();
        DrawBottomFlipper();
        DrawTopFlipper();
        DrawMiddleIronButton();
        DrawTopIronButton();
        DrawBottomFlipperEffect();
        DrawCoins();
        DrawSpring();
        DrawDynmicBall();
        DrawBallsRemain();
        DrawTimeChange();
        DrawScoresChange();
        DrawHighScores();
    }

    public void DrawWall() {
        if (wall_texture !=null)
            background_drawing_vbo.render(wall_texture, 1.0f, 1);
    }

    public void DrawWallBackground() {
        if (coin_game_background!=null) {
            background_drawing_vbo.render(coin_game_background, wall_backgorund_texture_alpha, 2);
        }

        // Alpha animates only while running, so the flash freezes in any other state.
        if (game_status == 0) {
            // With integer division, frames 0-39 give 0 and fade down, and frames 40-79 fade up.
            // Over 40 frames at 0.025 that is a swing of 1.0 in each direction, in an 80-frame
            // cycle.
            if (wall_background_flash_times * 2 / 80 == 0) {
                wall_backgorund_texture_alpha -= 0.025f;
            } else {
                wall_backgorund_texture_alpha += 0.025f;
            }
            wall_background_flash_times++;
            if (wall_background_flash_times == 80) {
                wall_background_flash_times = 0;
            }
        }

    }

    public void DrawBackgroundMiddleLamp() {
        // The tint alpha applies to this draw only. It is reset to 1 so that later draws are not
        // faded.
        spriteBatch.setColor(1, 1, 1, backgorund_lamp_texture_alpha);
        if (lucky_channel_lamp_texture!=null) {
            spriteBatch.draw(lucky_channel_lamp_texture,9.8f,22.6f,3.8f,2.2f);
        }
        spriteBatch.setColor(1, 1, 1, 1);

        if (game_status == 0) {
            // Frames 0-19 fade by 0.05 each, for a total of 1.0, and frames 20-39 restore it. The
            // counter wraps at 40, not 80.
            if (background_lamp_flash_times * 4 / 80 == 0) {
                backgorund_lamp_texture_alpha -= 0.05f;
            } else {
                backgorund_lamp_texture_alpha += 0.05f;
            }
            background_lamp_flash_times++;
            if (background_lamp_flash_times == 40) {
                background_lamp_flash_times = 0;
            }
        }
    }

    public void DrawCoinCircle() {
        if (coin_circle_region_texture!=null) {
            // The plate angle is converted from radians to degrees for SpriteBatch. The origin 5.2
            // is half of 10.4, so the image spins about its centre.
            spriteBatch.draw(coin_circle_region_texture, 6.6f, 10.9f, 5.2f, 5.2f, 10.4f, 10.4f, 1, 1,
                    outer_coin_cicle_plate.getAngle() * 180 / 3.1415927f);
        }


        spriteBatch.setColor(1, 1, 1, coin_circle_background_texture_alpha);
        if (coin_circle_background_region_texture!=null) {
            // Origin 5.1 is half of 10.2, which keeps this layer centred under the ring.
            spriteBatch.draw(coin_circle_background_region_texture, 6.7f, 11.0f, 5.1f, 5.1f, 10.2f, 10.2f, 1, 1,
                    outer_coin_cicle_plate.getAngle() * 180 / 3.1415927f);
        }
        spriteBatch.setColor(1, 1, 1, 1);

        if (game_status == 0) {
            // Frames 0-39 lower alpha by 0.015 each, about 0.6 in total, and frames 40-79 raise it
            // back.
            if (current_coin_circle_background_flash_times * 2 / 80 == 0) {
                coin_circle_background_texture_alpha -= 0.015000001f;
            } else {
                coin_circle_background_texture_alpha += 0.015000001f;
            }
            current_coin_circle_background_flash_times++;
            if (current_coin_circle_background_flash_times == 80) {
                current_coin_circle_background_flash_times = 0;
            }
        }

    }

    /**
     * Coins are drawn only while lucky_button_flag is set. Shape types 0, 1 and 2 select triangle,
     * square and hexagon.
     */
    public void DrawCoins() {
        if (CoinBodyContactListener.lucky_button_flag) {
            if (coin_shape_type == 0) {
                DrawTrigleShape();
            } else if (coin_shape_type == 1) {
                DrawSquareShape();
            } else if (coin_shape_type == 2) {
                DrawHexagonShape();
            }
        }
    }

    public void DrawBottomFlipper() {
        //只需要考虑角度和位置即可
        FlipperElements flipperElements = (FlipperElements) BodyToElementsMap.coin_body_to_elements.get(83);
        // Body radians become degrees, plus a fixed offset: -30 for the left flipper and -150 for
        // the mirrored right one.
        flipperElements.SetAngle((bottom_left_flipper.getAngle() * 180 / 3.1415927f + -30));
        flipperElements.SetOriginXY(0.5f, 0.5f);
        if (coin_flipper_region_texture != null) {
            flipperElements.DrawDynmicBitmap(spriteBatch, coin_flipper_region_texture, 7.2f, 2.2f, 4.15f, 1.0f);
        }
        FlipperElements flipperElementsOther  = (FlipperElements)BodyToElementsMap.coin_body_to_elements.get(84);
        flipperElementsOther.SetAngle((float)bottom_right_flipper.getAngle()*180/3.1415927f+-150);
        flipperElementsOther.SetOriginXY(0.5f, 0.5f);
        if (coin_flipper_region_texture != null) {
            flipperElementsOther.DrawDynmicBitmap(spriteBatch,coin_flipper_region_texture,15.3f,2.2f,4.15f,1.0f);
        }
    }

    public void DrawTopFlipper() {
        // Map keys 85 and 86 are the top flippers; 83 and 84 are the bottom ones.
        FlipperElements flipperElements = (FlipperElements) BodyToElementsMap.coin_body_to_elements.get(85);
        flipperElements.SetAngle((float)top_left_flipper.getAngle()*180/3.1415927f+-30);
        flipperElements.SetOriginXY(0.5f, 0.5f);
        if (coin_flipper_region_texture!=null) {
            flipperElements.DrawDynmicBitmap(spriteBatch,coin_flipper_region_texture,7.4f,27.6f,3.3f,1.0f);
        }
        FlipperElements flipperElementsOther = (FlipperElements) BodyToElementsMap.coin_body_to_elements.get(86);
        flipperElementsOther.SetAngle((float)top_right_flipper.getAngle()*180/3.1415927f+-150);
        flipperElementsOther.SetOriginXY(0.5f, 0.5f);
        if (coin_flipper_region_texture!=null) {
            flipperElementsOther.DrawDynmicBitmap(spriteBatch,coin_flipper_region_texture,14.8f,27.5f,3.3f,1.0f);
        }
    }

    public void DrawDynmicBall() {
        // Key 0 in the element map is the ball.
        BodyElements ball_elements = BodyToElementsMap.
                coin_body_to_elements.get(0);
        if (dynmic_ball_texture !=null) {
            ball_elements.DrawDynmicBitmap(spriteBatch,dynmic_ball_texture,ball_elements.GetX()-0.55f,
                    ball_elements.GetY()-0.5f,1.25f,1.25f);
        }
    }

}
