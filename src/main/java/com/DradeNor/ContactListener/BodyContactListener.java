/*
 * Handles Box2D contacts for a pinball table, reading each body's Integer user data as an id.
 * postSolve sets private flipper flags when the id-0 body touches a flipper body (ids 27, 28, 51,
 * 52) with a small tangent impulse while that flipper's joint motor turns. It also bends the
 * velocity of GameScreen.dynmic_circle_ball off the triangles (ids 6, 7). endContact first
 * consumes any pending flipper flag through CheckFlipper and CheckGoldFlipper, which rescale the
 * ball's velocity. It then passes the other body's id to DealWithContact, which adds score, plays
 * sounds, vibrates and raises public static flags that other game code reads. Inside this class
 * those static flags are only set, apart from ResumeTopIronFlag clearing the three top iron flags.
 */
package com.DradeNor.ContactListener;

import com.DradeNor.BodyToElementsMap;
import com.DradeNor.GameScreen;
import com.DradeNor.LoadGameScreen;
import com.DradeNor.Objects.BodyElements;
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

public class BodyContactListener implements ContactListener
{
	private boolean left_flag = false;//挡板击中小球后，需要在碰撞结束时修正小球速度的标志位
	/**
	 * Right-flipper counterpart of left_flag: postSolve sets it for id 28, and CheckFlipper clears
	 * it after rescaling the ball.
	 */
	private boolean right_flag = false;						 
	/**
	 * Gold-flipper flags for ids 51 and 52; they are consumed by CheckGoldFlipper, not
	 * CheckFlipper.
	 */
	private boolean gold_left_flag = false;
	private boolean gold_right_flag = false;
	
	//挡板击球后小球的最大速度，帧率不高于25时会被调整
	private float max_speed = 50f;
	
	/**
	 * Set by DealWithContact for iron ids 37-39 (top) and 31-33 (left); the extra 100 points are
	 * added only while a flag is still false, so each iron pays that bonus once until the flag is
	 * cleared.
	 */
	public static boolean top_iron_first_flag = false;
	public static boolean top_iron_second_flag = false;
	public static boolean top_iron_third_flag = false;
	public static boolean left_iron_first_flag = false;
	public static boolean left_iron_second_flag = false;
	public static boolean left_iron_third_flag = false;
	
	/**
	 * Raised for score-ball ids 2, 3, 4 and 5, one flag per id.
	 */
	public static boolean ball_100_flag = false;
	public static boolean ball_200_flag = false;
	public static boolean ball_500_flag = false;
	public static boolean ball_1000_flag = false;
	
	/**
	 * Raised for triangle ids 6 and 7; postSolve separately reshapes the ball's velocity off the
	 * same ids.
	 */
	public static boolean left_trigle_flag = false;
	public static boolean right_trigle_flag = false;
	
	/**
	 * Start true; ids 43-46 rewrite them from the ball's direction when the contact ends, so each
	 * holds the direction of the last pass.
	 */
	public static boolean outerlayout_ring_first_flag_down = true;
	public static boolean outerlayout_ring_second_flag_down = true;
	public static boolean outerlayout_ring_third_flag_down = true;
	public static boolean outerlayout_ring_fouth_flag_down = true;
	
	/**
	 * Set only for ids 23 and 24, and only when those ids are absent from BodyToElementsMap.
	 */
	public static boolean left_top_sensor_flag = false;
	public static boolean middle_top_sensor_flag = false;
	
	/**
	 * Raised by the rebound plates, ids 14, 13, 15 and 29 in that order.
	 */
	public static boolean top_ring_plate_flag = false;
	public static boolean left_middle_plate_flag = false;
	public static boolean left_top_plate_flag = false;
	public static boolean right_middle_plate_flag = false;
	
	/**
	 * Colour sensors 20, 19 and 18 set their own flag and also left_top_three_sensor_flag, which
	 * any one of the three raises.
	 */
	public static boolean left_top_green_sensor_flag = false;
	public static boolean left_top_blue_sensor_flag = false;
	public static boolean left_top_red_sensor_flag = false;
	public static boolean left_top_three_sensor_flag = false;
	
