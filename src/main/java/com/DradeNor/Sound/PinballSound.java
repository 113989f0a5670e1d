package com.DradeNor.Sound;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Plays the game's sounds and music, obeying the sound and music switches in SoundNameString.
 */
public class PinballSound {

	public static void PlaySound(Sound sound)
	{
		if(SoundNameString.is_sound_open)
		{
			sound.play();
		}
	}

	/**
	 * The game calls this on every frame while a scene's music should be heard, so a track that is
	 * already playing is left alone instead of being restarted.
	 */
	public static void PlayMusic(Music music)
	{
		if(SoundNameString.is_music_open)
		{
			music.setLooping(true);
			if(!music.isPlaying())
			{
				music.play();
			}
		}
	}

	public static void PauseMusic(Music music)
	{
		music.pause();
	}

	public static void StopMusic(Music music)
	{
		music.stop();
	}
}
