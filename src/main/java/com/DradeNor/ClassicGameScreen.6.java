package com.DradeNor;
import com.DradeNor.ContactListener.ClassicContactListener;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

/**
 * 	Main Game Scene , run the classic Game State
 *	Such as running status, pause status, over game status.
 * 	Implements Screen
 * 	@see Screen */
public class ClassicGameScreen extends InputAdapter implements Screen{
	
	public static Body dynmic_circle_ball;
	public HighScoresGameScreen highscoresGameScreen;
	private PauseGameScreen pauseGameScreen;
	//Pinball GDX SpriteBatch and World variables
	private SpriteBatch spriteBatch;
	private World world;
	private boolean isPauseRegionTouchUp;
	private int game_status;
	private int from_which_screen_to_highscores;
	private int ball_number;
	private int sleep_frame;
	/**
	 * The score is static, so it is shared by every instance and persists until code elsewhere
	 * resets it.
	 */
	public static int total_scores = 0;
	private Texture game_help_texture;
	private TextureRegion game_help_textureRegion;
	private TextureRegion classic_light_textureRegion;
	private TextureRegion classic_green_lamp_textureRegion;
	private TextureRegion classic_yellow_lamp_textureRegion;
	private TextureRegion classic_yellow_light_textureRegion;
	private TextureRegion classic_left_trigle_effect_textureRegion;
	private TextureRegion classic_right_trigle_effect_textureRegion;
	private TextureRegion classic_green_channel_first_textureRegion;
	private TextureRegion classic_green_channel_second_textureRegion;
	private TextureRegion classic_green_channel_third_textureRegion;
	private int middle_red_lamp_flash_times;
	private int right_yellow_lamp_flash_times;
	private int bottom_left_first_green_lamp_flash_times;
	private int bottom_left_second_green_lamp_flash_times;
	private int bottom_right_first_green_lamp_flash_times;
	private int bottom_right_second_green_lamp_flash_times;
	//Trigle frame time is delay
	private int delay_left_trigle_frame_number;
	private int delay_right_trigle_frame_number;
	private boolean is_used;
	
	public void DrawGreenChannel(){
		// Each channel part is drawn only once its region has been assigned.
		if(classic_green_channel_first_textureRegion != null){
			spriteBatch.draw(classic_green_channel_first_textureRegion, 15.35f, 34.2f, 8.05f, 4.30f);
		}
		if(classic_green_channel_second_textureRegion != null){
			spriteBatch.draw(classic_green_channel_second_textureRegion, 20.6f, 27.85f, 3.3f, 6.35f);
		}
		if(classic_green_channel_third_textureRegion != null){
			spriteBatch.draw(classic_green_channel_third_textureRegion, 15.7f, 17.15f, 6.8f, 10.7f);
		}
	}
	
	public void DrawRightYellowLamp(){
		if(ClassicContactListener.right_yellow_lamp_type){
			if(classic_yellow_light_textureRegion != null){
				DrawLampTexture(classic_yellow_light_textureRegion, 14.8f, 11.0f, 2.5f, 6.5f, 190, -30.0f);
			}
			if(classic_yellow_lamp_textureRegion != null){
				DrawLampTexture(classic_yellow_lamp_textureRegion, 17.8f, 16.0f, 2.5f, 1.6f, 191, 330.0f);
			}
			if(game_status == 0){
				right_yellow_lamp_flash_times++;
			}
		}
		// The lamp stays lit for 100 running frames. Then both yellow flags clear and lamps 190
		// and 191 restart their flash counts, so the next hit begins a fresh cycle.
		if(ClassicContactListener.right_yellow_lamp_type && right_yellow_lamp_flash_times >= 100){
			ClassicContactListener.right_yellow_lamp_type = false;
			ClassicContactListener.right_yellow_light_type = false;
			right_yellow_lamp_flash_times = 0;
			LampElements lamp_1 = (LampElements) BodyToElementsMap.classic_body_to_elements.get(190);
			if(lamp_1 != null){
				lamp_1.SetCurrentAllLampFlashTimes(0);
				lamp_1.SetCurrentLampFlashTimes(0);
			}
			LampElements lamp_2 = (LampElements) BodyToElementsMap.classic_body_to_elements.get(191);
			if(lamp_2 != null){
				lamp_2.SetCurrentAllLampFlashTimes(0);
				lamp_2.SetCurrentLampFlashTimes(0);
			}
		}
	}
	