	/**
	 * Set only for ids 168 and 169 when those ids are not in BodyToElementsMap.
	 */
	public static boolean bottom_left_line_sensor = false;
	public static boolean bottom_right_line_sensor = false;
	
	/**
	 * Set for id 21 in either branch of DealWithContact, so it is raised whether or not 21 is in
	 * the map.
	 */
	public static boolean begin_dynmicball_flag = false;
	
	public static boolean gold_50K_ball_flag = false;   //金板左右下方的看板
	public static boolean gold_10K_first_ball_flag = false; //金板柱子判断
	
	//金色球道的见证
	public static boolean gold_10K_second_ball_flag = false; //金板中间的10K看板
	/**
	 * Starts true and is rewritten by id 53 on each pass, from the sign of the ball's y velocity.
	 */
	public static boolean gold_channel_down = true;
	/**
	 * Rewritten by id 54 on each pass: true for rightward x velocity, false for zero or leftward.
	 */
	public static boolean gold_gamerunning_right_flag = false; 
	
	public BodyContactListener()
	{
	}
	
	/**
	 * Nothing is done when a contact starts; all handling happens in postSolve and endContact.
	 */
	@Override
	public void beginContact(Contact contact)
	{
	}
	
	//碰撞结束时修正挡板击球后的小球速度，并处理小球与其他物体的接触
	@Override
	public void endContact(Contact contact)
	{
		// Fixtures are null-checked here before use.
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();
		if(null != fixtureA && null != fixtureB)
		{
			Body bodyA = fixtureA.getBody();
			Body bodyB = fixtureB.getBody();
			// User data must be an Integer or absent; any other type throws ClassCastException in
			// this cast.
			Integer data1 = (Integer)bodyA.getUserData();
			Integer data2 = (Integer)bodyB.getUserData();
			// Absent user data becomes -1, but the test below still needs both boxed values to be
			// non-null.
			int datas1 = (data1 == null) ? -1 : (int) data1;
			int datas2 = (data2 == null) ? -1 : (int) data2;		
			
			//挡板的速度检查
			CheckFlipper();
			
			// Both checks run on every ended contact before the id test, so a flag set in
			// postSolve is consumed by the next endContact of any pair, not only the flipper's own
			// contact.
			CheckGoldFlipper();
			
			// The id that is not 0 is passed on; if both ids are 0, datas1 is 0 and datas2, also
			// 0, is passed.
			if(data1 != null && data2 != null && (datas1 == 0 || datas2 == 0))
			{
				if(datas1 == 0)
				{
					DealWithContact(datas2, contact);
				}
				else
				{
					DealWithContact(datas1, contact);
				}
			}
		}
	}
	

	//关于挡板最大速度的调整
	//为了适应低帧率的情况，需要对挡板的部分参数进行重新调节
	public void CheckFlipper()
	{
		// Only one flag is cleared per call, so each flipper hit rescales the ball once.
		if(left_flag || right_flag)
		{
			float ratio;
			// At 25 fps or less the scale and cap are both larger, 20 and 500 instead of 3.5 and
			// 50.
			if(DradeNor.gameScreen.GetExpectFPS() <= 25f)
			{
				ratio = 20f;
				max_speed = 500f;
			}
			else
			{
				ratio = 3.5f;
				max_speed = 50f;
			}
			
			//按比例放大小球的速度
			float vx = GameScreen.dynmic_circle_ball.getLinearVelocity().x * ratio;
			float vy = GameScreen.dynmic_circle_ball.getLinearVelocity().y * ratio;
			float max;	
			
			// At low fps, velocity (1, 10) scales to (20, 200); vx is above 15, so it drops to 0,
			// and 200 stays under the 500 cap, giving (0, 200).
			if(DradeNor.gameScreen.GetExpectFPS() <= 25f)
			{
				if(vx < -15f)//x方向速度过大时，减小其幅度
				{
					vx += 20f;
				}
				
				if(vx > 15f)//x方向速度过大时，减小其幅度
				{
					vx -= 20f;
				}
			}
			
			// The sizes of the components are compared, so a negative one is capped as well.
			max = Math.max(Math.abs(vx), Math.abs(vy));
			
			//限制小球的最大速度
			if(max > max_speed)
			{
				// The larger component becomes max_speed in size and the other is scaled by the
				// same factor: (14, 70) becomes (10, 50), and (-70, 14) becomes (-50, 10).
				vx = (vx * max_speed) / max;
				vy = (vy * max_speed) / max;
			}
			
			// If both flags are set, only left is cleared, so the right flag triggers another
			// rescale on the next endContact.
			if(left_flag)
			{
				left_flag = false;
			}
			else
			{
				right_flag = false;
			}
			// The scaled velocity is written even when no cap applies.
			GameScreen.dynmic_circle_ball.setLinearVelocity(vx, vy);
		}
	}
	
