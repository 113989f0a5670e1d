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
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * A single screen that handles touches and draws every state by game_status. 0 is running, 1
 * pause, 2 game over, 3 gold running, 4 high scores, 5 leave to menu, 6 settings and 7 help.
 */
public class GameScreen extends InputAdapter implements Screen
{
	/**
	 * These statics are shared with other classes through GameScreen rather than through an
	 * instance.
	 */
	static public Body dynmic_circle_ball;
	static public SpriteBatch spriteBatch;
	static public Body spring_top;
	static public Body right_body;
	static public int fps = 0;
	private OrthographicCamera camera;
	private Rectangle pipe_rectangle;
	private Rectangle highscores_restart_rectangle;
	private Rectangle highscores_menu_rectangle;
	private int game_status;
	private int last_game_status;
	private int from_which_screen_to_highscores;
	private CircularQueue circleQueue;
	private float expectFps;
	public HighScoresGameScreen highscoresGameScreen;
	private PauseGameScreen pauseGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	private RateScreen rateScreen;
	private boolean isPauseRegionTouchDown; // 是否在暂停区域触摸按下
	private boolean isPauseRegionTouchUp; // 是否在暂停区域触摸弹起
	private boolean is_highscores_select;
	private boolean is_menuleave_select;
	private boolean isLeftFlipperDown; // 左挡板
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown; // 右挡板
	private boolean isRightFlipperUp;
	private boolean isGoldLeftFlipperDown; // 黄金左挡板
	private boolean isGoldLeftFlipperUp;
	private boolean isGoldRightFlipperDown; // 黄金右挡板
	private boolean isGoldRightFlipperUp;
	private boolean is_used;
	private long force;
	private long last_force;
	private long begintime;
	private long endtime;
	private TextureRegion game_help_texture;
	private boolean is_help_touch_up;
	private Vector3 touchPoint;
	private DradeNor game;
	
