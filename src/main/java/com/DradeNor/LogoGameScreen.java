/*
 * The game's title screen, built on libGDX. It draws a logo background and buttons in a 24x40
 * world, records which button a touch starts on, and acts on that button when the touch is
 * released. It also slides an option panel in and out, and the panel toggles music, sound and
 * vibration. game_status decides which handlers render, touchDown, touchUp and keyDown run.
 * Settings are stored in the "count" preferences as ints (1 on, 2 off) and copied into static
 * flags on SoundNameString and VibrateManager and into the panel. Setup order matters: the
 * constructor first, then LoadAllRectangle, then CreateOptionAndReadSetting, with LoadAllTexture
 * needing the atlas already in LoadGameScreen.asset_manager.
 */
package com.DradeNor;

import android.content.Context;
import android.content.SharedPreferences;

import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.DradeNor.Sound.VibrateManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.doodlemobile.gamecenter.Platform;

/**
 * Serves as both the Screen and its own input processor; render, show and resume each register it
 * with Gdx.input.
 */
public class LogoGameScreen extends InputAdapter implements Screen
{
	private DradeNor game = null;
	private OrthographicCamera camera = null;
	private SpriteBatch spriteBatch = null;

	/**
	 * The two states of game_status: GAME_RUNNING shows only the title screen, and GAME_OPTION
	 * also draws and handles the sliding option panel.
	 */
	private final int GAME_RUNNING = 0;
	private final int GAME_OPTION = 1;
	private int game_status = GAME_RUNNING;

	private boolean is_music_open = true;
	private boolean is_sound_open = true;
	
	private boolean is_vibrate_open = true;
	
	/**
	 * Makes sure the main menu's LoadAllTexture runs only on the first switch to that screen.
	 */
	private boolean has_into_mainmenu_screen = false;
	
	private Texture logo_gamescreen = null;
	private TextureRegion logo_gamescreen_background = null;
	private TextureRegion logo_gamescreen_touch = null;
	private TextureRegion logo_gamescreen_touch_effect = null;
	private TextureRegion option_element_background_texture = null;
	private TextureRegion option_element_effect_background_texture = null;
	private TextureRegion rate_button = null;
	private TextureRegion play_texture = null;
	private TextureRegion option_texture = null;
	private TextureRegion moreGames_button = null;
	
	private Rectangle logo_gamescreen_touch_rectangle = null;
	private Rectangle logo_gamescreen_option_rectangle = null;
	private Rectangle option_background_rectangle = null;
	private Rectangle option_music_element_background_rectangle = null;
	private Rectangle option_vibrate_element_background_rectangle = null;
	private Rectangle option_sound_element_background_rectangle = null;
	private Rectangle option_midele_element_background_rectangle = null;
	private Rectangle moreGames_element_background_rectangle= null;
	private Rectangle rate_button_rectangle = null;
	private Rectangle moreGames_button_rectangle = null;
	private Rectangle play_rectangle = null;
	private Rectangle option_rectangle = null;
	private Rectangle option_cancel_rectangle = null;
	
	/**
	 * A *_down flag is set by touchDown inside a button and turned into *_up on touchUp.
	 * UpdateGameLogic consumes is_touch_up and CheckGameRunningStatus consumes is_option_up.
	 */
	private boolean is_touch_down = false;
	private boolean is_touch_up = false;
	private boolean is_option_down = false;
	private boolean is_option_up = false;

	private Vector3 touchPoint = new Vector3();
	
	/**
	 * Unlike the flags above, these two are acted on and cleared within touchUp itself.
	 */
	private boolean is_rate_touch_down = false;
	private boolean is_moreGames_touch_down = false;
	
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	
	private OptionGameScreen optionGameScreen = null;
	
	/**
	 * Set when a more-games press is released. It is public static, so it can be read without a
	 * reference to this screen.
	 */
	public static boolean is_moreGame_touch = false;
	
