package com.DradeNor;
import com.DradeNor.ContactListener.ClassicContactListener;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

public class ClassicGameScreen extends InputAdapter implements Screen{

	private DradeNor game;
 
	private OrthographicCamera camera;
	
	/** 左flipper锚点关节坐标 **/
	public static Vector2 bottom_left_flipper_anchor_pos = new Vector2(6.85f , 3.0f);
	/** 右flipper锚点关节坐标 **/
	public static Vector2 bottom_right_flipper_anchor_pos = new Vector2(15.7f , 2.85f);
	
	private Body bottom_left_flipper;
	private Body bottom_right_flipper;
	public static RevoluteJoint bottom_left_flipper_Joint;
	public static RevoluteJoint bottom_right_flipper_Joint;
	private Body right_body;
	
	// 游戏运行状态: 0 准备, 1 暂停, 3 最高分, 4 退出菜单, 5 游戏结束, 6 底部窗口
	private int game_status;
	
	float expectFps;			// 期望帧率
	
	private PauseGameScreen pauseGameScreen;//游戏暂停界面

	public HighScoresGameScreen highscoresGameScreen;
	private int from_which_screen_to_highscores;
	//退出游戏界面
	private MenuLeaveScreen menuLeaveScreen;
	
	//评论界面
	private RateScreen rateScreen;
	
	//记录力值
	private long force;
	private long last_force;
	
	//触摸坐标
	private Vector3 touch_point;
	//是否有触摸暂停按钮区域被按下
	private boolean isPauseRegionTouchDown;
	//是否有触摸暂停按钮区域被松开
	private boolean isPauseRegionTouchUp;

	private boolean isLeftFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;
	
	private int left_flipper_down_step_remain_number;
	private int right_flipper_down_step_remain_number;
	private int left_flipper_up_step_remain_number;
	private int right_flipper_up_step_remain_number;
	
	private Texture wall_texture;
	private TextureRegion wall_textureRegion;
	private Texture game_help_texture;
	private TextureRegion game_help_textureRegion;
	private Texture classic_background;
	private TextureRegion middle_wall_textureRegion;
	private TextureRegion dynmic_ball_textureRegion;
	private TextureRegion flipper_textureRegion;
	private TextureRegion classic_light_textureRegion;
	private TextureRegion classic_blue_lamp_textureRegion;
	private TextureRegion classic_green_lamp_textureRegion;
	private TextureRegion classic_red_lamp_textureRegion;
	private TextureRegion classic_yellow_lamp_textureRegion;
	private TextureRegion classic_blue_light_textureRegion;
	private TextureRegion classic_green_light_textureRegion;
	private TextureRegion classic_red_light_textureRegion;
	private TextureRegion classic_yellow_light_textureRegion;
	private TextureRegion classic_left_trigle_effect_textureRegion;
	private TextureRegion classic_right_trigle_effect_textureRegion;
	private TextureRegion classic_four_circle_textureRegion;
	private TextureRegion top_200_circle_textureRegion;
	private TextureRegion top_200_circle_effect_textureRegion;
	private TextureRegion classic_right_yellow_circle_textureRegion;
	private TextureRegion classic_right_yellow_circle_effect_textureRegion;
	private TextureRegion middle_green_lamp_textureRegion;
	private TextureRegion middle_yellow_lamp_textureRegion;
	private TextureRegion classic_yellow_lamp_inwall_textureRegion;
	private TextureRegion classic_green_channel_first_textureRegion;
	private TextureRegion classic_green_channel_second_textureRegion;
	private TextureRegion classic_green_channel_third_textureRegion;
	private TextureRegion classic_round_button_textureRegion;
	private TextureRegion highscores_font;
	private TextureRegion classic_spring_texture;
	
	private boolean is_option_select;
	private boolean is_highscores_select;
	private boolean is_menuleave_select;
	
