package com.DradeNor;
import com.DradeNor.ContactListener.BodyContactListener;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.SpringElements;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

public class GameScreen extends InputAdapter implements Screen {

    public static TextureRegion ball_100_texture;
    public static TextureRegion ball_500_texture;
    public static SpriteBatch spriteBatch;
    public static Body dynmic_circle_ball;
    /**
     * This is a scratch reference that every draw method overwrites with the element looked up by
     * its fixed key.
     */
    private BodyElements element;
    public HighScoresGameScreen highscoresGameScreen;
    private PauseGameScreen pauseGameScreen;
    private RateScreen rateScreen;
    private World world;
    private int ball_number;
    private int game_status;    
    /**
     * This is the tint alpha for the gold layer; both fade methods clamp it to the range 0 to 1.
     */
    private float goldAlpha;
    private float goldAlphaStep;
    private int from_which_screen_to_highscores;


    /**
     * These are frames left before each gold popup is hidden; they count down only in state 3.
     */
    private int gold_delay_50K_frame_number;
    private int gold_delay_first_10K_frame_number;
    private int gold_delay_second_10K_frame_number;

    /**
     * This is the number of frames each of the three gold channel lamps stays lit; it is used as a
     * divisor.
     */
    private int GOLD_FALSH_NUMBER;
    private int current_gold_flash_number;

    private int OUTERLAYER_FALSH_NUMBER;
    private int current_outerlayer_flash_number;

    private TextureRegion ball_texture;
    private TextureRegion spring_texture;
    private TextureRegion left_flipper_text;
    private TextureRegion right_flipper_text;
    private TextureRegion middle_plate_region_texture;
    private TextureRegion top_ring_plate_region_texture;
    private TextureRegion left_iron_lamp_region_texture;
    private TextureRegion left_iron_button_region_texture_effect;
    private TextureRegion left_iron_region_texture;
    private TextureRegion outerlayout_ring_region_texture;
    private TextureRegion outerlayout_ring_region_texture_effect;
    private TextureRegion outerlayer_ring_channel_region_texture;
    private TextureRegion outerlayer_ring_channel_region_texture_effect;
    private TextureRegion gold_background_texture;
    private TextureRegion gold_three_circle_texture;
    private TextureRegion gold_flipper_region_texture;


	public void CheckGameOverStatus()
	{
		// The state fields are set before the fullscreen call so that the next frame already sees
		// state 4 and knows the highscore screen was reached from game over.
		from_which_screen_to_highscores = 2;
		game_status = 4;
		highscoresGameScreen.SetComeFromGameOver(true);
		highscoresGameScreen.SetStepX(2.0f);
		pauseGameScreen.SetStepX(0.0f);
		rateScreen.SetStepX(2.0f);
		LoadGameScreen.showFullScreen();
	}
	
	public void SetNextBall()
	{
		// A ball is used up before the new one is created; this method never checks whether the
		// count has run out.
		ball_number--;
		// Box2D forbids destroying a body while the world is stepping, so this must not run inside
		// world.step or a contact callback. The old ball must still exist in the world when this
		// is called.
		world.destroyBody(dynmic_circle_ball);
		CreateBall();
	}

