package com.DradeNor;

import com.DradeNor.ContactListener.ClassicContactListener;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.font.NumberClass;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

public class ClassicGameScreen extends InputAdapter implements Screen {
	
	//经典关卡下的世界
	private World world;

	//渲染对象
	private SpriteBatch spriteBatch;
	
	//游戏状态
	private int game_status;
	
	/**
	 * Static, so the score is shared by every instance and kept until reset elsewhere.
	 */
	public static int total_scores = 0 ;
	
	/*bodyDef类声明*/
	//圆盘 弹簧刚体
	public static Body top_spring = null;
	//左侧红蓝通道上下刚体
	private static Body yellow_channel_top_body = null;
	private static Body yellow_channel_left_chain_body = null;
	private static Body yellow_channel_right_chain_body = null;
	//左侧墙刚体
	public static Body wall;

	//绘制高分图片
	private TextureRegion  highscores_font;

	//弹簧纹理
	private TextureRegion  classic_spring_texture;

	//通道小灯纹理
	private  TextureRegion  channel_lamp_textureRegion;

	private  NumberClass scores_class;

	public HighScoresGameScreen highscoresGameScreen;

	private   Rectangle  highscores_rectangle;

	private   Rectangle  highscores_cancel_rectangle;

	private   Rectangle  highscores_gameover_rectangle;

	private   Rectangle  highscores_gameover_cancel_rectangle;

	private boolean is_highscores_select;
	
	private boolean is_menuleave_select;
	
	private int from_which_screen_to_highscores;
	
	/**
	 * Static per-lamp frame counters, running from 0 up to 100 while the matching flag is set.
	 */
	public static int  channel_fifth_lamp_flash_times;
	public static int  channel_second_lamp_flash_times;
	public static int  channel_third_lamp_flash_times;
	public static int  channel_fouth_lamp_flash_times;
	public static int  channel_first_lamp_flash_times;
	

	private long force ;
	private long last_force;

	//蓝黄通道上面圆弧刚体
	private Body right_body;
	public static Body blue_channel_top_chain_body = null;
	public static Body blue_channel_bottom_chain_body = null;
	//绿通道
	public static Body green_channel_left_chain_body = null;
	public static Body green_channel_right_chain_body = null;
	public static Body right_top_wall_body = null;
	//右侧绿过度刚体
	private static  Body right_yellow_button = null;
	
	//中间两个灯  图片
	private TextureRegion left_middle_effect_textureRegion;
	private int left_middle_plate_flash_times=0;

	//小球数
	private  int ball_number;
	public static Body  dynmic_circle_ball;
	//同一个地方停留计时
	private Vector2 last_position;
	
	private int same_position_times;
	
	//绘制小球纹理
	private TextureRegion dynmic_ball_textureRegion;
	
	//暂停菜单相关
	private PauseGameScreen pauseGameScreen;
	
	//定义暂停状态
	private boolean isPauseRegionTouchDown;
	private boolean isPauseRegionTouchUp;
	private DradeNor game;
	
	private RateScreen rateScreen;

	private	long	begintime;

	private	long	endtime;
	//fps
	float expectFps;
	
	public void DrawHighScoresScene()
	{
		// The position is clamped to [-24, 0] before drawing. Reaching 0 marks the slide-in done,
		// and reaching -24 clears it.
		if(highscoresGameScreen.GetBeginPositionX() >= 0.0f)
		{
			highscoresGameScreen.SetBeginPositionX(0.0f);
			highscoresGameScreen.SetDoneFlag(true);
		}

		if(highscoresGameScreen.GetBeginPositionX() <= -24.0f)
		{
			highscoresGameScreen.SetBeginPositionX(-24.0f);
			highscoresGameScreen.SetDoneFlag(false);
		}
		// Status 5 uses the game-over rectangles, and every other source uses the normal ones.
		if(from_which_screen_to_highscores == 5)
		{
			highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		}else
		{
			highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);

		}
		
		
		highscoresGameScreen.Show(spriteBatch,3);
		highscoresGameScreen.ShowRestartAndMenu(spriteBatch);

