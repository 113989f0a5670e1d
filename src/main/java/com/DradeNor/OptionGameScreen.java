/*
 * Holds the art, layout and toggle state of an options panel with cancel, music, sound and vibrate
 * elements, and draws it with a caller's SpriteBatch. The constructor cuts regions from one sheet
 * that is loaded when the object is built. CreateShader builds a half-transparent black texture
 * that Show draws first, to darken what lies behind the panel. The caller supplies five rectangles
 * and a horizontal offset. Show then draws the panel, the cancel button in pressed or plain form,
 * each element's background highlighted or plain by its open flag, and finally the icons on top.
 */
package com.DradeNor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class OptionGameScreen
{
	/**
	 * Scratch image used only inside CreateShader; it is disposed there once the shade texture has
	 * been built from it.
	 */
	private Pixmap pixmap;
	/**
	 * Stays null until CreateShader runs, and then Show skips the shade.
	 */
	private Texture background_shade_texture;
	
	/**
	 * Stored for callers; Show draws regardless of its value.
	 */
	private boolean is_option_screen_show = false;
	
	/**
	 * All three start open, so every element background is drawn highlighted until a caller clears
	 * a flag.
	 */
	private boolean is_music_open = true;
	private boolean is_sound_open = true;
	private boolean is_vibrate_open = true;
	
	/**
	 * Of these, Show reads only the cancel flag. The music, sound and vibrate touchdown flags are
	 * kept for callers alone.
	 */
	private boolean is_cancel_button_touchdown = false;
	private boolean is_music_button_touchdown = false;
	private boolean is_sound_button_touchdown = false;
	private boolean is_vibrate_button_touchdown = false;
	
	/**
	 * Touch-up flags never affect drawing; they are only stored for callers.
	 */
	private boolean is_cancel_button_touchup = false;
	private boolean is_music_button_touchup = false;
	private boolean is_sound_button_touchup = false;
    private boolean is_vibrate_button_touchup = false;
	
	/**
	 * Added to the x of every panel piece so the panel slides sideways as one. The shade is not
	 * shifted.
	 */
	private float begin_position_x = 0.f;
	private float step_x = 0.f;
	
	private boolean done_flag = false;
	
	private Rectangle option_cancel_rectangle = null;
	private Rectangle option_background_rectangle = null;
	private Rectangle option_left_element_background_rectangle = null;
	private Rectangle option_middle_element_background_rectangle = null;
	private Rectangle option_right_element_background_rectangle = null;
	
	// load internal texture
	private Texture option_background = new Texture(Gdx.files.internal("options_gamescreen_texture.png"));
	
	/**
	 * The sheet is created by a field initializer. It is therefore loaded before the constructor
	 * body runs, which relies on it being non-null.
	 */
	private TextureRegion option_cancel_texture                 = null;
    private TextureRegion option_cancel_effect_texture          = null;
    private TextureRegion option_background_texture             = null;
    private TextureRegion option_element_background_texture     = null;
    private TextureRegion option_element_effect_background_texture = null;
    private TextureRegion option_music_texture  = null;
    private TextureRegion option_sound_texture = null;
    private TextureRegion option_vibrate_texture = null;

	/**
	 * Linear filtering smooths the regions when they are stretched to rectangle sizes. Each region
	 * is x, y, width and height in sheet pixels.
	 */
	public OptionGameScreen()
	{
		option_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// The plain and pressed cancel frames share 64 by 67, so either fills the same rectangle.
		option_cancel_texture = new TextureRegion(option_background, 426, 71, 64, 67);
        option_cancel_effect_texture = new TextureRegion(option_background, 426, 2, 64, 67);
        option_background_texture = new TextureRegion(option_background, 2, 2, 422, 218);
        // Both element backgrounds are 111 by 111, so the highlighted and plain forms swap in
        // place in each of the three element rectangles.
        option_element_background_texture = new TextureRegion(option_background, 2, 335, 111, 111);
        option_element_effect_background_texture = new TextureRegion(option_background, 2, 222, 111, 111);
        option_music_texture = new TextureRegion(option_background, 115, 222, 51, 40);
        option_sound_texture = new TextureRegion(option_background, 426, 140, 40, 52);
        option_vibrate_texture = new TextureRegion(option_background, 2, 448, 60, 41);
	}
	
	/**
	 * Must be called before dispose, which dereferences the texture this builds. Calling it again
	 * replaces the texture without disposing the previous one.
	 */
	public void CreateShader()
	{
		// RGBA4444 stores four bits per channel, enough for flat black at half alpha.
		pixmap = new Pixmap(32, 64, Pixmap.Format.RGBA4444);
		// Red, green and blue 0 with alpha 0.5 give a black that darkens, rather than hides, what
		// is drawn beneath it.
		pixmap.setColor(0.0f, 0.0f, 0.0f, 0.50f);
		pixmap.fill();
		
		background_shade_texture = new Texture(pixmap);	
			
		// The Texture has already taken the pixel data from the pixmap, so the pixmap's native
		// memory can be freed here.
		pixmap.dispose();
	}
	
	public void dispose()
	{
		background_shade_texture.dispose();
	}
	
	/**
	 * When a region exists, the rectangle it uses must already be set. The shade is drawn first,
	 * so each later piece appears over it.
	 */
	public void Show(SpriteBatch spriteBatch)
	{
        if(background_shade_texture != null)
        {
            // Stretched over a fixed 24 by 40 world-unit area at the origin, independent of the
            // panel offset and rectangles.
            spriteBatch.draw(background_shade_texture, 0.f, 0.f, 24.f, 40.f);
        }
		
		if(option_background_texture != null)
        {
            spriteBatch.draw(option_background_texture, 
                begin_position_x + option_background_rectangle.x, 
                option_background_rectangle.y, 
                option_background_rectangle.getWidth(), 
                option_background_rectangle.getHeight());
        }
		
		// Pressing cancel swaps in the effect frame, so at most one cancel frame is drawn.
		if(is_cancel_button_touchdown == true)
        {
            if(option_cancel_effect_texture != null)
            {
                spriteBatch.draw(option_cancel_effect_texture, 
                    begin_position_x + option_cancel_rectangle.x, 
                    option_cancel_rectangle.y, 
                    option_cancel_rectangle.getWidth(), 
                    option_cancel_rectangle.getHeight());
            }
        }
        else
        {
            if(option_cancel_texture != null)
            {
                spriteBatch.draw(option_cancel_texture, 
                    begin_position_x + option_cancel_rectangle.x, 
                    option_cancel_rectangle.y, 
                    option_cancel_rectangle.getWidth(), 
                    option_cancel_rectangle.getHeight());
            }
        }
		
		// The open state, not a touch, picks the highlighted element background. The same shared
		// regions serve the middle and right elements below.
		if(is_music_open == true)
        {
            if(option_element_effect_background_texture != null)
            {
                spriteBatch.draw(option_element_effect_background_texture, 
                    begin_position_x + option_left_element_background_rectangle.x, 
                    option_left_element_background_rectangle.y, 
                    option_left_element_background_rectangle.getWidth(), 
                    option_left_element_background_rectangle.getHeight());
            }
        }
        else
        {
            if(option_element_background_texture != null)
            {
                spriteBatch.draw(option_element_background_texture, 
                    begin_position_x + option_left_element_background_rectangle.x, 
                    option_left_element_background_rectangle.y, 
                    option_left_element_background_rectangle.getWidth(), 
                    option_left_element_background_rectangle.getHeight());
            }
        }
		
		if(is_sound_open == true)
        {
            if(option_element_effect_background_texture != null)
            {
                spriteBatch.draw(option_element_effect_background_texture, 
                    begin_position_x + option_middle_element_background_rectangle.x, 
                    option_middle_element_background_rectangle.y, 
                    option_middle_element_background_rectangle.getWidth(), 
                    option_middle_element_background_rectangle.getHeight());
            }
        }
        else
        {
            if(option_element_background_texture != null)
            {
                spriteBatch.draw(option_element_background_texture, 
                    begin_position_x + option_middle_element_background_rectangle.x, 
                    option_middle_element_background_rectangle.y, 
                    option_middle_element_background_rectangle.getWidth(), 
                    option_middle_element_background_rectangle.getHeight());
            }
        }
		
		if(is_vibrate_open == true)
        {
            if(option_element_effect_background_texture != null)
            {
                spriteBatch.draw(option_element_effect_background_texture, 
                    begin_position_x + option_right_element_background_rectangle.x, 
                    option_right_element_background_rectangle.y, 
                    option_right_element_background_rectangle.getWidth(), 
                    option_right_element_background_rectangle.getHeight());
            }
        }
        else
        {
            if(option_element_background_texture != null)
            {
                spriteBatch.draw(option_element_background_texture, 
                    begin_position_x + option_right_element_background_rectangle.x, 
                    option_right_element_background_rectangle.y, 
                    option_right_element_background_rectangle.getWidth(), 
                    option_right_element_background_rectangle.getHeight());
            }
        }
        
        // Icons are drawn after all three element backgrounds, so they sit on top whatever the
        // open state is. Each is inset on every side.
        if(option_music_texture != null)
        {
            // A 1.5 inset per side shrinks the icon by 3 in each dimension. For a left rectangle
            // at x 2, y 10, size 6 by 6 with offset 0, the icon covers x 3.5 to 6.5 and y 11.5 to
            // 14.5.
            spriteBatch.draw(option_music_texture, 
                begin_position_x + option_left_element_background_rectangle.x + 1.5f, 
                option_left_element_background_rectangle.y + 1.5f, 
                option_left_element_background_rectangle.getWidth() - 3.f, 
                option_left_element_background_rectangle.getHeight() - 3.f);
        }
        
        if(option_sound_texture != null)
        {
            spriteBatch.draw(option_sound_texture, 
                begin_position_x + option_middle_element_background_rectangle.x + 1.5f, 
                option_middle_element_background_rectangle.y + 1.5f, 
                option_middle_element_background_rectangle.getWidth() - 3.f, 
                option_middle_element_background_rectangle.getHeight() - 3.f);
        }
        
        // Vibrate uses a narrower horizontal inset of 1.25 per side, so the icon is 2.5 narrower
        // than its rectangle but still 3 shorter.
        if(option_vibrate_texture != null)
        {
            spriteBatch.draw(option_vibrate_texture, 
                begin_position_x + option_right_element_background_rectangle.x + 1.25f, 
                option_right_element_background_rectangle.y + 1.5f, 
                option_right_element_background_rectangle.getWidth() - 2.5f, 
                option_right_element_background_rectangle.getHeight() - 3.f);
        }
	}
	
	public void SetBeginPositionX(float _begin_position_x)
	{
		begin_position_x = _begin_position_x;
	}
	
	public float GetBeginPositionX()
	{
		return(begin_position_x);
	}
	
	/**
	 * Stored for callers only; Show does not use it.
	 */
	public void SetStepX(float _step_x)
	{
		step_x = _step_x;
	}
	
	public float GetStepX()
	{
		return(step_x);
	}
	
	/**
	 * Stored only; changing it does not alter what Show draws.
	 */
	public void SetMusicButtonTouchdown(boolean _is_music_button_touchdown)
	{
		is_music_button_touchdown = _is_music_button_touchdown;
	}
	
	public boolean GetMusicButtonTouchdown()
	{
		return(is_music_button_touchdown);
	}
	
	public void SetSoundButtonTouchdown(boolean _is_sound_button_touchdown)
	{
		is_sound_button_touchdown = _is_sound_button_touchdown;
	}
	
	public boolean GetSoundButtonTouchdown()
	{
		return(is_sound_button_touchdown);
	}
	
	public void SetVibrateButtonTouchDown(boolean _is_vibrate_button_touchdown)
    {
        is_vibrate_button_touchdown = _is_vibrate_button_touchdown;
    }
	
	public boolean GetVibrateButtonTouchDown()
    {
        return(is_vibrate_button_touchdown);
    }
	
	public void SetVibrateButtonTouchUp(boolean _is_vibrate_button_touchup)
    {
        is_vibrate_button_touchup = _is_vibrate_button_touchup;
    }
	
	public boolean GetVibrateButtonTouchUp()
	{
		return(is_vibrate_button_touchup);
	}
	
	public void SetCancelButtonTouchUp(boolean _is_cancel_button_touchup)
	{
		is_cancel_button_touchup = _is_cancel_button_touchup;
	}
	
	public boolean GetCancelButtonTouchUp()
	{
		return(is_cancel_button_touchup);
	}
	
	public void SetMusicButtonTouchUp(boolean _is_music_button_touchup)
	{
		is_music_button_touchup = _is_music_button_touchup;
	}
	
	public boolean GetMusicButtonTouchUp()
	{
		return(is_music_button_touchup);
	}
	
	public void SetSoundButtonTouchUp(boolean _is_sound_button_touchup)
	{
		is_sound_button_touchup = _is_sound_button_touchup;
	}
	
	public boolean GetSoundButtonTouchUp()
	{
		return(is_sound_button_touchup);
	}
	
	/**
	 * Stored for callers only; nothing in this class sets or reads it besides the accessors.
	 */
	public void SetDoneFlag(boolean _done_flag)
	{
		done_flag = _done_flag;
	}
	
	public boolean GetDoneFlag()
	{
		return(done_flag);
	}
	
	public void SetOptionScreenShow(boolean _is_option_screen_show)
	{
		is_option_screen_show = _is_option_screen_show;
	}
	
	public boolean GetOptionScreenShow()
	{
		return(is_option_screen_show);
	}
	
	/**
	 * Read by Show to choose the left element's background.
	 */
	public void SetMusicOpen(boolean _is_music_open)
	{
		is_music_open = _is_music_open;
	}
	
	public boolean GetMusicOpen()
	{
		return(is_music_open);
	}
	
	/**
	 * Read by Show to choose the middle element's background.
	 */
	public void SetSoundOpen(boolean _is_sound_open)
	{
		is_sound_open = _is_sound_open;
	}
	
	public boolean GetSoundOpen()
	{
		return(is_sound_open);
	}
	
	/**
	 * Read by Show to choose the right element's background.
	 */
	public void SetVibrateOpen(boolean _is_vibrate_open)
    {
        is_vibrate_open = _is_vibrate_open;
    }
	
	public boolean GetVibrateOpen()
    {
        return(is_vibrate_open);
    }
	
	/**
	 * Of all the touchdown setters, only this one changes what Show draws.
	 */
	public void SetCancelButtonTouchdown(boolean _is_cancel_button_touchdown)
	{
		is_cancel_button_touchdown = _is_cancel_button_touchdown;
	}
	
	public boolean GetCancelButtonTouchdown()
	{
		return(is_cancel_button_touchdown);
	}
	
	/**
	 * The rectangle is stored by reference, so changes the caller makes to it later also move what
	 * Show draws.
	 */
	public void SetOptionCancelRectangle(Rectangle _option_cancel_rectangle)
	{
		option_cancel_rectangle = _option_cancel_rectangle;
	}
	
	public Rectangle GetOptionCancelRectangle()
	{
		return(option_cancel_rectangle);
	}
	
	public void SetOptionBackgroundRectangle(Rectangle _option_background_rectangle)
	{
		option_background_rectangle = _option_background_rectangle;
	}
	
	public Rectangle GetOptionBackgroundRectangle()
	{
		return(option_background_rectangle);
	}
	
	public void SetOptionLeftElementBackgroundRectangle(Rectangle _option_left_element_background_rectangle)
	{
		option_left_element_background_rectangle = _option_left_element_background_rectangle;
	}
	
	public Rectangle GetOptionLeftElementBackgroundRectangle()
	{
		return(option_left_element_background_rectangle);
	}
	
	public void SetOptionMiddleBackgroundRectangle(Rectangle _option_middle_element_background_rectangle)
	{
		option_middle_element_background_rectangle = _option_middle_element_background_rectangle;
	}
	
	public Rectangle GetOptionMiddleBackgroundRectangle()
	{
		return(option_middle_element_background_rectangle);
	}
	
	public void SetOptionRightElementBackgroundRectangle(Rectangle _option_right_element_background_rectangle)
	{
		option_right_element_background_rectangle = _option_right_element_background_rectangle;
	}
	
	public Rectangle GetOptionRightElementBackgroundRectangle()
	{
		return(option_right_element_background_rectangle);
	}
}
