/*
 * Hosts the libGDX game on Android, starts the ad, offer and analytics services, and lays a
 * full-screen loading image over the game view. Static fields such as current_screen_index,
 * is_ads_show and loading_view are shared with the game screens, which set the screen index and
 * post message codes to the handler field. The handler turns those codes into calls on the
 * Platform handler or into showing and hiding the loading image. Window focus changes start or
 * stop the music track of the current screen. onCreate must run before onResume, because onResume
 * dereferences loading_view.
 */
package com.DradeNor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.doodlemobile.gamecenter.Platform;
import com.flurry.android.FlurryAgent;
import com.tapjoy.TapjoyConnect;

public class DradeNorActivity extends AndroidApplication {
	
	/**
	 * Lets onResume tell the first resume after onCreate, which hides the loading image, from
	 * every later resume, which shows it again.
	 */
	public boolean first_loading = true;
	public static View loading_view;
	public static Activity current_activity;
	
	public static boolean has_show = false;
	/**
	 * -1 means no screen is set yet. Values 0 to 6 pick the track that the focus handler starts or
	 * stops, and 3 and 4 share scene_music.
	 */
	public static int current_screen_index = -1;
	public static boolean is_ads_show = false;
	public static boolean window_focus_changed = false;
	public static boolean exit_application = false;
	
	/**
	 * Android Rect takes left, top, right and bottom, so BOTTOM_RECT is an 80-pixel strip (720 to
	 * 800) across a 480 by 800 area, while TOP_RECT spans that whole area. Each one is passed as
	 * the obj of an ad message in the handler.
	 */
	public static Rect BOTTOM_RECT = new Rect(0, 720, 480, 800);
	public static Rect TOP_RECT = new Rect(0, 0, 480, 800);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Platform.setFull_Admob_ID("ADMOB_FULL_ID_PLACEHOLDER");
		Platform.setFaceBookADID("FACEBOOK_AD_ID_PLACEHOLDER");
		Platform.setFull_Admob_ID2("ADMOB_FULL_ID2_PLACEHOLDER");
		Platform.onCreate(this, false, true);
		// Statics outlive the activity within a process, so they are reset here before the game
		// object is built and can read them.
		InitGameParams();
		initialize(new DradeNor());		
		initTapjoy();
		
