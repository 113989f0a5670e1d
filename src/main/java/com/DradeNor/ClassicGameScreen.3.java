package com.DradeNor;

import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.ClassicScreenConfiguration;
import com.DradeNor.Objects.BallElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.LineElements;
import com.DradeNor.Objects.SpringElements;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

/**
 * Screen for the classic table. It is also its own input processor, so render hands input back to
 * this object every frame.
 */
public class ClassicGameScreen extends InputAdapter implements Screen {

	/**
	 * Frame rate the game expects. It is bucketed from the live rate until circleQueue is full,
	 * then taken from the mean of the queued samples, never below 23.
	 */
	float expectFps;
	CircularQueue circleQueue;

	public  static int fps;
	private int game_status;
	private OrthographicCamera camera;
	private SpriteBatch spriteBatch;
	private World world;
	private MenuLeaveScreen menuLeaveScreen;
	/**
	 * These bodies and joints are static, so building another screen replaces them for every
	 * reader of ClassicGameScreen.
	 */
	public  static Body bottom_spring = null;
	public  static Body top_spring = null;
	public  static Body dynmic_circle_ball = null;

	
	public  static Body wall = null;

	private  static Body top_middle_first_light_body = null;
	private  static Body top_middle_second_light_body = null;
	private	 static Body top_middle_third_light_body = null;
	public  static Body right_top_wall_body = null;
	private  static Body left_top_wall_body = null;
	private  static Body right_yellow_button = null;
	private Body right_body;
	private Body begin_body;
	private Body bottom_left_flipper;
	private Body bottom_right_flipper;
	private Body bottom_left_flipperJoint_anchor;
	private Body bottom_right_flipperJoint_anchor;
	public static  RevoluteJoint bottom_left_flipper_Joint;
	public static  RevoluteJoint bottom_right_flipper_Joint;
	private Filter filter;
	public  static Vector2 bottom_left_flipper_anchor_pos  = new Vector2(6.85f, 3.0f);
	public  static Vector2 bottom_right_flipper_anchor_pos = new Vector2(15.7f, 2.85f);


	/**
	 * Builds two parallel lines at the lane exit: a sensor with id 178, and a solid line with id
	 * 179 set 0.1 lower that starts inactive. For example, the start point drops from (22.1, 24.7)
	 * to (22.1, 24.6).
	 */
	public   void CreateBeginSensor(){
	
		Vector2[] begin_position = new Vector2[2];
		begin_position[0] = new Vector2(22.1f, 24.7f);
		begin_position[1] = new Vector2(23.35f, 26.9f);
		begin_body =  Box2DFactory.createChain(world, begin_position,
				0, 0, 0, 0, 0.1f, true, 178);	
		Fixture begin_fixture = begin_body.getFixtureList().get(0);
		// Only the first fixture is made a sensor, so this relies on createChain returning a body
		// with one fixture.
		begin_fixture.setSensor(true);


		// A new array is allocated, so the points handed to the first chain are not overwritten
		// here.
		begin_position = new Vector2[2];
		begin_position[0] = new Vector2(22.1f,24.6f);
		begin_position[1] = new Vector2(23.35f,26.8f);	
		right_body =  Box2DFactory.createChain(world, begin_position,
				0, 0, 0, 0, 0.1f, true, 179);
		// An inactive body takes no part in collisions until setActive(true) is called on it.
		right_body.setActive(false);
		LineElements coin_elements =  new LineElements(0, 195);
		BodyToElementsMap.coin_body_to_elements.put(127,coin_elements );
	}


