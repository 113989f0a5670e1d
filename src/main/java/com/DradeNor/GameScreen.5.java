package com.DradeNor;
import com.DradeNor.ContactListener.BodyContactListener;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

public class GameScreen extends InputAdapter implements Screen {
	
	// frames desired per second
	private float expectFps;
	
	public HighScoresGameScreen highscoresGameScreen;
	private PauseGameScreen pauseGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	
	private Rectangle highscores_cancel_rectangle;
	private Rectangle highscores_gameover_cancel_rectangle;
	private Rectangle highscores_gameover_rectangle;
	private Rectangle highscores_rectangle;
	
	private int sleep_frame;
	
	// game status: 0 running, 1 pause, 2 game over, 3 gold channel running,
	// 4 high scores, 5 menu leave, 6 setting, 7 help
	private int game_status;
	private int last_game_status;
	private boolean isPauseRegionTouchUp;
	
	public static int totalScore;
	
	/* which screen the high scores were opened from: 2 - game over, otherwise the pause scene */
	private int from_which_screen_to_highscores;
	
	private boolean is_used; // help scene
	private boolean is_help_touch_up; // help scene
	
	/*********** box2d stuff **********/
	private World world;
	
	public static Body[] four_circle_ball_body = new Body[4];
	public static Body[] top_iron_body = new Body[3];
	public static Body[] left_top_ball = new Body[4];
	public static Body[] left_top_rectangle = new Body[2];
	public static Body[] gold_ball_body = new Body[3];
	public static Body[] gold_connect_flipper = new Body[2];
	
	public static Body top_ring_body;
	public static Body wall_body1;
	public static Body wall_body2;
	
	public static Body middle_top_circle_sensor;
	public static Body[] left_top_three_line_sensor = new Body[3];
	public static Body dynmic_circle_ball;
	
	public static Body leftFlipper;
	public static Body rightFlipper;
	
	public static Body goldLeftFlipper;
	public static Body goldRightFlipper;
	public static Body goldLeftFlipperAnchor;
	public static Body goldRightFlipperAnchor;
	
	public static Body gold_outer_wall;
	public static Body gold_inner_wall;
	
	public static RevoluteJoint leftFlipperJoint;
	public static RevoluteJoint rightFlipperJoint;
	
	public static RevoluteJoint goldLeftFlipperJoint;
	public static RevoluteJoint goldRightFlipperJoint;
	
	private int ball_number;
	private boolean isLeftFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;
	private int left_flipper_up_step_remain_number;
	private int left_flipper_down_step_remain_number;
	private int right_flipper_up_step_remain_number;
	private int right_flipper_down_step_remain_number;
	private Vector2 leftAnchorPos;
	private Vector2 rightAnchorPos;
	
	private boolean isGoldLeftFlipperDown;
	private boolean isGoldLeftFlipperUp;
	private boolean isGoldRightFlipperDown;
	private boolean isGoldRightFlipperUp;
	private int gold_left_flipper_up_step_remain_number;
	private int gold_left_flipper_down_step_remain_number;
	private int gold_right_flipper_up_step_remain_number;
	private int gold_right_flipper_down_step_remain_number;
	private Vector2 goldLeftFlipperAnchorPos;
	private Vector2 goldRightFlipperAnchorPos;
	
	public static SpriteBatch spriteBatch; 
	
