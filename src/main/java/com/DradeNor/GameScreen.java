/*
 * Runs the pinball table: it builds a Box2D world of fixed table pieces, a dynamic ball,
 * motor-driven flippers and a jointed launch spring, steps that world every frame, and draws the
 * table art and light effects through the shared SpriteBatch. The int game_status picks which
 * update and draw pair render runs and which touch and back-key handlers apply. The pause,
 * high-score, leave and rate panels slide in and out by adding a step to a begin position each
 * frame. Contacts arrive as static flags in BodyContactListener, which the update and draw methods
 * read, animate over frame counters, turn into score and then clear, while per-body drawing data
 * sits in BodyToElementsMap under the integer ids the Create methods register. Set-up order
 * matters: CreateCamera before CreateSpriteBatch and CreateShader, CreateWorld before
 * CreateAllBodies, LoadAllRectangle before InitGameScreen, and LoadAllTextures before any drawing.
 */
package com.DradeNor;

import android.content.Context;
import android.content.SharedPreferences;
import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.ScreenConfiguration;
import com.DradeNor.ContactListener.BodyContactListener;
import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Objects.BallElements;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.IronButtonElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.LineElements;
import com.DradeNor.Objects.OuterlayerSensorElements;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.DradeNor.font.Letter;
import com.DradeNor.font.NumberClass;
import com.DradeNor.vbos.TextureDrawingVBO;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

/**
 * Game screen that also handles touch input. game_status selects the active state from the GAME_*
 * constants, 0 to 7. Most physics bodies are static, so every instance shares them.
 *
 * A single screen that handles touches and draws every state by game_status. 0 is running, 1
 * pause, 2 game over, 3 gold running, 4 high scores, 5 leave to menu, 6 settings and 7 help.
 *
 * Game screen that also takes input events. The static batch, score and ball textures are shared
 * with other classes, so the draw helpers below assume spriteBatch is already set up.
 *
 * Screen that draws the table and its light effects. Collision handlers raise static flags in
 * BodyContactListener, and the Draw methods below consume them. Animations only advance while
 * game_status is 0; otherwise the current frame is redrawn unchanged.
 *
 * The play screen, which is also its own input processor. Its state is the int game_status: 0 and
 * 3 can be paused, 1 is paused, and 7 only stops music on pause. Contacts are reported through
 * static flags in BodyContactListener, which the methods here read and mostly clear.
 */
public class GameScreen extends InputAdapter implements Screen{

	/**
	 * Static bodies belong to the class, not the instance. They outlive any one GameScreen, and a
	 * new instance sees the previous values until they are reassigned.
	 */
    //弹簧
	public static Body spring_bottom;							// 弹簧底部
	/**
	 * The spring head; UpdateSpringStatus pushes it down every frame with the held charge, and its
	 * y position sets the drawn spring height in SetDynmicBodyPosition.
	 */
	public static Body spring_top;								// 弹簧顶部
	/**
	 * Created by CreateWall1 and switched on and off with the other normal-table bodies in
	 * UpdateGameRunningWorld, together with wall_body2.
	 */
	public static Body wall_body1;
	public static Body wall_body2;
	/**
	 * The four scoring bumpers built in CreateBallWithScores; each registers a BallElements,
	 * holding its score, under its ScreenConfiguration.ball_Types id.
	 */
	public static Body[] four_circle_ball_body = new Body[4];		// 四个圆形的固定小球的刚体
    //中间的铁片
	public static Body[] middle_iron_body = new Body[3];			// 中间的三个铁的刚体
    //顶部铁片
	public static Body[] top_iron_body = new Body[3];				// 顶部三个铁的刚体
	/**
	 * Four fixed circles and, below, two loops at the top left; both arrays are made inactive
	 * while the gold channel runs.
	 */
	public static Body[] left_top_ball = new Body[4];				// 左上角四个小球
	public static Body[] left_top_rectangle = new Body[2];		// 左上角矩形方块刚体
	/**
	 * Registered under id 14; DrawTopRingPlate and DrawTopRingPlateContactEffect draw it through
	 * that element.
	 */
	public static Body top_ring_body;							// 顶部环的刚体
    //黄金弹跳球
	public static Body[] gold_ball_body = new Body[3];				// 金色三个圆形
	/**
	 * Both gold walls use id 47 and are active only in the gold-channel mode, switched by
	 * UpdateGoldGameRunningWorld.
	 */
	public static Body gold_inner_wall;
	public static Body gold_outer_wall;
	public static Body[] gold_connect_flipper = new Body[2];		// 金色部分两个flipper
	
	/**
	 * Id 27; dynamic only while SetFlipperSpeed is moving it, and turned back into a static body
	 * at either end of its swing, so a resting flipper is not pushed by the ball.
	 */
	public static Body leftFlipper; 							// 左侧弹片
	/**
	 * Static circles of radius 0.3 that serve only as the fixed side of the flipper joints; all
	 * four share id 11.
	 */
	public static Body leftFlipperAnchor;						// 左侧弹片锚点
	public static Body rightFlipper;							// 右侧弹片
	public static Body rightFlipperAnchor;						// 右侧弹片锚点
	
	/**
	 * The gold-channel flippers under ids 51 and 52, driven by SetGoldFlipperSpeed with the same
	 * counter scheme as the bottom pair.
	 */
	public static Body goldLeftFlipper; 						// 金色弹片 左侧
	public static Body goldLeftFlipperAnchor;					// 金色弹片锚点 左侧
	public static Body goldRightFlipper;						// 金色弹片 右侧
	public static Body goldRightFlipperAnchor;					// 金色弹片锚点 右侧

	/**
	 * Limited to 0 to 0.95 rad, about 54.4 degrees; SetFlipperSpeed only changes its motor speed.
	 */
	public static RevoluteJoint leftFlipperJoint;				// 左侧弹片与锚点的 joint
	/**
	 * Mirrors the left joint with limits -0.95 to 0 rad; SetFlipperSpeed gives it the opposite
	 * motor sign to the left joint.
	 */
	public static RevoluteJoint rightFlipperJoint;				// 右侧弹片与锚点的 joint
	public static RevoluteJoint goldRightFlipperJoint;			// 右侧金色弹片与锚点的 joint
	public static RevoluteJoint goldLeftFlipperJoint;			// 左侧金色弹片与锚点的 joint

	public static Body left_top_circle_sensor;					// 左上角圆形感应器
	/**
	 * Sensor line under id 24, switched with the normal-table bodies in UpdateGameRunningWorld.
	 */
	public static Body middle_top_circle_sensor;
	/**
	 * Three sensor lines whose ids and scores come from ScreenConfiguration.left_top_sensor_type
	 * and left_top_sensor_scores.
	 */
	public static Body[] left_top_three_line_sensor = new Body[3];	// 左上角三条线的感应器
    //右侧检测
	public static Body right_sensor;
	/**
	 * Sensor polygon under id 53, carrying LineElements type 10 like the gold exit sensor under id
	 * 54.
	 */
	public static Body gold_channel_sensor;						// 金色通道感应器
	/**
	 * A solid copy, under id 22, of the right_sensor segment from (21.9, 20) to (22.6, 21.8); it
	 * is kept inactive while the ball is in the launch pipe and activated once it leaves, and only
	 * when active does the segment block the ball.
	 */
	public static Body right_body;
	public static Body[] left_top_line_sensor;
	/**
	 * These are static so other classes can reach the bodies without a GameScreen reference.
	 * CreateAllBodies overwrites them each time it runs.
	 *
	 * These statics are shared with other classes through GameScreen rather than through an
	 * instance.
	 *
     * Both must be assigned before the Check and Judge methods run, since they dereference them
     * without a null check.
     */
	public static Body dynmic_circle_ball;						// 球的刚体
	
    //所有的body对象
	public Body body;
	
	/**
	 * Full 480x800 region of game_help.png, drawn over the whole view in the help state only on
	 * the first run.
	 */
	private TextureRegion game_help_texture;
	private Texture gamescreen_background_texture;				// 大背景
	private Texture bottom_background;							// 底部背景
	/**
	 * Backing texture of game_help_texture; dispose releases it.
	 */
	private Texture texture;
	/**
	 * A 480x800 region of the main atlas drawn over the whole 24x40 view after the ball, so
	 * anything drawn before it sits under this art; 480 / 24 = 800 / 40 = 20 atlas pixels per
	 * world unit.
	 */
	private TextureRegion top_background_texture;				// 顶部背景
	/**
	 * Used both for the ball in play and for the row of spare balls in DrawBallsRemain.
	 */
	private TextureRegion ball_texture;
	private TextureRegion spring_texture; 						// 弹簧texture
	private TextureRegion left_trigle_texture_effect;
	private TextureRegion right_trigle_texture_effect;
	/**
	 * Both flippers cut the same atlas region; the FlipperElements registered under ids 27 and 28
	 * draw it with different angle offsets.
	 */
	private TextureRegion left_flipper_text;					// 左侧flipper
	private TextureRegion right_flipper_text;					// 右侧flipper					
	private TextureRegion middle_plate_region_texture;			// 中间板子
	private TextureRegion middle_plate_region_texture_effect;	// 中间板子的发光灯
	
	private TextureRegion top_ring_plate_region_texture;		// 顶部板子
	private TextureRegion top_ring_region_texture_effect;		// 顶部板子的发光灯

	private TextureRegion left_top_texture;
	private TextureRegion left_top_texture_effect;
	private TextureRegion left_iron_lamp_region_texture;
	private TextureRegion left_iron_button_region_texture_effect;	
	private TextureRegion left_iron_region_texture;
	private TextureRegion top_iron_lamp_region_texture;			// 顶部灯泡
	private TextureRegion top_iron_lamp_region_texture_effect;	// 灯泡发光
	
	private TextureRegion outerlayout_ring_region_texture;
	private TextureRegion outerlayout_ring_region_texture_effect;
	/**
	 * Drawn rotating about its centre and fading in DrawRotateCircleGround.
	 */
	private TextureRegion rotate_circle_region_texture;			// 旋转圆形
	private TextureRegion middle_iron_background_texture;
	
	/**
	 * Strips shown in DrawLeftTopColorChange, both in the timed colour cycle and when a left-top
	 * colour sensor fires.
	 */
	private TextureRegion left_top_color_red_texture;			// 左上角红色发光图片
	private TextureRegion left_top_color_green_texture;			// 左上角green发光图片
	private TextureRegion left_top_color_yellow_texture;			// 左上角yellow发光图片
	
	/**
	 * Three copies are drawn along the right channel, with one lit copy at a time chosen by
	 * DrawOuterlayerChannel.
	 */
	private TextureRegion outerlayer_ring_channel_region_texture; // 通道外圈
	private TextureRegion outerlayer_ring_channel_region_texture_effect;	// 通道外圈发光
	
	/**
	 * Gold art is drawn with the batch tint set to goldAlpha, so it fades in during the gold mode
	 * and out during the normal mode.
	 */
	private TextureRegion gold_background_texture;				// 金色背景
	private TextureRegion gold_three_circle_texture;			// 金色三个圆形
	private TextureRegion gold_flipper_region_texture;			// 金色flipper
	/**
	 * Caption drawn beside the best score in DrawHighScores.
	 */
	private TextureRegion highscores_font;
	
	/**
	 * Resets the shared score and builds the four overlay panels. Call it after LoadAllRectangle,
	 * because the high-score and leave panels take those rectangle fields, which are null until
	 * that method runs.
	 */
	public void InitGameScreen() {
		totalScore = 0;
		CreatePauseScreen();
		CreateHighScoresScreen();
		CreateMenuLeaveScreen();
		CreateRateScreen();
	}

	/**
	 * Needs camera, so call it after CreateCamera; the VBO draws the bottom and middle-iron
	 * backgrounds.
	 */
	public void CreateShader() {
		background_drawing_vbo = new TextureDrawingVBO(camera);
	}

	/*********** box2d stuff **********/
	private World world;
	/**
	 * 24 by 40 world units centred at (12, 20); every rectangle, touch point and draw position in
	 * this class uses these units.
	 */
	private OrthographicCamera camera;
	private BodyElements element;
	/**
	 * Created in CreateSpring between the spring base and head; spring_jointdef keeps the settings
	 * it was built from.
	 */
	private DistanceJoint spring_joint;
	private DistanceJointDef spring_jointdef;
	/**
	 * The pinball_game_count preferences; only the help_used_times key is read and written here.
	 */
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;

	/**
	 * These are the values game_status holds and that the switch statements in touchDown, touchUp,
	 * render and CheckGameStatus match.
	 */
	private final int GAME_RUNNING = 0;
	private final int GAME_PAUSE = 1;
	private final int GAME_OVER = 2;
	private final int GAME_GOLD_RUNNING = 3;
	private final int GAME_HIGHSCORES = 4;
	private final int GAME_MENULEAVE = 5;
	private final int GAME_SETTING = 6;
	private final int GAME_HELP = 7;
	
	/**
	 * Records the state to go back to after an overlay such as pause or help closes.
	 *
     * Set to 0 or 3 just before game_status becomes 1 (paused).
     */
	private int last_game_status = GAME_RUNNING;
	
	/* which screen the high scores were opened from: 2 - game over, otherwise the pause scene */
	private int from_which_screen_to_highscores = -1;	// 判断是从哪个界面进入到 highscores
	
	private long last_frame_time = 0;
	private long current_frame_time = 0;
	private long frame_time = 0;
    // 游戏状态: 0 开始, 1 暂停, 2 结束, 3 黄金球运行, 4 最高分界面, 5 离开界面, 6 设置界面, 7 获取到了最高分行为
	// game status: 0 running, 1 pause, 2 game over, 3 gold channel running,
	// 4 high scores, 5 menu leave, 6 setting, 7 help
	private int game_status;
	/**
	 * Stays true on later runs; on the first run LoadAllTextures sets it false so the help image
	 * stays until a touch is released, when touchUp sets it true and CheckGameHelpStatus moves to
	 * the running state.
	 */
	private boolean is_help_touch_up = true;
	
	/**
	 * Launch-pipe area from x 22.4 to 23.4 and y 4.0 to 19.3; JudgeBallInPipe tests a point near
	 * the ball against it.
	 */
	private Rectangle pipe_rectangle;
	/**
	 * Top-right area from x 18.3 to 24 and y 36 to 40; a touch down here arms the pause instead of
	 * moving a flipper.
	 */
	private Rectangle pause_button_rectangle;

	/**
	 * High-score panel used when it is opened from the pause panel; DrawHighScoresScene swaps in
	 * the game-over rectangles when from_which_screen_to_highscores is 2.
	 */
	private Rectangle highscores_rectangle;
	private Rectangle highscores_cancel_rectangle;

	/**
	 * Restart and menu buttons, each 9 wide at y 6 to 9.3; they are only tested when the panel
	 * came from game over and the rate prompt has been answered.
	 */
	private Rectangle highscores_restart_rectangle;
	private Rectangle highscores_menu_rectangle;
	/**
	 * Taller panel for the game-over case, spanning y 5 to 33.5.
	 */
	private Rectangle highscores_gameover_rectangle;
	private Rectangle highscores_gameover_cancel_rectangle;

	private Rectangle leave_screen_cancel_rectangle;
	private Rectangle leave_screen_confirm_rectangle;
	private Rectangle leave_screen_background_rectangle;
	/**
	 * The game object, which holds hasRate and switches screens in ReturnMainMenu.
	 */
	private DradeNor game;
	
	/**
	 * Spare balls per game. With 4 a game plays five balls, the one in play plus four replacements
	 * from SetNextBall, and it ends when the ball falls below y = -1 with none left.
	 */
	private int BALL_NUMBER = 4;
	/**
	 * Counts down in SetNextBall; DrawBallsRemain draws one icon per unit.
	 */
	private int ball_number = BALL_NUMBER;
	
	/**
	 * Current launch charge, built up in UpdateSpringStatus while the ball is in the pipe and the
	 * screen is held, and zeroed on release so the spring head is let go.
	 */
	private long force = 0;
	/**
	 * Charge kept across a pause-button press so charging continues from it; zero otherwise.
	 */
	private long last_force = 0;
	
	private Vector2 current_position = new Vector2(0, 0);
	/**
	 * Ball position from the previous frame, compared in CheckBallSamePositionTimes.
	 */
	private Vector2 last_position = new Vector2(0, 0);
	/**
	 * Consecutive frames the ball has stayed within 0.005 units while above y = 21.
	 */
	private int same_position_times = 0;
	/**
	 * CheckBallSamePositionTimes compares against the literal 120, so change both together.
	 */
	private final int MAX_SAME_POSITION_TIMES = 120;
	
	/**
	 * Shared batch whose projection is set once from camera in CreateSpriteBatch; render wraps all
	 * of this screen's drawing in its begin and end.
	 */
	public static SpriteBatch spriteBatch;
	
	/**
	 * Built by the Create*Screen methods in InitGameScreen; they must exist before any input or
	 * render, since the handlers call them directly.
	 */
	private PauseGameScreen pauseGameScreen;
	public HighScoresGameScreen highscoresGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	private RateScreen rateScreen;

	/**
	 * Built in CreateShader; renders the bottom background and the pulsing middle-iron background.
	 */
	private TextureDrawingVBO background_drawing_vbo;
	/**
	 * ball_100_texture also serves the 20000-point gold bumper highlight, and ball_500_texture the
	 * two 10000-point gold bumpers.
	 */
	public static TextureRegion ball_100_texture;		// 球值不同，球texture也不同
	public static TextureRegion ball_200_texture;
	public static TextureRegion ball_500_texture;
	public static TextureRegion ball_1000_texture;
	
	private TextureRegion pause_button_texture;
	/**
	 * Drawn over the pause button rectangle while it is held, by DrawPauseRegionTouchDownEffect.
	 */
	private TextureRegion pause_button_touchdown_effect;
	
	/**
	 * Digit renderer filled by CreateIntegerToLetterMap; DrawScores and DrawHighScores draw
	 * numbers through it.
	 */
	private NumberClass number_class;
	
	/**
	 * Game score, static so other classes can read it; InitGameScreen and InitGameStatus reset it
	 * to 0.
	 */
	public static int totalScore;
	/**
	 * Last frames-per-second value seen by render, published for other classes.
	 */
	public static int fps;
	long start;
	long start_time = 0;

