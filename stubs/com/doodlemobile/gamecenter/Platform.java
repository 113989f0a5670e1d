package com.doodlemobile.gamecenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Stand-in for the ad platform SDK (banner, full-screen ads and "more games"). It shows no ads:
 * its handler only logs each message code that the game sends it, and no full-screen ad is ever
 * showing.
 */
public class Platform {
	
	public static final String TAG = "Platform";
	
	private static Handler handler;
	
	public static Handler getHandler(Activity activity) {
		if(handler == null) {
			handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					Log.i(TAG, "message " + msg.what);
				}
			};
		}
		return handler;
	}
	
	public static boolean isFullScreenSmallShowing() {
		return false;
	}
	
	public static void setFull_Admob_ID(String id) {
	}
	
	public static void setFull_Admob_ID2(String id) {
	}
	
	public static void setFaceBookADID(String id) {
	}
	
	public static void onCreate(Activity activity, boolean b1, boolean b2) {
	}
	
	public static void onStart() {
	}
	
	public static void onResume() {
	}
	
	public static void onPause() {
	}
	
	public static void onStop() {
	}
	
	public static void onDestroy() {
	}
}
