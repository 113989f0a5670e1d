package com.DradeNor;
import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

// 游戏状态：0 运行，1 暂停，3 排行榜，4 退出菜单，5 游戏结束，6 新手引导
public class TurntableGameScreen extends InputAdapter implements Screen{
	
	private boolean is_used = false;
	private boolean is_help_touch_up = false;
	private boolean isPauseRegionTouchDown = false;
	private boolean isPauseRegionTouchUp = false;	
	private int game_status;//记录当前游戏状态	
	private int ball_number;//小球数量	
	private int sleep_frame;//睡眠帧数	
	private int from_which_screen_to_highscores;//记录从哪个界面进入排行榜界面	
	private long force = 0;
	/**
	 * Keeps the force held when the pause button is released; every other touch-up resets it to 0.
	 */
	private long last_force = 0;//长按的力	
	/**
	 * Static, so it is shared by every instance. SetNextBall destroys it before creating the next
	 * ball.
	 */
	public static Body dynmic_circle_ball;//球体
	
	private Rectangle pipe_rectangle;
	private TextureRegion pause_button_texture;
	private TextureRegion pause_button_touchdown_effect;
	private TextureRegion outer_fence_texture;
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
	private TextureRegion turntable_flipper_region_texture;
	private TextureRegion turntable_spring_texture;
	private TextureRegion dynmic_ball_texture;
	private TextureRegion turntable_trigle_effect_texture;
	private TextureRegion turntable_right_trigle_effect_texture;
	private TextureRegion turntable_reserval_button_texture;
	private TextureRegion turntable_speedup_button_texture;
	private TextureRegion turntable_red_button_texture;
	private TextureRegion turntable_blue_button_texture;
	private TextureRegion turntable_peach_texture;
	private TextureRegion turntable_fivecorners_texture;
	private TextureRegion turntable_skull_texture;
	private TextureRegion turntable_skull_scores_texture;
	private TextureRegion turntable_fivecorners_scores_texture;
	private TextureRegion turntable_peach_scores_texture;
	private TextureRegion turntable_blue_region_texture;
	private TextureRegion turntable_green_region_texture;
	private TextureRegion turntable_red_region_texture;
	private TextureRegion turntable_third_region_texture;
	private TextureRegion turntable_fifth_region_texture;
	private TextureRegion turntable_first_blue_red_retion_texture;
	private TextureRegion turntable_third_blue_red_region_texture;
	private TextureRegion turntable_fifth_blue_red_region_texture;
	private TextureRegion turntable_highscores_font;
	private TextureRegion game_help_texture;
	private Texture turntable_background;
	private Texture turntable_background_second;
	private Texture turntable_background_texture;
	private Texture texture;
	private Vector2 bottom_left_flipper_anchor_pos;//左侧翻板锚点			
	private Vector2 bottom_right_flipper_anchor_pos;	//右侧方板锚点	
	private Vector3 touch_point;//触摸点
	
	private boolean isLeftFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;
	private boolean is_option_select = false;//跳转到音效设置界面
	private boolean is_highscores_select = false;//跳转到排行界面
	private boolean is_menuleave_select = false;//跳转到退出菜单界面
	
	private World world;
	private Body bottom_left_flipper;
	private Body bottom_right_flipper;
	private Body right_body;
	
	private DradeNor game;
	private PauseGameScreen pauseGameScreen;
	private OptionGameScreen optionGameScreen;
	private OrthographicCamera camera;
	
	private MenuLeaveScreen menuLeaveScreen;
	public HighScoresGameScreen highscoresGameScreen;
	private RateScreen rateScreen;

	@Override
	public boolean touchUp(int x, int y, int pointer, int button){
		// Status 5 has no case, so touches during game over are ignored. In status 6 the touch is
		// only recorded, and CheckGameHelpStatus acts on it.
		switch (GetGameStatus()){
			case 0:{//运行
				UpdateGameRunningInTouchUp(x, y);
				CheckGameStatus();
				break;
			}
			case 1:{//暂停
				UpdateGamePauseInTouchUp();
				CheckGameStatus();
				break;
			}		
			case 3:{//排行榜
				UpdateGameHighScoresInTouchUp();
				CheckGameStatus();
				break;
			}
			case 4:{//退出菜单
				UpdateGameMenuLeaveInTouchUp();
				CheckGameStatus();
				break;
			}
			case 6:{//新手引导
				is_help_touch_up = true;
				break;
			}
				
		}		
		
		// Returning false leaves the event unconsumed.
		return false;
	}
	