	// draw the high scores menu when clicked
	public void DrawHighScoresScene() 
	{
		// clamp the sliding position and set the done flag
		if (highscoresGameScreen.GetBeginPositionX() >= 0.0f)
		{
			highscoresGameScreen.SetBeginPositionX(0.0f);
			highscoresGameScreen.SetDoneFlag(true);
		}
		if (highscoresGameScreen.GetBeginPositionX() <= -24.0f)
		{
			highscoresGameScreen.SetBeginPositionX(-24.0f);
			highscoresGameScreen.SetDoneFlag(false);
		}
		
		// Status 2 selects the game-over button layout; any other source uses the pause layout.
		if (from_which_screen_to_highscores == 2)
		{
			highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		}
		else
		{
			highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		}
		
		highscoresGameScreen.Show(spriteBatch, 0);
		highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
		highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX() + 
				highscoresGameScreen.GetStepX());
	}

	public void UpdateGameRunningWorld(boolean flag)
	{
		// The loop bounds match the array sizes declared above. If an array is resized, its loop
		// here must change too.
		for (int i = 0;i < 4;i++)
		{
			four_circle_ball_body[i].setActive(flag);
		}
		
		for (int i = 0;i < 3;i++)
		{
			top_iron_body[i].setActive(flag);
		}
		
		for (int i = 0;i < 4;i++)
		{
			left_top_ball[i].setActive(flag);
		}
		
		for (int i = 0;i < 2;i++)
		{
			left_top_rectangle[i].setActive(flag);
		}
		
		top_ring_body.setActive(flag);
		
		middle_top_circle_sensor.setActive(flag);
		
		wall_body1.setActive(flag);
		wall_body2.setActive(flag);
		
		for (int i = 0;i < 3;i++)
		{
			left_top_three_line_sensor[i].setActive(flag);
		}
	}
	
	public void UpdateGoldGameRunningWorld(boolean flag)
	{
		gold_outer_wall.setActive(flag);
		gold_inner_wall.setActive(flag);
		
		gold_connect_flipper[0].setActive(flag);
		gold_connect_flipper[1].setActive(flag);
		
		goldLeftFlipperAnchor.setActive(flag);
		goldRightFlipperAnchor.setActive(flag);
		goldLeftFlipper.setActive(flag);
		goldRightFlipper.setActive(flag);
		
		gold_ball_body[0].setActive(flag);
		gold_ball_body[1].setActive(flag);
		gold_ball_body[2].setActive(flag);
	}
	
	// update the game running world
	public void UpdateGameRunningLogic(float delta)
	{
		CheckGameStatus();
		SetFlipperSpeed(delta);
		SetDynmicBodyPosition();
		// judge wether the ball should be transfrom
		JudgeTransfromSensor();
		CheckLeavePipe();
		// set the flipper if ball sensor
		CheckFlipperSensor();
		// check if dynmic ball keeps at the same position
		CheckBallSamePositionTimes();
		// This runs last so that the motor speeds and body positions set above take effect in this
		// step.
		world.step(1 / expectFps, 20, 100);		
	}
	
	// update the pause world
	public void UpdateGamePauseLogic()
	{
		// check if pausescence status is changed(such as touch continue, etc.)
		CheckGameStatus();
	}
	
	// update the setting world
	public void UpdateGameSettingLogic()
	{
		CheckGameStatus();
	}
	
	// update the high scores world
	public void UpdateGameHighScoresLogic()
	{
		CheckGameStatus();
	}
	
	public void UpdateHighScores()
	{
		
		highscoresGameScreen.UpdateArrayListAndFile("22222", totalScore, 0);
	}
	
	// update the menu leave logic
	public void UpdateGameMenuLeaveLogic()
	{
		CheckGameStatus();
	}
	
	public void UpdateGameHelpLogic()
	{
		CheckGameStatus();
	}
	
	public void UpdateGameGoldRunningLogic(float delta)
	{
		CheckGameStatus();
		SetGoldFlipperSpeed(delta);
		if (BodyContactListener.gold_gamerunning_right_flag)
		{
			// The gold world steps with a larger time step than the normal world. At 60 fps this
			// is 1/30 s when the right flag is set, otherwise 3 / 124 ≈ 0.024 s. expectFps must be
			// nonzero for either.
			world.step(2 / expectFps, 10, 35);
		}
		else
		{
			world.step(3 / ((expectFps + 2) * 2), 10, 35);   
		}
		SetGoldDynmicBodyPosition();
	}
	
	// update the game over world
	public void UpdateGameOverLogic()
	{
		UpdateHighScores();
			
		UpdateFlipper();
		
		CheckGameStatus();
		
		// AssetManager.get throws if the asset is not loaded, so the loaded check must come first.
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
		{
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_first, Music.class));
		}
	}
	
	/**
	 * This puts all four flippers back at rest, static and in the up state. It runs every frame
	 * during game over.
	 */
	public void UpdateFlipper()
	{
		leftFlipper.setTransform(leftAnchorPos, 0);
		leftFlipper.setType(BodyDef.BodyType.StaticBody);
		rightFlipper.setTransform(rightAnchorPos, 0);
		rightFlipper.setType(BodyDef.BodyType.StaticBody);
		
		goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos, 0);
		goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		goldRightFlipper.setTransform(goldRightFlipperAnchorPos, 0);
		goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		
		isLeftFlipperDown = false;
		isRightFlipperDown = false;
		isLeftFlipperUp = true;
		isRightFlipperUp = true;
		
		isGoldLeftFlipperDown = false;
		isGoldRightFlipperDown = false;
		isGoldLeftFlipperUp = true;
		isGoldRightFlipperUp = true;
	}
	
	/**
	 * The up and down step counters trade one unit per frame, so their sum never changes while a
	 * flipper moves; each stays within 0..3. A counter at 0 means the flipper has finished
	 * travelling, so it is snapped to its exact end pose and made static. Without the snap, the
	 * motor would leave it at whatever angle the last step reached.
	 */
	public void SetFlipperSpeed(float delta)
	{
		if (left_flipper_up_step_remain_number ==
				0)
		{
			leftFlipper.setTransform(leftAnchorPos,
					0.95f);
			leftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (left_flipper_down_step_remain_number ==
				0)
		{
			leftFlipper.setTransform(leftAnchorPos, 0);
			leftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (right_flipper_up_step_remain_number == 
				0)
		{
			// The right flipper's raised pose is lifted 0.3 in y; the left one's is not.
			rightFlipper.setTransform(rightAnchorPos.x,
			rightAnchorPos.y + 0.3f, 
					-0.95f);
			rightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (right_flipper_down_step_remain_number ==
				0)
		{
			rightFlipper.setTransform(rightAnchorPos, 0);
			rightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		// Once the counter is used up, a held flipper stays static with zero motor speed, so it
		// stays at its end pose.
		if (isLeftFlipperDown)
		{
			if (left_flipper_up_step_remain_number > 0 &&
					left_flipper_up_step_remain_number <= 3)
			{
				leftFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP -- DOWN
				left_flipper_up_step_remain_number--;
				// DOWN++
				left_flipper_down_step_remain_number++;
				// Raising runs for three steps at this speed. At expectFps 60 that is 64 * 0.95 /
				// 3 ≈ 20.3 rad/s, or about 1.01 rad over three 1/60 s steps. This is slightly past
				// 0.95, so the snap above settles the final angle.
				leftFlipperJoint.setMotorSpeed((expectFps + 4.0f) * 
						0.95f / 3); 
			}
			else
			{
				leftFlipper.setType(BodyDef.BodyType.StaticBody);
				leftFlipperJoint.setMotorSpeed(0);
			}
		}
		if (isLeftFlipperUp)
		{
			if (left_flipper_down_step_remain_number > 0 &&
					left_flipper_down_step_remain_number <= 3)
			{
				leftFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP
				left_flipper_down_step_remain_number--;
				// DOWN
				left_flipper_up_step_remain_number++;
				// Lowering is slightly slower. At expectFps 60 it is 63 * 0.95 / 3 ≈ 19.95 rad/s
				// in the opposite direction.
				leftFlipperJoint.setMotorSpeed((expectFps + 3.0f) * 
						-0.95f / 3);
			}
			else
			{
				leftFlipper.setType(BodyDef.BodyType.StaticBody);
				leftFlipperJoint.setMotorSpeed(0);
			}
		}
		if (isRightFlipperDown)
		{
			if (right_flipper_up_step_remain_number > 0 &&
					right_flipper_up_step_remain_number <= 3)
			{
				rightFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP -- DOWN
				right_flipper_up_step_remain_number--;
				// DOWN++
				right_flipper_down_step_remain_number++;
				rightFlipperJoint.setMotorSpeed((expectFps + 4.0f) * 
						-0.95f / 3);
			}
			else
			{
				rightFlipper.setType(BodyDef.BodyType.StaticBody);
				rightFlipperJoint.setMotorSpeed(0);
			}
		}
		if (isRightFlipperUp)
		{			
			if (right_flipper_down_step_remain_number > 0 &&
					right_flipper_down_step_remain_number <= 3)
			{
				rightFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP
				right_flipper_down_step_remain_number--;
				// DOWN
				right_flipper_up_step_remain_number++;
				rightFlipperJoint.setMotorSpeed((expectFps + 3.0f) * 
						0.95f / 3);
			}
			else
			{
				rightFlipper.setType(BodyDef.BodyType.StaticBody);
				rightFlipperJoint.setMotorSpeed(0);
			}
		}
	}
	
	public void SetGoldFlipperSpeed(float delta)
	{
		if (gold_left_flipper_up_step_remain_number ==
				0)
		{
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos,
					0.95f);
			goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_left_flipper_down_step_remain_number ==
				0)
		{
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos, 0);
			goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_right_flipper_up_step_remain_number == 
				0)
		{
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos.x, 
					goldRightFlipperAnchorPos.y + 0.3f, 
					-0.95f);
			goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_right_flipper_down_step_remain_number ==
				0)
		{
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos, 0);
			goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (isGoldLeftFlipperDown)
		{
			if (gold_left_flipper_up_step_remain_number > 0 &&
					gold_left_flipper_up_step_remain_number <= 3)
			{
				goldLeftFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP -- DOWN
				gold_left_flipper_up_step_remain_number--;
				// DOWN++
				gold_left_flipper_down_step_remain_number++;
				// The gold flippers use half the frame rate because the gold world takes longer
				// steps. At 60 fps this gives (30 + 3) * 0.95 / 3 ≈ 10.45 rad/s, about 1.05 rad
				// over three 1/30 s steps.
				goldLeftFlipperJoint.setMotorSpeed((expectFps / 2 + 3.0f) * 
						 0.95f / 3); 
			}
			else
			{
				goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
				goldLeftFlipperJoint.setMotorSpeed(0);
			}
		}
		if (isGoldLeftFlipperUp)
		{
			if (gold_left_flipper_down_step_remain_number > 0 &&
					gold_left_flipper_down_step_remain_number <= 3)
			{
				goldLeftFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP
				gold_left_flipper_down_step_remain_number--;
				// DOWN
				gold_left_flipper_up_step_remain_number++;
				goldLeftFlipperJoint.setMotorSpeed((expectFps / 2 + 2.0f) * 
						-0.95f / 3);
			}
			else
			{
				goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
				goldLeftFlipperJoint.setMotorSpeed(0);
			}
		}
		if (isGoldRightFlipperDown)
		{
			if (gold_right_flipper_up_step_remain_number > 0 &&
					gold_right_flipper_up_step_remain_number <= 3)
			{
				goldRightFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP -- DOWN
				gold_right_flipper_up_step_remain_number--;
				// DOWN++
				gold_right_flipper_down_step_remain_number++;
				goldRightFlipperJoint.setMotorSpeed((expectFps / 2 + 3.0f) * 
						-0.95f / 3);
			}
			else
			{
				goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
				goldRightFlipperJoint.setMotorSpeed(0);
			}
		}
		if (isGoldRightFlipperUp)
		{			
			if (gold_right_flipper_down_step_remain_number > 0 &&
					gold_right_flipper_down_step_remain_number <= 3)
			{
				goldRightFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP
				gold_right_flipper_down_step_remain_number--;
				// DOWN
				gold_right_flipper_up_step_remain_number++;
				goldRightFlipperJoint.setMotorSpeed((expectFps / 2 + 2.0f) * 
						0.95f / 3);
			}
			else
			{
				goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
				goldRightFlipperJoint.setMotorSpeed(0);
			}
		}
	}
	
	public void CheckGameStatus()
	{
		switch (game_status)
		{
			case 0: // normal game running
			{
				CheckGameRunningStatus();
				break;
			}
			case 3: // gold channel running
			{
				CheckGameGoldRunningStatus();
				break;
			}
			case 2: // game over
			{
				CheckGameOverStatus();
				break;
			}
			case 1: // pause
			{
				CheckGamePauseStatus();
				break;
			}
			case 4: // high scores
			{
				CheckGameHighScoresStatus();
				break;
			}
			case 5: // menu leave
			{
				CheckGameMenuLeaveStatus();
				break;
			}
			case 6: // setting
			{
				CheckGameSettingStatus();
				break;
			}
			case 7: // help
			{
				CheckGameHelpStatus();
				break;
			}
		}
		
		// show or hide the ads depending on the current scene
		if (game_status != 1 && game_status != 4 && game_status != 5)
		{
			if (game_status == 4 && from_which_screen_to_highscores == 2)
			{
				if (DradeNorActivity.GetAdsShow() == false)
				{
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(1);
				}
			}
			else
			{
				if (DradeNorActivity.GetAdsShow())
				{
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(7);
				}
			}
		}
		else
		{
			if (game_status == 4 && from_which_screen_to_highscores == 2)
			{
				if (DradeNorActivity.GetAdsShow() == false)
				{
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(0);
				}
			}
			else
			{
				if (DradeNorActivity.GetAdsShow() == false)
				{
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(6);
				}
			}
		}
	}
	
	public int GetFromWhichScreenToHighScores()
	{
		return from_which_screen_to_highscores;
	}
	

	public void CheckGameRunningStatus()
	{
		// check whether the dynmic ball is leaving reflector region
		if (dynmic_circle_ball.getPosition().y <= -1.0f && ball_number != 0)
		{
			// sleep_frame counts down once per frame while a lost ball is below the table. The
			// next ball comes only when it reaches exactly 0, so it must start above 0. At 60 fps
			// the reset value of 40 is about 0.67 s.
			sleep_frame--;
			if (sleep_frame == 0)
			{
				SetNextBall();
				sleep_frame = 40;
			}
		}
		// Losing the last ball ends the game before the pause check, so a pending pause touch
		// cannot hold it off.
		if (dynmic_circle_ball.getPosition().y <= -1.0f && ball_number == 0)
		{
			game_status = 2;
			return;
		}
		
		// A pending pause touch skips the gold-channel switch below for this frame.
		if (isPauseRegionTouchUp)
		{
			return;
		}
		
		// Entering the gold channel puts the main flippers back at rest and resets the gold
		// flippers to their up state.
		if (BodyContactListener.gold_channel_down == false)
		{
			game_status = 3;
			leftFlipper.setTransform(leftAnchorPos, 0.0f);
			rightFlipper.setTransform(rightAnchorPos, 0.0f);
			isGoldLeftFlipperDown = false;
			isGoldRightFlipperDown = false;
			isGoldLeftFlipperUp = true;
			isGoldRightFlipperUp = true;
		}
	}

	
	public void CheckGamePauseStatus()
	{
		// check if cancel and restart and highscores and resume and menu region touch up
		if (pauseGameScreen.GetPauseCancelRegionTouchup() && pauseGameScreen.GetBeginPositionX() <= -22.5f)
		{
			pauseGameScreen.SetPauseCancelRegionTouchup(false);
			// Any saved status other than 0 resumes in the gold channel.
			if (last_game_status == 0)
			{
				game_status = 0;
			}
			else
			{
				game_status = 3;
			}
		}
		if (pauseGameScreen.GetPauseRestartRegionTouchup())
		{
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			game_status = 0;
		}
		if (pauseGameScreen.GetPauseHighScoresRegionTouchup())
		{
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = 4;
		}
		if (pauseGameScreen.GetPauseResumeRegionTouchup())
		{
			pauseGameScreen.SetPauseResumeRegionTouchup(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
		}
		if (pauseGameScreen.GetPauseMenuRegionTouchup())
		{
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			game_status = 5;
		}
	}
	

	public void CheckGameGoldRunningStatus()
	{
		if (isPauseRegionTouchUp)
		{
			// This is remembered so that cancelling the pause returns to the gold channel rather
			// than the normal table.
			last_game_status = 3;
			game_status = 1;
			return;
		}
		// if dynmic ball gets back to the normal channel, change status
		// or the dynmic ball leave the screen
		if (dynmic_circle_ball.getPosition().y <= 20.0f || BodyContactListener.gold_channel_down)
		{
			game_status = 0;
			// switch the active bodies back to the normal world
			UpdateGameRunningWorld(true);
			UpdateGoldGameRunningWorld(false);
			// The flag is set back to true so that CheckGameRunningStatus does not switch straight
			// back into the gold channel on the next frame.
			BodyContactListener.gold_channel_down = true;
			BodyContactListener.gold_gamerunning_right_flag = false;
			isLeftFlipperDown = false;
			isRightFlipperDown = false;
			isLeftFlipperUp = true;
			isRightFlipperUp = true;
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos, 0.0f);
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos, 0.0f);
		}
	}
	
	public void CheckGameHighScoresStatus()
	{
		if (highscoresGameScreen.GetCancelButtonTouchUp())
		{
			// in game over screen
			if (from_which_screen_to_highscores == 2)
			{
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
			}
			else
			{
				// in pause screen
				if (highscoresGameScreen.GetBeginPositionX() <= -24.0f)
				{
					highscoresGameScreen.SetCancelButtonTouchUp(false);
					game_status = 1;
				}
			}
		}
	}

	public void CheckGameMenuLeaveStatus()
	{
		if (menuLeaveScreen.GetCancelButtonTouchUp())
		{
			// Cancel waits for the slide-out to finish; confirm at 737 leaves immediately.
			if (menuLeaveScreen.GetBeginPositionX() <= -24.0f)
			{
				menuLeaveScreen.SetCancelButtonTouchUp(false);
				game_status = 1;
				menuLeaveScreen.SetCancelButtonTouchUp(false);
			}
		}
		if (menuLeaveScreen.GetConfirmButtonTouchUp())
		{
			menuLeaveScreen.SetConfirmButtonTouchUp(false);
			ReturnMainMenu();
		}
	}
	
	public void CheckGameHelpStatus()
	{
		// Either help flag returns straight to the running status 0.
		if (is_used || is_help_touch_up)
		{
			game_status = 0;
		}
	}

}