	//游戏运行时松开触摸
	public void UpdateGameRunningInTouchUp(int x,int y){
		camera.unproject(touch_point.set(x, y, 0.0f));
		// Releasing on the pause button keeps the current force in last_force instead of clearing
		// it.
		if(isPauseRegionTouchDown){
			isPauseRegionTouchDown=false;
			isPauseRegionTouchUp=true;
			pauseGameScreen.SetStepX(2.0f);
			last_force=force;
		}
		else{
			force=0;
			last_force=0;
			// A release while the ball sits in the pipe launches the ball instead of moving a
			// flipper. Force is cleared first, so the next pull starts from zero.
			if(CheckBallInPipe()){
				//发射弹珠
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class)){
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class));
				}
				// right_body stays inactive until CheckLeavePipe sees the contact flag and turns
				// it back on.
				right_body.setActive(false);
			}
			else{
				//左半屏松开左flipper
				if(touch_point.x>=0.0f&&touch_point.x<=12.0f&&touch_point.y>=0.0f&&touch_point.y<=40.0f){
					isLeftFlipperDown=false;
					isLeftFlipperUp=true;
				}
				//右半屏松开右flipper
				if(touch_point.x<=24.0f&&touch_point.x>=12.0f&&touch_point.y>=0.0f&&touch_point.y<=40.0f){
					isRightFlipperDown=false;
					isRightFlipperUp=true;
				}
			}
		}
	}
	
	//游戏暂停时松开触摸
	public void UpdateGamePauseInTouchUp(){
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f));
		// Every action requires the panel's done flag, and the flag is cleared at the end, so a
		// release is acted on only while the panel reports done.
		if(pauseGameScreen.GetPauseCancelRegionTouchdown()&&pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseCancelRegionTouchdown(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
			is_highscores_select=false;
			is_menuleave_select=false;
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
			}
			PlayButtonSound();
		}
		if(pauseGameScreen.GetPauseRestartRegionTouchdown()&&pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseRestartRegionTouchdown(false);
			pauseGameScreen.SetPauseRestartRegionTouchup(true);
			PlayButtonSound();
			InitGameStatus();
		}
		if(pauseGameScreen.GetPauseHighScoresRegionTouchdown()&&pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
			pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
			// Highscores and menu-leave both give the pause panel a step of +2, the same value
			// pause() uses to show it. Every cancel path uses -2.
			pauseGameScreen.SetStepX(2.0f);
			highscoresGameScreen.SetStepX(2.0f);
			is_highscores_select=true;
			PlayButtonSound();
		}
		if(pauseGameScreen.GetPauseResumeRegionTouchdown()&&pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseResumeRegionTouchdown(false);
			pauseGameScreen.SetPauseResumeRegionTouchup(true);
			is_highscores_select=false;
			is_menuleave_select=false;
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
			}
			PlayButtonSound();
		}
		if(pauseGameScreen.GetPauseMenuRegionTouchdown()&&pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseMenuRegionTouchdown(false);
			pauseGameScreen.SetPauseMenuRegionTouchup(true);
			pauseGameScreen.SetStepX(2.0f);
			menuLeaveScreen.SetStepX(2.0f);
			is_menuleave_select=true;
			PlayButtonSound();
		}
		pauseGameScreen.SetDoneFlag(false);
	}
	
	//最高分界面松开触摸
	public void UpdateGameHighScoresInTouchUp(){
		// 5 marks arrival from game over. Until the rating prompt is answered, only its two
		// buttons are handled. Either button stores hasRate, so the prompt is shown once.
		if(from_which_screen_to_highscores==5){
			if(!game.hasRate){
				if(rateScreen.GetLaterButtonTouchDown()){
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					game.hasRate=true;
					game.storeHasRate(true);
				}
				if(rateScreen.GetRateButtonTouchDown()){
					PlayButtonSound();
					// The rate button also posts message 2 to the activity's handler.
					rateScreen.SetRateButtonTouchDown(false);
					game.hasRate=true;
					game.storeHasRate(true);
					((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(2);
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
		else if(highscoresGameScreen.GetCancelButtonTouchDown()&&highscoresGameScreen.GetDoneFlag()){
			highscoresGameScreen.SetCancelButtonTouchDown(false);
			highscoresGameScreen.SetCancelButtonTouchUp(true);
			pauseGameScreen.SetStepX(-2.0f);
			if(from_which_screen_to_highscores!=5){
				highscoresGameScreen.SetStepX(-2.0f);
			}
			else{
				highscoresGameScreen.SetStepX(0.0f);
			}
			PlayButtonSound();
		}
		highscoresGameScreen.SetDoneFlag(false);
	}
	
	//退出菜单界面松开触摸
	public void UpdateGameMenuLeaveInTouchUp(){
		if(menuLeaveScreen.GetCancelButtonTouchDown()&&menuLeaveScreen.GetDoneFlag()){
			menuLeaveScreen.SetCancelButtonTouchDown(false);
			menuLeaveScreen.SetCancelButtonTouchUp(true);
			pauseGameScreen.SetStepX(-2.0f);
			menuLeaveScreen.SetStepX(-2.0f);
			PlayButtonSound();
		}
		if(menuLeaveScreen.GetConfirmButtonTouchDown()&&menuLeaveScreen.GetDoneFlag()){
			menuLeaveScreen.SetConfirmButtonTouchDown(false);
			menuLeaveScreen.SetConfirmButtonTouchUp(true);
			PlayButtonSound();
		}
		menuLeaveScreen.SetDoneFlag(false);
	}
	
	//------------------------检测球是否离开管道------------
	public void CheckLeavePipe(){
		// The flag is static and shared with the contact listener. Clearing it here makes each
		// raised flag reactivate right_body only once.
		if(ClassicContactListener.begin_dynmicball_flag){
			right_body.setActive(true);	
			ClassicContactListener.begin_dynmicball_flag = false;
		}
	}
	
	//设置flipper转动速度，每次抬起或落下最多3步
	public void SetFlipperSpeed(float delta){
		// Each flipper keeps two counters, and every step moves one unit from one to the other, so
		// their sum stays fixed. An up counter of 0 means fully raised and a down counter of 0
		// means fully lowered. At either end the body is snapped to the exact end pose and made
		// static, so the joint motor cannot carry it past that pose.
		if(left_flipper_up_step_remain_number==0){
			// The raised pose is shifted 0.3 from the anchor: along x for the left flipper and
			// along y for the right.
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x+0.3f, bottom_left_flipper_anchor_pos.y, 0.95f);
			bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		if(left_flipper_down_step_remain_number==0){
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0f);
			bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		if(right_flipper_up_step_remain_number==0){
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y+0.3f, -0.95f);
			bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		if(right_flipper_down_step_remain_number==0){
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.0f);
			bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		// "Down" here is the pressed state: it raises the flipper and spends up steps. A step is
		// taken only while the counter is in 1..3. Otherwise the flipper is held static with its
		// motor stopped.
		if(isLeftFlipperDown){
			if(left_flipper_up_step_remain_number>0&&left_flipper_up_step_remain_number<=3){
				bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
				left_flipper_up_step_remain_number--;
				left_flipper_down_step_remain_number++;
				// Speed is 0.95/3 rad per expected frame plus a small margin, so three steps swing
				// the flipper through its 0.95 rad travel. At expectFps 60 this gives 62.5*0.95/3
				// ≈ 19.8 rad/s, about 0.33 rad per frame.
				bottom_left_flipper_Joint.setMotorSpeed((expectFps+2.5f)*0.95f/3.0f);
			}
			else{
				bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0.0f);
			}
		}
		if(isLeftFlipperUp){
			if(left_flipper_down_step_remain_number>0&&left_flipper_down_step_remain_number<=3){
				bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
				left_flipper_down_step_remain_number--;
				left_flipper_up_step_remain_number++;
				// Lowering uses +2.0 where raising the left flipper uses +2.5, so at 60 fps it
				// runs 62*0.95/3 ≈ 19.6 rad/s.
				bottom_left_flipper_Joint.setMotorSpeed((expectFps+2.0f)*-0.95f/3.0f);
			}
			else{
				bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0.0f);
			}
		}
		// The right flipper mirrors the left: a negative angle when raised, and motor speeds of
		// the opposite sign.
		if(isRightFlipperDown){
			if(right_flipper_up_step_remain_number>0&&right_flipper_up_step_remain_number<=3){
				bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_up_step_remain_number--;
				right_flipper_down_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed((expectFps+2.0f)*-0.95f/3.0f);
			}
			else{
				bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0.0f);
			}
		}
		if(isRightFlipperUp){
			if(right_flipper_down_step_remain_number>0&&right_flipper_down_step_remain_number<=3){
				bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_down_step_remain_number--;
				right_flipper_up_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed((expectFps+2.0f)*0.95f/3.0f);
			}
			else{
				bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0.0f);
			}
		}
	}
	
	//设置flipper
	public void UpdateFlipper(){
		// Puts both flippers at rest, static and in the released state, so SetFlipperSpeed keeps
		// them lowered until the next press.
		bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x  , bottom_left_flipper_anchor_pos.y, 0.0f);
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
	public void resume() {
		Gdx.input.setInputProcessor(this);
		
	}

	public int GetGameStatus(){
		return game_status;
	}

	public float GetExpectFPS(){
		return expectFps;
	}
	
	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
		// 5 identifies this screen to the activity, and hide resets it to -1.
		DradeNorActivity.current_screen_index=5;
	}
	@Override
	public void dispose() {
		 wall_textureRegion = null;
		 game_help_textureRegion = null;
		 middle_wall_textureRegion = null;
		 dynmic_ball_textureRegion = null;
		/** flipper纹理 region **/
		 flipper_textureRegion = null;

		/** 碰撞指示灯纹理 region **/
		 classic_light_textureRegion = null;
		/** 蓝色灯纹理 region **/
		 classic_blue_lamp_textureRegion = null;
		/** 绿色灯纹理 region **/
		 classic_green_lamp_textureRegion = null;
		/** 红色灯纹理 region **/
		 classic_red_lamp_textureRegion = null;
		/** 黄色灯纹理 region **/
		 classic_yellow_lamp_textureRegion = null;

		 classic_blue_light_textureRegion = null;
		 classic_green_light_textureRegion = null;
		 classic_red_light_textureRegion = null;
		 classic_yellow_light_textureRegion = null;
		/** 小三角灯纹理 region **/
		 classic_left_trigle_effect_textureRegion = null;
		/** 小三角灯纹理 region **/
		 classic_right_trigle_effect_textureRegion = null;
		 classic_four_circle_textureRegion = null;
		 top_200_circle_textureRegion = null;
		 top_200_circle_effect_textureRegion = null;

		 classic_right_yellow_circle_textureRegion  = null;
		 classic_right_yellow_circle_effect_textureRegion  = null;

		 middle_green_lamp_textureRegion = null;
		 middle_yellow_lamp_textureRegion = null;

		/** 内壁黄色灯 **/
		 classic_yellow_lamp_inwall_textureRegion= null;
		
		/** 内壁绿色灯第一帧 **/
		 classic_green_channel_first_textureRegion= null;
		
		/** 内壁绿色灯第二帧 **/
		 classic_green_channel_second_textureRegion= null;
		
		/** 内壁绿色灯第三帧 **/
		 classic_green_channel_third_textureRegion= null;
		
		 classic_round_button_textureRegion = null;
		 highscores_font = null;
		/** 弹簧纹理 **/
		classic_spring_texture = null;
		
		// Only these three Textures are disposed here. The regions above are only dropped.
		if(wall_texture != null){
			wall_texture.dispose();
		}
		if(game_help_texture != null){
			game_help_texture.dispose();
		}
		/** 背景纹理 **/
		if(classic_background != null){
			classic_background.dispose();
		}
	}

	@Override
	public void hide() {
		DradeNorActivity.current_screen_index=-1;
	}
	
	@Override
	public void pause() {
		// Only a running game (status 0) moves to the pause panel. At status 6 the music is just
		// stopped, and other statuses are left unchanged.
		if(game_status == 0){
			game_status = 1;
			is_highscores_select=false;
			is_menuleave_select=false;
			pauseGameScreen.SetStepX(2.0f);
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
			}
		}
		if(game_status == 6){
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
			}
		}
		
	}

	@Override
	public boolean keyDown(int keycode) {
		// BACK always returns true and is never passed to super.keyDown. Each status maps it to
		// its own cancel or exit action.
		if (keycode == Keys.BACK) {
			if(game_status==5){
				ReturnMainMenu();
			}
			else if(game_status==0){
				if(pauseGameScreen != null)
					pauseGameScreen.SetStepX(2.0f);
				game_status=1;
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
					PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
				}
			}
			else if(game_status==1){
				if(pauseGameScreen != null){
					pauseGameScreen.SetPauseCancelRegionTouchup(true);
					pauseGameScreen.SetStepX(-2.0f);
					is_option_select=false;
					is_highscores_select=false;
					is_menuleave_select=false;
				}
			}
			else if(game_status==3){
				// If a full-screen view was hidden, the press is spent on that alone.
				if(LoadGameScreen.hideFullScreen()){
					return true;
				}
				if(game.hasRate){
					if(highscoresGameScreen!=null&&pauseGameScreen != null&&highscoresGameScreen.GetDoneFlag()){
						highscoresGameScreen.SetCancelButtonTouchUp(true);
						pauseGameScreen.SetStepX(-2.0f);
						highscoresGameScreen.SetStepX(-2.0f);
					}
				}
				else{
					// With no rating given yet, BACK counts as answering the prompt and stores
					// hasRate.
					game.hasRate=true;
					game.storeHasRate(true);
				}
			}
			else if(game_status==4){
				if(menuLeaveScreen != null&&pauseGameScreen != null){
					menuLeaveScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					menuLeaveScreen.SetStepX(-2.0f);
				}
			}
			else if(game_status==6){
				if(menuLeaveScreen != null){
					menuLeaveScreen.SetConfirmButtonTouchUp(false);
				}
				ReturnMainMenu();
			}
			
			return true;
		}
		return super.keyDown(keycode);
	}
	public void ReturnMainMenu(){
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
		}
		// Without a main menu screen the music is still stopped, but this screen stays in place
		// and is not disposed.
		if(DradeNor.mainMenuScreen != null){
			PlayMusic();
			game.setScreen(DradeNor.mainMenuScreen);
			dispose();
		}
	}

	public void PlayMusic(){
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)){
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
		} 	

	}

	//播放flipper发声效果
	public void PlayFlipperSound(){
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class)){
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper, Sound.class));
		}
	}
	
	public void PlayButtonSound(){
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound)){
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
		}
	}
	
	public void CheckGameSettingStatus(){
	}
	
	public void CreateShader(){
	}
	
	public void UpdateGameSettingInTouchDown(){
	}
	
	public void UpdateGameSettingInTouchUp(){
	}
}
