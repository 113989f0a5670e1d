package com.DradeNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.DradeNor.ContactListener.BodyContactListener;
import com.DradeNor.Sound.SoundNameString;
import com.DradeNor.Sound.VibrateManager;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * The title screen and its option panel, the main menu, the rate prompt and the activity's life,
 * each through the program's start; then the activity handler's message codes.
 */
@RunWith(RobolectricTestRunner.class)
public class UiTest {
	
	static Music Track(String name) {
		return LoadGameScreen.asset_manager.get(name, Music.class);
	}
	
	/** The message codes that the ad platform stand-in has logged since the last clear. */
	static List<String> PlatformCodes() {
		List<String> codes = new ArrayList<String>();
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("Platform"))
			codes.add(item.msg.replace("message ", ""));
		return codes;
	}
	
	/** Plays so far of the sound pool that the game's sounds play through. */
	static int Plays() throws Exception {
		Sound sound = LoadGameScreen.asset_manager.get(SoundNameString.scores_ball, Sound.class);
		SoundPool pool = (SoundPool) GameHost.Field(sound, "soundPool");
		Field played = ShadowSoundPool.class.getDeclaredField("playedSounds");
		played.setAccessible(true);
		return ((List<?>) played.get(shadowOf(pool))).size();
	}
	
	static void Press(GameHost host, int action, float x, float y) {
		host.Touch(action, x, y);
		host.Frame();
	}
	
	@Test
	public void LogoScreenOptionPanelRateMoreGamesAndBack() throws Exception {
		GameHost host = new GameHost(null);
		assertTrue(host.RunUntil(LogoGameScreen.class, 20000));
		host.Run(100);
		assertTrue(Track(SoundNameString.scene_music).isPlaying());
		LogoGameScreen logo = DradeNor.logoGameScreen;
		OptionGameScreen option = (OptionGameScreen) GameHost.Field(logo, "optionGameScreen");
		SharedPreferences count = host.activity.getSharedPreferences("count", 0);
		
		// The option button opens the panel, which slides in to rest at 0.
		host.Tap(419, 573);
		assertEquals(1, GameHost.Field(logo, "game_status"));
		host.Run(500);
		assertTrue(option.GetDoneFlag());
		
		// Music, sound and vibration off: stored as 2, the switches cleared, the music stopped.
		host.Tap(120, 510);
		host.Tap(235, 510);
		host.Tap(350, 510);
		host.Run(100);
		assertEquals(Arrays.asList(2, 2, 2), Arrays.asList(count.getInt("is_music_open", 0),
				count.getInt("is_sound_open", 0), count.getInt("is_vibrate_open", 0)));
		assertFalse(SoundNameString.is_music_open || SoundNameString.is_sound_open || VibrateManager.is_vibrate_open);
		assertFalse(option.GetMusicOpen() || option.GetSoundOpen() || option.GetVibrateOpen());
		assertFalse(Track(SoundNameString.scene_music).isPlaying());
		
		// A new start reads them back.
		SoundNameString.is_music_open = SoundNameString.is_sound_open = VibrateManager.is_vibrate_open = true;
		logo.ReadSetting();
		assertFalse(SoundNameString.is_music_open || SoundNameString.is_sound_open || VibrateManager.is_vibrate_open);
		
		// Cancel slides the panel out; it closes only once it is back at -24.
		Press(host, MotionEvent.ACTION_DOWN, 446, 388);
		Press(host, MotionEvent.ACTION_UP, 446, 388);
		assertEquals(1, GameHost.Field(logo, "game_status"));
		assertEquals(-2f, option.GetStepX(), 0f);
		host.Run(500);
		assertEquals(0, GameHost.Field(logo, "game_status"));
		assertFalse(option.GetDoneFlag());
		
		// Open again, all three on (stored as 1, the music plays again), and back closes it.
		host.Tap(419, 573);
		host.Run(500);
		host.Tap(120, 510);
		host.Tap(235, 510);
		host.Tap(350, 510);
		assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(count.getInt("is_music_open", 0),
				count.getInt("is_sound_open", 0), count.getInt("is_vibrate_open", 0)));
		assertTrue(SoundNameString.is_music_open && SoundNameString.is_sound_open && VibrateManager.is_vibrate_open);
		assertTrue(Track(SoundNameString.scene_music).isPlaying());
		host.Back();
		host.Run(500);
		assertEquals(0, GameHost.Field(logo, "game_status"));
		
		// Rate: the market intent for the package.
		host.Tap(419, 665);
		Intent intent = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.DradeNor", intent.getDataString());
		
		// More games: message 5 reaches the platform as 2, and the music stops.
		ShadowLog.clear();
		host.Tap(240, 663);
		assertEquals(Arrays.asList("2"), PlatformCodes());
		assertFalse(Track(SoundNameString.scene_music).isPlaying());
		
		// Back ends the program.
		host.Back();
		assertTrue(DradeNorActivity.exit_application);
		assertTrue(host.activity.isFinishing());
	}
	
	@Test
	public void MainMenuEntersEachTableAndTheActivityLife() throws Exception {
		GameHost host = new GameHost(null);
		assertTrue(host.RunUntil(LogoGameScreen.class, 20000));
		// The loading image is hidden on the first resume.
		assertEquals(View.GONE, DradeNorActivity.loading_view.getVisibility());
		assertFalse(DradeNorActivity.has_show);
		DradeNor game = (DradeNor) host.activity.getApplicationListener();
		
		// The menu's music plays; back returns to the logo screen.
		host.Tap(240, 573);
		assertTrue(host.RunUntil(MainMenuScreen.class, 2000));
		host.Run(100);
		assertTrue(Track(SoundNameString.scene_music).isPlaying());
		// Focus loss stops it and tells the platform (6); with focus back the next frames play it.
		ShadowLog.clear();
		host.activity.onWindowFocusChanged(false);
		host.Idle();
		assertFalse(Track(SoundNameString.scene_music).isPlaying());
		assertEquals(Arrays.asList("6"), PlatformCodes());
		host.Run(100);
		assertFalse(Track(SoundNameString.scene_music).isPlaying());
		host.activity.onWindowFocusChanged(true);
		host.Run(100);
		assertTrue(Track(SoundNameString.scene_music).isPlaying());
		host.Back();
		assertTrue(host.GetScreen() instanceof LogoGameScreen);
		host.Tap(240, 573);
		assertTrue(host.RunUntil(MainMenuScreen.class, 2000));
		// An upward drag on the card enters nothing, and leaves nothing for a later tap beside it.
		host.Drag(240, 450, 240, 300, 300);
		host.Tap(240, 760);
		host.Run(300);
		assertTrue(host.GetScreen() instanceof MainMenuScreen);
		
		// Cards GameScreen, Christmas, Coin, Turntable, Classic: a left drag selects the next one
		// and enters nothing; the enter button and a tap on the card enter it.
		Class<?>[] tables = { GameScreen.class, ChristmasGameScreen.class, CoinGameScreen.class,
				TurntableGameScreen.class, ClassicGameScreen.class, TurntableGameScreen.class };
		String[] music = { SoundNameString.scene_music_first, SoundNameString.scene_music_fifth,
				SoundNameString.scene_music_second, SoundNameString.scene_music_third,
				SoundNameString.scene_music_fouth, SoundNameString.scene_music_third };
		for(int i = 0; i < tables.length; i++) {
			if(i > 0) {
				// the last step drags right, back to the Turntable card
				if(i < 5)
					host.Drag(400, 400, 100, 400, 300);
				else
					host.Drag(100, 400, 400, 400, 300);
				host.Run(1000);
				assertTrue(host.GetScreen() instanceof MainMenuScreen);
			}
			ShadowLog.clear();
			if(i % 2 == 0)
				host.Tap(240, 650);
			else
				host.Tap(240, 400);
			host.Run(300);
			Screen table = host.GetScreen();
			assertTrue("card " + i, tables[i].isInstance(table));
			assertTrue("card " + i, Track(music[i]).isPlaying());
			assertFalse(Track(SoundNameString.scene_music).isPlaying());
			// setScreen sent 1, which reaches the platform as 6.
			assertTrue(PlatformCodes().contains("6"));
			
			if(i == 0)
				GameScreenLife(host, game);
			// Back to the menu: setScreen sends 0, which reaches the platform as 5.
			ShadowLog.clear();
			game.setScreen(DradeNor.mainMenuScreen);
			host.Run(100);
			assertEquals(Arrays.asList("5", "5"), PlatformCodes());
		}
	}
	
	/** On the first table (its help image up): focus, a later resume, contacts, the rate prompt. */
	private void GameScreenLife(GameHost host, DradeNor game) throws Exception {
		Music first = Track(SoundNameString.scene_music_first);
		host.activity.onWindowFocusChanged(false);
		assertFalse(first.isPlaying());
		host.activity.onWindowFocusChanged(true);
		assertTrue(first.isPlaying());
		
		// A later resume shows the loading image; the next frame hides it and sends the ad message.
		ShadowLog.clear();
		host.activity.onResume();
		assertEquals(View.VISIBLE, DradeNorActivity.loading_view.getVisibility());
		assertTrue(DradeNorActivity.has_show);
		host.Run(100);
		assertEquals(View.GONE, DradeNorActivity.loading_view.getVisibility());
		assertFalse(DradeNorActivity.has_show);
		assertTrue(PlatformCodes().contains("5"));
		
		// A contact with the 100 ball sounds and vibrates only with each switch on.
		BodyContactListener listener = new BodyContactListener();
		int plays = Plays();
		SoundNameString.is_sound_open = VibrateManager.is_vibrate_open = false;
		listener.DealWithContact(2, null);
		assertEquals(plays, Plays());
		assertFalse(shadowOf(host.activity.getSystemService(Vibrator.class)).isVibrating());
		SoundNameString.is_sound_open = VibrateManager.is_vibrate_open = true;
		listener.DealWithContact(2, null);
		assertEquals(plays + 1, Plays());
		assertTrue(shadowOf(host.activity.getSystemService(Vibrator.class)).isVibrating());
		assertEquals(100, shadowOf(host.activity.getSystemService(Vibrator.class)).getMilliseconds());
		
		// Game over: the rate prompt slides in; rate opens the market and stores hasRate.
		DradeNor.gameScreen.CheckGameOverStatus();
		host.Run(500);
		host.Tap(240, 634);
		assertTrue(game.hasRate);
		Intent intent = shadowOf(host.activity).getNextStartedActivity();
		assertEquals("market://details?id=com.DradeNor", intent.getDataString());
		// Later closes it too, without the market; either is kept across starts.
		game.storeHasRate(false);
		game.hasRate = false;
		host.Tap(240, 538);
		assertTrue(game.hasRate);
		assertEquals(null, shadowOf(host.activity).getNextStartedActivity());
		DradeNor next = new DradeNor();
		next.getHasRate();
		assertTrue(next.hasRate);
	}
	
	@Test
	public void HandlerForwardsEachCodeToThePlatform() {
		DradeNorActivity activity = Robolectric.buildActivity(DradeNorActivity.class).setup().get();
		// code, then the codes the platform gets, then is_ads_show after it (1 true, 0 false)
		int[][] cases = { { 0, 1, 5, 5 }, { 1, 0, 6 }, { 6, 1, 5, 5 }, { 7, 0, 6 }, { 5, 0, 2 }, { 10, 0, 9 },
				{ 11, 0, 16 }, { 8, 0 } };
		for(int[] c : cases) {
			ShadowLog.clear();
			activity.handler.sendEmptyMessage(c[0]);
			shadowOf(Looper.getMainLooper()).idle();
			List<String> expected = new ArrayList<String>();
			for(int i = 2; i < c.length; i++)
				expected.add("" + c[i]);
			assertEquals("code " + c[0], expected, PlatformCodes());
			assertEquals("code " + c[0], c[1] == 1, DradeNorActivity.GetAdsShow());
		}
		
		// 4 shows the loading image, 3 hides it.
		activity.handler.sendEmptyMessage(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, DradeNorActivity.loading_view.getVisibility());
		assertTrue(DradeNorActivity.has_show);
		activity.handler.sendEmptyMessage(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, DradeNorActivity.loading_view.getVisibility());
		assertFalse(DradeNorActivity.has_show);
		
		// 2 with nothing to open the market: a toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.handler.sendEmptyMessage(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Open Android Market Failed ... ", ShadowToast.getTextOfLatestToast());
	}
}
