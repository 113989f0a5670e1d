package com.DradeNor;

import com.DradeNor.ContactListener.TurntableBodyContactListener;
import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import java.util.HashMap;
import java.util.Map;

public class TurntableGameScreen extends InputAdapter implements Screen
{
	private long begintime;

	// 物理世界
	private World world;
	
	// 当前分数
	public static int total_scores = 0;
	
	// Info map
	public static Map<Integer, Integer> statisticMap = new HashMap<Integer, Integer>();
	
	// 摄像机对象
	private OrthographicCamera camera;
	
	private DradeNor game;
	
	// 当前游戏状态
	private int game_status;
	
	// 各个子界面
	public HighScoresGameScreen highscoresGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	private OptionGameScreen optionGameScreen;
	private PauseGameScreen pauseGameScreen;
	private RateScreen rateScreen;
	
	// 积分界面的重新开始和菜单按钮区域
	private Rectangle highscores_menu_rectangle;
	private Rectangle highscores_restart_rectangle;
	
	// 从哪个界面进入积分界面
	private int from_which_screen_to_highscores;
	
	// 力的大小
	private long force = 0;
	private long last_force = 0;
	
	// 触摸点
	private Vector3 touch_point;
	
	// 球的个数
	private int BALL_NUMBER;
	private int ball_number;
	
	// 底部左右三角的延迟帧数
	private int delay_left_trigle_frame_number;
	private int delay_right_trigle_frame_number;
	/***********************************轮盘************************************/
	// 轮盘的转动方向
	private boolean turntable_forward;
	// 轮盘转动的速度加速时间次数
	private int current_speedup_times;
	
	// 红色，蓝色奖励模式的时间次数
	private int current_red_mode_times;
	private int current_blue_mode_times;
	// 当前奖励的状态
	private int current_mode;
	
	// 上一次的中心飞盘图像
	private int last_lucky_show_picture_position;
	// 当前的中心飞盘图像
	private int current_lucky_show_picture_position;
	
	// 骷髅头，桃，五角星透明度
	private float skull_alpha;
	private float peach_alpha;
	private float fivecorners_alpha;
	// 骷髅头，桃，五角星积分透明度
	private float skull_scores_alpha;
	private float peach_scores_alpha;
	private float fivecorners_scores_alpha;
	// 骷髅头，桃，五角星的次数
	private int current_skull_times;
	private int current_peach_times;
	private int current_fivecorners_times;
	// 是否绘制三个骷髅头，桃，五角星
	private boolean is_drawing_three_skull_flag;
	private boolean is_drawing_three_peach_flag;
	private boolean is_drawing_three_fivecorners_flag;
	
	// 暂停区域的按下和抬起
	private boolean isPauseRegionTouchDown;
	private boolean isPauseRegionTouchUp;
	
	// 第一个外层轮盘
	private Body outer_turntable_first_cicle_plate;
	// 第二个外层轮盘
	private Body outer_turntable_second_cicle_plate;
	// 第三个外层轮盘
	private Body outer_turntable_third_cicle_plate;
	// 第四个外层轮盘
	private Body outer_turntable_fouth_cicle_plate;
	// 第五个外层轮盘
	private Body outer_turntable_fifth_cicle_plate;
	