	public   void CreateBottomTriglePlate(){

		Vector2[] screen_triangle_position; 
		screen_triangle_position  = ClassicScreenConfiguration.bottom_left_trigle_position_vector2; 
		Box2DFactory.createPloygon(world, screen_triangle_position,0f, 0, 0f, 0, 1.0f, true, 180);
		
		screen_triangle_position  = ClassicScreenConfiguration.bottom_right_trigle_position_vector2; 
		Box2DFactory.createPloygon(world, screen_triangle_position,0f, 0, 0f, 0, 1.0f, true, 181);

		screen_triangle_position  = ClassicScreenConfiguration.bottom_left_line_position_vector2; 
		Box2DFactory.createChain(world, screen_triangle_position,0f, 0, 0.5f, 0.8f, 1.0f, true, 182);

		screen_triangle_position  = ClassicScreenConfiguration.bottom_right_line_position_vector2; 
		Box2DFactory.createChain(world, screen_triangle_position,0f, 0, 0.5f, 0.8f, 1.0f, true, 183);

		LineElements bottom_left_line_element =  new LineElements(100, 10000);
		BodyToElementsMap.classic_body_to_elements.put(182, bottom_left_line_element);
		LineElements bottom_right_line_element =  new LineElements(100, 10001);
		BodyToElementsMap.classic_body_to_elements.put(183, bottom_right_line_element);
	}

	
	public    void CreateRightTopPlate(){
		Vector2[] screen_loop_position;
		
		screen_loop_position = ClassicScreenConfiguration.right_top_plate_position_vector2;
		right_top_wall_body = Box2DFactory.createLoop(world, screen_loop_position, 
				0f, 0, 0, 0, 1.0f, true, 171);
	}

	
	public   void CreateMiddleLight(){
		
		Vector2[] screen_ploygon_position;

		screen_ploygon_position = ClassicScreenConfiguration.top_middle_first_light_position_vector2;
		top_middle_first_light_body = Box2DFactory.createPloygon(world, screen_ploygon_position,
				0f, 0, 0.0f, 0, 1.0f, true, 171);

		Vector2[] screen_loop_position;

		screen_loop_position = ClassicScreenConfiguration.top_middle_second_light_position_vector2;
		top_middle_second_light_body = Box2DFactory.createLoop(world, screen_loop_position, 
				0f, 0, 0, 0, 1.0f, true, 171);
		
		screen_loop_position = ClassicScreenConfiguration.top_middle_third_light_position_vector2;
		top_middle_third_light_body = Box2DFactory.createLoop(world, screen_loop_position, 
				0f, 0, 0, 0, 1.0f, true, 171);
	}

	
	public   void CreateLeftTopWall(){
		Vector2[] screen_loop_position;

		screen_loop_position = ClassicScreenConfiguration.left_top_wall_position_vector2;
		left_top_wall_body = Box2DFactory.createLoop(world, screen_loop_position, 
				0f, 0, 0, 0, 1.0f, true, 171);
		// The wall gets the same filter as the flippers and their anchors and connecting loops.
		Fixture left_top_fixture = left_top_wall_body.getFixtureList().get(0);
		left_top_fixture.setFilterData(filter);
		// Zero friction lets the ball slide along this wall without picking up spin.
		left_top_fixture.setFriction(0.0f);
	}

	
	public  void CreateTopMiddleSensor(){
		Vector2[] screen_line_position;

		screen_line_position = ClassicScreenConfiguration.top_middle_first_sensor_vector2;
		Box2DFactory.createSensorLine(world,   screen_line_position, true, 184);	
		LampElements lamp_180_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(184, lamp_180_elements);    
		screen_line_position = ClassicScreenConfiguration.top_middle_second_sensor_vector2;
		Box2DFactory.createSensorLine(world,   screen_line_position, true, 185);	
		LampElements lamp_181_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(185, lamp_181_elements); 
		
		screen_line_position = ClassicScreenConfiguration.top_middle_third_sensor_vector2;
		Box2DFactory.createSensorLine(world,   screen_line_position, true, 186);
		LampElements lamp_182_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(186, lamp_182_elements); 
		
		screen_line_position = ClassicScreenConfiguration.top_middle_fouth_sensor_vector2;
		Box2DFactory.createSensorLine(world,   screen_line_position, true, 187);	
		LampElements lamp_183_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(187, lamp_183_elements); 

	}

	
	/**
	 * The lamps for these buttons use their own keys, 193 to 196, not the body ids 188 and 189.
	 */
	public  void CreateLeftBlueAndRedButton(){
		Vector2[] screen_ploygon_position;

		screen_ploygon_position = ClassicScreenConfiguration.left_red_button_position_vector2;
		Box2DFactory.createPloygon(world, screen_ploygon_position,
				0f, 0,0.0f, 0, 1.0f, true, 188);
		LampElements lamp_193_elements_1 =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(193, lamp_193_elements_1); 

		LampElements lamp_194_elements_1 =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(194, lamp_194_elements_1); 
		screen_ploygon_position = ClassicScreenConfiguration.left_blue_button_position_vector2;
		Box2DFactory.createPloygon(world, screen_ploygon_position,
				0f, 0,0.0f, 0, 1.0f, true, 189);	
		LampElements lamp_195_elements_2 =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(195, lamp_195_elements_2); 

		LampElements lamp_196_elements_2 =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(196, lamp_196_elements_2); 

	}

	
	public   void CreateRightYellowButton(){
		
		Vector2[] screen_ploygon_position;

		screen_ploygon_position = ClassicScreenConfiguration.right_yellow_button_position_vector2;
		right_yellow_button = Box2DFactory.createPloygon(world, screen_ploygon_position,
				0f, 0,0.0f, 0, 1.0f, true, 192);	
		LampElements lamp_190_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(190, lamp_190_elements); 
		
		LampElements lamp_191_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(191, lamp_191_elements); 
	}

	
	public   void CreateRightTopGreenButtion(){
		
		Vector2[] screen_ploygon_position;

		screen_ploygon_position = ClassicScreenConfiguration.right_top_green_first_button_position_vector2;
		Box2DFactory.createPloygon(world, screen_ploygon_position,
				0f, 0,0.0f, 0, 1.0f, true, 197);
		LampElements lamp_200_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(200, lamp_200_elements); 
		
		LampElements lamp_201_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(201, lamp_201_elements); 

		screen_ploygon_position = ClassicScreenConfiguration.right_top_green_second_button_position_vector2;
		Box2DFactory.createPloygon(world, screen_ploygon_position,
				0f, 0,0.0f, 0, 1.0f, true, 198);
		LampElements lamp_202_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(202, lamp_202_elements); 
		
		LampElements lamp_203_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(203, lamp_203_elements); 

		screen_ploygon_position = ClassicScreenConfiguration.right_top_green_third_button_position_vector2;
		Box2DFactory.createPloygon(world, screen_ploygon_position,
				0f, 0,0.0f, 0, 1.0f, true, 199);
		LampElements lamp_204_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(204, lamp_204_elements); 
		
		LampElements lamp_205_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(205, lamp_205_elements); 
	}

	
	/**
	 * Four lane sensors, two on each side, each a short horizontal line, for example 18.5 to 19.8
	 * at y 9.5. Each body id doubles as its lamp map key.
	 */
	public   void CreateLeftAndRightSensor(){
	
		Vector2[] left_line_sensor_position_vector2 = new Vector2[2]; 
		left_line_sensor_position_vector2[0] = new Vector2(1.2f, 10.5f);
		left_line_sensor_position_vector2[1] = new Vector2(2.4f, 10.5f);
		Body left_line_sensor_location_1 = 	Box2DFactory.createChain(world,left_line_sensor_position_vector2,
				0, 0, 0, 0, 0.1f, true, 206);
		Fixture left_line_sensor_fixture_1 = left_line_sensor_location_1.getFixtureList().get(0);
		left_line_sensor_fixture_1.setSensor(true);                                     
		LampElements lamp_206_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(206, lamp_206_elements); 

		Vector2[] left_line_sensor_position_vector2_1 = new Vector2[2]; 
		left_line_sensor_position_vector2_1[0] = new Vector2(3, 9.5f);
		left_line_sensor_position_vector2_1[1] = new Vector2(4.2f, 9.5f);
		Body left_line_sensor_location_2 = 	Box2DFactory.createChain(world,left_line_sensor_position_vector2_1,
				0, 0, 0, 0, 0.1f, true, 207);
		Fixture left_line_sensor_fixture_2 = left_line_sensor_location_2.getFixtureList().get(0);
		left_line_sensor_fixture_2.setSensor(true);
		LampElements lamp_207_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(207, lamp_207_elements); 
		                                     
		Vector2[] right_line_sensor_position_vector2 = new Vector2[2]; 
		right_line_sensor_position_vector2[0] = new Vector2(18.5f, 9.5f);
		right_line_sensor_position_vector2[1] = new Vector2(19.8f, 9.5f);
		Body right_line_sensor_body_1 = 	Box2DFactory.createChain(world,right_line_sensor_position_vector2,
				0, 0, 0, 0, 0.1f, true, 208);
		Fixture right_line_sensor_fixture_1 = right_line_sensor_body_1.getFixtureList().get(0);
		right_line_sensor_fixture_1.setSensor(true);
		LampElements lamp_208_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(208, lamp_208_elements); 
		                                     
		Vector2[] right_line_sensor_position_vector2_1 = new Vector2[2]; 
		right_line_sensor_position_vector2_1[0] =  new Vector2(20.4f, 10.5f);
		right_line_sensor_position_vector2_1[1] = new Vector2(21.6f, 10.5f);
		Body right_line_sensor_body_2 = 	Box2DFactory.createChain(world,right_line_sensor_position_vector2_1,
				0, 0, 0, 0, 0.1f, true, 209);
		Fixture right_line_sensor_fixture_2 = right_line_sensor_body_2.getFixtureList().get(0);
		right_line_sensor_fixture_2.setSensor(true);
		LampElements lamp_209_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(209, lamp_209_elements); 

	}

	
	public   void CreateMiddleRedSensor(){
		Vector2[] red_triangle_position = new Vector2[2]; 
		red_triangle_position[0] = new Vector2(10.5f, 30.7f);
		red_triangle_position[1] = new Vector2(11.2f, 29.2f);
		Body red_triangle_body = 	Box2DFactory.createChain(world,red_triangle_position,
				0, 0, 0, 0, 0.1f, true, 215);
		Fixture red_triangle_fixture = red_triangle_body.getFixtureList().get(0);
		red_triangle_fixture.setSensor(true);                                     
		LampElements middle_red_triangle_sensor_elements =  new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(215, middle_red_triangle_sensor_elements);
	}

