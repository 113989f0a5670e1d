package com.DradeNor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;

import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.ChristmasScreenConfiguration;
import com.DradeNor.ContactListener.ChristmasContactListener;
import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Objects.BallElements;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.GiftObject;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.LineElements;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.DradeNor.font.Letter;
import com.DradeNor.font.NumberClass;
import com.DradeNor.font.NumberClass.HAlignment;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import com.badlogic.gdx.utils.Array;
import java.util.Vector;

/**
 * The screen is its own input handler: render() and show() both install this instance with
 * Gdx.input.setInputProcessor, so touchDown, touchUp and keyDown below receive every event while
 * the screen is active.
 */
public class ChristmasGameScreen extends InputAdapter implements Screen {

	/**
	 * Values of game_status. render, touchDown, touchUp, keyDown and CheckGameStatus each switch
	 * on them, so a new state needs a case in all of these.
	 */
	private final int GAME_RUNNING = 0;
	private final int GAME_PAUSE = 1;
	private final int GAME_HIGHSCORES = 3;
	private final int GAME_MENULEAVE = 4;
	private final int GAME_OVER = 5;
	private final int GAME_HELP = 6;
	/**
	 * Stays -1 during normal play and is set to GAME_OVER by CheckGameOverStatus; the high-score
	 * panel then uses the game-over rectangles, the rate buttons and a cancel that leaves for the
	 * main menu instead of returning to the pause panel.
	 */
	private int from_which_screen_to_highscores = -1;

	private DradeNor game;

	/**
	 * Opened in LoadAllTexture only to remember whether the help overlay has been shown before.
	 */
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;

	private World world;
	private SpriteBatch spriteBatch;
	/**
	 * These three Texture objects are owned here and released in dispose(); christmasBackgorund is
	 * the sprite atlas that almost every TextureRegion below is cut from, so disposing it
	 * invalidates all of those regions.
	 */
	private Texture game_help_texture, christmasBackgroundTexture, christmasBackgorund;
	private TextureRegion game_help_textureRegion, christmasBackgroundTextureRegion;

	/**
	 * All Rectangle fields are in world units of the 24 by 40 camera, not pixels, because touch
	 * points are unprojected through the camera before they are tested.
	 */
	private Rectangle highscores_restart_rectangle, highscores_menu_rectangle;

	private OrthographicCamera camera;

	/**
	 * pipe_rectangle spans x 22.15 to 23.35 and y 6.4 to 25.68, the plunger lane; CheckBallInPipe
	 * tests the ball against it to decide whether a touch charges the plunger or moves a flipper.
	 */
	private Rectangle pause_button_rectangle, pipe_rectangle;

	private TextureRegion pause_button_texture, pause_button_touchdown_effect;

	/**
	 * Starts as GAME_HELP in the constructor; InitGameStatus and CheckGameHelpStatus move it to
	 * GAME_RUNNING.
	 */
	private int game_status;

	private Rectangle highscores_rectangle, highscores_cancel_rectangle;

	private Rectangle leave_screen_background_rectangle,
			leave_screen_confirm_rectangle, leave_screen_cancel_rectangle;

	private Rectangle highscores_gameover_rectangle,
			highscores_gameover_cancel_rectangle;

	/**
	 * Shared scratch vector that every touch handler overwrites with camera.unproject, so its
	 * value is only meaningful right after that call within the same handler.
	 */
	private Vector3 touch_point = new Vector3();

	private PauseGameScreen pauseGameScreen;

	/**
	 * begintime is the plunger touch-down time, endtime the sample taken while the finger is still
	 * down, beginTime the last frame stamp of the ring swing, and beginTranslateTime the start of
	 * the arrow hold before a relaunch.
	 */
	private long begintime, endtime, beginTime, beginTranslateTime;
	/**
	 * force is the current downward pull on the plunger; last_force keeps a partly charged value
	 * across a tap on the pause button so the charge resumes from there instead of from zero.
	 */
	private long force = 0, last_force = 0;
	private final long MAX_FORCE = 14000;

	/**
	 * True until the first frame of a ring swing has stored beginTime; that first frame only
	 * records time and draws nothing.
	 */
	private boolean isRingFirstShow = true;

	public HighScoresGameScreen highscoresGameScreen;

	private MenuLeaveScreen menuLeaveScreen;

	public Body bottom_spring, top_spring;

	/**
	 * Ring rotation in degrees, one entry per 50 ms of running time, so a full swing of 24 entries
	 * lasts 1200 ms; ringAngle2 holds the same swing with every sign flipped for the other
	 * direction.
	 */
	private final float[] ringAngle1 = { -4.0f, -8.0f, -12.0f, -8.0f, -4.0f, 0.0f,
			3.0f, 6.0f, 9.0f, 6.0f, 3.0f, 0.0f, -2f, -4.0f, -6.0f, -4.0f, -2f,
			0.0f, 1.0f, 2.0f, 3.0f, 2.0f, 1.0f, 0.0f };
	private final float[] ringAngle2 = { 4.0f, 8.0f, 12.0f, 8.0f, 4.0f, -0.0f, -3.0f,
			-6.0f, -9.0f, -6.0f, -3.0f, 0.0f, 2f, 4.0f, 6.0f, 4.0f, 2f, 0.0f,
			-1.0f, -2.0f, -3.0f, -2.0f, -1.0f, 0.0f };

	/**
	 * Ball position from the previous frame, compared by CheckBallSamePositionTimes to spot a ball
	 * resting in the upper table.
	 */
	private Vector2 current_position = new Vector2(0.0f, 0.0f),
			last_position = new Vector2(0.0f, 0.0f);

	private int same_position_times = 0;
	/**
	 * At 60 frames per second, 120 unchanged frames is about two seconds before the stuck ball is
	 * moved.
	 */
	private final int MAX_SAME_POSITION_TIMES = 120;

	/**
	 * begin_body is a sensor and right_body a solid chain on the same segment at the top of the
	 * lane; right_body starts inactive and is switched on by CheckLeavePipe after the ball passes
	 * the sensor.
	 */
	private Body begin_body, right_body;
	/**
	 * Static so ChristmasContactListener and other classes can reach the ball; SetNextBall
	 * destroys and replaces it, so any saved reference goes stale after a drain.
	 */
	public static Body dynmic_circle_ball;

	/**
	 * The outer wall loop is active exactly when the house bodies are inactive; SetBodyAction
	 * flips both sides together.
	 */
	public Body wall;
	private Body top_channel_body, bottom_channel_body;

	public Body house_left, house_right, house_channel_top,
			house_channel_bottom, house_first, house_second, house_third,
			house_enter_body, house_leave_body;

	/**
	 * Static so the contact listener can match contacts against the moving figure and its two end
	 * sensors; InitGameStatus replaces christmas_man_body with a new body.
	 */
	public static Body christmas_man_body;
	public static Body christmas_man_begin_sensor;
	public static Body christmas_man_end_sensor;

	private Body bottom_left_flipper, bottom_right_flipper,
			bottom_left_flipperJoint_anchor, bottom_right_flipperJoint_anchor;

	/**
	 * Static joint handles; SetFlipperSpeed drives them by setting motor speed each frame.
	 */
	public static RevoluteJoint bottom_left_flipper_Joint,
			bottom_right_flipper_Joint;

	private TextureRegion leftFlipperTextureRegion, rightFlipperTextureRegion;

	/**
	 * Upper joint limit in radians, about 54.4 degrees; the left joint swings from 0 up to 0.95
	 * and the right one from 0 down to -0.95.
	 */
	private final float upAngle = 0.95f;
	private final float lowAngle = 0.0f;

	/**
	 * Pivot points of the two flippers; each anchor circle sits 0.1 below and left of its pivot,
	 * and the revolute joints are built around these points.
	 */
	private Vector2 bottom_left_flipper_anchor_pos = new Vector2(7.15f, 2.9f);
	private Vector2 bottom_right_flipper_anchor_pos = new Vector2(16.0f, 2.9f);

	/**
	 * isXFlipperDown is set while that half of the screen is pressed and drives the flipper
	 * upward; isXFlipperUp is set on release and drives it back to rest.
	 */
	private boolean isLeftFlipperDown = false, isLeftFlipperUp = false;
	private boolean isRightFlipperDown = false, isRightFlipperUp = false;

	/**
	 * Every swing takes three motor frames. In each, one count moves between the up and down
	 * counters, so their sum stays 3: 3 and 0 mean at rest, 0 and 3 mean fully raised.
	 */
	private final int FLIPPER_STEP_NUMBER = 3;
	private int left_flipper_down_step_remain_number = 0;
	private int right_flipper_down_step_remain_number = 0;
	private int left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	private int right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;

	private final int TOTAL_HOUSE_LAMP_FLASH_TIMES = 50;
	/**
	 * Frame counter of the house outer lamp pulse, running 0 to 99 in DrawHouseOuterLamp and
	 * advancing only while the game runs.
	 */
	private int currentHouseOuterLampFlashTimes = 0;

	private final float BEGIN_POSITION = -22.5f;

	/**
	 * isPauseRegionTouchDown records a press on the pause button and also stops plunger charging;
	 * isPauseRegionTouchUp is the release that CheckGameRunningStatus turns into GAME_PAUSE.
	 */
	private boolean isPauseRegionTouchDown = false;
	private boolean isPauseRegionTouchUp = false;

	/**
	 * Tell DrawPauseTexture whether the pause panel should keep sliding off to the right because
	 * the high-score or leave panel is replacing it.
	 */
	private boolean is_option_select = false;
	private boolean is_highscores_select = false;
	private boolean is_menuleave_select = false;

	/**
	 * Milliseconds of ring swing seen while running; DrawRing divides it by 50 to index the angle
	 * tables.
	 */
	private long ring_has_used_time = 0;

	/**
	 * Static so other classes can add points; InitChristmasGameScreen and InitGameStatus reset it
	 * to zero.
	 */
	public static int total_scores = 0;

	/**
	 * Holds the last 100 frame rates sampled while running; once full, render() uses their mean as
	 * the physics rate.
	 */
	CircularQueue circleQueue = new CircularQueue(100);

	public static int fps;
	/**
	 * Frames per second the physics step assumes; world.step uses 1 / expectFps and the flipper
	 * motor speeds scale with it.
	 */
	float expectFps = 0;

	private TextureRegion christmasTopBackgroundTextureRegion,
			ChristmasManTextureRegion, christmasRingTextureRegion,
			dynmic_ball_textureRegion, christmasLeftTriangleTextureRegion,
			christmasRightTriangleTextureRegion, christmasCircleTextureRegion,
			christmasCircleEffectTextureRegion, christmasGreenLampTextureRegion,
			christmasTreeTextureRegion, christmasTreeEffectTextureRegion,
			channelGreenLampTextureRegion, channelYellowLampTextureRegion,
			christmasShoeTextureRegion, christmasArrowTextureRegion,
			houseBottomTextureRegion, houseTopTextureRegion,
			christmasSpringTextureRegion, christmasChannelLampTextureRegion,
			christmasChannelTextureRegion, christmasGiftTextureRegion,
			christmasScoresTextureRegion, houseLampTextureRegion,
			christmasHighScoresFontTextureRegion, houseSmallTopTextureRegion,
			houseSmallBottomTextureRegion, houseOuterLampTextureRegion;

	private int TOTAL_HOUSE_TOP_SHOW_FRAME = 30;
	/**
	 * Starts at 30, meaning the house roof is fully opaque; DrawHouseTop counts it down to 0 while
	 * the ball is inside the house.
	 */
	private int current_house_top_show_frame = TOTAL_HOUSE_TOP_SHOW_FRAME;

	/**
	 * Gifts spawned by AddGift and drawn by DrawGift until each reports completion; InitGameStatus
	 * empties it.
	 */
	public static Vector<GiftObject> giftDeque;
	public static boolean from_center_to_outer = false;


	private NumberClass scores_class = null;

	/**
	 * True when preferences show the help overlay was seen before, in which case the overlay is
	 * never drawn and the help state ends at once.
	 */
	private boolean is_used = false;

	private boolean isStaying = false;
	/**
	 * The Christmas figure cycles wait, move, stay, move back; isDelaying starts true so a new
	 * table begins with the two-second wait.
	 */
	private boolean isDelaying = true;

	/**
	 * Both are milliseconds summed from frame deltas, for the one-second stay and the two-second
	 * wait.
	 */
	private long christmasManAllStayTime = 0;
	private long delayTime = 0;

	private boolean isUp = false, isDown = false;

	/**
	 * Frame counter 0 to 109 of the channel lamp chase drawn by DrawChristmasChannelLamp.
	 */
	private int currentChannelFlashTimes = 0;

	/**
	 * Set by any touch-up in GAME_HELP; CheckGameHelpStatus then starts the game.
	 */
	private boolean is_help_touch_up = true;

	/**
	 * Draw positions for the launch arrow; each entry pairs with angle[] at the same index in
	 * DrawArraw.
	 */
	private final PointF position[];


	/**
	 * Builds only state that needs no world or textures; the Box2D world, bodies, textures and
	 * panels come from the Create* and Load* methods called later.
	 */
	public ChristmasGameScreen(DradeNor game) {
		this.game = game;
		game_status = GAME_HELP;

		// Box2D never lets two fixtures with the same negative groupIndex collide, so with -1 the
		// ball passes through the two channel chains that also use this filter.
		filter = new Filter();
		filter.groupIndex = -1;

		// Group -2 is shared by the flippers, their anchor circles and the connecting loops, so
		// these parts never collide with one another while the ball still hits them.
		filter1 = new Filter();
		filter1.groupIndex = -2;

		christmasManAllStayTime = 0;
		delayTime = 0;

		isStaying = false;
		isDelaying = true;

		isUp = false;
		isDown = false;

		isRingFirstShow = true;
		beginTime = 0;
		top_circle_first = 0;
		top_circle_second = 0;

		from_center_to_outer = false;

		beginFirstTranslate = true;

		channel_first_lamp_flash_times = 0;
		channel_second_lamp_flash_times = 0;
		channel_third_lamp_flash_times = 0;
		channel_fouth_lamp_flash_times = 0;

		christmasChannelLampHasComplete = true;

		giftDeque = new Vector<GiftObject>();
		// Five arrow positions, one for each angle in angle[]; DrawArraw uses the current index
		// into both arrays.
		position = new PointF[] { new PointF(18.4f, 18.1f),
				new PointF(17.65f, 16.8f), new PointF(17.48f, 15.65f),
				new PointF(18.06f, 14.38f), new PointF(19.0f, 13.4f) };


	}

	/**
	 * Needs LoadAllRectangle first, since the high-score and leave panels store the rectangle
	 * fields at this moment and would otherwise receive null.
	 */
	public void InitChristmasGameScreen() {
		total_scores = 0;
		CreatePauseScreen();
		CreateHighScoresScreen();
		CreateMenuLeaveScreen();
		CreateRateScreen();

	}

