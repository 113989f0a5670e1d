package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for the Flurry analytics SDK: sessions are neither recorded nor sent.
 */
public class FlurryAgent {
	
	public static void onStartSession(Context context, String api_key) {
	}
	
	public static void onEndSession(Context context) {
	}
}