	//对于金色挡板的重新调整
	public void CheckGoldFlipper()
	{
		if(gold_left_flag || gold_right_flag)
		{
			float ratio;
			// Here the threshold differs from the cap. At low fps, (2, 10) scales to (15, 75); 75
			// exceeds 70, so the pair becomes (12, 60).
			if(DradeNor.gameScreen.GetExpectFPS() <= 25f)
			{
				ratio = 7.5f;
				max_speed = 70f;
			}
			else
			{
				ratio = 2.8f;
				max_speed = 50f;
			}
		
			float vx = GameScreen.dynmic_circle_ball.getLinearVelocity().x * ratio;
			float vy = GameScreen.dynmic_circle_ball.getLinearVelocity().y * ratio;
			float max;	
			
			max = Math.max(Math.abs(vx), Math.abs(vy));
			
			if(max > max_speed)
			{
				// When the threshold is passed, the larger component becomes 60 in size and the
				// other is scaled by 60/max. For example, (28, 84) becomes (20, 60).
				vx = (vx * 60f) / max;
				vy = (vy * 60f) / max;
			}
			
			// Left is cleared before right, as in CheckFlipper, so a double hit takes two ended
			// contacts to clear.
			if(gold_left_flag)
			{
				gold_left_flag = false;
			}
			else
			{
				gold_right_flag = false;
			}
			GameScreen.dynmic_circle_ball.setLinearVelocity(vx, vy);
		}
	}
	
