package com.DradeNor;

import android.content.Context;
import android.content.SharedPreferences;

import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.ScreenConfiguration;
import com.DradeNor.ContactListener.BodyContactListener;
import com.DradeNor.Objects.BallElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.LineElements;
import com.DradeNor.font.Letter;
import com.DradeNor.font.NumberClass;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class GameScreen extends InputAdapter implements Screen{
	
	private World 										world;
	private OrthographicCamera 							camera;
	/**
	 * These are static so other classes can reach the bodies without a GameScreen reference.
	 * CreateAllBodies overwrites them each time it runs.
	 */
	public  static Body 								dynmic_circle_ball; 
	public  static Body[]               				four_circle_ball_body = new Body[4];
	public  static Body[]                				left_top_ball = new Body[4];
	public  static Body[]                				left_top_rectangle = new Body[2];
	public  static Body                 				leftFlipper , rightFlipper;
	public  static Body                 				leftFlipperAnchor, rightFlipperAnchor;
	public  static RevoluteJoint        				leftFlipperJoint, rightFlipperJoint;
	public  static Body                                 top_ring_body;
	
	private Texture                                     texture;
	private Texture                                     gamescreen_background_texture;
	private TextureRegion                               game_help_texture;
	private Texture                                     bottom_background;
	private Vector2                                     leftAnchorPos, rightAnchorPos;
	public  HighScoresGameScreen                        highscoresGameScreen;
	private PauseGameScreen                             pauseGameScreen;
	private boolean                                     is_help_touch_up;
	private SharedPreferences                           sharedPreferences;
	private SharedPreferences.Editor                    editor;
	private NumberClass number_class;
	private boolean is_used;
	private Vector2 gravityOver50;
	private MenuLeaveScreen menuLeaveScreen;
	private RateScreen rateScreen;
	private Rectangle highscores_rectangle,highscores_cancel_rectangle, leave_screen_background_rectangle, leave_screen_cancel_rectangle, leave_screen_confirm_rectangle;
	private TextureRegion top_background_texture;
	private TextureRegion ball_texture;
	private TextureRegion spring_texture;
	private TextureRegion left_trigle_texture_effect;
	private TextureRegion right_trigle_texture_effect;
	private TextureRegion left_flipper_text;
	private TextureRegion right_flipper_text;
	private TextureRegion middle_plate_region_texture;
	private TextureRegion middle_plate_region_texture_effect;
	private TextureRegion top_ring_plate_region_texture;
	private TextureRegion top_ring_region_texture_effect;
	private TextureRegion left_top_texture;
	private TextureRegion left_top_texture_effect;
	private TextureRegion left_iron_lamp_region_texture;
	private TextureRegion left_iron_button_region_texture_effect;
	private TextureRegion left_iron_region_texture;
	private TextureRegion top_iron_lamp_region_texture;
	private TextureRegion top_iron_lamp_region_texture_effect;
	private TextureRegion outerlayout_ring_region_texture;
	private TextureRegion outerlayout_ring_region_texture_effect;
	private TextureRegion rotate_circle_region_texture;
	private TextureRegion middle_iron_background_texture;
	private TextureRegion left_top_color_red_texture;
	private TextureRegion left_top_color_green_texture;
	private TextureRegion left_top_color_yellow_texture;
	private TextureRegion outerlayer_ring_channel_region_texture;
	private TextureRegion outerlayer_ring_channel_region_texture_effect;
	private TextureRegion gold_background_texture;
	private TextureRegion gold_three_circle_texture;
	private TextureRegion gold_flipper_region_texture;
	private TextureRegion pause_button_texture;
	private TextureRegion pause_button_touchdown_effect;
	public  static TextureRegion ball_100_texture;
	public  static TextureRegion ball_200_texture;
	public  static TextureRegion ball_500_texture;
	public  static TextureRegion ball_1000_texture;
	private TextureRegion highscores_font;
	
	
	
	// 读取所有纹理
	public void LoadAllTextures(){
		texture = new Texture(Gdx.files.internal("game_help.png"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// The full 480x800 region covers the whole 24x40 view at 20 pixels per unit. Linear
		// filtering smooths the scaling to the device screen.
		game_help_texture = new TextureRegion(texture,0,0,480,800);
		bottom_background = new Texture(Gdx.files.internal("bottom_background.jpg"));
		bottom_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		gamescreen_background_texture = new Texture(Gdx.files.internal("gamescreen_background.png"));
		gamescreen_background_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Regions are (x, y, width, height) pixel rectangles in the shared atlas. If art moves in
		// the image, these numbers must change with it.
		top_background_texture = new TextureRegion(gamescreen_background_texture,2,2,480,800);
		ball_texture = new TextureRegion(gamescreen_background_texture,341,907,102,102);
		spring_texture = new TextureRegion(gamescreen_background_texture,454,804,24,81);
		left_flipper_text = new TextureRegion(gamescreen_background_texture,484,616,81,59);
		// This is the same atlas rectangle as the left flipper.
		right_flipper_text = new TextureRegion(gamescreen_background_texture,484,616,81,59);
		left_trigle_texture_effect = new TextureRegion(gamescreen_background_texture,848,114,74,110);
		right_trigle_texture_effect = new TextureRegion(gamescreen_background_texture,924,2,74,110);
		middle_plate_region_texture = new TextureRegion(gamescreen_background_texture,484,729,74,30);
		middle_plate_region_texture_effect = new TextureRegion(gamescreen_background_texture,879,312,74,30);
		top_ring_plate_region_texture = new TextureRegion(gamescreen_background_texture,965,324,40,25);
		top_ring_region_texture_effect = new TextureRegion(gamescreen_background_texture,103,991,40,25);
		left_top_texture = new TextureRegion(gamescreen_background_texture,285,946,41,72);
		left_top_texture_effect = new TextureRegion(gamescreen_background_texture,242,946,41,72);
		left_iron_lamp_region_texture = new TextureRegion(gamescreen_background_texture,981,516,32,18);
		left_iron_button_region_texture_effect = new TextureRegion(gamescreen_background_texture,981,496,32,18);
		left_iron_region_texture = new TextureRegion(gamescreen_background_texture,848,319,27,32);
		top_iron_lamp_region_texture = new TextureRegion(gamescreen_background_texture,981,476,32,18);
		top_iron_lamp_region_texture_effect = new TextureRegion(gamescreen_background_texture,981,456,32,18);
		outerlayout_ring_region_texture = new TextureRegion(gamescreen_background_texture,965,275,39,47);
		outerlayout_ring_region_texture_effect = new TextureRegion(gamescreen_background_texture,965,226,39,47);
		rotate_circle_region_texture           = new TextureRegion(gamescreen_background_texture,742,358,237,237);
		middle_iron_background_texture = new TextureRegion(gamescreen_background_texture,2,804,164,185);
		left_top_color_red_texture = new TextureRegion(gamescreen_background_texture,445,917,29,91);
		left_top_color_green_texture = new TextureRegion(gamescreen_background_texture,848,226,29,91);
		left_top_color_yellow_texture = new TextureRegion(gamescreen_background_texture,501,803,29,91);
		outerlayer_ring_channel_region_texture = new TextureRegion(gamescreen_background_texture,981,358,39,47);
		outerlayer_ring_channel_region_texture_effect = new TextureRegion(gamescreen_background_texture,981,407,39,47);
		gold_background_texture = new TextureRegion(gamescreen_background_texture,484,2,362,354);
		gold_three_circle_texture = new TextureRegion(gamescreen_background_texture,168,804,171,140);
		gold_flipper_region_texture = new TextureRegion(gamescreen_background_texture,484,677,60,50);
		pause_button_texture = new TextureRegion(gamescreen_background_texture,2,991,99,30);
		pause_button_touchdown_effect = new TextureRegion(gamescreen_background_texture,567,616,125,46);
		ball_100_texture = new TextureRegion(gamescreen_background_texture,341,804,111,111);
		ball_200_texture = new TextureRegion(gamescreen_background_texture,924,114,94,94);
		ball_500_texture = new TextureRegion(gamescreen_background_texture,879,226,84,84);
		ball_1000_texture = new TextureRegion(gamescreen_background_texture,168,946,72,72);
		highscores_font = new TextureRegion(gamescreen_background_texture,541,803,122,22);
		// This must run after gamescreen_background_texture is loaded, since every digit glyph is
		// cut from it.
		CreateIntegerToLetterMap();
		sharedPreferences = DradeNorActivity.current_activity.getSharedPreferences("pinball_game_count", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		// Only the presence of the key is checked, never its value. The first launch stores it and
		// leaves is_help_touch_up and is_used false. Every later launch starts with both true.
		// commit writes synchronously, so the flag is on disk before this method goes on.
		if(sharedPreferences.contains("help_used_times")){
			is_help_touch_up = true;
			is_used = true;
		}
		else{
			editor.putInt("help_used_times",1);
			editor.commit();
			is_used = false;
			is_help_touch_up = false;
		}
	}

	//创建能够转换为纹理的类
	public void CreateIntegerToLetterMap(){
		number_class = new NumberClass();
		// Keys and glyphs pair up by index, so digit 1 comes first and 0 last. Each glyph starts
		// where the previous one ends: 491+12=503, 503+15=518, and so on up to 629+16=645, all in
		// one row 27 pixels high.
		int[] mapKeys = {1,2,3,4,5,6,7,8,9,0};
		Letter[] mapValues = {
				new Letter(491,763,12,27,new TextureRegion(gamescreen_background_texture,491,763,12,27)),
				new Letter(503,763,15,27,new TextureRegion(gamescreen_background_texture,503,763,15,27)),
				new Letter(518,763,16,27,new TextureRegion(gamescreen_background_texture,518,763,16,27)),
				new Letter(534,763,17,27,new TextureRegion(gamescreen_background_texture,534,763,17,27)),
				new Letter(551,763,16,27,new TextureRegion(gamescreen_background_texture,551,763,16,27)),
				new Letter(567,763,16,27,new TextureRegion(gamescreen_background_texture,567,763,16,27)),
				new Letter(583,763,14,27,new TextureRegion(gamescreen_background_texture,583,763,14,27)),
				new Letter(597,763,16,27,new TextureRegion(gamescreen_background_texture,597,763,16,27)),
				new Letter(613,763,16,27,new TextureRegion(gamescreen_background_texture,613,763,16,27)),
				new Letter(629,763,16,27,new TextureRegion(gamescreen_background_texture,629,763,16,27))
		};
		number_class.SetIntegerToLetterMap(mapKeys, mapValues);
	}
	
	// 屏幕相机
	public void CreateCamera(){
		// 以 24 x 40 米的标准来显示
		camera = new OrthographicCamera(24f , 40f);
		// Centring at (12,20) makes the view span x 0 to 24 and y 0 to 40, so world coordinates
		// start at the bottom-left corner. With the 480x800 backgrounds this gives 20 pixels per
		// world unit.
		camera.position.set(12f,20f, 0);
		camera.update();
	}
	
	// 物理世界
	public void CreateWorld(){
		// The true argument lets resting bodies sleep.
		world = new World(gravityOver50, true);
		world.setContactListener(new BodyContactListener());
	}
	
	// 暂停界面
	public void CreatePauseScreen(){
		pauseGameScreen =  new PauseGameScreen();
		// Buttons are stacked 4.3 units apart, top to bottom: resume at 24.0, restart 19.7,
		// highscores 15.4, menu 11.1. Each is 3.9 high, which leaves a 0.4 gap, and all start at x
		// 1.5+4.3=5.8.
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f,9.1f,20.8f,20.7f));
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,19.7f,12.7f,3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,15.4f,12.7f,3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,24.0f,12.7f,3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,11.1f,12.7f,3.9f));
		// The continue button sits at x 1.5+18.7=20.2, near the right edge of the panel, which
		// spans 1.5 to 22.3.
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f,28f,3.4f,3.4f));
		pauseGameScreen.SetDoneFlag(false);
		// The start position is x -22.5, outside the visible range of 0 to 24. The other overlays
		// use the same value.
		pauseGameScreen.SetBeginPositionX(-22.5f);
	}

	// 游戏得分界面
	public void CreateHighScoresScreen(){
		highscoresGameScreen = new HighScoresGameScreen();
		highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		highscoresGameScreen.SetBeginPositionX(-22.5f);
	}
	
	// 离开界面
	public void CreateMenuLeaveScreen(){
		menuLeaveScreen = new MenuLeaveScreen();
		menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(-22.5f);
	}
	
	//评价界面
	public void CreateRateScreen(){
		rateScreen = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
	}
	
	// 初始化所有实体的物理引擎
	public void CreateAllBodies(){
		// CreateWorld must have run and leftAnchorPos and rightAnchorPos must be set first. Every
		// body is added to world, and the flipper step reads both anchor positions.
		CreateBall(); //创建球
		CreateBallWithScores(); // 创建带有分数的圆球
		CreateTrigleWithScores(); // 创建带有分数的三角形
		CreateLeftTopPlate(); //创建左上方的圆球和矩形 
		CreateLeftAndRightJoint(); //创建底部左右两个翻板
		CreateMiddlePlate(); //创建中间的rectangle
		CreatePlateInRing();//创建中间最上方的圆弧
		CreateLeftTopElasticPlate(); //创建左上方的弹性遮板
		CreateMiddleThreeIronPlate(); //创建中间左上角的大铁板
		CreateTopThreeIronPlate(); //创建圆弧上方的大铁板
		CreateRigthSensor(); //创建右方的传感器板，小球经过进入右方的垂直管道
		CreateLeftTopThreeLineSensor(); //创建左上方管道传感器3
		CreateLeftTopOneLineSensor(); //创建左上方管道传感器1
		CreateLineSensorInRing(); //创建最上方圆弧中的线传感器
		CreateBottomLeftLineSensor(); //创建最下方左边的线传感器
		CreateBottomRightLineSensor();//创建最下方右方的线传感器
		CreateSpring(); //创建弹簧
		CreateSpringBottom(); //创建遮板
		CreateOuterLayerRingSensor(); //创建外围环绕的传感器层
		CreateWall1(); //创建墙壁
		CreateWall2(); //创建墙壁		
		CreateGoldChannelSensor(); //创建金币下往里走的传感器
		CreateGoldRunningSensor();  //创建金币滚动出口传感器
		CreateGoldOuterWall();  //创建金币外面的墙体
		CreateGoldInnerWall();  //创建金币内部的墙体
		CreateGoldConnectFlipper(); //创建连接的翻转板的连接传感器
		CrateGoldFlipper(); //创建内部金币的翻转板
		CreateGoldCircleBody(); //创建金币游戏中内部圆分界线
		// Both flippers go back to their anchor positions with angle 0 once the joints exist.
		// Angle 0 is the lower limit of the left joint and the upper limit of the right one, so
		// both start at rest.
		leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0);
		rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y, 0);		
	}
	
	//球
	public void CreateBall(){
		//如果存在则移除
		if(BodyToElementsMap.bodyToElements.containsKey(0)){
			BallElements ballElements = (BallElements) BodyToElementsMap.bodyToElements.get(0);
			BodyToElementsMap.bodyToElements.remove(0);
		}
		// The last argument 0 is the same id used as the map key below, so code that looks up
		// elements by id finds this ball.
		dynmic_circle_ball = Box2DFactory.createCircle(world, 22.5f , 15f, 0.5f, 0f, 0f, 0.4f, false, 0);
		BodyToElementsMap.bodyToElements.put(0, new BallElements(0.5f));
		// Bullet mode turns on continuous collision, so the fast ball does not pass through thin
		// chain walls or flippers between steps.
		dynmic_circle_ball.setBullet(true);
		dynmic_circle_ball.setLinearVelocity(0, 0);
	}
	
	//带有分数的圆球
	public void CreateBallWithScores(){
		for(int i = 0 ; i < 4 ;i++){
			// The fourth bumper differs from the other three only in this argument, 1.8 instead of
			// 0.7.
			if(i == 3){
				four_circle_ball_body[i] = Box2DFactory.createCircle(world,ScreenConfiguration.ball_Configuration[i].x, ScreenConfiguration.ball_Configuration[i].y, ScreenConfiguration.ball_Configuration[i].GetRadius()
						, 0.1f, 1.8f, 0.1f, true, ScreenConfiguration.ball_Types[i]);
			}
			else{
				four_circle_ball_body[i] = Box2DFactory.createCircle(world,ScreenConfiguration.ball_Configuration[i].x, ScreenConfiguration.ball_Configuration[i].y, ScreenConfiguration.ball_Configuration[i].GetRadius()
						, 0.1f, 0.7f, 0.1f, true, ScreenConfiguration.ball_Types[i]);
			}
			// The element is keyed by ball_Types[i], the same id given to createCircle, so a
			// body's id leads to its radius and score.
			BallElements ballElements = new BallElements(ScreenConfiguration.ball_Configuration[i].GetRadius());
			ballElements.SetScore(ScreenConfiguration.ball_Configuration[i].score);
			BodyToElementsMap.bodyToElements.put(ScreenConfiguration.ball_Types[i], ballElements);
		}
	}
	
	//带有分数的三角形
	public void CreateTrigleWithScores(){
		// The two triangles from trigle_Configuration share id 1 and get no map entry. Only the
		// chains with ids 6 and 7 are paired with LineElements below.
		for(int i = 0 ; i < 2 ;i++){
			Vector2[] vertices = ScreenConfiguration.trigle_Configuration[i].getVertices();
			Box2DFactory.createChain(world, vertices, 0.0f, 0, 0.1f, 0, 0.1f, true, 1);
		}
		Box2DFactory.createChain(world, ScreenConfiguration.firstTrigleDef_Vector2, 0f, 0f, 0.5f, 0.8f, 0.1f, true, 6);
		Box2DFactory.createChain(world, ScreenConfiguration.secondTrigleDef_Vector2, 0f, 0f, 0.5f, 0.8f, 0.1f, true, 7);
		LineElements lineElements = new LineElements(100, 1);
		LineElements lineElements2 = new LineElements(100,2);
		BodyToElementsMap.bodyToElements.put(6, lineElements);
		BodyToElementsMap.bodyToElements.put(7, lineElements2);
	}
	
	//左上角的体
	public void CreateLeftTopPlate(){
		for(int i = 0 ; i < 4 ;i++){
			left_top_ball[i] = Box2DFactory.createCircle(world, ScreenConfiguration.left_top_ball[i].x, ScreenConfiguration.left_top_ball[i].y, ScreenConfiguration.left_top_ball[i].GetRadius(), 0.1f, 0f, 0.1f, true, ScreenConfiguration.left_top_ball_Tpyes[i]);
		}
		for(int i = 0 ; i < 2; i++){	
			left_top_rectangle[i] = Box2DFactory.createLoop(world, ScreenConfiguration.left_top_rectangle[i].getVertices(), 0f, 0f, 0.1f, 0f, 1f, true,  ScreenConfiguration.left_top_rectangle_Types[i]);
		}
	}
	
	//底箱的转动板
	public void CreateLeftAndRightJoint(){
		// Both connecting loops share id 12 and have no map entry.
		Box2DFactory.createLoop(world, ScreenConfiguration.connect_First_Flipper_Vector2, 0.0f, 0.0f, 0.0f, 0.0f, 1f, true,12);
		Box2DFactory.createLoop(world, ScreenConfiguration.connect_Second_Flipper_Vector2, 0.0f, 0.0f, 0.0f, 0.0f, 1f, true,12);
		leftFlipperAnchor = Box2DFactory.createCircle(world, leftAnchorPos.x , leftAnchorPos.y , 0.3f, 0f, 0f, 1.0f, true, 11);
		// Flipper ids 27 and 28 must match the keys of the FlipperElements put into the map.
		leftFlipper = Box2DFactory.createPloygon(world, ScreenConfiguration.bottom_First_Flipper_Vector2, leftAnchorPos.x, leftAnchorPos.y, 0.1f, 0f, 5f, false, 27);
		FlipperElements flipperElements = new FlipperElements(5.9f , 0.25f , 4.1f , 1.965f , 0.658f , 1.965f  , 0.0f ,1);
		BodyToElementsMap.bodyToElements.put(27, flipperElements);
		// Bullet mode is on for the flippers too, so a fast swing does not skip past the ball.
		leftFlipper.setBullet(true);
		rightFlipperAnchor = Box2DFactory.createCircle(world, rightAnchorPos.x , rightAnchorPos.y , 0.3f, 0f, 0f, 1.0f, true,11);	
		rightFlipper = Box2DFactory.createPloygon(world, ScreenConfiguration.bottom_Second_Flipper_Vector2, rightAnchorPos.x, rightAnchorPos.y, 0.1f, 0f, 5f, false,28);
		FlipperElements flipperElements2 = new FlipperElements(15f, 0.1f , 4.1f , 1.965f , 0.658f , 1.965f , 225.0f,2);
		BodyToElementsMap.bodyToElements.put(28, flipperElements2);
		rightFlipper.setBullet(true);
		
		RevoluteJointDef  revDef = new RevoluteJointDef();
		// The left pivot sits 0.3 right of and 0.15 above its anchor position. The right pivot is
		// exactly at its anchor position.
		revDef.initialize(leftFlipperAnchor, leftFlipper, new Vector2(leftAnchorPos.x + 0.3f,leftAnchorPos.y + 0.15f));
		revDef.enableLimit = true;
		// The motor is on but no speed is set here, so it keeps the default speed of zero. With
		// this large torque limit it holds each flipper still until its speed is changed.
		revDef.maxMotorTorque = 10000000 ;
		// Limits are in radians. The left flipper swings from 0 up to 0.95 (about 54 degrees), and
		// the right one mirrors this from -0.95 to 0.
		revDef.lowerAngle = 0f;
		revDef.upperAngle = 0.95f;
		revDef.enableMotor = true;
		// The cast holds because createJoint builds a revolute joint from a RevoluteJointDef.
		leftFlipperJoint = (RevoluteJoint)world.createJoint(revDef);
		
		RevoluteJointDef  revDef2 = new RevoluteJointDef();
		revDef2.initialize(rightFlipperAnchor, rightFlipper, new Vector2(rightAnchorPos.x , rightAnchorPos.y));
		revDef2.enableLimit = true;
		revDef2.maxMotorTorque = 10000000;
		revDef2.lowerAngle = -0.95f;
		revDef2.upperAngle = 0f ;
		revDef2.enableMotor = true;
		rightFlipperJoint = (RevoluteJoint)world.createJoint(revDef2);
	}
	
	//创建中间左右两个板的体
	public void CreateMiddlePlate(){
		// Ids 13 and 29 must match the map keys below.
		Box2DFactory.createLoop(world, ScreenConfiguration.left_middle_Vector2, 0.0f, 0.0f, 0.1f, 1.0f, 0.1f, true, 13);
		Box2DFactory.createLoop(world, ScreenConfiguration.right_middle_Vector2, 0.0f, 0.0f, 0.1f, 1.0f, 0.1f, true, 29);
		LineElements leftline = new LineElements(0,3);
		LineElements rightline = new LineElements(0, 4);
		BodyToElementsMap.bodyToElements.put(13,leftline);
		BodyToElementsMap.bodyToElements.put(29, rightline);
	}
	
	//创建中间最上方的发光圆弧的体
	public void CreatePlateInRing(){
		// The ring body is kept in a static field so other classes can reach it.
		top_ring_body =  Box2DFactory.createLoop(world, ScreenConfiguration.top_ring_Vector2, 0.0f, 0.0f, 0.1f, 0.8f, 0.1f, true, 14);
		LineElements ringline = new LineElements(0, 5);
		BodyToElementsMap.bodyToElements.put(14, ringline);
	}

}