	/**
	 * DrawMiddleIronBackground uses the literals 30 and 60, which match these two constants.
	 */
	private final int MIDDLE_IRON_BACKGROUND_CHANGE_NUMBER = 30;
	private final int TOTAL_IRON_FLASH_CHANGE = 60;
	private float middle_iron_background_alpha = 1.0f;
	private int current_middle_iron_background_flash_times = 0;
	private final int DELAY_FLASH_NUMBER = 70;
	private final int CHANGLE_FRAME_NUMBER = 10;
	private int left_button_flash_times = 70;
	//flash configuration data structure
	private int current_left_button_flash_times = 0;
	/**
	 * Frames a single top lamp blinks in DeawTopLampContactEffect before it stays lit.
	 */
	private int BUTTON_FRAME_NUMBER = 10;
	private int current_left_first_flash_times = 0;
	private int current_left_second_flash_times = 0;
	private int current_left_third_flash_times = 0;
	private final int LEFT_TOP_COLOR_CHANGE_FALSH = 60;
	private final int OVERLAP_FRAME_NUMBER = 10;
	/**
	 * These three counters are always equal: every increment, reset and jump in
	 * DrawLeftTopColorChange and InitGameStatus sets all three together, and each strip differs
	 * only in the window it is drawn in.
	 */
	private int current_red_flash_number = 0;
	private int current_green_flash_number = 0;
	private int current_yellow_flash_number = 0;
	/**
	 * Strip alphas, each rising and then falling by 1/30 per normal-mode frame inside its window.
	 */
	private float left_top_red_alpha = 0.0f;
	private float left_top_green_alpha = 0.0f;
	private float left_top_yellow_alpha = 0.0f;
	/**
	 * True while the strips run their timed cycle; UpdateLeftTopColorLampShrink sets it false when
	 * a left-top colour sensor fires, and DrawLeftTopColorChange sets it true again 70 frames
	 * later.
	 */
	private boolean isChangeRound = true;
	/**
	 * Frame counter of the sensor flash in DrawLeftTopColorChange; reaching 70 ends it.
	 */
	private int current_color_flash_number = 0;
	private float color_lamp_alpha = 0.0f;
	/**
	 * Length in frames of the all-three top lamp sequence in DeawTopLampContactEffect.
	 */
	private int top_button_flash_times = 70;
	private int current_top_button_flash_times = 0;
	private int current_top_first_flash_times = 0;
	private int current_top_second_flash_times = 0;
	private int current_top_third_flash_times = 0;
	/**
	 * Frame counter of the outer-ring flash in DrawOuterLayoutSensor, reset at 70.
	 */
	private int current_outerlayer_flash_times = 0;
	private int delay_outerlayer_frame_number = 70;
	/**
	 * Alpha of the lit outer-ring lamps, set back to 1 when the flash ends.
	 */
	private float outerlayout_lamp_alpha = 1.0f;
	/**
	 * Degrees, advanced 0.5 per normal-mode frame, so a full turn takes 720 frames.
	 */
	private float rotate_circle_angle = 0.0f;
	private float rotate_circle_alpha = 1.0f;
	/**
	 * The rotating circle fades over this many normal-mode frames, then recovers over as many
	 * again.
	 */
	private int ROTATE_CIRCLE_CHANGE_FLASH_NUMBER = 100;
	private int current_rotate_circle_flash_number = 0;
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	/**
	 * Frames each of the three gold-channel arrows stays lit, giving a 30-frame cycle.
	 */
	private int GOLD_FALSH_NUMBER = 10;
	private int current_gold_flash_number = 0;
	/**
	 * Same for the three right-channel arrows.
	 */
	private int OUTERLAYER_FALSH_NUMBER = 10;
	private int current_outerlayer_flash_number = 0;
	private final int DELAY_FRAME_NUMBER = 20;
	/**
	 * These per-target delays start at 20, the value of DELAY_FRAME_NUMBER, but as literals. Keep
	 * them in step if that constant changes.
	 */
	//data structure for body flash effect
	private int delay_100_frame_number = 20;
	private int delay_200_frame_number = 20;
	private int delay_500_frame_number = 20;
	private int delay_1000_frame_number = 20;
	private int delay_left_middle_frame_number = 20;
	private int delay_right_middle_frame_number = 20;
	private int delay_top_ring_frame_number = 20;
	private int delay_left_top_frame_number = 20;
	private int delay_left_trigle_frame_number = 20;
	private int delay_right_trigle_frame_number = 20;
	private final int FLASH_CHANGE_TIMES = 20;
	private final int FLASH_TIMES = 3;
	private final int SLEEP_FRAME = 40;
	/**
	 * Countdown of CheckGameRunningStatus calls after the ball drops below y = -1 before
	 * SetNextBall runs; restored to 40 for each ball.
	 */
	private int sleep_frame = 40;
	/**
	 * The panels are set to the literal -22.5 rather than to this constant.
	 */
	private final float BEGIN_POSITION = -22.5f;
	/**
	 * Set on a touch down over the pause button; the matching touch up turns it into
	 * isPauseRegionTouchUp, which CheckGameRunningStatus and CheckGameGoldRunningStatus turn into
	 * the pause state.
	 */
	private boolean isPauseRegionTouchDown = false;
	/**
	 * Cleared by DrawPauseTexture once the slide settles, so later frames do not pause again.
	 */
	private boolean isPauseRegionTouchUp = false;
	/**
	 * When either of these is true, the pause panel slides right on to 25.5, off screen, instead
	 * of stopping at 1.5, and slides back to 1.5 instead of off to -22.5; see DrawPauseTexture.
	 */
	private boolean is_highscores_select = false;
	private boolean is_menuleave_select = false;
	private float speed = 50.0f;
	/**
	 * Time of the touch down that started charging, taken only while the ball is in the pipe.
	 */
	private long begintime = 0;
	private long endtime = 0;
	/**
	 * Ceiling on force; the downward push on the spring head is at most 11000 * 3 / 2 = 16500.
	 */
	private final long MAX_FORCE = 11000L;
	/**
	 * Pivot positions of the bottom flippers; SetFlipperSpeed and UpdateFlipper snap the flippers
	 * back to these with an angle of 0 or ±0.95.
	 */
	private Vector2 leftAnchorPos = new Vector2(6.4f, 2.15f);
	private Vector2 rightAnchorPos = new Vector2(15.55f, 2.15f);
	/**
	 * Reused for every unprojected touch, so no new vector is made per event.
	 */
	private Vector3 touchPoint = new Vector3();
    //左右挡板
	private boolean isLeftFlipperDown = false;
	private boolean isLeftFlipperUp = false;
	private boolean isRightFlipperDown = false;
	private boolean isRightFlipperUp = false;
	/**
	 * SetFlipperSpeed uses the literal 3, so keep it equal to this.
	 */
	private final int FLIPPER_STEP_NUMBER = 3;
	/**
	 * For each flipper the down and up counters always sum to 3: every SetFlipperSpeed step moves
	 * one unit from one to the other, and the resets restore 0 and 3. Down 0 means the rest end,
	 * up 0 the fully swung end.
	 */
	private int left_flipper_down_step_remain_number = 0;
	private int right_flipper_down_step_remain_number = 0;
	private int left_flipper_up_step_remain_number = 3;
	private int right_flipper_up_step_remain_number = 3;
	/**
	 * Gold counterparts, handled in SetGoldFlipperSpeed and set to the Up state whenever the gold
	 * mode starts.
	 */
	private boolean isGoldLeftFlipperDown = false;
	private boolean isGoldLeftFlipperUp = false;
	private boolean isGoldRightFlipperDown = false;
	private boolean isGoldRightFlipperUp = false;
	/**
	 * Pivot positions of the gold flippers near the top of the table.
	 */
	private Vector2 goldLeftFlipperAnchorPos = new Vector2(8.6f, 22.7f);
	private Vector2 goldRightFlipperAnchorPos = new Vector2(16.2f, 22.7f);
	private int gold_left_flipper_down_step_remain_number = 0;
	private int gold_right_flipper_down_step_remain_number = 0;
	private int gold_left_flipper_up_step_remain_number = 3;
	private int gold_right_flipper_up_step_remain_number = 3;
	/**
	 * Tint of the gold art: +0.02 per frame in the gold scene and -0.02 per frame in the normal
	 * scene, clamped to 0..1, so a full fade takes 50 frames.
	 */
	private float goldAlpha = 0.0f;
	private float goldAlphaStep = 0.02f;
	/**
	 * Remaining highlight frames for the three gold bumpers, restored to 20 when a highlight ends.
	 */
	private int gold_delay_50K_frame_number = 20;
	private int gold_delay_first_10K_frame_number = 20;
	private int gold_delay_second_10K_frame_number = 20;
	private final float upAngle = 0.95f;
	private final float lowAngle = 0.0f;
	/**
	 * World gravity of 20 units per second squared downward, passed to World in CreateWorld.
	 */
	private Vector2 gravityOver50 = new Vector2(0, -20.0f);
	/**
	 * True when help_used_times was already stored, meaning the help state was reached on an
	 * earlier run; then the help image is skipped and CheckGameHelpStatus leaves the help state at
	 * once.
	 */
	private boolean is_used = false;
	/**
	 * Takes fps samples from normal-mode frames only; once full, render uses its mean as
	 * expectFps.
	 */
	private CircularQueue circleQueue = new CircularQueue(100);
	
	// frames desired per second
	private float expectFps = 0.0f;
	
	/**
	 * Starts in GAME_HELP, so the first frames go through CheckGameHelpStatus before play.
	 */
	public GameScreen(DradeNor game) {
		this.game = game;
		game_status = GAME_HELP;
	}	
	
	/**
	 * Create SpriteBatch
	 */
	public void CreateSpriteBatch() {
		// The projection is taken once; camera is only positioned in CreateCamera, so it never
		// needs refreshing here.
		spriteBatch = new SpriteBatch();		
		spriteBatch.setProjectionMatrix(camera.combined);		
	}	
	
	/**
	 * Load all rectangle data
	 */
	public void LoadAllRectangle() {

		// pause button rectangle for judge whether is click down
		pause_button_rectangle = new Rectangle(18.3f, 36.0f, 5.7f, 4.0f);

		// 水管 
		pipe_rectangle = new Rectangle(22.4f, 4.0f, 1.0f, 15.3f);
		
		// list rectangle
		highscores_rectangle = new Rectangle(1.5f, 7.0f, 20.8f, 25.0f);
		// Cancel button at the panel's top-right: x 1.5 + 18.7 = 20.2, y 7.0 + 23.2 = 30.2, size
		// 3.4.
		highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 23.2f, 3.4f, 3.4f);
		