	/**
	 * Each bottom sensor lamp (206 to 209) stays lit for 100 running frames. Then its flag clears
	 * and its flash counts reset.
	 */
	public void DrawBottomGreenLamp(){
		if(ClassicContactListener.bootom_left_first_sensor_type){
			if(classic_green_lamp_textureRegion != null){
				DrawLampTexture(classic_green_lamp_textureRegion, 2.65f, 9.2f, 2.5f, 1.8f, 206, 90.0f);
			}
			if(game_status == 0){
				bottom_left_first_green_lamp_flash_times++;
			}
		}
		if(ClassicContactListener.bootom_left_first_sensor_type && bottom_left_first_green_lamp_flash_times >= 100){
			ClassicContactListener.bootom_left_first_sensor_type = false;
			bottom_left_first_green_lamp_flash_times = 0;
			LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(206);
			if(lamp != null){
				lamp.SetCurrentAllLampFlashTimes(0);
				lamp.SetCurrentLampFlashTimes(0);
			}
		}
		if(ClassicContactListener.bootom_left_second_sensor_type){
			if(classic_green_lamp_textureRegion != null){
				DrawLampTexture(classic_green_lamp_textureRegion, 4.55f, 8.40f, 2.5f, 1.8f, 207, 90.0f);
			}
			if(game_status == 0){
				bottom_left_second_green_lamp_flash_times++;
			}
		}
		if(ClassicContactListener.bootom_left_second_sensor_type && bottom_left_second_green_lamp_flash_times >= 100){
			ClassicContactListener.bootom_left_second_sensor_type = false;
			bottom_left_second_green_lamp_flash_times = 0;
			LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(207);
			if(lamp != null){
				lamp.SetCurrentAllLampFlashTimes(0);
				lamp.SetCurrentLampFlashTimes(0);
			}
		}
		if(ClassicContactListener.bootom_right_first_sensor_type){
			if(classic_green_lamp_textureRegion != null){
				DrawLampTexture(classic_green_lamp_textureRegion, 20.15f, 8.4f, 2.5f, 1.8f, 208, 90.0f);
			}
			if(game_status == 0){
				bottom_right_first_green_lamp_flash_times++;
			}
		}
		if(ClassicContactListener.bootom_right_first_sensor_type && bottom_right_first_green_lamp_flash_times >= 100){
			ClassicContactListener.bootom_right_first_sensor_type = false;
			bottom_right_first_green_lamp_flash_times = 0;
			LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(208);
			if(lamp != null){
				lamp.SetCurrentAllLampFlashTimes(0);
				lamp.SetCurrentLampFlashTimes(0);
			}
		}
		if(ClassicContactListener.bootom_right_second_sensor_type){
			if(classic_green_lamp_textureRegion != null){
				DrawLampTexture(classic_green_lamp_textureRegion, 22.05f, 9.20f, 2.5f, 1.8f, 209, 90.0f);
			}
			if(game_status == 0){
				bottom_right_second_green_lamp_flash_times++;
			}
		}
		if(ClassicContactListener.bootom_right_second_sensor_type && bottom_right_second_green_lamp_flash_times >= 100){
			ClassicContactListener.bootom_right_second_sensor_type = false;
			bottom_right_second_green_lamp_flash_times = 0;
			LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(209);
			if(lamp != null){
				lamp.SetCurrentAllLampFlashTimes(0);
				lamp.SetCurrentLampFlashTimes(0);
			}
		}
	}
	
	public void DrawBottomTrigleEffect(){
		if(ClassicContactListener.bottom_left_trigle_flag){
			// The effect counts down only while running, so pausing freezes it on screen. Once it
			// reaches 0 the flag clears and the delay resets to 20, so the next trigger shows for
			// 20 running frames.
			if(delay_left_trigle_frame_number > 0){
				if(classic_left_trigle_effect_textureRegion != null){
					spriteBatch.draw(classic_left_trigle_effect_textureRegion, 3.90f, 4.40f, 3.7f, 7.0f);
				}
				if(game_status == 0){
					delay_left_trigle_frame_number--;
				}
			}else{
				ClassicContactListener.bottom_left_trigle_flag = false;
				delay_left_trigle_frame_number = 20;
			}
		}	
		if(ClassicContactListener.bottom_right_trigle_flag){
			if(delay_right_trigle_frame_number > 0){
				if(classic_right_trigle_effect_textureRegion != null){
					spriteBatch.draw(classic_right_trigle_effect_textureRegion, 15.10f, 4.40f, 3.7f, 7.0f);
				}
				if(game_status == 0){
					delay_right_trigle_frame_number--;
				}
			}else{
				ClassicContactListener.bottom_right_trigle_flag = false;
				delay_right_trigle_frame_number = 20;
			}
		}
	}
	
