package com.DradeNor;

import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.CoinScreenConfiguration;
import com.DradeNor.Objects.CoinElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.LineElements;
import com.DradeNor.Objects.SpringElements;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

/**
 * Builds the Box2D bodies and joints for the coin table and the rectangles for its overlay
 * screens. world and the four flipper anchor positions must be set before the Create methods run,
 * or they throw NullPointerException.
 */
public class CoinGameScreen extends InputAdapter implements Screen{
	
	private World world;
	
	private Body right_body;
	private Body begin_body;	
	private Body bottom_left_flipper;
	private Body bottom_left_flipperJoint_anchor;
	private Body bottom_right_flipper;
	private Body bottom_right_flipperJoint_anchor;
	private Body top_left_flipper;
	private Body top_left_flipperJoint_anchor;
	private Body top_right_flipper;
	private Body top_right_flipperJoint_anchor;
	private Body top_spring;
	
	private Vector2 bottom_left_flipper_anchor_pos;
	private Vector2 bottom_right_flipper_anchor_pos;
	private Vector2 top_left_flipper_anchor_pos;
	private Vector2 top_right_flipper_anchor_pos;
	private Body bottom_spring;
	private RevoluteJoint revoluteJoint;
	private RevoluteJointDef revoluteJointDef;
	private float speed;
	private PauseGameScreen pauseGameScreen;
	public HighScoresGameScreen highscoresGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	private RateScreen rateScreen;
	
	
	private Body inner_coin_circle_plate_anchor;
	private Body outer_coin_cicle_plate;	
	
	/**
	 * These fields and the four flipper joints are static, so every instance writes the same
	 * fields and the last one built wins.
	 */
	public static Body lucky_stone_button;
	public static Body lucky_stone_wall;
	public static Body lucky_channel_top_sensor;
	
	private Rectangle time_rectangle;
	private Rectangle pause_button_rectangle;
	private Rectangle highscores_rectangle;
	private Rectangle highscores_cancel_rectangle;
	private Rectangle highscores_restart_rectangle;
	private Rectangle highscores_menu_rectangle;
	private Rectangle highscores_gameover_rectangle;
	private Rectangle highscores_gameover_cancel_rectangle;
	private Rectangle pipe_rectangle;
	private Rectangle leave_screen_background_rectangle;
	private Rectangle leave_screen_cancel_rectangle;
	private Rectangle leave_screen_confirm_rectangle;
	
