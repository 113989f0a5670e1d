/*
 * Draws a pause panel overlay from regions of one atlas texture, pause_background.png, which the
 * constructor takes from LoadGameScreen's asset manager. If that asset is not loaded, every region
 * stays null and Show skips the parts that need it. The owning screen supplies layout through the
 * rectangle setters, a horizontal offset through SetBeginPositionX and pressed state through the
 * touchdown flags, then calls Show inside an open SpriteBatch. CreateShader builds a separate
 * half-transparent black texture that DrawShadeTexture stretches over any area, and dispose
 * releases it.
 */
package com.DradeNor;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class PauseGameScreen 
{
	/**
	 * All regions below are cut from pause_background_texture and stay null when that asset was
	 * not loaded.
	 */
	private TextureRegion pause_texture 		= null;
	private TextureRegion pause_element_texture = null;
	private TextureRegion pause_element_touchdown_effect 	= null;
	private TextureRegion pause_cancel_touchdown_effect 	= null;
	private TextureRegion pause_continue_texture 	= null;
	private TextureRegion pause_restart_texture 	= null;
	private TextureRegion pause_highscores_texture 	= null;
	private TextureRegion pause_resume_texture 		= null;
	private TextureRegion pause_menu_texture 		= null;
	/**
	 * Touchdown flags choose the pressed artwork in Show; nothing in this class clears them.
	 */
	private boolean is_pause_cancel_region_touchdown 		= false;
	private boolean is_pause_restart_region_touchdown 		= false;
	private boolean is_pause_highscores_region_touchdown 	= false;
	private boolean is_pause_resume_region_touchdown 		= false;
	private boolean is_pause_menu_region_touchdown 			= false;
	/**
	 * Touchup flags and done_flag are only stored and returned here; Show never reads them.
	 */
	private boolean is_pause_cancel_region_touchup 			= false;
	private boolean is_pause_restart_region_touchup 		= false;
	private boolean is_pause_highscores_region_touchup 		= false;
	private boolean is_pause_resume_region_touchup 			= false;
	private boolean is_pause_menu_region_touchup 			= false;
	private boolean done_flag 								= false;
	/**
	 * Left edge of the panel. Every x in Show is offset from it while the y values stay fixed, so
	 * changing only this value slides the whole panel sideways.
	 */
	private float begin_position_x;
	private Rectangle pause_rectangle;
	private Rectangle pause_restart_rectangle;
	private Rectangle pause_highscores_rectangle;
	private Rectangle pause_resume_rectangle;
	private Rectangle pause_menu_rectangle;
	private Rectangle pause_continue_rectangle;
	private float	   step_x;
	
	// shader texture
	public Texture background_shade_texture;
	public Pixmap  pixmap;
	
	// background texture of pause scene.
	private Texture pause_background_texture = null;
	
	public PauseGameScreen()
	{
		// AssetManager.get throws for an asset that is not loaded, so this check leaves the
		// regions null instead.
		if (LoadGameScreen.asset_manager.isLoaded("pause_background.png"))
		{
			pause_background_texture = LoadGameScreen.asset_manager.get("pause_background.png",
					 								 				    Texture.class);
			// Linear filtering smooths the regions when Show scales them to the rectangle sizes.
			pause_background_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			
			// intitialize background texture
			pause_texture 			   = new TextureRegion(pause_background_texture, 2, 2, 426, 425);
			pause_element_texture 	   = new TextureRegion(pause_background_texture, 249, 619, 245, 75);
			pause_element_touchdown_effect 	= new TextureRegion(pause_background_texture, 2, 619, 245, 75);
			pause_cancel_touchdown_effect 	= new TextureRegion(pause_background_texture, 430, 2, 64, 67);
			pause_continue_texture 			= new TextureRegion(pause_background_texture, 430, 71, 64, 67);
			pause_restart_texture 			= new TextureRegion(pause_background_texture, 2, 429, 226, 93);
			pause_highscores_texture 		= new TextureRegion(pause_background_texture, 230, 524, 226, 93);
			pause_resume_texture 			= new TextureRegion(pause_background_texture, 5, 703, 226, 93);
			pause_menu_texture 			    = new TextureRegion(pause_background_texture, 2, 524, 226, 93);
		}
	}
	
	public void CreateShader()
	{
		// A single flat colour, so the size hardly matters: DrawShadeTexture stretches it to any
		// width and height.
		pixmap = new Pixmap (32,64, Pixmap.Format.RGBA4444);
		pixmap.setColor(0,0,0,0.5f); // half-transparent black
		pixmap.fill();
		background_shade_texture = new Texture(pixmap);
		// The Texture keeps its own copy of the pixels, so the pixmap can be disposed at once; the
		// pixmap field still refers to the disposed object.
		pixmap.dispose();
	}
	
	public void dispose()
	{
		// Needs CreateShader first, or the field is null and this throws. The atlas texture is
		// left alone because the asset manager owns it.
		background_shade_texture.dispose();
	}
	
	public void SetPauseCancelRegionTouchdown (boolean flag)
	{
		is_pause_cancel_region_touchdown = flag;
	}
	
	public boolean GetPauseCancelRegionTouchdown ()
	{
		return is_pause_cancel_region_touchdown;
	}
	
	public void SetPauseRestartRegionTouchdown (boolean flag)
	{
		is_pause_restart_region_touchdown = flag;
	}
	
	public boolean GetPauseRestartRegionTouchdown ()
	{
		return is_pause_restart_region_touchdown;
	}
	
	public void SetPauseHighScoresRegionTouchdown (boolean flag)
	{
		is_pause_highscores_region_touchdown = flag;
	}
	
	public boolean GetPauseHighScoresRegionTouchdown ()
	{
		return is_pause_highscores_region_touchdown;
	}
	
	public void SetPauseResumeRegionTouchdown (boolean flag)
	{
		is_pause_resume_region_touchdown = flag;
	}
	
	public boolean GetPauseResumeRegionTouchdown ()
	{
		return is_pause_resume_region_touchdown;
	}
	
	public void SetPauseMenuRegionTouchdown (boolean flag)
	{
		is_pause_menu_region_touchdown = flag;
	}
	
	public boolean GetPauseMenuRegionTouchdown ()
	{
		return is_pause_menu_region_touchdown;
	}
	
	public void SetPauseCancelRegionTouchup (boolean flag)
	{
		is_pause_cancel_region_touchup = flag;
	}
	
	public boolean GetPauseCancelRegionTouchup ()
	{
		return is_pause_cancel_region_touchup;
	}
	
	public void SetPauseRestartRegionTouchup (boolean flag)
	{
		is_pause_restart_region_touchup = flag;
	}
	
	public boolean GetPauseRestartRegionTouchup ()
	{
		return is_pause_restart_region_touchup;
	}
	
	public void SetPauseHighScoresRegionTouchup (boolean flag)
	{
		is_pause_highscores_region_touchup = flag;
	}
	
	public boolean GetPauseHighScoresRegionTouchup ()
	{
		return is_pause_highscores_region_touchup;
	}
	
	public void SetPauseResumeRegionTouchup (boolean flag)
	{
		is_pause_resume_region_touchup = flag;
	}
	
	public boolean GetPauseResumeRegionTouchup ()
	{
		return is_pause_resume_region_touchup;
	}
	
	public void SetPauseMenuRegionTouchup (boolean flag)
	{
		is_pause_menu_region_touchup = flag;
	}
	
	public boolean GetPauseMenuRegionTouchup ()
	{
		return is_pause_menu_region_touchup;
	}
	
	public void SetDoneFlag (boolean flag)
	{
		done_flag = flag;
	}
	
	public boolean GetDoneFlag ()
	{
		return done_flag;
	}
	
	public void SetBeginPositionX (float x)
	{
		begin_position_x = x ;
	}
	
	public float GetBeginPositionX()
	{
		return begin_position_x;
	}
	
	/**
	 * Stored by reference, so later changes to the caller's Rectangle appear on the next Show.
	 * Show reads y, width and height but never x.
	 */
	public void SetPauseRectangle (Rectangle rect)
	{
		pause_rectangle = rect;
	}
	
	public Rectangle GetPauseRectangle ()
	{
		return pause_rectangle ;
	}
	
	public void SetPauseRestartRectangle (Rectangle rect)
	{
		pause_restart_rectangle = rect;
	}
	
	public Rectangle GetPauseRestartRectangle ()
	{
		return pause_restart_rectangle ;
	}
	
	public void SetPauseHighscoresRectangle (Rectangle rect)
	{
		pause_highscores_rectangle = rect;
	}
	
	public Rectangle GetPauseHighscoresRectangle ()
	{
		return pause_highscores_rectangle ;
	}
	
	public void SetPauseResumeRectangle (Rectangle rect)
	{
		pause_resume_rectangle = rect;
	}
	
	public Rectangle GetPauseResumeRectangle ()
	{
		return pause_resume_rectangle ;
	}
	
	public void SetPauseMenuRectangle (Rectangle rect)
	{
		pause_menu_rectangle = rect;
	}
	
	public Rectangle GetPauseMenuRectangle ()
	{
		return pause_menu_rectangle ;
	}
	
	/**
	 * Show reads this rectangle whenever the cancel or continue region exists, so it must be set
	 * before then.
	 */
	public void SetPauseContinueRectangle (Rectangle rect)
	{
		pause_continue_rectangle = rect;
	}
	
	/**
	 * Only stored; nothing here moves begin_position_x by it.
	 */
	public void SetStepX (float x)
	{
		step_x = x;
	}
	
	public float GetStepX ()
	{
		return step_x;
	}
	
	public void DrawShadeTexture (SpriteBatch sprite_Batch, float x, float y, float width,float height)
	{
		// Draws nothing until CreateShader has built the texture.
		if (background_shade_texture != null)
		{
			sprite_Batch.draw(background_shade_texture, 
			     			  x, y,
			     			  width, height);
		}
	}
	
	public void Show (SpriteBatch sprite_Batch)
	{
		// if pause_texture not null, draw it 
		if (pause_texture != null)
		{
			// pause_rectangle must be set once the atlas has loaded, since Show reads its fields.
			sprite_Batch.draw(pause_texture, 
        			   	      begin_position_x, pause_rectangle.y,
        			   	      pause_rectangle.width, pause_rectangle.height);
		}
		
		// draw pause_restart pause_highscores pause_resume pause_menu region 
		if (pause_element_touchdown_effect != null && pause_element_texture != null)
		{
			// Each of the four buttons draws the pressed or the normal background at
			// begin_position_x + 4.3 and its own rectangle's y, so with begin_position_x = 10 all
			// four start at x 14.3.
			if (is_pause_restart_region_touchdown)
				sprite_Batch.draw(pause_element_touchdown_effect, 
    			   	  			  begin_position_x + 4.3f, pause_restart_rectangle.y,
    			   	  			  pause_restart_rectangle.width, pause_restart_rectangle.height);
			else
				sprite_Batch.draw(pause_element_texture, 
    			   	  			  begin_position_x + 4.3f, pause_restart_rectangle.y,
    			   	  			  pause_restart_rectangle.width, pause_restart_rectangle.height);
			if (is_pause_highscores_region_touchdown)
				sprite_Batch.draw(pause_element_touchdown_effect, 
	   			   	  			  begin_position_x + 4.3f, pause_highscores_rectangle.y,
	   			   	  			  pause_highscores_rectangle.width, pause_highscores_rectangle.height);
			else
				sprite_Batch.draw(pause_element_texture, 
	   			   	  			  begin_position_x + 4.3f, pause_highscores_rectangle.y,
	   			   	  			  pause_highscores_rectangle.width, pause_highscores_rectangle.height);
			if (is_pause_resume_region_touchdown)
				sprite_Batch.draw(pause_element_touchdown_effect, 
    			   	  			  begin_position_x + 4.3f, pause_resume_rectangle.y,
    			   	  			  pause_resume_rectangle.width, pause_resume_rectangle.height);
			else
				sprite_Batch.draw(pause_element_texture, 
    			   	  			  begin_position_x + 4.3f, pause_resume_rectangle.y,
    			   	  			  pause_resume_rectangle.width, pause_resume_rectangle.height);
			if (is_pause_menu_region_touchdown)
				sprite_Batch.draw(pause_element_touchdown_effect, 
    			   	  			  begin_position_x + 4.3f, pause_menu_rectangle.y,
    			   	  			  pause_menu_rectangle.width, pause_menu_rectangle.height);
			else
				sprite_Batch.draw(pause_element_texture, 
    			   	  			  begin_position_x + 4.3f, pause_menu_rectangle.y,
    			   	  			  pause_menu_rectangle.width, pause_menu_rectangle.height);
		}
		
		// Both icons sit at begin_position_x + 18.7, which is 14.4 units right of the button
		// backgrounds.
		if (is_pause_cancel_region_touchdown)
		{
			if (pause_cancel_touchdown_effect != null)
				sprite_Batch.draw(pause_cancel_touchdown_effect, 
					   	  		  begin_position_x + 18.7f, 
					   	  		  pause_continue_rectangle.y,
					   	  		  pause_continue_rectangle.width, 
					   	  		  pause_continue_rectangle.height);
		}
		else if (pause_continue_texture != null)
			sprite_Batch.draw(pause_continue_texture, 
				   	  		  begin_position_x + 18.7f, pause_continue_rectangle.y,
				   	  		  pause_continue_rectangle.width, pause_continue_rectangle.height);
		
		
		// Labels are drawn only when all four label regions exist, after the backgrounds so they
		// sit on top.
		if (pause_resume_texture  == null 		||
			pause_restart_texture == null 		||
			pause_highscores_texture == null 	||
			pause_menu_texture == null )
			return;
		
		// draw restart highscores resume menu text
		sprite_Batch.draw(pause_resume_texture, 
		 			  	  begin_position_x + 4.3f, 23.0f,
		 			  	  12.6f, 6.4f);
		sprite_Batch.draw(pause_restart_texture, 
		  			      begin_position_x + 4.3f, 18.7f,
		  			      12.6f, 6.4f);
		sprite_Batch.draw(pause_highscores_texture, 
		 			  	  begin_position_x + 3.45f, 14.4f,
		 			  	  13.9f, 6.4f); 
		sprite_Batch.draw(pause_menu_texture, 
		  				  begin_position_x + 4.8f, 10.1f, 11.6f, 6.4f);
		
	}
}