	public void DrawTopMiddleLamps(){
		if(classic_light_textureRegion != null){
			// When all four top sensors are lit, the lamps flash together and only the fourth
			// carries the 20000 bonus. All four reach 120 on the same frame and clear their flags
			// together. Otherwise each lit sensor is drawn on its own, and nothing in this class
			// clears those single flags.
			if(ClassicContactListener.top_middle_first_sensor_flag
					&& ClassicContactListener.top_middle_second_sensor_flag
					&& ClassicContactListener.top_middle_third_sensor_flag
					&& ClassicContactListener.top_middle_fouth_sensor_flag
					){
				if(classic_light_textureRegion != null){
					DrawAllLampTexture(classic_light_textureRegion, 8.45f, 34.15f, 3.0f, 3.0f, 184, 0, 1, 0);
					DrawAllLampTexture(classic_light_textureRegion, 10.30f, 34.40f, 3.0f, 3.0f, 185, 0, 2, 0);
					DrawAllLampTexture(classic_light_textureRegion, 12.20f, 34.55f, 3.0f, 3.0f, 186, 0, 3, 0);
					DrawAllLampTexture(classic_light_textureRegion, 14.10f, 34.70f, 3.0f, 3.0f, 187, 0, 4, 20000);
				}
			}else{
				if(classic_light_textureRegion != null){
					if(ClassicContactListener.top_middle_first_sensor_flag){
						DrawLampTexture(classic_light_textureRegion, 8.45f, 34.15f, 3.0f, 3.0f, 184, 0.0f);
					}
					if(ClassicContactListener.top_middle_second_sensor_flag){
						DrawLampTexture(classic_light_textureRegion, 10.30f, 34.40f, 3.0f, 3.0f, 185, 0.0f);
					}
					if(ClassicContactListener.top_middle_third_sensor_flag){
						DrawLampTexture(classic_light_textureRegion, 12.20f, 34.55f, 3.0f, 3.0f, 186, 0.0f);
					}
					if(ClassicContactListener.top_middle_fouth_sensor_flag){
						DrawLampTexture(classic_light_textureRegion, 14.10f, 34.70f, 3.0f, 3.0f, 187, 0.0f);
					}
				}
			}
		}
	}
	
	public void DrawMiddleRedLamp(){
		if(ClassicContactListener.middle_red_sensor_flag){
			if(classic_light_textureRegion != null){
				DrawLampTexture(classic_light_textureRegion, 9.30f, 28.50f, 3.0f, 3.0f, 215, 0.0f);
				// The 100 points are paid only on the first lit frame. This counter advances only
				// while the texture is loaded, and it does not check game_status.
				if(++middle_red_lamp_flash_times == 1){
					total_scores += 100;
				}
			}
		}
		if(ClassicContactListener.middle_red_sensor_flag && middle_red_lamp_flash_times >= 100){
			ClassicContactListener.middle_red_sensor_flag = false;
			middle_red_lamp_flash_times = 0;
			LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(215);
			if(lamp != null){
				lamp.SetCurrentAllLampFlashTimes(0);
				lamp.SetCurrentLampFlashTimes(0);
			}
		}
	}
	
	/** Set information to every lamp and draw specify flash lamp 
	 * @param textureRegion Lamp Texture 
	 * @param xPosition draw position X */
	public void DrawLampTexture(TextureRegion textureRegion, float xPosition, float yPosition, float width, float height, 
			int lamp_body_type, float alterAngle){
		// The lookup has no null check, so lamp_body_type must be a key registered in
		// classic_body_to_elements. The flash count advances only while running, so a paused lamp
		// holds its phase.
		LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(lamp_body_type);
		lamp.SetAngle(alterAngle);
		lamp.DrawLampFlashBitmap(spriteBatch, textureRegion, xPosition, yPosition, width, height, 10);
		if(game_status == 0){
			lamp.SetCurrentLampFlashTimes(lamp.GetCurrentLampFlashTimes() + 1);
		}
	}
	
	public void DrawOriginLampTexture(TextureRegion textureRegion, float xPosition, float yPosition, float width, float height, 
			int lamp_body_type, float alterAngle, float origin_x, float origin_y){
		LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(lamp_body_type);
		lamp.SetAngle(alterAngle);
		lamp.SetOriginXY(origin_x, origin_y);
		lamp.DrawOriginLampFlashBitmap(spriteBatch, textureRegion, xPosition, yPosition, width, height, 10);
		if(game_status == 0){
			lamp.SetCurrentLampFlashTimes(lamp.GetCurrentLampFlashTimes() + 1);
		}
	}
	