		// The step is added after drawing, so it may overshoot the range; the next call clamps it.
		highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX()+highscoresGameScreen.GetStepX());
	}
	//显示评分屏幕
	public void DrawRate()
	{
		// Once rated, the rating popup is never drawn again.
		if(game.hasRate)return;
		if(rateScreen.GetBeginPositionX() >= 0.0f)
		{
			rateScreen.SetBeginPositionX(0.0f);
			rateScreen.SetDoneFlag(true);
		}

		if(rateScreen.GetBeginPositionX() <= -24.0f)
		{
			rateScreen.SetBeginPositionX(-24.0f);
			rateScreen.SetDoneFlag(false);
		}
		rateScreen.Show(spriteBatch);
		rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX()+rateScreen.GetStepX());
	}

	/*****************************************************
	Function: 更新经典游戏运行逻辑
	 */
	public void UpdateGameRunningLogic(float delta)
	{
		// The physics step is a fixed 1/(expectFps + 2) seconds, not delta. For example, expectFps
		// 60 advances 1/62 s per call, with 20 velocity and 130 position iterations.
		world.step(1/(expectFps + 2), 20, 130);
		CheckGameStatus();
		UpdateSpringPosition();
		SetDynmicBallPosition();
		SetFlipperSpeed(delta);
		CheckLeavePipe();
		CheckBallSamePositionTimes();
		CheckBodyActive();
		CheckBlueAndGreenChannelActive();
	}
	/***********************************
		Function: 检测蓝绿通道刚体状态
	 */
	public void CheckBlueAndGreenChannelActive()
	{
		// If both flags are set, the green branch runs last and leaves the green channel active.
		// The isActive checks make each branch act only when the state changes. Both bodies read
		// here must exist before this runs.
		if(ClassicContactListener.blue_channel_flag || ClassicContactListener.green_channel_flag)
		{
			if(ClassicContactListener.blue_channel_flag
					&& !blue_channel_bottom_chain_body.isActive())
			{
				CheckBlueChannel(true);
				CheckGreenChannel(false);
				if(wall!=null) wall.setActive(false);
			}
			if(ClassicContactListener.green_channel_flag
					&& !green_channel_left_chain_body.isActive())
			{
				CheckBlueChannel(false);
				CheckGreenChannel(true);
				if(wall!=null) wall.setActive(false);
			}
		}else
		{
			if(blue_channel_bottom_chain_body.isActive()
					||green_channel_left_chain_body.isActive())
			{
				CheckBlueChannel(false);
				CheckGreenChannel(false);
				if(wall!=null) wall.setActive(true);
			}
		}
	}
	/******************************
		Function: 检测刚体是否活跃,是否恢复中央区域
	 */
	
	public  void CheckBodyActive()
	{
		float x = dynmic_circle_ball.getPosition().x;
		float y = dynmic_circle_ball.getPosition().y;
		/**
		 * 首先判断在那个区域, 0 ~ 15.4  ;23.5 ~ 40 ;0~10.5;
		 */
		if((x>= 0.0f && x< 15.4f && y<= 40f && y>= 23.5f)
				|| (y<= 10.5f && y>=0.0f)
		)
		{
			if(ClassicContactListener.yellow_channel_top_body_flag 
					||ClassicContactListener.blue_channel_flag 
					||ClassicContactListener.green_channel_flag
				)
			{
				
				CheckYellowChannel(true);
				CheckBlueChannel(false);
				CheckGreenChannel(false);
				if(wall!=null) wall.setActive(true);
				// The flags are cleared in the same call, so the 1000 points are added only once
				// per return to a reset zone.
				ClassicContactListener.yellow_channel_top_body_flag = false;				
				ClassicContactListener.blue_channel_flag = false;
				ClassicContactListener.green_channel_flag = false;
				
				total_scores+=1000;
			}
		}
	}
	/***********************************
		Function: 判断小球在关卡中停留过久，重新生成
	 */
	public void CheckBallSamePositionTimes()
	{
		// The ball counts as stuck only above y 20, and only if it moved at most 0.005 on each
		// axis since the last call.
		if(dynmic_circle_ball.getPosition().y>= 20.0f
				&& Math.abs(dynmic_circle_ball.getPosition().x - last_position.x) <= 0.005f 
				&& Math.abs(dynmic_circle_ball.getPosition().y - last_position.y) <= 0.005f)
		{
			same_position_times++;
			// This is an exact match, so it fires once. The new position is below y 20, so the
			// counter resets on the next call.
			if(same_position_times ==120)
			{
				dynmic_circle_ball.setTransform(3.4f, 8.3f, 0f);
				CheckYellowChannel(true);
				CheckBlueChannel(false);
				CheckGreenChannel(false);
				if(wall!=null) wall.setActive(true);
			}
		}else
		{
			same_position_times = 0;
		}
		// This runs after the comparison so the next call compares against this frame's position.
		last_position.x = dynmic_circle_ball.getPosition().x;
		last_position.y = dynmic_circle_ball.getPosition().y;
		
	}
	public void UpdateGamePauseLogic()
	{
		CheckGameStatus();
	}
	public void DrawGamePauseScene()
	{
		DrawGameRunningScene();
		DrawPauseTexture();
	}

	/*****************************************************
	Function: 绘制暂停状态 下的 弹出图片
	 */
	public  void DrawPauseTexture()
	{
		// The step is added before clamping. A positive step slides in to 1.5, or past the right
		// edge to 25.5 when an item was selected. A negative step stops at 1.5 with an item
		// selected, otherwise at -22.5.
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX()+pauseGameScreen.GetStepX());
		if(pauseGameScreen.GetStepX()>0.0f)
		{
			if(is_highscores_select || is_menuleave_select)
			{
				if(pauseGameScreen.GetBeginPositionX() >= 24.0f+1.5f)
				{
					pauseGameScreen.SetBeginPositionX(24.0f+1.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
				}
			}else
			{
				if(pauseGameScreen.GetBeginPositionX() >= 1.5f)
				{
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
			
			}else
			{
				if(is_highscores_select || is_menuleave_select)
				{
					if(pauseGameScreen.GetBeginPositionX() <= 1.5f)
					{
						pauseGameScreen.SetBeginPositionX(1.5f);
						pauseGameScreen.SetDoneFlag(true);
						isPauseRegionTouchUp = false;
					}
				}else
				{
					if(pauseGameScreen.GetBeginPositionX() <= -24.0f+1.5f)
					{
						pauseGameScreen.SetBeginPositionX(-24.0f+1.5f);
						pauseGameScreen.SetDoneFlag(false);
						isPauseRegionTouchUp = false;
						// The selections are cleared only when the popup has fully slid out to the
						// left.
						is_highscores_select = false;
						is_menuleave_select = false;
					}
				}	
		}
		pauseGameScreen.CreateShader();
		//绘制遮罩
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0.0f, 0.0f, 24.0f, 40.0f);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}
	/*****************************************************
	Function: 检查黄色打开关闭通道
	 */
	public static void CheckYellowChannel(boolean close_state)
	{
		// A true close_state activates the top body and deactivates both chains. Null bodies are
		// skipped.
		if(yellow_channel_top_body!=null)
			yellow_channel_top_body.setActive(close_state);
		
		if(yellow_channel_left_chain_body!=null)
			yellow_channel_left_chain_body.setActive(!close_state);
		
		if(yellow_channel_right_chain_body!=null)
			yellow_channel_right_chain_body.setActive(!close_state);
	}
	
	/*****************************************************
	Function: 检查蓝色打开关闭通道
	 */
	public static void CheckBlueChannel(boolean close_state)
	{
		
		// A true close_state activates both blue bodies and deactivates right_yellow_button.
		if(blue_channel_top_chain_body!=null)
			blue_channel_top_chain_body.setActive(close_state);
		
		if(blue_channel_bottom_chain_body!=null)
			blue_channel_bottom_chain_body.setActive(close_state);
		
		if(right_yellow_button!=null)
			right_yellow_button.setActive(!close_state);
	}

	/*****************************************************
	Function: 检查绿色打开关闭通道
	 */
	public static void CheckGreenChannel(boolean close_state)
	{
		
		// A true close_state activates both green chains and deactivates right_top_wall_body.
		if(green_channel_left_chain_body!=null)
			green_channel_left_chain_body.setActive(close_state);
		
		if(green_channel_right_chain_body!=null)
			green_channel_right_chain_body.setActive(close_state);
		
		if(right_top_wall_body!=null)
			right_top_wall_body.setActive(!close_state);
	}
	/*****************************************************
	Function: 设置动态小球的位置
	 */
	public void SetDynmicBallPosition()
	{
		// Element 0 mirrors the ball body so drawing uses the post-step position.
		BodyToElementsMap.classic_body_to_elements.get(0).SetPosition(dynmic_circle_ball.getPosition().x ,dynmic_circle_ball.getPosition().y );
	}

	/*****************************************************
	Function: 更新弹簧位置
	 */
	public void UpdateSpringPosition() {
		//更新弹簧尺寸
		if(BodyToElementsMap.classic_body_to_elements.containsKey(172))
			((SpringElements)BodyToElementsMap.classic_body_to_elements.get(172)).SetWidthAndHeight(1.2f, top_spring.getPosition().y+4.7f);
		// Charging happens only while the ball is in the pipe and the pause region is not pressed.
		if(CheckBallInPipe() && !isPauseRegionTouchDown)
		{
			right_body.setActive(false);
			UpdateFlipper();
			long duration;
			long timeGap;

			if(Gdx.input.isTouched())
			{
				endtime = System.currentTimeMillis();
				timeGap = endtime - begintime;
				// A gap under 20 ms counts as 20, so the charge is never below last_force * 25.
				duration = timeGap <20 ? 20:timeGap;
				try {
					// Charge grows 25 per millisecond held past 20 ms, on top of last_force, and
					// is capped at 9000. With last_force 0, a 200 ms hold gives (0 + 200 - 20) *
					// 25 = 4500, and 380 ms or more gives 9000.
					force = (last_force + duration - 20)*25 < 9000 ? (last_force + duration - 20)*25 : 9000;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		//按压力度向下作用于弹簧
		top_spring.applyForceToCenter(0, -force*2,true);
	}
	
	/**
	 * 绘制经典关卡 游戏场景
	 */
	public void DrawGameRunningScene() 
	{
		DrawingWall();
		DrawSpring();
		DrawTopMiddleLamps();
		DrawMiddleRedLamp();
		DrawRoundButton();
		DrawRoundLamps();
		DrawBottomGreenLamp();
		DrawChannelLamps();
		// Draw order sets overlap. With no yellow or blue flag, the ball is drawn above the middle
		// wall and green channel only when the green flag is set. Otherwise, with either flag, the
		// ball sits above the middle wall but below the green channel.
		if(!ClassicContactListener.yellow_channel_top_body_flag && !ClassicContactListener.blue_channel_flag)			
		{
			if(ClassicContactListener.green_channel_flag)
			{
				DrawingMiddleWall();
				DrawGreenChannel();
				DrawDynmicBall();
			}
			else
			{
				DrawDynmicBall();
				DrawingMiddleWall();
				DrawGreenChannel();
			}
			//为了不遮住绿色通道
		}else
		{
			DrawingMiddleWall();
			DrawDynmicBall();
			DrawGreenChannel();
		}
		DrawLeftRedAndBlueLamp();
		DrawRightYellowLamp();
		DrawBottomFlipper();
		DrawRightTopGreenLamp();
		DrawBottomTrigleEffect();
		DrawFourCircleEffect();
		DrawMiddleGreenLamps();
		DrawYellowLampInWall();
		DrawMiddleTwoYellowLamp();
		DrawScoresChange();
		DrawHighScores();
		DrawBallsRemain();
		DrawLeftMiddlePlateLamp();
	}
	
	/**
	 * 绘制中间两个灯
	 */
	public void DrawLeftMiddlePlateLamp()
	{
		if(ClassicContactListener.left_middle_plate_flag)
		{
			if(left_middle_effect_textureRegion != null && left_middle_plate_flash_times <20)
			{
				spriteBatch.draw(left_middle_effect_textureRegion, 1.2f, 15.9f,1.45f,2.5f);
				// The count advances only when game_status is 0, so the lamp keeps showing without
				// timing out in other states.
				if(game_status == 0 )
				{
					left_middle_plate_flash_times++;
				}	
			}
			if( left_middle_plate_flash_times>=20)
			{
				left_middle_plate_flash_times = 0;
				ClassicContactListener.left_middle_plate_flag = false;	
			}
		}		
	}
	
	/**
	 * 通道小灯
	 */
	public void DrawChannelLamps()
	{
		// Each of the five channel lamps, keyed 242 to 246, shows for 100 counted frames. It then
		// clears its flag and resets that element's flash counters. The count runs even if the
		// texture is null.
		if(ClassicContactListener.channel_first_lamp_flag)
		{
			if(channel_lamp_textureRegion != null)
			{
				DrawLampTexture(channel_lamp_textureRegion, 3.5f, 34.55f,1.6f,1.6f,242,0.0f);
			}
			if(game_status == 0)channel_first_lamp_flash_times++;
		}
		if(ClassicContactListener.channel_first_lamp_flag && channel_first_lamp_flash_times >= 100 )
		{
			channel_first_lamp_flash_times = 0;
			ClassicContactListener.channel_first_lamp_flag = false;
			LampElements lampElements = (LampElements)BodyToElementsMap.classic_body_to_elements.get(242);
			if(lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);

			}
		}
		if(ClassicContactListener.channel_second_lamp_flag)
		{
			if(channel_lamp_textureRegion != null)
			{
				DrawLampTexture(channel_lamp_textureRegion, 1.85f, 32.85f,1.6f,1.6f,243,0.0f);
			}
			if(game_status == 0)channel_second_lamp_flash_times++;
		}
		if(ClassicContactListener.channel_second_lamp_flag && channel_second_lamp_flash_times >= 100 )
		{
			channel_second_lamp_flash_times = 0;
			ClassicContactListener.channel_second_lamp_flag = false;
			LampElements lampElements = (LampElements)BodyToElementsMap.classic_body_to_elements.get(243);
			if(lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);

			}
		}
		if(ClassicContactListener.channel_third_lamp_flag)
		{
			if(channel_lamp_textureRegion != null)
			{
				DrawLampTexture(channel_lamp_textureRegion, 1.0f, 30.7f,1.6f,1.6f,244,0.0f);
			}
			if(game_status == 0)channel_third_lamp_flash_times++;
		}
		if(ClassicContactListener.channel_third_lamp_flag && channel_third_lamp_flash_times >= 100 )
		{
			channel_third_lamp_flash_times = 0;
			ClassicContactListener.channel_third_lamp_flag = false;
			LampElements lampElements = (LampElements)BodyToElementsMap.classic_body_to_elements.get(244);
			if(lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);

			}
		}
		if(ClassicContactListener.channel_fouth_lamp_flag)
		{
			if(channel_lamp_textureRegion != null)
			{
				DrawLampTexture(channel_lamp_textureRegion, 0.9f, 28.25f,1.6f,1.6f,245,0.0f);
			}
			if(game_status == 0)channel_fouth_lamp_flash_times++;
		}
		if(ClassicContactListener.channel_fouth_lamp_flag && channel_fouth_lamp_flash_times >= 100 )
		{
			channel_fouth_lamp_flash_times = 0;
			ClassicContactListener.channel_fouth_lamp_flag = false;
			LampElements lampElements = (LampElements)BodyToElementsMap.classic_body_to_elements.get(245);
			if(lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);

			}
		}
		if(ClassicContactListener.channel_fifth_lamp_flag)
		{
			if(channel_lamp_textureRegion != null)
			{
				DrawLampTexture(channel_lamp_textureRegion, 1.45f, 25.8f,1.6f,1.6f,246,0.0f);
			}
			if(game_status == 0)channel_fifth_lamp_flash_times++;
		}
		if(ClassicContactListener.channel_fifth_lamp_flag && channel_fifth_lamp_flash_times >= 100 )
		{
			channel_fifth_lamp_flash_times = 0;
			ClassicContactListener.channel_fifth_lamp_flag = false;
			LampElements lampElements = (LampElements)BodyToElementsMap.classic_body_to_elements.get(246);
			if(lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);

			}
		}
	}
	/**
	 * 绘制弹簧
	 */
	public void DrawSpring()
	{
		//绘制弹簧
		if(	BodyToElementsMap.classic_body_to_elements.containsKey(172))
		{
			SpringElements springElements = (SpringElements)BodyToElementsMap.classic_body_to_elements.get(172);
			if(springElements != null && classic_spring_texture!=null)
			{
				springElements.DrawDynmicBitmap(spriteBatch, classic_spring_texture, springElements.GetX(), springElements.GetY(),springElements.GetWidth(),springElements.GetHeight());
			}
		}	
	}

	/**
	 * 绘制剩余小球个数
	 */
	public void DrawBallsRemain()
	{
		for(int i = 0 ;i < ball_number;i++)
		{
			BodyElements bodyElements = BodyToElementsMap.classic_body_to_elements.get(0);
			if(bodyElements != null && dynmic_ball_textureRegion != null)
			{
				// Icons stack upward from y 1.15 in 1.0 steps: three balls draw at 1.15, 2.15 and
				// 3.15.
				bodyElements.DrawDynmicBitmap(spriteBatch, dynmic_ball_textureRegion, 22.2f,i*1.0f+1.15f,1.25f,1.25f);
			}
		}
	}
	/**
	 * 绘制高分
	 */
	public void DrawHighScores()
	{
		if(highscores_font != null)
		{
			spriteBatch.draw(highscores_font, 17.5f, 38.45f,6.3f,1.2f);
		}
		if(scores_class != null)
		{
			scores_class.SetScale(0.045f, 0.04f);
			// Shows whichever is larger, the stored high score at index 3 or the running total.
			if( highscoresGameScreen!= null &&  highscoresGameScreen.GetHighScores(3) > total_scores)
			{
				scores_class.DrawWrapped(spriteBatch, highscoresGameScreen.GetHighScores(3), 16.8f,37.0f,7.0f, NumberClass.HAlignment.RIGHT);	 
			}else
			{
				scores_class.DrawWrapped(spriteBatch, total_scores, 16.8f,37.0f,7.0f, NumberClass.HAlignment.RIGHT);
			}
			// Cleared after each draw because the same instance also draws the current score.
			scores_class.ClearNumberArray();
		}
	}
	/**
	 * 绘制得分
	 */
	public void DrawScoresChange()
	{
		if(scores_class != null)
		{
			scores_class.SetScale(0.045f, 0.04f);
			scores_class.DrawWrapped(spriteBatch, total_scores, 0.2f,38.15f,7.4f, NumberClass.HAlignment.CENTER);
			scores_class.ClearNumberArray();
		}
	}
}
