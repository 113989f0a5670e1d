/*
 * Reacts to Box2D collisions on the coin pinball table by reading integer ids stored as user data
 * on fixtures and bodies. beginContact and endContact handle only pairs where exactly one body has
 * id 0, and pass the other body's id to a switch. That switch sets public static flags, plays
 * sounds, adds score or toggles the lucky-stone fixtures into sensors. postSolve steers the ball
 * after it hits the triangle plates (ids 128/129). It also raises private flipper flags, which the
 * next endContact uses in CheckFlipper to rescale and cap the ball's velocity before clearing
 * them.
 */
package com.DradeNor.ContactListener;

import com.DradeNor.BodyToElementsMap;
import com.DradeNor.CoinGameScreen;
import com.DradeNor.Configuration.CoinScreenConfiguration;
import com.DradeNor.LoadGameScreen;
import com.DradeNor.Objects.CoinElements;
import com.DradeNor.DradeNor;
import com.DradeNor.DradeNorActivity;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.DradeNor.Sound.VibrateManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

public class CoinBodyContactListener implements ContactListener
{
	/**
	 * Set in postSolve when a flipper body (ids 83 to 86) touches an id-0 body while that flipper
	 * is swinging; read and reset by CheckFlipper at the next endContact.
	 */
	private boolean bottom_left_flag = false;
	private boolean bottom_right_flag = false;
	private boolean top_left_flag = false;
	private boolean top_right_flag = false;
	
	/**
	 * Reassigned on every CheckFlipper pass before it is used, so this starting value is never
	 * read.
	 */
	private float max_speed = 50;
	
	/**
	 * Static, so the flags are shared by every listener instance and persist until other code
	 * resets them; this class only ever sets the button and flipper flags below to true.
	 */
	public static boolean enter_circle_sensor;
	/**
	 * Starts true because no contact with the circle sensor (id 62) has begun yet.
	 */
	public static boolean leave_circle_sensor = true;
	public static boolean lucky_button_flag;
	public static boolean left_flipper_sensor_flag;
	public static boolean right_flipper_sensor_flag;
	public static boolean bottom_left_flipper_flag;
	public static boolean bottom_right_flipper_flag;
	public static boolean begin_dynmicball_flag;
	
	public static boolean top_left_first_button_flag;
	public static boolean top_left_second_button_flag;
	public static boolean top_middle_first_button_flag;
	public static boolean top_middle_second_button_flag;
	public static boolean top_middle_third_button_flag;
	public static boolean top_right_first_button_flag;
	public static boolean top_right_second_button_flag;
	
	public static boolean middle_left_first_button_flag;
	public static boolean middle_left_second_button_flag;
	public static boolean middle_right_first_button_flag;
	public static boolean middle_right_second_button_flag;
	
	public static boolean middle_top_left_first_button_flag;
	public static boolean middle_top_left_second_button_flag;
	public static boolean middle_top_right_first_button_flag;
	public static boolean middle_top_right_second_button_flag;
	
	@Override
	public void beginContact(Contact contact) 
	{
		Fixture fixt_a = contact.getFixtureA();
		Fixture fixt_b = contact.getFixtureB();
		
		if(fixt_a != null && fixt_a.getUserData() != null)
		{
			// The user data must be an Integer, or the cast throws; a fixture id of 0 is not
			// checked against the coin ids.
			int dis_id = (Integer)fixt_a.getUserData();
			if(dis_id != 0)
			{
				CheckCoins(fixt_a,dis_id);
			}
		}
		if(fixt_b != null && fixt_b.getUserData() != null)
		{
			int dis_id = (Integer)fixt_b.getUserData();
			if(dis_id != 0)
			{
				CheckCoins(fixt_b,dis_id);
			}
		}
		
		Body body_a = fixt_a.getBody();
		Body body_b = fixt_b.getBody();
		
		int dis_id_a;
		int dis_id_b;
		
		// Both bodies need ids before any dispatch happens; otherwise the contact is ignored.
		if((body_a != null && body_a.getUserData() != null )&&(body_b != null && body_b.getUserData() != null ))
		{
			dis_id_a = (Integer)body_a.getUserData();
			dis_id_b = (Integer)body_b.getUserData();
		}
		else
		{
			return;
		}
		
		// Two non-zero ids means neither body is the id-0 body, so there is nothing to dispatch.
		if(dis_id_a != 0 && dis_id_b != 0)
		{
			return;
		}
		// If both ids are 0, dis_id_b (0) is passed and the switch falls to default.
		if(dis_id_a == 0)
		{
			DealWithBeginContact(dis_id_b,contact);
		}
		else
		{
			DealWithBeginContact(dis_id_a,contact);
		}
	}
	
