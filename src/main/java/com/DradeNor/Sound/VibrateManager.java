package com.DradeNor.Sound;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/**
 * Vibrates the device on contacts, obeying the vibration switch.
 */
public class VibrateManager {

	/**
	 * LogoGameScreen sets this from the stored settings and the option panel.
	 */
	public static boolean is_vibrate_open = true;

	public static void Vibrate(Activity activity, long milliseconds)
	{
		if(is_vibrate_open)
		{
			Vibrator vibrator = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(milliseconds);
		}
	}
}