	public void DrawGoldTextureInRunning()
	{
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, goldAlpha);
		DrawGoldBackground();
		DrawGoldThreeCircle();
		DrawGoldFlipper();
		// The tint is reset to opaque so that anything drawn afterwards with the shared batch is
		// not faded.
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		// This fades out: with a step of 0.05, alpha goes from 1 to 0 in 20 frames and then stays
		// clamped at 0.
		goldAlpha -= goldAlphaStep;
        if (goldAlpha <= 0)
        {
        	goldAlpha = 0.0f;  
        }
	}
	
	public void DrawGoldTextureInGoldRunning()
	{
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, goldAlpha);
		DrawGoldBackground();
		// The ball is drawn after the background and before the circles and flippers, so it
		// appears between those layers and takes the same fading alpha.
		DrawDynmicBall();
		DrawGoldThreeCircle();
		DrawGoldFlipper();
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		// The contact popups are drawn after the tint reset, so they always appear fully opaque.
		DrawBallContactEffect();
		// This is the reverse of the running fade: alpha climbs to 1 and stays clamped there.
		goldAlpha += goldAlphaStep;
        if (goldAlpha >= 1.0f)
        {
        	goldAlpha = 1.0f;
        }
	}
	
	public void DrawGoldBackground()
	{
		if (gold_background_texture != null)
		{
			spriteBatch.draw(gold_background_texture, 2.2f, 19.2f, 18.0f, 18.0f);
		}
	}
	
	public void DrawGoldThreeCircle()
	{
		if (gold_three_circle_texture != null)
		{
			spriteBatch.draw(gold_three_circle_texture, 8.4f, 27.6f, 8.5f, 6.93f);
		}
	}
	
	public void DrawGoldFlipper()
	{
		element = (BodyElements)BodyToElementsMap.bodyToElements.get(51);
		if (gold_flipper_region_texture != null)
		{
			element.DrawDynmicBitmap(spriteBatch, gold_flipper_region_texture, 8.2f, 21.05f, 3.0f, 2.5f);
		}
		
		element = (BodyElements)BodyToElementsMap.bodyToElements.get(52);
		if (gold_flipper_region_texture != null)
		{
			element.DrawDynmicBitmap(spriteBatch, gold_flipper_region_texture, 16.0f, 21.0f, 3.0f, 2.5f);
		}
	}
	
	public void DrawBallContactEffect()
	{
		if (BodyContactListener.gold_50K_ball_flag)
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(48);
			if (gold_delay_50K_frame_number > 0)
			{
				if (ball_100_texture != null)
				{
					element.DrawDynmicBitmap(spriteBatch, ball_100_texture, 10.7f, 31.2f, 3.8f, 3.8f);
				}
				// The popup only counts down while game_status is 3. In any other state it stays
				// on screen for as long as the flag is set.
				if (game_status == 3)
				{
					gold_delay_50K_frame_number--;
				}
			}
			else
			{
				// The flag is cleared only once the countdown reaches 0 in state 3. The counter is
				// then refilled to 20, so each later hit shows the popup for 20 counted frames.
				if (game_status == 3)
				{
	                BodyContactListener.gold_50K_ball_flag = false;
	                gold_delay_50K_frame_number = 20;
	            }
			}
		}
		
		if (BodyContactListener.gold_10K_first_ball_flag)
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(49);
			if (gold_delay_first_10K_frame_number > 0)
			{
				if (ball_500_texture != null)
				{
					element.DrawDynmicBitmap(spriteBatch, ball_500_texture, 8.0f, 27.25f, 3.8f, 3.8f);
				}
				if (game_status == 3)
				{
					gold_delay_first_10K_frame_number--;
				}
			}
			else
			{
				if (game_status == 3)
				{
					BodyContactListener.gold_10K_first_ball_flag = false;
					gold_delay_first_10K_frame_number = 20;
	            }
			}
		}
		
		if (BodyContactListener.gold_10K_second_ball_flag)
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(50);
			if (gold_delay_second_10K_frame_number > 0)
			{
				if (ball_500_texture != null)
				{
					element.DrawDynmicBitmap(spriteBatch, ball_500_texture, 13.4f, 27.35f, 3.8f, 3.8f);
				}
				if (game_status == 3)
				{
					gold_delay_second_10K_frame_number--;
				}
			}
			else
			{
				if (game_status == 3)
				{
					BodyContactListener.gold_10K_second_ball_flag = false;
					gold_delay_second_10K_frame_number = 20;
	            }
			}
		}
	}
	
	public void DrawLeftIron()
	{
		//左侧第一个铁板
		if (BodyContactListener.left_iron_first_flag == false)
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(31);
			element.SetAngle(-61.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 0.55f, 20.00f, 1.1f, 1.5f);
			}
		}
		else
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(31);
			element.SetAngle(-61.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 0.40f, 20.40f, 1.1f, 1.5f);
			}
		}
		
		//左侧中间间铁板		
		if (BodyContactListener.left_iron_second_flag == false)
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(32);
			element.SetAngle(-61.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 2.6f, 19.7f, 1.1f, 1.5f);
			}
		}
		else
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(32);
			element.SetAngle(-61.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 2.40f, 20.09f, 1.1f, 1.5f);
			}
		}
		
		//左侧最后一中间铁板		
		if (BodyContactListener.left_iron_third_flag == false)
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(33);
			element.SetAngle(-61.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 4.75f, 19.65f, 1.1f, 1.5f);
			}
		}
		else
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(33);
			element.SetAngle(-61.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 4.55f, 20.03f, 1.1f, 1.5f);
			}
		}
	}
	
	public void DrawTopIron()
	{
		//顶部第一个铁板
		if (BodyContactListener.top_iron_first_flag == false)
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(37);
			element.SetAngle(-45.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 6.55f, 31.00f, 0.8f, 1.4f);
			}
		}
		else
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(37);
			element.SetAngle(-45.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 6.3f, 31.35f, 0.8f, 1.4f);
			}
		}
		
		//顶部中间间铁板		
		if (BodyContactListener.top_iron_second_flag == false)
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(38);
			element.SetAngle(-58.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 7.9f, 32.35f, 0.8f, 1.4f);
			}
		}
		else
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(38);
			element.SetAngle(-58.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 7.7f, 32.66f, 0.8f, 1.4f);
			}
		}
		
		//顶部最后一中间铁板		
		if (BodyContactListener.top_iron_third_flag == false)
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(39);
			element.SetAngle(-73.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 9.5f, 33.20f, 0.8f, 1.4f);
			}
		}
		else
		{
			element = (BodyElements)BodyToElementsMap.bodyToElements.get(39);
			element.SetAngle(-73.0f);
			if (left_iron_region_texture != null)
			{
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 9.3f, 33.55f, 0.8f, 1.4f);
			}
		}
	}
	
	public void DrawDynmicBall()
	{
		element = (BodyElements)BodyToElementsMap.bodyToElements.get(0);
		if (ball_texture != null)
		{
			// The offsets place the 1.25 by 1.25 sprite over the position of body 0 rather than at
			// its corner.
			element.DrawDynmicBitmap(spriteBatch, ball_texture, 
	    			element.GetX() - 0.55f, element.GetY() - 0.50f,
	    			1.25f, 1.25f);
		}	
	}
	
	public void DrawGoldChannel()
	{
		if (outerlayout_ring_region_texture != null)
		{
			spriteBatch.draw(outerlayout_ring_region_texture, 7.0f, 19.0f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -55.0f);
			spriteBatch.draw(outerlayout_ring_region_texture, 6.65f, 19.6f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -55.0f);
			spriteBatch.draw(outerlayout_ring_region_texture, 6.3f, 20.2f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -55.0f);
		}
		
		if (outerlayout_ring_region_texture_effect != null)
		{
			// Integer division picks which of the three lamps is lit, so GOLD_FALSH_NUMBER must be
			// nonzero. With GOLD_FALSH_NUMBER = 10, counts 0 to 9 light the first lamp, 10 to 19
			// the second and 20 to 29 the third.
			if (current_gold_flash_number / GOLD_FALSH_NUMBER == 0)
			{
				spriteBatch.draw(outerlayout_ring_region_texture_effect, 7.0f, 19.0f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -55.0f);
			}
			else if (current_gold_flash_number / GOLD_FALSH_NUMBER == 1)
			{
				spriteBatch.draw(outerlayout_ring_region_texture_effect, 6.65f, 19.6f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -55.0f);
			}
			else
			{
				spriteBatch.draw(outerlayout_ring_region_texture_effect, 6.3f, 20.2f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -55.0f);
			}
		}

		// The counter only advances while game_status is 0. In any other state the lit lamp stays
		// where it is but is still drawn.
		if (game_status == 0)
		{
			current_gold_flash_number++;
		}
		
		// The reset uses an exact match, which works because the counter only ever grows by one.
		// With 10 frames per lamp it wraps from 30 back to 0.
		if (current_gold_flash_number == GOLD_FALSH_NUMBER * 3)
		{	
			current_gold_flash_number = 0;
		}
	}
	
	public void DrawOuterlayerChannel()
	{
		if (outerlayer_ring_channel_region_texture != null)
		{
			spriteBatch.draw(outerlayer_ring_channel_region_texture, 19.12f, 19.4f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -120.0f);
			spriteBatch.draw(outerlayer_ring_channel_region_texture, 19.47f, 20.0f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -120.0f);
			spriteBatch.draw(outerlayer_ring_channel_region_texture, 19.82f, 20.6f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -120.0f);
		}

		if (outerlayer_ring_channel_region_texture_effect != null)
		{
			// Same three-phase rule as the gold channel: OUTERLAYER_FALSH_NUMBER is the number of
			// frames each lamp stays lit and must be nonzero.
			if (current_outerlayer_flash_number / OUTERLAYER_FALSH_NUMBER == 0)
			{
				spriteBatch.draw(outerlayer_ring_channel_region_texture_effect, 19.12f, 19.4f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -120.0f);
			}
			else if (current_outerlayer_flash_number / OUTERLAYER_FALSH_NUMBER == 1)
			{
				spriteBatch.draw(outerlayer_ring_channel_region_texture_effect, 19.47f, 20.0f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -120.0f);
			}
			else
			{
				spriteBatch.draw(outerlayer_ring_channel_region_texture_effect, 19.82f, 20.6f, 0, 0, 2.0f, 1.8f, 0.6f, 1.1f, -120.0f);
			}
		}

		if (game_status == 0)
		{
			current_outerlayer_flash_number++;
		}
		
		if (current_outerlayer_flash_number == OUTERLAYER_FALSH_NUMBER * 3)
		{	
			current_outerlayer_flash_number = 0;
		}
	}

	public void DrawSpring()
	{
		SpringElements springElement = (SpringElements)BodyToElementsMap.bodyToElements.get(25);
		if (spring_texture != null)
		{
			// The spring is drawn at the element's own position and size, so it follows the
			// plunger's compression.
			springElement.DrawDynmicBitmap(spriteBatch, spring_texture, springElement.GetX(), 
			    		springElement.GetY(), springElement.GetWidth(), springElement.GetHeight());
		}
	}
	
	public void DrawMiddlePlate()
	{
		element = (BodyElements)BodyToElementsMap.bodyToElements.get(13);
		if (middle_plate_region_texture != null)
		{
			element.DrawDynmicBitmap(spriteBatch, middle_plate_region_texture, 5.0f, 5.0f, 10.0f, 10.0f);
		}
	}
	
	public void DrawTopRingPlate()
	{
		element = (BodyElements)BodyToElementsMap.bodyToElements.get(14);	
		element.DrawDynmicBitmap(spriteBatch, top_ring_plate_region_texture, 5.0f, 5.0f, 10.0f, 10.0f);
	}
	
	public void DrawFlipper()
	{
    	FlipperElements flipperElement = (FlipperElements)BodyToElementsMap.bodyToElements.get(27);
    	element = flipperElement;
    	if (left_flipper_text != null)
    	{
    		element.DrawDynmicBitmap(spriteBatch, left_flipper_text, 5.90f, 0.55f,  4.55f, 2.52f);
    	}
    	
    	flipperElement = (FlipperElements)BodyToElementsMap.bodyToElements.get(28);
    	element = flipperElement;
    	if (right_flipper_text != null)
    	{
    		element.DrawDynmicBitmap(spriteBatch, right_flipper_text, 15.2f, 0.55f,  4.4f, 2.52f);
    	}
	}
	
	public void DrawLeftLamp()
	{
		//灯光效果
		if (left_iron_lamp_region_texture != null)
		{
			spriteBatch.draw(left_iron_lamp_region_texture, 0.4f, 20.0f, 0, 0, 1.8f, 1.0f, 1.0f, 1.0f, 32.0f);
			spriteBatch.draw(left_iron_lamp_region_texture, 2.5f, 19.7f, 0, 0, 1.8f, 1.0f, 1.0f, 1.0f, 32.0f);
			spriteBatch.draw(left_iron_lamp_region_texture, 4.6f, 19.6f, 0, 0, 1.8f, 1.0f, 1.0f, 1.0f, 32.0f);
		}
				
		//灯光效果
		if (BodyContactListener.left_iron_first_flag && BodyContactListener.left_iron_second_flag && BodyContactListener.left_iron_third_flag)
		{
			if (left_iron_button_region_texture_effect != null)
			{	
				DrawAllLampTexture(left_iron_button_region_texture_effect, 0.4f, 20.0f, 1.8f, 1.0f, 34, 32, 1, 0);
				DrawAllLampTexture(left_iron_button_region_texture_effect, 2.5f, 19.7f, 1.8f, 1.0f, 35, 32, 2, 0);
				DrawAllLampTexture(left_iron_button_region_texture_effect, 4.6f, 19.6f, 1.8f, 1.0f, 36, 32, 3, 10000);
			}
		}
		else
		{
			if (left_iron_button_region_texture_effect != null)
			{
				if (BodyContactListener.left_iron_first_flag)
				{
					DrawLampTexture(left_iron_button_region_texture_effect, 0.4f, 20.0f, 1.8f, 1.0f, 34, 32);
				}
				
				if (BodyContactListener.left_iron_second_flag)
				{
					DrawLampTexture(left_iron_button_region_texture_effect, 2.5f, 19.7f, 1.8f, 1.0f, 35, 32);
				}
				
				if (BodyContactListener.left_iron_third_flag)
				{
					DrawLampTexture(left_iron_button_region_texture_effect, 4.6f, 19.6f, 1.8f, 1.0f, 36, 32);
				}
			}
		}
		
	}
	
}