	/**
	 * Places a fresh ball in the launch lane and resets the channels. The ball always uses map key
	 * 0.
	 */
	public   void CreateDynmicBall(){
		// Drops the previous ball's entry first. The cast throws if key 0 holds anything other
		// than BallElements.
		if(BodyToElementsMap.classic_body_to_elements.containsKey(0)){
			BallElements ball_elements = (BallElements) BodyToElementsMap.classic_body_to_elements.get(0);
			BodyToElementsMap.classic_body_to_elements.remove(0);
		}
		// This radius of 0.5 matches the 0.5f given to BallElements below.
		dynmic_circle_ball = Box2DFactory.createCircle(world,22.2f, 20.4f,  0.50f, 0f, 0,0.350f, false, 0);
		// Bullet mode makes Box2D use continuous collision, so the fast ball does not tunnel
		// through thin chain walls.
		dynmic_circle_ball.setBullet(true);
		dynmic_circle_ball.setLinearVelocity(0, 0);
		BallElements ball_elements_1 = new BallElements(0.5f);
		BodyToElementsMap.classic_body_to_elements.put(0, ball_elements_1);

		// Each new ball starts with the yellow channel open and the blue and green channels
		// closed.
		CheckYellowChannel(true);
		CheckBlueChannel(false);
		CheckGreenChannel(false);
		// wall may still be null if it was never created. When present, it is re-enabled for the
		// new ball.
		if(ClassicGameScreen.wall != null){

			ClassicGameScreen.wall.setActive(true);
		}
	}

	
	/**
	 * Two bodies joined by a soft distance joint form the plunger. Both carry id 172 and share one
	 * SpringElements entry.
	 */
	public    void CreateSpring(){
		Vector2[] screen_spring_position; 
		screen_spring_position = ClassicScreenConfiguration.bottom_spring_position_vector2;
		bottom_spring = 	Box2DFactory.createPloygon(world,screen_spring_position,
				0, 0, 0, 0, 100f, false, 172);
	
		screen_spring_position = ClassicScreenConfiguration.top_spring_position_vector2;
		top_spring = 	Box2DFactory.createPloygon(world,screen_spring_position,
				0, 0, 0f, 0, 0.40f, false, 172);

		DistanceJointDef spring_joint = new DistanceJointDef();
		// A damping ratio below 1 makes this a stiff spring that overshoots before settling.
		spring_joint.frequencyHz = 20.0f;
		spring_joint.dampingRatio = 0.5f;
		// The rest length is the distance between the two centers at creation, so moving either
		// configured shape changes how far the spring pushes.
		spring_joint.initialize(bottom_spring, top_spring, bottom_spring.getWorldCenter(),
				top_spring.getWorldCenter());
		DistanceJoint my_spring_joint =  (DistanceJoint) world.createJoint(spring_joint);

		SpringElements spring_elements = new SpringElements(22.2f, 6.8f, 1.3f, 4.0f);
		BodyToElementsMap.classic_body_to_elements.put(172, spring_elements);
	}

	
	public    void CreateConnectFlipper(){
		Vector2[] left_loop_position = ClassicScreenConfiguration.left_connect_flipper_position_vector2;
		Body left_flipper_loop = 	Box2DFactory.createLoop(world,left_loop_position,
				0, 0, 0, 0, 1.0f, true, 174);
		Fixture left_flipper_loop_body_fixture = left_flipper_loop.getFixtureList().get(0);
		left_flipper_loop_body_fixture.setFilterData(filter);


		Vector2[] right_loop_position = ClassicScreenConfiguration.right_connect_flipper_position_vector2;
		Body right_flipper_loop = 	Box2DFactory.createLoop(world,right_loop_position,
				0, 0, 0, 0, 1.0f, true, 175);
		Fixture right_flipper_loop_body_fixture = right_flipper_loop.getFixtureList().get(0);
		right_flipper_loop_body_fixture.setFilterData(filter);
	}

	
	/**
	 * The anchors are created before the flippers because the revolute joints below are
	 * initialized against them.
	 */
	public   void CreateBottomFlipper(){
	
	           
		// Anchor circle of radius 0.3, centered 0.3 left of and below the pivot. The left pivot at
		// (6.85, 3.0) gives a center of (6.55, 2.7).
		bottom_left_flipperJoint_anchor = Box2DFactory.createCircle(world, 
				bottom_left_flipper_anchor_pos.x - 0.3f,
				bottom_left_flipper_anchor_pos.y - 0.3f, 0.3f, 0, 0, 1.0f, true, 11);

		Fixture bottom_left_flipperJoint_anchor_body_fixture = bottom_left_flipperJoint_anchor.getFixtureList().get(0);
		bottom_left_flipperJoint_anchor_body_fixture.setFilterData(filter);


		bottom_right_flipperJoint_anchor= Box2DFactory.createCircle(world, bottom_right_flipper_anchor_pos.x - 0.3f,
				bottom_right_flipper_anchor_pos.y - 0.3f, 0.3f, 0, 0, 1.0f, true, 11);

		Fixture bottom_right_flipperJoint_anchor_body_fixture = bottom_right_flipperJoint_anchor.getFixtureList().get(0);
		bottom_right_flipperJoint_anchor_body_fixture.setFilterData(filter);

		Vector2[] screen_flipper_position; 
		screen_flipper_position = ClassicScreenConfiguration.bottom_left_flipper_position_vector2;
		bottom_left_flipper = 	Box2DFactory.createPloygon(world,screen_flipper_position,
				bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0, 0, 5, true, 176);
		// Bullet mode so a quickly swinging flipper does not pass through the ball within one
		// step.
		bottom_left_flipper.setBullet(true);

		Fixture bottom_left_flipper_body_fixture = bottom_left_flipper.getFixtureList().get(0);
		bottom_left_flipper_body_fixture.setFilterData(filter);

		screen_flipper_position = ClassicScreenConfiguration.bottom_right_flipper_position_vector2;
		bottom_right_flipper = 	Box2DFactory.createPloygon(world,screen_flipper_position,
				bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0, 0, 5, true, 177);
		bottom_right_flipper.setBullet(true);

		Fixture bottom_right_flipper_body_fixture = bottom_right_flipper.getFixtureList().get(0);
		bottom_right_flipper_body_fixture.setFilterData(filter);

		FlipperElements left_bottom_flipper_elements = new FlipperElements(5f, 1f, 3f, 1.5f, 0.10f, 0.10f, 0.0f, 1);
		BodyToElementsMap.classic_body_to_elements.put(176, left_bottom_flipper_elements);

		FlipperElements right_bottom_flipper_elements = new FlipperElements(15f, 1f, 3f, 1.5f, 0.10f, 0.10f, 0.0f, 1);
		BodyToElementsMap.classic_body_to_elements.put(177, right_bottom_flipper_elements);



		RevoluteJointDef left_bottom_flipper_joint = new RevoluteJointDef();
		// The motor drives the flipper and the limits stop it at both ends of its arc.
		left_bottom_flipper_joint.enableLimit = true;
		left_bottom_flipper_joint.enableMotor = true;
		// The left flipper turns between 0 and 0.95 rad, about 54 degrees, counterclockwise from
		// its pose at creation.
		left_bottom_flipper_joint.upperAngle      =   0.95f;                  
		left_bottom_flipper_joint.lowerAngle      =   0.0f;
		// A torque cap of one million so the motor, not the ball's load, sets the flipper speed.
		left_bottom_flipper_joint.maxMotorTorque  =   1000 * 1000.0f;
		left_bottom_flipper_joint.initialize(bottom_left_flipperJoint_anchor, bottom_left_flipper, 
				new Vector2(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y));
		bottom_left_flipper_Joint =   (RevoluteJoint)world.createJoint(left_bottom_flipper_joint);


		RevoluteJointDef right_bottom_flipper_joint = new RevoluteJointDef();
		right_bottom_flipper_joint.enableLimit = true;
		right_bottom_flipper_joint.enableMotor = true;

		// Mirrored limits of -0.95 to 0 rad make the right flipper swing clockwise.
		right_bottom_flipper_joint.upperAngle      =   0f;                  
		right_bottom_flipper_joint.lowerAngle      =   -0.95f;
		right_bottom_flipper_joint.maxMotorTorque  =   1000 * 1000.0f;
		right_bottom_flipper_joint.initialize(bottom_right_flipperJoint_anchor, bottom_right_flipper, 
				new Vector2(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y));
		bottom_right_flipper_Joint =   (RevoluteJoint)world.createJoint(right_bottom_flipper_joint);

	}

	
	public     void CreateCamera(){
		// 24 by 40 world units centered at (12, 20), so the view spans x 0 to 24 and y 0 to 40 in
		// physics coordinates.
		camera = new OrthographicCamera(24, 40f);
		camera.position.set(12F,20,0);
		camera.update();                        
	}

	
	/**
	 * Must run after CreateCamera because it copies camera.combined. A later camera change needs
	 * the matrix set again.
	 */
	public     void CreateSpriteBatch(){
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);

	}

	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0 ,0);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Set every frame so input comes back to this screen whichever processor was registered
		// before.
		Gdx.input.setInputProcessor(this);	
		// The back key is delivered to this processor instead of leaving the app.
		Gdx.input.setCatchBackKey(true);
		
		//获取实时的FPS
		int cur_fps = Gdx.graphics.getFramesPerSecond();
		fps = cur_fps;
		// only sample the frame rate while the game is running
		if(game_status == 0 ){
			// Samples are pushed only while running, so pauses and menus do not pull the mean
			// down.
			circleQueue.PushData(cur_fps);
		}
		// Until the queue fills, the live rate is rounded up to a bucket: 35 fps gives 40, 12
		// gives 23, and anything over 50 gives 60.
		if(!circleQueue.isQueueFull()){
			if(fps <= 23){
				expectFps = 23;
			}else if(fps >23 && fps <= 30){
				expectFps = 30;
			}else if (fps > 30 && fps <= 40) {
				expectFps = 40;
			}else if (fps >40 && fps <= 50) {
				expectFps = 50;
			}else{
				expectFps = 60;
			}
		}else{
			// Once the queue is full, its mean replaces the buckets, floored at 23.
			expectFps = circleQueue.GetMean();
			if(expectFps <= 23){
				expectFps = 23;
			}
		}
		spriteBatch.begin();
		
		// 0 running, 1 pause, 3 high scores, 4 menu leave, 5 game over, 6 help
		switch (game_status) {
		case 0:
			UpdateGameRunningLogic(delta);
			DrawGameRunningScene();			
			break;
		case 1:
			UpdateGamePauseLogic();
			DrawGamePauseScene();
			break;
		case 3:
			UpdateGameHighScoresLogic();
			DrawGameHighScoresScene();
			DrawRate();
			break;
		case 4:
			UpdateGameMenuLeaveLogic();
			DrawGameMenuLeaveScene();
			break;
		case 6:
			UpdateGameHelpLogic();
			DrawGameHelpScene();
			break;	
		case 5:
			UpdateGameOverLogic();
			DrawGameOverScene();
			break;
		}
		spriteBatch.end();

	}
	
	
	public void UpdateGameMenuLeaveLogic(){
		CheckGameStatus();
	}
	
	/**
	 * The pause scene is drawn first as the backdrop behind the sliding menu.
	 */
	public void DrawGameMenuLeaveScene(){
		DrawGamePauseScene();
		// Checked again because CheckGameStatus in the update step can change game_status during
		// this frame.
		if(game_status == 4){
			DrawMenuLeaveScene();
		}
	}
	
	//游戏退出场景
	public void DrawMenuLeaveScene() {
		// Slides the leave menu between x -24 and 0, one camera width. Reaching 0 sets the done
		// flag and reaching -24 clears it.
		if (menuLeaveScreen.GetBeginPositionX() >= 0) {
			menuLeaveScreen.SetBeginPositionX(0);
			menuLeaveScreen.SetDoneFlag(true);			
		}
		if ((menuLeaveScreen.GetBeginPositionX() <= -24.0f)) {
			menuLeaveScreen.SetBeginPositionX(-24.0f);
			menuLeaveScreen.SetDoneFlag(false);
		}
		menuLeaveScreen.Show(spriteBatch);

		// The position advances after drawing, so the clamps above apply on the next frame. The
		// sign of GetStepX picks the direction.
		menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() +
				menuLeaveScreen.GetStepX());
	}	
	
	public void UpdateGameHighScoresLogic(){
		CheckGameStatus();
	}
	
	public void DrawGameHighScoresScene(){
		DrawGamePauseScene();
		// Checked again because CheckGameStatus may have left the high scores state during this
		// frame.
		if(game_status == 3){
			DrawHighScoresScene();
		}
	}
	

	
}
