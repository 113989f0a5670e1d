/*
 * Shows a splash screen with a growing row of dots while assets load, then opens the logo screen.
 * The constructor queues textures, sounds and music on a static AssetManager and starts a worker
 * thread. The worker's run() builds each game screen's world, bodies and rectangles, then sets the
 * volatile loading_end flag. Each frame steps the AssetManager and switches screens only when all
 * assets are loaded, the worker is done and 5.5 seconds have passed; the screen then disposes
 * itself. A loading exception clears and requeues everything but music, and an exception in that
 * retry exits the application.
 */
package com.DradeNor;

import com.DradeNor.Configuration.ChristmasScreenConfiguration;
import com.DradeNor.Configuration.ClassicScreenConfiguration;
import com.DradeNor.Configuration.CoinScreenConfiguration;
import com.DradeNor.Configuration.ScreenConfiguration;
import com.DradeNor.Configuration.TurntableScreenConfiguration;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.doodlemobile.gamecenter.Platform;

public class LoadGameScreen extends InputAdapter implements Screen ,Runnable {
	/**
	 * The field is static and dispose() leaves it alone, so loaded assets stay reachable through
	 * this class after the screen disposes itself. Building another LoadGameScreen replaces it
	 * with a fresh manager.
	 */
	public static AssetManager asset_manager;
	
	private OrthographicCamera camera; 
	private DradeNor game;
	
	private SpriteBatch spriteBatch;
	private Texture texture;
	
	private Texture loading_game_texture;
	
	private TextureRegion loading_background;
	private TextureRegion loading_font;
	private TextureRegion loading_point;
	
	/* The total number for flashing. */
	private final int TOTAL_FLASH_TIMES = 90;
	/**
	 * This frame counter drives the dots. DrawGameRunning advances it once per call and wraps it
	 * at 120, so one full cycle is 120 frames.
	 */
	private int current_flash_times = 0;
	
	/**
	 * The worker thread writes this at the end of run() and the render thread reads it. Because
	 * the field is volatile, that write becomes visible without locking.
	 */
	private volatile boolean loading_end;
	
	/* The feature screen begin time for show. */
	private long feature_screen_begin_time = 0;
	
	/* The time for delay . */
	private long delay_time = 5500;
	
	/**
	 * Order matters here. The AssetManager must exist before assets are queued, the camera must
	 * exist before the batch copies its matrix, and the worker starts only after the queue is
	 * filled.
	 */
	public LoadGameScreen(DradeNor game)
	{
		super();
		System.out.println("load!!!!!!!!");
		this.game = game;
		loading_end = false;
		
		asset_manager = new AssetManager();
		if(asset_manager != null)
			asset_manager.clear();
		LoadAllTexture();
		CreateCamera();
		CreateSpriteBatch();
		LoadTextureResources();
		// From here run() executes on the worker, while the camera and shader setup below stays on
		// the constructing thread.
		CreateLoadRectangleThread();
		
		/* Initialize all the screen camera. */
		DradeNor.gameScreen.CreateCamera();
		DradeNor.coinGameScreen.CreateCamera();
		DradeNor.turntableGameScreen.CreateCamera();
		DradeNor.classicGameScreen.CreateCamera();
		DradeNor.christmasGameScreen.CreateCamera();
		
		/* Create game screen shader.  */
		DradeNor.gameScreen.CreateShader();
		DradeNor.coinGameScreen.CreateShader();
		DradeNor.turntableGameScreen.CreateShader();
		DradeNor.classicGameScreen.CreateShader();
		
		// This is taken last, so the 5500 ms minimum display time counts from the end of this
		// setup, not from its start.
		feature_screen_begin_time = System.currentTimeMillis();
	}
	
	/* Load all texture.  */
	public void LoadAllTexture()
	{
		// The splash textures load synchronously instead of through the AssetManager, so the first
		// frame can draw them. dispose() frees them.
		texture = new Texture(Gdx.files.internal("loading_background_texture.jpg"));
		texture.setFilter(TextureFilter.Linear,  TextureFilter.Linear);
		loading_background = new TextureRegion(texture,0,0,480,800);
		
		loading_game_texture = new Texture(Gdx.files.internal("loading_game_texture.png"));
		loading_game_texture.setFilter(TextureFilter.Linear,  TextureFilter.Linear);
		loading_game_texture.setFilter(TextureFilter.Linear,  TextureFilter.Linear);
		
		loading_font = new TextureRegion(loading_game_texture,2,2,171,60);
		loading_point = new TextureRegion(loading_game_texture,2,64,35,35);
	}
	