	public void DealWithContact(Integer userData,Contact contact)
	{
		// Mapped ids first add the element's own score and then may add more in the switch;
		// unmapped ids only set flags in the else branch.
		if(BodyToElementsMap.bodyToElements.containsKey(userData))
		{
			BodyElements body_element = BodyToElementsMap.bodyToElements.get(userData);
			//添加分数控制
			GameScreen.totalScore += body_element.GetScore();
			// Ids without a case here still keep the map score added just above.
			switch(userData)
			{
				case 6://左三角
				{
					PlayVibrate();
					left_trigle_flag = true;
					break;
				}
				case 7://右三角
				{
					PlayVibrate();
					right_trigle_flag = true;
					break;
				}
				case 2://100分的球
				{
					PlayScoresBallSound();
					PlayVibrate();
					ball_100_flag = true;
					break;
				}
				case 3://200分的球
				{
					PlayScoresBallSound();
					PlayVibrate();
					ball_200_flag = true;
					break;
				}
				case 4://500分的球
				{	
					PlayScoresBallSound();
					PlayVibrate();
					ball_500_flag = true;
					break;
				}
				case 5://1000分的球
				{
					PlayScoresBallSound();
					PlayVibrate();
					ball_1000_flag = true;
					break;
				}
				
				case 21:
				{
					begin_dynmicball_flag = true;
					break;
				}
				case 37:
				{
					PlayIronSound();
					// The 100 bonus is checked before the flag is set, so only the first hit after
					// a reset pays it.
					if(!top_iron_first_flag)
					{
						GameScreen.totalScore += 100;
					}
					top_iron_first_flag = true;
					break;
				}
				case 38:
				{
					
					PlayIronSound();
					if(!top_iron_second_flag)
					{
						GameScreen.totalScore += 100;
					}
					top_iron_second_flag = true;
					break;
				}
				case 39:
				{
					PlayIronSound();
					if(!top_iron_third_flag)
					{
						GameScreen.totalScore += 100;
					}
					top_iron_third_flag = true;
					break;
				}
				case 31:
				{	
					PlayIronSound();
					if(!left_iron_first_flag)
					{
						GameScreen.totalScore += 100;
					}
					left_iron_first_flag = true;
					break;
				}
				case 32:
				{
					
					PlayIronSound();
					if(!left_iron_second_flag)
					{
						GameScreen.totalScore += 100;
					}	
					left_iron_second_flag = true;
					break;
				}
				case 33:
				{
					PlayIronSound();
					if(!left_iron_third_flag)
					{
						GameScreen.totalScore += 100;
					}
					left_iron_third_flag = true;
					break;
				}
				case 43://用于await的作用
				{
					PlayOuterRingSound();
					//0代表向下走，大于0代表向上走
					if(GameScreen.dynmic_circle_ball.getLinearVelocity().y > 0)
					{
						outerlayout_ring_first_flag_down = false;
					}
					else
					{
						outerlayout_ring_first_flag_down = true;
					}
					break;
				}
				case 44://用于await的作用
				{
					PlayOuterRingSound();
					if(GameScreen.dynmic_circle_ball.getLinearVelocity().y > 0)
					{
						outerlayout_ring_second_flag_down = false;
					}
					else
					{
						outerlayout_ring_second_flag_down = true;
					}
					break;
				}
				case 45://用于await的作用
				{
					PlayOuterRingSound();
					//0代表向左走，大于0代表向右走
					if(GameScreen.dynmic_circle_ball.getLinearVelocity().x < 0)
					{
						outerlayout_ring_third_flag_down = false;
					}
					else
					{
						outerlayout_ring_third_flag_down = true;
					}
					break;
				}
				case 46://用于await的作用
				{
					PlayOuterRingSound();
					if(GameScreen.dynmic_circle_ball.getLinearVelocity().x < 0)
					{
						outerlayout_ring_fouth_flag_down = false;
					}
					else
					{
						outerlayout_ring_fouth_flag_down = true;
					}
					break;
				}
				case 13://左中反弹器
				{
					PlayElasticSound();
					// Id 13 pays its map score plus 100; id 14 pays its map score plus 500; id 15
					// pays only its map score.
					GameScreen.totalScore += 100;
					left_middle_plate_flag = true;
					break;
				}
				case 14://顶端大环的反弹器
				{
					PlayElasticSound();
					GameScreen.totalScore += 500;
					top_ring_plate_flag = true;
					break;
				}
				case 15://顶左角环的反弹器
				{
					PlayElasticSound();
					left_top_plate_flag = true;
					break;
				}
				case 29://右中反弹器
				{
					PlayElasticSound();
					GameScreen.totalScore += 100;
					right_middle_plate_flag = true;
					break;
				}
				case 18://左环红色感应器
				{
					PlayColorLampSound();
					left_top_red_sensor_flag = true;
					left_top_three_sensor_flag = true; 
					break;
				}
				case 19://左环蓝色感应器
				{
					PlayColorLampSound();
					left_top_blue_sensor_flag = true;
					left_top_three_sensor_flag = true;
					break;
				}
				case 20://左环绿色感应器
				{
					PlayColorLampSound();
					left_top_green_sensor_flag = true;
					left_top_three_sensor_flag = true;
					break;
				}
				//添加了金色球道的见证
				case 48://金色球道左下看台50000
				{
					PlayGoldScoresBallSound();
					PlayVibrate();
					gold_50K_ball_flag = true;
					break;
				}
				case 49://金色球道左边电柱10000
				{
					PlayGoldScoresBallSound();
					PlayVibrate();
					gold_10K_first_ball_flag = true;
					break;
				}
				case 50://金色球道中间看板10000
				{
					PlayGoldScoresBallSound();
					PlayVibrate();
					gold_10K_second_ball_flag = true;
					break;
				}
				case 53://金色球道传感器，向下走时true，不同的走向触发告诉游戏前后景切换
				{
					PlayGoldChannelSound();
					// Only upward travel clears gold_channel_down, on which GameScreen switches to the
					// gold world outside the world step. Downward travel sets it.
					if(GameScreen.dynmic_circle_ball.getLinearVelocity().y > 0)
					{
						gold_channel_down = false;
					}
					else
					{
						gold_channel_down = true;
					}
					break;
				}
				case 54://金色球道右边下来的传感器true，表示是从右边进来，false则表示已经出去了
				{
					// Zero x velocity counts as leaving and clears the flag.
					if(GameScreen.dynmic_circle_ball.getLinearVelocity().x > 0)
					{
						gold_gamerunning_right_flag = true;
					}
					else
					{
						gold_gamerunning_right_flag = false;
					}
					break;
				}
				default:break;
			} 
		}
		else   //还有一些物体是需要直接特殊控制
		{
			// The 168 and 169 tests stand alone, while 21, 23 and 24 form one else-if chain; a
			// single id matches at most one of them.
			if(168 == userData)  //平台左边感应器
			{
				bottom_left_line_sensor = true;
			}
			if(169 == userData)  //平台右边感应器
			{
				bottom_right_line_sensor = true;
			}
			if(21 == userData)   //发球口的传感器
			{
				begin_dynmicball_flag = true;
			}
			else if(23 == userData)//用于top的实验
			{
				PlaySensorSound();
				left_top_sensor_flag = true;
			}
			else if(24 == userData)//用于middle的实验
			{
				PlaySensorSound();
				middle_top_sensor_flag = true;
			}
		}
	}
	