	// 第一个节点
	private Body inner_turntable_circle_plate_first_anchor;
	// 第二个节点
	private Body inner_turntable_circle_plate_second_anchor;
	// 第三个节点
	private Body inner_turntable_circle_plate_third_anchor;
	// 第四个节点
	private Body inner_turntable_circle_plate_fouth_anchor;
	// 第五个节点
	private Body inner_turntable_circle_plate_fifth_anchor;
	// 第一个关节
	RevoluteJoint outer_first_revoluteJoint;
	// 第二个关节
	RevoluteJoint outer_second_revoluteJoint;
	// 第三个关节
	RevoluteJoint outer_third_revoluteJoint;
	// 第四个关节
	RevoluteJoint outer_fouth_revoluteJoint;
	// 第五个关节
	RevoluteJoint outer_fifth_revoluteJoint;
	
	
	// 播放骷髅头声音
	public void PlaySkullSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_skull))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_skull, Sound.class));
		}
	}
	
	// 播放桃声音
	public void PlayPeachSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_peach))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_peach, Sound.class));
		}
	}
	
	// 播放五角星声音
	public void PlayFiveCornersSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_fivecorners))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_fivecorners, Sound.class));
		}
	}
	
	/**
	 * Resets one full round. The pause, high-score, rate and leave panels must already exist,
	 * since their flags are reset here without null checks. total_scores and statisticMap are
	 * static, so this reset is seen by every user of them.
	 */
	public void InitGameStatus()
	{
		game_status = 0;
		total_scores = 0;
		// -1 means the high-score screen was not entered from anywhere yet.
		from_which_screen_to_highscores = -1;
		statisticMap.clear();
		
		// 正向转
		turntable_forward = true;
		// 当前加速盘次数
		current_speedup_times = 1000;
		
		// 力的大小
		force = 0;
		last_force = 0;
		
		// 骷髅头，桃，五角星透明度
		skull_alpha = 1.0f;
		peach_alpha = 1.0f;
		fivecorners_alpha = 1.0f;
		// 骷髅头，桃，五角星积分透明度
		skull_scores_alpha = 1.0f;
		peach_scores_alpha = 1.0f;
		fivecorners_scores_alpha = 1.0f;
		
		// 骷髅头，桃，五角星的次数
		current_skull_times = 0;
		current_peach_times = 0;
		current_fivecorners_times = 0;
		// 是否绘制三个骷髅头，桃，五角星
		is_drawing_three_skull_flag = false;
		is_drawing_three_peach_flag = false;
		is_drawing_three_fivecorners_flag = false;
		
		is_option_select = false;
		is_highscores_select = false;
		is_menuleave_select = false;
		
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
		// Every sub-panel restarts at x = -22.5, the same starting position for all.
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
		
		
		delay_left_trigle_frame_number = 20;
		delay_right_trigle_frame_number = 20;
		
		// 红色模式次数
		current_red_mode_times = 1000;
		// 蓝色模式次数
		current_blue_mode_times = 1000;
		
		// 上一次的飞盘中间图像
		last_lucky_show_picture_position = -99;
		// 当前的飞盘中间图像
		current_lucky_show_picture_position = -99;
		
		current_information = -1;
		scores_picture_index = -1;
		
		isLeftFlipperDown = false;
		isLeftFlipperUp = false;
		isRightFlipperDown = false;
		isRightFlipperUp = false;
		
		left_flipper_down_step_remain_number = 0;
		right_flipper_down_step_remain_number = 0;
		
		// Flippers start with 3 up-steps remaining and 0 down-steps.
		left_flipper_up_step_remain_number = 3;
		right_flipper_up_step_remain_number = 3;
		
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;
		
		// 产生下一个球的位置
		SetNextBall();
		// 初始化球的个数
		ball_number = BALL_NUMBER;
		
		// 以下是各种标志
		TurntableBodyContactListener.begin_dynmicball_flag = false;
		TurntableBodyContactListener.bottom_left_trigle_flag = false;
		TurntableBodyContactListener.bottom_right_trigle_flag = false;
		
		TurntableBodyContactListener.reserval_button_flag = false;
		TurntableBodyContactListener.speedup_button_flag = false;
		TurntableBodyContactListener.red_button_flag = false;
		TurntableBodyContactListener.blue_button_flag = false;
		
		TurntableBodyContactListener.center_circle_sensor_anchor_type = false;
		
		current_mode = 0;
		
		// 重建五个轮盘
		RestartTurntable();
		
		// 播放场景音乐
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class))
		{
			// Music is stopped before it is played, not just played.
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
		}
	}
	
	/**
	 * Tears down and rebuilds all five turntables. Joints go first, then the anchor bodies, then
	 * the plates. Box2D destroys a body's joints along with the body, so destroying a joint after
	 * its body would free it twice. Each field is nulled after destruction, so a repeat call (or a
	 * first call with everything null) just skips to creation.
	 */
	public void RestartTurntable()
	{
		if(outer_first_revoluteJoint != null)
		{
			world.destroyJoint(outer_first_revoluteJoint);
			outer_first_revoluteJoint = null;
		}
		
		if(outer_second_revoluteJoint != null)
		{
			world.destroyJoint(outer_second_revoluteJoint);
			outer_second_revoluteJoint = null;
		}
		
		if(outer_third_revoluteJoint != null)
		{
			world.destroyJoint(outer_third_revoluteJoint);
			outer_third_revoluteJoint = null;
		}
		
		if(outer_fouth_revoluteJoint != null)
		{
			world.destroyJoint(outer_fouth_revoluteJoint);
			outer_fouth_revoluteJoint = null;
		}
		
		if(outer_fifth_revoluteJoint != null)
		{
			world.destroyJoint(outer_fifth_revoluteJoint);
			outer_fifth_revoluteJoint = null;
		}
		
		// The anchors are removed only after every joint is gone, so no joint still points at
		// them.
		if(inner_turntable_circle_plate_first_anchor != null)
		{
			world.destroyBody(inner_turntable_circle_plate_first_anchor);
			inner_turntable_circle_plate_first_anchor = null;
		}
		
		if(inner_turntable_circle_plate_second_anchor != null)
		{
			world.destroyBody(inner_turntable_circle_plate_second_anchor);
			inner_turntable_circle_plate_second_anchor = null;
		}
		
		if(inner_turntable_circle_plate_third_anchor != null)
		{
			world.destroyBody(inner_turntable_circle_plate_third_anchor);
			inner_turntable_circle_plate_third_anchor = null;
		}
		
		if(inner_turntable_circle_plate_fouth_anchor != null)
		{
			world.destroyBody(inner_turntable_circle_plate_fouth_anchor);
			inner_turntable_circle_plate_fouth_anchor = null;
		}
		
		if(inner_turntable_circle_plate_fifth_anchor != null)
		{
			world.destroyBody(inner_turntable_circle_plate_fifth_anchor);
			inner_turntable_circle_plate_fifth_anchor = null;
		}
		
		
		if(outer_turntable_first_cicle_plate != null)
		{
			world.destroyBody(outer_turntable_first_cicle_plate);
			outer_turntable_first_cicle_plate = null;
		}
		
		if(outer_turntable_second_cicle_plate != null)
		{
			world.destroyBody(outer_turntable_second_cicle_plate);
			outer_turntable_second_cicle_plate = null;
		}
		
		if(outer_turntable_third_cicle_plate != null)
		{
			world.destroyBody(outer_turntable_third_cicle_plate);
			outer_turntable_third_cicle_plate = null;
		}
		
		if(outer_turntable_fouth_cicle_plate != null)
		{
			world.destroyBody(outer_turntable_fouth_cicle_plate);
			outer_turntable_fouth_cicle_plate = null;
		}
		
		if(outer_turntable_fifth_cicle_plate != null)
		{
			world.destroyBody(outer_turntable_fifth_cicle_plate);
			outer_turntable_fifth_cicle_plate = null;
		}
		
		// Runs even when nothing was destroyed, so each call leaves exactly one fresh set of
		// plates, anchors and joints.
		CreateFiveTurntables();
	}
	
	
	/**
	 * Touches are ignored entirely while DradeNorActivity.has_show is true. Only states 0, 1, 3
	 * and 4 handle touches here; any other status does nothing. It always returns false, so the
	 * event is never marked as consumed.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		if(DradeNorActivity.has_show == false)
		{
			switch(game_status)
			{
			case 0:
				UpdateGameRunningInTouchDown(screenX,screenY);
				break;
			case 1:
				UpdateGamePauseInTouchDown();
				break;
			case 3:
				UpdateGameHighScoresInTouchDown();
				break;
			case 4:
				UpdateGameMenuLeaveInTouchDown();
				break;
			}
		}
		return false;
	}
	
	@Override
	public boolean keyDown(int keycode)
	{
		// BACK is always consumed (returns true), whatever the state. Each state has its own
		// transition: 5 and 6 go to the main menu, 0 pauses, and 1, 3 and 4 send the current panel
		// out with a negative step.
		if(keycode == Keys.BACK)
		{
			if(game_status == 5)
			{
				ReturnMainMenu();
			}
			else if(game_status == 0)
			{
				if(pauseGameScreen != null)
				{
					pauseGameScreen.SetStepX(2.0f);
				}
				// Pausing moves the game into state 1 and pauses the scene music; the pause panel
				// is given a positive step.
				game_status = 1;
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class))
				{
					PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
			}
			else if(game_status == 1)
			{
				if(pauseGameScreen != null)
				{
					pauseGameScreen.SetPauseCancelRegionTouchup(true);
					pauseGameScreen.SetStepX(-2.0f);
					is_option_select = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class))
				{
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
			}
			else if(game_status == 3)
			{
				// In state 3 the first BACK only closes a full-screen display if one is showing.
				// Otherwise, if no rating was recorded, it marks the rating as done and stores it.
				// Only a later BACK cancels the high-score panel.
				if(LoadGameScreen.hideFullScreen()) {
					return true;
				}
				if(!game.hasRate){
					game.hasRate = true;
					game.storeHasRate(true);
					return true;
				}
				if(highscoresGameScreen != null && pauseGameScreen != null)
				{
					// Cancel only takes effect once the high-score panel reports done; before that
					// BACK is swallowed with no effect.
					if(highscoresGameScreen.GetDoneFlag() == true)
					{
						highscoresGameScreen.SetCancelButtonTouchUp(true);
						pauseGameScreen.SetStepX(-2.0f);
						highscoresGameScreen.SetStepX(-2.0f);
					}
				}
			}
			else if(game_status == 4)
			{
				if(menuLeaveScreen != null && pauseGameScreen != null)
				{
					menuLeaveScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					menuLeaveScreen.SetStepX(-2.0f);
				}
			}
			else if(game_status == 6){
				if(menuLeaveScreen != null)
				{
					// The confirm flag is cleared before leaving so the menu-leave panel does not
					// carry a pending confirm into the next visit.
					menuLeaveScreen.SetConfirmButtonTouchUp(false);
				}
				ReturnMainMenu();
			}
			return true;
		}
		return super.keyDown(keycode);
	}
	
	public void UpdateGameRunningInTouchDown(int screenX,int screenY)
	{
		camera.unproject(touch_point.set(screenX,screenY,0));
		
		
		// While the ball is in the pipe, a touch only records the start time and never moves a
		// flipper. begintime is set in both branches.
		if(CheckBallInPipe() == true)
		{
			begintime = System.currentTimeMillis();
		}
		else
		{
			begintime = System.currentTimeMillis();
			// The left half (x 0–12) and right half (x 12–24), y 0–40, are in camera units. Both
			// ranges include 12.0, so a touch exactly on the middle line fires both flippers.
			if(touch_point.x >= 0.0f && touch_point.x <= 12.0f && touch_point.y >= 0.0f && touch_point.y <= 40.0f)
			{
				// 播放翻转按钮音乐
				PlayFlipperSound();
				
				isLeftFlipperDown = true;
				isLeftFlipperUp = false;
			}
			if(touch_point.x <= 24.0f && touch_point.x >= 12.0f && touch_point.y >= 0.0f && touch_point.y <= 40.0f)
			{
				// 播放翻转按钮音乐
				PlayFlipperSound();
				
				isRightFlipperDown = true;
				isRightFlipperUp = false;
			}
		}
	}
	
	private boolean isLeftFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;
	
	// 重复次数
	private int left_flipper_down_step_remain_number;
	private int right_flipper_down_step_remain_number;
	
	// 重复次数
	private int left_flipper_up_step_remain_number;
	private int right_flipper_up_step_remain_number;
	
	/**
	 * Reads the current pointer from Gdx.input rather than taking coordinates. Every button
	 * requires the pause panel's done flag, so taps before it reports done are ignored. Several
	 * flags can be set by one tap if regions overlap.
	 */
	public void UpdateGamePauseInTouchDown()
	{
		// 暂停游戏中的按钮范围
		
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		
		// The cancel hit area is a circle of radius 2.5 at (pause rectangle x + 20.7, 30).
		if(OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f, 30.0f, 2.5f, touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseCancelRegionTouchdown(true);
		}
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(), touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseRestartRegionTouchdown(true);
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(), touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(), touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseResumeRegionTouchdown(true);
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(), touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseMenuRegionTouchdown(true);
		}
	}
	// 设置选项界面的按钮按下
	private boolean is_option_select;
	public void UpdateGameSettingInTouchDown()
	{
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		
		// Circle centre is the rectangle corner shifted by -0.4 + 2.5. For example, a corner at
		// (10, 20) gives a centre of (12.1, 22.1) with radius 2.5.
		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionCancelRectangle().x - 0.4f + 2.5f, optionGameScreen.GetOptionCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && optionGameScreen.GetDoneFlag() == true)
		{
			optionGameScreen.SetCancelButtonTouchdown(true);
		}
		
		// Music and sound toggles use a radius 3.6 circle centred 2.7 right of each background
		// rectangle's x, at its y.
		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionLeftElementBackgroundRectangle().x + 3.0f - 0.3f, optionGameScreen.GetOptionLeftElementBackgroundRectangle().y, 3.6f, touch_point.x, touch_point.y) && optionGameScreen.GetDoneFlag() == true)
		{
			optionGameScreen.SetMusicButtonTouchdown(true);
		}

		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionRightElementBackgroundRectangle().x + 3.0f - 0.3f, optionGameScreen.GetOptionRightElementBackgroundRectangle().y, 3.6f, touch_point.x, touch_point.y) && optionGameScreen.GetDoneFlag() == true)
		{
			optionGameScreen.SetSoundButtonTouchdown(true);
		}

	}
	
	// 积分界面是否被选中
	private boolean is_highscores_select;
	public void UpdateGameHighScoresInTouchDown()
	{
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		
		// Any origin other than 5 shows only the cancel button. Origin 5 shows either the rate
		// panel (before a rating is recorded) or the restart and menu buttons.
		if(from_which_screen_to_highscores != 5)
		{
			if(OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x - 0.4f + 2.5f, highscoresGameScreen.GetCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && highscoresGameScreen.GetDoneFlag() == true)
			{
				highscoresGameScreen.SetCancelButtonTouchDown(true);
			}
			else
			{
				// Unlike the other panels, a touch outside cancel clears the pressed flag here.
				highscoresGameScreen.SetCancelButtonTouchDown(false);
			}
		}
		else
		{
			if (!game.hasRate) {
				// Later is checked first; with else-if, a tap inside both rectangles only
				// registers as later.
				if(OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touch_point.x, touch_point.y) && rateScreen.GetDoneFlag() == true)
				{
					rateScreen.SetLaterButtonTouchDown(true);
				}else if(OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touch_point.x, touch_point.y) && rateScreen.GetDoneFlag() == true)
				{
					rateScreen.SetRateButtonTouchDown(true);
				}
			}else {
				if(OverlapTester.pointInRectangle(highscores_restart_rectangle, touch_point.x, touch_point.y) && highscoresGameScreen.GetDoneFlag() == true)
				{
					highscoresGameScreen.SetRestartTouchDown(true);
				}
				if(OverlapTester.pointInRectangle(highscores_menu_rectangle, touch_point.x, touch_point.y) && highscoresGameScreen.GetDoneFlag() == true)
				{
					highscoresGameScreen.SetMenuTouchDown(true);
				}
			}
			
		}
		
	}
	
	private boolean is_menuleave_select;
	public void UpdateGameMenuLeaveInTouchDown()
	{
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		
		if(OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x - 0.4f + 2.5f, menuLeaveScreen.GetLeaveCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && menuLeaveScreen.GetDoneFlag() == true)
		{
			menuLeaveScreen.SetCancelButtonTouchDown(true);
		}
		
		if(OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(), touch_point.x, touch_point.y) && menuLeaveScreen.GetDoneFlag() == true)
		{
			menuLeaveScreen.SetConfirmButtonTouchDown(true);
		}
	}
	
	
	
	private int current_information;
	
	
	// 下一张积分卡片
	private int scores_picture_index;
}