	/**
	 * Only the camera and batch are built here. Rectangles, textures and the option panel come
	 * from separate calls, so fields such as optionGameScreen stay null until those run.
	 */
	public LogoGameScreen(DradeNor game)
	{
		this.game = game;

		is_touch_down = false;
		is_touch_up = false;

		game_status = GAME_RUNNING;

		// Must come before CreateSpriteBatch, which copies camera.combined into the batch.
		CreateCamera();
		CreateSpriteBatch();	
	}
	
	/**
	 * Requires optionGameScreen to exist (CreateOptionScreen first), or the Set* calls throw. A
	 * stored 0 (key absent, e.g. first launch) is treated like 1, so the default is on; any other
	 * value means off.
	 */
	public void ReadSetting()
	{
		sharedPreferences = DradeNorActivity.current_activity.getSharedPreferences("count", Context.MODE_PRIVATE);
		// The editor is kept for the commits in UpdateGameOptionTouchDown, so this method must run
		// before any option toggle is touched.
		editor = sharedPreferences.edit();

		// stored values: 0 = not set yet, 1 = on, 2 = off
		int music_open_value = sharedPreferences.getInt("is_music_open", 0);
		if(music_open_value==0)
		{
			is_music_open = true;
			SoundNameString.is_music_open=true;
			optionGameScreen.SetMusicOpen(true);
		}
		else if(music_open_value==1)
		{
			is_music_open = true;
			SoundNameString.is_music_open=true;
			optionGameScreen.SetMusicOpen(true);
		}
		else
		{
			is_music_open = false;
			SoundNameString.is_music_open=false;
			optionGameScreen.SetMusicOpen(false);
		}
		
		int sound_open_value = sharedPreferences.getInt("is_sound_open", 0);
		if(sound_open_value==0)
		{
			is_sound_open = true;
			SoundNameString.is_sound_open=true;
			optionGameScreen.SetSoundOpen(true);
		}
		else if(sound_open_value==1)
		{
			is_sound_open = true;
			SoundNameString.is_sound_open=true;
			optionGameScreen.SetSoundOpen(true);
		}
		else
		{
			is_sound_open = false;
			SoundNameString.is_sound_open=false;
			optionGameScreen.SetSoundOpen(false);
		}
		
		int vibrate_open_value = sharedPreferences.getInt("is_vibrate_open", 0);
		if(vibrate_open_value==0)
		{
			is_vibrate_open = true;
			VibrateManager.is_vibrate_open=true;
			optionGameScreen.SetVibrateOpen(true);
		}
		else if(vibrate_open_value==1)
		{
			is_vibrate_open = true;
			VibrateManager.is_vibrate_open=true;
			optionGameScreen.SetVibrateOpen(true);
		}
		else
		{
			is_vibrate_open = false;
			VibrateManager.is_vibrate_open=false;
			optionGameScreen.SetVibrateOpen(false);
		}
	}

	/**
	 * A 24x40 viewport centred on (12,20) makes the world run from x 0..24 and y 0..40 with y
	 * pointing up. The 480x800-pixel background therefore maps at 20 pixels per unit.
	 */
	public void CreateCamera()
	{
		camera = new OrthographicCamera(24.0f, 40.0f);

		camera.position.set(12.0f,20.0f, 0.0f);

	    camera.update();
	}

	public void CreateSpriteBatch()
	{
		spriteBatch = new SpriteBatch();

		// Set once only; the camera never moves afterwards, so this matrix stays valid.
		spriteBatch.setProjectionMatrix(camera.combined);
	}

