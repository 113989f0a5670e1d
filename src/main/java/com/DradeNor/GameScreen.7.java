package com.DradeNor;
import com.DradeNor.Configuration.ScreenConfiguration;
import com.DradeNor.ContactListener.BodyContactListener;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Game screen that also takes input events. The static batch, score and ball textures are shared
 * with other classes, so the draw helpers below assume spriteBatch is already set up.
 */
public class GameScreen extends InputAdapter implements Screen
{
	public static TextureRegion ball_1000_texture,ball_100_texture,ball_200_texture,ball_500_texture;
	public static SpriteBatch spriteBatch;
	public static int totalScore;
	
	private BodyElements element;
	private Rectangle pause_button_rectangle;
	private TextureRegion pause_button_touchdown_effect;
	private int ball_number;
	private TextureRegion ball_texture;
	private TextureRegion left_trigle_texture_effect ,right_trigle_texture_effect;
	private TextureRegion  top_iron_lamp_region_texture,top_iron_lamp_region_texture_effect;
	
	//flash configuration data structure
	private int current_left_button_flash_times,BUTTON_FRAME_NUMBER,current_left_first_flash_times,current_left_second_flash_times,
				current_left_third_flash_times;
	private int top_button_flash_times,current_top_button_flash_times,current_top_first_flash_times,
				current_top_second_flash_times,current_top_third_flash_times;
	
	
	//data structure for body flash effect
	private int delay_100_frame_number,delay_200_frame_number,delay_500_frame_number,delay_1000_frame_number,
				delay_left_trigle_frame_number,delay_right_trigle_frame_number;
		
	private boolean isPauseRegionTouchDown;
	private int game_status;
	
	public void DrawAllLampTexture(TextureRegion region, float x,float y,float image_width,float image_height,
			int lamp_index,int angles,int lamp_flags,int increase_score)
	{
		// The map entry for lamp_index must be a LampElements, or this cast throws
		// ClassCastException.
		LampElements element=(LampElements)BodyToElementsMap.bodyToElements.get(lamp_index);
		element.SetAngle(angles);
		element.SetCurrentLampAlphaStep(0.05f);
		element.DrawAllLampFlashBitmap(spriteBatch, region, x, y, image_width, image_height, angles,20, 3);
		// The counter only advances while game_status is 0, so a paused game freezes the all-lamp
		// flash and its timeout.
		if(game_status==0)
			element.SetCurrentAllLampFlashTimes(element.GetCurrentAllLampFlashTimes()+1);
		// Score is added once per cycle, on the frame the counter becomes 1, not on every frame.
		if(element.GetCurrentAllLampFlashTimes()==1)
			totalScore+=increase_score;
		// After 120 running frames the cycle ends and both lamp counters go back to zero so the
		// next cycle starts fresh.
		if(element.GetCurrentAllLampFlashTimes()>=120)
		{
			element.SetCurrentAllLampFlashTimes(0);
			element.SetCurrentLampFlashTimes(0);
			//1-3: left lamps, 4-6: top lamps
			switch (lamp_flags) 
			{
			case 1:
				 BodyContactListener.left_iron_first_flag=false;
				break;
			case 2:
				BodyContactListener.left_iron_second_flag=false;
				break;
			// The third lamp of a row also clears the shared button flash counters, so they start
			// over when the row is lit again.
			case 3:
				BodyContactListener.left_iron_third_flag=false;
				//reset left fire button flash configuration param
				current_left_button_flash_times=0;
				current_left_first_flash_times=0;
				current_left_second_flash_times=0;
				current_left_third_flash_times=0;
				break;
			case 4:
				BodyContactListener.top_iron_first_flag=false;
				break;
			case 5:
				BodyContactListener.top_iron_second_flag=false;
				break;
			case 6:
				BodyContactListener.top_iron_third_flag=false;
				//reset top button flash configuration param
				current_top_button_flash_times=0;
				current_top_first_flash_times=0;
				current_top_second_flash_times=0;
				current_top_third_flash_times=0;
				break;
			default:
				break;
			}
		}
	}
	public void DrawLampTexture(TextureRegion region, float x,float y,float image_width,float image_height,
			int lamp_index,int angles)
	{
		LampElements element=(LampElements)BodyToElementsMap.bodyToElements.get(lamp_index);
		element.SetAngle(angles);
		element.DrawLampFlashBitmap(spriteBatch, region, x, y, image_width, image_height,10);
		// Unlike the all-lamp path, this counter advances on every call, paused or not.
		element.SetCurrentLampFlashTimes(element.GetCurrentLampFlashTimes()+1);
	}
	