	public void UpdateGamePauseInTouchDown()
	{
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// The close button is a circle of radius 2.5 centred 20.7 right of the panel's x, at y =
		// 30.
		if(OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f, 30.0f, 2.5f, touchPoint.x, touchPoint.y)) // 点击暂停界面取消的关闭按钮
			if(pauseGameScreen.GetDoneFlag())
				pauseGameScreen.SetPauseCancelRegionTouchdown(true);
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(), touchPoint.x, touchPoint.y)) // 点击重新开始按钮
			if(pauseGameScreen.GetDoneFlag())
				pauseGameScreen.SetPauseRestartRegionTouchdown(true);
			
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(), touchPoint.x, touchPoint.y)) // 点击高分榜
			if(pauseGameScreen.GetDoneFlag())
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
			
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(), touchPoint.x, touchPoint.y)) // 点击继续游戏
			if(pauseGameScreen.GetDoneFlag())
				pauseGameScreen.SetPauseResumeRegionTouchdown(true);
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(), touchPoint.x, touchPoint.y)) // 点击菜单
			if(pauseGameScreen.GetDoneFlag())
				pauseGameScreen.SetPauseMenuRegionTouchdown(true);
	}
	
	public void UpdateGameHighScoresInTouchDown()
	{
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		// Value 2 shows the rate prompt while unrated, or otherwise the restart and menu buttons.
		// Every other value offers only a cancel button.
		if(from_which_screen_to_highscores != 2)
		{
			// The cancel hit circle is centred 2.1 in from the cancel rectangle's corner (-0.4 +
			// 2.5) with radius 2.5.
			if(OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x - 0.4f + 2.5f, highscoresGameScreen.GetCancelRectangle().y - 0.4f + 2.5f, 2.5f, touchPoint.x, touchPoint.y))
			{
				if(highscoresGameScreen.GetDoneFlag()) 
					highscoresGameScreen.SetCancelButtonTouchDown(true);
				else
					highscoresGameScreen.SetCancelButtonTouchDown(false);
			}
			else
				highscoresGameScreen.SetCancelButtonTouchDown(false);
		}
		else
		{
			if(!game.hasRate)
			{
				if(OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touchPoint.x, touchPoint.y) && rateScreen.GetDoneFlag())
				{
					rateScreen.SetLaterButtonTouchDown(true);
				}
				else if(OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touchPoint.x, touchPoint.y) && rateScreen.GetDoneFlag())
				{
					rateScreen.SetRateButtonTouchDown(true);
				}

			}
			else
			{
				if(OverlapTester.pointInRectangle(highscores_restart_rectangle, touchPoint.x, touchPoint.y))
				{
					if(highscoresGameScreen.GetDoneFlag())
						highscoresGameScreen.SetRestartTouchDown(true);
				}
				
				if(OverlapTester.pointInRectangle(highscores_menu_rectangle, touchPoint.x, touchPoint.y))
				{
					if(highscoresGameScreen.GetDoneFlag())
						highscoresGameScreen.SetMenuTouchDown(true);
				}
			}
		}
	}
	
	public void UpdateGameMenuLeaveInTouchDown()
	{
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		if(OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x - 0.4f + 2.5f, menuLeaveScreen.GetLeaveCancelRectangle().y - 0.4f + 2.5f, 2.5f, 
				touchPoint.x, touchPoint.y))
		{
			if(menuLeaveScreen.GetDoneFlag())
				menuLeaveScreen.SetCancelButtonTouchDown(true);
		}
		
		if(OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(), touchPoint.x, touchPoint.y))
			if(menuLeaveScreen.GetDoneFlag())
				menuLeaveScreen.SetConfirmButtonTouchDown(true);
	}
	
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		switch(game_status)
		{
			case 0:
				// Type 0 drives the normal flippers and type 3 drives the gold flippers.
				UpdateGameRunningInTouchUp(screenX, screenY, 0);
				CheckGameStatus();
				break;
			case 1:
				UpdateGamePauseInTouchUp();
				CheckGameStatus();
				break;
			case 2:
				// The game-over state ignores touches.
				break;
			case 3:
				UpdateGameRunningInTouchUp(screenX, screenY, 3);
				CheckGameStatus();
				break;
			case 4:
				UpdateGameHighScoresInTouchUp();
				CheckGameStatus();
				break;
			case 5:
				UpdateGameMenuLeaveInTouchUp();
				CheckGameStatus();
				break;
			case 6:
				UpdateGameSettingInTouchUp();
				CheckGameStatus();
				break;
			case 7:
				is_help_touch_up = true;
				break;
			default:
				break;
		}
		
		// Returning false leaves the event unconsumed.
		return false;
	}
	
	public void UpdateGameRunningInTouchUp(int screenX, int screenY, int type)
	{
		camera.unproject(touchPoint.set(screenX, screenY, 0));
		if(isPauseRegionTouchDown)
		{
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;
			pauseGameScreen.SetStepX(2);
			// Keep the charge built up before pausing, so spring charging resumes from it instead
			// of from zero.
			last_force = force;
		}
		else
		{
			// Releasing the plunger outside the pause button drops all charge, which lets the
			// spring go on the next UpdateSpringStatus.
			force = 0;
			last_force = 0;
			if(JudgeBallInPipe())
			{
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class))
					PinballSound.PlaySound((LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class)));
				right_body.setActive(false);
			}
			else
			{
				right_body.setActive(true);
				
				// Touch points are in camera units on a 24 x 40 field. x = 12 falls in both
				// halves, so a release exactly there lifts both flippers.
				if(touchPoint.x >= 0 && touchPoint.x <= 12 && touchPoint.y >= 0 && touchPoint.y <= 40) // 左挡板
				{
					if(type == 0)
					{
						isLeftFlipperDown = false;
						isLeftFlipperUp = true;
					}
					else if(type == 3)
					{
						isGoldLeftFlipperDown = false;
						isGoldLeftFlipperUp = true;
					}
				}
				
				if(touchPoint.x <= 24 && touchPoint.x >= 12 && touchPoint.y >= 0 && touchPoint.y <= 40) // 右挡板
				{
					if(type == 0)
					{
						isRightFlipperDown = false;
						isRightFlipperUp = true;
					}
					else if(type == 3)
					{
						isGoldRightFlipperDown = false;
						isGoldRightFlipperUp = true;
					}
				}
			}
		}
	}
	
	public void UpdateGamePauseInTouchUp()
	{
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if(pauseGameScreen.GetPauseCancelRegionTouchdown()) // 点击暂停界面取消的关闭按钮
			if(pauseGameScreen.GetDoneFlag())
			{
				pauseGameScreen.SetPauseCancelRegionTouchdown(false);
				pauseGameScreen.SetPauseCancelRegionTouchup(true);
				pauseGameScreen.SetStepX(-2);
				is_highscores_select = false;
				is_menuleave_select = false;
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
					PinballSound.PlayMusic((LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class)));
				
				PlayButtonSound();
			}
		
		if(pauseGameScreen.GetPauseRestartRegionTouchdown()) // 点击重新开始按钮
			if(pauseGameScreen.GetDoneFlag())
			{
				pauseGameScreen.SetPauseRestartRegionTouchdown(false);
				pauseGameScreen.SetPauseRestartRegionTouchup(true);
				PlayButtonSound();
				InitGameStatus();
			}
			
		if(pauseGameScreen.GetPauseHighScoresRegionTouchdown()) // 点击高分榜
			if(pauseGameScreen.GetDoneFlag())
			{
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
				pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
				pauseGameScreen.SetStepX(2);
				highscoresGameScreen.SetStepX(2);
				is_highscores_select = true;
				PlayButtonSound();
			}

		if(pauseGameScreen.GetPauseResumeRegionTouchdown()) // 点击继续游戏
			if(pauseGameScreen.GetDoneFlag())
			{
				pauseGameScreen.SetPauseResumeRegionTouchdown(false);
				pauseGameScreen.SetPauseResumeRegionTouchup(true);
				is_highscores_select = false;
				is_menuleave_select = false;
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
					PinballSound.PlayMusic((LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class)));
				
				PlayButtonSound();
			}
		
		if(pauseGameScreen.GetPauseMenuRegionTouchdown()) // 点击菜单
			if(pauseGameScreen.GetDoneFlag())
			{
				pauseGameScreen.SetPauseMenuRegionTouchdown(false);
				pauseGameScreen.SetPauseMenuRegionTouchup(true);
				pauseGameScreen.SetStepX(2);
				menuLeaveScreen.SetStepX(2);
				is_menuleave_select = true;
				PlayButtonSound();
			}
		
		// The done flag is cleared after every release. DrawPauseTexture sets it again next frame
		// while the panel still rests at 1.5.
		pauseGameScreen.SetDoneFlag(false);
	}
	
	public void UpdateGameHighScoresInTouchUp()
	{
		if(from_which_screen_to_highscores == 2)
		{
			if(!game.hasRate)
			{
				if(rateScreen.GetLaterButtonTouchDown()) 
				{
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					// Both "later" and "rate" mark the game as rated, in memory and in storage, so
					// the prompt is not offered again.
					game.hasRate = true;
					game.storeHasRate(true);
				}
				
				if(rateScreen.GetRateButtonTouchDown()) 
				{
					PlayButtonSound();
					rateScreen.SetRateButtonTouchDown(false);
					
					// After marking as rated, message 2 is sent to the activity handler.
					game.hasRate = true;
					game.storeHasRate(true);
					
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(2);
				}
			}
			else
			{
				if(highscoresGameScreen.GetRestartTouchDown()) 
				{
					PlayButtonSound();
					InitGameStatus();			
				}
				
				if(highscoresGameScreen.GetMenuTouchDown())
				{
					PlayButtonSound();
					ReturnMainMenu();
				}
			}
		}
		else
		{
			if(highscoresGameScreen.GetCancelButtonTouchDown()) 
				if(highscoresGameScreen.GetDoneFlag())
				{
					PlayButtonSound();
					highscoresGameScreen.SetCancelButtonTouchDown(false);
					highscoresGameScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2);
					if(from_which_screen_to_highscores != 2)
						highscoresGameScreen.SetStepX(-2);
					else
						highscoresGameScreen.SetStepX(0);
				}
		}
		
		highscoresGameScreen.SetDoneFlag(false);
	}
	
	public void UpdateGameMenuLeaveInTouchUp()
	{
		if(menuLeaveScreen.GetCancelButtonTouchDown())
		{
			if(menuLeaveScreen.GetDoneFlag())
			{
				menuLeaveScreen.SetCancelButtonTouchDown(false);
				menuLeaveScreen.SetCancelButtonTouchUp(true);
				pauseGameScreen.SetStepX(-2);
				menuLeaveScreen.SetStepX(-2);
				PlayButtonSound();
			}
		}
			
		if(menuLeaveScreen.GetConfirmButtonTouchDown())
		{
			if(menuLeaveScreen.GetDoneFlag())
			{
				menuLeaveScreen.SetConfirmButtonTouchDown(false);
				menuLeaveScreen.SetConfirmButtonTouchUp(true);
				PlayButtonSound();
			}
		}
		
		menuLeaveScreen.SetDoneFlag(false);
	}
	
	public void UpdateSpringStatus()
	{
		if(JudgeBallInPipe() && !isPauseRegionTouchDown)
		{
			// The right body stays inactive while the ball sits in the pipe and is reactivated on
			// the first release once it has left.
			right_body.setActive(false);
			
			UpdateFlipper();
			
			if(Gdx.input.isTouched())
			{
				endtime = System.currentTimeMillis();
				
				long delta_time = endtime - begintime;
				
				try
				{
					// Charge grows 25 units per held millisecond after the first 20, capped at
					// 11000, e.g. a 200 ms hold from zero gives (200 - 20) * 25 = 4500, and 460 ms
					// reaches the cap. Only the upper bound is clamped, so a hold under 20 ms from
					// zero gives a negative value.
					force = (last_force + delta_time - 20) * 25 < 11000 ? (last_force + delta_time - 20) * 25 : 11000;
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}

		// This runs every frame, even when the ball is outside the pipe. Long arithmetic pushes
		// the spring down by 1.5 times the charge, so 11000 gives -16500. Once force is back at 0
		// the spring is no longer held.
		spring_top.applyForceToCenter(0, -force * 3 / 2, true);
	}
	
	public boolean JudgeBallInPipe()
	{
		// The ball position is shifted by 0.3 on both axes before the pipe test.
		float x = dynmic_circle_ball.getPosition().x + 0.3f;
		float y = dynmic_circle_ball.getPosition().y + 0.3f;
		
		if(OverlapTester.pointInRectangle(pipe_rectangle, x, y))
			return true;
		
		return false;
	}
	
	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(16384); // 清除颜色缓冲区

		// The input processor is set again every frame, so this screen keeps receiving touches and
		// the back key after other screens change it.
		Gdx.input.setInputProcessor(this); // 设置事件处理器为自身
		Gdx.input.setCatchBackKey(true);

		int fps = Gdx.graphics.getFramesPerSecond();
		GameScreen.fps = fps;
		
		// Only normal running frames feed the queue, so pauses and menus do not drag the mean
		// down.
		if(game_status == 0)
			circleQueue.PushData(fps);
		
		// Until the fps queue fills, the current fps is rounded up to 23, 30, 40, 50 or 60, e.g.
		// 35 gives 40. Afterwards the queue mean is used, floored at 23.
		if(!circleQueue.isQueueFull())
		{
			if(fps <= 23)
			{
				expectFps = 23;
			}
			else if(fps > 23 && fps <= 30)
			{
				expectFps = 30;
			}
			else if(fps > 30 && fps <= 40)
			{
				expectFps = 40;
			}
			else if(fps > 40 && fps <= 50)
			{
				expectFps = 50;
			}
			else
			{
				expectFps = 60;
			}
		}
		else
		{
			expectFps = circleQueue.GetMean();
			
			if(expectFps <= 23) // 帧率过低时按最低fps计算
				expectFps = 23;

		}

		// Every Draw method runs inside this single begin/end pair and must not begin or end the
		// batch itself.
		spriteBatch.begin();
		
		switch(game_status)
		{
			case 0:
				UpdateGameRunningLogic(delta);
				DrawGameRunningScene();
				break;
			case 1:
				UpdateGamePauseLogic();
				DrawGamePauseScene();
				break;
			case 2:
				UpdateGameOverLogic();
				DrawGameOverScene();
				break;
			case 3:
				UpdateGameGoldRunningLogic(delta);
				DrawGameGoldRunningScene();
				break;
			case 4:
				UpdateGameHighScoresLogic();
				DrawGameHighScoresScene();
				DrawRate();
				break;
			case 5:
				UpdateGameMenuLeaveLogic();
				DrawGameMenuLeaveScene();
				break;
			case 6:
				UpdateGameSettingLogic();
				DrawGameSettingScene();
				break;
			case 7:
				UpdateGameHelpLogic();
				DrawGameHelpScene();
				break;
		}
		
		spriteBatch.end();
	}
	
	public  float GetExpectFPS()
	{
		return expectFps;
	}
	
	public void DrawGameRunningScene()
	{
		DrawBottomBackground(); // draw bottom background
		DrawMiddleIronBackground(); // draw middle iron background
		DrawLeftIron(); // draw left iron
		DrawTopIron(); // draw top iron
		DrawRotateCircleGround(); // draw rotate ball ground
		DrawLeftTopColorChange(); // draw left top color change
		DrawGoldChannel(); // draw gold channel
		DrawOuterlayerChannel(); // draw outerlayer channel
		DrawDynmicBall(); // draw ball
		DrawTopBackground(); // draw top background
		DrawScores(); // draw scores
		DrawHighScores(); // draw highscores
		DrawSpring(); // draw spring
		DrawMiddlePlate(); // draw middle plate
		DrawFlipper(); // draw flipper
		DrawLeftLamp(); // draw left lamp
		DrawTopLamp(); // draw top lamp
		DrawBallsRemain(); // draw balls remain
		DrawOuterLayoutSensor(); // draw outer layout sensor
		DrawFourBallContactEffect(); // draw four ball contact effect
		DrawTwoTrigleContactEffect(); // draw two triangle contact effect
		DrawMiddlePlateContactEffect(); // draw middle plate contact effect
		DrawTopRingPlateContactEffect(); // draw top ring plate contact effect
		DrawLeftTopPlateContactEffect(); // draw left top plate contact effect
		DrawGoldTextureInRunning(); // draw gold
	}
	
	public void DrawGameGoldRunningScene()
	{
		DrawBottomBackground(); // draw bottom background
		DrawMiddleIronBackground(); // draw middle iron background
		DrawLeftIron(); // draw left iron
		DrawTopIron(); // draw top iron
		DrawRotateCircleGround(); // draw rotate ball ground
		DrawLeftTopColorChange(); // draw left top color change
		DrawGoldChannel(); // draw gold channel
		DrawOuterlayerChannel(); // draw outerlayer channel
		DrawDynmicBall(); // draw ball
		DrawTopBackground(); // draw top background
		DrawScores(); // draw scores
		DrawHighScores(); // draw highscores
		DrawSpring(); // draw spring
		DrawMiddlePlate(); // draw middle plate
		DrawTopRingPlate(); // draw top ring plate
		DrawLeftTopPlate(); // draw left top plate
		DrawFlipper(); // draw flipper
		DrawLeftLamp(); // draw left lamp
		DrawTopLamp(); // draw top lamp
		DrawBallsRemain(); // draw balls remain
		DrawOuterLayoutSensor(); // draw outer layout sensor
		DrawFourBallContactEffect(); // draw four ball contact effect
		DrawTwoTrigleContactEffect(); // draw two triangle contact effect
		DrawMiddlePlateContactEffect(); // draw middle plate contact effect
		DrawTopRingPlateContactEffect(); // draw top ring plate contact effect
		DrawLeftTopPlateContactEffect(); // draw left top plate contact effect
		DeawTopLampContactEffect(); // draw top lamp contact effect
		DrawGoldTextureInGoldRunning(); // draw gold
	}
	
	public void DrawPauseTexture()
	{
		// The pause panel slides by its step each frame. It rests at 1.5 on screen and only then
		// sets the done flag. It parks at 25.5 when a sub-screen is chosen and at -22.5 when
		// dismissed. Touch handlers act only while the done flag is set.
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());
		if(pauseGameScreen.GetStepX() > 0)
		{
			if(!is_highscores_select && !is_menuleave_select)
			{
				if(pauseGameScreen.GetBeginPositionX() >= 1.5f)
				{
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
			else
			{
				if(pauseGameScreen.GetBeginPositionX() >= 25.5f)
				{
					pauseGameScreen.SetBeginPositionX(25.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
				}
			}
		}
		else
		{
			if(!is_highscores_select && !is_menuleave_select)
			{
				if(pauseGameScreen.GetBeginPositionX() <= -22.5f)
				{
					pauseGameScreen.SetBeginPositionX(-22.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
			}
			else
			{
				if(pauseGameScreen.GetBeginPositionX() <= 1.5f)
				{
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
		}
		
		pauseGameScreen.CreateShader();
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0, 0, 24, 40);
		pauseGameScreen.Show(spriteBatch);
		// The shader is created before drawing and disposed after it, once per drawn frame.
		pauseGameScreen.dispose();
	}
	
	public void DrawGamePauseScene()
	{
		// The pause overlay is drawn over the scene of the state paused from. Any other previous
		// state draws nothing here.
		if(last_game_status == 0)
		{
			DrawGameRunningScene();
			DrawPauseTexture();
		}
		else if(last_game_status == 3)
		{
			// The gold state redraws the normal running scene plus the gold texture, not the full
			// gold scene.
			DrawGameRunningScene();
			DrawGoldTextureInGoldRunning();
			DrawPauseTexture();
		}
	}
	
	public void DrawGameSettingScene()
	{
		// The pause scene is drawn first as the backdrop of this overlay.
		DrawGamePauseScene();
		if(game_status == 6)
			DrawOptionScene();
	}
	
	public void DrawGameHighScoresScene()
	{
		DrawGamePauseScene();
		if(game_status == 4)
			DrawHighScoresScene();
	}
	
	public void DrawGameMenuLeaveScene()
	{
		DrawGamePauseScene();
		if(game_status == 5)
			DrawMenuLeaveScene();
	}
	
	public void DrawGameHelpScene()
	{
		DrawGameRunningScene();
		if(!is_used)
		{
			if(game_help_texture != null)
				spriteBatch.draw(game_help_texture, 0, 0, 24, 40);
		}
	}
	
	public void DrawGameOverScene()
	{
		DrawGameRunningScene();
	}
	
	public void DrawMenuLeaveScene()
	{
		if(menuLeaveScreen.GetBeginPositionX() >= 0)
		{
			menuLeaveScreen.SetBeginPositionX(0);
			menuLeaveScreen.SetDoneFlag(true);
		}
		
		if(menuLeaveScreen.GetBeginPositionX() <= -24)
		{
			menuLeaveScreen.SetBeginPositionX(-24);
			menuLeaveScreen.SetDoneFlag(false);
		}
		
		menuLeaveScreen.Show(spriteBatch);
		// The position is stepped after drawing, so the clamps above correct any overshoot one
		// frame later. They pin it to 0 (done) or -24 (hidden).
		menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() + menuLeaveScreen.GetStepX());
	}
}
