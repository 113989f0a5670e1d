/*
 * Draws a rating dialog from regions of one texture, rate_background.png, which comes from the
 * shared asset manager, and keeps touch, position and done flags that calling code sets and reads.
 * Show draws the background, then two buttons, each using its pressed or normal region according
 * to its touch-down flag, then the two text labels on top. Every x is offset by begin_position_x,
 * so a caller can slide the whole dialog sideways. If the texture isn't loaded when the object is
 * built, all regions stay null and Show draws nothing.
 */
package com.DradeNor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class RateScreen {	
	private boolean is_rate_button_touchdown = false;
	private boolean is_rate_button_touchup = false;
	
	private boolean is_later_button_touchdown = false;
	private boolean is_later_button_touchup = false;
	
	/**
	 * begin_position_x is added to every drawn x. step_x is only stored and returned here.
	 */
	private float begin_position_x, step_x;
	private Texture rate_background = null;
	private TextureRegion rate_screen_background = null;
	private TextureRegion rate_screen_later_texture = null, rate_screen_later_effect_texture = null;
	private TextureRegion rate_screen_rate_texture = null, rate_screen_rate_effect_texture = null;
	
	private TextureRegion rate_later = null, rate_rate = null;
	
	/**
	 * Rectangles are x, y, width and height in world units, not pixels.
	 */
	public Rectangle rate_screen_background_rectangle = new Rectangle(//
			1.5f, 5.0f, 20.8f, 29.0f);
	public Rectangle rate_screen_rate_rectangle = new Rectangle(//
			5.5f, 5.7f, 13.0f, 5.2f);	
	public Rectangle rate_screen_later_rectangle = new Rectangle(//
			5.5f, 10.5f, 13.0f, 5.2f);	
	
	/**
	 * The labels are centred on the buttons: the rate button spans 5.5 to 18.5 (centre 12), and
	 * the rate label spans 9.5 to 14.5 (centre 12). The later label, 8.8 to 15.3, centres at
	 * 12.05.
	 */
	public Rectangle rate_rate_rectangle = new Rectangle(//
			9.5f, 7.5f, 5.0f, 1.5f);
	public Rectangle rate_later_rectangle = new Rectangle(//
			8.8f, 12.3f, 6.5f, 1.5f);
	
	
	private boolean done_flag = false;
	
	public RateScreen() {
		try {
			// Checked first because get throws for an asset that isn't loaded.
			if(LoadGameScreen.asset_manager.isLoaded("rate_background.png")) {
				
				rate_background = LoadGameScreen.asset_manager.get("rate_background.png", Texture.class);
				rate_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				
				// TextureRegion takes x, y, width and height in texels. Both button pairs use the
				// same pixel areas: normal at y 125, pressed at y 30, each 226 by 93.
				rate_screen_background = new TextureRegion(rate_background,//
						1, 220, 435, 653);
				
				rate_screen_later_texture = new TextureRegion(rate_background,//
						1, 125, 226, 93);
				rate_screen_later_effect_texture = new TextureRegion(rate_background,//
						1, 30, 226, 93);
				
				rate_screen_rate_texture = new TextureRegion(rate_background,//
						1, 125, 226, 93);
				rate_screen_rate_effect_texture = new TextureRegion(rate_background,//
						1, 30, 226, 93);
				
				rate_later = new TextureRegion(rate_background,//
						229, 191, 105, 27);
				
				rate_rate = new TextureRegion(rate_background, 1, 1, 86, 27);
			}
		} catch(Exception e) {
			// Any failure leaves the remaining regions null, and Show skips them.
			e.printStackTrace();
		}
	}
	
	public void Show(SpriteBatch spriteBatch) {
		try {
			if(rate_screen_background != null) {
				spriteBatch.draw(rate_screen_background, //
						rate_screen_background_rectangle.x + begin_position_x, //
						rate_screen_background_rectangle.y, //
						rate_screen_background_rectangle.width, //
						rate_screen_background_rectangle.height);
			}
			
			// A set touch-down flag swaps in the pressed region at the same rectangle, so the
			// button looks held until the caller clears the flag.
			if(is_rate_button_touchdown) {
				if(rate_screen_later_effect_texture != null) {
					spriteBatch.draw(rate_screen_later_effect_texture, //
							begin_position_x + rate_screen_rate_rectangle.x, //
							rate_screen_rate_rectangle.y, //
							rate_screen_rate_rectangle.width, //
							rate_screen_rate_rectangle.height);
				}
			} else {
				if(rate_screen_later_texture != null) {
					spriteBatch.draw(rate_screen_later_texture, //
							begin_position_x + rate_screen_rate_rectangle.x, //
							rate_screen_rate_rectangle.y, //
							rate_screen_rate_rectangle.width, //
							rate_screen_rate_rectangle.height);
				}
			}
			
			if(is_later_button_touchdown) {
				if(rate_screen_rate_effect_texture != null) {
					spriteBatch.draw(rate_screen_rate_effect_texture, //
							begin_position_x + rate_screen_later_rectangle.x, //
							rate_screen_later_rectangle.y, //
							rate_screen_later_rectangle.width, //
							rate_screen_later_rectangle.height);
				}
			} else {
				if(rate_screen_rate_texture != null) {
					spriteBatch.draw(rate_screen_rate_texture, //
							begin_position_x + rate_screen_later_rectangle.x, //
							rate_screen_later_rectangle.y, //
							rate_screen_later_rectangle.width, //
							rate_screen_later_rectangle.height);
				}			
			}
			
			// Labels are drawn after the buttons so that they sit on top of them.
			if(rate_later != null) {
				spriteBatch.draw(rate_later, //
						begin_position_x + rate_later_rectangle.x, //
						rate_later_rectangle.y, //
						rate_later_rectangle.width,
						rate_later_rectangle.height);
			}
			
			if(rate_rate != null) {
				spriteBatch.draw(rate_rate, //
						begin_position_x + rate_rate_rectangle.x,
						rate_rate_rectangle.y,
						rate_rate_rectangle.width,
						rate_rate_rectangle.height);
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void SetRateButtonTouchDown(boolean rate_button_touchdown) {
		is_rate_button_touchdown = rate_button_touchdown;
	}
	
	public boolean GetRateButtonTouchDown() {
		return is_rate_button_touchdown;
	}
	
	/**
	 * Touch-up flags are only stored here, and the caller decides what a release does.
	 */
	public void SetRateButtonTouchUp(boolean rate_button_touchup) {
		is_rate_button_touchup = rate_button_touchup;
	}
	
	public boolean GetRateButtonTouchUp() {
		return is_rate_button_touchup;
	}
	
	public void SetLaterButtonTouchDown(boolean confirm_button_touchdown) {
		is_later_button_touchdown = confirm_button_touchdown;
	}
	
	public boolean GetLaterButtonTouchDown() {
		return is_later_button_touchdown;
	}
	
	public void SetLaterButtonTouchUp(boolean confirm_button_touchup) {
		is_later_button_touchup = confirm_button_touchup;
	}
	
	public boolean GetLaterButtonTouchUp() {
		return is_later_button_touchup;
	}
	
	public void SetBeginPositionX(float position) {
		begin_position_x = position;
	}
	
	public float GetBeginPositionX() {
		return begin_position_x;
	}
	
	public void SetStepX(float step) {
		step_x = step;
	}
	
	public float GetStepX() {
		return step_x;
	}
	
	/**
	 * Only stored and returned, so calling code decides when the dialog counts as finished.
	 */
	public void SetDoneFlag(boolean flag) {
		done_flag = flag;
	}
	
	public boolean GetDoneFlag() {
		return done_flag;
	}
}
