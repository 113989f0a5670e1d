/*
 * Runs as the libGDX Game at the root of the app. On create it builds every scene once into static
 * fields, reads the saved rate flag, and starts on the loading scene. Each screen switch goes
 * through setScreen, which first sends the Android activity's handler 0 for the menu and logo
 * scenes and 1 for the rest. Each frame, render reads static state published by DradeNorActivity
 * (current_screen_index, has_show, window_focus_changed) to send one-shot handler messages and
 * start the active scene's music, then lets the base Game render the current screen.
 */
package com.DradeNor;

import android.content.SharedPreferences;

import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;

public class DradeNor extends Game {
	
	/**
	 * Static, so any class can reach each scene as DradeNor.name; all stay null until
	 * CreateAllScene runs in create.
	 */
	public static LogoGameScreen 	logoGameScreen;													// logo scene
	public static MainMenuScreen 	mainMenuScreen;													// main menu scene
	public static GameScreen 	    gameScreen;														// first scene
	public static CoinGameScreen		  	coinGameScreen;											// second scene
	public static TurntableGameScreen		turntableGameScreen;										// third scene
	public static ChristmasGameScreen		christmasGameScreen;										// fifth scene
	public static ClassicGameScreen		classicGameScreen;										// fourth scene
	public static LoadGameScreen 	loadGameScreen;													// loading scene
	
	public Screen 					current_scene = null;
	
	/**
	 * Loaded in create from the hasRate key of the pinballRate preferences; stays false if reading
	 * fails.
	 */
	public boolean   hasRate = false;

	@Override
	public void create() {
		
		// With the back key caught, libGDX delivers it to the game instead of letting Android
		// close the activity.
		Gdx.input.setCatchBackKey(true);														// catch the back key
		
		// Scenes are built before the first setScreen, which needs loadGameScreen to exist.
		CreateAllScene (this);
	
		getHasRate();
		
		if (loadGameScreen != null)
			setScreen(loadGameScreen);
	}
	
	// create all scene
	public void CreateAllScene (DradeNor game)
	{
		logoGameScreen 		 = new LogoGameScreen(game);								// load logo scene
		mainMenuScreen 		 = new MainMenuScreen(game);								// load main menu scene
		gameScreen 	 		 = new GameScreen(game);									// load game first scene
		coinGameScreen 	 = new CoinGameScreen(game);							// load game second scene
		turntableGameScreen  = new TurntableGameScreen(game);					// load game third scene
		classicGameScreen       = new ClassicGameScreen(game);						// load game fourth scene
		christmasGameScreen     = new ChristmasGameScreen(game);						// load game fifth scene
		loadGameScreen 	 = new LoadGameScreen(game);								// load game loading scene
	}
	
	public void storeHasRate(boolean hasRate){
		
		try {
			
			// Mode 0 is Context.MODE_PRIVATE. Any exception, such as current_activity not yet set,
			// is caught and printed, and the value is not saved.
			SharedPreferences.Editor editor = DradeNorActivity.current_activity.getSharedPreferences("pinballRate",   
                    0).edit();
			
			editor.putBoolean("hasRate", hasRate);
			
			editor.commit();
		
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
	
	public void getHasRate(){
		
		try {
			
			SharedPreferences prefs = DradeNorActivity.current_activity.getSharedPreferences("pinballRate", 0);
			
			// Returns false when the key was never stored; if the lookup throws, hasRate keeps its
			// current value.
			hasRate = prefs.getBoolean("hasRate", false);
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
	
	@Override
	public void setScreen(Screen screen)
	{
		// The loading scene and every play scene get 1. The message goes out before the base class
		// hides the old screen and shows the new one.
		if (screen instanceof MainMenuScreen || screen instanceof LogoGameScreen)
			((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(0);
		else
			((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(1);
		
		super.setScreen(screen);
	}
	
	public void changeScreen(final int nscreenindex)
	{
		
	}
	
	@Override
	public void render() {
		
		// has_show is a one-shot signal: it is cleared at the end of this block, so these messages
		// go out once each time the activity sets it.
		if (DradeNorActivity.has_show == true)
		{	
			((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(3);
			
			// For play scenes at indices 0, 1, 2, 5 and 6, message 6 is sent unless that scene's
			// GetFromWhichScreenToHighScores returns its marker (2 for index 0, 5 for the others).
			// Those cases and every other index send 0. Example: index 1 with coinGameScreen
			// returning 5 fails its clause, so 0 is sent.
			if ( 	(DradeNorActivity.current_screen_index == 0 && 
					 gameScreen.GetFromWhichScreenToHighScores() != 2) ||
					
					(DradeNorActivity.current_screen_index == 1 && 
					 coinGameScreen.GetFromWhichScreenToHighScores() != 5) ||
					
					(DradeNorActivity.current_screen_index == 2 && 
					 turntableGameScreen.GetFromWhichScreenToHighScores() != 5) ||
					
					(DradeNorActivity.current_screen_index == 5 && 
					 classicGameScreen.GetFromWhichScreenToHighScores() != 5) ||
					
					(DradeNorActivity.current_screen_index == 6 && 
					 christmasGameScreen.GetFromWhichScreenToHighScores() != 5))
			{
				((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(6);	
			}
			else 
			{
				((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(0);		
			}
						
			DradeNorActivity.has_show = false;
		}
		
		// play scene_music on the logo and main menu scenes
		if ( ((!LogoGameScreen.is_moreGame_touch && 
			   DradeNorActivity.current_screen_index == 3) || 
			   DradeNorActivity.current_screen_index == 4) &&
			  DradeNorActivity.window_focus_changed 		&&
			  LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
		{
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
		}
		
		// if current scene index is first scene index, play scene_music_first
		if (DradeNorActivity.current_screen_index == 0 && 
			DradeNorActivity.window_focus_changed	  &&
			gameScreen.GetGameStatus()  == 0 			&&
			LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first))
		{
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
		}
		
		// if current scene index is second scene index, play scene_music_second
		if (DradeNorActivity.current_screen_index == 1 &&
			DradeNorActivity.window_focus_changed	  &&
			coinGameScreen.GetGameStatus() == 0 		 &&
			LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second))
		{
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
		}
		
		// if current scene index is third scene index, play scene_music_third
		if (DradeNorActivity.current_screen_index == 2 &&
			DradeNorActivity.window_focus_changed	  &&
			turntableGameScreen.GetGameStatus() == 0		 &&
			LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third))
		{	
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
		}
		
		
		// if current scene index is fouth scene index, play scene_music_fouth
		if (DradeNorActivity.current_screen_index == 5 &&
			DradeNorActivity.window_focus_changed	  &&
			classicGameScreen.GetGameStatus() == 0 &&
			LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth))
		{
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
		}
		
		// if current scene index is fifth scene index, play scene_music_fifth
		if (DradeNorActivity.current_screen_index == 6 &&
			DradeNorActivity.window_focus_changed	  &&
			christmasGameScreen.GetGameStatus() == 0 	&&
			LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth))
		{
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
		}
		
		super.render();
	}

	@Override
	public void resume() {
		
		super.resume();
	}

	@Override
	public void pause() {
	    super.pause();
	}

	@Override
	public void dispose() {
		
	}


}
