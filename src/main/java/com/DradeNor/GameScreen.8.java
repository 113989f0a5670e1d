package com.DradeNor;

import com.DradeNor.ContactListener.BodyContactListener;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.font.NumberClass;
import com.DradeNor.vbos.TextureDrawingVBO;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * Screen that draws the table and its light effects. Collision handlers raise static flags in
 * BodyContactListener, and the Draw methods below consume them. Animations only advance while
 * game_status is 0; otherwise the current frame is redrawn unchanged.
 */
public class GameScreen extends InputAdapter implements Screen {
	
	private BodyElements element;
	public static Body spring_top;
	public static Body leftFlipper;
	public static Body rightFlipper;
	public static Body goldLeftFlipper;
	public static Body goldRightFlipper;
	public static Body dynmic_circle_ball;
	public static SpriteBatch spriteBatch;
	public static int totalScore;
	public HighScoresGameScreen highscoresGameScreen;
	private Texture gamescreen_background_texture;//gamescreen_background texture
	private Texture bottom_background;//bottom background
	private TextureRegion top_background_texture;// top background
	private TextureRegion middle_plate_region_texture_effect;//middle plate brick collision to light up effects
	private TextureRegion top_ring_region_texture_effect;//the ring  collisions to light up effects
	private TextureRegion left_top_texture_effect;//left-top collision to light up effects
	private TextureRegion outerlayout_ring_region_texture;
	private TextureRegion outerlayout_ring_region_texture_effect;//Surrounding ring on the first floor
	private TextureRegion rotate_circle_region_texture;
	private TextureRegion left_top_color_red_texture;
	private TextureRegion left_top_color_green_texture;
	private TextureRegion left_top_color_yellow_texture;
	private TextureRegion highscores_font;
	private float middle_iron_background_alpha;
	private int current_middle_iron_background_flash_times;
	private int current_red_flash_number;
	private int current_green_flash_number;
	private int current_yellow_flash_number;
	private float left_top_red_alpha;
	private float left_top_green_alpha;
	private float left_top_yellow_alpha;
	private boolean isChangeRound;
	private int current_color_flash_number;
	private float color_lamp_alpha;
	private int current_outerlayer_flash_times;
	private float outerlayout_lamp_alpha;
	private float rotate_circle_angle;
	private float rotate_circle_alpha;
	private RateScreen rateScreen;
	private int ROTATE_CIRCLE_CHANGE_FLASH_NUMBER;
	private int current_rotate_circle_flash_number;
	private int delay_left_middle_frame_number;
	private int delay_right_middle_frame_number;
	private int delay_top_ring_frame_number;
	private int delay_left_top_frame_number;
	private NumberClass number_class;
	private TextureDrawingVBO background_drawing_vbo;
	private DradeNor game;
	private int game_status;

	
	/*
	 *Draw the surrounding ring
	 * **/
	public void DrawOuterLayoutSensor() {
		// Four ring lamps at element keys 43-46 use fixed angles and sizes. The plain texture is
		// drawn at full alpha first, and the effect below is overlaid on top of it.
		if(outerlayout_ring_region_texture != null) {
			element = BodyToElementsMap.bodyToElements.get(43);
			element.SetAngle(-90);
			element.SetAlpha(1.0f);
			element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 21.9f, 27.1f, 1.9f, 2.3f);
			element = BodyToElementsMap.bodyToElements.get(44);
			element.SetAngle(-66);
			element.SetAlpha(1.0f);
			element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 20.5f, 32.4f, 1.9f, 2.3f);
			element = BodyToElementsMap.bodyToElements.get(45);
			element.SetAngle(-30);
			element.SetAlpha(1.0f);
			element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 16.6f, 35.6f, 1.9f, 2.3f);
			element = BodyToElementsMap.bodyToElements.get(46);
			element.SetAngle(-5);
			element.SetAlpha(1.0f);
			element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 11.3f, 36.8f, 1.9f, 2.3f);
		}
		if(outerlayout_ring_region_texture_effect != null) {
			// A lamp's effect is hidden once its down flag is set.
			if(!BodyContactListener.outerlayout_ring_first_flag_down) {
				element = BodyToElementsMap.bodyToElements.get(43);
				element.SetAngle(-90);
				element.SetAlpha(outerlayout_lamp_alpha);
				element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 21.9f, 27.1f, 1.9f, 2.3f);
			}
			if(!BodyContactListener.outerlayout_ring_second_flag_down) {
				element = BodyToElementsMap.bodyToElements.get(44);
				element.SetAngle(-66);
				element.SetAlpha(outerlayout_lamp_alpha);
				element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 20.5f, 32.4f, 1.9f, 2.3f);
			}
			if(!BodyContactListener.outerlayout_ring_third_flag_down) {
				element = BodyToElementsMap.bodyToElements.get(45);
				element.SetAngle(-30);
				element.SetAlpha(outerlayout_lamp_alpha);
				element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 16.6f, 35.6f, 1.9f, 2.3f);
			}
			if(!BodyContactListener.outerlayout_ring_fouth_flag_down) {
				element = BodyToElementsMap.bodyToElements.get(46);
				element.SetAngle(-5);
				element.SetAlpha(outerlayout_lamp_alpha);
				element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 11.3f, 36.8f, 1.9f, 2.3f);
			}
		}
		// Outer ring flash runs for 70 frames. Alpha falls by 0.07 in the even blocks of ten
		// frames (0-9, 20-29, 40-49, 60-69) and rises in the odd ones, so it ends near 1.0 - 0.7 =
		// 0.3 before the reset to 1.0.
		if(BodyContactListener.left_top_three_sensor_flag && current_outerlayer_flash_times <= 70 && game_status == 0){
			// Clearing the four down flags each frame keeps all four effect lamps drawn for the
			// whole flash.
			BodyContactListener.outerlayout_ring_first_flag_down = false;
			BodyContactListener.outerlayout_ring_second_flag_down = false;
			BodyContactListener.outerlayout_ring_third_flag_down = false;
			BodyContactListener.outerlayout_ring_fouth_flag_down = false;
			if((current_outerlayer_flash_times / 10 % 2) == 0) {
            	outerlayout_lamp_alpha-=0.07f;
            }
		    else{
		    	outerlayout_lamp_alpha+=0.07f;
		    }
			current_outerlayer_flash_times++;
			// The counter returns to 0 here, so it never passes 70.
			if(current_outerlayer_flash_times == 70) {
				BodyContactListener.outerlayout_ring_first_flag_down = true;
				BodyContactListener.outerlayout_ring_second_flag_down = true;
				BodyContactListener.outerlayout_ring_third_flag_down = true;
				BodyContactListener.outerlayout_ring_fouth_flag_down = true;
				outerlayout_lamp_alpha = 1.0f;
				current_outerlayer_flash_times = 0;
				BodyContactListener.left_top_three_sensor_flag = false;
			}
		}
	}
	
	//Draw the background of the middle iron wall
	public void DrawMiddleIronBackground() {
		if(gamescreen_background_texture != null) {
			background_drawing_vbo.render(gamescreen_background_texture,middle_iron_background_alpha,2);
		}
    	if(game_status == 0) {
    		// A 60-frame cycle: alpha drops by 0.02 for frames 0-29 (-0.6 in total), then rises by
    		// the same amount for frames 30-59, so it returns to its starting value. The guard is
    		// always true because the counter is reset at 60.
    		if(current_middle_iron_background_flash_times < 60) {
    			if((current_middle_iron_background_flash_times / 30 % 2) == 0) {
    				middle_iron_background_alpha-=0.02f;
    	        }
    		    else{
    		    	middle_iron_background_alpha+=0.02f;
    		    }
    			current_middle_iron_background_flash_times++;
    			if(current_middle_iron_background_flash_times == 60) {
    				current_middle_iron_background_flash_times = 0;
    			}
    		}
    	}
	}
	
	//Draw effects to pictures in the left and right bricks when they are collided by ball in the pinball board
	public void DrawMiddlePlateContactEffect() {
	    	if(BodyContactListener.left_middle_plate_flag) {
	    		element = BodyToElementsMap.bodyToElements.get(13);
	    		// While the counter is above zero, the hit effect is drawn and counts down one per
	    		// running frame. At zero the flag is cleared and the counter is rearmed to 20 for
	    		// the next hit. While not running, the effect stays on screen.
	    		if(delay_left_middle_frame_number > 0) {
	    			if(middle_plate_region_texture_effect != null) {
	    				element.DrawDynmicBitmap(spriteBatch, middle_plate_region_texture_effect, 18.7f, 0.55f, 1.0820f, 1.08f);
	    			}
	    			if(game_status == 0) {
	    				delay_left_middle_frame_number--;
	    			}
	    		}else {
	    			if(game_status == 0) {
	    				BodyContactListener.left_middle_plate_flag = false;
		    			delay_left_middle_frame_number = 20;
	    			}
	    		}
	    	}
	    	if(BodyContactListener.right_middle_plate_flag) {
	    		element = BodyToElementsMap.bodyToElements.get(29);
	    		if(delay_right_middle_frame_number > 0) {
	    			if(middle_plate_region_texture_effect != null) {
	    				element.DrawDynmicBitmap(spriteBatch, middle_plate_region_texture_effect, 18.7f, 0.55f, 1.0820f, 1.08f);
	    			}
	    			if(game_status == 0) {
	    				delay_right_middle_frame_number--;
	    			}
	    		}else {
	    			if(game_status == 0) {
	    				BodyContactListener.right_middle_plate_flag = false;
		    			delay_right_middle_frame_number = 20;
	    			}
	    		}
	    	}
	  }
	
	//Draw the effect of collision of ball with rings on the circled of the pinball board
	public void DrawTopRingPlateContactEffect() {
    	if(BodyContactListener.top_ring_plate_flag) {
    		element = BodyToElementsMap.bodyToElements.get(14);
    		// Same 20-frame hold-and-rearm rule as the middle plates.
    		if(delay_top_ring_frame_number > 0) {
    			if(top_ring_region_texture_effect != null) {
    				element.DrawDynmicBitmap(spriteBatch, top_ring_region_texture_effect, 0.0f,0.0f,10.0f,10.0f);
    			}
    			if(game_status == 0) {
    				delay_top_ring_frame_number--;
    			}
    		}else {
    			if(game_status == 0) {
    				BodyContactListener.top_ring_plate_flag = false;
	    			delay_top_ring_frame_number = 20;
    			}
    		}
    	}
    }
	
	//Draw the effect of collision of ball with rectangle at the left and top corner of the pinball board
	public void DrawLeftTopPlateContactEffect() {
    	if(BodyContactListener.left_top_plate_flag) {
    		element = BodyToElementsMap.bodyToElements.get(15);
    		// Same 20-frame hold-and-rearm rule as the middle plates.
    		if(delay_left_top_frame_number > 0) {
    			if(left_top_texture_effect != null) {
    				element.DrawDynmicBitmap(spriteBatch, left_top_texture_effect, 5.0f, 5.0f, 10.0f, 10.0f);
    			}
    			if(game_status == 0) {
    				delay_left_top_frame_number--;
    			}
    		}else {
    			if(game_status == 0) {
    				BodyContactListener.left_top_plate_flag = false;
	    			delay_left_top_frame_number = 20;
    			}
    		}
    	}
	}
	
	//Draw the bottom background
	public void DrawBottomBackground() {
		if(bottom_background != null) {
			background_drawing_vbo.render(bottom_background,1.0f,1);
		}
	}
	
	//Draw the top background
	public void DrawTopBackground() {
		if(top_background_texture != null) {
			spriteBatch.draw(top_background_texture,0.0f,0.0f,24.0f,40.0f);//Put a picture on it
		}
	}

	//Show the picture of the rotate circle
	public void DrawRotateCircleGround() {
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, rotate_circle_alpha);
		// ROTATE_CIRCLE_CHANGE_FLASH_NUMBER must be non-zero, because integer division by zero
		// throws. The quotient is 0 for the first N frames (fade out by 0.006 per frame) and 1 for
		// the next N (fade in).
		if(current_rotate_circle_flash_number / ROTATE_CIRCLE_CHANGE_FLASH_NUMBER == 0) {
			if(rotate_circle_region_texture != null) {
				spriteBatch.draw(rotate_circle_region_texture, 6.25f,20.7f,5.92f,5.92f,11.84f,11.84f,1.0f,1.0f,rotate_circle_angle);
			}
			if(game_status == 0) {
				rotate_circle_alpha -= 0.006f;
			}
		}else {
			if(rotate_circle_region_texture != null) {
				spriteBatch.draw(rotate_circle_region_texture, 6.25f,20.7f,5.92f,5.92f,11.84f,11.84f,1.0f,1.0f,rotate_circle_angle);
			}
			if(game_status == 0) {
				rotate_circle_alpha += 0.006f;
			}
		}
		if(game_status == 0) {
			current_rotate_circle_flash_number++;
			// The period is 2N frames, and the count restarts so the quotient stays 0 or 1.
			if(current_rotate_circle_flash_number == ROTATE_CIRCLE_CHANGE_FLASH_NUMBER * 2) {
				current_rotate_circle_flash_number = 0;
			}
			spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			// At 0.5 degrees per frame, one turn takes 720 frames. Subtracting 360 keeps the angle
			// within 0-360.
			rotate_circle_angle += 0.5f;
			if(rotate_circle_angle >= 360.0f) {
				rotate_circle_angle -= 360.0f;
			}
		}
		
	}
	
	//The top left corner pictures is presented
	public void DrawLeftTopColorChange() {
		// Change round: the three lamps play in staggered 60-frame windows, red 0-59, green 50-109
		// and yellow 100-159. Each rises by 1/30 per frame for 30 frames, to about 1.0, then falls
		// back.
		if(isChangeRound) {
			if(current_red_flash_number < 60){
				if(game_status == 0) {
					if(current_red_flash_number < 30)
						left_top_red_alpha += 0.033333335f;
					else
						left_top_red_alpha -= 0.033333335f;
				}
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, left_top_red_alpha);
				if(left_top_color_red_texture != null) {
					spriteBatch.draw(left_top_color_red_texture, 3.5f,25.0f,1.8f,8.0f);
				}
				spriteBatch.setColor(1.0f, 1.0f, 1.0f,1.0f);
			}
			if(current_green_flash_number >= 50 && current_green_flash_number < 110){
				if(game_status == 0) {
					if(current_green_flash_number < 80)
						left_top_green_alpha += 0.033333335f;
					else
						left_top_green_alpha -= 0.033333335f;
				}
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, left_top_green_alpha);
				if(left_top_color_green_texture != null) {
					spriteBatch.draw(left_top_color_green_texture, 1.8f,24.4f,1.8f,8.0f);
				}
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			}
			if(current_yellow_flash_number >= 100 && current_yellow_flash_number < 160){
				if(game_status == 0) {
					if(current_yellow_flash_number < 130)
						left_top_yellow_alpha += 0.033333335f;
					else
						left_top_yellow_alpha -= 0.033333335f;
				}
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, left_top_yellow_alpha);
				if(left_top_color_yellow_texture != null) {
					spriteBatch.draw(left_top_color_yellow_texture, 0.1f,23.5f,1.8f,8.0f);
				}
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			}
			if(game_status == 0) {
    			current_red_flash_number++;
    			current_green_flash_number++;
    			current_yellow_flash_number++;
			}
			// The yellow window ends at 160. All counters and alphas restart, so the sequence
			// loops from red.
			if(current_yellow_flash_number == 160) {
				current_red_flash_number = 0;
				current_green_flash_number = 0;
				current_yellow_flash_number = 0;
				left_top_red_alpha = 0.0f;
				left_top_green_alpha = 0.0f;
				left_top_yellow_alpha = 0.0f;
			}
		}else {
			if(game_status == 0) {
				// The sensor lamp blinks in 10-frame steps of 0.07.
				if((current_color_flash_number / 10 % 2) == 0) {
	            	color_lamp_alpha-=0.07f;
	            }
			    else{
			    	color_lamp_alpha+=0.07f;
			    }
			}
			// Red and blue are mutually exclusive here, and red wins. Green is checked
			// independently, so if it also reaches 70 on the same frame, its start value of 50
			// overwrites the others.
			if(BodyContactListener.left_top_red_sensor_flag) {
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
				spriteBatch.draw(left_top_color_yellow_texture, 0.1f,23.5f,1.8f,8.0f);
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				if(game_status == 0) {
					// The switch happens only on the frame the shared counter equals exactly 70.
					// The start value chosen decides which lamps play: 0 plays all three, 100
					// plays yellow only.
					if(current_color_flash_number == 70) {
						BodyContactListener.left_top_red_sensor_flag = false;
						isChangeRound = true;
						current_red_flash_number = 0;
						current_green_flash_number = 0;
						current_yellow_flash_number = 0;
						current_color_flash_number = 0;
					}
				}
			}else if(BodyContactListener.left_top_blue_sensor_flag) {
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
				spriteBatch.draw(left_top_color_green_texture, 1.8f,24.4f,1.8f,8.0f);
				spriteBatch.setColor(1.0f, 1.0f, 1.0f,1.0f);
				if(game_status == 0) {
					// 100 skips the red and green windows and starts straight at yellow.
					if(current_color_flash_number == 70) {
						BodyContactListener.left_top_blue_sensor_flag = false;
						isChangeRound = true;
						current_red_flash_number = 100;
						current_green_flash_number = 100;
						current_yellow_flash_number = 100;
						current_color_flash_number = 0;
					}
				}
			}
			if(BodyContactListener.left_top_green_sensor_flag) {
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
				spriteBatch.draw(left_top_color_red_texture, 3.5f,25.0f,1.8f,8.0f);
				spriteBatch.setColor(1.0f, 1.0f, 1.0f,1.0f);
				if(game_status == 0) {
					if(current_color_flash_number == 70) {
						BodyContactListener.left_top_green_sensor_flag = false;
						isChangeRound = true;
						// 50 skips the red window and starts at green.
						current_red_flash_number = 50;
						current_green_flash_number = 50;
						current_yellow_flash_number = 50;
						current_color_flash_number = 0;
					}
				}
			}
			if(game_status == 0) {
				current_color_flash_number++;
				// Alphas are zeroed so the change round always fades in from transparent.
				left_top_red_alpha = 0.0f;
				left_top_green_alpha = 0.0f;
				left_top_yellow_alpha = 0.0f;
			}
		}
	}
	
	public void DrawScores() {
		if(number_class != null) {
			number_class.SetScale(0.045f, 0.04f);
			number_class.DrawWrapped(spriteBatch, totalScore, 0.3f, 38.2f, 7.0f, NumberClass.HAlignment.CENTER);
			// Digits are cleared after each draw so they do not carry into the next number drawn.
			number_class.ClearNumberArray();
		}
	}
	
	public void DrawHighScores() {
		if(number_class != null) {
			if(highscores_font != null) {
				spriteBatch.draw(highscores_font,17.5f, 38.45f, 6.3f,1.2f);
			}
			number_class.SetScale(0.045f, 0.04f);
			// Shows the larger of the stored top score and the current score. On a tie, totalScore
			// is drawn, which is the same value.
			if(highscoresGameScreen != null && highscoresGameScreen.GetHighScores(0) > totalScore) {
				number_class.DrawWrapped(spriteBatch, highscoresGameScreen.GetHighScores(0), 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
			}else {
				number_class.DrawWrapped(spriteBatch, totalScore, 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
			}
			number_class.ClearNumberArray();
		}
	}
	
	public void DrawRate() {
		if(game.hasRate) {
			return;
		}
		// The rate panel slides between x = -24 (off screen, the table is 24 wide) and 0. Hitting
		// either end clamps the position and sets the done flag, true when fully shown.
		if(rateScreen.GetBeginPositionX() >= 0.0f) {
			rateScreen.SetBeginPositionX(0.0f);
			rateScreen.SetDoneFlag(true);
		}
		if(rateScreen.GetBeginPositionX() <= -24.0f) {
			rateScreen.SetBeginPositionX(-24.0f);
			rateScreen.SetDoneFlag(false);
		}
		rateScreen.Show(spriteBatch);
		// The step is applied after drawing, so a position past an end is clamped on the next
		// frame.
		rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX()+rateScreen.GetStepX());
	}
	
    /**
     * Copies physics body state onto the drawn elements. Keys are checked, but when a key is
     * present its body field must be non-null.
     */
    public void SetDynmicBodyPosition() {
        // 设置元素的位置
        if (BodyToElementsMap.bodyToElements.containsKey(0)) {
        	BodyToElementsMap.bodyToElements.get(0).SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
        }
        if (BodyToElementsMap.bodyToElements.containsKey(25)) {
        	SpringElements springElements = (SpringElements) BodyToElementsMap.bodyToElements.get(25);
        	// The spring graphic's height follows the spring top. For example, a top at y = 1.0
        	// gives a height of 5.6.
        	springElements.SetWidthAndHeight(1.0f, spring_top.getPosition().y + 4.6f);
        }
        if (BodyToElementsMap.bodyToElements.containsKey(27)) {
        	FlipperElements leftFlipperElements =  (FlipperElements) BodyToElementsMap.bodyToElements.get(27);
        	// Box2D angles are in radians and are converted to degrees. The -2 offset aligns the
        	// left flipper art with its body.
        	leftFlipperElements.SetParmer(0.0f, 0.0f, ((leftFlipper.getAngle()*180.0f)/3.1415927f+(-2.0f)));
        }
        if (BodyToElementsMap.bodyToElements.containsKey(28)) {
        	FlipperElements rightFlipperElements =  (FlipperElements) BodyToElementsMap.bodyToElements.get(28);
        	// The 231 degree offset rotates the right flipper art to match its body.
        	rightFlipperElements.SetParmer(0.0f, 0.0f, ((rightFlipper.getAngle()*180.0f)/3.1415927f + 231.0f));
        }
        // Lamp and spring updates run after the element positions above have been set.
        UpdateSpringStatus();//刷新春子的位置
        UpdateLeftIronStatus();//刷新左边墙的位置
        UpdateTopIronStatus();//刷新上边圆圈的位置
        UpdateLeftTopColorLampShrink();//刷新图片的收缩位置
	}
	
    public void SetGoldDynmicBodyPosition() {
        // 设置元素的位置
        if (BodyToElementsMap.bodyToElements.containsKey(0)) {
        	BodyToElementsMap.bodyToElements.get(0).SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
        }
        if (BodyToElementsMap.bodyToElements.containsKey(51)) {
        	FlipperElements leftFlipperElements =  (FlipperElements) BodyToElementsMap.bodyToElements.get(51);
        	// The gold left flipper art needs no angle offset.
        	leftFlipperElements.SetParmer(0.0f, 0.0f, ((goldLeftFlipper.getAngle()*180.0f)/3.1415927f));
        }
        if (BodyToElementsMap.bodyToElements.containsKey(52)) {
        	FlipperElements rightFlipperElements =  (FlipperElements) BodyToElementsMap.bodyToElements.get(52);
        	// The gold right flipper uses a 253 degree offset, which differs from the normal right
        	// flipper's 231.
        	rightFlipperElements.SetParmer(0.0f, 0.0f, ((goldRightFlipper.getAngle()*180.0f)/3.1415927f + 253.0f));//金色扳手
        }
	}

}
