package com.tapjoy;

import android.content.Context;

/**
 * Stand-in for the Tapjoy offer-wall SDK: connecting does nothing.
 */
public class TapjoyConnect {
	
	public static void requestTapjoyConnect(Context context, String app_id, String secret_key) {
	}
}