	/**
	 * Cuts every region out of one atlas by pixel rectangle (x, y, width, height). Linear
	 * filtering smooths the regions when they are scaled to world units.
	 */
	public void LoadAllTexture()
	{
		logo_gamescreen = LoadGameScreen.asset_manager.get("logo_gamescreen_background.png",Texture.class);
		logo_gamescreen.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		if(logo_gamescreen!=null)
		{
			logo_gamescreen_background = new TextureRegion(logo_gamescreen,1,219,480,800);
			logo_gamescreen_touch = new TextureRegion(logo_gamescreen,1,49,230,77);
			logo_gamescreen_touch_effect = new TextureRegion(logo_gamescreen,8,134,230,77);
			
			option_element_effect_background_texture = new TextureRegion(logo_gamescreen,360,106,111,111);
			option_element_background_texture = new TextureRegion(logo_gamescreen,247,106,111,111);
			
			rate_button = new TextureRegion(logo_gamescreen,1,1,59,20);
			moreGames_button = new TextureRegion(logo_gamescreen,1,23,158,24);
			
			play_texture = new TextureRegion(logo_gamescreen,233,78,89,26);
			option_texture = new TextureRegion(logo_gamescreen,233,51,77,25);
		}
		
	}
	
	/**
	 * Keeps the required order: the panel must exist before ReadSetting pushes the stored values
	 * into it.
	 */
	public void CreateOptionAndReadSetting()
	{
		CreateOptionScreen();
		ReadSetting();
	}
	
	/**
	 * Hands the panel the current rectangle references, so LoadAllRectangle must have run first or
	 * the panel gets nulls.
	 */
	public void CreateOptionScreen()
	{
		optionGameScreen = new OptionGameScreen();
		optionGameScreen.SetOptionScreenShow(true);
		optionGameScreen.SetMusicOpen(optionGameScreen.GetMusicOpen());
		optionGameScreen.SetSoundOpen(optionGameScreen.GetSoundOpen());
		optionGameScreen.SetCancelButtonTouchdown(false);
		optionGameScreen.SetDoneFlag(false);
		
		optionGameScreen.SetOptionBackgroundRectangle(option_background_rectangle);
		optionGameScreen.SetOptionLeftElementBackgroundRectangle(option_music_element_background_rectangle);
		optionGameScreen.SetOptionRightElementBackgroundRectangle(option_vibrate_element_background_rectangle);
		optionGameScreen.SetOptionMiddleBackgroundRectangle(option_sound_element_background_rectangle);
		optionGameScreen.SetOptionCancelRectangle(option_cancel_rectangle);
		
		// -24 is one full world width to the left, so the panel starts fully off screen. The slide
		// logic clamps to -24 and 0.
		optionGameScreen.SetBeginPositionX(-24.0f);
	}
	
	/**
	 * Rectangles are in world units with a bottom-left origin, matching the camera set up in
	 * CreateCamera.
	 */
	public void LoadAllRectangle()
	{
		// Two same-size buttons stacked vertically: y 9.3..13.4 and y 4.8..8.9, with a 0.4-unit
		// gap between them.
		logo_gamescreen_touch_rectangle = new Rectangle(5.8f,9.3f,12.4f,4.1f);
		logo_gamescreen_option_rectangle = new Rectangle(5.8f,4.8f,12.4f,4.1f);
		option_background_rectangle = new Rectangle(1.5f,9.2f,21.0f,11.5f);
		// Pinned to the panel's top-right corner: x = 1.5 + 19.1 = 20.6 and y = 9.2 + 9.7 = 18.9.
		// The 3.4-unit square reaches x 24.0, the right edge of the world.
		option_cancel_rectangle = new Rectangle(option_background_rectangle.x+19.1f,option_background_rectangle.y+9.7f,3.4f,3.4f);

		// Three 5x5 toggles placed 5.75 units apart at x 3.5, 9.25 and 15.0. They become the
		// panel's left, middle and right targets.
		option_music_element_background_rectangle = new Rectangle(3.5f,12.0f,5.0f,5.0f);
		option_sound_element_background_rectangle = new Rectangle(9.25f,12.0f,5.0f,5.0f);
		option_vibrate_element_background_rectangle = new Rectangle(15.0f,12.0f,5.0f,5.0f);
		
		rate_button_rectangle=new Rectangle(20.0f,5.9f,2.0f,1.5f);
		play_rectangle = new Rectangle(9.5f,10.5f,5.0f,1.47f);
		option_rectangle = new Rectangle(19.8f,10.2f,2.7f,2.0f);
		option_midele_element_background_rectangle = new Rectangle(18.7f,4.5f,4.5f,4.5f);
		moreGames_button_rectangle = new Rectangle(7.8f,5.9f,8.5f,1.8f);
		moreGames_element_background_rectangle = new Rectangle(18.7f,9.1f,4.5f,4.5f);
	}