	/**
	 * Runs for any non-zero fixture id. When that id appears in the yellow coin id table and the
	 * coin circle is showing, it marks the coin with that id as contacted. The loop does not
	 * break, so a duplicated id only marks the same coin again.
	 */
	public void CheckCoins(Fixture fixture,int dis_id)
	{
		for(int i=0;i<=CoinScreenConfiguration.yellow_coin_enum_type.length-1;i++)
		{
			if(dis_id == CoinScreenConfiguration.yellow_coin_enum_type[i])
			{
				if(CoinGameScreen.isCoinCircleAppear == true)
				{
					CoinElements elements = (CoinElements)BodyToElementsMap.coin_body_to_elements.get(dis_id);
					elements.SetIsContact(true);
				}
			}
		}
	}
	
	public void DealWithBeginContact(Integer dis_id,Contact contact)
	{
		// Cases 121 and 122 use the sign of the ball's vertical velocity as it enters. A falling
		// ball (y <= 0) at 121 turns the lucky-stone wall and button into sensors, so they no
		// longer block. A rising ball (y >= 0) at 122 makes them solid again. Only the first
		// fixture of each body is changed.
		switch(dis_id)
		{
		case 62:
			enter_circle_sensor = true;
			leave_circle_sensor = false;
			break;
		case 119:
			// The lucky button counts only when the ball is moving up or has no vertical speed.
			if(CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y >= 0)
			{
				PlayGenButtonSound();
				PlayVibrate();
				lucky_button_flag = true;
			}
			break;
		case 121:
			if(CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y <= 0)
			{
				((Fixture)CoinGameScreen.lucky_stone_wall.getFixtureList().get(0)).setSensor(true);
				((Fixture)CoinGameScreen.lucky_stone_button.getFixtureList().get(0)).setSensor(true);
			}
			break;
		case 122:
			if(CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y >= 0)
			{
				((Fixture)CoinGameScreen.lucky_stone_wall.getFixtureList().get(0)).setSensor(false);
				((Fixture)CoinGameScreen.lucky_stone_button.getFixtureList().get(0)).setSensor(false);
			}
			break;
		default:
			break;
		}
		
	}
    
	@Override
	public void endContact(Contact contact) 
	{
		Fixture fixt_a = contact.getFixtureA();
		Fixture fixt_b = contact.getFixtureB();
		
		if(fixt_a != null && fixt_b != null)
		{
			Body body_a = fixt_a.getBody();
			Body body_b = fixt_b.getBody();
			
			int dis_id_a = (Integer)body_a.getUserData();
			int dis_id_b = (Integer)body_b.getUserData();
			
			// Runs before the id filter, so any ending contact, including one between two non-zero
			// bodies, applies pending flipper flags.
			CheckFlipper();
		
			if(dis_id_a != 0 && dis_id_b != 0)
			{
				return;
			}
			if(dis_id_a == 0)
			{
				DealWithEndContact(dis_id_b,contact);
			}
			else
			{
				DealWithEndContact(dis_id_a,contact);
			}
		}
	}
	