		// Called after initialize so that addContentView stacks the loading image above the game's
		// view instead of under it.
		CreateLoadingTexture();
	}
	
	public void initTapjoy() {
		// A failed connect is only printed, so onCreate still finishes.
		try {
			TapjoyConnect.requestTapjoyConnect(this, "TAPJOY_APP_ID_PLACEHOLDER", "TAPJOY_SECRET_KEY_PLACEHOLDER");
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void InitGameParams() {
		loading_view = null;
		
		current_screen_index = -1;
		has_show = false;
		first_loading = true;
		is_ads_show = false;
		window_focus_changed = false;
		exit_application = false;
		// Kept for the handler and PlatformRate, which need an activity from static context.
		current_activity = this;
	}
	
	@Override
	protected void onPause() {
		super.onPause();		
		Platform.onPause();		
	}
	
	@Override
	protected void onDestroy() {
		DisposeAssetManagerResource();
		
		System.exit(0);
		super.onDestroy();		
		Platform.onDestroy();		
	}
	
	public void DisposeAssetManagerResource() {
		// The manager is null until the loading screen creates it. Each track is disposed only if
		// loaded, because AssetManager.get throws for an asset that isn't loaded. The manager
		// itself is disposed last.
		if(LoadGameScreen.asset_manager != null) {
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class)) {
				LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class).dispose();
			}
			
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
				LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class).dispose();
			}
			
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
				LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class).dispose();
			}
			
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)) {
				LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class).dispose();
			}
			
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth, Music.class)) {
				LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class).dispose();
			}
			
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music, Music.class)) {
				LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class).dispose();
			}
			
			LoadGameScreen.asset_manager.dispose();
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// On regaining focus, music restarts only when the screen index matches and that screen
		// reports the given status: 7 for screen 0 and 6 for screens 1, 2, 5 and 6.
		if(hasFocus) {
			window_focus_changed = true;
			
			if(DradeNorActivity.current_screen_index == 0 && DradeNor.gameScreen.GetGameStatus() == 7) {
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_first, Music.class));
				}
			}
			
			if(DradeNorActivity.current_screen_index == 1 && DradeNor.coinGameScreen.GetGameStatus() == 6) {
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_second, Music.class));
				}
			}
			
			if(DradeNorActivity.current_screen_index == 2 && DradeNor.turntableGameScreen.GetGameStatus() == 6) {
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_third, Music.class));
				}
			}
			
			if(DradeNorActivity.current_screen_index == 5 && DradeNor.classicGameScreen.GetGameStatus() == 6) {
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_fouth, Music.class));
				}
			}
			
			if(DradeNorActivity.current_screen_index == 6 && DradeNor.christmasGameScreen.GetGameStatus() == 6) {
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_fifth, Music.class));
				}
			}	
		}
		else {
			// While exiting, the stop step is skipped. The Platform message below is still sent.
			if(exit_application == false) {
				switch(current_screen_index) {
				case 0:
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first)) {
						PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_first, Music.class));
					}
					break;
					
				case 1:
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second)) {
						PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_second, Music.class));
					}
					break;
				
				case 2:
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third)) {
						PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_third, Music.class));
					}
					break;
					
				case 3:
				case 4:
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)) {
						PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music, Music.class));
					}
					break;
				case 5:
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth)) {
						PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_fouth, Music.class));
					}
					
					break;
					
				case 6:
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth)) {
						PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_fifth, Music.class));
					}
					break;
				}
			}
			
			// Sent on every focus loss, whatever the screen, and window_focus_changed is cleared
			// so game code can see that focus was lost.
			Platform.getHandler(this).sendEmptyMessage(6);
			window_focus_changed = false;
		}
			
		super.onWindowFocusChanged(hasFocus);
	}
	
	@Override
	protected void onResume() {
		// The first resume hides the image created in onCreate. Later resumes show it and set
		// has_show, and it stays up until the game posts message 3.
		if(first_loading == true) {
			loading_view.setVisibility(ImageView.GONE);
			has_show = false;
			first_loading = false;
		} else {
			loading_view.setVisibility(ImageView.VISIBLE);
			has_show = true;
		}
		super.onResume();		
		Platform.onResume();		
	}
	
	// Forwards requests from the game to the platform handler on the UI thread
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Codes 3 and 4 hide and show the loading image. Codes 5, 10 and 11 are relayed to the
			// Platform handler as 2, 9 and 16. Codes 6 and 0 set is_ads_show, and codes 1 and 7
			// clear it.
			switch(msg.what) {
				case 2:
					PlatformRate();
					break;
					
				case 3 :
					loading_view.setVisibility(ImageView.GONE);
					has_show = false;
					break;
					
				case 4:
					loading_view.setVisibility(ImageView.VISIBLE);
					has_show = true;
					break;
					
				case 5:
					Platform.getHandler(current_activity).sendEmptyMessage(2);					
					break;
					
				case 10:
					Platform.getHandler(current_activity).sendEmptyMessage(9);					
					break;
					
				case 11:
					Platform.getHandler(current_activity).sendEmptyMessage(16);
					break;
				case 6:					
					// Message.obtain(handler, what, arg1, arg2, obj) sends what 5 with args 14 and
					// 10 and the top rect, and then a bare 5 follows. Case 0 differs only in arg2
					// 12 and the bottom rect.
					Message.obtain(Platform.getHandler(current_activity), //
							5, 14, 10,//
							TOP_RECT).sendToTarget();
					Platform.getHandler(current_activity).sendEmptyMessage(5);
					is_ads_show = true;
					break;
					
				case 0:
					Message.obtain(Platform.getHandler(current_activity), //
							5, 14, 12,//
							BOTTOM_RECT).sendToTarget();
					Platform.getHandler(current_activity).sendEmptyMessage(5);
					
					is_ads_show = true;
					break;
					
				case 1:
					Platform.getHandler(current_activity).sendEmptyMessage(6);
					
					is_ads_show = false;
					break;
					
				case 7:					
					Platform.getHandler(current_activity).sendEmptyMessage(6);
					is_ads_show = false;
					break;			
			}
		}
	};
	
	public void PlatformRate() {		
		try {
			// Builds a market link from this app's package. If starting the activity throws, for
			// example when no app handles the link, a toast is shown instead.
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			current_activity.startActivity(it);
		} catch (Exception e) {
			Toast.makeText(current_activity.getBaseContext(), //
					"Open Android Market Failed ... ", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
		
	/**
	 * Lets game code read the ad flag that the handler cases set and clear.
	 */
	public static boolean GetAdsShow() {
		return is_ads_show;
	}
	
	public void CreateLoadingTexture() {
		try {
			// MATCH_PARENT on both axes makes the image cover the whole content area.
			RelativeLayout.LayoutParams params_temp = new RelativeLayout.LayoutParams(//
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			loading_view = new ImageView(this);
			((ImageView) loading_view).setBackgroundResource(R.drawable.loading_view);
			loading_view.setVisibility(View.VISIBLE);
			
			addContentView(loading_view, params_temp);
			has_show = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key handling is left entirely to AndroidApplication.
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Opens an analytics session that onStop closes, so starts and stops stay paired.
		FlurryAgent.onStartSession(this, "FLURRY_API_KEY_PLACEHOLDER");
		Platform.onStart();		
	}
	
	@Override
	protected void onStop() {
		FlurryAgent.onEndSession(this);
		super.onStop();
		Platform.onStop();
	}
}