	/* Create orthographic camera.  */
	public void CreateCamera()
	{
		// A 24 by 40 unit view centred at (12, 20) spans 0..24 by 0..40. The 480 by 800 background
		// therefore maps at 20 pixels per unit.
		camera = new OrthographicCamera(24f,40f);
		camera.position.set(12f,20f,0);
		camera.update();
	}
	
	/* Create sprite batch for rendering. */
	public void CreateSpriteBatch()
	{
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
	}
	
	/* Load all resources.  */
	public void LoadTextureResources()
	{
		// AssetManager.load only queues a file. The actual loading happens step by step in
		// asset_manager.update(), which UpdateGameLogic calls each frame.
		asset_manager.load("logo_gamescreen_background.png", Texture.class);
		asset_manager.load("highscores_background.png", Texture.class);
		
		asset_manager.load("mainmenu_background_first.png", Texture.class);
		asset_manager.load("mainmenu_background_second.png", Texture.class);
		asset_manager.load("pause_background.png", Texture.class);
		
		asset_manager.load("menu_leave_backround.png",Texture.class);
		asset_manager.load("rate_background.png",Texture.class);
		// Queueing the sounds is tried twice, and if the second try also throws, the application
		// exits.
		try
		{
			LoadSound();
		}
		catch(Exception e)
		{
			try
			{
				Gdx.app.log("Sound Load error", "Failed to load sounds, trying aggin");
				LoadSound();
			}
			catch(Exception exception)
			{
				Gdx.app.log("Sound Load Error", "Failed to load sounds, exiting application");
				DradeNorActivity.exit_application = true;
				((DradeNorActivity)DradeNorActivity.current_activity).exit();
			}
		}
	}
	
	/* Load all sound.  */
	public void LoadSound()
	{
		// Sound assets are short effects held fully in memory, while the Music entries below are
		// streamed tracks. All names come from SoundNameString.
		asset_manager.load(SoundNameString.button_sound, Sound.class);
		asset_manager.load(SoundNameString.scene_selection, Sound.class);
		asset_manager.load(SoundNameString.spring_emission, Sound.class);
		asset_manager.load(SoundNameString.trigle_plate, Sound.class);
		asset_manager.load(SoundNameString.outer_ring_lamp, Sound.class);
		asset_manager.load(SoundNameString.iron, Sound.class);
		asset_manager.load(SoundNameString.scores_ball, Sound.class);
		asset_manager.load(SoundNameString.elastic_plate, Sound.class);
		asset_manager.load(SoundNameString.color_lamp, Sound.class);
		asset_manager.load(SoundNameString.circle_sensor, Sound.class);
		asset_manager.load(SoundNameString.flipper, Sound.class);
		asset_manager.load(SoundNameString.gold_scores_ball, Sound.class);
		asset_manager.load(SoundNameString.gold_channel, Sound.class);
		asset_manager.load(SoundNameString.gen_iron, Sound.class);
		asset_manager.load(SoundNameString.coin_contact, Sound.class);
		
		/* Turntable screen sound.  */
		asset_manager.load(SoundNameString.red_button, Sound.class);
		asset_manager.load(SoundNameString.blue_button, Sound.class);
		asset_manager.load(SoundNameString.turntable_fivecorners, Sound.class);
		asset_manager.load(SoundNameString.turntable_peach, Sound.class);
		asset_manager.load(SoundNameString.turntable_scores, Sound.class);
		asset_manager.load(SoundNameString.turntable_skull, Sound.class);
		
		/* Classic screen sound.  */
		asset_manager.load(SoundNameString.classic_lamp, Sound.class);
		asset_manager.load(SoundNameString.classic_channel, Sound.class);
		
		/* Christmas  screen sound.  */
		asset_manager.load(SoundNameString.christmas_arraw, Sound.class);
		asset_manager.load(SoundNameString.christmas_ring, Sound.class);
		asset_manager.load(SoundNameString.christmas_man, Sound.class);
		asset_manager.load(SoundNameString.christmas_tree, Sound.class);
		asset_manager.load(SoundNameString.christmas_house_lamp, Sound.class);
		
		/* Background music.  */
		asset_manager.load(SoundNameString.scene_music_first, Music.class);
		asset_manager.load(SoundNameString.scene_music_second, Music.class);
		asset_manager.load(SoundNameString.scene_music_third, Music.class);
		asset_manager.load(SoundNameString.scene_music_fouth, Music.class);
		asset_manager.load(SoundNameString.scene_music_fifth, Music.class);
		
		/* Main menu scene.  */
		asset_manager.load(SoundNameString.scene_music,Music.class);
	}
	
