/*
 * Starts the program fresh under Robolectric and waits up to 20 seconds for the logo screen, then
 * checks the shared asset manager: every static String field of the sound-name class must name a
 * loaded asset, and seven background images must be loaded too. A tap on the logo screen must then
 * reach the main menu within two seconds.
 */
package com.DradeNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.DradeNor.Sound.SoundNameString;

/** The program's start: DradeNorActivity to the loading, logo and main menu screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	
	@Test
	public void StartLoadsEveryAssetAndTapOnLogoOpensMainMenu() throws Exception {
		GameHost host = new GameHost(null);
		assertTrue(host.GetScreen() instanceof LoadGameScreen);
		assertTrue(host.RunUntil(LogoGameScreen.class, 20000));
		
		assertEquals(1f, LoadGameScreen.asset_manager.getProgress(), 0f);
		int sounds = 0;
		for(Field field : SoundNameString.class.getFields()) {
			// The type check skips the static boolean switches such as is_music_open.
			if(field.getType() == String.class && Modifier.isStatic(field.getModifiers())) {
				assertTrue((String) field.get(null), LoadGameScreen.asset_manager.isLoaded((String) field.get(null)));
				sounds++;
			}
		}
		// Pins the count, so adding or dropping a sound name fails here.
		assertEquals(34, sounds);
		for(String name : new String[] { "logo_gamescreen_background.png", "highscores_background.png",
				"mainmenu_background_first.png", "mainmenu_background_second.png", "pause_background.png",
				"menu_leave_backround.png", "rate_background.png" })
			assertTrue(name, LoadGameScreen.asset_manager.isLoaded(name));
		
		host.Tap(240, 573);
		assertTrue(host.RunUntil(MainMenuScreen.class, 2000));
	}
}