	@Override
	public void render(float delta)
	{		
		Gdx.gl.glClearColor(0, 0, 0, 0);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    
	    // Set again every frame, so input comes back to this screen even if another processor was
	    // installed in between.
	    Gdx.input.setInputProcessor(this);
	    
	    // Routes the Android BACK key to keyDown instead of letting the system handle it.
	    Gdx.input.setCatchBackKey(true);
	    
		spriteBatch.begin();
		
		// Logic runs before drawing, so a state change made in this frame already affects what is
		// drawn. In GAME_OPTION the title screen is drawn first and the panel is drawn on top.
		switch(game_status)
		{
		case GAME_RUNNING:
	    	UpdateGameLogic();
	    	DrawGameScreen();
			break;
		case GAME_OPTION:
			UpdateGameOptionLogic();
			DrawGameScreen();
			DrawGameOptionScreen();
			break;

		}
		spriteBatch.end();
	}
	
	
	/**
	 * Always returns true, so the touch is treated as consumed.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button)
	{
		switch(game_status)
		{
		case GAME_RUNNING:
			UpdateGameRunningTouchDown(x,y);
			break;
		case GAME_OPTION:
			UpdateGameOptionTouchDown(x,y);
			break;
		}
		
		return true;
	}
	
	/**
	 * Each button rectangle is tested separately, so a point inside overlapping rectangles would
	 * set several flags. Example: world point (12, 11) lies inside logo_gamescreen_touch_rectangle
	 * (x 5.8..18.2, y 9.3..13.4) and sets is_touch_down.
	 */
	public void UpdateGameRunningTouchDown(int x,int y)
	{
		// Touches are ignored while DradeNorActivity.has_show is set.
		if(!DradeNorActivity.has_show)
		{
			// Converts screen pixels (origin top-left, y down) into world units (y up), writing
			// the result into touchPoint.
			camera.unproject(touchPoint.set(x, y, 0.0f));

			if(OverlapTester.pointInRectangle(logo_gamescreen_touch_rectangle.x, logo_gamescreen_touch_rectangle.y,
					logo_gamescreen_touch_rectangle.width, logo_gamescreen_touch_rectangle.height, touchPoint.x, touchPoint.y))
			{
				is_touch_down = true;
			}
			if(OverlapTester.pointInRectangle(logo_gamescreen_option_rectangle.x, logo_gamescreen_option_rectangle.y,
					logo_gamescreen_option_rectangle.width, logo_gamescreen_option_rectangle.height,
					touchPoint.x, touchPoint.y))
			{
				is_moreGames_touch_down = true;
			}
			
			if(OverlapTester.pointInRectangle(option_midele_element_background_rectangle, touchPoint.x, touchPoint.y))
			{
				is_rate_touch_down = true;
			}

			if(OverlapTester.pointInRectangle(moreGames_element_background_rectangle, touchPoint.x, touchPoint.y))
			{
				is_option_down = true;
			}
		}
	}
	