	/* Load all sound by the second method.  */
	public void LoadSoundSecondMethod()
	{
		// This queues the same effects as LoadSound but no Music. After this fallback the menu
		// music is never loaded, so the isLoaded check in UpdateGameLogic skips playing it.
		asset_manager.load(SoundNameString.button_sound, Sound.class);
		asset_manager.load(SoundNameString.scene_selection, Sound.class);
		asset_manager.load(SoundNameString.spring_emission, Sound.class);
		asset_manager.load(SoundNameString.trigle_plate, Sound.class);
		asset_manager.load(SoundNameString.outer_ring_lamp, Sound.class);
		asset_manager.load(SoundNameString.iron, Sound.class);
		asset_manager.load(SoundNameString.scores_ball, Sound.class);
		asset_manager.load(SoundNameString.elastic_plate, Sound.class);
		asset_manager.load(SoundNameString.color_lamp, Sound.class);
		asset_manager.load(SoundNameString.circle_sensor, Sound.class);
		asset_manager.load(SoundNameString.flipper, Sound.class);
		asset_manager.load(SoundNameString.gold_scores_ball, Sound.class);
		asset_manager.load(SoundNameString.gold_channel, Sound.class);
		asset_manager.load(SoundNameString.gen_iron, Sound.class);
		asset_manager.load(SoundNameString.coin_contact, Sound.class);
		
		/* Turntable screen sound.  */
		asset_manager.load(SoundNameString.red_button, Sound.class);
		asset_manager.load(SoundNameString.blue_button, Sound.class);
		asset_manager.load(SoundNameString.turntable_fivecorners, Sound.class);
		asset_manager.load(SoundNameString.turntable_peach, Sound.class);
		asset_manager.load(SoundNameString.turntable_scores, Sound.class);
		asset_manager.load(SoundNameString.turntable_skull, Sound.class);
		
		/* Classic screen sound.  */
		asset_manager.load(SoundNameString.classic_lamp, Sound.class);
		asset_manager.load(SoundNameString.classic_channel, Sound.class);
		
		/* Christmas  screen sound.  */
		asset_manager.load(SoundNameString.christmas_arraw, Sound.class);
		asset_manager.load(SoundNameString.christmas_ring, Sound.class);
		asset_manager.load(SoundNameString.christmas_man, Sound.class);
		asset_manager.load(SoundNameString.christmas_tree, Sound.class);
		asset_manager.load(SoundNameString.christmas_house_lamp, Sound.class);

	}
	
	/* Load all the resources by the second method.  */
	public void LoadTextureResourcesSecondMethod()
	{
		asset_manager.load("logo_gamescreen_background.png", Texture.class);
		asset_manager.load("highscores_background.png", Texture.class);
		
		asset_manager.load("mainmenu_background_first.png", Texture.class);
		asset_manager.load("mainmenu_background_second.png", Texture.class);
		asset_manager.load("pause_background.png", Texture.class);
		
		asset_manager.load("menu_leave_backround.png",Texture.class);
		asset_manager.load("rate_background.png",Texture.class);
		try
		{
			LoadSoundSecondMethod();
		}
		catch(Exception e)
		{
			try
			{
				Gdx.app.log("Sound Load error", "Failed to load sounds, trying aggin");
				LoadSoundSecondMethod();
			}
			catch(Exception exception)
			{
				Gdx.app.log("Sound Load Error", "Failed to load sounds, exiting application");
				DradeNorActivity.exit_application = true;
				((DradeNorActivity)DradeNorActivity.current_activity).exit();
			}
		}
	}
	