	public void UpdateGameRunningInTouchUp(int x, int y){
		camera.unproject(touch_point.set(x, y, 0));
		
		// A touch-up that follows a touch-down on the pause button raises the touch-up flag, and
		// CheckGameRunningStatus turns that into status 1. Step 2.0 starts the pause panel
		// sliding.
		if (isPauseRegionTouchDown) {
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;			
			pauseGameScreen.SetStepX(2.0f);
			last_force = force;//记录最后的力			
		}
		else {
			// Any other touch-up drops the accumulated long-press force.
			force = 0;
			last_force = 0;
			
			if (CheckBallInPipe()) {//球体在管道中弹射
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class)){
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class));
				}
				
				// Box2D leaves an inactive body out of collision and simulation, so right_body
				// stops acting once the ball is in the pipe.
				right_body.setActive(false);				
			}		
			else {//判断触摸区域		
				// Touch points are in camera units: x 0–12 is the left flipper, 12–24 the right,
				// and y runs 0–40. A touch at exactly x = 12 releases both flippers.
				if (touch_point.x >= 0.0f && touch_point.x <= 12.0f && touch_point.y >= 0.0f && touch_point.y <= 40.0f){
					isLeftFlipperDown = false;
					isLeftFlipperUp = true;
				}				
				if (touch_point.x <= 24.0f && touch_point.x >= 12.0f && touch_point.y >= 0.0f && touch_point.y <= 40.0f){
					isRightFlipperDown = false;
					isRightFlipperUp = true;					
				}
			}
		}	
	}	
	
	public void UpdateGamePauseInTouchUp(){
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		// Every pause button acts only while the pause screen's done flag is set. The flag is
		// cleared at the end whatever was touched, so one touch-up consumes it.
		if (pauseGameScreen.GetPauseCancelRegionTouchdown()){
			if (pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseCancelRegionTouchdown(false);
				pauseGameScreen.SetPauseCancelRegionTouchup(true);
				pauseGameScreen.SetStepX(-2.0f);
				is_option_select = false;
				is_highscores_select = false;
				is_menuleave_select = false;
				
				// Cancel and resume restart the scene music stopped in pause().
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
				
				PlayButtonSound();
			}		
		}
		
		if (pauseGameScreen.GetPauseRestartRegionTouchdown()){
			if (pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseRestartRegionTouchdown(false);
				pauseGameScreen.SetPauseRestartRegionTouchup(true);
				// Only the game state is reset here. CheckGamePauseStatus then switches the status
				// to 0.
				InitGameStatus();
				PlayButtonSound();
			}			
		}
		
		if (pauseGameScreen.GetPauseHighScoresRegionTouchdown()){
			if (pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
				pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
				pauseGameScreen.SetStepX(2.0f);
				highscoresGameScreen.SetStepX(2.0f);
				is_highscores_select = true;
				PlayButtonSound();
			}			
		}
		
		// Resume does not set status 0 itself. CheckGamePauseStatus turns it into a cancel
		// touch-up, so the game only resumes after the panel has slid out.
		if (pauseGameScreen.GetPauseResumeRegionTouchdown()){
			if (pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseResumeRegionTouchdown(false);
				pauseGameScreen.SetPauseResumeRegionTouchup(true);
				is_highscores_select = false;
				is_menuleave_select = false;
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
				
				PlayButtonSound();
			}			
		}
		
		if (pauseGameScreen.GetPauseMenuRegionTouchdown()){
			if (pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseMenuRegionTouchdown(false);
				pauseGameScreen.SetPauseMenuRegionTouchup(true);
				pauseGameScreen.SetStepX(2.0f);
				menuLeaveScreen.SetStepX(2.0f);
				is_menuleave_select = true;
				PlayButtonSound();
			}			
		}
		
		pauseGameScreen.SetDoneFlag(false);
	}
	
	public void UpdateGameSettingInTouchUp(){
		if (optionGameScreen.GetCancelButtonTouchdown()){
			optionGameScreen.SetCancelButtonTouchdown(false);
			optionGameScreen.SetCancelButtonTouchUp(true);
			// Cancel acts without the done flag: the settings panel slides out while the pause
			// panel slides back in.
			pauseGameScreen.SetStepX(-2.0f);
			optionGameScreen.SetStepX(-2.0f);
		}
		
		if (optionGameScreen.GetMusicButtonTouchdown()){
			if (optionGameScreen.GetDoneFlag()){
				// Each music or sound button touch-up flips the setting once, but only while the
				// done flag is set.
				if (optionGameScreen.GetMusicOpen()){//如果音乐是开启的
					optionGameScreen.SetMusicOpen(false);
				}
				else {
					optionGameScreen.SetMusicOpen(true);
				}
				
				optionGameScreen.SetMusicButtonTouchdown(false);
				optionGameScreen.SetMusicButtonTouchUp(true);
			}				
		}
		
		if (optionGameScreen.GetSoundButtonTouchdown()){
			if (optionGameScreen.GetDoneFlag()){
				if (optionGameScreen.GetSoundOpen()){//如果声音是开启的
					optionGameScreen.SetSoundOpen(false);
				}
				else {
					optionGameScreen.SetSoundOpen(true);
				}
				
				optionGameScreen.SetSoundButtonTouchdown(false);
				optionGameScreen.SetSoundButtonTouchUp(true);
			}			
		}
		
		optionGameScreen.SetDoneFlag(false);
	}
	
	public void UpdateGameHighScoresInTouchUp(){
		// Source 5 means the high scores were reached from game over. Until game.hasRate is set,
		// touches go to the rate screen. Either button sets the flag and stores it, so the prompt
		// is shown at most once.
		if(from_which_screen_to_highscores == 5){
			if(!game.hasRate){
				if(rateScreen.GetLaterButtonTouchDown()){
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
				}
				if(rateScreen.GetRateButtonTouchDown()){
					PlayButtonSound();
					rateScreen.SetRateButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
					
					DradeNorActivity activity = (DradeNorActivity)DradeNorActivity.current_activity;
					// Only the Rate button sends message 2 to the activity handler; Later only
					// stores the flag.
					activity.handler.sendEmptyMessage(2);
				}
			}
			else{
				if(highscoresGameScreen.GetRestartTouchDown()){
					PlayButtonSound();
					InitGameStatus();
				}
				
				if(highscoresGameScreen.GetMenuTouchDown()){
					PlayButtonSound();
					ReturnMainMenu();
				}
			}
		}
		else {
			if (highscoresGameScreen.GetCancelButtonTouchDown()) {
				if (highscoresGameScreen.GetDoneFlag()) {
					highscoresGameScreen.SetCancelButtonTouchDown(false);
					highscoresGameScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					
					if(from_which_screen_to_highscores != 5){
						highscoresGameScreen.SetStepX(-2.0f);
					}
					else {
						highscoresGameScreen.SetStepX(0.0f);
					}
					
					PlayButtonSound();
				}				
			}
		}
		
		highscoresGameScreen.SetDoneFlag(false);
	}
	
	public void UpdateGameMenuLeaveInTouchUp(){
		if (menuLeaveScreen.GetCancelButtonTouchDown()) {
			if (menuLeaveScreen.GetDoneFlag()) {
				menuLeaveScreen.SetCancelButtonTouchDown(false);
				menuLeaveScreen.SetCancelButtonTouchUp(true);				
				pauseGameScreen.SetStepX(-2.0f);
				menuLeaveScreen.SetStepX(-2.0f);
				PlayButtonSound();
			}
		}

		if (menuLeaveScreen.GetConfirmButtonTouchDown()) {
			if (menuLeaveScreen.GetDoneFlag()) {
				menuLeaveScreen.SetConfirmButtonTouchDown(false);
				menuLeaveScreen.SetConfirmButtonTouchUp(true);
				PlayButtonSound();
			}
		}

		menuLeaveScreen.SetDoneFlag(false);
	}
	
	public void CheckGameStatus(){  		
		switch (GetGameStatus()){
			case 0:{
				CheckGameRunningStatus();
				break;
			}
			case 1:{
				CheckGamePauseStatus();
				break;
			}
			case 3:{
				CheckGameHighScoresStatus();
				break;
			}
			case 4:{
				CheckGameMenuLeaveStatus();
				break;
			}
			case 5:{
				CheckGameOverStatus();
				break;
			}
			case 6:{
				CheckGameHelpStatus();
				break;
			}
		}
		
		//根据当前界面通知广告显示或隐藏
		if (GetGameStatus() != 1 && GetGameStatus() != 3 && GetGameStatus() != 4){
			if (GetGameStatus() == 3 && from_which_screen_to_highscores == 5) {
				if(!DradeNorActivity.GetAdsShow()){
					DradeNorActivity activity = (DradeNorActivity)DradeNorActivity.current_activity;
					activity.handler.sendEmptyMessage(1);
				}
			}
			else if(DradeNorActivity.GetAdsShow()){
				DradeNorActivity activity = (DradeNorActivity)DradeNorActivity.current_activity;
				activity.handler.sendEmptyMessage(7);
			}
		}
		else if(GetGameStatus() == 3 && from_which_screen_to_highscores == 5){
			if(!DradeNorActivity.GetAdsShow()){
				DradeNorActivity activity = (DradeNorActivity)DradeNorActivity.current_activity;
				activity.handler.sendEmptyMessage(0);
			}
		}
		else if(!DradeNorActivity.GetAdsShow()){		
			DradeNorActivity activity = (DradeNorActivity)DradeNorActivity.current_activity;
			activity.handler.sendEmptyMessage(6);
		}
	}
	
	public int GetFromWhichScreenToHighScores(){
		return from_which_screen_to_highscores;
	}

	public void CheckGameRunningStatus(){
		// Each frame the ball sits below y = -1 with balls left counts sleep_frame down by one. At
		// zero the next ball is dropped and the count restarts at 40, so every later ball waits 40
		// frames.
		if (dynmic_circle_ball.getPosition().y <= -1.0f && ball_number!= 0){//球体从底部脱落
			sleep_frame--;//开始休眠
			
			if (sleep_frame == 0){
				SetNextBall();		
				sleep_frame = 40;
			}
		}
		
		// With no balls left, a fallen ball ends the game. The return skips the pause check, so
		// status 5 wins over a pending pause.
		if (dynmic_circle_ball.getPosition().y <= -1.0f && ball_number== 0){//球体用完
			SetGameStatus(5);
			return;
		}
		
		if (isPauseRegionTouchUp) {
			SetGameStatus(1);
		}		
	}
	
	public void SetNextBall(){
		// The ball count drops before the old body is destroyed through the static reference and
		// CreateDynmicBall is called.
		ball_number--;//投放下一个球
		world.destroyBody(dynmic_circle_ball); 
		
		CreateDynmicBall();
	}
	
	public void CheckGamePauseStatus(){	
		if (pauseGameScreen.GetPauseCancelRegionTouchup()){
			// Status 0 returns only once the pause panel has slid to x = -22.5 or further left.
			// Until then the cancel touch-up flag stays set.
			if (pauseGameScreen.GetBeginPositionX() <= -22.5f){
				pauseGameScreen.SetPauseCancelRegionTouchup(false);
				SetGameStatus(0);
			}
		}
		
		// Restart has no slide-out: after InitGameStatus in the touch-up handler, the game returns
		// to running on the same check.
		if (pauseGameScreen.GetPauseRestartRegionTouchup()){
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			SetGameStatus(0);
		}
		
		if (pauseGameScreen.GetPauseHighScoresRegionTouchup()){
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			this.SetGameStatus(3);	
		}
		
		if (pauseGameScreen.GetPauseResumeRegionTouchup()){
			pauseGameScreen.SetPauseResumeRegionTouchup(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);		
			pauseGameScreen.SetStepX(-2.0f);
		}
		
		if (pauseGameScreen.GetPauseMenuRegionTouchup()){
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			this.SetGameStatus(4);
		}
		
	}
	
	public void CheckGameSettingStatus(){
		if (optionGameScreen.GetCancelButtonTouchUp()){
			// The settings panel returns to pause only after sliding to x = -24 or further left.
			if (optionGameScreen.GetBeginPositionX() <= -24.0f){
				optionGameScreen.SetCancelButtonTouchUp(false);
				SetGameStatus(1);
			}			
		}		
	}
	
	public void CheckGameHighScoresStatus(){
		if (highscoresGameScreen.GetCancelButtonTouchUp()) {
			// After game over, cancel returns to the main menu at once without waiting for a
			// slide-out.
			if(from_which_screen_to_highscores == 5){
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
			}
			else{
				// From pause, the return to status 1 waits until the high scores panel is at x =
				// -24 or further left.
				if (highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
					highscoresGameScreen.SetCancelButtonTouchUp(false);
					SetGameStatus(1);
				}
			}			
		}
	}
	
	public void CheckGameMenuLeaveStatus(){
		if (menuLeaveScreen.GetCancelButtonTouchUp()) {
			// The exit menu returns to pause only after sliding to x = -24, while confirm goes to
			// the main menu at once.
			if (menuLeaveScreen.GetBeginPositionX() <= -24.0f) {
				menuLeaveScreen.SetCancelButtonTouchUp(false);
				SetGameStatus(1);
				menuLeaveScreen.SetCancelButtonTouchUp(false);
			}
		}
		
		if (menuLeaveScreen.GetConfirmButtonTouchUp()) {
			menuLeaveScreen.SetConfirmButtonTouchUp(false);
			ReturnMainMenu();
		}		
	}
	
	public void CheckGameHelpStatus(){
		// The help screen ends either when is_used is set or on the first touch-up seen in status
		// 6.
		if(is_used || is_help_touch_up){
			SetGameStatus(0);
		}
	}
	
	public void CheckGameOverStatus(){
		// On game over the high scores panel and rate screen slide in (step 2.0), the pause panel
		// is held still (step 0.0), and LoadGameScreen shows its full-screen display.
		from_which_screen_to_highscores = 5;
		highscoresGameScreen.SetComeFromGameOver(true);
		SetGameStatus(3);
		highscoresGameScreen.SetStepX(2.0f);
		pauseGameScreen.SetStepX(0.0f);
		rateScreen.SetStepX(2.0f);
		LoadGameScreen.showFullScreen();
	}

	public boolean CheckBallInPipe(){
		// The point tested against the pipe is the body position shifted 0.3 on both axes, e.g. a
		// ball at (20, 5) is tested at (20.3, 5.3).
		float ball_x = dynmic_circle_ball.getPosition().x + 0.3f;//球体矩形框		
		float ball_y = dynmic_circle_ball.getPosition().y + 0.3f;	
		
		if (OverlapTester.pointInRectangle(pipe_rectangle, ball_x, ball_y)){
			return true;
		}
		
		return false;
	}
	
	public void UpdateFlipper(){
		// Both flippers go back to their anchors at angle 0 and become static bodies, so they no
		// longer move in the simulation. The flags mark both as released.
		bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0f);
		bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);		
		bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.0f);
		bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);		
		
		isLeftFlipperDown = false;
		isRightFlipperDown = false;
		isLeftFlipperUp = true;
		isRightFlipperUp = true;
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		// Touches reach this screen only after it is registered as the input processor. resume()
		// registers it again.
		Gdx.input.setInputProcessor(this);
		
		DradeNorActivity.current_screen_index = 2;
	}

	@Override
	public void hide() {
		DradeNorActivity.current_screen_index = -1;
	}

	@Override
	public void pause() {
		
		// Only a running game is switched to the pause overlay and has its music stopped. During
		// the help screen the music is only stopped.
		if (GetGameStatus() == 0) {
			SetGameStatus(1);	
			is_highscores_select = false;
			is_menuleave_select = false;
			pauseGameScreen.SetStepX(2.0f);
			//stop music
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			}			
		}
		
		if (GetGameStatus() == 6) {
			//stop music
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			}			
		}
	}
	
	public int GetGameStatus(){
		return game_status;
	}
	
	public void SetGameStatus(int game_status){
		this.game_status = game_status;
	}

	@Override
	public void resume() {
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void dispose() {
		// The regions are only dropped. Only the four Texture fields are disposed, each after a
		// null check.
		game_help_texture = null;
		dynmic_ball_texture = null;
		pause_button_texture = null;
		pause_button_touchdown_effect = null;
		outer_fence_texture = null;
		turntable_outer_first_circle_region_texture = null;
		turntable_outer_first_red_circle_region_texture = null;
		turntable_outer_first_blue_circle_region_texture = null;
		turntable_outer_second_circle_region_texture = null;
		turntable_outer_third_circle_region_texture = null;
		turntable_outer_third_red_circle_region_texture = null;
		turntable_outer_third_blue_circle_region_texture = null;
		turntable_outer_fouth_circle_region_texture = null;
		turntable_outer_fifth_circle_region_texture = null;
		turntable_outer_fifth_red_circle_region_texture = null;
		turntable_outer_fifth_blue_circle_region_texture = null;
		turntable_spring_texture = null;
		turntable_flipper_region_texture = null;
		turntable_trigle_effect_texture = null;
		turntable_reserval_button_texture = null;
		turntable_speedup_button_texture = null;
		turntable_red_button_texture = null;
		turntable_blue_button_texture = null;
		turntable_peach_texture = null;
		turntable_fivecorners_texture = null;
		turntable_skull_texture = null;
		turntable_right_trigle_effect_texture = null;
		turntable_skull_scores_texture = null;
		turntable_fivecorners_scores_texture = null;
		turntable_peach_scores_texture = null;
		turntable_blue_region_texture = null;
		turntable_green_region_texture = null;
		turntable_red_region_texture = null;
		turntable_third_region_texture = null;
		turntable_fifth_region_texture = null;
		turntable_first_blue_red_retion_texture = null;
		turntable_third_blue_red_region_texture = null;
		turntable_fifth_blue_red_region_texture = null;
		turntable_highscores_font = null;
		
		if(texture!=null)
			texture.dispose();
		if(turntable_background!=null)
			turntable_background.dispose();
		if(turntable_background_second!=null)
			turntable_background_second.dispose();
		if(turntable_background_texture!=null)
			turntable_background_texture.dispose();
	}	
}
