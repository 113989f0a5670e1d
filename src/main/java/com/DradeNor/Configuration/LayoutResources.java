/*
 * Caches the window's pixel width and height from Gdx.graphics in static fields; they are
 * refreshed only when loadResources() is called.
 */
package com.DradeNor.Configuration;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class LayoutResources {

	public static int screenWidth;
	public static int screenHeight;

	public static void loadResources() {
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
	}

	public static void PlayMusic(Music btnMusic) {
	}

	public static void PlaySound(Sound btnMusic) {
	}
}