	public void CreateLoadRectangleThread()
	{
		new Thread(this).start();
	}
	
	@Override
	public void render(float delta) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 0);  //Set the background color
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);  //Clean the screen buffer
		// This is set every frame so the screen keeps receiving input and the Android Back key is
		// caught and passed to keyDown instead of closing the activity.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		
		spriteBatch.begin();
		// Logic runs between begin() and end() and may dispose this screen mid-frame; the null
		// checks in DrawGameRunning cover that, so end() has nothing to draw with the freed batch.
		UpdateGameLogic();	
		DrawGameRunning();
		spriteBatch.end();
	}
	
	public void UpdateGameLogic()
	{
		try
		{
			// update() comes first in the && chain, so loading advances every frame even while the
			// worker or the delay is still pending. For example, if assets finish at 2 s and the
			// worker at 3 s, the screen still switches on the first frame after 5.5 s.
			if(asset_manager.update() == true && loading_end == true && System.currentTimeMillis()-feature_screen_begin_time >= delay_time)
			{
				/* Prepare the logo screen.  */
				DradeNor.logoGameScreen.LoadAllTexture();
				// The logo screen's textures and settings are prepared before setScreen so it can
				// draw on its first frame.
				DradeNor.logoGameScreen.CreateOptionAndReadSetting();
				
				((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(8);
				
				game.setScreen(DradeNor.logoGameScreen);
				
				/* Turn on the background music.  */
				if(asset_manager.isLoaded(SoundNameString.scene_music,Music.class) == true)
					PinballSound.PlayMusic(asset_manager.get(SoundNameString.scene_music, Music.class));
				
				this.dispose();
			}
		}
		catch(Exception e)
		{
			// In the fallback, clear unloads and forgets every queued asset, then the list is
			// requeued without music. Later frames go back through the try branch with that list,
			// so an exception there clears and requeues again.
			asset_manager.clear();
			LoadTextureResourcesSecondMethod();
			try
			{
				// This is a single update attempt within the same frame. It switches only if that
				// one step reports everything loaded and the other two conditions already hold.
				if(asset_manager.update() == true && loading_end == true && System.currentTimeMillis()-feature_screen_begin_time >= delay_time)
				{
					/* Prepare the logo screen.  */
					DradeNor.logoGameScreen.LoadAllTexture();
					DradeNor.logoGameScreen.CreateOptionAndReadSetting();
					
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(8);
					
					game.setScreen(DradeNor.logoGameScreen);
					
					/* Turn on the background music.  */
					if(asset_manager.isLoaded(SoundNameString.scene_music,Music.class) == true)
						PinballSound.PlayMusic(asset_manager.get(SoundNameString.scene_music, Music.class));
					
					// After disposing, this path also sends message 10, the same message
					// showFullScreen sends.
					this.dispose();
					
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(10);
				}	
			}
			catch(Exception exception)
			{
				// Only an exception during the fallback attempt reaches here, and it ends the
				// application.
				Gdx.app.log("Sound Load Error", "Failed to load sounds, exiting application");
				DradeNorActivity.exit_application = true;
				((DradeNorActivity)DradeNorActivity.current_activity).exit();
			}
		}
	}
	
	public void DrawGameRunning()
	{
		// Sizes and positions are in world units, so the background covers the whole 24 by 40
		// view.
		if(loading_background != null)
		{
			spriteBatch.draw(loading_background, 0, 0, 24f, 40f);
		}
		
		if(loading_font != null)
		{
			spriteBatch.draw(loading_font, 7.7f, 9f, 8.8f, 3.6f);
		}
		
		if(loading_point != null)
		{
			// Counter values 0 to 30 show no dot, 31 to 59 show one, 60 to 89 show two and 90 to
			// 119 show three. Each dot sits 0.56 units right of the last and is 1.7 wide, so the
			// dots overlap.
			if(current_flash_times < 60 && current_flash_times >30)
			{
				spriteBatch.draw(this.loading_point,15.28f,9.72f,1.7f,1.7f);
			}
			else if(current_flash_times < 90 && current_flash_times >=60)
			{
				spriteBatch.draw(this.loading_point,15.28f,9.72f,1.7f,1.7f);
				spriteBatch.draw(this.loading_point,15.84f, 9.72f, 1.7f, 1.7f);
			}
			else if(current_flash_times < 120 && current_flash_times >=90)
			{
				spriteBatch.draw(this.loading_point,15.28f,9.72f,1.7f,1.7f);
				spriteBatch.draw(this.loading_point,15.84f, 9.72f, 1.7f, 1.7f);
				spriteBatch.draw(this.loading_point, 16.4f,9.72f,1.7f,1.7f);
			}	
		}
		
		current_flash_times++;
		
		// Resetting at 120 keeps the counter inside the ranges above. At 60 frames per second one
		// cycle takes two seconds.
		if(current_flash_times == 120)
		{
			current_flash_times = 0;
		}
	}

	@Override
	public void dispose() {
		// The regions are nulled first so any later DrawGameRunning call skips its draws. The
		// static AssetManager is not touched, so loaded assets survive.
		loading_font = null;
		loading_point = null;
		loading_background = null;
		texture.dispose();
		loading_game_texture.dispose();
		spriteBatch.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back ends the whole application from the loading screen. Other keys fall through to
		// InputAdapter, which returns false and leaves them unhandled.
		if (keycode == Keys.BACK){	
			{
				DradeNorActivity.exit_application = true;
				((DradeNorActivity)DradeNorActivity.current_activity).exit();
				return true;
			}
		}
		return super.keyDown(keycode);
	}
	
	/**
	 * These lifecycle hooks are empty. Cleanup happens only in dispose, which this screen calls on
	 * itself after switching.
	 */
	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void show() {
	}

	public static void showFullScreen()
	{
		// Asks the activity's handler to process message 10, swallowing any exception from the
		// cast or the send.
		try
		{
			((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(10);
		}
		catch(Exception e)
		{
			
		}
	}
	
	public static boolean hideFullScreen()
	{
		try
		{
			// Sends message 11 only while Platform reports the small full-screen view as showing,
			// and returns whether it sent. Any exception yields false.
			if(Platform.isFullScreenSmallShowing())
			{
				((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(11);
				return true;
			}
			else
			{
				return false;
			}
		}
		catch(Exception e)
		{
			return false;
		}
	}

	@Override
	public void run() {
		// Runs on the worker thread. The logo and main-menu rectangles come first. Then, for each
		// game screen, its configuration is initialised before CreateWorld, and CreateWorld runs
		// before CreateAllBodies and LoadAllRectangle.
		DradeNor.logoGameScreen.LoadAllRectangle();
		DradeNor.mainMenuScreen.LoadAllRectangle();
		
		/* Init all the screen configuration.  */
		ScreenConfiguration.initlization();
		DradeNor.gameScreen.CreateWorld();
		DradeNor.gameScreen.CreateAllBodies();
		DradeNor.gameScreen.LoadAllRectangle();
		DradeNor.gameScreen.UpdateGoldGameRunningWorld(false);
		DradeNor.gameScreen.UpdateGameRunningWorld(true);
				
		/* Init coin world.  */
		CoinScreenConfiguration.initlization();
		DradeNor.coinGameScreen.CreateWorld();
		DradeNor.coinGameScreen.CreateAllBodies();
		DradeNor.coinGameScreen.LoadAllRectangle();
				
		/* Init turntable world related.  */
		TurntableScreenConfiguration.initlization();
		DradeNor.turntableGameScreen.CreateWorld();
		DradeNor.turntableGameScreen.CreateAllBodies();
		DradeNor.turntableGameScreen.LoadAllRectangle();
				
		/* Init classic world related.  */
		ClassicScreenConfiguration.initlization();
		DradeNor.classicGameScreen.CreateWorld();
		DradeNor.classicGameScreen.CreateAllBodies();
		DradeNor.classicGameScreen.LoadAllRectangle();
				
		/* Init Christmas world related.  */
		ChristmasScreenConfiguration.initlization();
		DradeNor.christmasGameScreen.CreateWorld();
		DradeNor.christmasGameScreen.CreateAllBodies();
		DradeNor.christmasGameScreen.LoadAllRectangle();
		
		// This is set last, so UpdateGameLogic cannot switch screens until every world is built.
		// If any call above throws, the thread ends without reaching this line and the screen
		// never advances.
		loading_end = true;
	}
}
