package com.DradeNor;

import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.ClassicScreenConfiguration;
import com.DradeNor.ContactListener.ClassicContactListener;
import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class ClassicGameScreen extends InputAdapter implements Screen  {
	
	
	// 游戏状态
	// 0: running
	// 1: pause
	// 2: setting
	// 3: highscores
	// 4: menu leave
	// 6: help
	private int game_status;
	
	/**
	 * Starting ball count, copied into ball_number each time a game starts.
	 */
	private int BALL_NUMBER;
	
	// 判断时间
	private long begintime;
	public static int total_scores;
	private long force;
	private long last_force;
	private int ball_number;
	private int delay_left_trigle_frame_number;
	private int delay_right_trigle_frame_number;
	private int right_yellow_lamp_flash_times;
	private int bottom_left_first_green_lamp_flash_times;
	private int bottom_left_second_green_lamp_flash_times;
	private int bottom_right_first_green_lamp_flash_times;
	private int bottom_right_second_green_lamp_flash_times;
	private int ywllow_lamp_inwall_flash_times;
	private int middle_red_lamp_flash_times;
	private float top_200_first_circle_angle;
	private float top_200_second_circle_angle;
	private float top_200_third_circle_angle;
	private float top_200_fouth_circle_angle;
	private int top_200_first_circle_flash_times;
	private int top_200_second_circle_flash_times;
	private int top_200_third_circle_flash_times;
	private int top_200_fouth_circle_flash_times;
	private float right_circle_angle;
	private int right_circle_flash_times;
	private int sleep_frame;
	private boolean is_help_touch_up;
	private boolean isPauseRegionTouchDown;
	private boolean isPauseRegionTouchUp;
	private boolean isLeftFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;
	private boolean is_used;
	private int left_flipper_down_step_remain_number ;
	private int left_flipper_up_step_remain_number ;
	private int right_flipper_down_step_remain_number ;
	private int right_flipper_up_step_remain_number ;
	private boolean is_option_select;
	private boolean is_highscores_select;
	// 创建旋转圆盘
	// 圆盘固定轴
	private Body inner_coin_circle_plate_anchor;
	public static Body wall;
	// 圆盘转动体
	private Body outer_coin_cicle_plate;
	private RevoluteJointDef revoluteJointDef;
	private RevoluteJoint revoluteJoint;
	private World world;
	private OrthographicCamera camera;
	private Vector3 touch_point;
	// 这边是开球区域的矩形边界
	private Rectangle pipe_rectangle;
	
	// 动球的body
	public static Body dynmic_circle_ball;
	
	private DradeNor game;
	
	private Filter filter;
	
	// game pause screen
	private PauseGameScreen pauseGameScreen;

	// highscore game screen
	public HighScoresGameScreen highscoresGameScreen;
	private Rectangle highscores_restart_rectangle;
	private Rectangle highscores_menu_rectangle;
	private MenuLeaveScreen menuLeaveScreen;
	private RateScreen rateScreen;
	
	private boolean is_menuleave_select;

	// 进入高分页的来源，5 表示游戏结束
	private int from_which_screen_to_highscores;
	
	/**
	 * Polled while the high scores panel is shown. After game over (source 5), cancel goes
	 * straight to the main menu. Otherwise the cancel flag stays set until the panel has slid back
	 * past x = -24, and only then does pause resume.
	 */
	public void CheckGameHighScoresStatus(){
		if(highscoresGameScreen.GetCancelButtonTouchUp()){
			
			if(from_which_screen_to_highscores==5){
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
				return;
			}
			if(highscoresGameScreen.GetBeginPositionX()<=-24.0f){
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				game_status = 1;
			}
		}
	}
	
	/**
	 * Cancel waits for the slide-out past x = -24 like the high scores panel; confirm leaves for
	 * the main menu at once.
	 */
	public void CheckGameMenuLeaveStatus(){
		if(menuLeaveScreen.GetCancelButtonTouchUp()){
			if(menuLeaveScreen.GetBeginPositionX()<=-24.0f){
				menuLeaveScreen.SetCancelButtonTouchUp(false);
				game_status = 1;
				menuLeaveScreen.SetCancelButtonTouchUp(false);
			}
		}
		if(menuLeaveScreen.GetConfirmButtonTouchUp()){
			menuLeaveScreen.SetConfirmButtonTouchUp(false);
			ReturnMainMenu();
		}
	}
	
	/**
	 * Help ends on either is_used or a touch-up seen while in help.
	 */
	public void CheckGameHelpStatus(){
		if(is_used||is_help_touch_up){
			game_status = 0;
		}
	}
	
	/**
	 * Source 5 makes the high scores touch handling use the rate, restart and menu buttons instead
	 * of cancel. The high scores and rate panels get a slide step of 2.0, and the pause panel's
	 * step is set to 0.
	 */
	public void CheckGameOverStatus(){
		from_which_screen_to_highscores = 5;
		highscoresGameScreen.SetComeFromGameOver(true);
		game_status = 3;
		highscoresGameScreen.SetStepX(2.0f);
		pauseGameScreen.SetStepX(0);
		rateScreen.SetStepX(2.0f);
		LoadGameScreen.showFullScreen();
	}
	
	/**
	 * Resets every per-game value, shared listener flag and panel before a new game, and finishes
	 * by rebuilding the rotating plate.
	 */
	public void InitGameStatus(){
		game_status = 0;
		CheckYellowChannel(true);
		CheckBlueChannel(false);
		CheckGreenChannel(false);
		
		if(wall!=null){
			wall.setActive(true);
		}
		SetNextBall();
		ball_number = BALL_NUMBER;
		total_scores = 0;
		// 是否显示高分页的变量
		from_which_screen_to_highscores = -1;
		force = 0;
		last_force = 0;
		delay_left_trigle_frame_number = 20;
		delay_right_trigle_frame_number = 20;
		// 右边黄色灯发光的绘制的次数
		right_yellow_lamp_flash_times = 0;
		// 左下角第一个绿色灯发光的绘制次数
		bottom_left_first_green_lamp_flash_times = 0;
		// 左下角第二个绿色灯发光的绘制次数
		bottom_left_second_green_lamp_flash_times = 0;
		// 右下角第一个绿色灯发光的绘制次数
		bottom_right_first_green_lamp_flash_times = 0;
		// 右下角第二个绿色灯发光的绘制次数
		bottom_right_second_green_lamp_flash_times = 0;
		// 播放墙壁上黄色灯光闪烁的次数
		ywllow_lamp_inwall_flash_times = 0;
		// 中间红色灯光闪烁的次数
		middle_red_lamp_flash_times = 0;
		ball_number = BALL_NUMBER;
		// 顶上面四个圆的转动的当前角度
		top_200_first_circle_angle = 0;
		top_200_second_circle_angle = 0;
		top_200_third_circle_angle = 0;
		top_200_fouth_circle_angle = 0;
		// 顶上面四个圆闪烁得次数
		top_200_first_circle_flash_times = 0;
		top_200_second_circle_flash_times = 0;
		top_200_third_circle_flash_times = 0;
		top_200_fouth_circle_flash_times = 0;
		// 右边大圆转动的角度
		right_circle_angle = 0;
		// 右边大圆闪烁次数
		right_circle_flash_times = 0;
		sleep_frame = 40;
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;
		isLeftFlipperDown = false;
		isLeftFlipperUp = false;
		isRightFlipperDown = false;
		isRightFlipperUp = false;
		left_flipper_down_step_remain_number = 0;
		right_flipper_down_step_remain_number = 0;
		left_flipper_up_step_remain_number = 3;
		right_flipper_up_step_remain_number = 3;
		
		// game pause part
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
		// Panels restart at x = -22.5; the cancel checks wait for x <= -24 before treating a
		// slide-out as finished.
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

		// These flags are static, so they outlive a game. Clearing them here keeps contacts from
		// the last game from triggering lamps or scores in the new one.
		ClassicContactListener.begin_dynmicball_flag = false;
		ClassicContactListener.top_middle_first_sensor_flag = false;
		ClassicContactListener.top_middle_second_sensor_flag = false;
		ClassicContactListener.top_middle_third_sensor_flag = false;
		ClassicContactListener.top_middle_fouth_sensor_flag = false;
		ClassicContactListener.left_red_button_type = false;
		ClassicContactListener.left_blue_button_type = false;
		ClassicContactListener.right_yellow_lamp_type = false;
		ClassicContactListener.right_yellow_light_type = false;
		ClassicContactListener.left_red_lamp_type = false;
		ClassicContactListener.left_red_light_type = false;
		ClassicContactListener.left_blue_lamp_type = false;
		ClassicContactListener.left_blue_light_type = false;
		ClassicContactListener.right_top_green_first_lamp_type = false;
		ClassicContactListener.right_top_green_first_light_type = false;
		ClassicContactListener.right_top_green_second_lamp_type = false;
		ClassicContactListener.right_top_green_second_light_type = false;
		ClassicContactListener.right_top_green_third_lamp_type = false;
		ClassicContactListener.right_top_green_third_light_type = false;
		ClassicContactListener.bootom_left_first_sensor_type = false;
		ClassicContactListener.bootom_left_second_sensor_type = false;
		ClassicContactListener.bootom_right_first_sensor_type = false;
		ClassicContactListener.bootom_right_second_sensor_type = false;
		ClassicContactListener.bottom_left_trigle_flag = false;
		ClassicContactListener.bottom_right_trigle_flag = false;
		ClassicContactListener.top_200_first_circle_flag = false;
		ClassicContactListener.top_200_second_circle_flag = false;
		ClassicContactListener.top_200_third_circle_flag = false;
		ClassicContactListener.top_200_fouth_circle_flag = false;
		ClassicContactListener.right_circle_flag = false;
		ClassicContactListener.middle_red_sensor_flag = false;
		ClassicContactListener.yellow_channel_top_body_flag = false;
		ClassicContactListener.blue_channel_flag = false;
		ClassicContactListener.green_channel_flag = false;
		ClassicContactListener.yellow_lamp_in_wall_flag = false;
		ClassicContactListener.middle_green_first_flag = false;
		ClassicContactListener.middle_green_second_flag = false;
		ClassicContactListener.middle_green_third_flag = false;
		ClassicContactListener.middle_yellow_lamp_first_flag = false;
		ClassicContactListener.middle_yellow_lamp_second_flag = false;
		ClassicContactListener.round_red_type = false;
		ClassicContactListener.round_yellow_type = false;
		ClassicContactListener.round_blue_type = false;
		ClassicContactListener.round_green_type = false;
		
		ClassicContactListener.channel_first_lamp_flag = false;
		ClassicContactListener.channel_second_lamp_flag = false;
		ClassicContactListener.channel_third_lamp_flag = false;
		ClassicContactListener.channel_fouth_lamp_flag = false;
		ClassicContactListener.channel_fifth_lamp_flag = false;
			
		// The music is stopped and played again only if the asset manager has already loaded it.
		if(LoadGameScreen.asset_manager.
				isLoaded(SoundNameString.scene_music_fouth, Music.class)){
			PinballSound.StopMusic(LoadGameScreen.asset_manager.
					get(SoundNameString.scene_music_fouth, Music.class));
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.
					get(SoundNameString.scene_music_fouth, Music.class));
		}
		
		// 重建旋转圆盘
		ReCreateRoundCircle();
	}
	
	public void ReCreateRoundCircle(){
		// join destroy
		if(revoluteJoint!=null){
			world.destroyJoint(revoluteJoint);
			revoluteJoint = null;
		}
		if(inner_coin_circle_plate_anchor!=null){
			world.destroyBody(inner_coin_circle_plate_anchor);
			inner_coin_circle_plate_anchor = null;
		}
		if(outer_coin_cicle_plate!=null){
			world.destroyBody(outer_coin_cicle_plate);
			outer_coin_cicle_plate = null;
		}
		// recreate
		// 这个径向的感应
		inner_coin_circle_plate_anchor = 
				Box2DFactory.createCircleSensor(world, 8.95f, 31.2f, 0.3f, true, 236);
		// Assumes the factory built exactly one fixture; the filter and zero friction go on that
		// first one.
		inner_coin_circle_plate_anchor.getFixtureList().get(0).setFilterData(filter);
		inner_coin_circle_plate_anchor.getFixtureList().get(0).setFriction(0);
		
		// 这个外圆的感应
		outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world, 8.35f, 30.6f, 0.9f, false, 237);
		outer_coin_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		outer_coin_cicle_plate.getFixtureList().get(0).setFriction(0);

		// Each polygon becomes one solid fixture on the plate. The entry at the same index of
		// round_button_type is its user data and its map key, so that array must be at least as
		// long as the position array. A repeated type replaces the earlier map entry.
		for(int i = 0; i < ClassicScreenConfiguration.outer_classic_position_vector2.length; ++i){
			FixtureDef round_circle_fixture = Box2DFactory.createPolygonFixtureDef(ClassicScreenConfiguration.outer_classic_position_vector2[i]);
			// 创建Fixture，并设置其灯光类型
			Fixture  body_fixture = outer_coin_cicle_plate.createFixture(round_circle_fixture);
			body_fixture.setUserData(ClassicScreenConfiguration.round_button_type[i]);
			LampElements action_room_object=  new LampElements();
			// put replaces any entry from an earlier rebuild, so each new game starts with fresh
			// LampElements for the round buttons.
			BodyToElementsMap.classic_body_to_elements.put(ClassicScreenConfiguration.round_button_type[i], action_room_object);
			body_fixture.setFilterData(filter);
			body_fixture.setFriction(0);
			// The plate body is made as a sensor, but these segments must collide, so each fixture
			// turns the sensor flag off.
			body_fixture.setSensor(false);
		}
	
		// 马达一开始就转动
		revoluteJointDef = new RevoluteJointDef();
		// The motor runs as soon as the joint exists, at 0.5 rad/s with torque capped at 10000, so
		// the plate turns without any contact.
		revoluteJointDef.enableMotor = true;
		revoluteJointDef.maxMotorTorque = 10000;
		revoluteJointDef.motorSpeed = 0.5f;
		// Both circles are placed so that position plus radius lands on this anchor: 8.95 + 0.3
		// and 8.35 + 0.9 give x 9.25, and 31.2 + 0.3 and 30.6 + 0.9 give y 31.5. Moving either
		// circle means moving this point too.
		revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(9.25f, 31.5f));
		revoluteJoint = (RevoluteJoint)world.createJoint(revoluteJointDef);
	}
	
	// 游戏的状态
	public void SetGameStatus(int game_status){
		this.game_status = game_status;
	}

	@Override
	public boolean touchDown (int x, int y, int pointer, int button) {
		// While has_show is set, touches are ignored and not consumed.
		if(DradeNorActivity.has_show){
			return false;
		}
		// Help (6) has no touch-down action; only touch-up leaves it.
		switch(game_status){
			case 0:
				// running
				UpdateGameRunningInTouchDown(x, y);
				break;
			case 1:
				// pause
				UpdateGamePauseInTouchDown();
				break;
			case 2:
				// setting
				UpdateGameSettingInTouchDown();
				break;
			case 3:
				// highscores
				UpdateGameHighScoresInTouchDown();
				break;
			case 4:
				// menu leave
				UpdateGameMenuLeaveInTouchDown();
				break;
		}
        return false;
	}
	
	public void UpdateGameRunningInTouchDown(int x, int y){
		camera.unproject(touch_point.set(x, y, 0));
		// While the ball sits in the launch pipe, a touch only starts the launch timer, and the
		// flippers do not move.
		if(CheckBallInPipe()){
			// begin touch control
			begintime = System.currentTimeMillis();
		} else{
			begintime = System.currentTimeMillis();
			// 0 — 12的时候，左边向下降
			if(touch_point.x >= 0 && touch_point.x <=12 && touch_point.y>=0 && touch_point.y<=40){
				PlayFlipperSound();
				isLeftFlipperDown = true;
				isLeftFlipperUp = false;
			}
			// 12 -- 24的时候，右边向下降
			if(touch_point.x <= 24 && touch_point.x >= 12 && touch_point.y>=0 && touch_point.y<=40){
				PlayFlipperSound();
				isRightFlipperDown = true;
				isRightFlipperUp = false;
			}
		}
	}	
	
	// 判断小球是否在发射管内
	public boolean CheckBallInPipe(){
		// The body position is shifted 0.3 on both axes before the pipe test, the same offset as
		// the plate circles.
		float balls_x = dynmic_circle_ball.getPosition().x+0.3f;
		float balls_y = dynmic_circle_ball.getPosition().y+0.3f;
		if(OverlapTester.pointInRectangle(pipe_rectangle, balls_x, balls_y)){
			return true;
		}else{
			return false;
		}
	}
	
	public void UpdateGamePauseInTouchDown(){
		// Reads the current pointer from Gdx.input and converts it to world units like the running
		// case.
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// The cancel button is a circle of radius 2.5 centred 20.7 right of the pause rectangle,
		// at y = 30.
		if(OverlapTester.pointInCircle(
				pauseGameScreen.GetPauseRectangle().x+20.7f, 
				30, 2.5f, touch_point.x, touch_point.y)){
			// A press registers only after the panel's done flag is set, so touches during the
			// slide-in are ignored.
			if(pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseCancelRegionTouchdown(true);
			}
			
		}
		if(OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseRestartRectangle(), touch_point.x, touch_point.y)){
			if(pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseRestartRegionTouchdown(true);
			}
		}
		if(OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseHighscoresRectangle(), touch_point.x, touch_point.y)){
			if(pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
			}
		}
		if(OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseResumeRectangle(), touch_point.x, touch_point.y)){
			if(pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseResumeRegionTouchdown(true);
			}
		}
		if(OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseMenuRectangle(), touch_point.x, touch_point.y)){
			if(pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseMenuRegionTouchdown(true);
			}
		}
	}
	
	public void UpdateGameHighScoresInTouchDown(){
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if(!(from_which_screen_to_highscores==5)){
			// The cancel circle's centre is the rectangle corner plus 2.1 on each axis (-0.4 +
			// 2.5), with radius 2.5.
			if(OverlapTester.pointInCircle(
					highscoresGameScreen.GetCancelRectangle().x-0.4f+2.5f, 
					highscoresGameScreen.GetCancelRectangle().y-0.4f+2.5f, 
					2.5f, touch_point.x, touch_point.y)
					&& highscoresGameScreen.GetDoneFlag()){
				highscoresGameScreen.SetCancelButtonTouchDown(true);
			}else{
				// A touch anywhere off the cancel circle clears an earlier cancel press.
				highscoresGameScreen.SetCancelButtonTouchDown(false);
			}
		} else{
			// not rate, before that
			if(!game.hasRate){
				if(OverlapTester.pointInRectangle(
						rateScreen.rate_screen_later_rectangle, 
						touch_point.x, touch_point.y)){
					if(rateScreen.GetDoneFlag()){
						rateScreen.SetLaterButtonTouchDown(true);
						// Return so one touch cannot press both later and rate.
						return;
					}
				}
				// rate button down
				if(OverlapTester.pointInRectangle(
						rateScreen.rate_screen_rate_rectangle, 
						touch_point.x, touch_point.y)){
					if(rateScreen.GetDoneFlag()){
						rateScreen.SetRateButtonTouchDown(true);
					}
				}
			}else{
				if(OverlapTester.pointInRectangle(
						highscores_restart_rectangle, 
						touch_point.x, touch_point.y)){
					if(highscoresGameScreen.GetDoneFlag()){
						highscoresGameScreen.SetRestartTouchDown(true);
					}
				}
				if(OverlapTester.pointInRectangle(
						highscores_menu_rectangle, 
						touch_point.x, touch_point.y)){
					if(highscoresGameScreen.GetDoneFlag()){
						highscoresGameScreen.SetMenuTouchDown(true);
					}
				}
			}
		}
	}
	
	public void UpdateGameMenuLeaveInTouchDown(){
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if(OverlapTester.pointInCircle(
				menuLeaveScreen.GetLeaveCancelRectangle().x-0.4f+2.5f, 
				menuLeaveScreen.GetLeaveCancelRectangle().y-0.4f+2.5f, 
				2.5f, touch_point.x, touch_point.y)){
			if(menuLeaveScreen.GetDoneFlag()){
				menuLeaveScreen.SetCancelButtonTouchDown(true);
			}
		}
		if(OverlapTester.pointInRectangle(
				menuLeaveScreen.GetLeaveConfirmRectangle(), touch_point.x, touch_point.y)){
			if(menuLeaveScreen.GetDoneFlag()){
				menuLeaveScreen.SetConfirmButtonTouchDown(true);
			}
		}
	}

	@Override
	public boolean touchUp (int x, int y, int pointer, int button) {
		// Every state except help runs CheckGameStatus after its touch-up handler.
		switch(game_status){
			case 0:
				// running
				UpdateGameRunningInTouchUp(x, y);
				CheckGameStatus();
				break;
			case 1:
				// pause
				UpdateGamePauseInTouchUp();
				CheckGameStatus();
				break;
			case 2:
				// setting
				UpdateGameSettingInTouchUp();
				CheckGameStatus();
				break;
			case 3:
				// highscores
				UpdateGameHighScoresInTouchUp();
				CheckGameStatus();
				break;
			case 4:
				// menu leave
				UpdateGameMenuLeaveInTouchUp();
				CheckGameStatus();
				break;
			case 6:
				// help
				is_help_touch_up = true;
				break;
		}
        return false;
	}
}