	/** Set information to every lamp and draw specify flash lamp
	 * @param textureRegion Lamp Texture 
	 * @param xPosition draw position X */
	public void DrawOriginAllLampTexture(TextureRegion textureRegion, float xPosition, float yPosition, float width, float height, 
			int lamp_body_type, float alterAngle, int update_lamp_flash_type, int additional_score, float origin_x, float origin_y){
		LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(lamp_body_type);
		lamp.SetAngle(alterAngle);
		//Modify alpha step 
		lamp.SetCurrentLampAlphaStep(0.05f);
		lamp.SetOriginXY(origin_x, origin_y);
		lamp.DrawOriginAllLampFlashBitmap(spriteBatch, textureRegion, xPosition, yPosition, width, height, alterAngle, 20, 3);
		if(game_status == 0){
			lamp.SetCurrentAllLampFlashTimes(lamp.GetCurrentAllLampFlashTimes() + 1);
		}
		//Add additional score
		if(lamp.GetCurrentAllLampFlashTimes() == 1){
			total_scores += additional_score;
		}
		//Check lamp flash status 
		if(game_status == 0 && lamp.GetCurrentAllLampFlashTimes() >= 120){
			lamp.SetCurrentAllLampFlashTimes(0);
			lamp.SetCurrentLampFlashTimes(0);
			switch(update_lamp_flash_type){
				case 1:
					ClassicContactListener.round_red_type = false;
					break;
				case 2:
					ClassicContactListener.round_yellow_type = false;
					break;
				case 3:
					ClassicContactListener.round_blue_type = false;
					break;
				case 4:
					ClassicContactListener.round_green_type = false;
					break;
			}
		}
	}
	
	/** Set information to every lamp and draw specify flash lamp
	 * @param textureRegion Lamp Texture 
	 * @param xPosition draw position X */
	public void DrawAllLampTexture(TextureRegion textureRegion, float xPosition, float yPosition, float width, float height, 
			int lamp_body_type, int alterAngle, int update_lamp_flash_type, int additional_score){
		LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(lamp_body_type);
		// The int angle is widened to float because LampElements takes a float angle.
		float angle = (float)alterAngle;
		lamp.SetAngle(angle);
		//Modify alpha step 
		lamp.SetCurrentLampAlphaStep(0.05f);
		lamp.DrawAllLampFlashBitmap(spriteBatch, textureRegion, xPosition, yPosition, width, height, angle, 20, 3);
		if(game_status == 0){
			lamp.SetCurrentAllLampFlashTimes(lamp.GetCurrentAllLampFlashTimes() + 1);
		}
		//Add additional score
		if(lamp.GetCurrentAllLampFlashTimes() == 1){
			total_scores += additional_score;
		}
		//Check lamp flash status 
		if(game_status == 0 && lamp.GetCurrentAllLampFlashTimes() >= 120){
			lamp.SetCurrentAllLampFlashTimes(0);
			lamp.SetCurrentLampFlashTimes(0);
			switch(update_lamp_flash_type){
				case 1:
					ClassicContactListener.top_middle_first_sensor_flag = false;
					break;
				case 2:
					ClassicContactListener.top_middle_second_sensor_flag = false;
					break;
				case 3:
					ClassicContactListener.top_middle_third_sensor_flag = false;
					break;
				case 4:
					ClassicContactListener.top_middle_fouth_sensor_flag = false;
					break;
				case 5:
					ClassicContactListener.left_blue_lamp_type = false;
					ClassicContactListener.left_blue_light_type = false;
					break;
				case 6:
					ClassicContactListener.left_red_lamp_type = false;
					ClassicContactListener.left_red_light_type = false;
					break;
				case 7:
					ClassicContactListener.right_top_green_first_lamp_type = false;
					ClassicContactListener.right_top_green_first_light_type = false;
					break;
				case 8:
					ClassicContactListener.right_top_green_second_lamp_type = false;
					ClassicContactListener.right_top_green_second_light_type = false;
					break;
				case 9:
					ClassicContactListener.right_top_green_third_lamp_type = false;
					ClassicContactListener.right_top_green_third_light_type = false;
					break;
				case 10:
					ClassicContactListener.middle_green_first_flag = false;
					break;
				case 11:
					ClassicContactListener.middle_green_second_flag = false;
					break;
				case 12:
					ClassicContactListener.middle_green_third_flag = false;
					break;
				case 13:
					ClassicContactListener.middle_yellow_lamp_first_flag = false;
					break;
				case 14:
					ClassicContactListener.middle_yellow_lamp_second_flag = false;
					break;
			}
		}
	}
	