	public void CheckFlipper()
	{
		if(bottom_left_flag == true || bottom_right_flag == true
				|| top_left_flag == true || top_right_flag == true)
		{
			float rate = 3.5f;
			// At an expected FPS of 25 or less, the velocity multiplier rises from 3.5 to 20 and
			// the cap from 50 to 500.
			if(DradeNor.coinGameScreen.GetExpectFPS() <= 25)
			{
				max_speed = 500;
				rate = 20.0f;
			}
			else
			{
				rate = 3.5f;
				max_speed = 50;
			}
			
			float a = CoinGameScreen.dynmic_circle_ball.getLinearVelocity().x * rate;
			float b = CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y * rate;
			
			// Example at rate 3.5 with ball velocity (-6, 20): a = -21 becomes -1 here and b = 70.
			// Then c = 70 > 50, giving a = 50 * -1 / 70 ≈ -0.71 and b = 50. Values of a between
			// -15 and 15 are left as they are.
			if(a < -15)
			{
				a += 20;
			}
			if(a > 15)
			{
				a -= 20;
			}
			
			// c is the larger component size, so large negative values are capped as well.
			float c = Math.max(Math.abs(a), Math.abs(b));
			if(c > max_speed)
			{
				// Both components are divided by the same c, so the direction is kept and the
				// larger component becomes exactly max_speed.
				a = max_speed * a / c;
				b = max_speed * b / c;
			}
			
			// All four flags are cleared, so one postSolve hit affects the velocity only once.
			if(bottom_left_flag == true)
			{
				bottom_left_flag = false;
			}
			if(bottom_right_flag == true)
			{
				bottom_right_flag = false;
			}
			if(top_left_flag == true)
			{
				top_left_flag = false;
			}
			if(top_right_flag == true)
			{
				top_right_flag = false;
			}
			
			CoinGameScreen.dynmic_circle_ball.setLinearVelocity(a, b);
		}
	}
	
	public void DealWithEndContact(Integer dis_id,Contact contact)
	{
		// Button ids 64 to 78 are flagged when the ball leaves them, not when contact begins. Case
		// 121 turns the lucky-stone fixtures back into sensors on exit, whatever the ball's
		// direction.
		switch(dis_id)
		{
		case 62:
			enter_circle_sensor = false;
			leave_circle_sensor = true;
			break;
		case 64:
			top_left_first_button_flag = true;
			PlayIronSound();
			break;
		case 65:
			top_left_second_button_flag = true;
			PlayIronSound();
			break;
		case 66:
			top_middle_first_button_flag = true;
			PlayIronSound();
			break;
		case 67:
			top_middle_second_button_flag = true;
			PlayIronSound();
			break;
		case 68:
			top_middle_third_button_flag = true;
			PlayIronSound();
			break;
		case 69:
			top_right_first_button_flag = true;
			PlayIronSound();
			break;
		case 70:
			top_right_second_button_flag = true;
			PlayIronSound();
			break;
		case 71:
			middle_left_first_button_flag = true;
			PlayIronSound();
			break;
		case 72:
			middle_left_second_button_flag = true;
			PlayIronSound();
			break;
		case 73:
			middle_right_first_button_flag = true;
			PlayIronSound();
			break;
		case 74:
			middle_right_second_button_flag = true;
			PlayIronSound();
			break;
		case 75:
			middle_top_left_first_button_flag = true;
			PlayIronSound();
			break;
		case 76:
			middle_top_left_second_button_flag = true;
			PlayIronSound();
			break;
		case 77:
			middle_top_right_first_button_flag = true;
			PlayIronSound();
			break;
		case 78:
			middle_top_right_second_button_flag = true;
			PlayIronSound();
			break;
		case 123:
			left_flipper_sensor_flag = true;
			break;
		case 124:
			right_flipper_sensor_flag = true;
			break;
		case 127:
			begin_dynmicball_flag = true;
			break;
		case 128:
		{
			// Plates 128 and 129 each add 100 points per contact that ends.
			CoinGameScreen.total_scores += 100;
			PlayTrigleContactSound();
			PlayVibrate();
			bottom_left_flipper_flag = true;
			break;
		}
		case 129:
		{
			CoinGameScreen.total_scores += 100;
			PlayTrigleContactSound();
			PlayVibrate();
			bottom_right_flipper_flag = true;
			break;
		}
		case 121:
			((Fixture)CoinGameScreen.lucky_stone_wall.getFixtureList().get(0)).setSensor(true);
			((Fixture)CoinGameScreen.lucky_stone_button.getFixtureList().get(0)).setSensor(true);
			break;
		default:
			break;
		}
		
	}
	