	public void DrawTopLamp()
	{
		if(top_iron_lamp_region_texture!=null)
		{
			// Origin is 0,0, so each lamp rotates about its bottom-left corner. Rotation is in
			// degrees and steps down by 15 per lamp: 45, 30, 15.
			spriteBatch.draw(top_iron_lamp_region_texture, 6.2f, 31.03f,0.0f , 0.0f, 1.8f, 1.0f, 1.0f, 1.0f, 45.0f);
			spriteBatch.draw(top_iron_lamp_region_texture, 7.55f, 32.37f, 0.0f, 0.0f,1.8f, 1.0f, 1.0f, 1.0f, 30.0f);
			spriteBatch.draw(top_iron_lamp_region_texture, 9.2f, 33.37f, 0.0f, 0.0f, 1.8f, 1.0f, 1.0f, 1.0f, 15.0f);
		}
		//top lamps use body ids 40, 41 and 42
		if(BodyContactListener.top_iron_first_flag&&BodyContactListener.top_iron_second_flag&&BodyContactListener.top_iron_third_flag)
		{
			if(top_iron_lamp_region_texture_effect!=null)
			{
				// Only the third call passes a score, so a completed row adds 5000 once per cycle
				// instead of three times.
				DrawAllLampTexture(top_iron_lamp_region_texture_effect, 6.2f, 31.03f, 1.8f, 1.0f
						, 40, 45, 4,0);
				DrawAllLampTexture(top_iron_lamp_region_texture_effect, 7.55f, 32.37f, 1.8f, 1.0f
						, 41, 30, 5,0);
				DrawAllLampTexture(top_iron_lamp_region_texture_effect, 9.2f, 33.37f, 1.8f, 1.0f
						, 42, 15, 6,5000);
			}
		}
		else {
			if(top_iron_lamp_region_texture_effect!=null)
			{
				if(BodyContactListener.top_iron_first_flag)
					DrawLampTexture(top_iron_lamp_region_texture_effect, 6.2f, 31.03f, 1.8f, 1.0f
							, 40, 45);
				if(BodyContactListener.top_iron_second_flag)
					DrawLampTexture(top_iron_lamp_region_texture_effect, 7.55f, 32.37f, 1.8f, 1.0f
							, 41, 30);
				if(BodyContactListener.top_iron_third_flag)
					DrawLampTexture(top_iron_lamp_region_texture_effect, 9.2f, 33.37f, 1.8f, 1.0f
							, 42, 15);
			}
		}
	}
	
