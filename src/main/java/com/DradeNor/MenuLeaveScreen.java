/*
 * Holds the art, layout rectangles and button press state for a leave confirmation panel, and
 * draws it with a caller's SpriteBatch. The constructor cuts regions out of one sheet held by the
 * shared LoadGameScreen asset manager. The caller supplies the three rectangles and a horizontal
 * offset, and Show draws the background, the cancel and confirm buttons in pressed or plain form,
 * then a label. Touch-up and done flags are only stored here for callers to set and read.
 */
package com.DradeNor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class MenuLeaveScreen
{
	private Texture menu_leave_background = null;
	
	private TextureRegion leave_screen_background = null;
	private TextureRegion leave_screen_cancel_texture = null;
	private TextureRegion leave_screen_cancel_effect_texture = null;
	private TextureRegion leave_screen_confirm_texture = null;
	private TextureRegion leave_screen_confirm_effect_texture = null;
	private TextureRegion leave_screen_yes_font = null;
	
	private Rectangle leave_screen_background_rectangle = null;
	private Rectangle leave_screen_cancel_rectangle = null;
	private Rectangle leave_screen_confirm_rectangle = null;
	
	/**
	 * Added to the x of every drawn piece, so changing it slides the whole panel sideways without
	 * editing any rectangle.
	 */
	private float begin_position_x = 0.f;
	private float step_x = 0.f;
	
	private boolean is_cancel_button_touchdown = false;
	private boolean is_cancel_button_touchup = false;
	private boolean is_confirm_button_touchdown = false;
	private boolean is_confirm_button_touchup = false;
	private boolean done_flag = false;
	
	/**
	 * Regions are cut only when the sheet is already loaded in the asset manager. Otherwise every
	 * region stays null, and Show draws nothing because each draw is guarded by a null check on
	 * its region.
	 */
	public MenuLeaveScreen()
	{
		if(LoadGameScreen.asset_manager.isLoaded("menu_leave_backround.png"))
		{
			menu_leave_background = LoadGameScreen.asset_manager.get("menu_leave_backround.png", Texture.class);
			// Linear filtering for both minification and magnification smooths the regions when
			// they are stretched to rectangle sizes in world units.
			menu_leave_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			
			// Each region is x, y, width and height in sheet pixels, measured from the sheet's
			// top-left corner.
			leave_screen_background = new TextureRegion(menu_leave_background, 2, 2, 422, 218);
			
			// The plain and pressed cancel frames share the 64 by 67 size, so either one fills the
			// same rectangle when they swap. The two confirm frames likewise share 226 by 93.
			leave_screen_cancel_texture = new TextureRegion(menu_leave_background, 426, 71, 64, 67);
			leave_screen_cancel_effect_texture = new TextureRegion(menu_leave_background, 426, 2, 64, 67);
			leave_screen_confirm_texture = new TextureRegion(menu_leave_background, 2, 222, 226, 93);
			leave_screen_confirm_effect_texture = new TextureRegion(menu_leave_background, 2, 317, 226, 93);
			leave_screen_yes_font = new TextureRegion(menu_leave_background, 426, 140, 47, 21);
		}
	}
	
	/**
	 * The background, cancel and confirm rectangles must be set before this runs whenever their
	 * regions exist, because each guarded draw dereferences them. Pieces are drawn in order, so
	 * later ones cover earlier ones.
	 */
	public void Show(SpriteBatch spriteBatch)
	{
		if(leave_screen_background != null)
		{
			spriteBatch.draw(leave_screen_background, 
				begin_position_x + leave_screen_background_rectangle.x, 
				leave_screen_background_rectangle.y, 
				leave_screen_background_rectangle.getWidth(), 
				leave_screen_background_rectangle.getHeight());
		}
		
		// The pressed frame replaces the plain frame while the touchdown flag is set, so at most
		// one cancel frame is drawn per call.
		if(is_cancel_button_touchdown == true)
		{
			if(leave_screen_cancel_effect_texture != null)
			{
				spriteBatch.draw(leave_screen_cancel_effect_texture, 
					begin_position_x + leave_screen_cancel_rectangle.x, 
					leave_screen_cancel_rectangle.y, 
					leave_screen_cancel_rectangle.getWidth(), 
					leave_screen_cancel_rectangle.getHeight());
			}
		}
		else
		{
			if(leave_screen_cancel_texture != null)
			{
				spriteBatch.draw(leave_screen_cancel_texture, 
					begin_position_x + leave_screen_cancel_rectangle.x, 
					leave_screen_cancel_rectangle.y, 
					leave_screen_cancel_rectangle.getWidth(), 
					leave_screen_cancel_rectangle.getHeight());
			}
		}
		
		// Same swap for confirm, driven only by its own touchdown flag.
		if(is_confirm_button_touchdown == true)
		{
			if(leave_screen_confirm_effect_texture != null)
			{
				spriteBatch.draw(leave_screen_confirm_effect_texture, 
					begin_position_x + leave_screen_confirm_rectangle.x, 
					leave_screen_confirm_rectangle.y, 
					leave_screen_confirm_rectangle.getWidth(), 
					leave_screen_confirm_rectangle.getHeight());
			}
		}
		else
		{
			if(leave_screen_confirm_texture != null)
			{
				spriteBatch.draw(leave_screen_confirm_texture, 
					begin_position_x + leave_screen_confirm_rectangle.x, 
					leave_screen_confirm_rectangle.y, 
					leave_screen_confirm_rectangle.getWidth(), 
					leave_screen_confirm_rectangle.getHeight());
			}
		}
		
		if(leave_screen_yes_font != null)
		{
			// extra fix for matching
			
	        final float extra_fix_x = 8.7f;
	        // Only the label's x follows the panel, at 8.7 units right of the shifted background
	        // edge. Its y and size are fixed world values. With offset 0 and background x 2, the
	        // label spans x 10.7 to 14.3 at y 17.9, whatever the background's y.
	        final float rectangle_x = (begin_position_x + leave_screen_background_rectangle.x + extra_fix_x);
	        final float rectangle_y = 17.9f;
	        final float rectangle_width = 3.6f;
	        final float rectangle_height = 1.6f;
			
			spriteBatch.draw(leave_screen_yes_font, 
				rectangle_x, 
				rectangle_y,
				rectangle_width,
				rectangle_height);
		}
	}
	
	public void SetCancelButtonTouchDown(boolean _is_cancel_button_touchdown)
	{
		is_cancel_button_touchdown = _is_cancel_button_touchdown;
	}
	
	public boolean GetCancelButtonTouchDown()
	{
		return(is_cancel_button_touchdown);
	}
	
	/**
	 * The touch-up flags do not affect drawing; Show reads only the touchdown flags.
	 */
	public void SetCancelButtonTouchUp(boolean _is_cancel_button_touchup)
	{
		is_cancel_button_touchup = _is_cancel_button_touchup;
	}
	
	public boolean GetCancelButtonTouchUp()
	{
		return(is_cancel_button_touchup);
	}
	
	public void SetConfirmButtonTouchDown(boolean _is_confirm_button_touchdown)
	{
		is_confirm_button_touchdown = _is_confirm_button_touchdown;
	}
	
	public boolean GetConfirmButtonTouchDown()
	{
		return(is_confirm_button_touchdown);
	}
	
	public void SetConfirmButtonTouchUp(boolean _is_confirm_button_touchup)
	{
		is_confirm_button_touchup = _is_confirm_button_touchup;
	}
	
	public boolean GetConfirmButtonTouchUp()
	{
		return(is_confirm_button_touchup);
	}
	
	public void SetLeaveBackgroundRectangle(Rectangle _leave_screen_background_rectangle)
	{
		leave_screen_background_rectangle = _leave_screen_background_rectangle;
	}
	
	public Rectangle GetLeaveBackgroundRectangle()
	{
		return(leave_screen_background_rectangle);
	}
	
	public void SetLeaveConfirmRectangle(Rectangle _leave_screen_confirm_rectangle)
	{
		leave_screen_confirm_rectangle = _leave_screen_confirm_rectangle;
	}
	
	public Rectangle GetLeaveConfirmRectangle()
	{
		return(leave_screen_confirm_rectangle);
	}
	
	public void SetLeaveCancelRectangle(Rectangle _leave_screen_cancel_rectangle)
	{
		leave_screen_cancel_rectangle = _leave_screen_cancel_rectangle;
	}
	
	public Rectangle GetLeaveCancelRectangle()
	{
		return(leave_screen_cancel_rectangle);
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
}