	public void PlayVibrate()
	{
		// Passes 100L to VibrateManager along with the current activity.
		VibrateManager.Vibrate(DradeNorActivity.current_activity, 100L);
	}
	
	public void PlayTrigleContactSound()
	{
		// Each play helper checks isLoaded first, so nothing plays, and get is not called, while
		// the sound asset is still loading.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate, Sound.class))
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate,Sound.class));
	}
	
	public void PlayIronSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.iron, Sound.class))
		   PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.iron,Sound.class));
	}
	
	public void PlayGenButtonSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.gen_iron, Sound.class))
		   PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.gen_iron,Sound.class));
	}
	
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) 
	{
		Fixture fixture_a = contact.getFixtureA();
		Fixture fixture_b = contact.getFixtureB();
		Body body_a = fixture_a.getBody();
		Body body_b = fixture_b.getBody();		
		
		// The ids are read before the impulse null check, so both bodies must carry Integer user
		// data even when the impulse is null.
		int id_a = (Integer)body_a.getUserData();
		int id_b = (Integer)body_b.getUserData();
		
		if(impulse == null)
		{
			return;
		}
		
		if(id_a == 0 || id_b == 0)
		{
			float max_impulse;
			// Takes the larger of the first two tangent impulse entries as the measure of sliding
			// force.
			if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1])
			{
				max_impulse = impulse.getTangentImpulses()[0];
			}
			else
			{
				max_impulse = impulse.getTangentImpulses()[1];
			}

			// A flipper hit counts only under a low tangent impulse (below 100) and while its
			// motor turns in its swing direction: positive speed for the left flippers, negative
			// for the right.
			if((id_a == 83 || id_b == 83) && max_impulse < 100
			   && CoinGameScreen.bottom_left_flipper_Joint.getMotorSpeed() > 0.5f)
			{
				bottom_left_flag = true;
			}
			if((id_a == 84 || id_b == 84) && max_impulse < 100
			   && CoinGameScreen.bottom_right_flipper_Joint.getMotorSpeed() < -0.5f)
			{
				bottom_right_flag = true;
			}
			if((id_a == 85 || id_b == 85) && max_impulse < 100
			   && CoinGameScreen.top_left_flipper_Joint.getMotorSpeed() > 0.5f)
			{
				top_left_flag = true;
			}
			if((id_a == 86 || id_b == 86) && max_impulse < 100
			   && CoinGameScreen.top_right_flipper_Joint.getMotorSpeed() < -0.5f)
			{
				top_right_flag = true;
			}
		}
		
		if((id_a == 128 || id_b == 128) )
		{
			float a,b,mold_speed,cos;
			a = CoinGameScreen.dynmic_circle_ball.getLinearVelocity().x;
			b = CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y;
			
			mold_speed = (float)Math.sqrt(a * a + b * b);
			// cos is the cosine of the angle between the velocity and the vector (7.1, 11). 171.41
			// = 7.1² + 11², so its square root is that vector's length.
			cos = (7.1f * a + 11.0f * b) / ((float)Math.sqrt(171.41f) * (float)Math.sqrt(a * a + b * b));
			
			// Speed bands: above 70 the ball is sent right at 30. From 50 to 70 it is halved,
			// below 20 it is scaled by 1.8, and between 20 and 50 it keeps its speed. In each
			// band, a cos above 0.41 or at most 0 turns the motion fully horizontal to the right.
			if(mold_speed > 70f)
			{
			   CoinGameScreen.dynmic_circle_ball.setLinearVelocity(30, 0);	
			}
			else if(mold_speed <= 70f && mold_speed >= 50f)
			{
				float new_a = a * 0.5f;
				float new_b = b * 0.5f;
				float new_mold_sped = (float)Math.sqrt(new_a * new_a + new_b * new_b);
				
				if(cos > 0.41f || cos <= 0f)
				{
				   CoinGameScreen.dynmic_circle_ball.setLinearVelocity(new_mold_sped, 0f);
				}
				else
				{
				   CoinGameScreen.dynmic_circle_ball.setLinearVelocity(new_a, new_b);
				}
			}
			else if(mold_speed < 20)
			{
				// Example: velocity (3, 4) has speed 5 and cos ≈ (21.3 + 44) / (13.09 * 5) ≈
				// 0.998. Scaling gives (5.4, 7.2) with speed 9, and since cos > 0.41 the velocity
				// set is (9, 0).
				float new_a = a * 1.8f;
				float new_b = b * 1.8f;
				float new_mold_sped = (float)Math.sqrt(new_a * new_a + new_b * new_b);
				
				if(cos > 0.41f || cos <= 0f)
				{
				   CoinGameScreen.dynmic_circle_ball.setLinearVelocity(new_mold_sped, 0f);
				}
				else
				{
				   CoinGameScreen.dynmic_circle_ball.setLinearVelocity(new_a, new_b);
				}
			}
			else
			{
				// A zero velocity gives cos = 0 / 0 = NaN. Both comparisons are then false, so the
				// else branch keeps (0, 0).
				if(cos > 0.41f || cos <= 0f)
				{
					CoinGameScreen.dynmic_circle_ball.setLinearVelocity(mold_speed, 0);
				}
				else
				{
					CoinGameScreen.dynmic_circle_ball.setLinearVelocity(a, b);
				}
			}
		}
		
		if((id_a == 129 || id_b == 129))
		{
			float a,b,mold_speed,cos;
			a = CoinGameScreen.dynmic_circle_ball.getLinearVelocity().x;
			b = CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y;
			
			mold_speed = (float)Math.sqrt(a * a + b * b);
			// Mirrors plate 128: the reference vector is (-7.1, 11), and the horizontal results
			// point left through negative x.
			cos = (-7.1f * a + 11.0f * b) / ((float)Math.sqrt(171.41f) * (float)Math.sqrt(a * a + b * b));
			
			if(mold_speed > 70f)
			{
			   // Above speed 70, the ball leaves plate 129 moving left at 30.
			   CoinGameScreen.dynmic_circle_ball.setLinearVelocity(-30, 0);	
			}
			else if(mold_speed <= 70f && mold_speed >= 50f)
			{
				float new_a = a * 0.5f;
				float new_b = b * 0.5f;
				float new_mold_sped = (float)Math.sqrt(new_a * new_a + new_b * new_b);
				
				// Here too a cos in (0, 0.41] keeps the direction.
				if(cos > 0.41f || cos <= 0f)
				{
				   CoinGameScreen.dynmic_circle_ball.setLinearVelocity(-new_mold_sped, 0f);
				}
				else
				{
				   CoinGameScreen.dynmic_circle_ball.setLinearVelocity(new_a, new_b);
				}
			}
			else if(mold_speed < 20)
			{
				float new_a = a * 1.8f;
				float new_b = b * 1.8f;
				float new_mold_sped = (float)Math.sqrt(new_a * new_a + new_b * new_b);
				
				if(cos > 0.41f || cos <= 0f)
				{
				   // Below speed 20, the ball is sped up by 1.8 and pushed left when cos is
				   // outside (0, 0.41].
				   CoinGameScreen.dynmic_circle_ball.setLinearVelocity(-new_mold_sped, 0f);
				}
				else
				{
				   CoinGameScreen.dynmic_circle_ball.setLinearVelocity(new_a, new_b);
				}
			}
			else
			{
				if(cos > 0.41f || cos <= 0f)
				{
					// Between 20 and 50, the speed is kept and only the direction may change to
					// leftward.
					CoinGameScreen.dynmic_circle_ball.setLinearVelocity(-mold_speed, 0);
				}
				else
				{
					CoinGameScreen.dynmic_circle_ball.setLinearVelocity(a, b);
				}
			}
		}
		
	}

	/**
	 * No changes are made before the solver runs; all velocity adjustments happen in postSolve and
	 * CheckFlipper.
	 */
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) 
	{
	}

}