	public void DeawTopLampContactEffect(){
		if(BodyContactListener.top_iron_first_flag)
		{
			// Once the counter reaches BUTTON_FRAME_NUMBER the lamp stays lit. Before that, even
			// frames draw the effect and odd frames draw the base texture, which makes it blink.
			if(current_top_first_flash_times>=BUTTON_FRAME_NUMBER)
			{
				element=BodyToElementsMap.bodyToElements.get(40);
				element.SetAngle(45);
				if(top_iron_lamp_region_texture_effect!=null)
					element.DrawDynmicBitmap(spriteBatch, top_iron_lamp_region_texture_effect, 6.2f, 31.03f, 1.8f, 1.0f);
			}
			else {
				if(current_top_first_flash_times%2==0)
				{
					element=BodyToElementsMap.bodyToElements.get(40);
					element.SetAngle(45);
					if(top_iron_lamp_region_texture_effect!=null)
						element.DrawDynmicBitmap(spriteBatch, top_iron_lamp_region_texture_effect,6.2f, 31.03f, 1.8f, 1.0f);
				}
				else {
					element=BodyToElementsMap.bodyToElements.get(40);
					element.SetAngle(45);
					if(top_iron_lamp_region_texture!=null)
					element.DrawDynmicBitmap(spriteBatch, top_iron_lamp_region_texture, 6.2f, 31.03f, 1.8f, 1.0f);
				}
			}
			//the loop control flash times
			current_top_first_flash_times++;
			// Clamping keeps the counter at BUTTON_FRAME_NUMBER, so a lamp that stays on can never
			// overflow it.
			if(current_top_first_flash_times>BUTTON_FRAME_NUMBER)
			{
				current_top_first_flash_times=BUTTON_FRAME_NUMBER;
			}
		}
		
		if(BodyContactListener.top_iron_second_flag)
		{
			if(current_top_second_flash_times>=BUTTON_FRAME_NUMBER)
			{
				element=BodyToElementsMap.bodyToElements.get(41);
				element.SetAngle(30);
				element.DrawDynmicBitmap(spriteBatch, top_iron_lamp_region_texture_effect, 7.55f, 32.37f, 1.8f, 1.0f);
			}
			else {
				if(current_top_second_flash_times%2==0)
				{
					element=BodyToElementsMap.bodyToElements.get(41);
					element.SetAngle(30);
					element.DrawDynmicBitmap(spriteBatch, top_iron_lamp_region_texture_effect, 7.55f, 32.37f, 1.8f, 1.0f);
				}
				else {
                    element=BodyToElementsMap.bodyToElements.get(41);
                    element.SetAngle(30);
                    element.DrawDynmicBitmap(spriteBatch, top_iron_lamp_region_texture, 7.55f, 32.37f, 1.8f, 1.0f);
				}
			}
			current_top_second_flash_times++;
			if(current_top_second_flash_times>BUTTON_FRAME_NUMBER)
				current_top_second_flash_times=BUTTON_FRAME_NUMBER;
		}
		
		if(BodyContactListener.top_iron_third_flag)
		{
			if(current_top_third_flash_times>=BUTTON_FRAME_NUMBER)
			{
				element=BodyToElementsMap.bodyToElements.get(42);
				element.SetAngle(15);
				element.DrawDynmicBitmap(spriteBatch, top_iron_lamp_region_texture_effect, 9.2f, 33.37f, 1.8f, 1.0f);
			}
			else {
				if(current_top_third_flash_times%2==0)
				{
					element=BodyToElementsMap.bodyToElements.get(42);
					element.SetAngle(15);
					element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect , 9.2f, 33.37f, 1.8f, 1.0f);
				}
				else {
                    element=BodyToElementsMap.bodyToElements.get(42);
                    element.SetAngle(15);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture, 9.2f, 33.37f, 1.8f, 1.0f);

				}
			
			}
			current_top_third_flash_times++;
			if(current_top_third_flash_times>BUTTON_FRAME_NUMBER)
				current_top_third_flash_times=BUTTON_FRAME_NUMBER;
		}
		
		if(BodyContactListener.top_iron_first_flag&&BodyContactListener.top_iron_second_flag&&BodyContactListener.top_iron_third_flag)
		{
			if(current_top_button_flash_times==0)
			{
				// The bonus is added only on the frame where the counter is still 0, just before
				// it is incremented.
				totalScore+=5000;
			}
			current_top_button_flash_times++;			
			if(current_top_button_flash_times<top_button_flash_times)
			{
				// The counter is incremented before this test, so the first band really covers 1
				// to 10. Frames 1-10, 20-30 and 40-50 show the base texture and the frames between
				// show the effect, giving three blinks.
				if((current_top_button_flash_times>=0&&current_top_button_flash_times<=10)
						||(current_top_button_flash_times>=20&&current_top_button_flash_times<=30)
						||(current_top_button_flash_times>=40&&current_top_button_flash_times<=50))
				{
					 element=BodyToElementsMap.bodyToElements.get(40);
					 element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture, 6.2f, 31.03f, 1.8f, 1.0f);
					 element=BodyToElementsMap.bodyToElements.get(41);
					 element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture, 7.55f, 32.37f, 1.8f, 1.0f);
					 element=BodyToElementsMap.bodyToElements.get(42);
					 element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture, 9.2f, 33.37f, 1.8f, 1.0f);
				}
				else {
					element=BodyToElementsMap.bodyToElements.get(40);
					element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect, 6.2f, 31.03f, 1.8f, 1.0f);
					 element=BodyToElementsMap.bodyToElements.get(41);
					 element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect, 7.55f, 32.37f, 1.8f, 1.0f);
					 element=BodyToElementsMap.bodyToElements.get(42);
					 element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect, 9.2f, 33.37f, 1.8f, 1.0f);
				}
			}
			else {
				// When the bonus sequence ends, all three row flags and counters are cleared
				// together, so the row has to be hit again from scratch.
				BodyContactListener.top_iron_first_flag=false;
				BodyContactListener.top_iron_second_flag=false;
				BodyContactListener.top_iron_third_flag=false;
				//reset top button flash configuration parameter 
				current_top_button_flash_times=0;
				current_top_first_flash_times=0;
				current_top_second_flash_times=0;
				current_top_third_flash_times=0;
			}
		}
		
	}

	public void DrawPauseRegionTouchDownEffect(){
		if(isPauseRegionTouchDown)
		{
			// When the flag is set, both the rectangle and the touch-down texture must be
			// non-null.
			spriteBatch.draw(pause_button_touchdown_effect, pause_button_rectangle.x, pause_button_rectangle.y, pause_button_rectangle.width, pause_button_rectangle.height);
		}
	}
	
	
	public void DrawFourBallContactEffect(){
		
		if(BodyContactListener.ball_100_flag)
		{	
			element=BodyToElementsMap.bodyToElements.get(2);
			// The effect shows while the counter is above zero and counts down only while running.
			// At zero the flag clears and the counter is set back to 20, so each later hit shows
			// for 20 running frames.
			if(delay_100_frame_number>0)
			{
				if(ball_100_texture!=null)
					element.DrawDynmicBitmap(spriteBatch, ball_100_texture,
							ScreenConfiguration.ball_Configuration[0].x-1.2f, 
							ScreenConfiguration.ball_Configuration[0].y-1.2f,
							ScreenConfiguration.ball_Configuration[0].GetRadius()*2.0f+2.4f,
							ScreenConfiguration.ball_Configuration[0].GetRadius()*2.0f+2.4f);
				if(game_status==0)
					delay_100_frame_number--;
			}
			else {
				if(game_status==0)
				{
					BodyContactListener.ball_100_flag=false;
					delay_100_frame_number=20;
				}
			}
		}
		
		if(BodyContactListener.ball_200_flag)
		{
			element=BodyToElementsMap.bodyToElements.get(3);
			if(delay_200_frame_number>0)
			{
				if(ball_200_texture!=null)
					element.DrawDynmicBitmap(spriteBatch, ball_200_texture,
							ScreenConfiguration.ball_Configuration[1].x-1.0f,
							ScreenConfiguration.ball_Configuration[1].y-1.0f,
							ScreenConfiguration.ball_Configuration[1].GetRadius()*2.0f+2.0f,
							ScreenConfiguration.ball_Configuration[1].GetRadius()*2.0f+2.0f);
				if(game_status==0)
					delay_200_frame_number--;
			}
			else {
				if(game_status==0)
				{
					BodyContactListener.ball_200_flag=false;
					delay_200_frame_number=20;
				}
			}
		}
		
		if(BodyContactListener.ball_500_flag)
		{
			element=BodyToElementsMap.bodyToElements.get(4);
			if(delay_500_frame_number>0)
			{
				if(ball_500_texture!=null)
					element.DrawDynmicBitmap(spriteBatch, ball_500_texture,
							ScreenConfiguration.ball_Configuration[2].x-0.8f,
							ScreenConfiguration.ball_Configuration[2].y-0.8f,
							ScreenConfiguration.ball_Configuration[2].GetRadius()*2.0f+1.6f,
							ScreenConfiguration.ball_Configuration[2].GetRadius()*2.0f+1.6f);
				if(game_status==0)
					delay_500_frame_number--;
			}
			else {
				if(game_status==0)
				{
					BodyContactListener.ball_500_flag=false;
					delay_500_frame_number=20;
				}
			}
		}
		
		if(BodyContactListener.ball_1000_flag)
		{
			element=BodyToElementsMap.bodyToElements.get(5);
			if(delay_1000_frame_number>0)
			{
				if(ball_1000_texture!=null)
					element.DrawDynmicBitmap(spriteBatch, ball_1000_texture,
							ScreenConfiguration.ball_Configuration[3].x-0.6f,
							ScreenConfiguration.ball_Configuration[3].y-0.6f,
							ScreenConfiguration.ball_Configuration[3].GetRadius()*2.0f+1.2f, 
							ScreenConfiguration.ball_Configuration[3].GetRadius()*2.0f+1.2f);
				if(game_status==0)
					delay_1000_frame_number--;
			}
			else {
				if(game_status==0)
				{
					BodyContactListener.ball_1000_flag=false;
					delay_1000_frame_number=20;
				}
			}
		}
	}
	
	public void DrawTwoTrigleContactEffect(){
		
		if(BodyContactListener.left_trigle_flag)
		{
			element=BodyToElementsMap.bodyToElements.get(6);
			if(delay_left_trigle_frame_number>0)
			{
				// The sound plays on the frame the counter equals 20, the value it is reset to, so
				// a hit sounds once at the start of its effect. Checking isLoaded first avoids
				// AssetManager.get throwing for an asset that isn't loaded.
				if(delay_left_trigle_frame_number==20&&(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate,Sound.class)))
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate,Sound.class));
				if(left_trigle_texture_effect!=null)
					element.DrawDynmicBitmap(spriteBatch, left_trigle_texture_effect, 3.1f, 4.1f, 3.7f, 5.5f); 
				if(game_status==0)
					delay_left_trigle_frame_number--;
			}
			else {
				if(game_status==0)
				{
					BodyContactListener.left_trigle_flag=false;
					delay_left_trigle_frame_number=20;
				}
			}
		}
		
		if(BodyContactListener.right_trigle_flag)
		{
			element=BodyToElementsMap.bodyToElements.get(7);
			if(delay_right_trigle_frame_number>0)
			{
				if(delay_right_trigle_frame_number==20&&(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate,Sound.class)))
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate,Sound.class));
				if(right_trigle_texture_effect!=null)
					element.DrawDynmicBitmap(spriteBatch, right_trigle_texture_effect, 15.5f, 4.2f, 3.7f, 5.5f);
				if(game_status==0)
					delay_right_trigle_frame_number--;
			}
			else {
				if(game_status==0)
				{
					BodyContactListener.right_trigle_flag=false;
					delay_right_trigle_frame_number=20;
				}
			}
		}
	}
	
	public void DrawBallsRemain(){
	   // Nothing is drawn when ball_number is 0 or less.
	   for(int i=0;i<ball_number;i++)
	   {
		   element=BodyToElementsMap.bodyToElements.get(0);
		   if(ball_texture!=null)
			   element.DrawDynmicBitmap(spriteBatch, ball_texture, 0.6f+18.0f+i*1.2f, 0.46f, 1.25f, 1.25f);
	   }
	}
	
}