	/** Enter Game Help Scene */
	public void DrawGameHelpScene(){
		DrawGameRunningScene();
		// The help overlay covers the running scene only while is_used is false. The guard tests
		// the texture, but the region is what gets drawn.
		if(!is_used){
			if(game_help_texture != null){
				spriteBatch.draw(game_help_textureRegion, 0.0f, 0.0f, 24.0f, 40.0f);
			}
		}
	}
	
	/** Update Game Help Logic */
	public void UpdateGameHelpLogic(){
		CheckGameStatus();
	}
	
	/** Update Game Over Logic */
	public void UpdateGameOverLogic(){
		// Scores are recorded before CheckGameStatus, so the total is stored even on the frame the
		// status leaves game over.
		UpdateHighScores();
		UpdateFlipper();
		CheckGameStatus();
		// AssetManager.get throws for an asset that is not loaded, so the music is stopped only
		// after isLoaded confirms it.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
		}
	}

	public void UpdateHighScores(){
		highscoresGameScreen.UpdateArrayListAndFile("dfd", total_scores, 3);
	}
	
	/** Enter Game Over Scene */
	public void DrawGameOverScene(){
		DrawGameRunningScene();
	}
	
	
	/** Check Game Status */
	public void CheckGameStatus(){
		// The states are 0 running, 1 pause, 2 setting, 3 high scores, 4 menu leave, 5 over and 6
		// help. Any other value runs no check.
		switch(game_status){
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
		// In pause (1), high scores (3) or menu leave (4), a handler message is sent only while
		// ads are not shown. Message 0 is used when high scores were reached from state 5, and
		// message 6 otherwise.
		if(game_status == 1 || game_status == 3 || game_status == 4){
			if(game_status == 3 && from_which_screen_to_highscores == 5){
				if(!DradeNorActivity.GetAdsShow()){
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(0);
				}
			}else{
				if(!DradeNorActivity.GetAdsShow()){
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(6);
				}
			}
		}else{
			if(game_status == 3 && from_which_screen_to_highscores == 5){
				if(!DradeNorActivity.GetAdsShow()){
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(1);
				}
			}else{
				// In every other state, message 7 is sent only while ads are shown.
				if(DradeNorActivity.GetAdsShow()){
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(7);
				}
			}
		}
	}
	
	public int GetFromWhichScreenToHighScores(){
		return from_which_screen_to_highscores;
	}
	
	/** Check Game Running Status */
	public void CheckGameRunningStatus(){
		// The delay counts down only while balls remain, because the && skips the pre-decrement
		// when ball_number is 0. The next ball is served on the frame the count reaches 0, and the
		// wait then restarts at 40 frames.
		if(ClassicGameScreen.dynmic_circle_ball.getPosition().y <= -1.0f){
			if(ball_number != 0 && --sleep_frame == 0){
				SetNextBall();
				sleep_frame = 40;
			}
		}
		// This is checked after a possible SetNextBall, so game over (status 5) fires only when
		// the ball is below -1 with no balls left. The return also skips the pause check on that
		// frame.
		if(ClassicGameScreen.dynmic_circle_ball.getPosition().y <= -1.0f && ball_number == 0){
			game_status = 5;
			return;
		}
		if(isPauseRegionTouchUp){
			game_status = 1;
		}
	}

	/**
	 * Box2D does not allow destroying a body while the world is stepping, so this must run outside
	 * world.step. The static dynmic_circle_ball is replaced here, so callers must read the field
	 * again rather than keep an old reference.
	 */
	public void SetNextBall(){
		ball_number--;
		world.destroyBody(ClassicGameScreen.dynmic_circle_ball);
		CreateDynmicBall();
	}
	
	/** Check Game Pause Status */
	public void CheckGamePauseStatus(){
		// Cancel returns to running only after the pause panel has slid to x <= -22.5. Resume
		// below only sets cancel and a step of -2.0 to start that slide.
		if(pauseGameScreen.GetPauseCancelRegionTouchup() && pauseGameScreen.GetBeginPositionX() <= -22.5f){
			pauseGameScreen.SetPauseCancelRegionTouchup(false);
			game_status = 0;
		}
		if(pauseGameScreen.GetPauseRestartRegionTouchup()){
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			game_status = 0;
		}
		if(pauseGameScreen.GetPauseHighScoresRegionTouchup()){
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = 3;
		}
		if(pauseGameScreen.GetPauseResumeRegionTouchup()){
			pauseGameScreen.SetPauseResumeRegionTouchup(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
		}
		if(pauseGameScreen.GetPauseMenuRegionTouchup()){
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			game_status = 4;
		}
	}
}