		// Offsets 1.0 and 11.0 from the panel place the buttons at x 2.5 and 12.5, leaving a
		// 1-unit gap between 11.5 and 12.5.
		highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1.0f, 6.0f, 9.0f, 3.3f);
		highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11.0f, 6.0f, 9.0f, 3.3f);
		
		// game_over rectangle
		highscores_gameover_rectangle = new Rectangle(1.5f, 5.0f, 20.8f, 28.5f);				// x , y , width , height
		// Offset from highscores_rectangle, not from the game-over rectangle: x 20.2, y 7.0 +
		// 24.89 = 31.89.
		highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 24.89f, 3.4f, 3.4f);
		
		// leave screen rectangle
		leave_screen_background_rectangle = new Rectangle(1.5f, 15.0f, 20.8f, 12.0f);
		// At the leave panel's top-right: x 1.5 + 18.7 = 20.2, y 15 + 10.2 = 25.2.
		leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f, leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
		// Confirm spans x 5.5 to 18.5 and y 16 to 21.5.
		leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4.0f,  leave_screen_background_rectangle.y + 1.0f, 13.0f, 5.5f);
	}
	
	
	
	// 读取所有纹理
	public void LoadAllTextures(){
		// Linear filtering on each texture smooths the regions, which are scaled from atlas pixels
		// into world units when drawn.
		texture = new Texture(Gdx.files.internal("game_help.png"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		game_help_texture = new TextureRegion(texture,0,0,480,800);
		bottom_background = new Texture(Gdx.files.internal("bottom_background.jpg"));
		bottom_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		gamescreen_background_texture = new Texture(Gdx.files.internal("gamescreen_background.png"));
		gamescreen_background_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Regions below are pixel rectangles in the main atlas; their drawn size is set separately
		// by each draw call in world units.
		top_background_texture = new TextureRegion(gamescreen_background_texture,2,2,480,800);
		ball_texture = new TextureRegion(gamescreen_background_texture,341,907,102,102);
		spring_texture = new TextureRegion(gamescreen_background_texture,454,804,24,81);
		left_flipper_text = new TextureRegion(gamescreen_background_texture,484,616,81,59);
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
		// Needs gamescreen_background_texture loaded above, since the glyph regions are cut from
		// it.
		CreateIntegerToLetterMap();
		// Requires DradeNorActivity.current_activity to be set before LoadAllTextures runs.
		sharedPreferences = DradeNorActivity.current_activity.getSharedPreferences("pinball_game_count", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		// Only the key's presence marks an earlier run; its stored value is never read.
		if(sharedPreferences.contains("help_used_times")){
			is_help_touch_up = true;
			is_used = true;
		}
		else{
			// commit writes before returning, so any later LoadAllTextures finds the key and
			// treats the help as seen.
			editor.putInt("help_used_times",1);
			editor.commit();
			is_used = false;
			is_help_touch_up = false;
		}
	}

	//创建能够转换为纹理的类
	public void CreateIntegerToLetterMap(){
		// The digit glyphs sit side by side on one atlas row at y 763, each 27 pixels high.
		number_class = new NumberClass();
		// Keys run 1 to 9 then 0, and the values follow in the same order, so digit 0 maps to the
		// last glyph at x 629.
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
		// Centred at (12, 20), so the view spans x 0 to 24 and y 0 to 40.
		camera.position.set(12f,20f, 0);
		camera.update();
	}
	
	// 物理世界
	public void CreateWorld(){
		// The second argument lets resting bodies sleep.
		world = new World(gravityOver50, true);
		// The listener is where the static contact flags read by this class are raised.
		world.setContactListener(new BodyContactListener());
	}
	
	// 暂停界面
	public void CreatePauseScreen(){
		// Panel spans x 1.5 to 22.3 and y 9.1 to 29.8; the buttons start 4.3 in, at x 5.8, and
		// stack 4.3 apart: resume at y 24.0, restart 19.7, high scores 15.4 and menu 11.1.
		pauseGameScreen =  new PauseGameScreen();
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f,9.1f,20.8f,20.7f));
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,19.7f,12.7f,3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,15.4f,12.7f,3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,24.0f,12.7f,3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,11.1f,12.7f,3.9f));
		// Close button at x 20.2, y 28; UpdateGamePauseInTouchDown tests a circle instead of this
		// rectangle.
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f,28f,3.4f,3.4f));
		pauseGameScreen.SetDoneFlag(false);
		// Starts off screen to the left; DrawPauseTexture slides it to 1.5.
		pauseGameScreen.SetBeginPositionX(-22.5f);
	}

	// 游戏得分界面
	public void CreateHighScoresScreen(){
		// Uses highscores_rectangle and highscores_cancel_rectangle, so LoadAllRectangle must have
		// run first.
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
		// The rate panel's button rectangles come from its own class, not from LoadAllRectangle.
		rateScreen = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
	}
	
	// 初始化所有实体的物理引擎
	public void CreateAllBodies(){
		// Needs world from CreateWorld; each call creates its bodies and registers its own
		// elements in BodyToElementsMap under fixed ids.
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
		// Places both flippers at their pivots with angle 0 once the joints exist, matching the
		// rest state the counters start in.
		leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0);
		rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y, 0);		
	}
	
	//球
	public void CreateBall(){
		//如果存在则移除
		if(BodyToElementsMap.bodyToElements.containsKey(0)){
			// Removal drops the previous ball's element so a fresh one is registered below.
			BallElements ballElements = (BallElements) BodyToElementsMap.bodyToElements.get(0);
			BodyToElementsMap.bodyToElements.remove(0);
		}
		// Spawns at (22.5, 15) with radius 0.5, so JudgeBallInPipe's test point is (22.8, 15.3),
		// inside pipe_rectangle, and each new ball starts ready to launch. The false flag is
		// passed for the ball, flippers and spring, while fixed pieces pass true.
		dynmic_circle_ball = Box2DFactory.createCircle(world, 22.5f , 15f, 0.5f, 0f, 0f, 0.4f, false, 0);
		BodyToElementsMap.bodyToElements.put(0, new BallElements(0.5f));
		// Continuous collision keeps the fast ball from passing through thin chains and flippers
		// in one step.
		dynmic_circle_ball.setBullet(true);
		dynmic_circle_ball.setLinearVelocity(0, 0);
	}
	
	//带有分数的圆球
	public void CreateBallWithScores(){
		// Index 3 gets 1.8 as the sixth createCircle value where the other three get 0.7; each
		// bumper's score lives in its BallElements, not in the body.
		for(int i = 0 ; i < 4 ;i++){
			if(i == 3){
				four_circle_ball_body[i] = Box2DFactory.createCircle(world,ScreenConfiguration.ball_Configuration[i].x, ScreenConfiguration.ball_Configuration[i].y, ScreenConfiguration.ball_Configuration[i].GetRadius()
						, 0.1f, 1.8f, 0.1f, true, ScreenConfiguration.ball_Types[i]);
			}
			else{
				four_circle_ball_body[i] = Box2DFactory.createCircle(world,ScreenConfiguration.ball_Configuration[i].x, ScreenConfiguration.ball_Configuration[i].y, ScreenConfiguration.ball_Configuration[i].GetRadius()
						, 0.1f, 0.7f, 0.1f, true, ScreenConfiguration.ball_Types[i]);
			}
			BallElements ballElements = new BallElements(ScreenConfiguration.ball_Configuration[i].GetRadius());
			ballElements.SetScore(ScreenConfiguration.ball_Configuration[i].score);
			BodyToElementsMap.bodyToElements.put(ScreenConfiguration.ball_Types[i], ballElements);
		}
	}
	
	//带有分数的三角形
	public void CreateTrigleWithScores(){
		// The two chains from trigle_Configuration share id 1 with the walls; the next two are
		// registered under ids 6 and 7 with LineElements of 100.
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
		// Two static loops under id 12 beside the flippers.
		Box2DFactory.createLoop(world, ScreenConfiguration.connect_First_Flipper_Vector2, 0.0f, 0.0f, 0.0f, 0.0f, 1f, true,12);
		Box2DFactory.createLoop(world, ScreenConfiguration.connect_Second_Flipper_Vector2, 0.0f, 0.0f, 0.0f, 0.0f, 1f, true,12);
		leftFlipperAnchor = Box2DFactory.createCircle(world, leftAnchorPos.x , leftAnchorPos.y , 0.3f, 0f, 0f, 1.0f, true, 11);
		// Dynamic polygon under id 27, placed at the left anchor.
		leftFlipper = Box2DFactory.createPloygon(world, ScreenConfiguration.bottom_First_Flipper_Vector2, leftAnchorPos.x, leftAnchorPos.y, 0.1f, 0f, 5f, false, 27);
		FlipperElements flipperElements = new FlipperElements(5.9f , 0.25f , 4.1f , 1.965f , 0.658f , 1.965f  , 0.0f ,1);
		BodyToElementsMap.bodyToElements.put(27, flipperElements);
		// Continuous collision, as for the ball, since the flipper moves fast.
		leftFlipper.setBullet(true);
		rightFlipperAnchor = Box2DFactory.createCircle(world, rightAnchorPos.x , rightAnchorPos.y , 0.3f, 0f, 0f, 1.0f, true,11);	
		rightFlipper = Box2DFactory.createPloygon(world, ScreenConfiguration.bottom_Second_Flipper_Vector2, rightAnchorPos.x, rightAnchorPos.y, 0.1f, 0f, 5f, false,28);
		FlipperElements flipperElements2 = new FlipperElements(15f, 0.1f , 4.1f , 1.965f , 0.658f , 1.965f , 225.0f,2);
		BodyToElementsMap.bodyToElements.put(28, flipperElements2);
		rightFlipper.setBullet(true);
		
		RevoluteJointDef  revDef = new RevoluteJointDef();
		// The left pivot sits 0.3 right and 0.15 up from its anchor centre, while the right joint
		// pivots on its anchor centre itself.
		revDef.initialize(leftFlipperAnchor, leftFlipper, new Vector2(leftAnchorPos.x + 0.3f,leftAnchorPos.y + 0.15f));
		revDef.enableLimit = true;
		// Torque cap for the motor; SetFlipperSpeed only sets the target speed, so this cap is
		// what limits the push against the ball.
		revDef.maxMotorTorque = 10000000 ;
		revDef.lowerAngle = 0f;
		revDef.upperAngle = 0.95f;
		revDef.enableMotor = true;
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
		// Two bounce plates under ids 13 and 29 with LineElements scoring 0.
		Box2DFactory.createLoop(world, ScreenConfiguration.left_middle_Vector2, 0.0f, 0.0f, 0.1f, 1.0f, 0.1f, true, 13);
		Box2DFactory.createLoop(world, ScreenConfiguration.right_middle_Vector2, 0.0f, 0.0f, 0.1f, 1.0f, 0.1f, true, 29);
		LineElements leftline = new LineElements(0,3);
		LineElements rightline = new LineElements(0, 4);
		BodyToElementsMap.bodyToElements.put(13,leftline);
		BodyToElementsMap.bodyToElements.put(29, rightline);
	}
	
	//创建中间最上方的发光圆弧的体
	public void CreatePlateInRing(){
		top_ring_body =  Box2DFactory.createLoop(world, ScreenConfiguration.top_ring_Vector2, 0.0f, 0.0f, 0.1f, 0.8f, 0.1f, true, 14);
		LineElements ringline = new LineElements(0, 5);
		BodyToElementsMap.bodyToElements.put(14, ringline);
	}

    //创建弹性板
    public void CreateLeftTopElasticPlate() {
        Box2DFactory.createLoop(world, ScreenConfiguration.left_top_Vector2, 0, 0, 0.1f, 0.8f, 0.1f, true, 15);
        LineElements left_top_subplate_elements = new LineElements(0, 6);
        BodyToElementsMap.bodyToElements.put(15, left_top_subplate_elements);
    }

    //创建中间三个铁片板
    public void CreateMiddleThreeIronPlate() {
        // For plate i the body uses id iron_number[i], 31 to 33, and a separate lamp element goes
        // under lamp_number[i], 34 to 36; DrawLeftIron and DrawLeftLamp look them up by these ids.
        int[] lamp_number = {34, 35, 36};
        int[] iron_number = {31, 32, 33};
        for (int i = 0; i < 3; i++) {
            middle_iron_body[i] = Box2DFactory.createLoop(world, ScreenConfiguration.middle_Vertors[i],
                    0, 0, 0, 0, 0.1f, true, iron_number[i]);
            LampElements lampElements = new LampElements(0, 0, 0.0f, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(lamp_number[i], lampElements);
            IronButtonElements ironButtonElements = new IronButtonElements(0, 0, 0.0f, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(iron_number[i], ironButtonElements);
        }
    }

    //创建顶部三个铁片板
    public void CreateTopThreeIronPlate() {
        // Same pattern with plate ids 37 to 39 and lamp ids 40 to 42, drawn by DrawTopIron and
        // DrawTopLamp.
        int[] lamp_number = {40, 41, 42};
        int[] iron_number = {37, 38, 39};
        for (int i = 0; i < 3; i++) {
            top_iron_body[i] = Box2DFactory.createLoop(world, ScreenConfiguration.top_Vertors[i],
                    0, 0, 0, 0, 0.1f, true, iron_number[i]);
            LampElements lampElements = new LampElements(0, 0, 0.0f, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(lamp_number[i], lampElements);
            IronButtonElements ironButtonElements = new IronButtonElements(0, 0, 0.0f, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(iron_number[i], ironButtonElements);
        }
    }

    //创建右侧的一个检测器
    public void CreateRigthSensor() {
        Vector2[] right_sensor_vector2 = new Vector2[2];
        right_sensor_vector2[0] = new Vector2(21.9f, 20f);
        right_sensor_vector2[1] = new Vector2(22.6f, 21.8f);
        //不发生碰撞检测体
        right_sensor = Box2DFactory.createChain(world, right_sensor_vector2, 0, 0, 0,0,0.1f,true,21);
        //设置为触发器
        right_sensor.getFixtureList().get(0).setSensor(true);
        // The same two points as the sensor, so the solid copy lies exactly on it.
        Vector2[] right_vector2 = new Vector2[2];
        right_vector2[0] = new Vector2(21.9f, 20f);
        right_vector2[1] = new Vector2(22.6f, 21.8f);
        right_body = Box2DFactory.createChain(world, right_vector2,0,0,0,0,0.1f,true,22);
        // Starts inactive because a new ball starts in the pipe; UpdateGameRunningInTouchUp,
        // CheckLeavePipe and UpdateSpringStatus switch it later.
        right_body.setActive(false);
        // Only the sensor id 21 gets an element; id 22 has none.
        LineElements right_elements = new LineElements(0, 199);
        BodyToElementsMap.bodyToElements.put(21, right_elements);
    }

    //创建左上方三个线段检测
    public void CreateLeftTopThreeLineSensor() {
        for (int i = 0; i < 3; i++) {
            left_top_three_line_sensor[i] = Box2DFactory.createSensorLine(world, ScreenConfiguration.left_top_sensor_Vector2[i],
                    true, ScreenConfiguration.left_top_sensor_type[i]);
            LineElements line_elements = new LineElements(ScreenConfiguration.left_top_sensor_scores[i], i);
            BodyToElementsMap.bodyToElements.put(ScreenConfiguration.left_top_sensor_type[i], line_elements);
        }
    }

    //创建左上方单个线段检测
    public void CreateLeftTopOneLineSensor() {
        left_top_circle_sensor = Box2DFactory.createSensorLine(world, ScreenConfiguration.left_top_line_transfer_Vector2,
                true, 23);
    }

    //创建环中圆上那个直线切换
    public void CreateLineSensorInRing() {
        middle_top_circle_sensor = Box2DFactory.createSensorLine(world, ScreenConfiguration.middle_top_line_transfer_Vector2,
                true, 24);
    }

    //创建底部左侧检测线
    public void CreateBottomLeftLineSensor() {
        // Short sensor segment at y about 7 near the left edge, id 168; the next method adds a
        // matching one on the right under id 169.
        Vector2[] left_vector2 = new Vector2[2];
        left_vector2[0] = new Vector2(3.7f, 7.2f);
        left_vector2[1] = new Vector2(2.5f, 7.1f);
        Box2DFactory.createSensorLine(world, left_vector2, true, 168);
    }

    //创建底部右侧检测线
    public void CreateBottomRightLineSensor() {
        Vector2[] left_vector2 = new Vector2[2];
        left_vector2[0] = new Vector2(20.1f, 7.1f);
        left_vector2[1] = new Vector2(18.6f, 7.0f);
        Box2DFactory.createSensorLine(world, left_vector2, true, 169);
    }

    //创建弹簧板
    public void CreateSpring(){
        // The base and the head are separate moving bodies under ids 26 and 25; the distance joint
        // between them acts as the spring.
        spring_bottom = Box2DFactory.createPloygon(world,ScreenConfiguration.spring_bottom_body_Vector2,
                0,0,0,0,100,false,26);
        spring_top = Box2DFactory.createPloygon(world,ScreenConfiguration.spring_top_body_Vector2,
                0,0,0,0,0.4f,false,25);
        spring_jointdef = new DistanceJointDef();
        // 23.6 Hz with 0.5 damping makes the joint springy; initialize takes the rest length from
        // the current distance between the two centres, so the spring rests where the bodies were
        // built.
        spring_jointdef.frequencyHz = 23.6f;
        spring_jointdef.dampingRatio = 0.5f;
        spring_jointdef.initialize(spring_bottom, spring_top, spring_bottom.getWorldCenter(),
                spring_top.getWorldCenter());
        spring_joint = (DistanceJoint)world.createJoint(spring_jointdef);
        // SpringElements for id 25; SetDynmicBodyPosition resizes it from spring_top every frame.
        SpringElements spring_elements = new SpringElements(22.55f, 4f, 1.1f, 4.9f);
        BodyToElementsMap.bodyToElements.put(25, spring_elements);
    }

    //创建底部弹簧的板块
    public void CreateSpringBottom(){
        Vector2[] left_vector2 = new Vector2[2];
        left_vector2[0] = new Vector2(22.5f, 3.7f);
        left_vector2[1] = new Vector2(23.6f, 3.7f);
        // Segment across the pipe bottom at y 3.7 from x 22.5 to 23.6, under id 100; it is the
        // only sensor line here built with false.
        Box2DFactory.createSensorLine(world,  left_vector2,false,100);
    }

    //创建铁片中间的圆形触发器
    public void CreateOuterLayerRingSensor() {
        // Four sensor polygons whose ids and scores come from ScreenConfiguration; the body field
        // keeps only the last one.
        for (int i = 0; i < 4; i++) {
            body = Box2DFactory.createPloygon(world,
                    ScreenConfiguration.outerlayout_ring_rectangle_sensor_Vector2[i],
                    0, 0, 0, 0, 1.0f, true, ScreenConfiguration.outerlayout_ring_sensor_type[i]);
            body.getFixtureList().get(0).setSensor(true);
            OuterlayerSensorElements ring_sensor_elements = new OuterlayerSensorElements();
            // Each sensor's score is stored in the element under the same id as its body.
            ring_sensor_elements.SetScore(ScreenConfiguration.outerlayout_ring_sensor_scores[i]);
            BodyToElementsMap.bodyToElements.put(ScreenConfiguration.outerlayout_ring_sensor_type[i],
                    ring_sensor_elements);
        }
    }

    //创建墙壁
    public void CreateWall1() {
        // Both walls share id 1 with the triangle chains.
        wall_body1 = Box2DFactory.createChain(world, ScreenConfiguration.wall_Vector2_Position1,0,0,0.1f,0,1.0f,true,1);
    }

    //创建墙壁
    public void CreateWall2() {
        wall_body2 = Box2DFactory.createChain(world, ScreenConfiguration.wall_Vector2_Position2,0,0,0.1f,0,1.0f,true,1);
    }

    //创建两个黄金球外墙
    public void CreateGoldOuterWall() {
        gold_outer_wall = Box2DFactory.createLoop(world, ScreenConfiguration.goldwall_Outer_Vector2_Position,
                0, 0, 0.1f, 0, 1.0f, true, 47);
    }

    //创建两个黄金球内墙
    public void CreateGoldInnerWall() {
        gold_inner_wall = Box2DFactory.createLoop(world, ScreenConfiguration.goldwall_Inner_Vector2_Position,
                0, 0, 0.1f, 0, 1.0f, true, 47);
    }

    //创建两个黄金球的挡板
    public void CreateGoldConnectFlipper() {
        gold_connect_flipper[0] = Box2DFactory.createLoop(world, ScreenConfiguration.gold_Left_Connect_Flipper_Vector2_Position,
                0, 0, 0.1f, 0, 1.0f, true, 47);//左边
        gold_connect_flipper[1] = Box2DFactory.createLoop(world, ScreenConfiguration.gold_Right_Connect_Flipper_Vector2_Position,
                0, 0, 0.1f, 0, 1.0f, true, 47);//右边
    }

    //创建金黄色球的触发器
    public void CreateGoldChannelSensor() {
        gold_channel_sensor = Box2DFactory.createPloygon(world, ScreenConfiguration.goldChannelSecsor_Vector2,0,0,0.1f,.0f,0.1f,true,53);
        gold_channel_sensor.getFixtureList().get(0).setSensor(true);
        LineElements line_element = new LineElements(0, 10);//底部钢珠表演
        BodyToElementsMap.bodyToElements.put(53, line_element);
    }


    //创建最终游荡到底部的检测体
    public void CreateGoldRunningSensor() {
        // A two-point shape near the top left, built as a polygon and turned into a sensor under
        // id 54.
        Vector2 running1 = new Vector2(6.8f,33f);
        Vector2 running2 = new Vector2(7.1f,35.1f);
        Vector2[] running_vector2 = new Vector2[2];
        running_vector2[0] = running1;
        running_vector2[1] = running2;
        Body goldRuning = Box2DFactory.createPloygon(world, running_vector2,0,0,0.1f,0,0.1f,true,54);
        goldRuning.getFixtureList().get(0).setSensor(true);
        LineElements line_element = new LineElements(0, 10);//底部钢珠表演
        BodyToElementsMap.bodyToElements.put(54, line_element);
    }

    //创建黄金球左右挡板
    public void CrateGoldFlipper() {
        goldLeftFlipperAnchor = Box2DFactory.createCircle(world,goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y,
                0.3f,0,0,1.0f,true,11);

        goldLeftFlipper = Box2DFactory.createPloygon(world, ScreenConfiguration.gold_Left_Flipper_Vector2_Position,
                goldLeftFlipperAnchorPos.x+0,goldLeftFlipperAnchorPos.y+0,0.1f,0,10.0f,false,51);
        FlipperElements left_flipperElements = new FlipperElements(0,0,3f,3f,0.5f,2.0f,0,1);
        BodyToElementsMap.bodyToElements.put(51,left_flipperElements);
        goldLeftFlipper.setBullet(true);

        goldRightFlipperAnchor = Box2DFactory.createCircle(world,goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y,
                0.3f,0,0,1.0f,true,11);

        goldRightFlipper = Box2DFactory.createPloygon(world, ScreenConfiguration.gold_Right_Flipper_Vector2_Position,
                goldRightFlipperAnchorPos.x+0,goldRightFlipperAnchorPos.y+0,0.1f,0,10.0f,false,52);
        // The 253 here matches the 253-degree offset SetGoldDynmicBodyPosition adds to this
        // flipper's angle.
        FlipperElements right_flipperElements = new FlipperElements(0,0,3f,3f,0.5f,2f,253,2);
        BodyToElementsMap.bodyToElements.put(52,right_flipperElements);
        goldRightFlipper.setBullet(true);

        //左侧连接
        RevoluteJointDef goldLeftfpJointDef = new RevoluteJointDef();
        // Both gold pivots sit 0.3 right and 0.3 up from their anchors.
        goldLeftfpJointDef.initialize(goldLeftFlipperAnchor, goldLeftFlipper,
                new Vector2(goldLeftFlipperAnchorPos.x+0.3f,goldLeftFlipperAnchorPos.y+0.3f));
        goldLeftfpJointDef.enableLimit = true;
        goldLeftfpJointDef.maxMotorTorque = 100000000;
        goldLeftfpJointDef.lowerAngle = 0;
        goldLeftfpJointDef.upperAngle = 0.95f;
        goldLeftfpJointDef.enableMotor = true;
        goldLeftFlipperJoint = (RevoluteJoint) world.createJoint(goldLeftfpJointDef);

        //右侧连接
        RevoluteJointDef goldRightfpJointDef = new RevoluteJointDef();
        goldRightfpJointDef.initialize(goldRightFlipperAnchor, goldRightFlipper,
                new Vector2(goldRightFlipperAnchorPos.x+0.3f,goldRightFlipperAnchorPos.y+0.3f));
        goldRightfpJointDef.enableLimit = true;
        goldRightfpJointDef.maxMotorTorque = 100000000;
        goldRightfpJointDef.lowerAngle = -0.95f;
        goldRightfpJointDef.upperAngle = 0;
        goldRightfpJointDef.enableMotor = true;
        goldRightFlipperJoint = (RevoluteJoint) world.createJoint(goldRightfpJointDef);
    }

    //创建三个金黄色的球
    public void CreateGoldCircleBody(){
        // Three fixed gold bumpers of radius 0.9: id 48 worth 20000, ids 49 and 50 worth 10000
        // each.
        gold_ball_body[0] = Box2DFactory.createCircle(world,11.7f,32.1f,0.9f,0.1f,1.5f,0.1f,true,48);
        BallElements first_gold_ball = new BallElements(0.5f);
        first_gold_ball.SetScore(20000);
        BodyToElementsMap.bodyToElements.put(48, first_gold_ball);
        gold_ball_body[1] = Box2DFactory.createCircle(world,9.1f,28.25f,0.9f,0.1f,1.5f,0.1f,true,49);
        BallElements two_gold_ball = new BallElements(0.5f);
        two_gold_ball.SetScore(10000);
        BodyToElementsMap.bodyToElements.put(49, two_gold_ball);
        gold_ball_body[2] = Box2DFactory.createCircle(world,14.5f,28.35f,0.9f,0.1f,1.5f,0.1f,true,50);
        BallElements three_gold_ball = new BallElements(0.5f);
        three_gold_ball.SetScore(10000);
        BodyToElementsMap.bodyToElements.put(50, three_gold_ball);
    }

    /**
     * Drag events get no handling, so a finger sliding across the middle changes nothing until it
     * lifts.
     */
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return super.touchDragged(screenX, screenY, pointer);
    }

    /**
     * Only sets press flags and timestamps; state changes wait for touchUp or the next
     * CheckGameStatus. Touch downs in the game-over and help states do nothing, and returning
     * false leaves the event unconsumed.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // All touches are ignored while DradeNorActivity.has_show is true.
        if (!DradeNorActivity.has_show){
            switch (game_status){
                case GAME_RUNNING: {//游戏开始
                    UpdateGameRunningInTouchDown(screenX, screenY, 0);
                }
                break;
                case GAME_GOLD_RUNNING: {//黄金球运行
                    UpdateGameRunningInTouchDown(screenX, screenY, 3);
                }
                break;
                case GAME_HIGHSCORES: {//最高分界面
                    UpdateGameHighScoresInTouchDown();
                };break;
                case GAME_SETTING: {//设置界面
                    UpdateGameSettingInTouchDown();
                }
                break;
                case GAME_MENULEAVE:{//离开界面
                    UpdateGameMenuLeaveInTouchDown();
                };break;
                case GAME_PAUSE:{//暂停
                    UpdateGamePauseInTouchDown();
                };break;
            }
        }
        return false;
    }

    /**
     * Only the back key is handled; render calls setCatchBackKey(true) so the system does not act
     * on it first. Each state maps back onto its panel's cancel path.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode== Input.Keys.BACK){
            if (game_status==GAME_OVER){
                ReturnMainMenu();
            }else if (game_status==GAME_RUNNING){
                // Starts the pause panel sliding in at 2 units per frame, as the pause button
                // does.
                if (pauseGameScreen!=null)
                    pauseGameScreen.SetStepX(2);
                this.last_game_status = GAME_RUNNING;
                game_status = GAME_PAUSE;
                // Back pauses the music, while the app-level pause() stops it.
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first,Music.class))
                    PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first,Music.class));
            }else if (game_status==GAME_GOLD_RUNNING){
                this.last_game_status = GAME_GOLD_RUNNING;
                game_status = GAME_PAUSE;
                if (pauseGameScreen!=null)
                    pauseGameScreen.SetStepX(2);
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first,Music.class))
                    PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first,Music.class));
            }else if (game_status==GAME_PAUSE){
                // Same as the close button: the panel slides out and CheckGamePauseStatus returns
                // to last_game_status once it reaches -22.5.
                if (pauseGameScreen != null) {
                    pauseGameScreen.SetPauseCancelRegionTouchup(true);
                    pauseGameScreen.SetStepX(-2);
                }
                is_highscores_select = false;
                is_menuleave_select = false;
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first,Music.class))
                    PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first,Music.class));
            }else if (game_status==GAME_HIGHSCORES){
                // When LoadGameScreen.hideFullScreen returns true, back does nothing else.
                if (LoadGameScreen.hideFullScreen())
                    return true;
                // With no rating recorded, the first back only records it, which makes DrawRate
                // stop drawing the prompt.
                if (!game.hasRate){
                    game.hasRate = true;
                    game.storeHasRate(true);
                    return true;
                }else {
                    // Acts only once the panel has finished sliding in; both panels then slide
                    // left, and CheckGameHighScoresStatus returns to pause, or to the main menu
                    // when opened from game over.
                    if (this.highscoresGameScreen!=null&&this.pauseGameScreen!=null&&
                            this.highscoresGameScreen.GetDoneFlag()){
                        highscoresGameScreen.SetCancelButtonTouchUp(true);
                        pauseGameScreen.SetStepX(-2);
                        highscoresGameScreen.SetStepX(-2);
                    }
                }
            }else if (game_status==GAME_SETTING){
                if (pauseGameScreen!=null)
                    pauseGameScreen.SetStepX(-2);
            }else if (game_status==GAME_MENULEAVE){
                // Cancels the leave panel; CheckGameMenuLeaveStatus returns to pause once it has
                // slid to -24.
                if (this.menuLeaveScreen!=null){
                    if (this.menuLeaveScreen!=null){
                        menuLeaveScreen.SetCancelButtonTouchUp(true);
                        pauseGameScreen.SetStepX(-2);
                        menuLeaveScreen.SetStepX(-2);
                    }
                }
            }else if (game_status==GAME_HELP){
                // Back on the help screen leaves the game for the main menu.
                if (menuLeaveScreen!=null)
                    menuLeaveScreen.SetConfirmButtonTouchUp(false);
                ReturnMainMenu();
            }
            // Back is always consumed.
            return true;
        }
        return super.keyDown(keycode);
    }

    //游戏正常运行的时候，点击了屏幕
    public void UpdateGameRunningInTouchDown(int screenX, int screenY, int rule) {
        // Converts screen pixels into world units, with y pointing up.
        camera.unproject(touchPoint.set(screenX, screenY, 0));
        // A touch on the pause button is released in UpdateGameRunningInTouchUp, which opens the
        // pause panel.
        if (OverlapTester.pointInRectangle(pause_button_rectangle, touchPoint.x, touchPoint.y)) {
            // Returns before the pipe test, so pressing pause never starts a launch charge or
            // moves a flipper.
            isPauseRegionTouchDown = true;
            return;
        }
        // While the ball waits in the pipe, a touch anywhere except pause starts charging the
        // spring instead of moving a flipper.
        if (JudgeBallInPipe()) {
            begintime = System.currentTimeMillis();
            return;
        } else {
            start = System.currentTimeMillis();
        }
        // The left half is x 0 to 12 and the right half 12 to 24, so a touch at exactly x = 12
        // matches both and moves both flippers; rule 0 drives the bottom pair and 3 the gold pair.
        if (touchPoint.x>=0&&touchPoint.x<=12&&touchPoint.y>=0&&touchPoint.y<=40){
            if (rule==0){
                PlayFlipperSound();
                this.isLeftFlipperDown = true;
                this.isLeftFlipperUp = false;
            }else if (rule==3){
                PlayFlipperSound();
                this.isGoldLeftFlipperDown = true;
                this.isGoldLeftFlipperUp = false;
            }
        }
        if (touchPoint.x<=24&&touchPoint.x>=12&&touchPoint.y>=0&&touchPoint.y<=40){
            if (rule==0){
                PlayFlipperSound();
                this.isRightFlipperDown = true;
                this.isRightFlipperUp = false;
            }else if(rule==3){
                PlayFlipperSound();
                this.isGoldRightFlipperDown = true;
                this.isGoldRightFlipperUp = false;
            }
        }
    }
	
	public void UpdateGamePauseInTouchDown()
	{
		// Reads the current pointer from Gdx.input rather than event arguments, as the other panel
		// handlers do.
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// The close button is tested as a circle of radius 2.5 centred at (22.2, 30); every press
		// here counts only once the panel's done flag shows it has finished sliding in.
		if(OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f, 30.0f, 2.5f, touchPoint.x, touchPoint.y)) // 点击暂停界面取消的关闭按钮
			if(pauseGameScreen.GetDoneFlag())
				pauseGameScreen.SetPauseCancelRegionTouchdown(true);
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(), touchPoint.x, touchPoint.y)) // 点击重新开始按钮
			if(pauseGameScreen.GetDoneFlag())
				pauseGameScreen.SetPauseRestartRegionTouchdown(true);
			
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(), touchPoint.x, touchPoint.y)) // 点击高分榜
			if(pauseGameScreen.GetDoneFlag())
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
			
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(), touchPoint.x, touchPoint.y)) // 点击继续游戏
			if(pauseGameScreen.GetDoneFlag())
				pauseGameScreen.SetPauseResumeRegionTouchdown(true);
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(), touchPoint.x, touchPoint.y)) // 点击菜单
			if(pauseGameScreen.GetDoneFlag())
				pauseGameScreen.SetPauseMenuRegionTouchdown(true);
	}
	
	public void UpdateGameHighScoresInTouchDown()
	{
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		// From the pause panel only the cancel circle matters: its centre is the cancel corner
		// plus 2.1 on each axis, (22.3, 32.3), radius 2.5; a touch elsewhere clears any earlier
		// press.
		if(from_which_screen_to_highscores != 2)
		{
			if(OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x - 0.4f + 2.5f, highscoresGameScreen.GetCancelRectangle().y - 0.4f + 2.5f, 2.5f, touchPoint.x, touchPoint.y))
			{
				if(highscoresGameScreen.GetDoneFlag()) 
					highscoresGameScreen.SetCancelButtonTouchDown(true);
				else
					highscoresGameScreen.SetCancelButtonTouchDown(false);
			}
			else
				highscoresGameScreen.SetCancelButtonTouchDown(false);
		}
		else
		{
			// From game over the rate prompt takes every touch until it is answered; only then are
			// restart and menu live.
			if(!game.hasRate)
			{
				// Because of the else-if, a point inside both rectangles counts as later.
				if(OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touchPoint.x, touchPoint.y) && rateScreen.GetDoneFlag())
				{
					rateScreen.SetLaterButtonTouchDown(true);
				}
				else if(OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touchPoint.x, touchPoint.y) && rateScreen.GetDoneFlag())
				{
					rateScreen.SetRateButtonTouchDown(true);
				}

			}
			else
			{
				if(OverlapTester.pointInRectangle(highscores_restart_rectangle, touchPoint.x, touchPoint.y))
				{
					if(highscoresGameScreen.GetDoneFlag())
						highscoresGameScreen.SetRestartTouchDown(true);
				}
				
				if(OverlapTester.pointInRectangle(highscores_menu_rectangle, touchPoint.x, touchPoint.y))
				{
					if(highscoresGameScreen.GetDoneFlag())
						highscoresGameScreen.SetMenuTouchDown(true);
				}
			}
		}
	}
	
	public void UpdateGameMenuLeaveInTouchDown()
	{
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		// Cancel circle centred at 20.2 + 2.1 = 22.3 and 25.2 + 2.1 = 27.3, radius 2.5.
		if(OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x - 0.4f + 2.5f, menuLeaveScreen.GetLeaveCancelRectangle().y - 0.4f + 2.5f, 2.5f, 
				touchPoint.x, touchPoint.y))
		{
			if(menuLeaveScreen.GetDoneFlag())
				menuLeaveScreen.SetCancelButtonTouchDown(true);
		}
		
		if(OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(), touchPoint.x, touchPoint.y))
			if(menuLeaveScreen.GetDoneFlag())
				menuLeaveScreen.SetConfirmButtonTouchDown(true);
	}
	
	/**
	 * The running, pause, high-score, leave and setting branches call CheckGameStatus straight
	 * after, so a released button takes effect within the same event instead of on the next frame;
	 * in the help state a release only marks the help as dismissed.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		switch(game_status)
		{
			case GAME_RUNNING:
				UpdateGameRunningInTouchUp(screenX, screenY, 0);
				CheckGameStatus();
				break;
			case GAME_PAUSE:
				UpdateGamePauseInTouchUp();
				CheckGameStatus();
				break;
			case GAME_OVER:
				break;
			case GAME_GOLD_RUNNING:
				UpdateGameRunningInTouchUp(screenX, screenY, 3);
				CheckGameStatus();
				break;
			case GAME_HIGHSCORES:
				UpdateGameHighScoresInTouchUp();
				CheckGameStatus();
				break;
			case GAME_MENULEAVE:
				UpdateGameMenuLeaveInTouchUp();
				CheckGameStatus();
				break;
			case GAME_SETTING:
				UpdateGameSettingInTouchUp();
				CheckGameStatus();
				break;
			case GAME_HELP:
				is_help_touch_up = true;
				break;
			default:
				break;
		}
		
		return false;
	}
	
	/**
	 * type 0 releases the bottom flippers and 3 the gold ones; the half is chosen by where the
	 * finger lifts, so a finger that slid across the middle marks the other side released.
	 */
	public void UpdateGameRunningInTouchUp(int screenX, int screenY, int type)
	{
		camera.unproject(touchPoint.set(screenX, screenY, 0));
		if(isPauseRegionTouchDown)
		{
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;
			pauseGameScreen.SetStepX(2);
			// Keeps the charge so UpdateSpringStatus continues from it after the pause.
			last_force = force;
		}
		else
		{
			// Any other release zeroes the charge, so from the next frame spring_top gets no push
			// and the joint pulls it back.
			force = 0;
			last_force = 0;
			// Released with the ball in the pipe: play the launch sound and keep the gate off so
			// the ball can leave.
			if(JudgeBallInPipe())
			{
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class))
					PinballSound.PlaySound((LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class)));
				right_body.setActive(false);
			}
			else
			{
				// Ball already out of the pipe: the gate becomes solid.
				right_body.setActive(true);
				
				if(touchPoint.x >= 0 && touchPoint.x <= 12 && touchPoint.y >= 0 && touchPoint.y <= 40) // 左挡板
				{
					if(type == 0)
					{
						isLeftFlipperDown = false;
						isLeftFlipperUp = true;
					}
					else if(type == 3)
					{
						isGoldLeftFlipperDown = false;
						isGoldLeftFlipperUp = true;
					}
				}
				
				if(touchPoint.x <= 24 && touchPoint.x >= 12 && touchPoint.y >= 0 && touchPoint.y <= 40) // 右挡板
				{
					if(type == 0)
					{
						isRightFlipperDown = false;
						isRightFlipperUp = true;
					}
					else if(type == 3)
					{
						isGoldRightFlipperDown = false;
						isGoldRightFlipperUp = true;
					}
				}
			}
		}
	}
	
	/**
	 * Each button acts only if its press was recorded in UpdateGamePauseInTouchDown and the panel
	 * is still settled.
	 */
	public void UpdateGamePauseInTouchUp()
	{
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if(pauseGameScreen.GetPauseCancelRegionTouchdown()) // 点击暂停界面取消的关闭按钮
			if(pauseGameScreen.GetDoneFlag())
			{
				pauseGameScreen.SetPauseCancelRegionTouchdown(false);
				pauseGameScreen.SetPauseCancelRegionTouchup(true);
				// Slides out 2 units per frame; the state change waits in CheckGamePauseStatus
				// until the panel reaches -22.5.
				pauseGameScreen.SetStepX(-2);
				is_highscores_select = false;
				is_menuleave_select = false;
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
					PinballSound.PlayMusic((LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class)));
				
				PlayButtonSound();
			}
		
		if(pauseGameScreen.GetPauseRestartRegionTouchdown()) // 点击重新开始按钮
			if(pauseGameScreen.GetDoneFlag())
			{
				pauseGameScreen.SetPauseRestartRegionTouchdown(false);
				pauseGameScreen.SetPauseRestartRegionTouchup(true);
				PlayButtonSound();
				// Restart resets the whole game at once, game_status included.
				InitGameStatus();
			}
			
		if(pauseGameScreen.GetPauseHighScoresRegionTouchdown()) // 点击高分榜
			if(pauseGameScreen.GetDoneFlag())
			{
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
				pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
				// Both panels move right: the pause panel on to 25.5 off screen, and the
				// high-score panel in from the left to 0.
				pauseGameScreen.SetStepX(2);
				highscoresGameScreen.SetStepX(2);
				is_highscores_select = true;
				PlayButtonSound();
			}

		if(pauseGameScreen.GetPauseResumeRegionTouchdown()) // 点击继续游戏
			if(pauseGameScreen.GetDoneFlag())
			{
				pauseGameScreen.SetPauseResumeRegionTouchdown(false);
				// CheckGamePauseStatus turns this into the close path, so resume and close leave
				// the pause the same way.
				pauseGameScreen.SetPauseResumeRegionTouchup(true);
				is_highscores_select = false;
				is_menuleave_select = false;
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
					PinballSound.PlayMusic((LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class)));
				
				PlayButtonSound();
			}
		
		if(pauseGameScreen.GetPauseMenuRegionTouchdown()) // 点击菜单
			if(pauseGameScreen.GetDoneFlag())
			{
				pauseGameScreen.SetPauseMenuRegionTouchdown(false);
				pauseGameScreen.SetPauseMenuRegionTouchup(true);
				// Same hand-off as for high scores, with the leave panel sliding in.
				pauseGameScreen.SetStepX(2);
				menuLeaveScreen.SetStepX(2);
				is_menuleave_select = true;
				PlayButtonSound();
			}
		
		// Cleared after every release; DrawPauseTexture raises it again each frame the panel is
		// held at its resting place, so no further press registers until then.
		pauseGameScreen.SetDoneFlag(false);
	}
	
	public void UpdateGameHighScoresInTouchUp()
	{
		// 2 means the panel was opened by game over.
		if(from_which_screen_to_highscores == 2)
		{
			if(!game.hasRate)
			{
				if(rateScreen.GetLaterButtonTouchDown()) 
				{
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
				}
				
				if(rateScreen.GetRateButtonTouchDown()) 
				{
					PlayButtonSound();
					rateScreen.SetRateButtonTouchDown(false);
					
					game.hasRate = true;
					game.storeHasRate(true);
					
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(2);
				}
			}
			else
			{
				// The restart and menu flags are not cleared here; InitGameStatus clears the
				// restart flag, and ReturnMainMenu leaves the screen.
				if(highscoresGameScreen.GetRestartTouchDown()) 
				{
					PlayButtonSound();
					InitGameStatus();			
				}
				
				if(highscoresGameScreen.GetMenuTouchDown())
				{
					PlayButtonSound();
					ReturnMainMenu();
				}
			}
		}
		else
		{
			if(highscoresGameScreen.GetCancelButtonTouchDown()) 
				if(highscoresGameScreen.GetDoneFlag())
				{
					PlayButtonSound();
					highscoresGameScreen.SetCancelButtonTouchDown(false);
					highscoresGameScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2);
					if(from_which_screen_to_highscores != 2)
						highscoresGameScreen.SetStepX(-2);
					else
						highscoresGameScreen.SetStepX(0);
				}
		}
		
		// Same guard as for the pause panel: DrawHighScoresScene raises the flag again while the
		// panel rests at 0.
		highscoresGameScreen.SetDoneFlag(false);
	}
	
	public void UpdateGameMenuLeaveInTouchUp()
	{
		// Cancel slides both panels left; CheckGameMenuLeaveStatus returns to pause when the leave
		// panel reaches -24.
		if(menuLeaveScreen.GetCancelButtonTouchDown())
		{
			if(menuLeaveScreen.GetDoneFlag())
			{
				menuLeaveScreen.SetCancelButtonTouchDown(false);
				menuLeaveScreen.SetCancelButtonTouchUp(true);
				pauseGameScreen.SetStepX(-2);
				menuLeaveScreen.SetStepX(-2);
				PlayButtonSound();
			}
		}
			
		// Confirm only sets a flag; CheckGameMenuLeaveStatus, run right after in touchUp, then
		// goes to the main menu.
		if(menuLeaveScreen.GetConfirmButtonTouchDown())
		{
			if(menuLeaveScreen.GetDoneFlag())
			{
				menuLeaveScreen.SetConfirmButtonTouchDown(false);
				menuLeaveScreen.SetConfirmButtonTouchUp(true);
				PlayButtonSound();
			}
		}
		
		menuLeaveScreen.SetDoneFlag(false);
	}
	
	/**
	 * Runs each normal-mode frame from SetDynmicBodyPosition. While the ball waits in the pipe and
	 * pause is not held, it keeps the gate off, parks the flippers and grows the charge as long as
	 * the screen is held.
	 */
	public void UpdateSpringStatus()
	{
		if(JudgeBallInPipe() && !isPauseRegionTouchDown)
		{
			right_body.setActive(false);
			
			// Parks all four flippers at rest as static bodies every frame while a launch is
			// pending.
			UpdateFlipper();
			
			if(Gdx.input.isTouched())
			{
				endtime = System.currentTimeMillis();
				
				// Milliseconds since the touch down recorded in begintime.
				long delta_time = endtime - begintime;
				
				try
				{
					// Charge grows 25 units per held millisecond after the first 20, on top of
					// last_force, capped at 11000, e.g. a 200 ms hold from zero gives (200 - 20) *
					// 25 = 4500, and 460 ms reaches the cap. Only the upper bound is clamped, so a
					// hold under 20 ms from zero gives a negative value.
					force = Math.min(last_force + (delta_time - 20) * 25, MAX_FORCE);
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}

		// Applied every frame, in or out of the pipe; force is a long, so -force * 3 / 2 is
		// integer arithmetic, e.g. 4500 gives -6750 and the 11000 cap gives -16500. After release
		// force is 0 and only the joint acts on the head.
		spring_top.applyForceToCenter(0, -force * 3 / 2, true);
	}
	
	public boolean JudgeBallInPipe()
	{
		// Tests a point 0.3 up and right of the ball centre rather than the centre itself.
		float x = dynmic_circle_ball.getPosition().x + 0.3f;
		float y = dynmic_circle_ball.getPosition().y + 0.3f;
		
		if(OverlapTester.pointInRectangle(pipe_rectangle, x, y))
			return true;
		
		return false;
	}
	
	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(16384); // 清除颜色缓冲区

		// Set every frame, so input returns to this screen even if another processor was installed
		// meanwhile.
		Gdx.input.setInputProcessor(this); // 设置事件处理器为自身
		Gdx.input.setCatchBackKey(true);

		int fps = Gdx.graphics.getFramesPerSecond();
		GameScreen.fps = fps;
		
		// Only normal-mode frames feed the average, so pause and panel frames do not skew it.
		if(game_status == GAME_RUNNING)
			circleQueue.PushData(fps);
		
		// Until the queue is full, expectFps is the current rate rounded up to 23, 30, 40, 50 or
		// 60, e.g. 35 gives 40 and 55 gives 60; it sets the physics step length and the flipper
		// motor speeds.
		if(!circleQueue.isQueueFull())
		{
			if(fps <= 23)
			{
				expectFps = 23;
			}
			else if(fps > 23 && fps <= 30)
			{
				expectFps = 30;
			}
			else if(fps > 30 && fps <= 40)
			{
				expectFps = 40;
			}
			else if(fps > 40 && fps <= 50)
			{
				expectFps = 50;
			}
			else
			{
				expectFps = 60;
			}
		}
		else
		{
			// Once full, the queue's mean is used directly, floored at 23, so the normal-mode step
			// 1 / expectFps never exceeds 1/23 s.
			expectFps = circleQueue.GetMean();
			
			if(expectFps <= 23) // 帧率过低时按最低fps计算
				expectFps = 23;

		}

		// Every state's drawing runs between begin and end, which the draw helpers rely on.
		spriteBatch.begin();
		
		// Each state runs its logic first; if the logic changes game_status, this frame still
		// draws the scene of the case already chosen.
		switch(game_status)
		{
			case GAME_RUNNING:
				UpdateGameRunningLogic(delta);
				DrawGameRunningScene();
				break;
			case GAME_PAUSE:
				UpdateGamePauseLogic();
				DrawGamePauseScene();
				break;
			case GAME_OVER:
				UpdateGameOverLogic();
				DrawGameOverScene();
				break;
			case GAME_GOLD_RUNNING:
				UpdateGameGoldRunningLogic(delta);
				DrawGameGoldRunningScene();
				break;
			case GAME_HIGHSCORES:
				UpdateGameHighScoresLogic();
				DrawGameHighScoresScene();
				DrawRate();
				break;
			case GAME_MENULEAVE:
				UpdateGameMenuLeaveLogic();
				DrawGameMenuLeaveScene();
				break;
			case GAME_SETTING:
				UpdateGameSettingLogic();
				DrawGameSettingScene();
				break;
			case GAME_HELP:
				UpdateGameHelpLogic();
				DrawGameHelpScene();
				break;
		}
		
		spriteBatch.end();
	}
	
	/**
	 * expectFps as last computed in render.
	 */
	public  float GetExpectFPS()
	{
		return expectFps;
	}
	
	/**
	 * Draw order is the layering: everything before DrawTopBackground shows beneath the table art
	 * and everything after sits on top of it.
	 */
	public void DrawGameRunningScene()
	{
		DrawBottomBackground(); // draw bottom background
		DrawMiddleIronBackground(); // draw middle iron background
		DrawLeftIron(); // draw left iron
		DrawTopIron(); // draw top iron
		DrawRotateCircleGround(); // draw rotate ball ground
		DrawLeftTopColorChange(); // draw left top color change
		DrawGoldChannel(); // draw gold channel
		DrawOuterlayerChannel(); // draw outerlayer channel
		DrawDynmicBall(); // draw ball
		DrawTopBackground(); // draw top background
		DrawScores(); // draw scores
		DrawHighScores(); // draw highscores
		DrawSpring(); // draw spring
		DrawMiddlePlate(); // draw middle plate
		DrawFlipper(); // draw flipper
		DrawLeftLamp(); // draw left lamp
		DrawTopLamp(); // draw top lamp
		DrawBallsRemain(); // draw balls remain
		DrawOuterLayoutSensor(); // draw outer layout sensor
		DrawFourBallContactEffect(); // draw four ball contact effect
		DrawTwoTrigleContactEffect(); // draw two triangle contact effect
		DrawMiddlePlateContactEffect(); // draw middle plate contact effect
		DrawTopRingPlateContactEffect(); // draw top ring plate contact effect
		DrawLeftTopPlateContactEffect(); // draw left top plate contact effect
		// Fades any leftover gold art out after the gold mode ends.
		DrawGoldTextureInRunning(); // draw gold
	}
	
	/**
	 * Like the normal scene plus the top ring plate, the left top plate and the top-lamp blink;
	 * the gold layer comes last and draws the ball again inside it so the ball stays visible above
	 * the gold art.
	 */
	public void DrawGameGoldRunningScene()
	{
		DrawBottomBackground(); // draw bottom background
		DrawMiddleIronBackground(); // draw middle iron background
		DrawLeftIron(); // draw left iron
		DrawTopIron(); // draw top iron
		DrawRotateCircleGround(); // draw rotate ball ground
		DrawLeftTopColorChange(); // draw left top color change
		DrawGoldChannel(); // draw gold channel
		DrawOuterlayerChannel(); // draw outerlayer channel
		DrawDynmicBall(); // draw ball
		DrawTopBackground(); // draw top background
		DrawScores(); // draw scores
		DrawHighScores(); // draw highscores
		DrawSpring(); // draw spring
		DrawMiddlePlate(); // draw middle plate
		DrawTopRingPlate(); // draw top ring plate
		DrawLeftTopPlate(); // draw left top plate
		DrawFlipper(); // draw flipper
		DrawLeftLamp(); // draw left lamp
		DrawTopLamp(); // draw top lamp
		DrawBallsRemain(); // draw balls remain
		DrawOuterLayoutSensor(); // draw outer layout sensor
		DrawFourBallContactEffect(); // draw four ball contact effect
		DrawTwoTrigleContactEffect(); // draw two triangle contact effect
		DrawMiddlePlateContactEffect(); // draw middle plate contact effect
		DrawTopRingPlateContactEffect(); // draw top ring plate contact effect
		DrawLeftTopPlateContactEffect(); // draw left top plate contact effect
		DeawTopLampContactEffect(); // draw top lamp contact effect
		DrawGoldTextureInGoldRunning(); // draw gold
	}
	
	/**
	 * Moves the panel by its step, then clamps according to direction and whether a sub-panel is
	 * selected; from -22.5 at step 2 it takes 12 frames to reach 1.5, where it becomes usable.
	 */
	public void DrawPauseTexture()
	{
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());
		if(pauseGameScreen.GetStepX() > 0)
		{
			// Sliding right with no sub-panel selected: stop at 1.5 and accept presses.
			if(!is_highscores_select && !is_menuleave_select)
			{
				if(pauseGameScreen.GetBeginPositionX() >= 1.5f)
				{
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
			else
			{
				// Sliding right toward a sub-panel: continue to 25.5, off screen, and refuse
				// presses.
				if(pauseGameScreen.GetBeginPositionX() >= 25.5f)
				{
					pauseGameScreen.SetBeginPositionX(25.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
				}
			}
		}
		else
		{
			if(!is_highscores_select && !is_menuleave_select)
			{
				// Sliding left with no sub-panel: stop at -22.5 off screen, after which
				// CheckGamePauseStatus resumes play.
				if(pauseGameScreen.GetBeginPositionX() <= -22.5f)
				{
					pauseGameScreen.SetBeginPositionX(-22.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
			}
			else
			{
				// Sliding left back from a sub-panel: stop again at 1.5 and become usable.
				if(pauseGameScreen.GetBeginPositionX() <= 1.5f)
				{
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
		}
		
		// The shader is created, used and disposed every frame; the shade covers the whole 24x40
		// view behind the panel.
		pauseGameScreen.CreateShader();
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0, 0, 24, 40);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}
	
	public void DrawGamePauseScene()
	{
		// The table is drawn under the panel; since game_status is 1, the counters that advance
		// only in the normal mode stay still and the scene looks frozen.
		if(last_game_status == GAME_RUNNING)
		{
			DrawGameRunningScene();
			DrawPauseTexture();
		}
		else if(last_game_status == GAME_GOLD_RUNNING)
		{
			// For a paused gold game, the gold layer is drawn over the normal scene, since the
			// gold scene itself is not used here.
			DrawGameRunningScene();
			DrawGoldTextureInGoldRunning();
			DrawPauseTexture();
		}
	}
	
	public void DrawGameSettingScene()
	{
		// Layers stack: table, then pause panel, then the setting content on top.
		DrawGamePauseScene();
		if(game_status == GAME_SETTING)
			DrawOptionScene();
	}
	
	public void DrawGameHighScoresScene()
	{
		DrawGamePauseScene();
		// The pause panel keeps sliding right beneath the high-score panel.
		if(game_status == GAME_HIGHSCORES)
			DrawHighScoresScene();
	}
	
	public void DrawGameMenuLeaveScene()
	{
		DrawGamePauseScene();
		if(game_status == GAME_MENULEAVE)
			DrawMenuLeaveScene();
	}
	
	public void DrawGameHelpScene()
	{
		DrawGameRunningScene();
		// Only on the first run; otherwise the plain table shows until CheckGameHelpStatus starts
		// play.
		if(!is_used)
		{
			if(game_help_texture != null)
				spriteBatch.draw(game_help_texture, 0, 0, 24, 40);
		}
	}
	
	public void DrawGameOverScene()
	{
		// Game over lasts one frame, because CheckGameOverStatus switches to the high-score state
		// straight away.
		DrawGameRunningScene();
	}
	
	public void DrawMenuLeaveScene()
	{
		// The clamp runs before Show and the step after it, so each frame draws the position
		// reached by the previous step; the panel rests at 0 on screen or at -24 off it.
		if(menuLeaveScreen.GetBeginPositionX() >= 0)
		{
			menuLeaveScreen.SetBeginPositionX(0);
			menuLeaveScreen.SetDoneFlag(true);
		}
		
		if(menuLeaveScreen.GetBeginPositionX() <= -24)
		{
			menuLeaveScreen.SetBeginPositionX(-24);
			menuLeaveScreen.SetDoneFlag(false);
		}
		
		menuLeaveScreen.Show(spriteBatch);
		menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() + menuLeaveScreen.GetStepX());
	}
	
	// draw the high scores menu when clicked
	public void DrawHighScoresScene() 
	{
		// clamp the sliding position and set the done flag
		if (highscoresGameScreen.GetBeginPositionX() >= 0.0f)
		{
			// Same clamp-then-step pattern as the leave panel, between -24 and 0.
			highscoresGameScreen.SetBeginPositionX(0.0f);
			highscoresGameScreen.SetDoneFlag(true);
		}
		if (highscoresGameScreen.GetBeginPositionX() <= -24.0f)
		{
			highscoresGameScreen.SetBeginPositionX(-24.0f);
			highscoresGameScreen.SetDoneFlag(false);
		}
		
		// The rectangles are swapped every frame according to where the panel was opened from.
		if (from_which_screen_to_highscores == 2)
		{
			highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		}
		else
		{
			highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		}
		
		highscoresGameScreen.Show(spriteBatch, 0);
		highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
		highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX() + 
				highscoresGameScreen.GetStepX());
	}

	/**
	 * Moves the normal-table bodies in or out of the simulation, and inactive bodies take no part
	 * in collisions; the bottom flippers, triangles, middle plates, middle iron plates and several
	 * sensors are not listed, so they stay active in the gold mode too.
	 */
	public void UpdateGameRunningWorld(boolean flag)
	{
		for (int i = 0;i < 4;i++)
		{
			four_circle_ball_body[i].setActive(flag);
		}
		
		for (int i = 0;i < 3;i++)
		{
			top_iron_body[i].setActive(flag);
		}
		
		for (int i = 0;i < 4;i++)
		{
			left_top_ball[i].setActive(flag);
		}
		
		for (int i = 0;i < 2;i++)
		{
			left_top_rectangle[i].setActive(flag);
		}
		
		top_ring_body.setActive(flag);
		
		middle_top_circle_sensor.setActive(flag);
		
		wall_body1.setActive(flag);
		wall_body2.setActive(flag);
		// The spring rests on the walls, so it is switched with them and does not fall away.
		spring_bottom.setActive(flag);
		spring_top.setActive(flag);
		
		for (int i = 0;i < 3;i++)
		{
			left_top_three_line_sensor[i].setActive(flag);
		}
	}
	
	/**
	 * Turns the gold channel's walls, connectors, anchors, flippers and bumpers on or off; every
	 * call in this class pairs it with UpdateGameRunningWorld given the opposite flag.
	 */
	public void UpdateGoldGameRunningWorld(boolean flag)
	{
		gold_outer_wall.setActive(flag);
		gold_inner_wall.setActive(flag);
		
		gold_connect_flipper[0].setActive(flag);
		gold_connect_flipper[1].setActive(flag);
		
		goldLeftFlipperAnchor.setActive(flag);
		goldRightFlipperAnchor.setActive(flag);
		goldLeftFlipper.setActive(flag);
		goldRightFlipper.setActive(flag);
		
		gold_ball_body[0].setActive(flag);
		gold_ball_body[1].setActive(flag);
		gold_ball_body[2].setActive(flag);
	}
	
	// update the game running world
	public void UpdateGameRunningLogic(float delta)
	{
		// Order matters: a state change is found before anything moves, flippers and spring are
		// updated and elements synced before teleports and scoring, and the world steps last so it
		// simulates this frame's teleports.
		CheckGameStatus();
		SetFlipperSpeed(delta);
		SetDynmicBodyPosition();
		// judge wether the ball should be transfrom
		JudgeTransfromSensor();
		CheckLeavePipe();
		// set the flipper if ball sensor
		CheckFlipperSensor();
		// check if dynmic ball keeps at the same position
		CheckBallSamePositionTimes();
		// Step length 1 / expectFps, e.g. 1/40 = 0.025 s, with 20 velocity and 100 position
		// iterations.
		world.step(1 / expectFps, 20, 100);		
	}
	
	// update the pause world
	public void UpdateGamePauseLogic()
	{
		// check if pausescence status is changed(such as touch continue, etc.)
		CheckGameStatus();
	}
	
	// update the setting world
	public void UpdateGameSettingLogic()
	{
		CheckGameStatus();
	}
	
	// update the high scores world
	public void UpdateGameHighScoresLogic()
	{
		CheckGameStatus();
	}
	
	/**
	 * Called from UpdateGameOverLogic, which runs for one frame per game over, so each final score
	 * is recorded once; it passes a fixed name string, the score and 0.
	 */
	public void UpdateHighScores()
	{
		
		highscoresGameScreen.UpdateArrayListAndFile("22222", totalScore, 0);
	}
	
	// update the menu leave logic
	public void UpdateGameMenuLeaveLogic()
	{
		CheckGameStatus();
	}
	
	public void UpdateGameHelpLogic()
	{
		CheckGameStatus();
	}
	
	/**
	 * Unlike the normal mode, the world steps before the element positions are synced.
	 */
	public void UpdateGameGoldRunningLogic(float delta)
	{
		CheckGameStatus();
		SetGoldFlipperSpeed(delta);
		// Step length depends on gold_gamerunning_right_flag: 2 / expectFps when set, otherwise 3
		// / ((expectFps + 2) * 2); at 60 fps that is about 0.0333 s against 3 / 124 ≈ 0.0242 s.
		if (BodyContactListener.gold_gamerunning_right_flag)
		{
			world.step(2 / expectFps, 10, 35);
		}
		else
		{
			world.step(3 / ((expectFps + 2) * 2), 10, 35);   
		}
		SetGoldDynmicBodyPosition();
	}
	
	// update the game over world
	public void UpdateGameOverLogic()
	{
		UpdateHighScores();
			
		// Parks all flippers at rest so they stay still under the high-score panel.
		UpdateFlipper();
		
		CheckGameStatus();
		
		// Stops the table music once the game has ended.
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
		{
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_first, Music.class));
		}
	}
	
	/**
	 * Snaps all four flippers to their pivots at angle 0 as static bodies and marks them released;
	 * the step counters are left unchanged.
	 */
	public void UpdateFlipper()
	{
		leftFlipper.setTransform(leftAnchorPos, 0);
		leftFlipper.setType(BodyDef.BodyType.StaticBody);
		rightFlipper.setTransform(rightAnchorPos, 0);
		rightFlipper.setType(BodyDef.BodyType.StaticBody);
		
		goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos, 0);
		goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		goldRightFlipper.setTransform(goldRightFlipperAnchorPos, 0);
		goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		
		isLeftFlipperDown = false;
		isRightFlipperDown = false;
		isLeftFlipperUp = true;
		isRightFlipperUp = true;
		
		isGoldLeftFlipperDown = false;
		isGoldRightFlipperDown = false;
		isGoldLeftFlipperUp = true;
		isGoldRightFlipperUp = true;
	}
	
	public void SetFlipperSpeed(float delta)
	{
		// These four checks pin a flipper that has finished moving: up counter 0 holds it fully
		// swung, at 0.95 rad on the left and -0.95 on the right, and down counter 0 holds it at
		// rest. Since the counters sum to 3, only one of each pair can be 0.
		if (left_flipper_up_step_remain_number ==
				0)
		{
			leftFlipper.setTransform(leftAnchorPos,
					0.95f);
			leftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (left_flipper_down_step_remain_number ==
				0)
		{
			leftFlipper.setTransform(leftAnchorPos, 0);
			leftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (right_flipper_up_step_remain_number == 
				0)
		{
			// The swung right flipper is placed 0.3 above its anchor, unlike the left one and
			// unlike its own rest position.
			rightFlipper.setTransform(rightAnchorPos.x,
			rightAnchorPos.y + 0.3f, 
					-0.95f);
			rightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (right_flipper_down_step_remain_number ==
				0)
		{
			rightFlipper.setTransform(rightAnchorPos, 0);
			rightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		// Each frame while held, one unit moves from the up counter to the down counter and the
		// motor turns at (expectFps + 4) * 0.95 / 3 rad/s; at 60 fps that is about 20.3 rad/s,
		// which over three 1/60 s steps covers about 1.01 rad, close to the 0.95 limit.
		if (isLeftFlipperDown)
		{
			if (left_flipper_up_step_remain_number > 0 &&
					left_flipper_up_step_remain_number <= 3)
			{
				leftFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP -- DOWN
				left_flipper_up_step_remain_number--;
				// DOWN++
				left_flipper_down_step_remain_number++;
				leftFlipperJoint.setMotorSpeed((expectFps + 4.0f) * 
						0.95f / 3); 
			}
			else
			{
				// At the end of travel the flipper becomes static with the motor off, and the
				// checks at the top pin it from the next frame.
				leftFlipper.setType(BodyDef.BodyType.StaticBody);
				leftFlipperJoint.setMotorSpeed(0);
			}
		}
		// On release it moves back one unit per frame at (expectFps + 3) * 0.95 / 3 rad/s, about
		// 20 rad/s at 60 fps, in the opposite direction.
		if (isLeftFlipperUp)
		{
			if (left_flipper_down_step_remain_number > 0 &&
					left_flipper_down_step_remain_number <= 3)
			{
				leftFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP
				left_flipper_down_step_remain_number--;
				// DOWN
				left_flipper_up_step_remain_number++;
				leftFlipperJoint.setMotorSpeed((expectFps + 3.0f) * 
						-0.95f / 3);
			}
			else
			{
				leftFlipper.setType(BodyDef.BodyType.StaticBody);
				leftFlipperJoint.setMotorSpeed(0);
			}
		}
		// The right flipper mirrors the left with opposite motor signs.
		if (isRightFlipperDown)
		{
			if (right_flipper_up_step_remain_number > 0 &&
					right_flipper_up_step_remain_number <= 3)
			{
				rightFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP -- DOWN
				right_flipper_up_step_remain_number--;
				// DOWN++
				right_flipper_down_step_remain_number++;
				rightFlipperJoint.setMotorSpeed((expectFps + 4.0f) * 
						-0.95f / 3);
			}
			else
			{
				rightFlipper.setType(BodyDef.BodyType.StaticBody);
				rightFlipperJoint.setMotorSpeed(0);
			}
		}
		if (isRightFlipperUp)
		{			
			if (right_flipper_down_step_remain_number > 0 &&
					right_flipper_down_step_remain_number <= 3)
			{
				rightFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP
				right_flipper_down_step_remain_number--;
				// DOWN
				right_flipper_up_step_remain_number++;
				rightFlipperJoint.setMotorSpeed((expectFps + 3.0f) * 
						0.95f / 3);
			}
			else
			{
				rightFlipper.setType(BodyDef.BodyType.StaticBody);
				rightFlipperJoint.setMotorSpeed(0);
			}
		}
	}
	
	/**
	 * Same counter scheme as SetFlipperSpeed for the gold flippers, with motor speeds based on
	 * half the frame rate: (expectFps / 2 + 3) * 0.95 / 3 while held, about 10.5 rad/s at 60 fps,
	 * and (expectFps / 2 + 2) * 0.95 / 3 on release.
	 */
	public void SetGoldFlipperSpeed(float delta)
	{
		if (gold_left_flipper_up_step_remain_number ==
				0)
		{
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos,
					0.95f);
			goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_left_flipper_down_step_remain_number ==
				0)
		{
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos, 0);
			goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_right_flipper_up_step_remain_number == 
				0)
		{
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos.x, 
					goldRightFlipperAnchorPos.y + 0.3f, 
					-0.95f);
			goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_right_flipper_down_step_remain_number ==
				0)
		{
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos, 0);
			goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (isGoldLeftFlipperDown)
		{
			if (gold_left_flipper_up_step_remain_number > 0 &&
					gold_left_flipper_up_step_remain_number <= 3)
			{
				goldLeftFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP -- DOWN
				gold_left_flipper_up_step_remain_number--;
				// DOWN++
				gold_left_flipper_down_step_remain_number++;
				goldLeftFlipperJoint.setMotorSpeed((expectFps / 2 + 3.0f) * 
						 0.95f / 3); 
			}
			else
			{
				goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
				goldLeftFlipperJoint.setMotorSpeed(0);
			}
		}
		if (isGoldLeftFlipperUp)
		{
			if (gold_left_flipper_down_step_remain_number > 0 &&
					gold_left_flipper_down_step_remain_number <= 3)
			{
				goldLeftFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP
				gold_left_flipper_down_step_remain_number--;
				// DOWN
				gold_left_flipper_up_step_remain_number++;
				goldLeftFlipperJoint.setMotorSpeed((expectFps / 2 + 2.0f) * 
						-0.95f / 3);
			}
			else
			{
				goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
				goldLeftFlipperJoint.setMotorSpeed(0);
			}
		}
		if (isGoldRightFlipperDown)
		{
			if (gold_right_flipper_up_step_remain_number > 0 &&
					gold_right_flipper_up_step_remain_number <= 3)
			{
				goldRightFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP -- DOWN
				gold_right_flipper_up_step_remain_number--;
				// DOWN++
				gold_right_flipper_down_step_remain_number++;
				goldRightFlipperJoint.setMotorSpeed((expectFps / 2 + 3.0f) * 
						-0.95f / 3);
			}
			else
			{
				goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
				goldRightFlipperJoint.setMotorSpeed(0);
			}
		}
		if (isGoldRightFlipperUp)
		{			
			if (gold_right_flipper_down_step_remain_number > 0 &&
					gold_right_flipper_down_step_remain_number <= 3)
			{
				goldRightFlipper.setType(BodyDef.BodyType.DynamicBody);
				// UP
				gold_right_flipper_down_step_remain_number--;
				// DOWN
				gold_right_flipper_up_step_remain_number++;
				goldRightFlipperJoint.setMotorSpeed((expectFps / 2 + 2.0f) * 
						0.95f / 3);
			}
			else
			{
				goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
				goldRightFlipperJoint.setMotorSpeed(0);
			}
		}
	}
	
	/**
	 * Runs the current state's check, then posts handler messages about ads. Outside the pause,
	 * high-score and leave states it sends 7 if ads are showing; inside them it sends 0 for high
	 * scores reached from game over and 6 otherwise, each only when ads are not showing.
	 */
	public void CheckGameStatus()
	{
		switch (game_status)
		{
			case GAME_RUNNING: // normal game running
			{
				CheckGameRunningStatus();
				break;
			}
			case GAME_GOLD_RUNNING: // gold channel running
			{
				CheckGameGoldRunningStatus();
				break;
			}
			case GAME_OVER: // game over
			{
				CheckGameOverStatus();
				break;
			}
			case GAME_PAUSE: // pause
			{
				CheckGamePauseStatus();
				break;
			}
			case GAME_HIGHSCORES: // high scores
			{
				CheckGameHighScoresStatus();
				break;
			}
			case GAME_MENULEAVE: // menu leave
			{
				CheckGameMenuLeaveStatus();
				break;
			}
			case GAME_SETTING: // setting
			{
				CheckGameSettingStatus();
				break;
			}
			case GAME_HELP: // help
			{
				CheckGameHelpStatus();
				break;
			}
		}
		
		// show or hide the ads depending on the current scene
		if (game_status != GAME_PAUSE && game_status != GAME_HIGHSCORES && game_status != GAME_MENULEAVE)
		{
			if (game_status == GAME_HIGHSCORES && from_which_screen_to_highscores == 2)
			{
				if (DradeNorActivity.GetAdsShow() == false)
				{
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(1);
				}
			}
			else
			{
				if (DradeNorActivity.GetAdsShow())
				{
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(7);
				}
			}
		}
		else
		{
			if (game_status == GAME_HIGHSCORES && from_which_screen_to_highscores == 2)
			{
				if (DradeNorActivity.GetAdsShow() == false)
				{
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(0);
				}
			}
			else
			{
				if (DradeNorActivity.GetAdsShow() == false)
				{
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(6);
				}
			}
		}
	}
	
	/**
	 * Set to 2 only by CheckGameOverStatus and back to -1 by InitGameStatus.
	 */
	public int GetFromWhichScreenToHighScores()
	{
		return from_which_screen_to_highscores;
	}
	

	/**
	 * Losing the ball is detected by its centre falling below y = -1.
	 */
	public void CheckGameRunningStatus()
	{
		// check whether the dynmic ball is leaving reflector region
		if (dynmic_circle_ball.getPosition().y <= -1.0f && ball_number != 0)
		{
			// With balls left, the replacement waits 40 calls of this method; e.g. ball_number 1
			// becomes 0 as a new ball appears, and the next loss ends the game.
			sleep_frame--;
			if (sleep_frame == 0)
			{
				SetNextBall();
				sleep_frame = 40;
			}
		}
		// Game over is set only when the ball is lost with ball_number already at 0.
		if (dynmic_circle_ball.getPosition().y <= -1.0f && ball_number == 0)
		{
			game_status = GAME_OVER;
			return;
		}
		
		// A released pause touch pauses the normal game, as it does the gold channel, and skips
		// the gold-channel switch below.
		if (isPauseRegionTouchUp)
		{
			last_game_status = GAME_RUNNING;
			game_status = GAME_PAUSE;
			return;
		}
		
		// gold_channel_down being false starts the gold mode: normal bodies go inactive and gold
		// ones active, the bottom flippers return to rest, and the gold flippers start released.
		if (BodyContactListener.gold_channel_down == false)
		{
			game_status = GAME_GOLD_RUNNING;
			UpdateGameRunningWorld(false);
			UpdateGoldGameRunningWorld(true);
			leftFlipper.setTransform(leftAnchorPos, 0.0f);
			rightFlipper.setTransform(rightAnchorPos, 0.0f);
			isGoldLeftFlipperDown = false;
			isGoldRightFlipperDown = false;
			isGoldLeftFlipperUp = true;
			isGoldRightFlipperUp = true;
		}
	}

	
	/**
	 * Handles the panel's released buttons: close waits until the panel is fully off screen, while
	 * restart, high scores and menu switch state at once.
	 */
	public void CheckGamePauseStatus()
	{
		// check if cancel and restart and highscores and resume and menu region touch up
		if (pauseGameScreen.GetPauseCancelRegionTouchup() && pauseGameScreen.GetBeginPositionX() <= -22.5f)
		{
			pauseGameScreen.SetPauseCancelRegionTouchup(false);
			if (last_game_status == GAME_RUNNING)
			{
				game_status = GAME_RUNNING;
			}
			else
			{
				game_status = GAME_GOLD_RUNNING;
			}
		}
		if (pauseGameScreen.GetPauseRestartRegionTouchup())
		{
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			// InitGameStatus has already reset the game; this only clears the flag and confirms
			// the running state.
			game_status = GAME_RUNNING;
		}
		if (pauseGameScreen.GetPauseHighScoresRegionTouchup())
		{
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = GAME_HIGHSCORES;
		}
		// Resume is turned into the close path, so both leave the pause in the same way after the
		// slide.
		if (pauseGameScreen.GetPauseResumeRegionTouchup())
		{
			pauseGameScreen.SetPauseResumeRegionTouchup(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
		}
		if (pauseGameScreen.GetPauseMenuRegionTouchup())
		{
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			game_status = GAME_MENULEAVE;
		}
	}
	

	/**
	 * Pause presses are handled before the exit test, so a ball leaving the gold area during a
	 * pause is dealt with after resuming.
	 */
	public void CheckGameGoldRunningStatus()
	{
		if (isPauseRegionTouchUp)
		{
			last_game_status = GAME_GOLD_RUNNING;
			game_status = GAME_PAUSE;
			return;
		}
		// if dynmic ball gets back to the normal channel, change status
		// or the dynmic ball leave the screen
		if (dynmic_circle_ball.getPosition().y <= 20.0f || BodyContactListener.gold_channel_down)
		{
			// Back to the normal mode when the ball is at or below y = 20, or when the listener
			// reports the channel exit.
			game_status = GAME_RUNNING;
			// switch the active bodies back to the normal world
			UpdateGameRunningWorld(true);
			UpdateGoldGameRunningWorld(false);
			// Forcing gold_channel_down to true keeps CheckGameRunningStatus from switching
			// straight back into the gold mode on the next frame.
			BodyContactListener.gold_channel_down = true;
			BodyContactListener.gold_gamerunning_right_flag = false;
			isLeftFlipperDown = false;
			isRightFlipperDown = false;
			isLeftFlipperUp = true;
			isRightFlipperUp = true;
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos, 0.0f);
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos, 0.0f);
		}
	}
	
	public void CheckGameHighScoresStatus()
	{
		if (highscoresGameScreen.GetCancelButtonTouchUp())
		{
			// in game over screen
			if (from_which_screen_to_highscores == 2)
			{
				// Opened from game over, cancel leaves for the main menu directly.
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
			}
			else
			{
				// in pause screen
				if (highscoresGameScreen.GetBeginPositionX() <= -24.0f)
				{
					// Opened from pause, the state returns only once the high-score panel has slid
					// off to -24.
					highscoresGameScreen.SetCancelButtonTouchUp(false);
					game_status = GAME_PAUSE;
				}
			}
		}
	}

	public void CheckGameMenuLeaveStatus()
	{
		if (menuLeaveScreen.GetCancelButtonTouchUp())
		{
			if (menuLeaveScreen.GetBeginPositionX() <= -24.0f)
			{
				menuLeaveScreen.SetCancelButtonTouchUp(false);
				game_status = GAME_PAUSE;
				menuLeaveScreen.SetCancelButtonTouchUp(false);
			}
		}
		// Confirm leaves at once, without waiting for a slide.
		if (menuLeaveScreen.GetConfirmButtonTouchUp())
		{
			menuLeaveScreen.SetConfirmButtonTouchUp(false);
			ReturnMainMenu();
		}
	}
	
	public void CheckGameHelpStatus()
	{
		// On later runs play starts at once; on the first run it waits for the touch release that
		// sets is_help_touch_up.
		if (is_used || is_help_touch_up)
		{
			game_status = GAME_RUNNING;
		}
	}


	public void CheckGameOverStatus()
	{
		// Entered once per game over; the high-score panel and, if unrated, the rate prompt slide
		// in at 2 units per frame while the pause panel stays still.
		from_which_screen_to_highscores = 2;
		game_status = GAME_HIGHSCORES;
		highscoresGameScreen.SetComeFromGameOver(true);
		highscoresGameScreen.SetStepX(2.0f);
		pauseGameScreen.SetStepX(0.0f);
		rateScreen.SetStepX(2.0f);
		LoadGameScreen.showFullScreen();
	}
	
	/**
	 * Called outside world.step, as Box2D requires for destroyBody; the decrement comes first,
	 * which is why InitGameStatus resets ball_number after calling it.
	 */
	public void SetNextBall()
	{
		ball_number--;
		world.destroyBody(dynmic_circle_ball);
		CreateBall();
	}

	public void DrawGoldTextureInRunning()
	{
		// The tint scales the alpha of every region drawn until it is reset below.
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, goldAlpha);
		DrawGoldBackground();
		DrawGoldThreeCircle();
		DrawGoldFlipper();
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		// Fades by 0.02 per frame, clamped at 0.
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
		DrawDynmicBall();
		DrawGoldThreeCircle();
		DrawGoldFlipper();
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		// Bumper highlights are drawn at full opacity, after the tint has been reset.
		DrawBallContactEffect();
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
		// element is a scratch field reused by every draw helper.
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
	
	/**
	 * Each gold bumper's flag shows a highlight for 20 gold-mode frames, then clears and restores
	 * its counter to 20; outside the gold mode counter and flag are left alone, so a highlight
	 * stays frozen under the pause panel.
	 */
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
				if (game_status == GAME_GOLD_RUNNING)
				{
					gold_delay_50K_frame_number--;
				}
			}
			else
			{
				if (game_status == GAME_GOLD_RUNNING)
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
				if (game_status == GAME_GOLD_RUNNING)
				{
					gold_delay_first_10K_frame_number--;
				}
			}
			else
			{
				if (game_status == GAME_GOLD_RUNNING)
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
				if (game_status == GAME_GOLD_RUNNING)
				{
					gold_delay_second_10K_frame_number--;
				}
			}
			else
			{
				if (game_status == GAME_GOLD_RUNNING)
				{
					BodyContactListener.gold_10K_second_ball_flag = false;
					gold_delay_second_10K_frame_number = 20;
	            }
			}
		}
	}
	
	/**
	 * Each left plate is drawn about 0.2 further left and 0.4 higher while its flag is raised; all
	 * three use angle -61.
	 */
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
	
	/**
	 * Same for the top plates, with angles -45, -58 and -73 and shifts of about 0.2 left and 0.3
	 * to 0.35 up.
	 */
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
		// The ball element holds the centre copied in by SetDynmicBodyPosition; the image starts
		// 0.55 left and 0.5 below it and is 1.25 wide, a little larger than the ball's 1.0
		// diameter.
		element = (BodyElements)BodyToElementsMap.bodyToElements.get(0);
		if (ball_texture != null)
		{
			element.DrawDynmicBitmap(spriteBatch, ball_texture, 
	    			element.GetX() - 0.55f, element.GetY() - 0.50f,
	    			1.25f, 1.25f);
		}	
	}
	
	/**
	 * Draws three dim arrows, then one lit copy chosen by counter / 10: counter 14 lights the
	 * second, 25 the third; the counter wraps at 30 and advances only in the normal mode.
	 */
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

		if (game_status == GAME_RUNNING)
		{
			current_gold_flash_number++;
		}
		
		if (current_gold_flash_number == GOLD_FALSH_NUMBER * 3)
		{	
			current_gold_flash_number = 0;
		}
	}
	
	/**
	 * Same three-step arrow pattern as DrawGoldChannel, on the right channel.
	 */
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

		if (game_status == GAME_RUNNING)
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
		// The size comes from SetDynmicBodyPosition, which sets the height to spring_top's y +
		// 4.6, so the drawn spring shrinks as the head is pushed down.
		SpringElements springElement = (SpringElements)BodyToElementsMap.bodyToElements.get(25);
		if (spring_texture != null)
		{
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
		// Drawn only by the gold scene, through the id 14 element.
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
	
	/**
	 * The base lamps are always drawn; when all three left flags are raised, the sequence in
	 * DrawAllLampTexture runs with a 10000 bonus attached to the third lamp, otherwise each raised
	 * lamp flashes on its own.
	 */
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
	
	/**
	 * Shared completion sequence for a lamp row: the element's counter rises one per normal-mode
	 * frame, the bonus is added on the frame it reaches 1, so once per sequence, and at 120 the
	 * counters reset and the lamp's flag clears. lamp_flags 1 to 3 are the left row and 4 to 6 the
	 * top row.
	 */
	public void DrawAllLampTexture(TextureRegion region, float x,float y,float image_width,float image_height,
			int lamp_index,int angles,int lamp_flags,int increase_score)
	{
		LampElements element=(LampElements)BodyToElementsMap.bodyToElements.get(lamp_index);
		element.SetAngle(angles);
		element.SetCurrentLampAlphaStep(0.05f);
		element.DrawAllLampFlashBitmap(spriteBatch, region, x, y, image_width, image_height, angles,20, 3);
		if(game_status==GAME_RUNNING)
			element.SetCurrentAllLampFlashTimes(element.GetCurrentAllLampFlashTimes()+1);
		if(game_status==GAME_RUNNING && element.GetCurrentAllLampFlashTimes()==1)
			totalScore+=increase_score;
		// The all-raised test in the caller runs once before its three calls, so all three lamps
		// still reach 120 in the same frame even after the first has cleared its flag.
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
	/**
	 * Single-lamp flash; its counter advances on every call, in any state.
	 */
	public void DrawLampTexture(TextureRegion region, float x,float y,float image_width,float image_height,
			int lamp_index,int angles)
	{
		LampElements element=(LampElements)BodyToElementsMap.bodyToElements.get(lamp_index);
		element.SetAngle(angles);
		element.DrawLampFlashBitmap(spriteBatch, region, x, y, image_width, image_height,10);
		element.SetCurrentLampFlashTimes(element.GetCurrentLampFlashTimes()+1);
	}
	
	/**
	 * Top row, with a 5000 bonus on the third lamp; in the gold mode DrawAllLampTexture adds no
	 * score, and DeawTopLampContactEffect adds its own 5000 instead.
	 */
	public void DrawTopLamp()
	{
		if(top_iron_lamp_region_texture!=null)
		{
			spriteBatch.draw(top_iron_lamp_region_texture, 6.2f, 31.03f,0.0f , 0.0f, 1.8f, 1.0f, 1.0f, 1.0f, 45.0f);
			spriteBatch.draw(top_iron_lamp_region_texture, 7.55f, 32.37f, 0.0f, 0.0f,1.8f, 1.0f, 1.0f, 1.0f, 30.0f);
			spriteBatch.draw(top_iron_lamp_region_texture, 9.2f, 33.37f, 0.0f, 0.0f, 1.8f, 1.0f, 1.0f, 1.0f, 15.0f);
		}
		//top lamps use body ids 40, 41 and 42
		if(BodyContactListener.top_iron_first_flag&&BodyContactListener.top_iron_second_flag&&BodyContactListener.top_iron_third_flag)
		{
			if(top_iron_lamp_region_texture_effect!=null)
			{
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
	
	/**
	 * Used only by the gold scene. A raised lamp alternates lit and unlit each frame for 10
	 * frames, lit on even counts, then stays lit; its counter stops at 10.
	 */
	public void DeawTopLampContactEffect(){
		if(BodyContactListener.top_iron_first_flag)
		{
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
		
		// With all three raised, 5000 is added once at counter 0, then the row blinks for 70
		// frames, unlit at counts 1 to 10, 20 to 30 and 40 to 50 and lit otherwise; at 70 the
		// flags clear and every counter resets.
		if(BodyContactListener.top_iron_first_flag&&BodyContactListener.top_iron_second_flag&&BodyContactListener.top_iron_third_flag)
		{
			if(current_top_button_flash_times==0)
			{
				totalScore+=5000;
			}
			current_top_button_flash_times++;			
			if(current_top_button_flash_times<top_button_flash_times)
			{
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

	/**
	 * Draws the pressed look over the pause button while it is held.
	 */
	public void DrawPauseRegionTouchDownEffect(){
		if(isPauseRegionTouchDown)
		{
			spriteBatch.draw(pause_button_touchdown_effect, pause_button_rectangle.x, pause_button_rectangle.y, pause_button_rectangle.width, pause_button_rectangle.height);
		}
	}
	
	
	/**
	 * Each bumper flag shows an enlarged highlight for 20 normal-mode frames; the box grows by a
	 * fixed margin on each side, 1.2 for the first bumper down to 0.6 for the fourth. In other
	 * states counters and flags are left alone, so highlights freeze under the pause panel.
	 */
	public void DrawFourBallContactEffect(){
		
		if(BodyContactListener.ball_100_flag)
		{	
			element=BodyToElementsMap.bodyToElements.get(2);
			if(delay_100_frame_number>0)
			{
				if(ball_100_texture!=null)
					element.DrawDynmicBitmap(spriteBatch, ball_100_texture,
							ScreenConfiguration.ball_Configuration[0].x-1.2f, 
							ScreenConfiguration.ball_Configuration[0].y-1.2f,
							ScreenConfiguration.ball_Configuration[0].GetRadius()*2.0f+2.4f,
							ScreenConfiguration.ball_Configuration[0].GetRadius()*2.0f+2.4f);
				if(game_status==GAME_RUNNING)
					delay_100_frame_number--;
			}
			else {
				if(game_status==GAME_RUNNING)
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
				if(game_status==GAME_RUNNING)
					delay_200_frame_number--;
			}
			else {
				if(game_status==GAME_RUNNING)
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
				if(game_status==GAME_RUNNING)
					delay_500_frame_number--;
			}
			else {
				if(game_status==GAME_RUNNING)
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
				if(game_status==GAME_RUNNING)
					delay_1000_frame_number--;
			}
			else {
				if(game_status==GAME_RUNNING)
				{
					BodyContactListener.ball_1000_flag=false;
					delay_1000_frame_number=20;
				}
			}
		}
	}
	
	/**
	 * The sound plays only on the first highlight frame, while the counter is still 20.
	 */
	public void DrawTwoTrigleContactEffect(){
		
		if(BodyContactListener.left_trigle_flag)
		{
			element=BodyToElementsMap.bodyToElements.get(6);
			if(delay_left_trigle_frame_number>0)
			{
				if(delay_left_trigle_frame_number==20&&(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate,Sound.class)))
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate,Sound.class));
				if(left_trigle_texture_effect!=null)
					element.DrawDynmicBitmap(spriteBatch, left_trigle_texture_effect, 3.1f, 4.1f, 3.7f, 5.5f); 
				if(game_status==GAME_RUNNING)
					delay_left_trigle_frame_number--;
			}
			else {
				if(game_status==GAME_RUNNING)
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
				if(game_status==GAME_RUNNING)
					delay_right_trigle_frame_number--;
			}
			else {
				if(game_status==GAME_RUNNING)
				{
					BodyContactListener.right_trigle_flag=false;
					delay_right_trigle_frame_number=20;
				}
			}
		}
	}
	
	/**
	 * One icon per spare ball from x 18.6 in steps of 1.2: with 4 spares they sit at 18.6, 19.8,
	 * 21.0 and 22.2.
	 */
	public void DrawBallsRemain(){
	   for(int i=0;i<ball_number;i++)
	   {
		   element=BodyToElementsMap.bodyToElements.get(0);
		   if(ball_texture!=null)
			   element.DrawDynmicBitmap(spriteBatch, ball_texture, 0.6f+18.0f+i*1.2f, 0.46f, 1.25f, 1.25f);
	   }
	}

	
	/*
	 *Draw the surrounding ring
	 * **/
	public void DrawOuterLayoutSensor() {
		// The elements under ids 43 to 46 are drawn dim at full alpha; a lamp whose down flag is
		// false gets the lit image at outerlayout_lamp_alpha over it.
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
		// With left_top_three_sensor_flag raised in the normal mode, all four lamps light and
		// pulse for 70 frames: -0.07 per frame in the 10-frame blocks 0, 2, 4 and 6 and +0.07 in
		// blocks 1, 3 and 5, ending near 1 - 0.7 = 0.3 before the alpha returns to 1 and the lamps
		// go dim.
		if(BodyContactListener.left_top_three_sensor_flag && current_outerlayer_flash_times <= 70 && game_status == GAME_RUNNING){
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
			// The VBO draws the whole atlas texture at this alpha; the last argument is 2 here and
			// 1 for the bottom background.
			background_drawing_vbo.render(gamescreen_background_texture,middle_iron_background_alpha,2);
		}
    	// The alpha pulses over 60 normal-mode frames: -0.02 per frame for 30 frames, from 1.0 to
    	// 0.4, then +0.02 back to 1.0.
    	if(game_status == GAME_RUNNING) {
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
	    	// Both plates use the same 20-frame flag pattern and draw the lit image at the same
	    	// fixed spot.
	    	if(BodyContactListener.left_middle_plate_flag) {
	    		element = BodyToElementsMap.bodyToElements.get(13);
	    		if(delay_left_middle_frame_number > 0) {
	    			if(middle_plate_region_texture_effect != null) {
	    				element.DrawDynmicBitmap(spriteBatch, middle_plate_region_texture_effect, 18.7f, 0.55f, 1.0820f, 1.08f);
	    			}
	    			if(game_status == GAME_RUNNING) {
	    				delay_left_middle_frame_number--;
	    			}
	    		}else {
	    			if(game_status == GAME_RUNNING) {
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
	    			if(game_status == GAME_RUNNING) {
	    				delay_right_middle_frame_number--;
	    			}
	    		}else {
	    			if(game_status == GAME_RUNNING) {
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
    		if(delay_top_ring_frame_number > 0) {
    			if(top_ring_region_texture_effect != null) {
    				element.DrawDynmicBitmap(spriteBatch, top_ring_region_texture_effect, 0.0f,0.0f,10.0f,10.0f);
    			}
    			if(game_status == GAME_RUNNING) {
    				delay_top_ring_frame_number--;
    			}
    		}else {
    			if(game_status == GAME_RUNNING) {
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
    		if(delay_left_top_frame_number > 0) {
    			if(left_top_texture_effect != null) {
    				element.DrawDynmicBitmap(spriteBatch, left_top_texture_effect, 5.0f, 5.0f, 10.0f, 10.0f);
    			}
    			if(game_status == GAME_RUNNING) {
    				delay_left_top_frame_number--;
    			}
    		}else {
    			if(game_status == GAME_RUNNING) {
    				BodyContactListener.left_top_plate_flag = false;
	    			delay_left_top_frame_number = 20;
    			}
    		}
    	}
	}
	
	//Draw the bottom background
	public void DrawBottomBackground() {
		// Drawn through the VBO first, as the lowest layer.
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
		// The circle turns about its centre, since the origin 5.92 is half of its 11.84 size.
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, rotate_circle_alpha);
		// The first 100 normal-mode frames fade it by 0.006 per frame, from 1.0 to 0.4, and the
		// next 100 bring it back.
		if(current_rotate_circle_flash_number / ROTATE_CIRCLE_CHANGE_FLASH_NUMBER == 0) {
			if(rotate_circle_region_texture != null) {
				spriteBatch.draw(rotate_circle_region_texture, 6.25f,20.7f,5.92f,5.92f,11.84f,11.84f,1.0f,1.0f,rotate_circle_angle);
			}
			if(game_status == GAME_RUNNING) {
				rotate_circle_alpha -= 0.006f;
			}
		}else {
			if(rotate_circle_region_texture != null) {
				spriteBatch.draw(rotate_circle_region_texture, 6.25f,20.7f,5.92f,5.92f,11.84f,11.84f,1.0f,1.0f,rotate_circle_angle);
			}
			if(game_status == GAME_RUNNING) {
				rotate_circle_alpha += 0.006f;
			}
		}
		if(game_status == GAME_RUNNING) {
			current_rotate_circle_flash_number++;
			if(current_rotate_circle_flash_number == ROTATE_CIRCLE_CHANGE_FLASH_NUMBER * 2) {
				current_rotate_circle_flash_number = 0;
			}
			spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			// 0.5 degrees per frame, kept within 0 to 360.
			rotate_circle_angle += 0.5f;
			if(rotate_circle_angle >= 360.0f) {
				rotate_circle_angle -= 360.0f;
			}
		}
		
	}
	
	//The top left corner pictures is presented
	public void DrawLeftTopColorChange() {
		// Cycle mode: red is drawn at counts 0 to 59, green at 50 to 109 and yellow at 100 to 159,
		// each rising by 1/30 per frame for 30 frames and falling for 30, so neighbours overlap by
		// 10 frames; at 160 everything restarts.
		if(isChangeRound) {
			if(current_red_flash_number < 60){
				if(game_status == GAME_RUNNING) {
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
				if(game_status == GAME_RUNNING) {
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
				if(game_status == GAME_RUNNING) {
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
			if(game_status == GAME_RUNNING) {
    			current_red_flash_number++;
    			current_green_flash_number++;
    			current_yellow_flash_number++;
			}
			if(current_yellow_flash_number == 160) {
				current_red_flash_number = 0;
				current_green_flash_number = 0;
				current_yellow_flash_number = 0;
				left_top_red_alpha = 0.0f;
				left_top_green_alpha = 0.0f;
				left_top_yellow_alpha = 0.0f;
			}
		}else {
			// Sensor mode: one strip blinks at color_lamp_alpha, which changes by 0.07 per frame
			// in alternating 10-frame blocks, and after 70 frames the cycle resumes.
			if(game_status == GAME_RUNNING) {
				if((current_color_flash_number / 10 % 2) == 0) {
	            	color_lamp_alpha-=0.07f;
	            }
			    else{
			    	color_lamp_alpha+=0.07f;
			    }
			}
			// The red flag draws the yellow strip and restarts the cycle at 0, the start of the
			// red window.
			if(BodyContactListener.left_top_red_sensor_flag) {
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
				spriteBatch.draw(left_top_color_yellow_texture, 0.1f,23.5f,1.8f,8.0f);
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				if(game_status == GAME_RUNNING) {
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
				// The blue flag draws the green strip and restarts the cycle at 100, where the
				// yellow window begins and the green window has 10 frames left.
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
				spriteBatch.draw(left_top_color_green_texture, 1.8f,24.4f,1.8f,8.0f);
				spriteBatch.setColor(1.0f, 1.0f, 1.0f,1.0f);
				if(game_status == GAME_RUNNING) {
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
			// The green flag draws the red strip and restarts the cycle at 50, where the green
			// window begins and the red window has 10 frames left; it is tested on its own, so it
			// can blink together with red or blue.
			if(BodyContactListener.left_top_green_sensor_flag) {
				spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
				spriteBatch.draw(left_top_color_red_texture, 3.5f,25.0f,1.8f,8.0f);
				spriteBatch.setColor(1.0f, 1.0f, 1.0f,1.0f);
				if(game_status == GAME_RUNNING) {
					if(current_color_flash_number == 70) {
						BodyContactListener.left_top_green_sensor_flag = false;
						isChangeRound = true;
						current_red_flash_number = 50;
						current_green_flash_number = 50;
						current_yellow_flash_number = 50;
						current_color_flash_number = 0;
					}
				}
			}
			if(game_status == GAME_RUNNING) {
				current_color_flash_number++;
				// The cycle alphas are held at 0 so the strips restart from transparent when the
				// cycle resumes.
				left_top_red_alpha = 0.0f;
				left_top_green_alpha = 0.0f;
				left_top_yellow_alpha = 0.0f;
			}
		}
	}
	
	/**
	 * The score is centred in a 7-unit-wide box at the top left.
	 */
	public void DrawScores() {
		if(number_class != null) {
			number_class.SetScale(0.045f, 0.04f);
			number_class.DrawWrapped(spriteBatch, totalScore, 0.3f, 38.2f, 7.0f, NumberClass.HAlignment.CENTER);
			number_class.ClearNumberArray();
		}
	}
	
	public void DrawHighScores() {
		if(number_class != null) {
			if(highscores_font != null) {
				spriteBatch.draw(highscores_font,17.5f, 38.45f, 6.3f,1.2f);
			}
			number_class.SetScale(0.045f, 0.04f);
			// Shows the stored best score, or the current score once it is higher.
			if(highscoresGameScreen != null && highscoresGameScreen.GetHighScores(0) > totalScore) {
				number_class.DrawWrapped(spriteBatch, highscoresGameScreen.GetHighScores(0), 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
			}else {
				number_class.DrawWrapped(spriteBatch, totalScore, 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
			}
			number_class.ClearNumberArray();
		}
	}
	
	/**
	 * Hidden once rated; otherwise the prompt uses the same clamp-then-step slide as the other
	 * panels, between -24 and 0.
	 */
	public void DrawRate() {
		if(game.hasRate) {
			return;
		}
		if(rateScreen.GetBeginPositionX() >= 0.0f) {
			rateScreen.SetBeginPositionX(0.0f);
			rateScreen.SetDoneFlag(true);
		}
		if(rateScreen.GetBeginPositionX() <= -24.0f) {
			rateScreen.SetBeginPositionX(-24.0f);
			rateScreen.SetDoneFlag(false);
		}
		rateScreen.Show(spriteBatch);
		rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX()+rateScreen.GetStepX());
	}
	
    /**
     * Copies physics state into the drawing elements, then runs the spring, iron-plate and
     * colour-lamp updates; flipper radians become degrees plus a fixed offset, so the left flipper
     * at 0.95 rad draws at 54.4 - 2 = 52.4 degrees and the right one at 0 rad at 231.
     */
    public void SetDynmicBodyPosition() {
        // 设置元素的位置
        if (BodyToElementsMap.bodyToElements.containsKey(0)) {
        	BodyToElementsMap.bodyToElements.get(0).SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
        }
        if (BodyToElementsMap.bodyToElements.containsKey(25)) {
        	SpringElements springElements = (SpringElements) BodyToElementsMap.bodyToElements.get(25);
        	// The height is the head's y plus 4.6, so it follows the spring's compression.
        	springElements.SetWidthAndHeight(1.0f, spring_top.getPosition().y + 4.6f);
        }
        if (BodyToElementsMap.bodyToElements.containsKey(27)) {
        	FlipperElements leftFlipperElements =  (FlipperElements) BodyToElementsMap.bodyToElements.get(27);
        	leftFlipperElements.SetParmer(0.0f, 0.0f, ((leftFlipper.getAngle()*180.0f)/3.1415927f+(-2.0f)));
        }
        if (BodyToElementsMap.bodyToElements.containsKey(28)) {
        	FlipperElements rightFlipperElements =  (FlipperElements) BodyToElementsMap.bodyToElements.get(28);
        	rightFlipperElements.SetParmer(0.0f, 0.0f, ((rightFlipper.getAngle()*180.0f)/3.1415927f + 231.0f));
        }
        UpdateSpringStatus();//刷新春子的位置
        UpdateLeftIronStatus();//刷新左边墙的位置
        UpdateTopIronStatus();//刷新上边圆圈的位置
        UpdateLeftTopColorLampShrink();//刷新图片的收缩位置
	}
	
    /**
     * Gold counterpart: only the ball and the two gold flippers are synced, with the right one
     * offset by 253 degrees.
     */
    public void SetGoldDynmicBodyPosition() {
        // 设置元素的位置
        if (BodyToElementsMap.bodyToElements.containsKey(0)) {
        	BodyToElementsMap.bodyToElements.get(0).SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
        }
        if (BodyToElementsMap.bodyToElements.containsKey(51)) {
        	FlipperElements leftFlipperElements =  (FlipperElements) BodyToElementsMap.bodyToElements.get(51);
        	leftFlipperElements.SetParmer(0.0f, 0.0f, ((goldLeftFlipper.getAngle()*180.0f)/3.1415927f));
        }
        if (BodyToElementsMap.bodyToElements.containsKey(52)) {
        	FlipperElements rightFlipperElements =  (FlipperElements) BodyToElementsMap.bodyToElements.get(52);
        	rightFlipperElements.SetParmer(0.0f, 0.0f, ((goldRightFlipper.getAngle()*180.0f)/3.1415927f + 253.0f));//金色扳手
        }
	}

    /**
     * A raised flag puts that plate's body origin at (-0.24, 0.4); (0, 0) is the position the
     * reset below restores, for all three at once, when every flag is raised.
     */
    public void UpdateLeftIronStatus() {

        if (BodyContactListener.left_iron_first_flag) {
            middle_iron_body[0].setTransform(-0.24f, 0.4f, middle_iron_body[0].getAngle());
        }
        if (BodyContactListener.left_iron_second_flag) {
            middle_iron_body[1].setTransform(-0.24f, 0.4f, middle_iron_body[1].getAngle());
        }
        if (BodyContactListener.left_iron_third_flag) {
            middle_iron_body[2].setTransform(-0.24f, 0.4f, middle_iron_body[2].getAngle());
        }
        //以上每个铁矿都改变状态，即下降（改变铁矿坐标），以下回复铁矿初始状态
        if (BodyContactListener.left_iron_first_flag && BodyContactListener.left_iron_second_flag &&
                BodyContactListener.left_iron_third_flag) {
            for (int i = 0; i < 3; i++) {
                middle_iron_body[i].setTransform(0.0f, 0.0f, middle_iron_body[i].getAngle());
            }
        }
    }

    /**
     * Same scheme, with a separate position for each top plate.
     */
    public void UpdateTopIronStatus() {
        if (BodyContactListener.top_iron_first_flag) {
            top_iron_body[0].setTransform(-0.45f, 0.1f, top_iron_body[0].getAngle());
        }
        if (BodyContactListener.top_iron_second_flag) {
            top_iron_body[1].setTransform(-0.24f, 0.3f, top_iron_body[1].getAngle());
        }
        if (BodyContactListener.top_iron_third_flag) {
            top_iron_body[2].setTransform(-0.07f, 0.3f, top_iron_body[2].getAngle());
        }
        //以上每个铁矿都改变状态，即下降（改变铁矿坐标），以下回复铁矿初始状态
        if (BodyContactListener.top_iron_first_flag && BodyContactListener.top_iron_second_flag &&
                BodyContactListener.top_iron_third_flag) {
            for (int i = 0; i < 3; i++) {
                top_iron_body[i].setTransform(0.0f, 0.0f, top_iron_body[i].getAngle());
            }
        }
    }

    /**
     * Only ever turns the cycle off; DrawLeftTopColorChange turns it back on.
     */
    public void UpdateLeftTopColorLampShrink() {
        if (BodyContactListener.left_top_red_sensor_flag || BodyContactListener.left_top_blue_sensor_flag
                || BodyContactListener.left_top_green_sensor_flag) {
            isChangeRound = false;
        }
    }

    public void JudgeTransfromSensor(){
        // The ball keeps its angle and velocity across the jump, and the flag is cleared so each
        // raise moves it only once.
        if (BodyContactListener.left_top_sensor_flag == true) {
            float angle = dynmic_circle_ball.getAngle();
            dynmic_circle_ball.setTransform(19.1f,12.3f,angle);
            BodyContactListener.left_top_sensor_flag = false;
        }
        if (BodyContactListener.middle_top_sensor_flag == true){
            float angle = dynmic_circle_ball.getAngle();
            dynmic_circle_ball.setTransform(3.05f,12.3f,angle);
            BodyContactListener.middle_top_sensor_flag = false;
        }
    }

    public void CheckLeavePipe(){
        // The gate becomes solid once the listener reports the ball has left the start.
        if(BodyContactListener.begin_dynmicball_flag == true){
            right_body.setActive(true);
            BodyContactListener.begin_dynmicball_flag = false;
        }
    }

    /**
     * Each flag adds 100 at most once per normal-mode frame.
     */
    public void CheckFlipperSensor(){
        if (BodyContactListener.bottom_left_line_sensor == true) {
            BodyContactListener.bottom_left_line_sensor = false;
            totalScore += 100;
        }
        if (BodyContactListener.bottom_right_line_sensor == true){
            BodyContactListener.bottom_right_line_sensor = false;
            totalScore += 100;
        }
    }

    // Moves a ball that has stayed still near the top for 120 frames back into play
    public void CheckBallSamePositionTimes(){
        // Counts only above y = 21 and within 0.005 units per frame, and any larger move resets
        // the count; on the 120th still frame the ball jumps to (19.1, 12.3), below 21, so the
        // count resets on the next frame.
        if(dynmic_circle_ball.getPosition().y >= 21.0f &&
                (Math.abs(dynmic_circle_ball.getPosition().x - last_position.x) <= 0.005f) &&
                (Math.abs(dynmic_circle_ball.getPosition().y - last_position.y) <= 0.005f)){
            same_position_times++;
            if(same_position_times == 120){
                dynmic_circle_ball.setTransform(19.1f,12.3f,0.0f);
            }
        }
        else{
            same_position_times = 0;
        }

        last_position.x = dynmic_circle_ball.getPosition().x;
        last_position.y = dynmic_circle_ball.getPosition().y;
    }

    /**
     * Stops the table music, starts the menu music, switches screens and then disposes this
     * screen's textures; the static regions become null too, so other users of them must check for
     * null.
     */
    public void ReturnMainMenu() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));

        PlayMusic();

        game.setScreen(DradeNor.mainMenuScreen);

        dispose();
    }

    /**
     * Empty, so GAME_SETTING has no exit of its own here.
     */
    public void CheckGameSettingStatus() {
    }

    public void DrawOptionScene() {
    }

    public void DrawLeftTopPlate() {
    }

    public void DrawPauseButton() {
    }

    /**
     * isLoaded is checked first, since asset_manager.get throws for an asset that is not loaded.
     */
    public void PlayFlipperSound() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class))
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper, Sound.class));
    }

    /**
     * Checks loading without a type argument, unlike the other sound helpers.
     */
    public void PlayButtonSound() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
    }

    public void UpdateGameSettingInTouchUp() {
    }

    public void UpdateGameSettingInTouchDown() {
    }

    public void CreateOptionScreen() {
    }

    /**
     * Menu music, started when leaving for the main menu.
     */
    public void PlayMusic() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
    }

    /**
     * Registers this screen for input and publishes index 0 to the activity.
     */
    @Override
    public void show() {
        Gdx.input.setInputProcessor(this);
        DradeNorActivity.current_screen_index = 0;
    }

    @Override
    public void resize(int width, int height) {
    }

    /**
     * App-level pause: normal or gold play enters the pause state with the panel sliding in and
     * the music stopped; in the help state only the music stops, and other states are left as they
     * are.
     */
    @Override
    public void pause() {
        if (game_status == GAME_RUNNING || game_status == GAME_GOLD_RUNNING) {
            if (game_status == GAME_RUNNING) {
                last_game_status = GAME_RUNNING;
            } else if (game_status == GAME_GOLD_RUNNING) {
                last_game_status = GAME_GOLD_RUNNING;
            }
            game_status = GAME_PAUSE;
            is_highscores_select = false;
            is_menuleave_select = false;
            pauseGameScreen.SetStepX(2.0f);
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
                PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
        }
        if (game_status == GAME_HELP) {
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class))
                PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
        }
    }

    public int GetGameStatus() {
        return game_status;
    }

    /**
     * No range check; a value outside 0 to 7 matches no case in render or CheckGameStatus, so
     * those frames draw nothing.
     */
    public void SetGameStatus(int game_status) {
        this.game_status = game_status;
    }

    @Override
    public void resume() {
        Gdx.input.setInputProcessor(this);
    }

    /**
     * Full reset for a new game, used by the restart buttons; it needs the bodies and elements
     * from CreateAllBodies, since it casts the lamp elements under ids 34 to 36 and 40 to 42.
     */
    public void InitGameStatus() {
        game_status = GAME_RUNNING;

        from_which_screen_to_highscores = -1;

        this.current_middle_iron_background_flash_times = 0;
        this.middle_iron_background_alpha = 1.0f;

        this.force = this.last_force = 0;

        isLeftFlipperDown = isLeftFlipperUp = isRightFlipperDown = isRightFlipperUp = false;
        left_flipper_down_step_remain_number = right_flipper_down_step_remain_number = 0;
        left_flipper_up_step_remain_number = right_flipper_up_step_remain_number = 3;

        isGoldLeftFlipperDown = isGoldLeftFlipperUp = isGoldRightFlipperDown = isGoldRightFlipperUp = false;
        gold_left_flipper_down_step_remain_number = gold_right_flipper_down_step_remain_number = 0;
        gold_left_flipper_up_step_remain_number = gold_right_flipper_up_step_remain_number = 3;
        goldAlpha = 0.0f;
        goldAlphaStep = 0.02f;

        gold_delay_50K_frame_number = 20;
        gold_delay_first_10K_frame_number = 20;
        gold_delay_second_10K_frame_number = 20;

        BodyContactListener.left_iron_first_flag = false;
        BodyContactListener.left_iron_second_flag = false;
        BodyContactListener.left_iron_third_flag = false;
        LampElements lampElements_first = ((LampElements) BodyToElementsMap.bodyToElements.get(34));
        lampElements_first.SetCurrentAllLampFlashTimes(0);
        lampElements_first.SetCurrentLampFlashTimes(0);

        LampElements lampElements_second = ((LampElements) BodyToElementsMap.bodyToElements.get(35));
        lampElements_second.SetCurrentAllLampFlashTimes(0);
        lampElements_second.SetCurrentLampFlashTimes(0);

        LampElements lampElements_third = ((LampElements) BodyToElementsMap.bodyToElements.get(36));
        lampElements_third.SetCurrentAllLampFlashTimes(0);
        lampElements_third.SetCurrentLampFlashTimes(0);

        BodyContactListener.top_iron_first_flag = false;
        BodyContactListener.top_iron_second_flag = false;
        BodyContactListener.top_iron_third_flag = false;
        LampElements lampElements_Four = ((LampElements) BodyToElementsMap.bodyToElements.get(40));
        lampElements_Four.SetCurrentAllLampFlashTimes(0);
        lampElements_Four.SetCurrentLampFlashTimes(0);

        LampElements lampElements_Five = ((LampElements) BodyToElementsMap.bodyToElements.get(41));
        lampElements_Five.SetCurrentAllLampFlashTimes(0);
        lampElements_Five.SetCurrentLampFlashTimes(0);

        LampElements lampElements_Six = ((LampElements) BodyToElementsMap.bodyToElements.get(42));
        lampElements_Six.SetCurrentAllLampFlashTimes(0);
        lampElements_Six.SetCurrentLampFlashTimes(0);

        BodyContactListener.left_top_red_sensor_flag = false;
        BodyContactListener.left_top_blue_sensor_flag = false;
        BodyContactListener.left_top_green_sensor_flag = false;

        current_rotate_circle_flash_number = 0;
        current_rotate_circle_flash_number = 0;
        rotate_circle_angle = 0.0f;
        rotate_circle_alpha = 1.0f;

        isChangeRound = true;

        current_red_flash_number = current_green_flash_number = current_yellow_flash_number = 0;
        left_top_red_alpha = left_top_green_alpha = left_top_yellow_alpha = 0.0f;

        isChangeRound = true;

        current_color_flash_number = 0;
        color_lamp_alpha = 0.0f;

        top_button_flash_times = 70;
        current_top_button_flash_times = 0;
        current_top_first_flash_times = 0;
        current_top_second_flash_times = 0;
        current_top_third_flash_times = 0;
        current_gold_flash_number = 0;
        current_outerlayer_flash_number = 0;

        totalScore = 0;

        isPauseRegionTouchDown = isPauseRegionTouchUp = false;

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

        isPauseRegionTouchDown = isPauseRegionTouchUp = false;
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

        // Replaces the ball with a fresh one in the pipe; its decrement is then overwritten by the
        // full count.
        SetNextBall();
        ball_number = BALL_NUMBER;
        BodyContactListener.outerlayout_ring_first_flag_down = true;
        BodyContactListener.outerlayout_ring_second_flag_down = true;
        BodyContactListener.outerlayout_ring_third_flag_down = true;
        BodyContactListener.outerlayout_ring_fouth_flag_down = true;
        BodyContactListener.left_top_sensor_flag = false;
        BodyContactListener.middle_top_sensor_flag = false;
        BodyContactListener.ball_100_flag = false;
        BodyContactListener.ball_200_flag = false;
        BodyContactListener.ball_500_flag = false;
        BodyContactListener.ball_1000_flag = false;
        BodyContactListener.left_trigle_flag = false;
        BodyContactListener.right_trigle_flag = false;
        BodyContactListener.left_middle_plate_flag = false;
        BodyContactListener.right_middle_plate_flag = false;
        BodyContactListener.top_ring_plate_flag = false;
        BodyContactListener.left_top_plate_flag = false;
        BodyContactListener.gold_50K_ball_flag = false;
        BodyContactListener.gold_10K_first_ball_flag = false;
        BodyContactListener.gold_10K_second_ball_flag = false;
        BodyContactListener.left_top_three_sensor_flag = false;
        // true is the normal-mode value; false would send CheckGameRunningStatus into the gold
        // mode.
        BodyContactListener.gold_channel_down = true;
        BodyContactListener.gold_gamerunning_right_flag = false;
        BodyContactListener.bottom_left_line_sensor = false;
        BodyContactListener.bottom_right_line_sensor = false;

        // Restarts the table music from the beginning.
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
        }

        // Gold bodies off and normal bodies on, matching the running state set at the top.
        UpdateGoldGameRunningWorld(false);
        UpdateGameRunningWorld(true);
    }

    /**
     * Publishes -1 so the activity can tell this screen is no longer shown.
     */
    @Override
    public void hide() {
        DradeNorActivity.current_screen_index = -1;
    }

    /**
     * Nulls every region, including the static ones shared with other classes, then disposes the
     * three Texture objects from LoadAllTextures; LoadAllTextures must run again before this
     * screen draws.
     */
    @Override
    public void dispose() {
        game_help_texture = top_background_texture = ball_texture = spring_texture = left_flipper_text = right_flipper_text = left_trigle_texture_effect
                = right_trigle_texture_effect = middle_plate_region_texture = middle_plate_region_texture_effect
                = top_ring_plate_region_texture = top_ring_region_texture_effect = left_top_texture = left_top_texture_effect
                = left_iron_lamp_region_texture = left_iron_button_region_texture_effect = left_iron_region_texture
                = top_iron_lamp_region_texture = top_iron_lamp_region_texture_effect = outerlayout_ring_region_texture
                = outerlayout_ring_region_texture_effect = rotate_circle_region_texture = middle_iron_background_texture
                = left_top_color_red_texture = left_top_color_green_texture = left_top_color_yellow_texture
                = outerlayer_ring_channel_region_texture = outerlayer_ring_channel_region_texture_effect
                = gold_background_texture = gold_three_circle_texture = gold_flipper_region_texture
                = pause_button_texture = pause_button_touchdown_effect
                = ball_100_texture = ball_200_texture = ball_500_texture = ball_1000_texture = null;

        highscores_font = null;

        if (texture != null)
            texture.dispose();
        if (bottom_background != null)
            bottom_background.dispose();
        if (gamescreen_background_texture != null)
            gamescreen_background_texture.dispose();
    }
	
}
