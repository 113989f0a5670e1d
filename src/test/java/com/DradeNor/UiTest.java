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
	
	static Object Get(Object object, String name) throws Exception {
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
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
		SoundPool pool = (SoundPool) Get(sound, "soundPool");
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
		OptionGameScreen option = (OptionGameScreen) Get(logo, "optionGameScreen");
		SharedPreferences count = host.activity.getSharedPreferences("count", 0);
		
		// The option button opens the panel, which slides in to rest at 0.
		host.Tap(419, 573);
		assertEquals(1, Get(logo, "game_status"));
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
		assertEquals(1, Get(logo, "game_status"));
		assertEquals(-2f, option.GetStepX(), 0f);
		host.Run(500);
		assertEquals(0, Get(logo, "game_status"));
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
		assertEquals(0, Get(logo, "game_status"));
		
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