	/**
	 * Button rectangles are placed relative to the panel's x of 1.5, so the restart button starts
	 * at 1.5 + 4.3 = 5.8; the panel begins at x -22.5, off screen to the left, and slides in when
	 * its step is set.
	 */
	public void CreatePauseScreen() {
		pauseGameScreen = new PauseGameScreen();
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f, 9.1f, 20.8f,
				20.7f));
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen
				.GetPauseRectangle().x + 4.3f, 19.7f, 12.7f, 3.9f));
		pauseGameScreen
				.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen
						.GetPauseRectangle().x + 4.3f, 15.4f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen
				.GetPauseRectangle().x + 4.3f, 24f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen
				.GetPauseRectangle().x + 4.3f, 11.1f, 12.7f, 3.9f));
		pauseGameScreen
				.SetPauseContinueRectangle(new Rectangle(pauseGameScreen
						.GetPauseRectangle().x + 18.7f, 28, 3.4f, 3.4f));
		pauseGameScreen.SetDoneFlag(false);
		pauseGameScreen.SetBeginPositionX(-22.5f);
	}

	/**
	 * The rectangles passed here may be swapped later by DrawHighScoresScene, depending on whether
	 * the panel was opened from pause or after game over.
	 */
	public void CreateHighScoresScreen() {
		highscoresGameScreen = new HighScoresGameScreen();
		highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		highscoresGameScreen.SetBeginPositionX(-22.5f);
	}

	/**
	 * Every slide-in panel starts off screen with its done flag false, so its buttons ignore
	 * touches until it has moved fully into view.
	 */
	public void CreateMenuLeaveScreen() {
		menuLeaveScreen = new MenuLeaveScreen();
		menuLeaveScreen
				.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		menuLeaveScreen
				.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(-22.5f);
	}

	/**
	 * The rate panel has no rectangles set here; its button rectangles are read directly from
	 * rateScreen in UpdateGameHighScoresInTouchDown.
	 */
	public void CreateRateScreen() {
		rateScreen = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
	}

	/**
	 * Source rectangles are in atlas pixels; draw calls later divide by 20 pixels per world unit,
	 * so a 480 by 800 region fills the 24 by 40 view.
	 */
	public void LoadAllTexture() {
		game_help_texture = new Texture(Gdx.files.internal("game_help.png"));
		game_help_texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		game_help_textureRegion = new TextureRegion(game_help_texture, 0, 0,
				480, 800);

		christmasBackgroundTexture = new Texture(
				Gdx.files.internal("christmas_background.jpg"));
		christmasBackgroundTexture.setFilter(TextureFilter.Linear,
				TextureFilter.Linear);
		christmasBackgroundTexture.setFilter(TextureFilter.Linear,
				TextureFilter.Linear);
		christmasBackgroundTextureRegion = new TextureRegion(
				christmasBackgroundTexture, 0, 0, 480, 800);

		// A second atlas image holds the top overlay and every sprite cut out below; all regions
		// from here to houseOuterLampTextureRegion share this one texture.
		christmasBackgorund = new Texture(
				Gdx.files.internal("christmas_background.png"));
		christmasBackgorund.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		christmasBackgorund.setFilter(TextureFilter.Linear,
				TextureFilter.Linear);

		christmasTopBackgroundTextureRegion = new TextureRegion(
				christmasBackgorund, 2, 2, 480, 800);

		ChristmasManTextureRegion = new TextureRegion(christmasBackgorund, 645,
				285, 61, 56);

		christmasRingTextureRegion = new TextureRegion(christmasBackgorund,
				372, 804, 109, 115);

		dynmic_ball_textureRegion = new TextureRegion(christmasBackgorund, 531,
				285, 64, 64);

		christmasLeftTriangleTextureRegion = new TextureRegion(
				christmasBackgorund, 174, 804, 97, 161);

		christmasRightTriangleTextureRegion = new TextureRegion(
				christmasBackgorund, 273, 804, 97, 161);

		christmasCircleTextureRegion = new TextureRegion(christmasBackgorund,
				950, 176, 68, 68);

		christmasCircleEffectTextureRegion = new TextureRegion(
				christmasBackgorund, 880, 176, 68, 68);

		christmasGreenLampTextureRegion = new TextureRegion(
				christmasBackgorund, 880, 246, 28, 35);

		christmasTreeTextureRegion = new TextureRegion(christmasBackgorund,
				372, 921, 65, 87);

		christmasTreeEffectTextureRegion = new TextureRegion(christmasBackgorund,
				880, 2, 65, 87);

		channelGreenLampTextureRegion = new TextureRegion(christmasBackgorund,
				712, 253, 28, 28);

		channelYellowLampTextureRegion = new TextureRegion(christmasBackgorund,
				950, 246, 33, 31);

		christmasShoeTextureRegion = new TextureRegion(christmasBackgorund, 174,
				967, 46, 55);

		christmasArrowTextureRegion = new TextureRegion(christmasBackgorund,
				222, 967, 40, 40);

		houseBottomTextureRegion = new TextureRegion(christmasBackgorund, 484,
				2, 226, 281);

		houseTopTextureRegion = new TextureRegion(christmasBackgorund, 712, 2,
				166, 249);

		christmasSpringTextureRegion = new TextureRegion(christmasBackgorund,
				439, 921, 24, 81);

		christmasChannelLampTextureRegion = new TextureRegion(christmasBackgorund,
				597, 285, 46, 61);

		christmasChannelTextureRegion = new TextureRegion(christmasBackgorund,
				880, 91, 127, 83);

		christmasGiftTextureRegion = new TextureRegion(christmasBackgorund, 947,
				2, 72, 76);

		christmasScoresTextureRegion = new TextureRegion(christmasBackgorund,
				797, 285, 117, 41);

		houseLampTextureRegion = new TextureRegion(christmasBackgorund, 484,
				285, 45, 65);

		// Needs christmasBackgorund to be loaded first, because the digit glyphs are cut from it.
		CreateIntegerToLetterMap();

		christmasHighScoresFontTextureRegion = new TextureRegion(
				christmasBackgorund, 489, 400, 122, 22);

		leftFlipperTextureRegion = new TextureRegion(christmasBackgorund, 273,
				967, 87, 53);

		rightFlipperTextureRegion = new TextureRegion(christmasBackgorund, 708,
				285, 87, 53);

		houseSmallBottomTextureRegion = new TextureRegion(christmasBackgorund,
				742, 253, 37, 24);

		houseSmallTopTextureRegion = new TextureRegion(christmasBackgorund, 910,
				246, 17, 28);

		houseOuterLampTextureRegion = new TextureRegion(christmasBackgorund, 2,
				804, 170, 210);

		// Help is shown only on the first run: if the key is missing it is written now and the
		// overlay appears; on later runs is_used skips it.
		sharedPreferences = DradeNorActivity.current_activity
				.getSharedPreferences("pinball_game_count",
						Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		if (sharedPreferences.contains("help_used_times")) {
			is_help_touch_up = true;
			is_used = true;
		} else {
			editor.putInt("help_used_times", 1);
			editor.commit();
			is_used = false;
			is_help_touch_up = false;
		}

	}

	/**
	 * The digit glyphs sit side by side on atlas row y 361 with height 27, and each x is the
	 * previous x plus the previous width: '1' at 489 width 12, '2' at 501, and '0' at 627 width
	 * 16. numbers[] and letters[] are paired by index, so the order of both arrays must match.
	 */
	public void CreateIntegerToLetterMap() {
		scores_class = new NumberClass();
		int numbers[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 0 };
		Letter letters[] = {
				new Letter(489, 361, 12, 27, new TextureRegion(
						christmasBackgorund, 489, 361, 12, 27)),
				new Letter(489 + 12, 361, 15, 27, new TextureRegion(
						christmasBackgorund, 489 + 12, 361, 15, 27)),
				new Letter(489 + 12 + 15, 361, 16, 27, new TextureRegion(
						christmasBackgorund, 489 + 12 + 15, 361, 16, 27)),
				new Letter(489 + 12 + 15 + 16, 361, 17, 27, new TextureRegion(
						christmasBackgorund, 489 + 12 + 15 + 16, 361, 17, 27)),
				new Letter(489 + 12 + 15 + 16 + 17, 361, 16, 27,
						new TextureRegion(christmasBackgorund, 489 + 12 + 15
								+ 16 + 17, 361, 16, 27)),
				new Letter(489 + 12 + 15 + 16 + 17 + 16, 361, 16, 27,
						new TextureRegion(christmasBackgorund, 489 + 12 + 15
								+ 16 + 17 + 16, 361, 16, 27)),
				new Letter(489 + 12 + 15 + 16 + 17 + 16 + 16, 361, 14, 27,
						new TextureRegion(christmasBackgorund, 489 + 12 + 15
								+ 16 + 17 + 16 + 16, 361, 14, 27)),
				new Letter(489 + 12 + 15 + 16 + 17 + 16 + 16 + 14, 361, 16, 27,
						new TextureRegion(christmasBackgorund, 489 + 12 + 15
								+ 16 + 17 + 16 + 16 + 14, 361, 16, 27)),
				new Letter(489 + 12 + 15 + 16 + 17 + 16 + 16 + 14 + 16, 361,
						16, 27, new TextureRegion(christmasBackgorund, 489 + 12
								+ 15 + 16 + 17 + 16 + 16 + 14 + 16, 361, 16, 27)),
				new Letter(489 + 12 + 15 + 16 + 17 + 16 + 16 + 14 + 16 + 16,
						361, 16, 27, new TextureRegion(christmasBackgorund, 489
								+ 12 + 15 + 16 + 17 + 16 + 16 + 14 + 16 + 16,
								361, 16, 27)), };
		scores_class.SetIntegerToLetterMap(numbers, letters);
	}

	/**
	 * Needs CreateCamera first; the projection makes every draw call use world units instead of
	 * pixels.
	 */
	public void CreateSpriteBatch() {
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
	}

	/**
	 * Must follow CreateWorld. The order only matters for methods that read earlier bodies:
	 * SetBodyAction at the end needs the wall and the house bodies, and it leaves the house closed
	 * with the outer wall active.
	 */
	public void CreateAllBodies() {
		CreateSpringBottom();
		CreateWall();
		CreateSpring();
		CreateDynmicBall();
		CreateBeginSensor();
		CreateRightTopWall();
		CreateChannel();
		CreateChristmasMan();
		CreateChristmasManSensor();
		CreateConnectFlipper();
		CreateBottomTriglePlate();
		CreateRightTopChannel();
		CreateBottomFlipper();
		CreateMiddleThreeGreenLamp();
		CreateRing();
		CreateTopTwoCircle();
		CreateChristmasTree();
		CreateChannelBottomLamp();
		CreateChannelTopLamp();
		CreateChristmasShoe();
		CreateArrawSensor();
		CreateHouse();
		CreateHouseChannel();
		CreateHouseLamp();
		CreateHouseEnterSensor();
		CreateHouseLeaveSensor();
		CreateSensor();
		SetBodyAction(false);
		ChristmasContactListener.enter_house_flag = false;
	}

	/**
	 * A four-point chain around the plunger lane, x 22.16 to 23.44 and y 6.36 to 13.4; zero
	 * friction lets the plunger slide along its walls without sticking.
	 */
	public void CreateSpringBottom() {
		Vector2 position_vector2[] = {new Vector2(22.16f, 13.4f), new Vector2(22.16f, 6.36f), new Vector2(23.44f, 6.36f), new Vector2(23.44f, 13.4f)};
		Body body  = Box2DFactory.createChain(world,position_vector2, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, true, 100995);
		((Fixture)body.getFixtureList().get(0)).setFriction(0.0f);
	}

	/**
	 * Passing true opens the house by enabling its seven bodies and disabling the outer wall;
	 * false does the reverse. Inactive bodies take no part in collisions, so exactly one of the
	 * two layouts affects the ball.
	 */
	public void SetBodyAction(boolean is_active) {
		house_left.setActive(is_active);
		house_right.setActive(is_active);
		house_channel_top.setActive(is_active);
		house_channel_bottom.setActive(is_active);

		house_first.setActive(is_active);
		house_second.setActive(is_active);
		house_third.setActive(is_active);

		wall.setActive(!is_active);
	}

	/**
	 * Key 0 holds the ball's drawing element; it is removed before a fresh one is stored so a
	 * relaunched ball starts with new element state.
	 */
	public void CreateDynmicBall() {

		if (BodyToElementsMap.christmas_body_to_elements.containsKey(0)) {
			BallElements r = (BallElements) BodyToElementsMap.christmas_body_to_elements
					.get(0);
			BodyToElementsMap.christmas_body_to_elements.remove(0);
		}

		// New balls appear at (22.2, 17.0), inside the plunger lane, with zero velocity.
		dynmic_circle_ball = Box2DFactory.createCircle(world, 22.2f, 17.0f,
				0.55f, 0, 0, 0.1f, false, 0);
		Array<Fixture> list_fixture = dynmic_circle_ball.getFixtureList();
		Fixture fixture = list_fixture.get(0);
		// Group -1 lets the ball pass through both channel chains, which share this filter.
		fixture.setFilterData(filter);
		// Bullet mode gives the ball continuous collision so fast shots do not tunnel through thin
		// chains and flippers.
		dynmic_circle_ball.setBullet(true); 
		dynmic_circle_ball.setLinearVelocity(0f, 0f);
		
		
		BallElements r3 = new BallElements(0.5f);
		BodyToElementsMap.christmas_body_to_elements.put(0, r3);
	}

	/**
	 * Both bodies lie on the segment from (21.65, 20.2) to (22.3, 22.5) at the lane exit; the
	 * sensor detects the ball leaving, and the solid copy is enabled afterwards to close the lane
	 * behind it.
	 */
	public void CreateBeginSensor() {
		Vector2 position_vector2[] = { new Vector2(21.65f, 20.2f),
				new Vector2(22.3f, 22.5f) };
		begin_body = Box2DFactory.createChain(world, position_vector2, 0.0f,
				0.0f, 0.0f, 0.0f, 0.1f, true, 280);
		Array<Fixture> list_fixture = begin_body.getFixtureList();
		Fixture fixture = list_fixture.get(0);
		fixture.setSensor(true);

		Vector2 position_vector3[] = { new Vector2(21.65f, 20.2f),
				new Vector2(22.3f, 22.5f) };
		right_body = Box2DFactory.createChain(world, position_vector3, 0.0f,
				0.0f, 0.0f, 0.0f, 0.1f, true, 281);
		right_body.setActive(false);

		// This entry goes into coin_body_to_elements under key 127, not into the Christmas table
		// map used elsewhere in this class.
		LineElements r1 = new LineElements(0, 190);
		BodyToElementsMap.coin_body_to_elements.put(127, r1);
	}

	public void CreateRightTopWall() {
		Box2DFactory.createLoop(world, ChristmasScreenConfiguration.right_top_wall_position_vector2, 0.0f,
				0.0f, 0.0f, 0.0f, 0.05f, true, 255);

	}

	/**
	 * Both chains get filter group -1, the same as the ball, so Box2D skips collisions between
	 * them and the ball.
	 */
	public void CreateChannel() {
		top_channel_body = Box2DFactory.createChain(world,
				ChristmasScreenConfiguration.top_channel_position_vector2, 0.0f, 0.0f, 50000.0f, 0.0f, 5.0f,
				true, 258);
		bottom_channel_body = Box2DFactory.createChain(world,
				ChristmasScreenConfiguration.bottom_channel_position_vector2, 0.0f, 0.0f, 50000.0f, 0.0f,
				5.0f, true, 258);

		Array<Fixture> list_fixture = top_channel_body.getFixtureList();
		Fixture fixture = list_fixture.get(0);
		fixture.setFilterData(filter);

		list_fixture = bottom_channel_body.getFixtureList();
		fixture = list_fixture.get(0);
		fixture.setFilterData(filter);
	}

	/**
	 * Starts at (17.45, 26.6); CheckChristmasMan switches it between static and dynamic to move it
	 * along its path, and bullet mode keeps fast contacts reliable.
	 */
	public void CreateChristmasMan() {
		christmas_man_body = Box2DFactory.createCircle(world, 17.45f, 26.6f,
				0.48f, 0.0f, 0.0f, 5.0f, false, 260);
		christmas_man_body.setBullet(true);
	}

	/**
	 * Two sensor segments mark the ends of the figure's path, one near (17.4, 27.5) to (18.2,
	 * 27.0) and one on x 12.5 from y 23.0 to 24.3; being sensors they report contact without
	 * blocking.
	 */
	public void CreateChristmasManSensor() {
		Vector2 christmasma_sensor_first[] = { new Vector2(17.4f, 27.5f),
				new Vector2(18.2f, 27.0f) };
		christmas_man_begin_sensor = Box2DFactory.createChain(world,
				christmasma_sensor_first, 0.0f, 0.0f, 0.0f, 0.0f, 0.1f, true,
				261);
		Fixture christmas_first_fixture = christmas_man_begin_sensor
				.getFixtureList().get(0);
		christmas_first_fixture.setSensor(true);

		Vector2 christmasma_sensor_second[] = { new Vector2(12.5f, 23.0f),
				new Vector2(12.5f, 24.3f) };
		christmas_man_end_sensor = Box2DFactory.createChain(world,
				christmasma_sensor_second, 0.0f, 0.0f, 0.0f, 0.0f, 0.1f, true,
				262);
		Fixture christmas_second_fixture = christmas_man_end_sensor
				.getFixtureList().get(0);
		christmas_second_fixture.setSensor(true);
	}

	/**
	 * Short sensor segment from (10.2, 19.8) to (10.6, 19.9) at the house entrance.
	 */
	public void CreateHouseEnterSensor() {
		Vector2 house_enter_vector2[] = { new Vector2(10.2f, 19.8f),
				new Vector2(10.6f, 19.9f) };
		house_enter_body = Box2DFactory.createChain(world, house_enter_vector2,
				0, 0, 0, 0, 0.1f, true, 300);
		Fixture fixture = house_enter_body.getFixtureList().get(0);
		fixture.setSensor(true);
	}

	/**
	 * Sensor segment at y 11.8 from x 3.5 to 4.5, below the house.
	 */
	public void CreateHouseLeaveSensor() {
		Vector2 house_leave_vector2[] = { new Vector2(3.5f, 11.8f),
				new Vector2(4.5f, 11.8f) };
		house_leave_body = Box2DFactory.createChain(world, house_leave_vector2,
				0, 0, 0, 0, 0.1f, true, 301);
		Fixture fixture = house_leave_body.getFixtureList().get(0);
		fixture.setSensor(true);
	}

	/**
	 * Seven sensor segments with ids 302 to 308 crossing the table; none of them blocks the ball.
	 * CheckSensor reacts to seven listener flags, each of which closes the house.
	 */
	public void CreateSensor() {
		
		Vector2 middle_sensor_vector2_to_outer[] = { new Vector2(12.0f, 0.0f),
				new Vector2(12.0f, 40.0f) };
		Body middle_sensor_vector2_to_outer_sensor = Box2DFactory.createChain(
				world, middle_sensor_vector2_to_outer, 0, 0, 0, 0, 0.1f, true,
				302);
		Fixture fixture = middle_sensor_vector2_to_outer_sensor.getFixtureList().get(0);
		fixture.setSensor(true);

		Vector2 left_top_middle_sensor_vector2_to_outer[] = {
				new Vector2(0.0f, 10.0f), new Vector2(24.0f, 10.0f) };
		Body left_top_top_middle_sensor_vector2_to_outer_sensor = Box2DFactory
				.createChain(world, left_top_middle_sensor_vector2_to_outer, 0,
						0, 0, 0, 0.1f, true, 303);
		fixture = left_top_top_middle_sensor_vector2_to_outer_sensor
				.getFixtureList().get(0);
		fixture.setSensor(true);

		Vector2 first_middle_sensor_vector2_to_outer[] = {
				new Vector2(0.2f, 0.0f), new Vector2(0.2f, 40.0f) };
		Body first_middle_top_middle_sensor_vector2_to_inner_sensor = Box2DFactory
				.createChain(world, first_middle_sensor_vector2_to_outer, 0, 0,
						0, 0, 0.1f, true, 304);
		fixture = first_middle_top_middle_sensor_vector2_to_inner_sensor
				.getFixtureList().get(0);
		fixture.setSensor(true);

		Vector2 second_middle_sensor_vector2_to_inner[] = {
				new Vector2(9.5f, 24.0f), new Vector2(11.5f, 20.0f) };
		Body second_middle_sensor_vector2_to_inner_sensor = Box2DFactory
				.createChain(world, second_middle_sensor_vector2_to_inner, 0, 0,
						0, 0, 0.1f, true, 305);
		fixture = second_middle_sensor_vector2_to_inner_sensor.getFixtureList()
				.get(0);
		fixture.setSensor(true);

		Vector2 third_middle_sensor_vector2_to_inner[] = {
				new Vector2(6.5f, 25.3f), new Vector2(9.5f, 24.0f) };
		Body third_middle_sensor_vector2_to_inner_sensor = Box2DFactory
				.createChain(world, third_middle_sensor_vector2_to_inner, 0, 0,
						0, 0, 0.1f, true, 306);
		fixture = third_middle_sensor_vector2_to_inner_sensor.getFixtureList()
				.get(0);
		fixture.setSensor(true);

		Vector2 fouth_middle_sensor_vector2_to_inner[] = {
				new Vector2(6.5f, 23.3f), new Vector2(12.0f, 15.0f) };
		Body fouth_middle_sensor_vector2_to_inner_sensor = Box2DFactory
				.createChain(world, fouth_middle_sensor_vector2_to_inner, 0, 0,
						0, 0, 0.1f, true, 307);
		fixture = fouth_middle_sensor_vector2_to_inner_sensor.getFixtureList()
				.get(0);
		fixture.setSensor(true);

		Vector2 fiveth_middle_sensor_vector2_to_inner[] = {
				new Vector2(4.5f, 33.3f), new Vector2(6.5f, 25.3f) };
		Body fiveth_middle_sensor_vector2_to_inner_sensor = Box2DFactory
				.createChain(world, fiveth_middle_sensor_vector2_to_inner, 0, 0,
						0, 0, 0.1f, true, 308);
		fixture = fiveth_middle_sensor_vector2_to_inner_sensor
				.getFixtureList().get(0);
		fixture.setSensor(true);
	}

	/**
	 * Both loops use group -2 like the flippers and their anchors, so these parts never push
	 * against one another.
	 */
	public void CreateConnectFlipper() {
		Body left_flipper = Box2DFactory.createLoop(world,
				ChristmasScreenConfiguration.left_connect_flipper_position_vector2, 0.0f, 0.0f, 0.0f, 0.0f,
				1.0f, true, 263);
		Array<Fixture> list_fixture = left_flipper.getFixtureList();
		Fixture fixture = list_fixture.get(0);
		fixture.setFilterData(filter1);

		Body right_flipper = Box2DFactory.createLoop(world,
				ChristmasScreenConfiguration.right_connect_flipper_position_vector2, 0.0f, 0.0f, 0.0f, 0.0f,
				1.0f, true, 264);
		list_fixture = right_flipper.getFixtureList();
		fixture = list_fixture.get(0);
		fixture.setFilterData(filter1);
	}

	/**
	 * Two solid triangle plates beside the flippers and two line chains along their edges; the
	 * line chains get LineElements at keys 267 and 268 to match their ids.
	 */
	public void CreateBottomTriglePlate() {
		Box2DFactory.createPloygon(world, ChristmasScreenConfiguration.bottom_left_trigle_position_vector2,
				0f, 0f, 0.0f, 0.0f, 1.0f, true, 265);
		Box2DFactory.createPloygon(world, ChristmasScreenConfiguration.bottom_right_trigle_position_vector2,
				0f, 0f, 0.0f, 0.0f, 1.0f, true, 266);
		Box2DFactory.createChain(world, ChristmasScreenConfiguration.bottom_left_line_position_vector2,
				0f, 0f, 0.5f, 0.8f, 1.0f, true, 267);
		Box2DFactory.createChain(world, ChristmasScreenConfiguration.bottom_right_line_position_vector2,
				0f, 0f, 0.5f, 0.8f, 1.0f, true, 268);
		
		LineElements r = new LineElements(100,10000);
		BodyToElementsMap.christmas_body_to_elements.put(267, r);
		
		LineElements r1 = new LineElements(100,10001);
		BodyToElementsMap.christmas_body_to_elements.put(268, r1);
	}

	public void CreateRightTopChannel() {
		Box2DFactory.createChain(world, ChristmasScreenConfiguration.right_top_channel_position_vector2,
				0f, 0f, 0.0f, 0.0f, 0.1f, true, 269);
	}

	/**
	 * Each polygon's LampElements entry, stored under the body id, keeps the flash counters used
	 * by DrawLampTexture and DrawAllLampTexture.
	 */
	public void CreateMiddleThreeGreenLamp() {
		Box2DFactory.createPloygon(world,
				ChristmasScreenConfiguration.middle_green_lamp_first_position_vector2, 0f, 0f, 0.0f, 0.0f,
				1.0f, true, 272);
		
		LampElements lampElement = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(272, lampElement);
		
		Box2DFactory.createPloygon(world,
				ChristmasScreenConfiguration.middle_green_lamp_second_position_vector2, 0f, 0f, 0.0f, 0.0f,
				1.0f, true, 273);
		
		LampElements lampElement1 = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(273, lampElement1);

		Box2DFactory.createPloygon(world,
				ChristmasScreenConfiguration.middle_green_lamp_third_position_vector2, 0f, 0f, 0.0f, 0.0f,
				1.0f, true, 274);
		
		LampElements lampElement2 = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(274, lampElement2);
	}

	public void CreateRing() {
		Box2DFactory.createChain(world, ChristmasScreenConfiguration.ring_position_vector2, 0f, 0f, 0.0f,
				0.0f, 0.1f, true, 275);
	}

	/**
	 * Two round bumpers of radius 1.3 at y 29.1, centred on x 7.65 and 13.2; DrawTopTwoCircle
	 * draws their sprites.
	 */
	public void CreateTopTwoCircle() {
		Box2DFactory.createCircle(world, 7.65f, 29.1f, 1.3f, 0.0f, 0.9f, 1.0f,
				true, 282);
		Box2DFactory.createCircle(world, 13.2f, 29.1f, 1.3f, 0.0f, 0.9f, 1.0f,
				true, 283);
	}

	public void CreateChristmasTree() {
		Box2DFactory.createCircle(world, 10.5f, 25.8f, 1.3f, 0.0f, 0.6f, 1.0f,
				true, 276);
	}

	/**
	 * Four sensor segments along the lower side of the channel, ids 284 to 287; each gets a
	 * LampElements under the same key, which DrawChannelLamps reads back.
	 */
	public void CreateChannelBottomLamp() {
		Vector2 bottom_lamp_vector2_to_outer[] = { new Vector2(18.6f, 32.3f),
				new Vector2(19.7f, 32.9f) };
		Body bottom_lamp_vector2_to_outer_sensor = Box2DFactory.createChain(
				world, bottom_lamp_vector2_to_outer, 0, 0, 0, 0, 0.1f, true,
				284);
		Fixture fixture = bottom_lamp_vector2_to_outer_sensor
				.getFixtureList().get(0);
		fixture.setSensor(true);
		
		LampElements r = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(284, r);

		Vector2 bottom_middle_first_vector2_to_left_inner[] = {
				new Vector2(16.6f, 34.0f), new Vector2(17.4f, 35.3f) };
		Body bottom_middle_first_top_middle_sensor_vector2_to_inner_sensor = Box2DFactory
				.createChain(world, bottom_middle_first_vector2_to_left_inner,
						0, 0, 0, 0, 0.1f, true, 285);
		fixture = bottom_middle_first_top_middle_sensor_vector2_to_inner_sensor
				.getFixtureList().get(0);
		fixture.setSensor(true);
		
		LampElements r1 = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(285, r1);

		Vector2 bottom_middle_second_vector2_to_right_inner[] = {
				new Vector2(14.1f, 35.0f), new Vector2(14.2f, 36.5f) };
		Body bottom_middle_second_vector2_to_right_inner_sensor = Box2DFactory
				.createChain(world, bottom_middle_second_vector2_to_right_inner, 0, 0,
						0, 0, 0.1f, true, 286);
		fixture = bottom_middle_second_vector2_to_right_inner_sensor
				.getFixtureList().get(0);
		fixture.setSensor(true);

		LampElements r2 = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(286, r2);
		
		Vector2 right_bottom_vector2_to_left_inner[] = {
				new Vector2(10.3f, 35.1f), new Vector2(10.3f, 36.5f) };
		Body right_bottom_vector2_to_left_inner_sensor = Box2DFactory
				.createChain(world, right_bottom_vector2_to_left_inner, 0, 0,
						0, 0, 0.1f, true, 287);
		fixture = right_bottom_vector2_to_left_inner_sensor.getFixtureList()
				.get(0);
		fixture.setSensor(true);
		
		LampElements r3 = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(287, r3);
	}

	/**
	 * Three sensor segments along the upper side of the channel, ids 288 to 290, each paired with
	 * a LampElements used by DrawChannelTopLamps.
	 */
	public void CreateChannelTopLamp() {
		Vector2 left_top_lamp_vector2_to_right_inner[] = {
				new Vector2(18.6f, 35.0f), new Vector2(19.2f, 36.3f) };
		Body left_top_lamp_vector2_to_right_inner_sensor = Box2DFactory
				.createChain(world, left_top_lamp_vector2_to_right_inner, 0, 0,
						0, 0, 0.1f, true, 288);
		Fixture fixture = left_top_lamp_vector2_to_right_inner_sensor
				.getFixtureList().get(0);
		fixture.setSensor(true);
		
		LampElements r = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(288, r);

		Vector2 right_top_second_vector2_to_left_inner[] = {
				new Vector2(16.2f, 36.3f), new Vector2(16.3f, 37.6f) };
		Body right_top_second_vector2_to_left_inner_sensor = Box2DFactory
				.createChain(world, right_top_second_vector2_to_left_inner, 0,
						0, 0, 0, 0.1f, true, 289);
		fixture = right_top_second_vector2_to_left_inner_sensor
				.getFixtureList().get(0);
		fixture.setSensor(true);
		
		LampElements r1 = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(289, r1);

		Vector2 right_top_third_vector2_to_right_inner[] = {
				new Vector2(13.1f, 36.9f), new Vector2(13.1f, 38.3f) };
		Body right_top_third_vector2_to_right_inner_sensor = Box2DFactory
				.createChain(world, right_top_third_vector2_to_right_inner, 0,
						0, 0, 0, 0.1f, true, 290);
		fixture = right_top_third_vector2_to_right_inner_sensor
				.getFixtureList().get(0);
		fixture.setSensor(true);

		LampElements r2 = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(290, r2);
	}

	/**
	 * Sensor segment from (19.0, 14.3) to (20.6, 17.8) beside the arrow.
	 */
	public void CreateArrawSensor() {
		Vector2 arrow_sensor_vector2_to_right_inner[] = {
				new Vector2(19.0f, 14.3f), new Vector2(20.6f, 17.8f) };
		Body arrow_sensor_vector2_to_right_inner_sensor = Box2DFactory
				.createChain(world, arrow_sensor_vector2_to_right_inner, 0, 0,
						0, 0, 0.1f, true, 292);
		Fixture fixture = arrow_sensor_vector2_to_right_inner_sensor
				.getFixtureList().get(0);
		fixture.setSensor(true);
	}

	/**
	 * Together with the house channel and lamp bodies, these are the seven bodies SetBodyAction
	 * turns on while the ball is inside the house.
	 */
	public void CreateHouse() {
		house_left = Box2DFactory.createChain(world,
				ChristmasScreenConfiguration.christmas_house_left_position_vector2, 0f, 0f, 0.0f, 0.0f,
				0.1F, true, 293);
		house_right = Box2DFactory.createChain(world,
				ChristmasScreenConfiguration.christmas_house_right_position_vector2, 0f, 0f, 0.0f, 0.0f,
				0.1F, true, 294);
	}

	public void CreateHouseChannel() {
		house_channel_top = Box2DFactory.createChain(world,
				ChristmasScreenConfiguration.house_channel_top_position_vector2, 0f, 0f, 0.0f, 0.0f, 0.1F,
				true, 295);
		house_channel_bottom = Box2DFactory.createChain(world,
				ChristmasScreenConfiguration.house_channel_bottom_position_vector2, 0f, 0f, 0.0f, 0.0f,
				0.1F, true, 296);
	}
	
	/**
	 * Three round house bumpers; they stay inactive until SetBodyAction(true).
	 */
	public void CreateHouseLamp() {
		house_first = Box2DFactory.createCircle(world, 2.2f, 18.05f ,0.5f, 0f, 1f, 1.1f, true, 297);
		house_second = Box2DFactory.createCircle(world, 5.04f, 18.05f ,0.5f, 0f, 1f, 1.1f, true, 298);
		house_third = Box2DFactory.createCircle(world, 3.8f, 15.75f ,0.6f, 0f, 1.8f, 1.1f, true, 299);
	}
	

	public void CreateChristmasShoe() {
		Box2DFactory.createPloygon(world, ChristmasScreenConfiguration.christmas_shoe_position_vector2, 0f,
				0f, 0.0f, 0.0f, 1.0f, true, 291);
	}

	/**
	 * Each flipper turns on a revolute joint about its anchor position. SetFlipperSpeed swaps the
	 * flipper between static and dynamic: static holds it at a set pose and dynamic lets the joint
	 * motor turn it.
	 */
	public void CreateBottomFlipper() {

		// The anchor circle is offset by 0.1 from the pivot; only the joint anchor point passed to
		// initialize below sets where the flipper turns.
		bottom_left_flipperJoint_anchor = Box2DFactory.createCircle(world,
				bottom_left_flipper_anchor_pos.x - 0.1f,
				bottom_left_flipper_anchor_pos.y - 0.1f, 0.1f, 0.0f, 0.0f, 1.0f,
				true, 11);
		Array<Fixture> list_fixture = bottom_left_flipperJoint_anchor
				.getFixtureList();
		Fixture fixture = list_fixture.get(0);
		fixture.setFilterData(filter1);

		bottom_right_flipperJoint_anchor = Box2DFactory.createCircle(world,
				bottom_right_flipper_anchor_pos.x - 0.1f,
				bottom_right_flipper_anchor_pos.y - 0.1f, 0.1f, 0.0f, 0.0f,
				1.0f, true, 11);
		list_fixture = bottom_right_flipperJoint_anchor.getFixtureList();
		fixture = list_fixture.get(0);
		fixture.setFilterData(filter1);

		bottom_left_flipper = Box2DFactory.createPloygon(world,
				ChristmasScreenConfiguration.bottom_left_flipper_position_vector2,
				bottom_left_flipper_anchor_pos.x,
				bottom_left_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, true, 270);
		bottom_left_flipper.setBullet(true);

		list_fixture = bottom_left_flipper.getFixtureList();
		fixture = list_fixture.get(0);
		fixture.setFilterData(filter1);

		bottom_right_flipper = Box2DFactory.createPloygon(world,
				ChristmasScreenConfiguration.bottom_right_flipper_position_vector2,
				bottom_right_flipper_anchor_pos.x,
				bottom_right_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, true, 271);
		bottom_right_flipper.setBullet(true);

		list_fixture = bottom_right_flipper.getFixtureList();
		fixture = list_fixture.get(0);
		fixture.setFilterData(filter1);
		
		
		// Drawing elements for the two flippers, stored under the flipper ids 270 and 271 that
		// DrawBottomFlipper looks up.
		FlipperElements vector2 = new FlipperElements(5,1,3,1.5f,0.1f,0.1f,0,1);
		BodyToElementsMap.christmas_body_to_elements.put(270, vector2);
 		
		
		FlipperElements vector3 = new FlipperElements(15,1,3,1.5f,0.1f,0.1f,0,1);
		BodyToElementsMap.christmas_body_to_elements.put(271,vector3);

		// The limit keeps the left flipper between 0 and upAngle; the large maxMotorTorque lets
		// the motor speed chosen in SetFlipperSpeed win over a ball's impact.
		RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
		revoluteJointDef.enableLimit = true;
		revoluteJointDef.enableMotor = true;
		revoluteJointDef.upperAngle = upAngle;
		revoluteJointDef.lowerAngle = lowAngle;
		revoluteJointDef.maxMotorTorque = 1000000.0f;

		revoluteJointDef.initialize(bottom_left_flipperJoint_anchor, bottom_left_flipper,
				new Vector2(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y));
		bottom_left_flipper_Joint = (RevoluteJoint)world.createJoint(revoluteJointDef);
		

		// The right flipper mirrors the left: its range is -upAngle to 0, so raising it needs a
		// negative motor speed.
		RevoluteJointDef revoluteJointDef1 = new RevoluteJointDef();
		revoluteJointDef1.enableLimit = true;
		revoluteJointDef1.enableMotor = true;
		revoluteJointDef1.upperAngle = 0;
		revoluteJointDef1.lowerAngle = -upAngle;
		revoluteJointDef1.maxMotorTorque = 1000000.0f;

		revoluteJointDef1.initialize(bottom_right_flipperJoint_anchor, bottom_right_flipper, new Vector2(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y));
		bottom_right_flipper_Joint = (RevoluteJoint)world.createJoint(revoluteJointDef1);
	}

	/**
	 * Gravity of -24 on y pulls the ball down the table; the second argument lets resting bodies
	 * sleep. The contact listener installed here sets the static flags that the rest of this class
	 * reads.
	 */
	public void CreateWorld() {
		Vector2 vector = new Vector2(0f, -24f);
		world = new World(vector, true);
		world.setContactListener(new ChristmasContactListener());
	}

	/**
	 * Button positions are set relative to their panel rectangles: the high-score cancel is at
	 * (1.5 + 18.7, 7.0 + 23.2) = (20.2, 30.2), the game-over cancel at (20.2, 31.89), and the
	 * leave-panel cancel at (20.2, 25.2).
	 */
	public void LoadAllRectangle() {
		pause_button_rectangle = new Rectangle(18.3f, 36.0f, 5.7f, 4.0f);
		pipe_rectangle = new Rectangle(22.15f, 6.4f, 1.2f, 19.28f);

		highscores_rectangle = new Rectangle(1.5f, 7.0f, 20.8f, 25.0f);
		highscores_cancel_rectangle = new Rectangle(
				highscores_rectangle.x + 18.7f, highscores_rectangle.y + 23.2f,
				3.4f, 3.4f);
		highscores_restart_rectangle = new Rectangle(
				highscores_rectangle.x + 1.0f, 6.0f, 9.0f, 3.3f);
		highscores_menu_rectangle = new Rectangle(highscores_rectangle.x
				+ 11.0f, 6.0f, 9.0f, 3.3f);

		// A taller panel used only when the high scores open after game over, leaving room for the
		// restart and menu buttons at y 6.0.
		highscores_gameover_rectangle = new Rectangle(1.5f, 5.0f, 20.8f, 28.5f);
		highscores_gameover_cancel_rectangle = new Rectangle(
				highscores_rectangle.x + 18.7f, highscores_rectangle.y + 24.89f,
				3.4f, 3.4f);

		leave_screen_background_rectangle = new Rectangle(1.5f, 15.0f, 20.8f,
				12.0f);
		leave_screen_cancel_rectangle = new Rectangle(
				leave_screen_background_rectangle.x + 18.7f,
				leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
		leave_screen_confirm_rectangle = new Rectangle(
				leave_screen_background_rectangle.x + 4.0f,
				leave_screen_background_rectangle.y + 1.0f, 13.0f, 5.5f);

	}

	/**
	 * Set up in the constructor; filter carries group -1 for the ball and channels and filter1
	 * carries group -2 for the flipper parts.
	 */
	private Filter filter, filter1;

	/**
	 * Shares id 255 with the right top wall loop; this loop is the one SetBodyAction disables
	 * while the ball is in the house.
	 */
	public void CreateWall() {
		wall = Box2DFactory.createLoop(world, ChristmasScreenConfiguration.wall_position_vector2, 0.0f,
				0.0f, 0.0f, 0.0f, 1.0f, true, 255);
	}

	/**
	 * The plunger is two polygons joined by a soft distance joint, 22.5 Hz with damping ratio 0.5.
	 * UpdateSpringPosition pulls the top piece down with a force, and when the force drops to zero
	 * the joint springs it back up into the ball.
	 */
	public void CreateSpring() {
		bottom_spring = Box2DFactory.createPloygon(world,
				ChristmasScreenConfiguration.bottom_spring_position_vector2, 0f, 0.0f, 0.0f, 0.0f, 100.0f,
				false, 256);
		top_spring = Box2DFactory.createPloygon(world,
				ChristmasScreenConfiguration.top_spring_position_vector2, 0f, 0.0f, 0.0f, 0.0f, 0.4f, false,
				257);
		DistanceJointDef distanceJointDef = new DistanceJointDef();
		distanceJointDef.frequencyHz = 22.5f;
		distanceJointDef.dampingRatio = 0.5f;
		distanceJointDef.initialize(bottom_spring, top_spring,
				bottom_spring.getWorldCenter(), top_spring.getWorldCenter());
		DistanceJoint distanceJoint = (DistanceJoint) world
				.createJoint(distanceJointDef);
		
		// Holds the spring sprite's rectangle, starting at x 22.16, y 6.36; UpdateSpringPosition
		// resizes its height every frame so the drawn spring follows the plunger.
		SpringElements vector2 = new SpringElements(22.16f,6.36f,1.28f,4.0f);
		BodyToElementsMap.christmas_body_to_elements.put(256, vector2);
	}

	/**
	 * A 24 by 40 view centred on (12, 20) maps world x 0 to 24 and y 0 to 40 onto the screen,
	 * which is 20 atlas pixels per unit for the 480 by 800 backgrounds.
	 */
	public void CreateCamera() {
		camera = new OrthographicCamera(24.0f, 40.0f);
		camera.position.set(12.0f, 20.0f, 0.0f);
		camera.update();// 更新camera数据
	}

	/**
	 * Restarts a table in place: it clears every listener flag, effect counter and panel flag,
	 * rebuilds the ball and the Christmas figure, and restarts the table music. It reads the
	 * world, all panels and pauseGameScreen, so it must run after CreateAllBodies and
	 * InitChristmasGameScreen.
	 */
	public void InitGameStatus() {
		ChristmasContactListener.down_end_flag = false;
		ChristmasContactListener.up_end_flag = false;

		ChristmasContactListener.bottom_left_flag = false;
		ChristmasContactListener.bottom_right_flag = false;
		ChristmasContactListener.top_left_flag = false;
		ChristmasContactListener.top_right_flag = false;
		ChristmasContactListener.max_speed = 50;

		ChristmasContactListener.is_ring_left_to_right_flag = false;
		ChristmasContactListener.is_ring_right_to_left_flag = false;

		ChristmasContactListener.bottom_left_trigle_flag = false;
		ChristmasContactListener.bottom_right_trigle_flag = false;

		ChristmasContactListener.begin_dynmicball_flag = false;

		ChristmasContactListener.top_circle_first = false;
		ChristmasContactListener.top_circle_second = false;

		ChristmasContactListener.middle_green_first = false;
		ChristmasContactListener.middle_green_second = false;
		ChristmasContactListener.middle_green_third = false;

		ChristmasContactListener.top_red_first = false;
		ChristmasContactListener.top_red_second = false;
		ChristmasContactListener.top_red_third = false;

		ChristmasContactListener.christmas_tree = false;

		ChristmasContactListener.channel_bottom_first = false;
		ChristmasContactListener.channel_bottom_second = false;
		ChristmasContactListener.channel_bottom_third = false;
		ChristmasContactListener.channel_bottom_fouth = false;

		ChristmasContactListener.channel_top_first = false;
		ChristmasContactListener.channel_top_second = false;
		ChristmasContactListener.channel_top_third = false;

		ChristmasContactListener.christmas_shoe = false;
		ChristmasContactListener.translate_from_outer_to_inner = false;

		ChristmasContactListener.enter_house_flag = false;
		ChristmasContactListener.leave_house_flag = false;

		ChristmasContactListener.middle_sensor_leave_house_first = false;
		ChristmasContactListener.middle_sensor_leave_house_second = false;

		ChristmasContactListener.house_first_lamp = false;
		ChristmasContactListener.house_second_lamp = false;
		ChristmasContactListener.house_third_lamp = false;

		ChristmasContactListener.christmas_man = false;
		ChristmasContactListener.add_gift = false;

		// SetNextBall destroys and recreates the ball in the lane; its decrement of ball_number is
		// overwritten by the assignments that follow.
		SetNextBall();
		ball_number = 4;

		from_which_screen_to_highscores = -1;

		force = 0;
		last_force = 0;
		
		currentHouseOuterLampFlashTimes = 0;

		isRingFirstShow = true;
		beginTime = 0;

		same_position_times = 0;

		// Setting the state here means a restart from the pause or high-score panel goes straight
		// back to play without waiting on those panels' flags.
		game_status = GAME_RUNNING;
		total_scores = 0;
		giftDeque.removeAllElements();
		isStaying = false;
		isDelaying = true;

		christmasManAllStayTime = 0;
		delayTime = 0;

		isUp = false;
		isDown = false;

		currentChannelFlashTimes = 0;

		is_help_touch_up = false;

		from_center_to_outer = false;

		sleep_frame = SLEEP_FRAME;
		ball_number = BALL_NUMBER;


		from_small_to_large = true;

		currentAngleIndex = 0;
		currentStayFrameTimes = 0;

		delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
		delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;

		isLeftFlipperDown = false;
		isLeftFlipperUp = false;
		isRightFlipperDown = false;
		isRightFlipperUp = false;

		left_flipper_down_step_remain_number = 0;
		right_flipper_down_step_remain_number = 0;
		left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
		right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;

		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;

		christmasChannelLampHasComplete = true;

		beginFirstTranslate = true;
		top_circle_first = 0;
		top_circle_second = 0;

		shoe_frame = 0;
		house_first_lamp_frame = 0;
		house_second_lamp_frame = 0;
		house_third_lamp_frame = 0;

		is_option_select = false;
		is_highscores_select = false;
		is_menuleave_select = false;

		christmas_tree_count = 0;

		channel_first_lamp_flash_times = 0;
		channel_second_lamp_flash_times = 0;
		channel_third_lamp_flash_times = 0;
		channel_fouth_lamp_flash_times = 0;

		channel_top_first_lamp_flash_tiems = 0;
		channel_top_second_lamp_flash_tiems = 0;
		channel_top_third_lamp_flash_tiems = 0;

		ring_has_used_time = 0;

		pauseGameScreen.SetDoneFlag(false);
		pauseGameScreen.SetPauseCancelRegionTouchdown(false);
		pauseGameScreen.SetPauseCancelRegionTouchup(false);
		pauseGameScreen.SetPauseRestartRegionTouchdown(false);
		pauseGameScreen.SetPauseRestartRegionTouchup(false);
		pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
		pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
		pauseGameScreen.SetPauseResumeRegionTouchdown(false);
		pauseGameScreen.SetPauseResumeRegionTouchup(false);
		pauseGameScreen.SetPauseMenuRegionTouchdown(false);
		pauseGameScreen.SetPauseMenuRegionTouchup(false);
		pauseGameScreen.SetBeginPositionX(-22.5f);

		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;

		is_option_select = false;
		is_highscores_select = false;
		is_menuleave_select = false;

		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetComeFromGameOver(false);
		highscoresGameScreen.SetBeginPositionX(-22.5f);
		highscoresGameScreen.SetRestartTouchDown(false);
		highscoresGameScreen.SetMenuTouchDown(false);
		
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
		rateScreen.SetLaterButtonTouchDown(false);

		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(-22.5f);

		// The figure is rebuilt rather than moved, so it returns to its start point as a
		// static-then-dynamic body with no leftover velocity.
		world.destroyBody(christmas_man_body);
		christmas_man_body = null;
		CreateChristmasMan();

		// The music is stopped before it is played so the track restarts from the beginning.
		if (LoadGameScreen.asset_manager.isLoaded(
				SoundNameString.scene_music_fifth, Music.class)) {
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_fifth, Music.class));
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_fifth, Music.class));
		}
	}

	public void SetGameStatus(int game_status) {
		this.game_status = game_status;
	}

	/**
	 * Each frame samples the frame rate, chooses the physics rate, then runs one update and one
	 * draw for the current state between a single begin and end of the sprite batch.
	 */
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// 设置监听器(inputhandler,inputprocessor)
		Gdx.input.setInputProcessor(this);
		// Catching the back key routes it to keyDown instead of letting the platform close the
		// activity.
		Gdx.input.setCatchBackKey(true);

		fps = Gdx.graphics.getFramesPerSecond();
		if (game_status == GAME_RUNNING) {
			// Samples are taken only while running, so pause and menu frames do not pull down the
			// average.
			circleQueue.PushData(fps);
		}

		// Until 100 samples exist the current rate is rounded up to a bucket: 35 becomes 40 and 52
		// becomes 60. After that the mean of the queue is used with a floor of 23, so the physics
		// step is never longer than 1/23 of a second.
		if (circleQueue.isQueueFull() == false) {
			if (fps <= 23) {
				expectFps = 23;
			} else if (fps > 23 && fps <= 30) {
				expectFps = 30;
			} else if (fps > 30 && fps <= 40) {
				expectFps = 40;
			} else if (fps > 40 && fps <= 50) {
				expectFps = 50;
			} else {
				expectFps = 60;
			}
		} else {
			expectFps = (float) circleQueue.GetMean();
			if (expectFps <= 23) {
				expectFps = 23;
			}
		}

		spriteBatch.begin();

		switch (game_status) {
		case GAME_RUNNING:
			UpdateGameRunningLogic(delta);
			DrawGameRunningScene(delta);
			break;
		case GAME_PAUSE:
			UpdateGamePauseLogic();
			DrawGamePauseScene(delta);
			break;
		case GAME_HIGHSCORES:
			UpdateGameHighScoresLogic();
			DrawGameHighScoresScene(delta);
			DrawRate();
			break;
		case GAME_HELP:
			UpdateGameHelpLogic();
			DrawGameHelpScene(delta);
			break;
		case GAME_MENULEAVE:
			UpdateGameMenuLeaveLogic();
			DrawGameMenuLeaveScene(delta);
			break;
		case GAME_OVER:
			UpdateGameOverLogic();
			DrawGameOverScene(delta);
			break;
		}

		spriteBatch.end();
	}

	/**
	 * The order matters: CheckGameStatus runs first so a drained ball or pause ends play before
	 * anything else moves, and all motor speeds, velocities and forces are set before world.step
	 * applies them. The step uses 10 velocity and 100 position iterations.
	 */
	public void UpdateGameRunningLogic(float delta) {
		CheckGameStatus();
		SetDynmicBallPosition();
		UpdateSpringPosition();
		CheckChristmasMan(delta);
		SetFlipperSpeed(delta);
		CheckLeavePipe();
		CheckEnterHouse();
		CheckLeaveHouse();
		CheckSensor();
		AddGift();
		CheckBallSamePositionTimes();
		world.step(1 / expectFps, 10, 100);
	}

	public float GetExpectFPS() {
		return expectFps;
	}

	/**
	 * A ball in the upper table (y at least 20) that moves no more than 0.005 on either axis for
	 * 120 frames in a row is put back in play at (17.9, 10.3). Below y 20 the count resets, and
	 * because the check uses equality the move happens once per stop.
	 */
	public void CheckBallSamePositionTimes() {
		if (dynmic_circle_ball.getPosition().y >= 20) {
			if (Math.abs(dynmic_circle_ball.getPosition().x - last_position.x) <= 0.005f
					&& Math.abs(dynmic_circle_ball.getPosition().y
							- last_position.y) <= 0.005f) {
				same_position_times++;
				if (same_position_times == MAX_SAME_POSITION_TIMES) {
					dynmic_circle_ball.setTransform(17.9f, 10.3f, 0);
				}
			} else {
				same_position_times = 0;
			}
		} else {
			same_position_times = 0;
		}
		last_position.x = dynmic_circle_ball.getPosition().x;
		last_position.y = dynmic_circle_ball.getPosition().y;
	}

	/**
	 * Each of the seven flags closes the house and is cleared so it acts once per contact;
	 * enter_house_flag is cleared too, so the house stays closed until the entrance sensor sets it
	 * again.
	 */
	public void CheckSensor() {
		if (ChristmasContactListener.middle_sensor_leave_house_first) {
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_first = false;
			ChristmasContactListener.enter_house_flag = false;
		}

		if (ChristmasContactListener.middle_sensor_leave_house_second) {
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_second = false;
			ChristmasContactListener.enter_house_flag = false;
		}

		if (ChristmasContactListener.middle_sensor_leave_house_third) {
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_third = false;
			ChristmasContactListener.enter_house_flag = false;
		}

		if (ChristmasContactListener.middle_sensor_leave_house_fouth) {
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_fouth = false;
			ChristmasContactListener.enter_house_flag = false;
		}

		if (ChristmasContactListener.middle_sensor_leave_house_fifth) {
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_fifth = false;
			ChristmasContactListener.enter_house_flag = false;
		}

		if (ChristmasContactListener.middle_sensor_leave_house_six) {
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_six = false;
			ChristmasContactListener.enter_house_flag = false;
		}

		if (ChristmasContactListener.middle_sensor_leave_house_seven) {
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_seven = false;
			ChristmasContactListener.enter_house_flag = false;
		}
	}

	/**
	 * Spawns one gift at the figure's current position and clears the flag, so each listener event
	 * adds exactly one gift.
	 */
	public void AddGift() {
		if (ChristmasContactListener.add_gift) {
			GiftObject gift = new GiftObject(christmas_man_body.getPosition().x,
					christmas_man_body.getPosition().y,
					christmasGiftTextureRegion, christmasScoresTextureRegion);
			giftDeque.add(gift);
			ChristmasContactListener.add_gift = false;
		}
	}

	/**
	 * Runs every frame while the flag stays set, which keeps the house open until a leave sensor
	 * or CheckSensor clears the flag.
	 */
	public void CheckEnterHouse() {
		if (ChristmasContactListener.enter_house_flag) {
			SetBodyAction(true);
		}
	}

	public void CheckLeaveHouse() {
		if (ChristmasContactListener.leave_house_flag) {
			SetBodyAction(false);
			ChristmasContactListener.leave_house_flag = false;
			ChristmasContactListener.enter_house_flag = false;
		}
	}

	/**
	 * A four-phase loop: wait 2000 ms static, move at (-2, 0) until the listener sets
	 * down_end_flag, stay static for 1000 ms, move at (2, 1) until up_end_flag, then wait again.
	 * The velocity is reset every moving frame because the body is dynamic and gravity would
	 * otherwise bend its path.
	 */
	public void CheckChristmasMan(float delta) {
		if (isDelaying == true) {
			christmas_man_body.setType(BodyType.StaticBody);
			// The compound assignment truncates to long, so at 60 frames per second each frame
			// adds 16 ms, not 16.7, and the wait takes 125 frames, about 2.08 s.
			delayTime += (delta * 1000);
			if (delayTime >= 2000) {
				delayTime = 0;
				isDelaying = false;
				isDown = true;
			}
		}

		if (isDown == true) {
			christmas_man_body.setType(BodyType.DynamicBody);
			christmas_man_body.setLinearVelocity(-2, 0);
		}

		if (ChristmasContactListener.down_end_flag == true) {
			christmas_man_body.setType(BodyType.StaticBody);
			ChristmasContactListener.down_end_flag = false;
			isStaying = true;
			isDown = false;
		}

		if (isStaying == true) {
			christmasManAllStayTime += (delta * 1000);
			if (christmasManAllStayTime >= 1000) {
				isStaying = false;
				christmasManAllStayTime = 0;
				isUp = true;
			}
		}

		if (isUp == true) {
			christmas_man_body.setType(BodyType.DynamicBody);
			christmas_man_body.setLinearVelocity(2, 1);
		}

		if (ChristmasContactListener.up_end_flag == true) {
			christmas_man_body.setType(BodyType.StaticBody);
			ChristmasContactListener.up_end_flag = false;
			isUp = false;
			isDelaying = true;
		}
	}

	/**
	 * After the ball crosses the lane-exit sensor, the solid copy of that segment is enabled so
	 * the ball cannot roll back into the lane; UpdateSpringPosition disables it again while a ball
	 * sits in the lane.
	 */
	public void CheckLeavePipe() {
		if (ChristmasContactListener.begin_dynmicball_flag) {
			right_body.setActive(true);
			ChristmasContactListener.begin_dynmicball_flag = false;
		}
	}

	/**
	 * Moves each flipper in three motor frames. At 60 frames per second the press speed is (60 +
	 * 2.5) * 0.95 / 3, about 19.8 rad/s, and three steps of 1/60 s turn about 0.99 rad, just past
	 * the 0.95 limit, so the joint limit ends the swing.
	 */
	public void SetFlipperSpeed(float delta) {
		// Once a counter reaches zero the flipper is snapped to that end pose and made static. At
		// rest the down counter is 0, so this holds the flipper pinned at angle 0 every frame
		// until the next press.
		if (left_flipper_up_step_remain_number == 0) {
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x + 0.3f, bottom_left_flipper_anchor_pos.y, upAngle);
			bottom_left_flipper.setType(BodyType.StaticBody);
		}
		if (left_flipper_down_step_remain_number == 0) {
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0);
			bottom_left_flipper.setType(BodyType.StaticBody);
		}
		if (right_flipper_up_step_remain_number == 0) {
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y + 0.3f, -upAngle);
			bottom_right_flipper.setType(BodyType.StaticBody);
		}
		if (right_flipper_down_step_remain_number == 0) {
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y,  0);
			bottom_right_flipper.setType(BodyType.StaticBody);
		}

		if (isLeftFlipperDown == true) {
			// A press moves one count from the up counter to the down counter per frame while
			// counts remain; once they run out, the flipper is made static with the motor off.
			if (left_flipper_up_step_remain_number > 0&& left_flipper_up_step_remain_number<= FLIPPER_STEP_NUMBER) {
				bottom_left_flipper.setType(BodyType.DynamicBody);
				left_flipper_up_step_remain_number--;
				left_flipper_down_step_remain_number++;
				bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.5f) * upAngle / FLIPPER_STEP_NUMBER);
			} else {
				bottom_left_flipper.setType(BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0);
			}
		}
		
		// A release runs the same three-step count in reverse with a negative speed, (expectFps +
		// 2) * -0.95 / 3.
		if (isLeftFlipperUp == true) {
			if (left_flipper_down_step_remain_number > 0 && left_flipper_down_step_remain_number <= FLIPPER_STEP_NUMBER) {
				bottom_left_flipper.setType(BodyType.DynamicBody);
				left_flipper_down_step_remain_number--;
				left_flipper_up_step_remain_number++;
				
				//confirm turn speed of the Flipper
				bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * (-upAngle) / FLIPPER_STEP_NUMBER);
			} else {
				bottom_left_flipper.setType(BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0);
			}
		}

		// The right joint's range is negative, so its press uses the negative speed and its
		// release the positive one.
		if (isRightFlipperDown == true) {
			if (right_flipper_up_step_remain_number > 0&& right_flipper_up_step_remain_number<= FLIPPER_STEP_NUMBER) {
				bottom_right_flipper.setType(BodyType.DynamicBody);
				right_flipper_up_step_remain_number--;
				right_flipper_down_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * (-upAngle) / FLIPPER_STEP_NUMBER);
			} else {

				bottom_right_flipper.setType(BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0);

			}
		}

		if (isRightFlipperUp == true) {
			if (right_flipper_down_step_remain_number > 0&& right_flipper_down_step_remain_number<= FLIPPER_STEP_NUMBER) {
				bottom_right_flipper.setType(BodyType.DynamicBody);
				right_flipper_down_step_remain_number--;
				right_flipper_up_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * upAngle / FLIPPER_STEP_NUMBER);
			}else {
				bottom_right_flipper.setType(BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0);
			}
		}
	}

	/**
	 * Draw order sets the layering. While the ball is in the house it is drawn after the top
	 * overlay and house floor so it shows on top of them; otherwise it is drawn first and those
	 * layers cover it.
	 */
	public void DrawGameRunningScene(float delta) {
		DrawGameBackground();
		DrawChristmasChannelLamp();
		DrawSpring();
		DrawChannelLamps();
		DrawChannelTopLamps();
		
		if(ChristmasContactListener.enter_house_flag)
		{
			DrawTopBackground();
			DrawHouseBottom();
			DrawDynmicBall();
		}else {
			DrawDynmicBall();
			DrawTopBackground();
			DrawHouseBottom();
		}
		
		DrawChristmasMan();
		DrawRing(delta);
		DrawBottomTrigleEffect();
		DrawTopTwoCircle();
		DrawMiddleGreenLamp();
		DrawChristmasTree();
		DrawChristmasShoe();
		DrawArraw();
		DrawTranslateArraw();
		DrawGift();
		DrawHouseLamp();
		DrawBallsRemain();
		DrawScoresChange();
		DrawHighScores();
		DrawBottomFlipper();
		DrawHouseTopSmall();
		DrawHouseBottomSmall();
		DrawHouseTop();
		DrawHouseOuterLamp();
	}

	/**
	 * Drawn late, after the ball, so these small roof and floor pieces stay on top of it even
	 * while the ball is in the house.
	 */
	public void DrawHouseTopSmall() {
		if (houseSmallTopTextureRegion != null) {
			spriteBatch.draw(houseSmallTopTextureRegion, 4.5f, 21.65f, 0.85f,
					1.4f);
		}
	}

	public void DrawHouseBottomSmall() {
		if (houseSmallBottomTextureRegion != null) {
			spriteBatch.draw(houseSmallBottomTextureRegion, 3.15f, 12.25f,
					1.85f, 1.2f);
		}
	}

	/**
	 * Alpha is current_house_top_show_frame / 30, so at frame 15 the roof is drawn at half
	 * opacity. The counter steps toward 0 while the ball is inside the house and back toward 30
	 * otherwise, one step per drawn frame, whatever the game state.
	 */
	public void DrawHouseTop() {

		if (houseTopTextureRegion != null) {
			if (current_house_top_show_frame >= TOTAL_HOUSE_TOP_SHOW_FRAME) {
				spriteBatch.draw(houseTopTextureRegion, 0, 11.75f, 8.3f, 12.45f);
			}
			else if (current_house_top_show_frame < TOTAL_HOUSE_TOP_SHOW_FRAME
					&& current_house_top_show_frame >= 0) {
				spriteBatch
						.setColor(
								1,
								1,
								1,
								(float) current_house_top_show_frame
										/ (float) (TOTAL_HOUSE_TOP_SHOW_FRAME));
				spriteBatch.draw(houseTopTextureRegion, 0, 11.75f, 8.3f, 12.45f);
				spriteBatch.setColor(1, 1, 1, 1);
			}
		}

		if (ChristmasContactListener.enter_house_flag) {
			current_house_top_show_frame--;
			if (current_house_top_show_frame <= 0) {
				current_house_top_show_frame = 0;
			}
		} else {
			current_house_top_show_frame++;
			if (current_house_top_show_frame >= TOTAL_HOUSE_TOP_SHOW_FRAME) {
				current_house_top_show_frame = TOTAL_HOUSE_TOP_SHOW_FRAME;
			}
		}
	}

	/**
	 * A 100-frame pulse: the alpha rises over frames 0 to 49 and falls over 50 to 99, scaled by
	 * the roof's visibility. With the roof fully shown, frame 25 gives 25/50 = 0.5 and frame 75
	 * gives 1 - 25/50 = 0.5.
	 */
	public void DrawHouseOuterLamp() {
		if (houseOuterLampTextureRegion != null) {
			if (currentHouseOuterLampFlashTimes < 50) {
				spriteBatch
						.setColor(1, 1, 1,
								(float) ((float) (((float) current_house_top_show_frame / (float) TOTAL_HOUSE_TOP_SHOW_FRAME) * (float) ((float) (currentHouseOuterLampFlashTimes) / 50.0f))));
				spriteBatch.draw(houseOuterLampTextureRegion, 0.0f, 13.05f,
						8.5f, 10.5f);
				spriteBatch.setColor(1, 1, 1, 1);
			} else if (currentHouseOuterLampFlashTimes >= 50
					&& currentHouseOuterLampFlashTimes < 100) {
				spriteBatch.setColor(1,1,1,(float) ((float) (((float) current_house_top_show_frame / (float) TOTAL_HOUSE_TOP_SHOW_FRAME) * (1.0f - (float) ((float) (currentHouseOuterLampFlashTimes - 50) / 50.0f)))));
				spriteBatch.draw(houseOuterLampTextureRegion, 0.0f, 13.05f,
						8.5f, 10.5f);
				spriteBatch.setColor(1, 1, 1, 1);
			}

			if (game_status == GAME_RUNNING) {
				currentHouseOuterLampFlashTimes++;
			}

			// LAMP_FLASH_TIMES is 100, which matches the two 50-frame halves above.
			if (currentHouseOuterLampFlashTimes >= LAMP_FLASH_TIMES) {
				currentHouseOuterLampFlashTimes = 0;
			}
		}
	}

	/**
	 * The score is drawn centred in a 7.5-wide box starting at x 8.3; the digits are cleared right
	 * after because DrawHighScores reuses the same NumberClass in the same frame.
	 */
	public void DrawScoresChange() {
		if (scores_class != null) {
			scores_class.SetScale(0.045f, 0.04f);
			scores_class.DrawWrapped(spriteBatch, total_scores, 8.3f, 38.5f,
					7.5f, HAlignment.CENTER);
			scores_class.ClearNumberArray();
		}
		
	}

	/**
	 * Shows the stored score GetHighScores(4) unless the current game has passed it, in which case
	 * the live score is shown instead. The index 4 is the same one passed to Show and
	 * UpdateArrayListAndFile.
	 */
	public void DrawHighScores() {
		if (christmasHighScoresFontTextureRegion != null) {
			spriteBatch.draw(christmasHighScoresFontTextureRegion, 17.5f,
					38.45f, 6.3f, 1.2f);
		}

		if (scores_class != null) {
			scores_class.SetScale(0.045f, 0.04f);
			if (highscoresGameScreen != null
					&& highscoresGameScreen.GetHighScores(4) > total_scores) {
				scores_class.DrawWrapped(spriteBatch,
						highscoresGameScreen.GetHighScores(4), 16.8f,
						37.0f, 7.0f, HAlignment.RIGHT);
			} else {
				scores_class.DrawWrapped(spriteBatch, total_scores, 16.8f,
						37.0f, 7.0f, HAlignment.RIGHT);
			}
			scores_class.ClearNumberArray();
		}
	}
	
	private RateScreen rateScreen;
	
	/**
	 * Once the game is marked as rated the panel is never drawn. Otherwise its x moves by its step
	 * each frame and is held between -24 and 0, and reaching 0 sets the done flag that lets its
	 * buttons take touches.
	 */
	public void DrawRate() {
		if(game.hasRate) {
			return;
		}
		if(rateScreen.GetBeginPositionX()>=0.0f) {
			rateScreen.SetBeginPositionX(0.0f);
			rateScreen.SetDoneFlag(true);
		}
		
		if(rateScreen.GetBeginPositionX()<=-24.0f) {
			rateScreen.SetBeginPositionX(-24.0f);
			rateScreen.SetDoneFlag(false);
		}
		rateScreen.Show(spriteBatch);
		rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX() + rateScreen.GetStepX());
	}

	/**
	 * Body angles are in radians and sprites take degrees, so the angle is converted and shifted
	 * by 6 degrees to line up the art: a raised left flipper at 0.95 rad is drawn at about 54.4 -
	 * 6 = 48.4 degrees.
	 */
	public void DrawBottomFlipper() {
		FlipperElements left_flipper = (FlipperElements) BodyToElementsMap.christmas_body_to_elements.get(270);
		if(left_flipper!=null)
		{
			left_flipper.SetAngle(bottom_left_flipper.getAngle() * 180 / MathUtils.PI + -6.0f);
			left_flipper.SetOriginXY(0.750f,1.9f);
			if(leftFlipperTextureRegion!=null)
			{
				left_flipper.DrawDynmicBitmap(spriteBatch, leftFlipperTextureRegion,6.4f,0.85f,4.6f,53.0f/20.0f);
			}
		}
		
		FlipperElements right_flipper = (FlipperElements) BodyToElementsMap.christmas_body_to_elements.get(271);
		if(right_flipper!=null)
		{
			right_flipper.SetAngle(bottom_right_flipper.getAngle() * 180 / MathUtils.PI + 6.0f);
			right_flipper.SetOriginXY(3.727f,1.9f);
			if(rightFlipperTextureRegion!=null)
			{
				right_flipper.DrawDynmicBitmap(spriteBatch, rightFlipperTextureRegion,12.15f,0.85f,4.567f,53.0f/20.0f);
			}
		}
	}

	public void DrawGameBackground() {
		if (spriteBatch != null) {
			if (christmasBackgroundTextureRegion != null) {
				spriteBatch.draw(christmasBackgroundTextureRegion, 0.0f, 0.0f,
						24.0f, 40.0f);
			}
		}
	}
	
	/**
	 * The spring element's height was updated this frame by UpdateSpringPosition, so the drawn
	 * spring follows the plunger.
	 */
	public void DrawSpring() {
		if(BodyToElementsMap.christmas_body_to_elements.containsKey(256)) {
			SpringElements spring = (SpringElements) BodyToElementsMap.christmas_body_to_elements.get(256);
			if(spring!=null) {
				if(christmasSpringTextureRegion!=null) {
					spring.DrawDynmicBitmap(spriteBatch, christmasSpringTextureRegion, spring.GetX(), spring.GetY(),  spring.GetWidth(), spring.GetHeight());
				}
			}
		}
	}

	/**
	 * Full-screen overlay from the second atlas image, drawn over the base background so parts of
	 * the table can cover the ball.
	 */
	public void DrawTopBackground() {
		if (christmasTopBackgroundTextureRegion != null) {
			spriteBatch.draw(christmasTopBackgroundTextureRegion, 0.0f, 0.0f, 24.0f,
					40.0f);
		}
	}

	/**
	 * A finished gift is removed inside the loop, and i is stepped back so the element that slides
	 * into slot i is not skipped. Each gift receives game_status with its draw call.
	 */
	public void DrawGift() {
		for(int i=0;i<giftDeque.size();i++) {
			GiftObject gift = giftDeque.get(i);
			if(gift!=null) {
				gift.Draw(spriteBatch,game_status);
			}
			if(gift.GetHasComplete()) {
				giftDeque.removeElement(gift);
				i--;
			}
		}
	}

	/**
	 * HOUSE_LAMP_FRAME names the 25-frame glow; the checks below use the literal 25 for the same
	 * length.
	 */
	private final int HOUSE_LAMP_FRAME = 25;
	public int house_first_lamp_frame = 0;
	public int house_second_lamp_frame = 0;
	public int house_third_lamp_frame = 0;

	/**
	 * Each house lamp glows for 25 running frames after its flag is set, then clears the flag; the
	 * count only advances during GAME_RUNNING, so a paused glow stays lit.
	 */
	public void DrawHouseLamp() {
		if (ChristmasContactListener.house_first_lamp) {
			if (houseLampTextureRegion != null) {
				spriteBatch.draw(houseLampTextureRegion, 1.22f, 18.0f, 2.25f,
						3.25f);
			}
			if(game_status == GAME_RUNNING) {
				house_first_lamp_frame++;
			}
			if (house_first_lamp_frame >= 25) {
				ChristmasContactListener.house_first_lamp = false;
				house_first_lamp_frame = 0;
			}
		}

		if (ChristmasContactListener.house_second_lamp) {
			if (houseLampTextureRegion != null) {
				spriteBatch.draw(houseLampTextureRegion, 4.57f, 18.0f, 2.25f,
						3.25f);
			}
			if(game_status == GAME_RUNNING) {
				house_second_lamp_frame++;
			}
			if (house_second_lamp_frame >= 25) {
				ChristmasContactListener.house_second_lamp = false;
				house_second_lamp_frame = 0;
			}
		}

		if (ChristmasContactListener.house_third_lamp) {
			if (houseLampTextureRegion != null) {
				spriteBatch.draw(houseLampTextureRegion, 2.92f, 15.55f, 2.25f,
						3.25f);
			}
			if(game_status == GAME_RUNNING) {
				house_third_lamp_frame++;
			}
			if (house_third_lamp_frame >= 25) {
				ChristmasContactListener.house_third_lamp = false;
				house_third_lamp_frame = 0;
			}
		}
	}

	/**
	 * Draws one ball icon per waiting ball, stacked upward from y 1.2 in steps of 1.0: three
	 * waiting balls sit at 1.2, 2.2 and 3.2. The ball's own element at key 0 serves as the drawing
	 * helper.
	 */
	public void DrawBallsRemain() {
		for (int i = 0; i < ball_number; i++) {
			BodyElements ballElements = BodyToElementsMap.christmas_body_to_elements
					.get(0);
			if (ballElements != null) {
				if (dynmic_ball_textureRegion != null) {
					ballElements
							.DrawDynmicBitmap(spriteBatch,
									dynmic_ball_textureRegion, 22.17f, 1.2f + i
											* 1.0f, 1.25f, 1.25f);
				}
			}
		}
	}

	/**
	 * The sprite is the region's pixel size over 20, 3.05 by 2.8 units, placed 1.0 left and 0.3
	 * below the body centre.
	 */
	public void DrawChristmasMan() {
		if (spriteBatch != null) {
			if (ChristmasManTextureRegion != null
					&& ChristmasGameScreen.christmas_man_body != null) {
				spriteBatch
						.draw(ChristmasManTextureRegion,
								ChristmasGameScreen.christmas_man_body
										.getPosition().x - 1.0f,
								ChristmasGameScreen.christmas_man_body
										.getPosition().y - 0.3f,
								ChristmasManTextureRegion.getRegionWidth() / 20f,
								ChristmasManTextureRegion.getRegionHeight() / 20.0f);

			}
		}
	}

	/**
	 * Swings the ring through one angle table after a ring hit, one entry per 50 ms of running
	 * time, then clears the flag and returns it upright. Time is added only while running, and
	 * beginTime is refreshed every frame, so a pause adds nothing. If both flags are set, the
	 * right-to-left swing wins.
	 */
	public void DrawRing(float delta) {
		if (ChristmasContactListener.is_ring_right_to_left_flag) {
			if (isRingFirstShow == true) {
				beginTime = System.currentTimeMillis();
				isRingFirstShow = false;
			} else {
				long endTime = System.currentTimeMillis();
				long millionSeconds = endTime - beginTime;
				if(game_status == GAME_RUNNING) {
					ring_has_used_time += millionSeconds;
				}
				// For example 430 ms gives n = 8, and ringAngle1[8] is 9 degrees; from 1200 ms on
				// n reaches 24, past the table, and the swing ends.
				int n = (int) (ring_has_used_time / 50);

				if (spriteBatch != null) {
					if (christmasRingTextureRegion != null) {
						if (n < ringAngle1.length && n >= 0) {
							spriteBatch.draw(christmasRingTextureRegion, 0.9f,
									33.8f, 2.8f, 5.2f, 5.45f,
									115 /60f * 3f, 1.0f, 1.0f,
									ringAngle1[n]);
						} else {
							ring_has_used_time = 0;
							ChristmasContactListener.is_ring_right_to_left_flag = false;
							isRingFirstShow = true;
							if (christmasRingTextureRegion != null) {
								spriteBatch
										.draw(christmasRingTextureRegion,
												0.9f,
												33.8f,
												2.8f,
												5.2f,
												5.45f,
												115 /60f * 3f,
												1.0f,
												1.0f,
												0.0f);
							}
						}
					}
				}
				beginTime = System.currentTimeMillis();
			}
		} else {
			if (ChristmasContactListener.is_ring_left_to_right_flag) {
				if (isRingFirstShow == true) {
					beginTime = System.currentTimeMillis();
					isRingFirstShow = false;
				} else {
					long endTime = System.currentTimeMillis();
					long millionSeconds = endTime - beginTime;
					if (game_status == GAME_RUNNING) {
						ring_has_used_time += millionSeconds;
					}
					int n = (int) (ring_has_used_time / 50);
					if (spriteBatch != null) {
						if (christmasRingTextureRegion != null) {
							if (n < ringAngle2.length && n >= 0) {
								spriteBatch
										.draw(christmasRingTextureRegion,
												0.9f,
												33.8f,
												2.8f,
												5.2f,
												5.45f,
												115 /60f * 3f,
												1.0f,
												1.0f,
												ringAngle2[n]);
							} else {
								ring_has_used_time = 0;
								ChristmasContactListener.is_ring_left_to_right_flag = false;
								isRingFirstShow = true;
								if (christmasRingTextureRegion != null) {
									spriteBatch.draw(christmasRingTextureRegion,
											0.9f,
											33.8f,
											2.8f,
											5.2f,
											5.45f,
											115 /60f * 3f,
											1.0f,
											1.0f,
											0.0f);
								}
							}
						}
					}
					
					beginTime = System.currentTimeMillis();
				}
			} else {
				// With no swing active the ring is drawn upright and beginTime kept current, so
				// the first swing frame never measures a stale gap.
				ring_has_used_time = 0;
				beginTime = System.currentTimeMillis();
				if (christmasRingTextureRegion != null) {
					spriteBatch.draw(christmasRingTextureRegion, 0.9f,
							33.8f,
							2.8f,
							5.2f,
							5.45f,
							115 /60f * 3f,
							1.0f,
							1.0f,
							0.0f);
				}
			}
		}
	}

	/**
	 * The 1.3 by 1.3 sprite is centred by subtracting 0.65 from the position copied in
	 * SetDynmicBallPosition; it is a little larger than the 0.55-radius body.
	 */
	public void DrawDynmicBall() {

		BodyElements ballElements = BodyToElementsMap.christmas_body_to_elements.get(0);
		if (ballElements != null) {
			if (spriteBatch != null) {
				if (dynmic_ball_textureRegion != null) {
					ballElements.DrawDynmicBitmap(spriteBatch,
							dynmic_ball_textureRegion,
							ballElements.GetX() - 0.65f,
							ballElements.GetY() - 0.65f, 1.3f, 1.3f);

				}
			}
		}
	}

	/**
	 * Number of running frames a triangle plate stays highlighted after a hit.
	 */
	private final int DELAY_FRAME_NUMBER = 20;
	private int delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
	private int delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;

	/**
	 * The locals keep the 20-frame reset value while the fields count down. A highlight shows for
	 * 20 running frames, and on the next frame nothing is drawn while the flag is cleared and the
	 * counter refilled.
	 */
	public void DrawBottomTrigleEffect() {
		int delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
		if (ChristmasContactListener.bottom_left_trigle_flag) {
			if (this.delay_left_trigle_frame_number > 0) {
				if (spriteBatch != null) {
					if (christmasRightTriangleTextureRegion != null) {
						spriteBatch.draw(christmasLeftTriangleTextureRegion,
								4.3f, 3.75f, 4.85f, 8.05f);
					}
				}
				if (game_status == GAME_RUNNING) {
					this.delay_left_trigle_frame_number--;
				}
			} else {
				ChristmasContactListener.bottom_left_trigle_flag = false;
				this.delay_left_trigle_frame_number = delay_left_trigle_frame_number;
			}
		}

		int delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
		if (ChristmasContactListener.bottom_right_trigle_flag) {
			if (this.delay_right_trigle_frame_number > 0) {
				if (spriteBatch != null) {
					if (christmasRightTriangleTextureRegion != null) {
						spriteBatch.draw(christmasRightTriangleTextureRegion,
								14.4f, 3.75f, 4.85f, 8.05f);
					}
				}
				if (game_status == GAME_RUNNING) {
					this.delay_right_trigle_frame_number--;
				}
			} else {
				ChristmasContactListener.bottom_right_trigle_flag = false;
				this.delay_right_trigle_frame_number = delay_right_trigle_frame_number;
			}
		}
	}

	private int top_circle_first = 0;
	private int top_circle_second = 0;
	/**
	 * Frames a bumper shows its lit sprite after a hit; the unlit sprite is drawn otherwise.
	 */
	private final int CIRCLE_FLASH_TIMES = 25;

	public void DrawTopTwoCircle() {
		if (ChristmasContactListener.top_circle_first) {
			if (spriteBatch != null) {
				if (christmasCircleEffectTextureRegion != null) {
					spriteBatch.draw(christmasCircleEffectTextureRegion, 7.25f,
							28.7f, 3.4f, 3.4f);
				}
			}
			if(game_status == GAME_RUNNING) {
				top_circle_first++;
			}
			if (top_circle_first >= CIRCLE_FLASH_TIMES) {
				ChristmasContactListener.top_circle_first = false;
				top_circle_first = 0;
			}
		} else {
			if (spriteBatch != null) {
				if (christmasCircleTextureRegion != null) {
					spriteBatch.draw(christmasCircleTextureRegion, 7.25f,
							28.7f, 3.4f, 3.4f);
				}
			}
		}

		if (ChristmasContactListener.top_circle_second) {
			if (spriteBatch != null) {
				if (christmasCircleEffectTextureRegion != null) {
					spriteBatch.draw(christmasCircleEffectTextureRegion,
							12.8f, 28.7f, 3.4f, 3.4f);
				}
			}
			if(game_status == GAME_RUNNING) {
				top_circle_second++;
			}
			if (top_circle_second >= CIRCLE_FLASH_TIMES) {
				ChristmasContactListener.top_circle_second = false;
				top_circle_second = 0;
			}
		} else {
			if (spriteBatch != null) {
				if (christmasCircleTextureRegion != null) {
					spriteBatch.draw(christmasCircleTextureRegion, 12.8f,
							28.7f, 3.4f, 3.4f);
				}
			}
		}
	}

	/**
	 * When all three green lamps are lit they flash together through DrawAllLampTexture, and only
	 * the third call passes a bonus, so completing the set scores 10000 once. Until then each lit
	 * lamp flashes on its own.
	 */
	public void DrawMiddleGreenLamp() {
		if (christmasGreenLampTextureRegion != null) {
			if (ChristmasContactListener.middle_green_first
					&& ChristmasContactListener.middle_green_second
					&& ChristmasContactListener.middle_green_third) {
				DrawAllLampTexture(christmasGreenLampTextureRegion,3.9f, 27.7f, 1.4f,
						1.75f, 272, 0, 1, 0);
				DrawAllLampTexture(christmasGreenLampTextureRegion,4.36f, 26.75f, 1.4f,
						1.75f, 273, 0, 2, 0);
				DrawAllLampTexture(christmasGreenLampTextureRegion,4.82f, 25.8f, 1.4f, 1.75f,
						274, 0, 3, 10000);
			}
			else{
				if (ChristmasContactListener.middle_green_first) {
					DrawLampTexture(christmasGreenLampTextureRegion,3.9f, 27.7f, 1.4f, 1.75f,
							272, 0);
				}
				if (ChristmasContactListener.middle_green_second) {
					DrawLampTexture(christmasGreenLampTextureRegion,4.36f, 26.75f, 1.4f, 1.75f,
							273, 0);
				}
				if (ChristmasContactListener.middle_green_third) {
					DrawLampTexture(
							christmasGreenLampTextureRegion, 4.82f, 25.8f, 1.4f, 1.75f,
							274,0);
				}
			} 

		}
	}

	/**
	 * Static per-lamp frame counters for the channel lamps; each runs to LAMP_FLASH_TIMES while
	 * its flag is set and then resets.
	 */
	public static int channel_first_lamp_flash_times = 0;
	public static int channel_second_lamp_flash_times = 0;
	public static int channel_third_lamp_flash_times = 0;
	public static int channel_fouth_lamp_flash_times = 0;
	public static int channel_top_first_lamp_flash_tiems = 0;
	public static int channel_top_second_lamp_flash_tiems = 0;
	public static int channel_top_third_lamp_flash_tiems = 0;
	/**
	 * LAMP_TOTCL_FALSH_TIMES is passed to DrawLampFlashBitmap, FLASH_CHANGE_TIMES and FLASH_TIMES
	 * to DrawAllLampFlashBitmap, and LAMP_FLASH_TIMES is how many running frames a channel lamp
	 * stays lit and also the length of the house lamp pulse.
	 */
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	private final int FLASH_CHANGE_TIMES = 20;
	private final int FLASH_TIMES = 3;
	private final int LAMP_FLASH_TIMES = 100;

	/**
	 * Each bottom channel lamp stays lit for 100 running frames after its flag is set. It then
	 * clears the flag and zeroes its element's counters so the next hit starts the flash from the
	 * beginning.
	 */
	public void DrawChannelLamps() {
		if (ChristmasContactListener.channel_bottom_first) {
			if (channelGreenLampTextureRegion != null) {
				DrawLampTexture(channelGreenLampTextureRegion,18.3f, 31.8f, 1.6f, 1.6f, 284,0);
			}
			if(game_status == GAME_RUNNING) {
				channel_first_lamp_flash_times++;
			}
		}

		if (ChristmasContactListener.channel_bottom_first
				&& channel_first_lamp_flash_times >= LAMP_FLASH_TIMES) {
			channel_first_lamp_flash_times = 0;
			ChristmasContactListener.channel_bottom_first = false;
			LampElements first_channel_bottom_lamp = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(284);
			if(first_channel_bottom_lamp!=null) {
				first_channel_bottom_lamp.SetCurrentAllLampFlashTimes(0);
				first_channel_bottom_lamp.SetCurrentLampFlashTimes(0);
			}
		}

		if (ChristmasContactListener.channel_bottom_second) {
			if (channelGreenLampTextureRegion != null) {
				DrawLampTexture(channelGreenLampTextureRegion,16.3f, 34.15f, 1.6f, 1.6f, 285,0);
			}
			if(game_status == GAME_RUNNING) {
				channel_second_lamp_flash_times++;
			}
		}

		if (ChristmasContactListener.channel_bottom_second
				&& channel_second_lamp_flash_times >= LAMP_FLASH_TIMES) {
			channel_second_lamp_flash_times = 0;
			ChristmasContactListener.channel_bottom_second = false;
			LampElements first_channel_bottom_lamp = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(285);
			if(first_channel_bottom_lamp!=null) {
				first_channel_bottom_lamp.SetCurrentAllLampFlashTimes(0);
				first_channel_bottom_lamp.SetCurrentLampFlashTimes(0);
			}
		}

		if (ChristmasContactListener.channel_bottom_third) {
			if (channelGreenLampTextureRegion != null) {
				DrawLampTexture(channelGreenLampTextureRegion,13.4f, 35.1f, 1.6f, 1.6f, 286,0);
			}
			if(game_status == GAME_RUNNING) {
				channel_third_lamp_flash_times++;
			}
		}

		if (ChristmasContactListener.channel_bottom_third
				&& channel_third_lamp_flash_times >= LAMP_FLASH_TIMES) {
			channel_third_lamp_flash_times = 0;
			ChristmasContactListener.channel_bottom_third = false;
			LampElements first_channel_bottom_lamp = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(286);
			if(first_channel_bottom_lamp!=null) {
				first_channel_bottom_lamp.SetCurrentAllLampFlashTimes(0);
				first_channel_bottom_lamp.SetCurrentLampFlashTimes(0);
			}
		}

		if (ChristmasContactListener.channel_bottom_fouth) {
			if (channelGreenLampTextureRegion != null) {
				DrawLampTexture(channelGreenLampTextureRegion,9.5f, 35.15f, 1.6f, 1.6f, 287,0);
			}
			if(game_status == GAME_RUNNING) {
				channel_fouth_lamp_flash_times++;
			}
		}

		if (ChristmasContactListener.channel_bottom_fouth
				&& channel_fouth_lamp_flash_times >= LAMP_FLASH_TIMES) {
			channel_fouth_lamp_flash_times = 0;
			ChristmasContactListener.channel_bottom_fouth = false;
			LampElements first_channel_bottom_lamp = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(287);
			if(first_channel_bottom_lamp!=null) {
				first_channel_bottom_lamp.SetCurrentAllLampFlashTimes(0);
				first_channel_bottom_lamp.SetCurrentLampFlashTimes(0);
			}
		}
	}

	/**
	 * Same 100-frame scheme as the bottom lamps; the yellow sprites are rotated -28, -7 and 0
	 * degrees to follow the curve of the channel.
	 */
	public void DrawChannelTopLamps() {
		if (ChristmasContactListener.channel_top_first) {
			if (channelYellowLampTextureRegion != null) {
				DrawLampTexture(channelYellowLampTextureRegion,17.89f, 35.2f, 1.65f, 1.55f,288, -30+2);
			}
			if(game_status == GAME_RUNNING) {
				channel_top_first_lamp_flash_tiems++;
			}
		}

		if (ChristmasContactListener.channel_top_first
				&& channel_top_first_lamp_flash_tiems >= LAMP_FLASH_TIMES) {
			channel_top_first_lamp_flash_tiems = 0;
			ChristmasContactListener.channel_top_first = false;
			LampElements top_first_lamp = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(288);
			if(top_first_lamp!=null) {
				top_first_lamp.SetCurrentAllLampFlashTimes(0);
				top_first_lamp.SetCurrentLampFlashTimes(0);
			}
		}

		if (ChristmasContactListener.channel_top_second) {
			if (channelYellowLampTextureRegion != null) {
				DrawLampTexture(channelYellowLampTextureRegion,15.3f, 36.25f, 1.65f, 1.55f,289,-7);
			}
			if(game_status == GAME_RUNNING) {
				channel_top_second_lamp_flash_tiems++;
			}
		}

		if (ChristmasContactListener.channel_top_second
				&& channel_top_second_lamp_flash_tiems >= LAMP_FLASH_TIMES) {
			channel_top_second_lamp_flash_tiems = 0;
			ChristmasContactListener.channel_top_second = false;
			LampElements top_second_lamp = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(289);
			if(top_second_lamp!=null) {
				top_second_lamp.SetCurrentAllLampFlashTimes(0);
				top_second_lamp.SetCurrentLampFlashTimes(0);
			}
		}

		if (ChristmasContactListener.channel_top_third) {
			if (channelYellowLampTextureRegion != null) {
				DrawLampTexture(channelYellowLampTextureRegion,12.15f, 36.66f, 1.65f, 1.55f,290,0);
			}
			if(game_status == GAME_RUNNING) {
				channel_top_third_lamp_flash_tiems++;
			}
		}

		if (ChristmasContactListener.channel_top_third
				&& channel_top_third_lamp_flash_tiems >= LAMP_FLASH_TIMES) {
			channel_top_third_lamp_flash_tiems = 0;
			ChristmasContactListener.channel_top_third = false;
			LampElements top_third_lamp = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(290);
			if(top_third_lamp!=null) {
				top_third_lamp.SetCurrentAllLampFlashTimes(0);
				top_third_lamp.SetCurrentLampFlashTimes(0);
			}
		}
	}

	public int shoe_frame = 0;
	/**
	 * Frames the shoe sprite stays visible after the shoe flag is set.
	 */
	private final int SHOW_FLASH_TIMES = 25;

	public void DrawChristmasShoe() {
		if (ChristmasContactListener.christmas_shoe) {
			if (christmasShoeTextureRegion != null) {
				spriteBatch.draw(christmasShoeTextureRegion, 1.1f, 24.55f,
						46.0f / 20.0f, 55f/20f);
			}
			if(game_status == GAME_RUNNING) {
				shoe_frame++;
			}
			if (shoe_frame >= SHOW_FLASH_TIMES) {
				ChristmasContactListener.christmas_shoe = false;
				shoe_frame = 0;
			}
		}

	}

	private boolean from_small_to_large = true;

	/**
	 * Arrow angles in degrees. The arrow holds each for 60 frames and moves back and forth over
	 * the indices 0, 1, 2, 3, 4, 3, 2, 1, 0, 1 and so on; ShootDynmicBall uses whichever index is
	 * current.
	 */
	private final float angle[] = { -40, 0, 24, 54, 80 };
	private int currentAngleIndex = 0;
	private int currentStayFrameTimes = 0;
	private final int TOTAL_STAY_FRAME_TIMES = 60;

	public void DrawArraw() {

		if (from_small_to_large) {
			if ((currentAngleIndex < angle.length && currentAngleIndex >= 0)) {
				if (christmasArrowTextureRegion != null
						&& currentStayFrameTimes < TOTAL_STAY_FRAME_TIMES) {
					spriteBatch.draw(christmasArrowTextureRegion,
							position[currentAngleIndex].x,
							position[currentAngleIndex].y, 0.0f, 0.0f, 2, 2,
							1.0f, 1.0f, angle[currentAngleIndex]);
					currentStayFrameTimes++;
					if (currentStayFrameTimes >= TOTAL_STAY_FRAME_TIMES) {
						currentStayFrameTimes = 0;
						currentAngleIndex++;
					}
				}
			}
			
			// Moving past the last index turns the sweep around at index 3, so the end angle is
			// not held twice.
			if(currentAngleIndex>=angle.length) {
				currentAngleIndex = angle.length-2;
				from_small_to_large = false;
			}
		}

		if (!from_small_to_large) {
			if ((currentAngleIndex < angle.length && currentAngleIndex >= 0)) {
				if (christmasArrowTextureRegion != null
						&& currentStayFrameTimes < TOTAL_STAY_FRAME_TIMES) {
					if(currentAngleIndex < position.length&&currentAngleIndex < angle.length)
					{
						spriteBatch.draw(christmasArrowTextureRegion,
								position[currentAngleIndex].x,
								position[currentAngleIndex].y, 0.0f, 0.0f, 2, 2,
								1.0f, 1.0f, angle[currentAngleIndex]);
						currentStayFrameTimes++;
						if (currentStayFrameTimes >= TOTAL_STAY_FRAME_TIMES) {
							currentStayFrameTimes = 0;
							currentAngleIndex--;
						}
					}
				}
			}
			
			// Moving below index 0 turns around at index 1 for the same reason.
			if(currentAngleIndex<0) {
				currentAngleIndex = 1;
				from_small_to_large = true;
			}
		}

	}
	
	private boolean beginFirstTranslate = true;
	
	/**
	 * While the listener flag is set, the ball is pinned at (19.8, 16.05) every frame. After more
	 * than 300 ms of wall-clock time it is fired in the arrow's current direction, and that time
	 * also passes while the game is paused.
	 */
	public void DrawTranslateArraw() {
		if (ChristmasContactListener.translate_from_outer_to_inner) {
			if (dynmic_circle_ball != null) {
				dynmic_circle_ball.setTransform(19.8f, 16.05f, 0);
			}

			if (beginFirstTranslate) {
				beginTranslateTime = System.currentTimeMillis();
				beginFirstTranslate = false;
			} else {
				if (System.currentTimeMillis() - beginTranslateTime > 300) {
					ChristmasContactListener.translate_from_outer_to_inner = false;
					beginFirstTranslate = true;
					ShootDynmicBall();
				}
			}
		}
	}

	public void DrawHouseBottom() {
		if (spriteBatch != null) {
			if (houseBottomTextureRegion != null) {
				spriteBatch.draw(houseBottomTextureRegion, 0, 10.75f,11.3f, 14.05f);
			}
		}
	}

	/**
	 * False while the channel lamp chase runs and true once it has finished; static so other
	 * classes can read it.
	 */
	public static boolean christmasChannelLampHasComplete = true;

	/**
	 * When the figure's flag is set, a 110-frame chase lights the channel lamps in 10-frame bands:
	 * 1, 2, 3, 4, 5, 6 lamps, then 5, 4, 3, 2, 1, each new lamp higher and turned further (0 to 50
	 * degrees). Frame 25 falls in the third band and shows three lamps. The channel sprite itself
	 * is drawn every frame.
	 */
	public void DrawChristmasChannelLamp() {
		if (spriteBatch != null && ChristmasContactListener.christmas_man == true) {
			christmasChannelLampHasComplete = false;
			if (christmasChannelLampTextureRegion != null) {
				if (currentChannelFlashTimes >= 0 && currentChannelFlashTimes < 10) {
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 11.6f,
							22.1f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 0);
				} else if (currentChannelFlashTimes >= 10
						&& currentChannelFlashTimes < 20) {
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 11.6f,
							22.1f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 0);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 13.0f,
							22.3f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 5);
				} else if (currentChannelFlashTimes >= 20
						&& currentChannelFlashTimes < 30) {
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 11.6f,
							22.1f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 0);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 13.0f,
							22.3f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 5);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 14.3f,
							22.8f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 10);
				} else if (currentChannelFlashTimes >= 30
						&& currentChannelFlashTimes < 40) {
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 11.6f,
							22.1f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 0);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 13.0f,
							22.3f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 5);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 14.3f,
							22.8f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 10);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 15.7f,
							23.4f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 18);
				} else if (currentChannelFlashTimes >= 40
						&& currentChannelFlashTimes < 50) {
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 11.6f,
							22.1f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 0);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 13.0f,
							22.3f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 5);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 14.3f,
							22.8f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 10);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 15.7f,
							23.4f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 18);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 16.9f,
							24.24f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 30);
				} else if (currentChannelFlashTimes >= 50
						&& currentChannelFlashTimes < 60) {
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 11.6f,
							22.1f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 0);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 13.0f,
							22.3f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 5);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 14.3f,
							22.8f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f,1.0f, 10);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 15.7f,
							23.4f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 18);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 16.9f,
							24.24f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 30);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 18.4f,
							25.3f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 50);
				} else if (currentChannelFlashTimes >= 60
						&& currentChannelFlashTimes < 70) {
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 11.6f,
							22.1f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 0);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 13.0f,
							22.3f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 5);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 14.3f,
							22.8f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 10);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 15.7f,
							23.4f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 18);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 16.9f,
							24.24f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 30);
				} else if (currentChannelFlashTimes >= 70
						&& currentChannelFlashTimes < 80) {
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 11.6f,
							22.1f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 0);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 13.0f,
							22.3f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 5);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 14.3f,
							22.8f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 10);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 15.7f,
							23.4f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 18);
				} else if (currentChannelFlashTimes >= 80
						&& currentChannelFlashTimes < 90) {
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 11.6f,
							22.1f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 0);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 13.0f,
							22.3f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 5);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 14.3f,
							22.8f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 10);
				} else if (currentChannelFlashTimes >= 90
						&& currentChannelFlashTimes < 100) {
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 11.6f,
							22.1f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 0);
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 13.0f,
							22.3f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 5);
				} else if (currentChannelFlashTimes >= 100
						&& currentChannelFlashTimes < 110) {
					spriteBatch.draw(
							christmasChannelLampTextureRegion, 11.6f,
							22.1f, 0.0f, 0.0f, 46f / 20f, 61f / 20f,
							1.0f, 1.0f, 0);
				}
				if(game_status == GAME_RUNNING) {
					currentChannelFlashTimes++;
				}

				if (currentChannelFlashTimes >= 110) {
					christmasChannelLampHasComplete = true;
					currentChannelFlashTimes = 0;
					ChristmasContactListener.christmas_man = false;
				}
			}
		}

		if (christmasChannelTextureRegion != null) {
			spriteBatch.draw(christmasChannelTextureRegion, 11.9f, 23.2f,127 / 20f, 83 / 20f);
		}
	}

	/**
	 * Each arrow index maps to a fixed launch velocity. Indices 0 to 2 give speed 40, for example
	 * index 1 with sqrt(25.68² + 30.64²) ≈ 40; index 3 gives about 25 and index 4 gives 20.
	 */
	public void ShootDynmicBall() {
		if (currentAngleIndex == 0) {
			PlayChristmasArraw();
			if (dynmic_circle_ball != null) {
				dynmic_circle_ball.setLinearVelocity(0, 40);
			}
		} else if (currentAngleIndex == 1) {
			PlayChristmasArraw();
			if (dynmic_circle_ball != null) {
				dynmic_circle_ball.setLinearVelocity(-25.68f, 30.64f);
			}
		} else if (currentAngleIndex == 2) {
			PlayChristmasArraw();
			if (dynmic_circle_ball != null) {
				dynmic_circle_ball.setLinearVelocity(-35.96f, 17.52f);
			}
		} else if (currentAngleIndex == 3) {
			PlayChristmasArraw();
			if (dynmic_circle_ball != null) {
				dynmic_circle_ball.setLinearVelocity(-24.925f, -1.75f);
			}
		} else if (currentAngleIndex == 4) {
			PlayChristmasArraw();
			if (dynmic_circle_ball != null) {
				dynmic_circle_ball.setLinearVelocity(-17.32f, -10);
			}
		}
	}

	private int christmas_tree_count = 0;
	/**
	 * Frames the lit tree sprite shows after the tree flag is set.
	 */
	private final int CHRISTMAS_TREE_TIMES = 25;

	public void DrawChristmasTree() {
		if (ChristmasContactListener.christmas_tree) {
			if (christmasTreeEffectTextureRegion != null) {
				spriteBatch.draw(christmasTreeEffectTextureRegion, 10.2f,
						25.6f, 65f / 20f, 87f/20f);
			}
			if(game_status == GAME_RUNNING) {
				christmas_tree_count++;
			}

			if (christmas_tree_count >= CHRISTMAS_TREE_TIMES) {
				ChristmasContactListener.christmas_tree = false;
				christmas_tree_count = 0;
			}
		} else {
			if (christmasTreeTextureRegion != null) {
				spriteBatch.draw(christmasTreeTextureRegion, 10.2f,
						25.6f, 65f / 20f, 87f/20f);
			}
		}

	}
	
	/**
	 * Looks up the lamp's element by body id and draws one flash frame; a missing key draws
	 * nothing. The flash counter advances only while running, so a paused lamp holds its frame.
	 */
	public void DrawLampTexture(TextureRegion textureRegion,float x, float y, float width, float height,int lamp_type,int angle) {
		LampElements lampElements = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(lamp_type);
		if(lampElements!=null) {
			lampElements.SetAngle(angle);
			lampElements.DrawLampFlashBitmap(spriteBatch, textureRegion, x, y, width, height, LAMP_TOTCL_FALSH_TIMES);
			if(game_status == GAME_RUNNING) {
				lampElements.SetCurrentLampFlashTimes(lampElements.GetCurrentLampFlashTimes() + 1);
			}
		}
	}

	/**
	 * lamp_type must be a key holding a LampElements, since the element is used without a null
	 * check. The bonus is added on the first running frame of the group flash, when the counter
	 * equals 1; after 120 running frames the counters reset and update_flag_type 1 to 6 picks
	 * which listener flag to clear.
	 */
	public void DrawAllLampTexture(TextureRegion textureRegion,float x, float y, float width, float height,int lamp_type,int angle,int update_flag_type,int update_score) {
		LampElements lampElements = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(lamp_type);
		lampElements.SetAngle(angle);
		lampElements.SetCurrentLampAlphaStep(0.05f);
		lampElements.DrawAllLampFlashBitmap(spriteBatch, textureRegion, x, y, width, height,angle, FLASH_CHANGE_TIMES,FLASH_TIMES);
		if(game_status == GAME_RUNNING) {
			lampElements.SetCurrentAllLampFlashTimes(lampElements.GetCurrentAllLampFlashTimes() + 1);
		}
		if(game_status == GAME_RUNNING && lampElements.GetCurrentAllLampFlashTimes() == 1) {
			total_scores += update_score;
		}
		if(game_status == GAME_RUNNING) {
			if(lampElements.GetCurrentAllLampFlashTimes()>= 120) {
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
				switch (update_flag_type) {
				case 1:
					ChristmasContactListener.middle_green_first = false;
					break;
				case 2:
					ChristmasContactListener.middle_green_second = false;
					break;
				case 3:
					ChristmasContactListener.middle_green_third = false;
					break;
				case 4:
					ChristmasContactListener.top_red_first = false;
					break;
				case 5:
					ChristmasContactListener.top_red_second = false;
					break;
				case 6:
					ChristmasContactListener.top_red_third = false;
					break;
				}
			}
		}
	}

	/**
	 * Copies the physics position into the ball's element each frame, which DrawDynmicBall reads
	 * to place the sprite.
	 */
	public void SetDynmicBallPosition() {
		BodyElements ballElements = BodyToElementsMap.christmas_body_to_elements.get(0);
		if(ballElements!=null)
		{
			if(dynmic_circle_ball!=null) {
				ballElements.SetPosition(dynmic_circle_ball.getPosition().x,dynmic_circle_ball.getPosition().y);
			}
		}
	}

	/**
	 * Resizes the spring sprite to follow the plunger and charges the plunger while a ball sits in
	 * the lane and the screen is held. The downward force is applied every frame, and a release
	 * that sets force to zero lets the distance joint throw the plunger up.
	 */
	public void UpdateSpringPosition() {
		
		if(BodyToElementsMap.christmas_body_to_elements.containsKey(256)) {
			SpringElements tri = (SpringElements) BodyToElementsMap.christmas_body_to_elements.get(256);
			// The drawn height is the top plunger's y plus 4.8 at a fixed width of 1.2, so the
			// sprite shrinks as the plunger is pulled down.
			tri.SetWidthAndHeight(1.20f, top_spring.getPosition().y + 4.8f);
		}
		
		// Charging is skipped while the pause button is held; the lane's exit segment is kept open
		// and the flippers are held at rest while the ball waits.
		if (CheckBallInPipe() && !isPauseRegionTouchDown) {
			right_body.setActive(false);
			UpdateFlipper();
			if (Gdx.input.isTouched()) {
				endtime = System.currentTimeMillis();
				long difftime = endtime - begintime;
				// Holding for under 20 ms adds nothing. Beyond that each ms adds 25, so 300 ms
				// from zero gives (300 - 20) * 25 = 7000, and the 14000 cap is reached after 580
				// ms.
				if (difftime < 20) {
					difftime = 20;
				}
				try {
					force = Math.min(last_force + (difftime - 20) * 25, MAX_FORCE);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// The applied force is 1.5 times the charge, so up to 21000 downward at full charge.
		top_spring.applyForceToCenter(0.0f, -force * 3 / 2, true);
	}

	public void UpdateGamePauseLogic() {
		CheckGameStatus();
	}

	/**
	 * The frozen table is drawn under the pause panel; no physics step runs in this state.
	 */
	public void DrawGamePauseScene(float delta) {
		DrawGameRunningScene(delta);
		DrawPauseTexture();
	}

	/**
	 * The panel x moves by its step each frame. Moving right it stops at 1.5 on screen, or runs on
	 * to 25.5 off the right edge when high scores or leave was chosen. Moving left it stops at
	 * -22.5 off screen, or at 1.5 when coming back from one of those panels. At step 2, coming in
	 * from -22.5 takes 12 frames.
	 */
	public void DrawPauseTexture() {
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX()
				+ pauseGameScreen.GetStepX());
		if (pauseGameScreen.GetStepX() > 0) {
			if (is_highscores_select == false && is_menuleave_select == false) {
				if (pauseGameScreen.GetBeginPositionX() >= 1.5f) {
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			} else {
				if (pauseGameScreen.GetBeginPositionX() >= 25.5f) {
					pauseGameScreen.SetBeginPositionX(25.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
				}
			}
		} else {
			if (is_highscores_select == false && is_menuleave_select == false) {
				if (pauseGameScreen.GetBeginPositionX() <= -22.5f) {
					pauseGameScreen.SetBeginPositionX(-22.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
			} else {
				if (pauseGameScreen.GetBeginPositionX() <= 1.5f) {
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
		}

		// The shade is created, drawn over the whole 24 by 40 view and disposed within the same
		// frame.
		pauseGameScreen.CreateShader();
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0.0f, 0.0f, 24.0f, 40.0f);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}

	public void UpdateGameHighScoresLogic() {
		CheckGameStatus();
	}

	/**
	 * The pause layers are drawn first so the high-score panel slides in over them.
	 */
	public void DrawGameHighScoresScene(float delta) {
		DrawGamePauseScene(delta);
		if (game_status == GAME_HIGHSCORES) {
			DrawHighScoresScene();
		}
	}

	/**
	 * The x is held between -24 and 0, and reaching 0 sets the done flag that lets the buttons
	 * take touches. The rectangles are chosen by where the panel was opened from, and the step is
	 * added after drawing, so with step 2 from -22.5 the panel arrives after 12 frames.
	 */
	public void DrawHighScoresScene() {
		if (highscoresGameScreen.GetBeginPositionX() >= 0.0f) {
			highscoresGameScreen.SetBeginPositionX(0.0f);
			highscoresGameScreen.SetDoneFlag(true);
		}

		if (highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
			highscoresGameScreen.SetBeginPositionX(-24.0f);
			highscoresGameScreen.SetDoneFlag(false);
		}

		if (from_which_screen_to_highscores == GAME_OVER) {
			highscoresGameScreen
					.SetHighScoresRectangle(highscores_gameover_rectangle);
			highscoresGameScreen
					.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		} else {
			highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		}

		highscoresGameScreen.Show(spriteBatch, 4);
		highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
		highscoresGameScreen.SetBeginPositionX(highscoresGameScreen
				.GetBeginPositionX() + highscoresGameScreen.GetStepX());
	}

	public void UpdateGameMenuLeaveLogic() {
		CheckGameStatus();
	}

	public void DrawGameMenuLeaveScene(float delta) {
		DrawGamePauseScene(delta);
		if (game_status == GAME_MENULEAVE) {
			DrawMenuLeaveScene();
		}
	}

	/**
	 * Works like DrawHighScoresScene: x is held between -24 and 0 and the done flag is set at 0.
	 */
	public void DrawMenuLeaveScene() {
		if (menuLeaveScreen.GetBeginPositionX() >= 0.0f) {
			menuLeaveScreen.SetBeginPositionX(0.0f);
			menuLeaveScreen.SetDoneFlag(true);
		}

		if (menuLeaveScreen.GetBeginPositionX() <= -24.0f) {
			menuLeaveScreen.SetBeginPositionX(-24.0f);
			menuLeaveScreen.SetDoneFlag(false);
		}

		menuLeaveScreen.Show(spriteBatch);
		menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX()
				+ menuLeaveScreen.GetStepX());
	}

	public void UpdateGameHelpLogic() {
		CheckGameStatus();
	}

	/**
	 * The table is drawn behind the help image, which only appears on the first run.
	 */
	public void DrawGameHelpScene(float delta) {
		DrawGameRunningScene(delta);
		if (!is_used && game_help_texture != null) {
			spriteBatch.draw(game_help_textureRegion, 0.0f, 0.0f, 24.0f, 40.0f);
		}
	}

	/**
	 * Lasts a single frame: the score is saved and the flippers reset, then CheckGameOverStatus
	 * switches to GAME_HIGHSCORES.
	 */
	public void UpdateGameOverLogic() {
		UpdateHighScores();
		UpdateFlipper();
		CheckGameStatus();
		if (LoadGameScreen.asset_manager.isLoaded(
				SoundNameString.scene_music_fifth, Music.class)) {
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_fifth, Music.class));
		}
	}

	public void UpdateHighScores() {
		highscoresGameScreen.UpdateArrayListAndFile("dfd", total_scores, 4);
	}

	/**
	 * Snaps both flippers to angle 0 as static bodies and marks both as released. The step
	 * counters are not touched, and in normal play they are already at rest while a ball waits in
	 * the lane.
	 */
	public void UpdateFlipper() {
		bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0);
		bottom_left_flipper.setType(BodyType.StaticBody);
		bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0);
		bottom_right_flipper.setType(BodyType.StaticBody);

		isLeftFlipperDown = false;
		isRightFlipperDown = false;
		isLeftFlipperUp = true;
		isRightFlipperUp = true;
	}

	public void DrawGameOverScene(float delta) {
		DrawGameRunningScene(delta);
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		// While DradeNorActivity.has_show is set, touch downs are ignored in every state.
		if(DradeNorActivity.has_show) {
			return false;
		}
		// The event always returns false, so it is not marked as consumed.
		switch (game_status) {
		case GAME_RUNNING:
			UpdateGameRunningInTouchDown(x, y);
			break;
		case GAME_PAUSE:
			UpdateGamePauseInTouchDown();
			break;
		case GAME_HIGHSCORES:
			UpdateGameHighScoresInTouchDown();
			break;
		case GAME_HELP:
			break;
		case GAME_MENULEAVE:
			UpdateGameMenuLeaveInTouchDown();
			break;
		case GAME_OVER:
			break;
		}

		return false;
	}

	/**
	 * A touch either presses the pause button, starts a plunger charge when the ball is in the
	 * lane, or raises a flipper: the left half (x 0 to 12) works the left flipper and the right
	 * half (x 12 to 24) the right one. A touch exactly on x 12 raises both.
	 */
	public void UpdateGameRunningInTouchDown(float x, float y) {
		camera.unproject(touch_point.set(x, y, 0));
		if (OverlapTester.pointInRectangle(pause_button_rectangle, touch_point.x, touch_point.y)) {
			isPauseRegionTouchDown = true;
		} else if (CheckBallInPipe()) {
			begintime = System.currentTimeMillis();
		} else {
			begintime = System.currentTimeMillis();
			if ((touch_point.x >= 0 && touch_point.x <= 12) && (touch_point.y >= 0 && touch_point.y <= 40)) {
				PlayFlipperSound();
				isLeftFlipperDown = true;
				isLeftFlipperUp = false;
			}
			if ((touch_point.x <= 24 && touch_point.x >= 12) && (touch_point.y >= 0 && touch_point.y <= 40)) {
				PlayFlipperSound();
				isRightFlipperDown = true;
				isRightFlipperUp = false;
			}
		}
	}

	/**
	 * Tests the point 0.3 above and to the right of the ball centre. A new ball at (22.2, 17.0)
	 * gives (22.5, 17.3), inside the lane rectangle, so it counts as in the pipe.
	 */
	public boolean CheckBallInPipe() {
		float dynmic_ball_position_x = dynmic_circle_ball.getPosition().x
				+ 0.3f;
		float dynmic_ball_position_y = dynmic_circle_ball.getPosition().y
				+ 0.3f;
		if (OverlapTester.pointInRectangle(pipe_rectangle,
				dynmic_ball_position_x, dynmic_ball_position_y)) {
			return true;
		}
		return false;
	}

	/**
	 * A button press is recorded only when the panel's done flag is set, so taps during the slide
	 * are ignored. The close button is tested as a circle of radius 2.5 around (22.2, 30);
	 * coordinates come from Gdx.input, not from touchDown's arguments.
	 */
	public void UpdateGamePauseInTouchDown() {
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(), 0));

		if (OverlapTester.pointInCircle(
				pauseGameScreen.GetPauseRectangle().x + 20.7f, 30f, 2.5f,
				touch_point.x, touch_point.y)) {
			if (pauseGameScreen.GetDoneFlag()) {
				pauseGameScreen.SetPauseCancelRegionTouchdown(true);
			}
		}

		if (OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseRestartRectangle(), touch_point.x,
				touch_point.y)) {
			if (pauseGameScreen.GetDoneFlag()) {
				pauseGameScreen.SetPauseRestartRegionTouchdown(true);
			}
		}

		if (OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseHighscoresRectangle(), touch_point.x,
				touch_point.y)) {
			if (pauseGameScreen.GetDoneFlag()) {
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
			}
		}
		if (OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseResumeRectangle(), touch_point.x,
				touch_point.y)) {
			if (pauseGameScreen.GetDoneFlag()) {
				pauseGameScreen.SetPauseResumeRegionTouchdown(true);
			}
		}

		if (OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseMenuRectangle(), touch_point.x,
				touch_point.y)) {
			if (pauseGameScreen.GetDoneFlag()) {
				pauseGameScreen.SetPauseMenuRegionTouchdown(true);
			}
		}
	}

	/**
	 * Opened from pause, only the close circle matters, of radius 2.5 around (22.3, 32.3) for the
	 * default rectangle. After game over the rate buttons take priority until the game is rated,
	 * and one hit returns at once; after that the restart and menu buttons work.
	 */
	public void UpdateGameHighScoresInTouchDown() {
		camera.unproject(touch_point.set(Gdx.input.getX(),
				Gdx.input.getY(), 0));
		if (from_which_screen_to_highscores != GAME_OVER) {
			if (OverlapTester.pointInCircle(
					highscoresGameScreen.GetCancelRectangle().x - 0.4f + 2.5f,
					highscoresGameScreen.GetCancelRectangle().y - 0.4f + 2.5f,
					2.5f, touch_point.x, touch_point.y)
					&& highscoresGameScreen.GetDoneFlag()) {
				highscoresGameScreen.SetCancelButtonTouchDown(true);
			} else {
				highscoresGameScreen.SetCancelButtonTouchDown(false);
			}
		} else {

			if(!game.hasRate) {
				if (OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touch_point.x, touch_point.y)
						&& rateScreen.GetDoneFlag()) {
					rateScreen.SetLaterButtonTouchDown(true);
					return;
				}

				if (OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touch_point.x, touch_point.y)
						&& rateScreen.GetDoneFlag()) {
					rateScreen.SetRateButtonTouchDown(true);
					return;
				}
			}else {
				if (OverlapTester.pointInRectangle(highscores_restart_rectangle,
						touch_point.x, touch_point.y)) {
					if (highscoresGameScreen.GetDoneFlag()) {
						highscoresGameScreen.SetRestartTouchDown(true);
					}
				}

				if (OverlapTester.pointInRectangle(highscores_menu_rectangle,
						touch_point.x, touch_point.y)) {
					if (highscoresGameScreen.GetDoneFlag()) {
						highscoresGameScreen.SetMenuTouchDown(true);
					}
				}
			}
		}
	}

	/**
	 * The cancel circle has radius 2.5 around (22.3, 27.3). Both buttons need the panel's done
	 * flag, so they ignore taps while it is sliding.
	 */
	public void UpdateGameMenuLeaveInTouchDown() {
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if (OverlapTester.pointInCircle(menuLeaveScreen
				.GetLeaveCancelRectangle().x - 0.4f + 2.5f, menuLeaveScreen
				.GetLeaveCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x,
				touch_point.y)) {
			if (menuLeaveScreen.GetDoneFlag()) {
				menuLeaveScreen.SetCancelButtonTouchDown(true);
			}
		}

		if (OverlapTester.pointInRectangle(
				menuLeaveScreen.GetLeaveConfirmRectangle(), touch_point.x,
				touch_point.y)) {
			if (menuLeaveScreen.GetDoneFlag()) {
				menuLeaveScreen.SetConfirmButtonTouchDown(true);
			}
		}
	}

	/**
	 * Each handler is followed by CheckGameStatus, so a pending state change applies on the same
	 * touch instead of waiting for the next frame.
	 */
	public boolean touchUp(int x, int y, int pointer, int button) {

		switch (game_status) {
		case GAME_RUNNING:
			UpdateGameRunningInTouchUp(x, y);
			CheckGameStatus();
			break;
		case GAME_PAUSE:
			UpdateGamePauseInTouchUp();
			CheckGameStatus();
			break;
		case GAME_HIGHSCORES:
			UpdateGameHighScoresInTouchUp();
			CheckGameStatus();
			break;
		case GAME_HELP:
			// Any release on the help screen lets CheckGameHelpStatus start the game on the next
			// frame.
			is_help_touch_up = true;
			break;
		case GAME_MENULEAVE:
			UpdateGameMenuLeaveInTouchUp();
			CheckGameStatus();
			break;
		case GAME_OVER:
			break;
		}
		return false;
	}

	/**
	 * Releasing the pause button slides the pause panel in and saves the current charge in
	 * last_force; CheckGameStatus then switches to GAME_PAUSE. Any other release drops the charge
	 * to zero, which fires the plunger when the ball is in the lane or lowers the flipper on the
	 * touched half.
	 */
	public void UpdateGameRunningInTouchUp(float x, float y) {
		camera.unproject(touch_point.set(x, y, 0));
		if (isPauseRegionTouchDown) {
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;
			pauseGameScreen.SetStepX(2);
			last_force = force;
		} else {
			force = 0;
			last_force = 0;
			
			if (CheckBallInPipe()) 
			{
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission,Sound.class))
				{
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission,Sound.class));
				}
				right_body.setActive(false);
			} else {

				if (touch_point.x >= 0 && touch_point.x <= 12 && touch_point.y >= 0
						&& touch_point.y <= 40) {
					isLeftFlipperDown = false;
					isLeftFlipperUp = true;
				}
				if (touch_point.x <= 24 && touch_point.x >= 12 && touch_point.y >= 0
						&& touch_point.y <= 40) {
					isRightFlipperDown = false;
					isRightFlipperUp = true;
				}
			}
		}
	}

	/**
	 * Each button acts only if it was pressed down here and the panel is at rest. The done flag is
	 * cleared afterwards, and DrawPauseTexture sets it again the next frame the panel stops at
	 * 1.5.
	 */
	public void UpdateGamePauseInTouchUp() {
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		if (pauseGameScreen.GetPauseCancelRegionTouchdown()) {
			if (pauseGameScreen.GetDoneFlag()) {
				pauseGameScreen.SetPauseCancelRegionTouchdown(false);
				pauseGameScreen.SetPauseCancelRegionTouchup(true);
				pauseGameScreen.SetStepX(-2);
				is_highscores_select = false;
				is_menuleave_select = false;
				if (LoadGameScreen.asset_manager.isLoaded(
						SoundNameString.scene_music_fifth, Music.class)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_fifth, Music.class));
				}
				PlayButtonSound();
			}
		}

		if (pauseGameScreen.GetPauseRestartRegionTouchdown()) {
			if (pauseGameScreen.GetDoneFlag()) {
				pauseGameScreen.SetPauseRestartRegionTouchdown(false);
				pauseGameScreen.SetPauseRestartRegionTouchup(true);
				// InitGameStatus itself switches to GAME_RUNNING and clears the restart flags set
				// just above.
				PlayButtonSound();
				InitGameStatus();
			}
		}

		if (pauseGameScreen.GetPauseHighScoresRegionTouchdown()) {
			if (pauseGameScreen.GetDoneFlag()) {
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
				pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
				// With is_highscores_select set, the pause panel slides off to the right while the
				// high-score panel slides in.
				pauseGameScreen.SetStepX(2);
				highscoresGameScreen.SetStepX(2);
				is_highscores_select = true;
				PlayButtonSound();
			}
		}
		// Resume only sets a flag; CheckGamePauseStatus turns it into the same slide-out path as
		// the close button.
		if (pauseGameScreen.GetPauseResumeRegionTouchdown()) {
			if (pauseGameScreen.GetDoneFlag()) {
				pauseGameScreen.SetPauseResumeRegionTouchdown(false);
				pauseGameScreen.SetPauseResumeRegionTouchup(true);
				is_highscores_select = false;
				is_menuleave_select = false;
				if (LoadGameScreen.asset_manager.isLoaded(
						SoundNameString.scene_music_fifth, Music.class)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_fifth, Music.class));
				}
				PlayButtonSound();
			}
		}

		if (pauseGameScreen.GetPauseMenuRegionTouchdown()) {
			if (pauseGameScreen.GetDoneFlag()) {
				pauseGameScreen.SetPauseMenuRegionTouchdown(false);
				pauseGameScreen.SetPauseMenuRegionTouchup(true);
				pauseGameScreen.SetStepX(2);
				menuLeaveScreen.SetStepX(2);
				is_menuleave_select = true;
				PlayButtonSound();
			}
		}

		pauseGameScreen.SetDoneFlag(false);
	}

	/**
	 * After game over, either rate button marks the game as rated and stores that, and the rate
	 * button also sends message 2 to the activity handler; once rated, restart and menu become
	 * active. Opened from pause, a cancel slides both panels back toward the pause view.
	 */
	public void UpdateGameHighScoresInTouchUp() {
		if (from_which_screen_to_highscores == GAME_OVER) {
			if (!game.hasRate) {
				if (rateScreen.GetLaterButtonTouchDown()) {
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
				}

				if (rateScreen.GetRateButtonTouchDown()) {
					PlayButtonSound();
					rateScreen.SetRateButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
					DradeNorActivity activity = (DradeNorActivity) DradeNorActivity.current_activity;
					activity.handler.sendEmptyMessage(2);
				}
			}else {
				if (highscoresGameScreen.GetRestartTouchDown()) {
					PlayButtonSound();
					InitGameStatus();
				}

				if (highscoresGameScreen.GetMenuTouchDown()) {
					PlayButtonSound();
					ReturnMainMenu();
				}
			}

		} else {
			if (highscoresGameScreen.GetCancelButtonTouchDown()) {
				if (highscoresGameScreen.GetDoneFlag()) {
					highscoresGameScreen.SetCancelButtonTouchDown(false);
					highscoresGameScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2);
					if (from_which_screen_to_highscores != GAME_OVER) {
						highscoresGameScreen.SetStepX(-2);
					} else {
						highscoresGameScreen.SetStepX(0);
					}
					PlayButtonSound();
				}
			}
		}

		highscoresGameScreen.SetDoneFlag(false);
	}

	/**
	 * Cancel slides the leave and pause panels back left; confirm only sets a flag that
	 * CheckGameMenuLeaveStatus turns into a return to the main menu.
	 */
	public void UpdateGameMenuLeaveInTouchUp() {
		if (menuLeaveScreen.GetCancelButtonTouchDown()) {
			if (menuLeaveScreen.GetDoneFlag()) {
				menuLeaveScreen.SetCancelButtonTouchDown(false);
				menuLeaveScreen.SetCancelButtonTouchUp(true);
				pauseGameScreen.SetStepX(-2);
				menuLeaveScreen.SetStepX(-2);
				PlayButtonSound();
			}
		}

		if (menuLeaveScreen.GetConfirmButtonTouchDown()) {
			if (menuLeaveScreen.GetDoneFlag()) {
				menuLeaveScreen.SetConfirmButtonTouchDown(false);
				menuLeaveScreen.SetConfirmButtonTouchUp(true);
				PlayButtonSound();
			}
		}

		menuLeaveScreen.SetDoneFlag(false);
	}

	/**
	 * Applies the pending state change for the current state, then tells the activity about ads.
	 * It runs every frame, so a message repeats each frame until GetAdsShow() reports the new
	 * value.
	 */
	public void CheckGameStatus() {
		switch (game_status) {
		case GAME_RUNNING:
			CheckGameRunningStatus();
			break;
		case GAME_PAUSE:
			CheckGamePauseStatus();
			break;
		case GAME_HIGHSCORES:
			CheckGameHighScoresStatus();
			break;
		case GAME_HELP:
			CheckGameHelpStatus();
			break;
		case GAME_MENULEAVE:
			CheckGameMenuLeaveStatus();
			break;
		case GAME_OVER:
			CheckGameOverStatus();
			break;
		}

		// In pause, high-score and leave states the handler gets code 0 for the post-game
		// high-score view and 6 otherwise, each only while GetAdsShow() is false; in the remaining
		// states code 7 is sent while it is true.
		if (game_status == GAME_PAUSE || game_status == GAME_HIGHSCORES||game_status==GAME_MENULEAVE) 
		{
			if (game_status == GAME_HIGHSCORES&&from_which_screen_to_highscores==GAME_OVER) 
			{
				if(!DradeNorActivity.GetAdsShow())
				{
					DradeNorActivity activity = (DradeNorActivity) DradeNorActivity.current_activity;
					activity.handler.sendEmptyMessage(0);
				}
			}else
			{
				if(!DradeNorActivity.GetAdsShow())
				{
					DradeNorActivity activity = (DradeNorActivity) DradeNorActivity.current_activity;
					activity.handler.sendEmptyMessage(6);
				}
			}
		} else if(game_status==GAME_HIGHSCORES&&from_which_screen_to_highscores==GAME_OVER)
		{
			if(!DradeNorActivity.GetAdsShow())
			{
				DradeNorActivity activity = (DradeNorActivity) DradeNorActivity.current_activity;
				activity.handler.sendEmptyMessage(1);
			}
		}else
		{
			if(DradeNorActivity.GetAdsShow())
			{
				DradeNorActivity activity = (DradeNorActivity) DradeNorActivity.current_activity;
				activity.handler.sendEmptyMessage(7);
			}
		}
		
	}

	public int GetFromWhichScreenToHighScores() {
		return from_which_screen_to_highscores;
	}

	/**
	 * A ball below y -1 waits 40 frames, about 0.67 s at 60 frames per second, before SetNextBall
	 * replaces it. ball_number counts balls waiting beside the one in play, so from 4 the fifth
	 * drain ends the game. Returning early on game over skips the pause check.
	 */
	public void CheckGameRunningStatus() {
		if (dynmic_circle_ball.getPosition().y <= -1 && ball_number != 0) {
			if (--sleep_frame == 0) {
				SetNextBall();
				sleep_frame = SLEEP_FRAME;
			}
		}

		if (dynmic_circle_ball.getPosition().y <= -1 && ball_number == 0) {
			game_status = GAME_OVER;
			return;
		}

		if (isPauseRegionTouchUp) {
			game_status = GAME_PAUSE;
		}
	}
	
	/**
	 * Spends one waiting ball, replaces the drained ball with a new one in the lane and closes the
	 * house so the new ball starts outside it.
	 */
	public void SetNextBall()
	{
		ball_number--;
		world.destroyBody(dynmic_circle_ball);
		CreateDynmicBall();
		SetBodyAction(false);
		ChristmasContactListener.enter_house_flag = false;
	}

	/**
	 * Back steps out one level: game over and help return to the menu, running opens pause, pause
	 * closes its panel, and leave cancels. On the high-score view it first closes a full-screen
	 * display, then dismisses the unrated rate panel, and only then slides back. Every back press
	 * is reported as handled.
	 */
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			if (game_status == GAME_OVER) {
				ReturnMainMenu();
			} else if (game_status == GAME_RUNNING) {
				if (pauseGameScreen != null) {
					pauseGameScreen.SetStepX(2);
				}
				game_status = GAME_PAUSE;
				if (LoadGameScreen.asset_manager.isLoaded(
						SoundNameString.scene_music_fifth, Music.class)) {
					PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(
							SoundNameString.scene_music_fifth, Music.class));
				}
			} else {
				if (game_status == GAME_PAUSE) {
					if (pauseGameScreen != null) {
						pauseGameScreen.SetPauseCancelRegionTouchup(true);
						pauseGameScreen.SetStepX(-2);
						is_option_select = false;
						is_highscores_select = false;
						is_menuleave_select = false;
					}
					if (LoadGameScreen.asset_manager.isLoaded(
							SoundNameString.scene_music_fifth, Music.class)) {
						PinballSound.PlayMusic(LoadGameScreen.asset_manager
								.get(SoundNameString.scene_music_fifth,
										Music.class));
					}
					
				} else if(game_status == GAME_HIGHSCORES){
					if(LoadGameScreen.hideFullScreen()) {
						return true;
					}

					if(!game.hasRate) {
						game.hasRate = true;
						game.storeHasRate(true);
						return true;
					}

					if (highscoresGameScreen != null && pauseGameScreen != null) {
						if (highscoresGameScreen.GetDoneFlag()) {
							highscoresGameScreen.SetCancelButtonTouchUp(true);
							pauseGameScreen.SetStepX(-2);
							highscoresGameScreen.SetStepX(-2);
						}
					}
				}else if(game_status == GAME_MENULEAVE){
					if (menuLeaveScreen != null && pauseGameScreen != null) {
						menuLeaveScreen.SetCancelButtonTouchUp(true);
						pauseGameScreen.SetStepX(-2);
						menuLeaveScreen.SetStepX(-2);
					}
				} else if(game_status == GAME_HELP){
					if(menuLeaveScreen!=null) {
						menuLeaveScreen.SetConfirmButtonTouchUp(false);
					}
					ReturnMainMenu();
				}
			}
			return true;
		} else{
			return super.keyDown(keycode);
		}
	}

	/**
	 * Switches the game to the main menu before dispose() releases this screen's textures; the
	 * draw methods check their regions for null.
	 */
	public void ReturnMainMenu() {
		if (LoadGameScreen.asset_manager.isLoaded(
				SoundNameString.scene_music_fifth, Music.class)) {
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_fifth, Music.class));
		}
		PlayMusic();
		game.setScreen(DradeNor.mainMenuScreen);

		dispose();
	}
	
	public void PlayMusic() {
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)) {
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
		}
	}

	/**
	 * The close only takes effect once the panel is fully off screen at -22.5. Restart and close
	 * reset beginTime so the ring timer does not count the time spent paused.
	 */
	public void CheckGamePauseStatus() {
		if (pauseGameScreen.GetPauseCancelRegionTouchup()&&pauseGameScreen.GetBeginPositionX()<=-22.5f) {
			pauseGameScreen.SetPauseCancelRegionTouchup(false);
			beginTime = System.currentTimeMillis();
			game_status = GAME_RUNNING;
		}

		if (pauseGameScreen.GetPauseRestartRegionTouchup()) {
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			beginTime = System.currentTimeMillis();
			game_status = GAME_RUNNING;
		}

		if (pauseGameScreen.GetPauseHighScoresRegionTouchup()) {
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = GAME_HIGHSCORES;
		}

		if (pauseGameScreen.GetPauseResumeRegionTouchup()) {
			pauseGameScreen.SetPauseResumeRegionTouchup(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2);
		}
		if (pauseGameScreen.GetPauseMenuRegionTouchup()) {
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			game_status = GAME_MENULEAVE;
		}
	}

	/**
	 * From game over, cancel returns to the main menu straight away. From pause it waits until the
	 * high-score panel has left at -24 before showing the pause panel again.
	 */
	public void CheckGameHighScoresStatus() {
		if (highscoresGameScreen.GetCancelButtonTouchUp()) {
			if (from_which_screen_to_highscores == GAME_OVER) {
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
			} else {
				if (highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
					highscoresGameScreen.SetCancelButtonTouchUp(false);
					game_status = GAME_PAUSE;
				}
			}
		}
	}

	/**
	 * Cancel waits for the leave panel to reach -24 before going back to pause; confirm leaves at
	 * once.
	 */
	public void CheckGameMenuLeaveStatus() {
		if (menuLeaveScreen.GetCancelButtonTouchUp()) {
			if (menuLeaveScreen.GetBeginPositionX() <= -24.0f) {
				menuLeaveScreen.SetCancelButtonTouchUp(false);
				game_status = GAME_PAUSE;
				menuLeaveScreen.SetCancelButtonTouchUp(false);
			}
		}

		if (menuLeaveScreen.GetConfirmButtonTouchUp()) {
			menuLeaveScreen.SetConfirmButtonTouchUp(false);
			ReturnMainMenu();
		}
	}

	/**
	 * Returns to play when help was seen before or after any touch-up on the help screen.
	 */
	public void CheckGameHelpStatus() {
		if (is_used || is_help_touch_up) {
			game_status = GAME_RUNNING;
		}
	}

	/**
	 * Sets up the post-game view: the high-score and rate panels slide in while the pause panel
	 * stays where it is with step 0, and a full-screen display is requested.
	 */
	public void CheckGameOverStatus() {
		from_which_screen_to_highscores = GAME_OVER;
		highscoresGameScreen.SetComeFromGameOver(true);
		game_status = GAME_HIGHSCORES;
		highscoresGameScreen.SetStepX(2);
		pauseGameScreen.SetStepX(0);
		LoadGameScreen.showFullScreen();
		rateScreen.SetStepX(2);
	}

	public int GetGameStatus() {
		return game_status;
	}

	/**
	 * Clears every region reference before disposing the textures they point into, so the null
	 * checks in the draw methods skip them afterwards.
	 */
	public void dispose() {

		game_help_textureRegion = null;

		christmasBackgroundTextureRegion = null;

		christmasTopBackgroundTextureRegion = null;

		ChristmasManTextureRegion = null;

		christmasRingTextureRegion = null;

		dynmic_ball_textureRegion = null;

		christmasLeftTriangleTextureRegion = null;

		christmasRightTriangleTextureRegion = null;

		christmasCircleTextureRegion = null;

		christmasCircleEffectTextureRegion = null;

		christmasGreenLampTextureRegion = null;

		christmasTreeTextureRegion = null;

		christmasTreeEffectTextureRegion = null;

		channelGreenLampTextureRegion = null;

		channelYellowLampTextureRegion = null;

		christmasShoeTextureRegion = null;

		christmasArrowTextureRegion = null;

		houseBottomTextureRegion = null;

		houseTopTextureRegion = null;

		christmasSpringTextureRegion = null;

		christmasChannelLampTextureRegion = null;

		christmasChannelTextureRegion = null;

		christmasGiftTextureRegion = null;

		christmasScoresTextureRegion = null;

		houseLampTextureRegion = null;

		christmasHighScoresFontTextureRegion = null;

		leftFlipperTextureRegion = null;

		rightFlipperTextureRegion = null;

		houseSmallTopTextureRegion = null;

		houseSmallBottomTextureRegion = null;

		houseOuterLampTextureRegion = null;

		if (christmasBackgorund != null) {
			christmasBackgorund.dispose();
		}

		if (game_help_texture != null) {
			game_help_texture.dispose();
		}
		if (christmasBackgroundTexture != null) {
			christmasBackgroundTexture.dispose();
		}
	}

	/**
	 * -1 tells the activity that this screen is no longer current; show() sets it back to 6.
	 */
	public void hide() {
		DradeNorActivity.current_screen_index = -1;
	}

	/**
	 * An application pause during play opens the pause panel as the back key would, but stops the
	 * music rather than pausing it, so it restarts from the beginning when resumed.
	 */
	public void pause() {
		if (game_status == GAME_RUNNING) {
			game_status = GAME_PAUSE;
			is_highscores_select = false;
			is_menuleave_select = false;
			pauseGameScreen.SetStepX(2);
			if (LoadGameScreen.asset_manager.isLoaded(
					SoundNameString.scene_music_fifth, Music.class)) {
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
						SoundNameString.scene_music_fifth, Music.class));
			}
		}

		// Help has no pause panel, so only the music is stopped.
		if (game_status == GAME_HELP) {
			if (LoadGameScreen.asset_manager.isLoaded(
					SoundNameString.scene_music_fifth, Music.class)) {
				PinballSound
						.StopMusic(LoadGameScreen.asset_manager.get(
								SoundNameString.scene_music_fifth, Music.class));
			}
		}
	}

	public void PlayButtonSound() {
		if (LoadGameScreen.asset_manager
				.isLoaded(SoundNameString.button_sound)) {
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(
					SoundNameString.button_sound, Sound.class));
		}
	}
	
	public void PlayFlipperSound() {
		if (LoadGameScreen.asset_manager
				.isLoaded(SoundNameString.flipper, Sound.class)) {
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(
					SoundNameString.flipper, Sound.class));
		}
	}

	public void PlayChristmasArraw() {
		if (LoadGameScreen.asset_manager.isLoaded(
				SoundNameString.christmas_arraw, Sound.class)) {
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(
					SoundNameString.christmas_arraw, Sound.class));
		}
	}

	public void resize(int width, int height) {

	}

	public void resume() {

	}

	/**
	 * Registers input and tells the activity this screen, index 6, is current.
	 */
	public void show() {
		Gdx.input.setInputProcessor(this);
		DradeNorActivity.current_screen_index = 6;
	}

	/**
	 * Balls waiting at the start of a table, besides the one in play.
	 */
	private final int BALL_NUMBER = 4;
	private int ball_number = BALL_NUMBER;
	/**
	 * Frames to wait after a drain before the next ball is placed.
	 */
	private final int SLEEP_FRAME = 40;
	private int sleep_frame = SLEEP_FRAME;

}