	/**
	 * The three toggles take effect on touch-down and are written with commit, which is
	 * synchronous. The cancel button is only marked here; closing begins on touch-up.
	 */
	public void UpdateGameOptionTouchDown(int x,int y)
	{
		if(!DradeNorActivity.has_show)
		{
			camera.unproject(touchPoint.set(x, y, 0.0f));
			
			if(OverlapTester.pointInRectangle(optionGameScreen.GetOptionLeftElementBackgroundRectangle(), touchPoint.x, touchPoint.y))
		    {
		    	// The click plays before the state changes, so it follows the sound setting that
		    	// applied before this tap.
		    	if(is_music_open)
		    	{
		    		if(is_sound_open)
					{
						PlayButtonSound();
					}
		    		optionGameScreen.SetMusicOpen(false);
		    		SoundNameString.is_music_open = false;
		    		is_music_open = false;
		    		// Only 1 or 2 is ever written, so ReadSetting's 0 default matters only until
		    		// the first toggle.
		    		editor.putInt("is_music_open",2);
		    		editor.commit();
		    		
		    		StopMusic();
		    	}
		    	else
		    	{
		    		if(is_sound_open)
					{
						PlayButtonSound();
					}
		    		optionGameScreen.SetMusicOpen(true);
		    		SoundNameString.is_music_open = true;
		    		is_music_open = true;
		    		editor.putInt("is_music_open",1);
		    		editor.commit();
		    		
		    		PlayMusic();
		    	}
		    	
			}
			
			if(OverlapTester.pointInRectangle(optionGameScreen.GetOptionMiddleBackgroundRectangle(), touchPoint.x, touchPoint.y))
		    {
		    	// When turning sound off, the click still plays because the flag is still true.
		    	// When turning it on, the inner check sees false, so that tap is silent.
		    	if(is_sound_open)
		    	{
		    		if(is_sound_open)
					{
						PlayButtonSound();
					}
		    		SoundNameString.is_sound_open = false;
		    		optionGameScreen.SetSoundOpen(false);
		    		is_sound_open = false;
		    		
		    		editor.putInt("is_sound_open",2);
		    		editor.commit();
		    	}
		    	else
		    	{
		    		if(is_sound_open)
					{
						PlayButtonSound();
					}
		    		SoundNameString.is_sound_open = true;
		    		optionGameScreen.SetSoundOpen(true);
		    		is_sound_open = true;
		    		
		    		editor.putInt("is_sound_open",1);
		    		editor.commit();
		    	}
		    	
		    }
			
			if(OverlapTester.pointInRectangle(optionGameScreen.GetOptionRightElementBackgroundRectangle(), touchPoint.x, touchPoint.y))
		    {
		    	if(is_vibrate_open)
		    	{
		    		if(is_sound_open)
					{
						PlayButtonSound();
					}
		    		VibrateManager.is_vibrate_open = false;
		    		optionGameScreen.SetVibrateOpen(false);
		    		is_vibrate_open = false;
		    		
		    		editor.putInt("is_vibrate_open",2);
		    		editor.commit();
		    	}
		    	else
		    	{
		    		if(is_sound_open)
					{
						PlayButtonSound();
					}
		    		VibrateManager.is_vibrate_open = true;
		    		optionGameScreen.SetVibrateOpen(true);
		    		is_vibrate_open = true;
		    		
		    		editor.putInt("is_vibrate_open",1);
		    		editor.commit();
		    	}
		    	
		    }

			if(OverlapTester.pointInRectangle(optionGameScreen.GetOptionCancelRectangle(),
					touchPoint.x, touchPoint.y))
			{
				optionGameScreen.SetCancelButtonTouchdown(true);
			}
		}
	}
	
	/**
	 * In GAME_OPTION the check right after the release usually does nothing, because the panel
	 * only closes once it has slid back to -24. The actual switch happens later in render.
	 */
	@Override
	public boolean touchUp(int x,int y,int pointer,int button)
	{
		switch(game_status)
		{
		case GAME_RUNNING:
			UpdateGameRunningTouchUp();
			break;
		case GAME_OPTION:
			UpdateGameOptionTouchUp();
			CheckGameStatus();
			break;
		}
		
		return true;
	}
	