	public static RevoluteJoint bottom_left_flipper_Joint;
	public static RevoluteJoint bottom_right_flipper_Joint;
	public static RevoluteJoint top_left_flipper_Joint;
	public static RevoluteJoint top_right_flipper_Joint;
	/**
	 *  builds all the touch and layout rectangles
	 */
	public void LoadAllRectangle()
	{		
		pause_button_rectangle = new Rectangle(18.3f,36.0f,5.7f,4.0f);		
		pipe_rectangle = new Rectangle(22.4f,13.9f,1.0f,18.4f);
		time_rectangle = new Rectangle(5.0f,36.0f,3.0f,2.0f);		
		highscores_rectangle = new Rectangle(1.5f,7.0f,20.8f,25f);
		// Offsets put the cancel button at the panel's top right: x = 1.5 + 18.7 = 20.2 and y = 7
		// + 23.2 = 30.2, against a panel top of 32.
		highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f,highscores_rectangle.y + 23.2f,3.4f,3.4f);
		highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1f,6f,9f,3.3f);
		highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11f,6f,9f,3.3f);
		highscores_gameover_rectangle = new Rectangle(1.5f,5f,20.8f,28.5f);		
		highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f,highscores_rectangle.y + 24.89f,3.4f,3.4f);		
		leave_screen_background_rectangle = new Rectangle(1.5f,15f,20.8f,12f);
		leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f,leave_screen_background_rectangle.y + 10.2f,3.4f,3.4f);		
		// Confirm spans x 5.5 to 18.5, centred near the panel's middle at 11.9.
		leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4f,leave_screen_background_rectangle.y + 1f,13f,5.5f);
	}	
	
	public void CreatePauseScreen()
	{
		pauseGameScreen = new PauseGameScreen();		
		// Set first, because the button rectangles below read its x (1.5 + 4.3 = 5.8).
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f,9.1f,20.8f,20.7f));
		// Buttons are stacked 4.3 apart (24, 19.7, 15.4, 11.1) and each is 3.9 tall, leaving a 0.4
		// gap.
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,19.7f,12.7f,3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,15.4f,12.7f,3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,24f,12.7f,3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,11.1f,12.7f,3.9f));
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f,28f,3.4f,3.4f));	
		pauseGameScreen.SetDoneFlag(false);
		pauseGameScreen.SetBeginPositionX(-22.5f);		
	}
	
	public void CreateHighScoresScreen()
	{
		highscoresGameScreen = new HighScoresGameScreen();
		highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
		highscoresGameScreen.SetCancelButtonTouchDown(false);	
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		highscoresGameScreen.SetBeginPositionX(-22.5f);
	}
	
	public void CreateMenuLeaveScreen()
	{
		menuLeaveScreen = new MenuLeaveScreen();
		menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(-22.5f);
	}
	
	public void CreateRateScreen()
	{
		rateScreen = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
	}
	
	public void CreateWall()
	{
		// The last argument is the body id. Where an id also keys
		// BodyToElementsMap.coin_body_to_elements (83 to 86, 125, 127 to 129), both numbers must
		// match.
		Box2DFactory.createLoop(world,CoinScreenConfiguration.wall_position_vector2, 0, 0, 0, 0, 1, true,57);
	}
	
	public void CreateTopWall()
	{
		Box2DFactory.createLoop(world,CoinScreenConfiguration.top_left_wall_position_vector2, 0, 0, 0, 0, 1, true,79);
		Box2DFactory.createLoop(world,CoinScreenConfiguration.top_right_wall_position_vector2, 0, 0, 0, 0, 1, true,80);
	}	
	
	public void CreateBottomConnectFlipper()
	{
		Box2DFactory.createLoop(world,CoinScreenConfiguration.bottom_left_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,58);
		Box2DFactory.createLoop(world,CoinScreenConfiguration.bottom_right_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,59);
	}
	
	public void CreateBottomFlipper()
	{
		bottom_left_flipperJoint_anchor = Box2DFactory.createCircle(world, bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.3f, 0, 0, 1, true, 11);		
		bottom_right_flipperJoint_anchor = Box2DFactory.createCircle(world, bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.3f, 0, 0, 1, true, 11);
		bottom_left_flipper = Box2DFactory.createPloygon(world, CoinScreenConfiguration.bottom_left_flipper_position_vector2, bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, false,83);
		// Continuous collision, so a fast ball does not pass through a moving flipper between
		// steps.
		bottom_left_flipper.setBullet(true);
		bottom_right_flipper = Box2DFactory.createPloygon(world, CoinScreenConfiguration.bottom_right_flipper_position_vector2, bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, false, 84);
		bottom_right_flipper.setBullet(true);
		
		
		// Left and right flippers differ only in the first argument, 5 against 15.
		FlipperElements bottom_left_flipper_elements = new FlipperElements(5.0f, 1.0f, 3.0f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		BodyToElementsMap.coin_body_to_elements.put(83, bottom_left_flipper_elements); 
		
		FlipperElements bottom_right_flipper_elements = new FlipperElements(15.0f, 1.0f, 3.0f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		BodyToElementsMap.coin_body_to_elements.put(84, bottom_right_flipper_elements);
		
		RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
		// Limits are relative to the pose at initialize, so 0 is the resting position. The left
		// flipper may swing up to 0.95 rad (about 54 degrees).
		revoluteJointDef.enableLimit = true;		
		revoluteJointDef.enableMotor = true;
		revoluteJointDef.upperAngle = 0.95f;
		revoluteJointDef.lowerAngle = 0;
		// The torque cap is high so the motor reaches whatever speed is set on the public joint.
		// The def's motor speed is 0, so the flipper holds its rest pose until then.
		revoluteJointDef.maxMotorTorque = 100000000f;
		// The pivot is offset from the anchor centre by (0.3, 0.3), one anchor radius on each
		// axis.
		revoluteJointDef.initialize(bottom_left_flipperJoint_anchor, bottom_left_flipper, new Vector2(bottom_left_flipper_anchor_pos.x + 0.3f, bottom_left_flipper_anchor_pos.y  + 0.3f));
		bottom_left_flipper_Joint = (RevoluteJoint) world.createJoint(revoluteJointDef);
		
		RevoluteJointDef revoluteJointDef2 = new RevoluteJointDef();
		revoluteJointDef2.enableLimit = true;		
		revoluteJointDef2.enableMotor = true;
		// Mirrored limits: the right flipper turns the other way, from 0 down to -0.95 rad.
		revoluteJointDef2.upperAngle = 0;
		revoluteJointDef2.lowerAngle = -0.95f;
		revoluteJointDef2.maxMotorTorque = 100000000f;
		
		revoluteJointDef2.initialize(bottom_right_flipperJoint_anchor, bottom_right_flipper, new Vector2(bottom_right_flipper_anchor_pos.x + .3f, bottom_right_flipper_anchor_pos.y + 0.3f));
		bottom_right_flipper_Joint  = (RevoluteJoint) world.createJoint(revoluteJointDef2);
	}
	
	public void CreateTopConnectFlipper()
	{
		Box2DFactory.createLoop(world,CoinScreenConfiguration.top_left_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,81);
		Box2DFactory.createLoop(world,CoinScreenConfiguration.top_right_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,82);
	}
	
	public void CreateTopFlipper()
	{
		top_left_flipperJoint_anchor = Box2DFactory.createCircle(world, top_left_flipper_anchor_pos.x, top_left_flipper_anchor_pos.y, 0.3f, 0, 0, 1, true, 11);
		top_right_flipperJoint_anchor = Box2DFactory.createCircle(world, top_right_flipper_anchor_pos.x, top_right_flipper_anchor_pos.y, 0.3f, 0, 0, 1, true, 11);
		top_left_flipper = Box2DFactory.createPloygon(world, CoinScreenConfiguration.top_left_flipper_position_vector2, top_left_flipper_anchor_pos.x, top_left_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, false,85);
		top_left_flipper.setBullet(true);
		top_right_flipper = Box2DFactory.createPloygon(world, CoinScreenConfiguration.top_right_flipper_position_vector2, top_right_flipper_anchor_pos.x, top_right_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, false,86);
		top_right_flipper.setBullet(true);
		
		FlipperElements top_left_flipper_elements = new FlipperElements(5.0f, 1.0f, 3.0f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		BodyToElementsMap.coin_body_to_elements.put(85, top_left_flipper_elements); 
		
		FlipperElements top_right_flipper_elements = new FlipperElements(15.0f, 1.0f, 3.0f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		BodyToElementsMap.coin_body_to_elements.put(86, top_right_flipper_elements);
		
		RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
		revoluteJointDef.enableLimit = true;		
		revoluteJointDef.enableMotor = true;
		revoluteJointDef.upperAngle = 0.95f;
		revoluteJointDef.lowerAngle = 0;
		revoluteJointDef.maxMotorTorque = 100000000f;
		revoluteJointDef.initialize(top_left_flipperJoint_anchor, top_left_flipper, new Vector2(top_left_flipper_anchor_pos.x + 0.3f, top_left_flipper_anchor_pos.y  + 0.3f));
		top_left_flipper_Joint = (RevoluteJoint) world.createJoint(revoluteJointDef);
		
		RevoluteJointDef revoluteJointDef2 = new RevoluteJointDef();
		revoluteJointDef2.enableLimit = true;		
		revoluteJointDef2.enableMotor = true;
		revoluteJointDef2.upperAngle = 0;
		revoluteJointDef2.lowerAngle = -0.95f;
		revoluteJointDef2.maxMotorTorque = 100000000f;
		
		revoluteJointDef2.initialize(top_right_flipperJoint_anchor, top_right_flipper, new Vector2(top_right_flipper_anchor_pos.x + .3f, top_right_flipper_anchor_pos.y + 0.3f));
		top_right_flipper_Joint  = (RevoluteJoint) world.createJoint(revoluteJointDef2);
	}	

	public void CreateLuckyStonesButton()
	{
		Vector2[] Luckystones_button_vector = {new Vector2(10.9f,25f),new Vector2(12.6f,25f)};
		// The button line (y 25) sits just under the wall line (y 25.2), and the wall is 1.1 wider
		// on each side.
		lucky_stone_button = Box2DFactory.createChain(world, Luckystones_button_vector, 0, 0, 0, 0, 1, true,119);
		
		Vector2[] Luckystones_wall_vector = {new Vector2(9.7f,25.2f),new Vector2(13.7f,25.2f)};
		lucky_stone_wall = Box2DFactory.createChain(world, Luckystones_wall_vector, 0, 0, 0, 0, 1, true,170);
		
		Vector2[] Luckystones_top_sensor_vector = {new Vector2(8.5f,26.1f),new Vector2(15.0f,26.1f)};
		lucky_channel_top_sensor = Box2DFactory.createChain(world, Luckystones_top_sensor_vector, 0, 0, 0, 0, 1, true,121);
		
		// Each chain here has a single fixture at index 0. As a sensor it reports contacts but
		// does not deflect the ball.
		Fixture lucky_fixture = (Fixture)lucky_channel_top_sensor.getFixtureList().get(0);
		lucky_fixture.setSensor(true);
		
		Vector2[] Luckystones_channel_top_vector = {new Vector2(7.0f,23.0f),new Vector2(16.5f,23.0f)};
		// The static field is reassigned, so afterwards it holds the body with id 122. The body
		// with id 121 stays in the world but is no longer referenced here.
		lucky_channel_top_sensor = Box2DFactory.createChain(world, Luckystones_channel_top_vector, 0, 0, 0, 0, 1, true,122);
		
		Fixture lucky_channel_top_fixture = (Fixture)lucky_channel_top_sensor.getFixtureList().get(0);
		lucky_channel_top_fixture.setSensor(true);
	}	
		
	public void CreateFlipperSensor()
	{
		// Short horizontal lines at y 7.5 near each bottom flipper, made into sensors below.
		Vector2[] bottom_left_flipper_sensor_vector = {new Vector2(3.5f,7.5f), new Vector2(5.1f,7.5f)};
		Body bottom_left_flipper_sensor_body = Box2DFactory.createChain(world, bottom_left_flipper_sensor_vector, 0, 0, 0, 0, 1, true,123);
		Fixture bottom_left_flipper_Circle_fixture = (Fixture)bottom_left_flipper_sensor_body.getFixtureList().get(0);
		bottom_left_flipper_Circle_fixture.setSensor(true);
		
		Vector2[] bottom_right_flipper_sensor_vector = {new Vector2(18.2f,7.5f), new Vector2(19.8f,7.5f)};
		Body bottom_right_flipper_sensor_body = Box2DFactory.createChain(world, bottom_right_flipper_sensor_vector, 0, 0, 0, 0, 1, true,124);
		Fixture bottom_right_flipper_sensor_Circle_fixture = (Fixture)bottom_right_flipper_sensor_body.getFixtureList().get(0);
		bottom_right_flipper_sensor_Circle_fixture.setSensor(true);		
	}	
	
	public void CreateSpring()
	{
		// Both spring parts are dynamic. Density 100 against 0.4 makes the base far heavier than
		// the top, so the joint mostly moves the top piece.
		bottom_spring = Box2DFactory.createPloygon(world,CoinScreenConfiguration.bottom_spring_position_vector2, 0.0f, 0.0f, 0, 0, 100, false,125);
		// Both parts use id 125, which shares one SpringElements entry.
		top_spring = Box2DFactory.createPloygon(world,CoinScreenConfiguration.top_spring_position_vector2, 0.0f, 0.0f, 0, 0, 0.4f, false,125);
		
		DistanceJointDef jointDef = new DistanceJointDef();
		jointDef.frequencyHz = 20.0f;  //oscillations per second
		// Half of critical damping, so the spring rebounds a little before it settles.
		jointDef.dampingRatio = 0.5f;
		jointDef.initialize(bottom_spring, top_spring, 
		                    bottom_spring.getWorldCenter(), top_spring.getWorldCenter());      
		DistanceJoint djoint = (DistanceJoint) world.createJoint(jointDef);		
		SpringElements spring_elements = new SpringElements(22.35f, 14.5f, 1.3f, 4f);
		BodyToElementsMap.coin_body_to_elements.put(125, spring_elements); 
	}
	
	public void CreateBeginSensor()
	{
		Vector2[] begin_pipe_left_vector = {new Vector2(21.4f,33.4f),new Vector2(21.4f,29.4f)};
		begin_body = Box2DFactory.createChain(world, begin_pipe_left_vector, 0, 0, 0, 0, 0.1f, true,127);
		Fixture begin_pipe_fixture = (Fixture)begin_body.getFixtureList().get(0);
		begin_pipe_fixture.setSensor(true);
		
		Vector2[] begin_pipe_right_vector = {new Vector2(21.5f,33.4f),new Vector2(21.5f,29.4f)};
		right_body = Box2DFactory.createChain(world, begin_pipe_right_vector, 0, 0, 0, 0, 0.1f, true,130);
		// An inactive body takes part in no collisions or contact callbacks until setActive(true)
		// is called.
		right_body.setActive(false);
		
		LineElements pipe_elements = new LineElements(0,190);
		BodyToElementsMap.coin_body_to_elements.put(127, pipe_elements);
	}	
	
	public void CreateBottomTriglePlate()
	{
		Box2DFactory.createChain(world,CoinScreenConfiguration.bottom_left_trigle_position_vector2, 0, 0, 0, 0, 1, true,60);
		Box2DFactory.createChain(world,CoinScreenConfiguration.bottom_right_trigle_position_vector2, 0, 0, 0, 0, 1, true,61);
		Box2DFactory.createChain(world,CoinScreenConfiguration.bottom_left_line_position_vector2, 0, 0, 0.5f, 0.8f, 1, true,128);
		Box2DFactory.createChain(world,CoinScreenConfiguration.bottom_right_line_position_vector2, 0, 0, 0.5f, 0.8f, 1, true,129);
		
		LineElements left_line = new LineElements(100,1000);
		BodyToElementsMap.coin_body_to_elements.put(128, left_line); 
		
		LineElements right_line = new LineElements(100,1001);
		BodyToElementsMap.coin_body_to_elements.put(129, right_line);		
	}	
		
	public void CreateCoinCircle()
	{
		inner_coin_circle_plate_anchor = Box2DFactory.createCircleSensor(world, 11.7f, 16.0f, 0.1f, true,63);
		outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world, 6.6f, 10.9f, 5.2f, false,62);
		
		// yellow_coin_enum_type must hold at least 19 entries, or this loop throws
		// ArrayIndexOutOfBoundsException. All 19 coins are fixtures on the one outer body, so they
		// turn together with it.
		for (int i = 0; i < 19; i++)
		{
			FixtureDef coin_fixture_def = Box2DFactory.createCircleFixtureDef(world, 0.6f);
			Fixture coin_fixture = outer_coin_cicle_plate.createFixture(coin_fixture_def);
			coin_fixture.getFilterData().groupIndex = -1;
			// The same value is the fixture's user data and its map key, so a contact handler can
			// go from a fixture to its CoinElements.
			coin_fixture.setUserData(CoinScreenConfiguration.yellow_coin_enum_type[i]);	
			
			CoinElements coin_elements = new CoinElements(100, false, false);
			BodyToElementsMap.coin_body_to_elements.put(CoinScreenConfiguration.yellow_coin_enum_type[i], coin_elements); 
		}
		
		revoluteJointDef = new RevoluteJointDef();
		revoluteJointDef.enableMotor = true;
		revoluteJointDef.maxMotorTorque = 10000;
		// The speed is copied when the joint is made. Later changes to speed take effect only
		// through revoluteJoint.setMotorSpeed.
		revoluteJointDef.motorSpeed = speed;     
		// The pivot is at (11.8, 16.1), 0.1 off the anchor centre on each axis.
		revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(11.8f, 16.1f));      
		revoluteJoint = (RevoluteJoint) world.createJoint(revoluteJointDef);
	}
	
}
