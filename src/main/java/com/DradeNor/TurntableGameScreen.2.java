package com.DradeNor;

import android.content.Context;
import android.content.SharedPreferences;

import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.TurntableScreenConfiguration;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.LineElements;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.font.Letter;
import com.DradeNor.font.NumberClass;
import com.DradeNor.vbos.TurntableTextureDrawingVBO;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class TurntableGameScreen extends InputAdapter implements Screen{

	/**
	 * Static, so a later CreateBottomFlipper call, from any instance, replaces both joints for
	 * every reader.
	 */
	public static RevoluteJoint bottom_left_flipper_Joint, bottom_right_flipper_Joint;
	public HighScoresGameScreen highscoresGameScreen;
	public Body bottom_spring, top_spring;
	private boolean is_help_touch_up, is_used;
	private Rectangle highscores_rectangle, highscores_cancel_rectangle;
	private SharedPreferences sharedPreferences;	
	private SharedPreferences.Editor editor;
	private RateScreen rateScreen;
	private MenuLeaveScreen menuLeaveScreen;
	private PauseGameScreen pauseGameScreen;
	private TextureRegion pause_button_texture, pause_button_touchdown_effect;
	private Vector2 bottom_left_flipper_anchor_pos, bottom_right_flipper_anchor_pos;
	private Rectangle leave_screen_background_rectangle, leave_screen_cancel_rectangle, leave_screen_confirm_rectangle;
	private Body bottom_left_flipper, bottom_right_flipper, begin_body, right_body, bottom_left_flipperJoint_anchor, bottom_right_flipperJoint_anchor;	
	private OrthographicCamera camera;
	private Texture turntable_background, turntable_background_second, turntable_background_texture;
	private Texture texture;
	private TextureRegion game_help_texture;
	private World world;
	private TextureRegion outer_fence_texture, turntable_outer_first_circle_region_texture;
	private TextureRegion turntable_outer_first_red_circle_region_texture, turntable_outer_first_blue_circle_region_texture;
	private TextureRegion turntable_outer_second_circle_region_texture, turntable_outer_third_circle_region_texture;
	private TextureRegion turntable_outer_third_red_circle_region_texture, turntable_outer_third_blue_circle_region_texture;
	private TextureRegion turntable_outer_fouth_circle_region_texture, turntable_outer_fifth_circle_region_texture;
	private TextureRegion turntable_outer_fifth_red_circle_region_texture, turntable_outer_fifth_blue_circle_region_texture; 
	private TextureRegion dynmic_ball_texture, turntable_spring_texture, turntable_flipper_region_texture;
	private TextureRegion turntable_trigle_effect_texture, turntable_right_trigle_effect_texture, turntable_reserval_button_texture;
	private TextureRegion turntable_speedup_button_texture, turntable_red_button_texture;
	private TextureRegion turntable_blue_button_texture, turntable_peach_texture, turntable_fivecorners_texture;
	private TextureRegion turntable_skull_texture, turntable_skull_scores_texture, turntable_fivecorners_scores_texture;
	private TextureRegion turntable_peach_scores_texture, turntable_blue_region_texture, turntable_green_region_texture;
	private TextureRegion turntable_red_region_texture, turntable_third_region_texture, turntable_fifth_region_texture;
	private TextureRegion turntable_first_blue_red_retion_texture, turntable_third_blue_red_region_texture;
	private TextureRegion turntable_fifth_blue_red_region_texture, turntable_highscores_font;
	private NumberClass scores_class;
	
	private TurntableTextureDrawingVBO background_drawing_vbo;
		
	public void LoadAllTexture(){
		
		texture = new Texture(Gdx.files.internal("game_help.png"));
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The help image is taken as a 480 by 800 region from the top-left of game_help.png.
		game_help_texture = new TextureRegion(texture, 0, 0, 480, 800);
				
		turntable_background = new Texture(Gdx.files.internal("turntable_backgrouund.png"));
		turntable_background.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		turntable_background.setFilter(TextureFilter.Linear, TextureFilter.Linear);	
		
		dynmic_ball_texture = new TextureRegion(turntable_background, 738, 614, 102, 102);
		pause_button_texture = new TextureRegion(turntable_background, 740, 276, 99, 30);
		pause_button_touchdown_effect = new TextureRegion(turntable_background, 154, 924, 125, 46);
		outer_fence_texture = new TextureRegion(turntable_background, 2, 2, 374, 420);
		turntable_outer_first_circle_region_texture = new TextureRegion(turntable_background, 378, 363, 358, 358);
		turntable_outer_first_red_circle_region_texture = new TextureRegion(turntable_background, 2, 424, 360, 359);
		turntable_outer_first_blue_circle_region_texture = new TextureRegion(turntable_background, 378, 2, 360, 359);
		turntable_outer_second_circle_region_texture = new TextureRegion(turntable_background, 740, 2, 273, 272);
		turntable_outer_third_circle_region_texture = new TextureRegion(turntable_background, 629, 723, 246, 246);
		turntable_outer_third_red_circle_region_texture = new TextureRegion(turntable_background, 738, 363, 249, 249);
		turntable_outer_third_blue_circle_region_texture = new TextureRegion(turntable_background, 378, 723, 249, 249);
		turntable_outer_fouth_circle_region_texture = new TextureRegion(turntable_background, 2, 785, 150, 150);
		turntable_outer_fifth_circle_region_texture = new TextureRegion(turntable_background, 877, 862, 136, 136);
		turntable_outer_fifth_red_circle_region_texture = new TextureRegion(turntable_background, 154, 785, 137, 137);
		turntable_outer_fifth_blue_circle_region_texture = new TextureRegion(turntable_background, 877, 723, 137, 137);
		turntable_spring_texture = new TextureRegion(turntable_background, 2, 937, 24, 81);
		turntable_flipper_region_texture = new TextureRegion(turntable_background, 281, 924, 84, 27);
		turntable_trigle_effect_texture = new TextureRegion(turntable_background, 28, 937, 43, 75);
		turntable_reserval_button_texture = new TextureRegion(turntable_background, 229, 972, 30, 26);
		turntable_speedup_button_texture = new TextureRegion(turntable_background, 347, 854, 29, 26);
		turntable_red_button_texture = new TextureRegion(turntable_background, 281, 974, 56, 18);
		turntable_blue_button_texture = new TextureRegion(turntable_background, 281, 953, 54, 19);
		turntable_peach_texture = new TextureRegion(turntable_background, 293, 854, 52, 47);
		turntable_fivecorners_texture = new TextureRegion(turntable_background, 194, 972, 33, 32);
		turntable_skull_texture = new TextureRegion(turntable_background, 154, 972, 38, 38);
		
		// Must run after turntable_background is loaded, because every digit glyph is a region of
		// that texture.
		CreateIntegerToLetterMap();
		
		turntable_background_second = new Texture(Gdx.files.internal("turntable_background_second.png"));
		turntable_background_second.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		turntable_right_trigle_effect_texture = new TextureRegion(turntable_background_second, 910, 2, 43, 75);
		turntable_skull_scores_texture = new TextureRegion(turntable_background_second, 910, 79, 105, 46);
		turntable_fivecorners_scores_texture = new TextureRegion(turntable_background_second, 703, 404, 114, 48);
		turntable_peach_scores_texture = new TextureRegion(turntable_background_second, 477, 454, 127, 48);
		turntable_blue_region_texture = new TextureRegion(turntable_background_second, 241, 238, 233, 233);
		turntable_green_region_texture = new TextureRegion(turntable_background_second, 241, 2, 234, 234);
		turntable_red_region_texture = new TextureRegion(turntable_background_second, 2, 241, 234, 234);
		turntable_third_region_texture = new TextureRegion(turntable_background_second, 2, 2, 237, 237);
		turntable_fifth_region_texture = new TextureRegion(turntable_background_second, 703, 2, 205, 205);
		turntable_first_blue_red_retion_texture = new TextureRegion(turntable_background_second, 477, 228, 224, 224);
		turntable_third_blue_red_region_texture = new TextureRegion(turntable_background_second, 477, 2, 224, 224);
		turntable_fifth_blue_red_region_texture = new TextureRegion(turntable_background_second, 703, 209, 193, 193);
		turntable_highscores_font = new TextureRegion(turntable_background_second, 713, 472, 122, 22);
		
		turntable_background_texture = new Texture(Gdx.files.internal("turntable_background_texture.jpg"));	
			
		// Requires DradeNorActivity.current_activity to be set; the preferences are private to
		// the app and shared with any other reader of "pinball_game_count".
		sharedPreferences = DradeNorActivity.current_activity.getSharedPreferences("pinball_game_count", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		
		// Only the key's presence is checked, never its value, so the help page is shown on the
		// first run only.
		if(sharedPreferences.contains("help_used_times")){
			
			is_help_touch_up = true;
			is_used = true;
			
		}
		else{
			
			// commit() writes synchronously, so the key is on disk before this method returns even
			// if the app stops right after.
			editor.putInt("help_used_times", 1);
			editor.commit();
			is_used = false;
			is_help_touch_up = false;
			
		}
				
	}
	
	public void CreateShader(){
		
		// camera must be assigned before this call, since the VBO receives it here.
		background_drawing_vbo = new TurntableTextureDrawingVBO(camera);
		
	}
	
	public void CreatePauseScreen(){
		
		pauseGameScreen = new PauseGameScreen();
		// The four main buttons are stacked 4.3 apart (11.1, 15.4, 19.7, 24.0) with height 3.9,
		// leaving a 0.4 gap; all share the same x offset of 4.3 from the pause panel.
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f, 9.1f, 20.8f, 20.7f));
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 19.7f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 15.4f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 24.0f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 11.1f, 12.7f, 3.9f));
		// The continue button is a 3.4 square near the panel's top-right, at x offset 18.7 and y
		// 28.0.
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f, 28.0f, 3.4f, 3.4f));
		pauseGameScreen.SetDoneFlag(false);
		// Every overlay screen created here starts at x -22.5, so all of them begin from the same
		// position.
		pauseGameScreen.SetBeginPositionX(-22.5f);
		
	}
	
	public void CreateHighScoresScreen(){
		
		highscoresGameScreen = new HighScoresGameScreen();
		// The screen receives the current rectangle references; they must be assigned before this
		// call, and later reassignment of these fields is not seen by the screen.
		highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		highscoresGameScreen.SetBeginPositionX(-22.5f);
		
	}
	
	public void CreateMenuLeaveScreen(){
		
		menuLeaveScreen = new MenuLeaveScreen();
		// Same rule as the high-scores screen: the three leave rectangles must already be
		// assigned, since only their current references are passed.
		menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
	    menuLeaveScreen.SetBeginPositionX(-22.5f);
	    
	}
	
	public void CreateRateScreen(){
		
		rateScreen = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
		
	}
	
	public void CreateIntegerToLetterMap(){
		
		scores_class = new NumberClass();
		// Digits are listed 1 to 9 then 0 so that each lines up with its glyph below, left to
		// right in the strip.
		int[] numbr_map_int = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
		// The glyphs sit side by side in one row at y 980, height 27; each x is the previous x
		// plus its width, e.g. 398 + 12 = 410, 410 + 15 = 425.
		Letter[] numbr_map_alphabet = new Letter[]{
			
			new Letter(398, 980, 12, 27, new TextureRegion(turntable_background, 398, 980, 12, 27)), 
			new Letter(410, 980, 15, 27, new TextureRegion(turntable_background, 410, 980, 15, 27)),
			new Letter(425, 980, 16, 27, new TextureRegion(turntable_background, 425, 980, 16, 27)),
			new Letter(441, 980, 17, 27, new TextureRegion(turntable_background, 441, 980, 17, 27)),
			new Letter(458, 980, 16, 27, new TextureRegion(turntable_background, 458, 980, 16, 27)),
			new Letter(474, 980, 16, 27, new TextureRegion(turntable_background, 474, 980, 16, 27)),
			new Letter(490, 980, 14, 27, new TextureRegion(turntable_background, 490, 980, 14, 27)),
			new Letter(504, 980, 16, 27, new TextureRegion(turntable_background, 504, 980, 16, 27)),
			new Letter(520, 980, 16, 27, new TextureRegion(turntable_background, 520, 980, 16, 27)),
			new Letter(536, 980, 16, 27, new TextureRegion(turntable_background, 536, 980, 16, 27)),
			
		};
		
		scores_class.SetIntegerToLetterMap(numbr_map_int, numbr_map_alphabet);
		
	}
	
	/**
	 * The world and both flipper anchor positions must be assigned before this call;
	 * CreateBottomFlipper reads the anchor vectors directly.
	 */
	public void CreateAllBodies(){
		
		CreateWall();
		CreateOuterFence();
		CreateFiveTurntables();
		CreateDynmicBall();
		CreateLuckyPlate();
		CreateConnectFlipper();
		CreateBottomFlipper();
		CreateSpring();  
		CreateBeginSensor(); 
		CreateBottomTriglePlate();
		CreateReversalButton();
		CreateSpeedUpButton();   
		CreateRedLuckButton();
		CreateBlueLuckButton();
		
	}
	
	public void CreateSpring(){

		bottom_spring = Box2DFactory.createPloygon(world, TurntableScreenConfiguration.bottom_spring_position_vector2, 0, 0, 0, 0, 100.0f, false, 143);
		top_spring = Box2DFactory.createPloygon(world, TurntableScreenConfiguration.top_spring_position_vector2, 0, 0, 0, 0, 0.4f, false, 143);
		DistanceJointDef distanceJointDef = new DistanceJointDef();
		// A high frequency with half damping gives a stiff spring that settles within a few
		// oscillations instead of ringing.
		distanceJointDef.frequencyHz = 22.5f;
        distanceJointDef.dampingRatio = 0.5f;
        // initialize() takes the rest length from the distance between the two world centres at
        // creation time, so the spring's rest length is set by where the two bodies start.
        distanceJointDef.initialize(bottom_spring, top_spring, bottom_spring.getWorldCenter(), top_spring.getWorldCenter());      
        @SuppressWarnings("unused")
		DistanceJoint distancejoint = (DistanceJoint) world.createJoint(distanceJointDef);       
        SpringElements spring = new SpringElements(22.25f, 12.3f, 1.3f, 4.0f);
        // Id 143 is passed to both spring bodies, so the one SpringElements entry serves both.
        BodyToElementsMap.turntable_body_to_elements.put(143, spring);

	}
	
	public void CreateBottomTriglePlate(){
		
		Body bottom_left_trigle_plate = Box2DFactory.createChain(world, TurntableScreenConfiguration.bottom_left_trigle_position_vector2, 0 , 0, 0, 0, 1.0f, true, 148);
	    Body bottom_right_trigle_plate = Box2DFactory.createChain(world, TurntableScreenConfiguration.bottom_right_trigle_position_vector2, 0 , 0, 0, 0, 1.0f, true, 149);
	    Body bottom_left_line = Box2DFactory.createChain(world, TurntableScreenConfiguration.bottom_left_line_position_vector2, 0 , 0, 0.5f, 0.8f, 1.0f, true, 150);
	    Body bottom_right_line = Box2DFactory.createChain(world, TurntableScreenConfiguration.bottom_right_line_position_vector2, 0 , 0, 0.5f, 0.8f, 1.0f, true, 151);
	    // Only the two lines (150, 151) are mapped; the trigle plates 148 and 149 have no entry in
	    // the map.
	    LineElements bottom_left_trigle_line_element = new LineElements(100, 10000);
	    LineElements bottom_right_trigle_line_element = new LineElements(100, 10001);
	    BodyToElementsMap.turntable_body_to_elements.put(150, bottom_left_trigle_line_element);
        BodyToElementsMap.turntable_body_to_elements.put(151, bottom_right_trigle_line_element);

	}
	
	public void CreateReversalButton(){
		
		@SuppressWarnings("unused")
		Body reversal_button = Box2DFactory.createLoop(world, TurntableScreenConfiguration.reversal_button_position_vector2, 0, 0, 0, 0, 1.0f, true, 152);
	    // Each button gets its own LampElements, so lighting one lamp does not change the others.
	    LampElements lamp1 = new LampElements();
	    BodyToElementsMap.turntable_body_to_elements.put(152, lamp1);
	
	}
	
	public void CreateSpeedUpButton(){
		
		@SuppressWarnings("unused")
		Body speedup_button = Box2DFactory.createLoop(world, TurntableScreenConfiguration.speedup_button_position_vector2, 0, 0, 0, 0, 1.0f, true, 153);
	    LampElements lamp2 = new LampElements();
	    BodyToElementsMap.turntable_body_to_elements.put(153, lamp2);
	
	}
	
	public void CreateRedLuckButton(){
		
		@SuppressWarnings("unused")
		Body red_luck = Box2DFactory.createLoop(world, TurntableScreenConfiguration.red_button_position_vector2, 0, 0, 0, 0, 1.0f, true, 154);
	    LampElements lamp3 = new LampElements();
	    BodyToElementsMap.turntable_body_to_elements.put(154, lamp3);
	
	}
	
	public void CreateBlueLuckButton(){
		
		@SuppressWarnings("unused")
		Body blue_luck = Box2DFactory.createLoop(world, TurntableScreenConfiguration.blue_button_position_vector2, 0, 0, 0, 0, 1.0f, true, 155);
	    LampElements lamp4 = new LampElements();
	    BodyToElementsMap.turntable_body_to_elements.put(155, lamp4);
	
	}
		
	public void CreateBottomFlipper(){
		
		// Both anchor circles share id 11; only the flippers themselves (146, 147) get element
		// entries.
		bottom_left_flipperJoint_anchor = Box2DFactory.createCircle(world, bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.3f, 0.0f, 0.0f, 1.0f, true, 11);
		bottom_right_flipperJoint_anchor = Box2DFactory.createCircle(world, bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.3f, 0.0f, 0.0f, 1.0f, true, 11);
		bottom_left_flipper = Box2DFactory.createPloygon(world, TurntableScreenConfiguration.bottom_left_flipper_position_vector2, bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, true, 146);
		// Bullet mode turns on continuous collision for the flipper, so a fast swing cannot pass
		// through the ball between steps.
		bottom_left_flipper.setBullet(true);
		bottom_right_flipper = Box2DFactory.createPloygon(world, TurntableScreenConfiguration.bottom_right_flipper_position_vector2, bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, true, 147);
		bottom_right_flipper.setBullet(true);
		
		FlipperElements bottom_left_flipper_elements = new FlipperElements(5.0f, 1.0f, 3.0f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		BodyToElementsMap.turntable_body_to_elements.put(146, bottom_left_flipper_elements);
		
        // Same settings as the left flipper except the first argument, 15 instead of 5.
        FlipperElements bottom_right_flipper_elements = new FlipperElements(15.0f, 1.0f, 3.0f, 1.5f, 0.1f, 0.1f, 0.0f, 1);	
        BodyToElementsMap.turntable_body_to_elements.put(147, bottom_right_flipper_elements);
		
		RevoluteJointDef bottom_left_joint_def = new RevoluteJointDef();
		bottom_left_joint_def.enableLimit = true;
		bottom_left_joint_def.enableMotor = true;
		// The left flipper turns between 0 and 0.95 rad (about 54 degrees); the right joint
		// mirrors this with -0.95 to 0.
		bottom_left_joint_def.upperAngle = 0.95f;
		bottom_left_joint_def.lowerAngle = 0.0f;
		// A very large torque cap lets the motor reach its set speed even with the ball resting on
		// the flipper.
		bottom_left_joint_def.maxMotorTorque = 10000000.0f;
		// The joint pivot is offset by 0.3 on both axes from the anchor position given to the
		// 0.3-radius anchor circle.
		bottom_left_joint_def.initialize(bottom_left_flipperJoint_anchor, bottom_left_flipper, new Vector2(bottom_left_flipper_anchor_pos.x + 0.3f, bottom_left_flipper_anchor_pos.y + 0.3f));
		bottom_left_flipper_Joint = (RevoluteJoint)world.createJoint(bottom_left_joint_def);

		RevoluteJointDef bottom_right_joint_def = new RevoluteJointDef();
		bottom_right_joint_def.enableLimit = true;
		bottom_right_joint_def.enableMotor = true;
		bottom_right_joint_def.upperAngle = 0.0f;
		bottom_right_joint_def.lowerAngle = -0.95f;
		bottom_right_joint_def.maxMotorTorque = 10000000.0f;
		bottom_right_joint_def.initialize(bottom_right_flipperJoint_anchor, bottom_right_flipper, new Vector2(bottom_right_flipper_anchor_pos.x + 0.3f, bottom_right_flipper_anchor_pos.y + 0.3f));
		bottom_right_flipper_Joint = (RevoluteJoint)world.createJoint(bottom_right_joint_def);
	
	}
	
	public void CreateBeginSensor(){
		
		Vector2[] vector2s = new Vector2[2];
		vector2s[0] = new Vector2(22.1f, 20.8f);
		vector2s[1] = new Vector2(23.5f, 22.9f);
		begin_body = Box2DFactory.createChain(world, vector2s, 0.0f, 0.0f, 0.0f, 0.0f, 0.1f, true, 144); 
		// Assumes the chain was built with at least one fixture; get(0) throws on an empty list.
		Fixture fixture = begin_body.getFixtureList().get(0);
		// As a sensor the line reports contacts but never deflects the ball.
		fixture.setSensor(true);
		
		Vector2[] vector2s2 = new Vector2[2];
		// This second line lies 0.1 below the sensor and is created inactive, so it has no
		// collisions until something calls setActive(true) on it.
		vector2s2[0] = new Vector2(22.1f, 20.7f);
		vector2s2[1] = new Vector2(23.5f, 22.8f);
		right_body = Box2DFactory.createChain(world, vector2s2, 0.0f, 0.0f, 0.0f, 0.0f, 0.1f, true, 145);
		right_body.setActive(false);
		
		LineElements element = new LineElements(0, 190);
		BodyToElementsMap.coin_body_to_elements.put(127, element);
		
	}
	
}