	/**
	 * Every Play helper checks isLoaded first, because libGDX AssetManager.get throws on an asset
	 * that is not loaded, so the sound is skipped instead.
	 */
	public void PlayOuterRingSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.outer_ring_lamp, Sound.class))
		{
			Sound sound = LoadGameScreen.asset_manager.get(SoundNameString.outer_ring_lamp, Sound.class);
			PinballSound.PlaySound(sound);
		}
	}
	
	public void DealWithOuterLayoutSensorContact(int userData,Contact contact)
	{
	}
	
	public void PlayIronSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.iron, Sound.class))
		{
			Sound sound = LoadGameScreen.asset_manager.get(SoundNameString.iron, Sound.class);
			PinballSound.PlaySound(sound);
		}
	}
	
	public void PlayElasticSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.elastic_plate, Sound.class))
		{
			Sound sound = LoadGameScreen.asset_manager.get(SoundNameString.elastic_plate, Sound.class);
			PinballSound.PlaySound(sound);
		}
	}
	
	public void PlayScoresBallSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scores_ball, Sound.class))
		{
			Sound sound = LoadGameScreen.asset_manager.get(SoundNameString.scores_ball, Sound.class);
			PinballSound.PlaySound(sound);
		}
	}
	
	public void PlayColorLampSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.color_lamp, Sound.class))
		{
			Sound sound = LoadGameScreen.asset_manager.get(SoundNameString.color_lamp, Sound.class);
			PinballSound.PlaySound(sound);
		}
	}
	
	/**
	 * Returns true only when both arguments are true.
	 */
	public boolean CheckTopOther(boolean flag1,boolean flag2)
	{
		if(flag1 && flag2)
		{
			return true;
		}
		return false;
	}
	
	//碰撞开始之前执行的操作
	@Override
	public void preSolve(Contact contact, Manifold oldManifold)
	{
	}
	
	//碰撞结束后执行的操作
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse)
	{
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();
		Body bodyA = fixtureA.getBody();
		Body bodyB = fixtureB.getBody();
		
		Integer data1 = (Integer)bodyA.getUserData();
		Integer data2 = (Integer)bodyB.getUserData();
		
		int datas1 = (int) data1;
		int datas2 = (int) data2;		
		
		// A null impulse ends the call before any flipper or triangle handling.
		if(null == impulse)
		{
			return;
		}
		
		//////////////玩家与挡板的碰撞，区分左右挡板控制//////////////////
		if(datas1 == 0 || datas2 == 0)
		{
			//左挡板
			if(datas1 == 27 || datas2 == 27)
			{
				float tmp_max = 0f;
				// tmp_max is the larger of the first two tangent impulse entries, compared with
				// their signs rather than their sizes.
				if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1])
				{
					tmp_max = impulse.getTangentImpulses()[0];
				}
				else
				{
					tmp_max = impulse.getTangentImpulses()[1];
				}
				// The flag is set only for a light contact while the left flipper swings with
				// motor speed at least 0.5; the velocity change waits for a later endContact.
				if(tmp_max < 100f && GameScreen.leftFlipperJoint.getMotorSpeed() >= 0.5f)
				{
					left_flag = true;
				}	
			}
			//右挡板
			if(datas1 == 28 || datas2 == 28)
			{
				float tmp_max = 0f;
				if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1])
				{
					tmp_max = impulse.getTangentImpulses()[0];
				}
				else
				{
					tmp_max = impulse.getTangentImpulses()[1];
				}
				// The right flipper mirrors this, needing motor speed at most -0.5; the gold
				// flippers below use strict > 0.5 and < -0.5.
				if(tmp_max < 100f && GameScreen.rightFlipperJoint.getMotorSpeed() <= -0.5f)
				{
					right_flag = true;
				}	
			}
			
			if(datas1 == 51 || datas2 == 51)
			{
				float tmp_max = 0f;
				if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1])
				{
					tmp_max = impulse.getTangentImpulses()[0];
				}
				else
				{
					tmp_max = impulse.getTangentImpulses()[1];
				}
				if(tmp_max < 100f && GameScreen.goldLeftFlipperJoint.getMotorSpeed() > 0.5f)
				{
					gold_left_flag = true;
				}	
			}
			
			if(datas1 == 52 || datas2 == 52)
			{
				float tmp_max = 0f;
				if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1])
				{
					tmp_max = impulse.getTangentImpulses()[0];
				}
				else
				{
					tmp_max = impulse.getTangentImpulses()[1];
				}
				if(tmp_max < 100f && GameScreen.goldRightFlipperJoint.getMotorSpeed() < -0.5f)
				{
					gold_right_flag = true;
				}	
			}
			
			
		}
		
		//左三角
		if(datas1 == 6 || datas2 == 6)
		{
			//床就是地面，所以这里是y分量为0,向右
			float dynw = GameScreen.dynmic_circle_ball.getLinearVelocity().x;
			float dynh = GameScreen.dynmic_circle_ball.getLinearVelocity().y;
			float gapS = dynw * dynw + dynh * dynh;
			
			float realspeed = (float) Math.sqrt(gapS);
			//小球速度与方向(7.1, 11)夹角的余弦
			float gapT = 7.1f * dynw + 11f * dynh;
			// 171.41 is the squared length of (7.1, 11): 50.41 + 121. cosSin is therefore the
			// cosine between the ball's velocity and that direction.
			float difS = 171.41f;
			float cosSin = gapT / ((float)Math.sqrt(difS) * (float)Math.sqrt(gapS));
			// Speed bands: above 70 becomes a fixed (30, 0); 50 to 70 is halved; below 20 is
			// scaled by 1.8; 20 to 50 keeps its size. Scaling never changes direction, so the
			// cosine taken before scaling still holds.
			if(realspeed > 70f)
			{
				GameScreen.dynmic_circle_ball.setLinearVelocity(30f, 0f);
			}
			else if(realspeed >= 50f && realspeed <= 70f)
			{
				dynw /= 2;
				dynh /= 2;
				gapS = dynw * dynw + dynh * dynh;
				// A cosine above 0.41, or at or below 0, flattens the ball to rightward motion at
				// the same speed. For example, (0, 30) has cosine about 0.84, so it becomes (30,
				// 0).
				if(cosSin > 0.41f || cosSin <= 0f)
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity((float)Math.sqrt(gapS), 0f);
				}
				else
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity(dynw, dynh);
				}
			}
			else if(realspeed < 20f)
			{
				// (10, -5) has speed about 11.2 and cosine about 0.11, so it keeps its direction
				// and becomes (18, -9). A zero velocity makes cosSin NaN, both tests fail, and (0,
				// 0) is written back.
				dynw = dynw * 1.8f;
				dynh = dynh * 1.8f;
				gapS = dynw * dynw + dynh * dynh;
				if(cosSin > 0.41f || cosSin <= 0f)
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity((float)Math.sqrt(gapS), 0f);
				}
				else
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity(dynw, dynh);
				}
			}
			else
			{
				if(cosSin > 0.41f || cosSin <= 0f)
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity((float)Math.sqrt(gapS), 0f);
				}
				else
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity(dynw, dynh);
				}
			}
		}
		//右三角
		if(datas1 == 7 || datas2 == 7)
		{
			//床就是地面，所以这里是y分量为0,向左
			float dynw = GameScreen.dynmic_circle_ball.getLinearVelocity().x;
			float dynh = GameScreen.dynmic_circle_ball.getLinearVelocity().y;
			float gapS = dynw * dynw + dynh * dynh;
			
			float realspeed = (float) Math.sqrt(gapS);
			//小球速度与方向(-7.1, 11)夹角的余弦
			float gapT = -7.1f * dynw + 11f * dynh;
			float difS = 171.41f;
			float cosSin = gapT / ((float)Math.sqrt(difS) * (float)Math.sqrt(gapS));
			
			//总速度大于70，则按水平给
			if(realspeed > 70f)
			{
				// Above speed 70 the ball is sent left at a fixed 30, whatever its direction.
				GameScreen.dynmic_circle_ball.setLinearVelocity(-30f, 0f);
			}
			else if(realspeed >= 50f && realspeed <= 70f)
			{
				dynw /= 2;
				dynh /= 2;
				gapS = dynw * dynw + dynh * dynh;
				// The direction is already mirrored in the dot product, so the test matches the
				// left one: a cosine above 0.41 or at most 0 is flattened.
				if(cosSin > 0.41f || cosSin <= 0f)
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity(-(float)Math.sqrt(gapS), 0f);
				}
				else
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity(dynw, dynh);
				}
			}
			else if(realspeed < 20f)
			{
				dynw = dynw * 1.8f;
				dynh = dynh * 1.8f;
				gapS = dynw * dynw + dynh * dynh;
				if(cosSin > 0.41f || cosSin <= 0f)
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity(-(float)Math.sqrt(gapS), 0f);
				}
				else
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity(dynw, dynh);
				}
			}
			else
			{
				if(cosSin > 0.41f || cosSin <= 0f)
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity(-(float)Math.sqrt(gapS), 0f);
				}
				else
				{
					GameScreen.dynmic_circle_ball.setLinearVelocity(dynw, dynh);
				}
			}
			
		}
		
	}
	
	
	public void PlaySensorSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.circle_sensor, Sound.class))
		{
			Sound sound = LoadGameScreen.asset_manager.get(SoundNameString.circle_sensor, Sound.class);
			PinballSound.PlaySound(sound);
		}
	}
	
	public void PlayGoldScoresBallSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.gold_scores_ball, Sound.class))
		{
			Sound sound = LoadGameScreen.asset_manager.get(SoundNameString.gold_scores_ball, Sound.class);
			PinballSound.PlaySound(sound);
		}
	}
	
	public void PlayGoldChannelSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.gold_channel, Sound.class))
		{
			Sound sound = LoadGameScreen.asset_manager.get(SoundNameString.gold_channel, Sound.class);
			PinballSound.PlaySound(sound);
		}
	}
	
	public void PlayVibrate()
	{
		// Every PlayVibrate call passes the same value, 100, together with the current activity.
		VibrateManager.Vibrate(DradeNorActivity.current_activity, 100);
	}
	
	/**
	 * Clears only the top three iron flags, re-enabling their one-time 100 bonus; the left iron
	 * flags are not touched here.
	 */
	public void ResumeTopIronFlag()
	{
		top_iron_first_flag = false;
		top_iron_second_flag = false;
		top_iron_third_flag = false;
	}
	
}