	/**
	 * The touch position is not checked again on release, so lifting anywhere completes a press
	 * that began on a button.
	 */
	public void UpdateGameRunningTouchUp()
	{
		if(is_touch_down)
		{
			is_touch_down = false;
			is_touch_up = true;
			
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
			{
				PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound,Sound.class));
			}
		}
		
		if(is_option_down)
		{
			is_option_down = false;
			is_option_up = true;
			
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
			{
				PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound,Sound.class));
			}
			
			// Opens the panel at once instead of waiting for the next render.
			CheckGameStatus();
		}
		
		if(is_rate_touch_down)
		{
			if(is_sound_open)
			{
				PlayButtonSound();
			}
			((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(2);
			
			is_rate_touch_down = false;
		}
		
		if(is_moreGames_touch_down)
		{
			if(is_sound_open)
			{
				PlayButtonSound();
			}
			((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(5);
			
			is_moreGames_touch_down = false;
			
			// Music is stopped before the request with what=5 takes effect.
			StopMusic();
			
			is_moreGame_touch = true;
		}
		
	}
	
	public void UpdateGameOptionTouchUp()
	{
		if(optionGameScreen.GetCancelButtonTouchdown())
		{
			optionGameScreen.SetCancelButtonTouchdown(false);
			optionGameScreen.SetCancelButtonTouchUp(true);
			optionGameScreen.SetStepX(-2.0f);
			
			PlayButtonSound();
		}
	}
	
	/**
	 * BACK is always consumed. Other keys go to InputAdapter, which returns false for them.
	 */
	@Override
	public boolean keyDown(int keycode)
    {
        if(keycode == Keys.BACK)
        {
       
            switch(game_status)
            {
            case GAME_RUNNING:
            	UpdateGameRunningByBackKey();
            	break;
            case GAME_OPTION:
            	UpdateGameOptionByBackKey();
            	break;
            }
            
            return true;
        }
        else
        {
        	return super.keyDown(keycode);
        }   
    }

	/**
	 * If Platform reports its small full-screen view showing, message 11 is sent and the app does
	 * not exit. Any exception thrown by that check is ignored, and the method falls through to
	 * exit.
	 */
	public void UpdateGameRunningByBackKey()
	{
		try
		{
			if(Platform.isFullScreenSmallShowing())
			{
				((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(11);
				return;
			}
		}
		catch(Exception ex)
		{
			
		}
		
		DradeNorActivity.exit_application = true;
		((DradeNorActivity) DradeNorActivity.current_activity).exit();
	}
	
	/**
	 * Has the same effect as releasing cancel: marks it released and sets a negative step so the
	 * panel starts sliding out.
	 */
	public void UpdateGameOptionByBackKey()
	{
		optionGameScreen.SetCancelButtonTouchUp(true);
        optionGameScreen.SetStepX(-2.0f);

        CheckGameStatus();
	}
	
	public void CheckGameStatus()
	{
		switch(game_status)
		{
		case GAME_RUNNING:
			CheckGameRunningStatus();
			break;
		case GAME_OPTION:
			CheckGameOptionStatus();
			break;
		}
	}
	
	/**
	 * A step of +2 per frame moves the panel from -24 to 0 in 12 frames, because
	 * DrawGameOptionScreen adds the step after each draw.
	 */
	public void CheckGameRunningStatus()
	{
		if(is_option_up)
		{
			optionGameScreen.SetStepX(2.0f);
			
			game_status = GAME_OPTION;
			
			is_option_up = false;
		}
	}
	
	/**
	 * Switches back only after the slide-out has finished. Example: from 0 with step -2, the
	 * stored x reaches -24 after 12 frames, and the next render's UpdateGameOptionLogic sees -24
	 * <= -24 and restores GAME_RUNNING.
	 */
	public void CheckGameOptionStatus()
	{
		if(optionGameScreen.GetCancelButtonTouchUp()&&
				optionGameScreen.GetBeginPositionX()<=-24.0f)
		{
			optionGameScreen.SetCancelButtonTouchdown(false);
			optionGameScreen.SetCancelButtonTouchUp(false);
			game_status = GAME_RUNNING;
		}
	}
	
	/**
	 * Game.setScreen calls hide on this screen and show on the main menu.
	 */
	public void UpdateGameLogic()
	{
		if(is_touch_up)
		{
			if(!has_into_mainmenu_screen)
			{
				DradeNor.mainMenuScreen.LoadAllTexture();
				
				game.setScreen(DradeNor.mainMenuScreen);

				has_into_mainmenu_screen = true;
			}
			else
			{
				game.setScreen(DradeNor.mainMenuScreen);
			}
			
			try
			{
				if(Platform.isFullScreenSmallShowing())
				{
					((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(11);
					// Returning here leaves is_touch_up set, so if this screen renders again, the
					// screen switch is repeated.
					return;
				}
			}
			catch(Exception ex)
			{
				
			}
			
			is_touch_up = false;
		}
	}
	
	public void UpdateGameOptionLogic()
	{
		CheckGameStatus();
	}
	
	/**
	 * The position is clamped to [-24, 0] before drawing and moved by the step afterwards, so the
	 * drawn x stays in range while the stored x may overshoot by one step. Example: stored 0 with
	 * step 2 is drawn at 0, stored as 2, then clamped back to 0 on the next frame.
	 */
	public void DrawGameOptionScreen()
	{
		if(optionGameScreen.GetBeginPositionX()>=0.0f)
		{
			optionGameScreen.SetBeginPositionX(0.0f);
			// The done flag is true only while the panel sits fully open at 0.
			optionGameScreen.SetDoneFlag(true);
		}
		
		if(optionGameScreen.GetBeginPositionX() <= -24.0f)
		{
			optionGameScreen.SetBeginPositionX(-24.0f);
			optionGameScreen.SetDoneFlag(false);
		}
		
		// The shader is created and disposed again in every frame that draws the panel.
		optionGameScreen.CreateShader();
		optionGameScreen.Show(spriteBatch);
		
		optionGameScreen.SetBeginPositionX(optionGameScreen.GetBeginPositionX() + optionGameScreen.GetStepX());
		optionGameScreen.dispose();
	}
	
	/**
	 * Draws from back to front. Each pressed button swaps in its highlighted region, so the
	 * pressed look follows the *_down flags.
	 */
	public void DrawGameScreen()
	{
		if(logo_gamescreen_background!=null)
		{
			spriteBatch.draw(logo_gamescreen_background, 0.0f, 0.0f, 24.0f, 40.0f);
		}
		
		if(is_rate_touch_down)
		{
			if(option_element_background_texture!=null)
			{
				spriteBatch.draw(option_element_background_texture,
						option_midele_element_background_rectangle.x, option_midele_element_background_rectangle.y,
						option_midele_element_background_rectangle.width, option_midele_element_background_rectangle.height);
			}
		}
		else
		{
			if(option_element_effect_background_texture!=null)
			{
				spriteBatch.draw(option_element_effect_background_texture,
						option_midele_element_background_rectangle.x, option_midele_element_background_rectangle.y,
						option_midele_element_background_rectangle.width, option_midele_element_background_rectangle.height);
			}
		}
		
		if(is_option_down)
		{
			//option
			if(option_element_background_texture!=null)
			{
				spriteBatch.draw(option_element_background_texture,
						moreGames_element_background_rectangle.x, moreGames_element_background_rectangle.y,
						moreGames_element_background_rectangle.width, moreGames_element_background_rectangle.height);
			}
		}
		else
		{
			if(option_element_effect_background_texture!=null)
			{
				spriteBatch.draw(option_element_effect_background_texture,
						moreGames_element_background_rectangle.x, moreGames_element_background_rectangle.y,
						moreGames_element_background_rectangle.width, moreGames_element_background_rectangle.height);
			}
		}
		
		if(is_touch_down)
		{
			if(logo_gamescreen_touch_effect!=null)
			{
				spriteBatch.draw(logo_gamescreen_touch_effect, logo_gamescreen_touch_rectangle.x, logo_gamescreen_touch_rectangle.y,
						logo_gamescreen_touch_rectangle.width, logo_gamescreen_touch_rectangle.height);
			}
		}
		else
		{
			if(logo_gamescreen_touch!=null)
			{
				spriteBatch.draw(logo_gamescreen_touch, logo_gamescreen_touch_rectangle.x, logo_gamescreen_touch_rectangle.y,
						logo_gamescreen_touch_rectangle.width, logo_gamescreen_touch_rectangle.height);
			}
		}
		
		if(is_moreGames_touch_down)
		{
			if(logo_gamescreen_touch_effect!=null)
			{
				spriteBatch.draw(logo_gamescreen_touch_effect, logo_gamescreen_option_rectangle.x, logo_gamescreen_option_rectangle.y,
						logo_gamescreen_option_rectangle.width, logo_gamescreen_option_rectangle.height);
			}
		}
		else
		{
			if(logo_gamescreen_touch!=null)
			{
				spriteBatch.draw(logo_gamescreen_touch, logo_gamescreen_option_rectangle.x, logo_gamescreen_option_rectangle.y,
						logo_gamescreen_option_rectangle.width, logo_gamescreen_option_rectangle.height);
			}
		}
		
		if(moreGames_button!=null)
		{
			spriteBatch.draw(moreGames_button, moreGames_button_rectangle.x, moreGames_button_rectangle.y,
					moreGames_button_rectangle.width, moreGames_button_rectangle.height);
		}
		
		if(rate_button!=null)
		{
			spriteBatch.draw(rate_button, rate_button_rectangle.x, rate_button_rectangle.y,
					rate_button_rectangle.width, rate_button_rectangle.height);
		}
		
		if(play_texture!=null)
		{
			spriteBatch.draw(play_texture, play_rectangle.x, play_rectangle.y,
					play_rectangle.width, play_rectangle.height);
		}
		
		if(option_texture!=null)
		{
			// The label is drawn 0.2 units left of its rectangle's x.
			spriteBatch.draw(option_texture, option_rectangle.x-0.2f, option_rectangle.y,
					option_rectangle.width, option_rectangle.height);
		}
	}
	

	@Override
	public void resize(int width, int height)
	{

	}

	/**
	 * Does nothing while the sound asset is not loaded. It does not check is_sound_open itself;
	 * most callers do that first.
	 */
	public void PlayButtonSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound,Sound.class));
		}
	}
	
	public void PlayMusic()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
		{
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music,Music.class));
		}
	}
	
	@Override
	public void pause()
	{
		// Sets the same index as show, so this screen is still recorded as current while paused.
		DradeNorActivity.current_screen_index = 3;
		
		StopMusic();
	}
	
	public void StopMusic()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
		{
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music,Music.class));
		}
	}

	@Override
	public void resume()
	{
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void show()
	{
		DradeNorActivity.current_screen_index = 3;
		
		Gdx.input.setInputProcessor(this);
	}

	/**
	 * -1 marks that this screen is no longer the one shown.
	 */
	@Override
	public void hide()
	{
		DradeNorActivity.current_screen_index = -1;
	}

	/**
	 * Frees only the batch. The textures came from the asset manager and are not disposed here.
	 * Nulling the field prevents a second dispose.
	 */
	@Override
	public void dispose()
	{
		if(spriteBatch!=null)
		{
			spriteBatch.dispose();
			spriteBatch = null;
		}
	}


}
