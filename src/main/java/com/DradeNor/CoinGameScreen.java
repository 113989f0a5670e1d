/*
 * Drives one coin-table game from the first frame to the return to the main menu. The public setup
 * steps depend on each other, because later steps read fields that earlier ones fill: the camera
 * comes before the vertex buffer and batch, the atlas before the digit fonts, the rectangles
 * before the panels, and the world before any body. During a running frame, Box2D is stepped, then
 * the ball's and coins' positions are copied into the BodyToElementsMap entries keyed by each
 * body's id, and the draw code reads those entries along with the static flags on
 * CoinBodyContactListener. Touch handlers only raise flags on this class and on the pause, high
 * scores, leave and rate panels, and CheckGameStatus turns those flags into status changes. When
 * the last ball drains, the game goes through GAME_OVER to the high scores panel, where
 * InitGameStatus restarts it or ReturnMainMenu leaves.
 */
package com.DradeNor;

import android.content.Context;
import android.content.SharedPreferences;
import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.CoinScreenConfiguration;
import com.DradeNor.ContactListener.CoinBodyContactListener;
import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Objects.BallElements;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.CoinElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.LineElements;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.DradeNor.font.Letter;
import com.DradeNor.font.NumberClass;
import com.DradeNor.vbos.CoinTextureDrawingVBO;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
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
 *
 * A screen that is also its own input processor. game_status picks which update and draw pair runs
 * each frame. While running, the physics step and the flipper speeds follow the measured frame
 * rate.
 *
 * Screen for the coin table. Draw methods read the contact flags set by CoinBodyContactListener
 * and advance their frame counters only while game_status is 0, so a paused screen keeps redrawing
 * the same frame of each effect.
 *
 * The coin-mode table screen. It is both the libGDX Screen and an InputAdapter, and it keeps the
 * pause, sub-menu and coin-round state shared by the drawing methods below.
 *
 * Game screen and input handler in one class. Touch and BACK events are dispatched on game_status,
 * and the pause, option, high scores and leave panels slide in and out by their step X.
 *
 * Game screen for the coin table. It is both the Screen and its own input processor, and it owns
 * the Box2D world bodies of the rotating coin circle.
 */
public class CoinGameScreen extends InputAdapter implements Screen {
	
	/**
	 * Owning game object, read for its hasRate flag and storeHasRate, and used by setScreen when
	 * leaving for the main menu.
	 */
	private DradeNor game;
	
	
	/**
	 * One batch is shared by every Draw method. render opens it before the state switch and closes
	 * it after, so no Draw method may begin or end it again, because SpriteBatch throws on a
	 * nested begin.
	 */
	private SpriteBatch spriteBatch;
	
	/**
	 * Every Create method adds bodies to this world. It is stepped only from
	 * UpdateGameRunningLogic, so all bodies stay frozen in every other state.
	 */
	private World world;
	
	/**
	 * Fixed 24 by 40 world-unit camera. Touch handlers unproject screen pixels through it before
	 * any hit test.
	 */
	private OrthographicCamera camera;
	
	
	/**
	 * Static handle to the chain at y 25.2 that CreateLuckyStonesButton creates with id 170.
	 */
	public static Body lucky_stone_wall;
	/**
	 * Same value as the hidden x that every panel starts from and that InitGameStatus resets them
	 * to.
	 */
	private final float BEGIN_POSITION = -22.5f;
	/**
	 * Static circle bodies that the bottom flippers' revolute joints hinge on, created at the
	 * anchor positions below.
	 */
	private Body bottom_left_flipperJoint_anchor;
	
	private Body bottom_right_flipperJoint_anchor;
	
	/**
	 * Dynamic flipper bodies. SetFlipperSpeed and UpdateFlipper switch them between dynamic and
	 * static.
	 */
	private Body bottom_left_flipper;
	private Body bottom_right_flipper;
	
    /**
     * 定义启示的手动控制的挡板，锚点的位置
     */
	private Vector2 bottom_left_flipper_anchor_pos = new Vector2(7.4f, 2.3f);
	/**
	 * Right anchor. The right flipper swings through negative angles, mirroring the left one.
	 */
	private Vector2 bottom_right_flipper_anchor_pos = new Vector2(15.45f, 2.45f);
	
    /**
     * Static, so the score is shared across screen instances.
     *
     * Static, so one running score is shared by every instance; lamp-group bonuses are added to it
     * here.
     */
    //游戏的总得分
	public static int total_scores = 0;
	/**
	 * Last value of Gdx.graphics.getFramesPerSecond, refreshed at the top of every render and
	 * pushed into circleQueue while running.
	 */
	public static int fps;
    //圆环是否出现
	public static boolean isCoinCircleAppear;
	/**
	 * Plunger image, stretched each frame to the size held by the SpringElements entry under id
	 * 125.
	 */
	private TextureRegion coin_spring_texture;
	/**
	 * Heavy base of the plunger (density 100). A distance joint ties it to the light top part, so
	 * the top part bounces against it.
	 */
	private Body bottom_spring;
    // spring
    private Body top_spring;
	/**
	 * Lamp over the lucky channel, faded in and out by DrawBackgroundMiddleLamp.
	 */
	private TextureRegion lucky_channel_lamp_texture;
	public static Body lucky_channel_bottom_sensor;
	/**
	 * Assigned twice in CreateLuckyStonesButton, so after setup this field refers to the line at y
	 * 23.0 that was created with id 122.
	 */
	public static Body lucky_channel_top_sensor;
	/**
	 * Chain segment at y 25, id 119, spanning x 10.9 to 12.6.
	 */
	public static Body lucky_stone_button;
	
	/**
	 * Static hinge bodies for the upper flippers, built like the bottom pair.
	 */
	private Body top_left_flipperJoint_anchor;
	private Body top_right_flipperJoint_anchor;
	
    /**
     * 定义启示的挡板，锚点的位置
     */
	private Vector2 top_left_flipper_anchor_pos = new Vector2(7.7f, 27.7f);
	/**
	 * Top-right anchor. SetFlipperSpeed snaps the top-right flipper here at angle 0 or, when
	 * raised, 0.3 higher at angle -0.95.
	 */
	private Vector2 top_right_flipper_anchor_pos = new Vector2(14.95f, 27.7f);
	
    /**
     * 定义四个挡板元件
     */
	private Body top_left_flipper;
	/**
	 * SetFlipperSpeed and UpdateFlipper move the upper flippers together with the bottom pair on
	 * the same side.
	 */
	private Body top_right_flipper;
	/**
	 * Sensor line at x 21.4 (id 127), in the upper part of the launch pipe. Its LineElements entry
	 * is stored under the same id.
	 */
	private Body begin_body;	
	
	
	/**
	 * Digit renderer for the current score and the best score. Its glyphs come from the atlas row
	 * at y 57.
	 */
	private NumberClass scores_class;
	/**
	 * Digit renderer for the round countdown. Its glyphs come from the atlas row at y 90.
	 */
	private NumberClass time_class;
	
	private TextureRegion wall_background_texture;
    /**
     * 定义游戏背景的纹理区域对象
     */
	private Texture wall_texture = null;
	/**
	 * Main atlas. Nearly every region in LoadAllTextures is cut from it, so disposing it in
	 * dispose takes all of those regions with it.
	 */
	private Texture coin_game_background;
	/**
	 * Holds the help image loaded from game_help.png. dispose releases it.
	 */
	private Texture texture  = null;
    //游戏帮助界面的纹理
	private TextureRegion game_help_texture;
    /**
     * 定义动态小球的纹理区域对象
     */
	private TextureRegion dynmic_ball_texture;
	/**
	 * Static handles, each set once by CreateBottomFlipper or CreateTopFlipper. SetFlipperSpeed
	 * drives their motor speeds.
	 */
	public static RevoluteJoint bottom_right_flipper_Joint;
	public static RevoluteJoint bottom_left_flipper_Joint;
	public static RevoluteJoint top_right_flipper_Joint;
	public static RevoluteJoint top_left_flipper_Joint;
	/**
	 * Motor joint that spins the coin plate. ReCreateCoinCircle destroys it and builds a
	 * replacement on restart.
	 */
	private RevoluteJoint revoluteJoint;
    /**
     * dynmic cincle in the plate
     *
     * Static so other classes can reach the ball body; CheckBallInPipe reads its position.
     */
	public static Body dynmic_circle_ball;
	/**
	 * Solid line at x 21.5 (id 130), created inactive. CheckLeavePipe switches it on when the
	 * listener raises begin_dynmicball_flag. UpdateSpringPosition and the launch touch-up switch
	 * it off while the ball sits in the pipe.
	 */
	private Body right_body;	
    /**
     * 定义外圈铁圈刚体
     */
	private Body outer_coin_cicle_plate;
	
	/**
	 * Static pivot for the coin plate at (11.7, 16.0). The joint itself is anchored at (11.8,
	 * 16.1).
	 */
	private Body  inner_coin_circle_plate_anchor;
			
	
	/**
	 * Kept as a field so ReCreateCoinCircle can rebuild it with the current speed.
	 */
	private RevoluteJointDef revoluteJointDef;
	
	
    /**
     * 定义游戏背景的顶点缓冲对象
     */
	private CoinTextureDrawingVBO background_drawing_vbo = null;
	
	
	
	
	/**
	 * Starting motor speed of the coin plate, in radians per second.
	 */
	private final float SPEED = 0.5f;
	
	
	/**
	 * Used as the plate's motor speed and, squared, as the strength of the pull in
	 * CheckDynmicBallInCircleSensor.
	 */
	private float speed = SPEED;
	
	
	
    //用来显示的六边形的黄色圆环的纹理图片
	private TextureRegion[] yellow_coins_texture;
    //用来显示的六边形的蓝色圆环的纹理图片
	private TextureRegion[] blue_coins_texture;
    //用来显示的六边形的红色圆环的纹理图片
	private TextureRegion[] red_coins_texture;
    /**
     * dynmic background texture
     */
	private TextureRegion coin_circle_region_texture;
    //用来接触圆球以后的背景的颜色
	private TextureRegion yellow_coin_background_texture;
	private TextureRegion blue_coin_background_texture;
	private TextureRegion red_coin_background_texture;
    //用来显示圆球的积分提升的时候的颜色类型
	private TextureRegion yellow_coin_scores_texture;
	private TextureRegion blue_coin_scores_texture;
	private TextureRegion red_coin_scores_texture;
	private TextureRegion coin_circle_background_region_texture;

	/**
	 * One flipper image serves all four flippers. DrawBottomFlipper and DrawTopFlipper rotate it
	 * to match each body.
	 */
	private TextureRegion coin_flipper_region_texture;  

	/**
	 * Lamp images by color: blue for the outer top pairs, green for the middle top pairs, red for
	 * the middle side pairs and for the top middle trio.
	 */
	private TextureRegion coin_blue_lamp_region_texture;  
	private TextureRegion coin_green_lamp_region_texture;  
	private TextureRegion coin_red_lamp_region_texture; 
	
	/**
	 * Glows drawn over the left and right bottom triangle plates while their listener flags are
	 * set.
	 */
	private TextureRegion coin_trigle_effect_texture;
	private TextureRegion coin_right_trigle_effect_texture;
	
	private int same_position_times = 0;
	
	private final int MAX_SAME_POSITION_TIMES = 120;
	
	/**
	 * Pause panel. Its begin x and step x drive the slide, and its touch-down and touch-up flags
	 * carry button presses from the touch handlers to CheckGamePauseStatus.
	 */
	private PauseGameScreen pauseGameScreen;
	
	private OptionGameScreen optionGameScreen;
	
	/**
	 * Leave-confirmation panel bounds. The cancel and confirm rectangles are placed relative to
	 * the background rectangle, so LoadAllRectangle builds the background first.
	 */
	private Rectangle leave_screen_confirm_rectangle;
	private Rectangle leave_screen_cancel_rectangle;
	private Rectangle leave_screen_background_rectangle;
	
	/**
	 * Private preferences file that records whether the help screen has already been shown.
	 */
	private SharedPreferences sharedPreferences;
	
	/**
	 * High scores panel bounds for when the panel is opened from pause. After a game over,
	 * DrawHighScoresScene swaps in the gameover variants instead.
	 */
	private Rectangle highscores_rectangle;
	public HighScoresGameScreen highscoresGameScreen;
	private Rectangle highscores_cancel_rectangle;
	private Rectangle highscores_menu_rectangle;
	private Rectangle highscores_restart_rectangle;
	
	/**
	 * Values stored in game_status. GAME_OVER's value, 5, is also the marker kept in
	 * from_which_screen_to_highscores.
	 */
	public final int GAME_RUNNING = 0;
	public final int GAME_PAUSE = 1;
	public final int GAME_SETTING = 2;
	public final int GAME_HIGHSCORES = 3;
	private final int GAME_MENULEAVE = 4;
	public final int GAME_OVER = 5;
	private final int GAME_HELP = 6;
	
    /**
     * render handles values 0 to 6. Any other value draws nothing between begin and end.
     */
    // 0 while the game is running; counters only advance in that state
    //游戏状态的变量
    // 0 running, 1 pause, 2 setting, 3 high scores, 4 menu leave, 5 game over, 6 help
	private int game_status;
	
	/**
	 * -1 when the high scores panel is opened from pause, 5 after a game over. It picks the panel
	 * layout and the touch targets, and decides whether cancel returns to pause or to the main
	 * menu.
	 */
	private int from_which_screen_to_highscores = -1;
	
	/**
	 * Touch area in the top-right corner, x 18.3 to 24 and y 36 to 40. DrawPauseButton draws the
	 * button image inset inside it.
	 */
	private Rectangle pause_button_rectangle;
	
	private TextureRegion pause_button_texture;
	
	/**
	 * Set on touch-down inside the pause button. While it is true, UpdateSpringPosition neither
	 * charges the plunger nor resets the flippers, and DrawPauseButton shows the pressed image.
	 */
	private boolean isPauseRegionTouchDown = false;
	/**
	 * Set when the pause button is released. CheckGameRunningStatus reads it to enter GAME_PAUSE,
	 * and DrawPauseTexture clears it once the panel stops moving.
	 */
	private boolean isPauseRegionTouchUp = false;
	
	
    //游戏界面的各个弹出界面
	private MenuLeaveScreen menuLeaveScreen;
	
	/**
	 * Taller panel and matching cancel button, used when the high scores follow a game over.
	 */
	private Rectangle highscores_gameover_rectangle;
	private Rectangle highscores_gameover_cancel_rectangle;
	
	private Rectangle time_rectangle;
	private TextureRegion pause_button_touchdown_effect;
	/**
	 * endtime is refreshed on each charging frame, and begintime on each touch-down outside the
	 * pause button. Their difference is the hold time that sets the plunger force.
	 */
	private long endtime;
	private long begintime;
	
	/**
	 * True once a touch-up has dismissed the help screen, or from the start when the help was
	 * shown on an earlier launch.
	 */
	private boolean is_help_touch_up = true;
	private Rectangle option_background_rectangle;
	
	/**
	 * Label drawn above the best-score digits at the top right.
	 */
	private TextureRegion coin_highscores_font;
	/**
	 * Set when a pause-menu button opens another panel. DrawPauseTexture then sends the pause
	 * panel on to x 25.5 instead of stopping it at 1.5, and stops it at 1.5 on the way back.
	 */
	private boolean is_option_select = false;
	private boolean is_highscores_select = false;
	private boolean is_menuleave_select = false;
	
	/**
	 * Launch pipe column, x 22.4 to 23.4 and y 13.9 to 32.3. CheckBallInPipe tests the ball
	 * against it.
	 */
	private Rectangle pipe_rectangle;
	
	/**
	 * Rating prompt, drawn over the high scores panel until game.hasRate becomes true.
	 */
	private RateScreen rateScreen;
	
	private SharedPreferences.Editor editor;
	
	/**
	 * True when the preferences already held help_used_times at load time. In that case the help
	 * image is never drawn.
	 */
	private boolean is_used = false;
	
	
	
	
	/**
	 * Same limits, in radians, as the left flipper joints: 0.95 when raised and 0 at rest.
	 */
	private final float upAngle = 0.95f;
	private final float lowAngle = 0.0f;
	
	/**
	 * Reused by every touch handler to hold the unprojected point, so no new vector is created per
	 * event.
	 */
	private Vector3 touch_point = new Vector3();
	
	/**
	 * Press state for each side. Down is set on touch-down in that half of the screen and Up on
	 * touch-up; SetFlipperSpeed turns them into motor moves.
	 */
	private boolean isLeftFlipperDown = false;
	private boolean isLeftFlipperUp = false;
	private boolean isRightFlipperDown = false;
	private boolean isRightFlipperUp = false;
	
	/**
	 * Number of frames a flipper takes to swing fully up or fully down.
	 */
	private final int FLIPPER_STEP_NUMBER = 3;
	/**
	 * On each side, the up and down counts always sum to 3, because each swing frame moves one
	 * count from one to the other. A flipper at rest has 3 up and 0 down; a fully raised one has 0
	 * up and 3 down.
	 */
	private int left_flipper_down_step_remain_number = 0;
	private int right_flipper_down_step_remain_number = 0;
	private int left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	private int right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	
    // coin shape and color
	private int coin_shape_type = 0;
    //当前触到的圆球的颜色类型
	private int coin_color_type = 0;
	
	/**
	 * Coins per shape: 19 for the hexagon, 16 for the square, 15 for the triangle. The plate
	 * carries 19 coin fixtures, and the smaller shapes use the first 15 or 16 of them.
	 */
	private final int COIN_HEXOGON_NUMBER = 19;
	private final int COIN_SQUARE_NUMBER = 16;
	private final int COIN_TRIGLE_NUMBER = 15;
	
	
	private Body[] coin_circle_ball = new Body[COIN_HEXOGON_NUMBER + 1];
	
	
	
	/**
	 * Alpha of the atlas background layer. DrawWallBackground swings it between 1 and 0.
	 */
	private float wall_backgorund_texture_alpha = 1;
	
	
	
	/**
	 * Alpha of the lucky channel lamp, swung between 1 and 0 over every 40 running frames.
	 */
	private float backgorund_lamp_texture_alpha = 1;
	
	
	/**
	 * 100 * 4 / 5 evaluates to 80 in integer arithmetic, the same period DrawWallBackground uses
	 * as a literal.
	 */
	private final int WALL_BACKGROUND_FALSH_TOTAL_TIMES = 100 * 4/5;
	
	/**
	 * Frame counters for the wall and lamp pulses. They wrap at 80 and 40 and advance only while
	 * running.
	 */
	private int wall_background_flash_times = 0;
	private int  background_lamp_flash_times = 0;

	
	/**
	 * Alpha of the glow over the coin plate. It swings between 1 and about 0.4.
	 */
	private float coin_circle_background_texture_alpha = 1;
	
	/**
	 * Also 80, matching the wrap value used in DrawCoinCircle.
	 */
	private final int COIN_CIRCLE_BACKGROUNUD_FLASH_TIMES = 100 * 4/5;
	private int current_coin_circle_background_flash_times = 0;
	
	
	
	/**
	 * Balls per game. InitGameStatus restores ball_number from this value.
	 */
	private int BALL_NUMBER = 4;
	/**
	 * Balls still to come after the current one. Each SetNextBall lowers it, and the game ends
	 * when a ball drains while it is 0.
	 */
	private int ball_number = 4;
	
	
	
	private final int COINS_FLASH_TIMES = 5;
    //各种圆球闪烁的次数，
	private int current_coins_flash_times = 0;
	/**
	 * Frames between coin shimmers. DrawTrigleShape and its two siblings use the literal 200.
	 */
	private final int INTERVAL_FLASH_TIMES = 200;
	private int current_interval_flash_times = 0;
	
	/**
	 * Frames that a hit coin's score popup stays up, the literal 60 in DrawHexagonTexture.
	 */
	private final int COIN_SCORES_FLASH_TIMES = 60;
	
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	private final int FLASH_CHANGE_TIMES = 20;
	/**
	 * FLASH_TIMES + 2 = 5, which gives each coin color five flash frames.
	 */
	private final int FLASH_TIMES = 3;
	
	
	private Vector2 current_position = new Vector2(0,0);
	private Vector2 last_position = new Vector2(0,0);
	
    //圆球的积分的坐标位置
	private float scores_position_x = 0;
	
	private float scores_position_y = 0;
	
	
	
	
	/**
	 * Frame counters and alphas for the two bottom plate glows. Each glow lasts 40 running frames:
	 * 20 rising and 20 falling.
	 */
	private final int FLIPPER_FLASH_TIMES = 20;
	private int current_bottom_left_flipper_flash_times = 0;
	private int current_bottom_right_flipper_flash_times = 0;
	private float current_bottom_left_flipper_alpha = 0;
	private float current_bottom_right_flipper_alpha = 0;
	
	

	
	
	
	/**
	 * Round length in seconds. The timer code uses the literal 10000 milliseconds.
	 */
	private final int TOTAL_TIME = 10;
    // begin start time
    /**
     * 定义当前游戏的剩余时间
     */
    //计时用
	private long begin_time = 0;
    // time used
	private int time_used = 0;
    // time_left
	private int time_left = 0;
    //游戏是否结束的变量
	private boolean time_over = false;
	
	
	/**
	 * Evaluates to 50. In DrawHexagonTexture, a coin's fade reaches alpha 0 at that same count.
	 */
	private final int COIN_DISAPPEAR_TOTAL_TIMES = LAMP_TOTCL_FALSH_TIMES * 5;
	
	
	/**
	 * Current plunger force. It is charged while the screen is held with the ball in the pipe,
	 * applied to top_spring on every running frame, and set back to zero on touch-up so the spring
	 * rebounds.
	 */
	private long force = 0;
	/**
	 * Force carried over a pause, so the charge resumes where it stopped instead of starting again
	 * from zero.
	 */
	private long last_force = 0;
	
	/**
	 * Upper limit on force. Since the charge grows 25 per millisecond after the first 20, a hold
	 * from zero reaches it after 460 ms.
	 */
	private final long MAX_FORCE = 11000;
	
	
	
	
	   /**
	    * Frames to wait after a ball drains before the next ball is spawned.
	    */
	   private final int SLEEP_FRAME = 40;
	   
	   private int sleep_frame = SLEEP_FRAME;
	
	
	
	  /**
	   * Timestamp of the previous AdjustFrameRate call.
	   */
	  long start_time ;
	  /**
	   * Wall-clock time at the end of the last render.
	   */
	  long s;
	  /**
	   * Frame rate used to scale the physics step and the flipper speeds. render keeps it at 23 or
	   * above.
	   */
	  float expectFps = 0;
	  
	  /**
	   * Holds the last 100 frame-rate samples taken while running. Once the queue is full, its
	   * mean replaces the bucketed estimate.
	   */
	  CircularQueue circleQueue = new CircularQueue( 100 );
	
	
	
	
	
	
	/**
	 * Starts in GAME_HELP. CheckGameHelpStatus moves to running once the help has been seen or
	 * dismissed. The caller runs the setup methods separately.
	 */
	public CoinGameScreen( DradeNor game ) {
		super();
		this.game = game;
		this.game_status = GAME_HELP;
	}
	
	/**
	 * Resets the shared score and builds the four panels. CreateHighScoresScreen and
	 * CreateMenuLeaveScreen pass along rectangle fields, so LoadAllRectangle must run before this
	 * for those panels to get their bounds.
	 */
	public void InitCoinGameScreen() {
		total_scores = 0;
		this.CreatePauseScreen();
		this.CreateHighScoresScreen();
		this.CreateMenuLeaveScreen();
		this.CreateRateScreen();
	}
	
	/**
	 * Gravity of -24 units per second squared pulls the ball down the 40-unit-tall table. The
	 * second argument lets resting bodies sleep. The contact listener is attached here, before any
	 * step can produce contacts.
	 */
	public void CreateWorld() {
		
		Vector2 gravity = new Vector2(0,-24f); 
		world = new World(gravity, true);
		world.setContactListener(new CoinBodyContactListener());
	}
	
	/**
	 * A 24 by 40 viewport centred on (12, 20) makes world coordinates run from 0 to 24 across and
	 * from 0 to 40 up. Every rectangle and Box2D position in this class uses that space.
	 */
	public void CreateCamera() {
		
		camera = new OrthographicCamera(24f, 40f);
		camera.position.set(12, 20, 0);
		camera.update();
	}

	/**
	 * Needs the camera, so CreateCamera must run first.
	 */
	public void CreateShader() {
		
		background_drawing_vbo = new CoinTextureDrawingVBO(camera);
	
	}
	
	/**
	 * Creates every static and dynamic part of the table. The flippers exist before
	 * CreateFlipperSensor runs, and the ball is created last, inside the launch pipe.
	 */
	public void CreateAllBodies() {
		
		 CreateWall();
		 CreateTopWall();
		 CreateBottomConnectFlipper();
		 CreateBottomFlipper();
		 CreateBottomTriglePlate();
		 CreateCoinCircle();
		 CreateTopIronButton();
		 CreateMiddleIronButton();
		 CreateTopConnectFlipper();
		 CreateTopFlipper();
		 CreateLuckyStonesButton();
		 
		 CreateFlipperSensor();
		 CreateSpring();
	     
		 CreateBeginSensor();
		 
		 CreateDynmicBall();
	}
	
	/**
	 * Builds two digit fonts from the atlas. number[i] is the digit drawn with letter[i], so the
	 * glyphs are laid out as 1 through 9 and then 0. It needs coin_game_background, which is why
	 * LoadAllTextures calls it only after loading the atlas.
	 */
	public void CreateIntegerToLetterMap() {
		this.scores_class = new NumberClass();
		
		 // digits in atlas order: 1..9, then 0
		 int number[]= new int[10];
		 // Fills the slots with 1 to 10, then overwrites the last one, so number[0] is 1 and
		 // number[9] is 0.
		 for(int i = 0; i < number.length; i ++)
			number[i] = i + 1;
		 number[9] = 0;
		 	
		 Letter letter[]= new Letter[10];
		 // Glyphs sit side by side at y 57, each starting where the previous one ends: 859 + 12 =
		 // 871, 871 + 15 = 886, and so on.
		 letter[0] = new Letter( 859 , 57, 12, 27 , new TextureRegion(coin_game_background, 859 , 57, 12, 27));
		 letter[1] = new Letter(871 , 57 , 15, 27 , new TextureRegion(coin_game_background, 871 , 57 , 15 , 27));
		 letter[2] = new Letter(886 , 57 , 16, 27 , new TextureRegion(coin_game_background, 886 , 57 , 16 , 27));
		 letter[3] = new Letter(902 , 57 , 17, 27 , new TextureRegion(coin_game_background, 902 , 57 , 17 , 27));
		 letter[4] = new Letter(919 , 57 , 16, 27 , new TextureRegion(coin_game_background, 919 , 57 , 16 , 27));
		 letter[5] = new Letter(935 , 57 , 16, 27 , new TextureRegion(coin_game_background, 935 , 57 , 16 , 27));
		 letter[6] = new Letter(951 , 57 , 14, 27 , new TextureRegion(coin_game_background, 951 , 57 , 14 , 27));
		 letter[7] = new Letter(965 , 57 , 16, 27 , new TextureRegion(coin_game_background, 965 , 57 , 16 , 27));
		 letter[8] = new Letter(981 , 57 , 16, 27 , new TextureRegion(coin_game_background, 981 , 57 , 16 , 27));
		 letter[9] = new Letter(997 , 57 , 16, 27 , new TextureRegion(coin_game_background, 997 , 57 , 16 , 27));
		 
		 scores_class.SetIntegerToLetterMap(number, letter);
		
		 // Same digit order and glyph widths as the score font, one row lower at y 90.
		 this.time_class = new NumberClass();
		 
		 letter = new Letter[10];
		 letter[0] = new Letter( 859 , 90, 12, 27 , new TextureRegion(coin_game_background, 859 , 90 , 12 , 27));
		 letter[1] = new Letter(871 , 90 , 15, 27 , new TextureRegion(coin_game_background, 871 , 90 , 15 , 27));
		 letter[2] = new Letter(886 , 90 , 16, 27 , new TextureRegion(coin_game_background, 886 , 90 , 16 , 27));
		 letter[3] = new Letter(902 , 90 , 17, 27 , new TextureRegion(coin_game_background, 902 , 90 , 17 , 27));
		 letter[4] = new Letter(919 , 90 , 16, 27 , new TextureRegion(coin_game_background, 919 , 90 , 16 , 27));
		 letter[5] = new Letter(935 , 90 , 16, 27 , new TextureRegion(coin_game_background, 935 , 90 , 16 , 27));
		 letter[6] = new Letter(951 , 90 , 14, 27 , new TextureRegion(coin_game_background, 951 , 90 , 14 , 27));
		 letter[7] = new Letter(965 , 90 , 16, 27 , new TextureRegion(coin_game_background, 965 , 90 , 16 , 27));
		 letter[8] = new Letter(981 , 90 , 16, 27 , new TextureRegion(coin_game_background, 981 , 90 , 16 , 27));
		 letter[9] = new Letter(997 , 90 , 16, 27 , new TextureRegion(coin_game_background, 997 , 90 , 16 , 27));
        
		 // Both fonts share the same number array.
		 time_class.SetIntegerToLetterMap(number, letter);
	} 
	
	
	/**
	 * Projecting with camera.combined makes every batch draw use world units, so a width of 24
	 * spans the whole screen.
	 */
	public void CreateSpriteBatch() {
		
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
		
	}
	
	
	
	
	/**
	 * Loads the three image files and cuts every region from them, then builds the digit fonts and
	 * decides whether the help screen is shown. Linear filtering smooths the images as they are
	 * scaled.
	 */
	public void LoadAllTextures() {
		
		texture = new  Texture(Gdx.files.internal("game_help.png"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// The 480 by 800 pixel help region is drawn over the full 24 by 40 view.
		game_help_texture = new TextureRegion(texture, 0 , 0, 480, 800);
	    
	    wall_texture = new Texture(Gdx.files.internal("coin_wall_texture.jpg"));
	    wall_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    
	    
	    wall_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    
	    coin_game_background = new Texture(Gdx.files.internal("coin_game_background.png"));
		coin_game_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		coin_game_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    
	    // Ball image, 102 pixels square, drawn 1.25 units wide.
	    dynmic_ball_texture = new TextureRegion(coin_game_background, 214 , 750, 102 , 102);
	    
	    
	    wall_background_texture = new TextureRegion(coin_game_background, 2 , 2, 406 , 746);
	    
	    
	    // Five frames per color. DrawHexagonTexture picks frame current_coins_flash_times / 3, so
	    // counts 0 to 2 show frame 0 and counts 12 to 14 show frame 4.
	    yellow_coins_texture = new TextureRegion[FLASH_TIMES+2];
	    yellow_coins_texture[0] = new TextureRegion(coin_game_background, 622 , 50, 31 , 32);
		yellow_coins_texture[1] = new TextureRegion(coin_game_background, 371 , 959, 31 , 32);
		yellow_coins_texture[2] = new TextureRegion(coin_game_background, 363, 912, 31 , 32);
		yellow_coins_texture[3] = new TextureRegion(coin_game_background, 368, 854, 31 , 32);
		yellow_coins_texture[4] = new TextureRegion(coin_game_background, 179, 962, 31 , 32);
		 
		
		blue_coins_texture = new TextureRegion[FLASH_TIMES+2];
		blue_coins_texture[0] = new TextureRegion(coin_game_background, 655, 152, 31 , 32);
		blue_coins_texture[1] = new TextureRegion(coin_game_background, 688, 118, 31 , 32);
		blue_coins_texture[2] = new TextureRegion(coin_game_background, 655, 118, 31 , 32);
		blue_coins_texture[3] = new TextureRegion(coin_game_background, 622, 152, 31 , 32);
		blue_coins_texture[4] = new TextureRegion(coin_game_background, 622, 118, 31 , 32);
				
		red_coins_texture = new TextureRegion[FLASH_TIMES+2];
		red_coins_texture[0] = new TextureRegion(coin_game_background, 688, 84, 31 , 32);
		red_coins_texture[1] = new TextureRegion(coin_game_background, 655, 84, 31, 32);
		red_coins_texture[2] = new TextureRegion(coin_game_background, 622, 84, 31, 32);
		red_coins_texture[3] = new TextureRegion(coin_game_background, 688, 50, 31, 32);
		red_coins_texture[4] = new TextureRegion(coin_game_background, 655, 50, 31, 32);
		

		// Rotating plate image and its glow. Both are drawn at the plate body's angle.
		coin_circle_region_texture = new TextureRegion(coin_game_background, 2, 750 , 210, 210);
		
		coin_circle_background_region_texture = new TextureRegion(coin_game_background, 410, 2, 210 , 210);  
		
	    
		
		yellow_coin_background_texture = new TextureRegion(coin_game_background, 130, 962 , 47, 47);
		
		blue_coin_background_texture = new TextureRegion(coin_game_background, 240, 961 , 47, 47);
		red_coin_background_texture = new TextureRegion(coin_game_background, 240, 912 , 47, 47);
	
		// Score popups per coin color. Yellow is 80 by 36 pixels and the other two are 126 by 56,
		// but all three are drawn at 4.725 by 2.1 units.
		yellow_coin_scores_texture = new TextureRegion(coin_game_background, 289, 959, 80, 36);
		
		
		
		blue_coin_scores_texture = new TextureRegion(coin_game_background, 240, 854, 126, 56);
		red_coin_scores_texture = new TextureRegion(coin_game_background, 2, 962, 126, 56);
		
		
		coin_flipper_region_texture = new TextureRegion(coin_game_background, 850, 2, 84, 25);
		coin_blue_lamp_region_texture = new TextureRegion(coin_game_background, 688, 178, 44, 24);  
		coin_green_lamp_region_texture = new TextureRegion(coin_game_background, 688, 152, 44, 24);  
		coin_red_lamp_region_texture = new TextureRegion(coin_game_background, 289, 997, 44, 24); 
		
		coin_trigle_effect_texture = new TextureRegion(coin_game_background, 318, 750, 78, 93);
		
		coin_right_trigle_effect_texture = new TextureRegion(coin_game_background, 752, 58, 78, 93);
		
		
		// Plunger image, stretched to the size held by SpringElements.
		this.coin_spring_texture = new TextureRegion(coin_game_background, 214, 854, 24, 81);
		
		this.lucky_channel_lamp_texture = new TextureRegion(coin_game_background, 289, 912, 72, 45);
		// Pause button in its normal and pressed states.
		this.pause_button_texture = new TextureRegion(coin_game_background, 749 , 2, 99, 30);
		this.pause_button_touchdown_effect = new TextureRegion(coin_game_background, 622, 2, 125, 46);
					
		this.coin_highscores_font = new TextureRegion(coin_game_background, 860, 131, 122, 22);
		
			
		// Runs here because the digit glyphs are cut from coin_game_background, which is loaded
		// above.
		this.CreateIntegerToLetterMap();
		
		// Needs DradeNorActivity.current_activity to be set before textures load. The file is
		// opened in private mode under the name "pinball_game_count".
		this.sharedPreferences = DradeNorActivity.current_activity.getSharedPreferences(
				"pinball_game_count", Context.MODE_PRIVATE);
		// The single editor is used once, below. commit writes synchronously.
		this.editor = sharedPreferences.edit();
		// the help screen is shown only the first time the game is started
		if (sharedPreferences.contains("help_used_times")) {
			
			is_help_touch_up = true;
			is_used = true;
		} else {
			// First launch: records the key and shows the help image until a touch-up dismisses
			// it. Later launches find the key, set is_used, and skip the image.
			editor.putInt("help_used_times", 1);
			editor.commit();
			is_used = false;
			is_help_touch_up = false;
		}
		
	}

	/**
	 *  builds all the touch and layout rectangles
	 */
	public void LoadAllRectangle()
	{		
		// All values are in world units. The pause touch area spans x 18.3 to 24 and y 36 to 40.
		// The pipe column is 1 unit wide and 18.4 tall, starting at (22.4, 13.9).
		pause_button_rectangle = new Rectangle(18.3f,36.0f,5.7f,4.0f);		
		pipe_rectangle = new Rectangle(22.4f,13.9f,1.0f,18.4f);
		time_rectangle = new Rectangle(5.0f,36.0f,3.0f,2.0f);		
		highscores_rectangle = new Rectangle(1.5f,7.0f,20.8f,25f);
		// Placed from the panel origin: x 1.5 + 18.7 = 20.2 and y 7 + 23.2 = 30.2, a 3.4-unit
		// square in the panel's top-right corner.
		highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f,highscores_rectangle.y + 23.2f,3.4f,3.4f);
		// Restart and menu buttons share y 6 and sit side by side at x 2.5 and x 12.5.
		highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1f,6f,9f,3.3f);
		highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11f,6f,9f,3.3f);
		// The game-over panel is 28.5 tall and starts lower, at y 5. Its cancel button sits at y 7
		// + 24.89 = 31.89.
		highscores_gameover_rectangle = new Rectangle(1.5f,5f,20.8f,28.5f);		
		highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f,highscores_rectangle.y + 24.89f,3.4f,3.4f);		
		// Leave panel spans y 15 to 27. Cancel sits at (20.2, 25.2), and the wide confirm button
		// at (5.5, 16).
		leave_screen_background_rectangle = new Rectangle(1.5f,15f,20.8f,12f);
		leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f,leave_screen_background_rectangle.y + 10.2f,3.4f,3.4f);		
		leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4f,leave_screen_background_rectangle.y + 1f,13f,5.5f);
	}	
	
	/**
	 * Lays out the pause menu with four rows at x 5.8, each 12.7 by 3.9 units: resume at y 24,
	 * restart at 19.7, high scores at 15.4 and menu at 11.1, plus a close button at (20.2, 28).
	 * Starting at x -22.5 keeps the panel off-screen until a step moves it in.
	 */
	public void CreatePauseScreen()
	{
		pauseGameScreen = new PauseGameScreen();		
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f,9.1f,20.8f,20.7f));
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,19.7f,12.7f,3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,15.4f,12.7f,3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,24f,12.7f,3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,11.1f,12.7f,3.9f));
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f,28f,3.4f,3.4f));	
		pauseGameScreen.SetDoneFlag(false);
		pauseGameScreen.SetBeginPositionX(-22.5f);		
	}
	
	/**
	 * Takes highscores_rectangle and highscores_cancel_rectangle from LoadAllRectangle.
	 * DrawHighScoresScene later swaps them for the game-over pair when needed.
	 */
	public void CreateHighScoresScreen()
	{
		highscoresGameScreen = new HighScoresGameScreen();
		highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
		highscoresGameScreen.SetCancelButtonTouchDown(false);	
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		highscoresGameScreen.SetBeginPositionX(-22.5f);
	}
	
	/**
	 * Wires the leave panel to its three rectangles and parks it at x -22.5 with no touch pending.
	 */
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
	
	/**
	 * Rate prompt starts hidden with no button pressed. CheckGameOverStatus gives it step 2 so it
	 * slides in.
	 */
	public void CreateRateScreen()
	{
		rateScreen = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
	}
	
	/**
	 * Outer wall loop. The last argument is the body id; the same numbers key BodyToElementsMap
	 * entries elsewhere in this class, as 83 and 84 do for the bottom flippers.
	 */
	public void CreateWall()
	{
		Box2DFactory.createLoop(world,CoinScreenConfiguration.wall_position_vector2, 0, 0, 0, 0, 1, true,57);
	}
	
	/**
	 * Upper side walls, ids 79 and 80.
	 */
	public void CreateTopWall()
	{
		Box2DFactory.createLoop(world,CoinScreenConfiguration.top_left_wall_position_vector2, 0, 0, 0, 0, 1, true,79);
		Box2DFactory.createLoop(world,CoinScreenConfiguration.top_right_wall_position_vector2, 0, 0, 0, 0, 1, true,80);
	}	
	
	/**
	 * Guides leading into the bottom flippers, ids 58 and 59.
	 */
	public void CreateBottomConnectFlipper()
	{
		Box2DFactory.createLoop(world,CoinScreenConfiguration.bottom_left_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,58);
		Box2DFactory.createLoop(world,CoinScreenConfiguration.bottom_right_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,59);
	}
	
	/**
	 * Builds each bottom flipper as a dynamic polygon hinged to a small static circle. Bullet mode
	 * turns on Box2D's continuous collision, so a fast swing does not pass through the ball. The
	 * left joint is limited to 0 to 0.95 rad and the right to -0.95 to 0, and the very large motor
	 * torque lets SetFlipperSpeed's motor speed alone set the motion.
	 */
	public void CreateBottomFlipper()
	{
		bottom_left_flipperJoint_anchor = Box2DFactory.createCircle(world, bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.3f, 0, 0, 1, true, 11);		
		bottom_right_flipperJoint_anchor = Box2DFactory.createCircle(world, bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.3f, 0, 0, 1, true, 11);
		bottom_left_flipper = Box2DFactory.createPloygon(world, CoinScreenConfiguration.bottom_left_flipper_position_vector2, bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, false,83);
		bottom_left_flipper.setBullet(true);
		bottom_right_flipper = Box2DFactory.createPloygon(world, CoinScreenConfiguration.bottom_right_flipper_position_vector2, bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, false, 84);
		bottom_right_flipper.setBullet(true);
		
		
		// Draw-side state for each flipper, stored under the body ids 83 and 84 that were passed
		// to createPloygon.
		FlipperElements bottom_left_flipper_elements = new FlipperElements(5.0f, 1.0f, 3.0f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		BodyToElementsMap.coin_body_to_elements.put(83, bottom_left_flipper_elements); 
		
		FlipperElements bottom_right_flipper_elements = new FlipperElements(15.0f, 1.0f, 3.0f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		BodyToElementsMap.coin_body_to_elements.put(84, bottom_right_flipper_elements);
		
		RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
		revoluteJointDef.enableLimit = true;		
		revoluteJointDef.enableMotor = true;
		revoluteJointDef.upperAngle = 0.95f;
		revoluteJointDef.lowerAngle = 0;
		revoluteJointDef.maxMotorTorque = 100000000f;
		// The hinge point is offset 0.3 up and 0.3 right from the anchor body's position.
		revoluteJointDef.initialize(bottom_left_flipperJoint_anchor, bottom_left_flipper, new Vector2(bottom_left_flipper_anchor_pos.x + 0.3f, bottom_left_flipper_anchor_pos.y  + 0.3f));
		bottom_left_flipper_Joint = (RevoluteJoint) world.createJoint(revoluteJointDef);
		
		RevoluteJointDef revoluteJointDef2 = new RevoluteJointDef();
		revoluteJointDef2.enableLimit = true;		
		revoluteJointDef2.enableMotor = true;
		revoluteJointDef2.upperAngle = 0;
		revoluteJointDef2.lowerAngle = -0.95f;
		revoluteJointDef2.maxMotorTorque = 100000000f;
		
		revoluteJointDef2.initialize(bottom_right_flipperJoint_anchor, bottom_right_flipper, new Vector2(bottom_right_flipper_anchor_pos.x + .3f, bottom_right_flipper_anchor_pos.y + 0.3f));
		bottom_right_flipper_Joint  = (RevoluteJoint) world.createJoint(revoluteJointDef2);
	}
	
	/**
	 * Guides for the upper flippers, ids 81 and 82.
	 */
	public void CreateTopConnectFlipper()
	{
		Box2DFactory.createLoop(world,CoinScreenConfiguration.top_left_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,81);
		Box2DFactory.createLoop(world,CoinScreenConfiguration.top_right_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,82);
	}
	
	/**
	 * Same construction as CreateBottomFlipper for the upper pair at y 27.7, with ids 85 and 86
	 * and the same joint limits and torque.
	 */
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

	/**
	 * Lays out the lucky-channel lines: a button segment at y 25 (id 119), a wall at y 25.2 (id
	 * 170), and two sensor lines at y 26.1 (id 121) and y 23 (id 122). Sensors report contacts
	 * without pushing the ball.
	 */
	public void CreateLuckyStonesButton()
	{
		Vector2[] Luckystones_button_vector = {new Vector2(10.9f,25f),new Vector2(12.6f,25f)};
		lucky_stone_button = Box2DFactory.createChain(world, Luckystones_button_vector, 0, 0, 0, 0, 1, true,119);
		
		Vector2[] Luckystones_wall_vector = {new Vector2(9.7f,25.2f),new Vector2(13.7f,25.2f)};
		lucky_stone_wall = Box2DFactory.createChain(world, Luckystones_wall_vector, 0, 0, 0, 0, 1, true,170);
		
		Vector2[] Luckystones_top_sensor_vector = {new Vector2(8.5f,26.1f),new Vector2(15.0f,26.1f)};
		lucky_channel_top_sensor = Box2DFactory.createChain(world, Luckystones_top_sensor_vector, 0, 0, 0, 0, 1, true,121);
		
		// Index 0 is the chain's fixture. Marking it as a sensor leaves the line detectable but
		// lets the ball pass through.
		Fixture lucky_fixture = (Fixture)lucky_channel_top_sensor.getFixtureList().get(0);
		lucky_fixture.setSensor(true);
		
		Vector2[] Luckystones_channel_top_vector = {new Vector2(7.0f,23.0f),new Vector2(16.5f,23.0f)};
		lucky_channel_top_sensor = Box2DFactory.createChain(world, Luckystones_channel_top_vector, 0, 0, 0, 0, 1, true,122);
		
		Fixture lucky_channel_top_fixture = (Fixture)lucky_channel_top_sensor.getFixtureList().get(0);
		lucky_channel_top_fixture.setSensor(true);
	}	
		
	/**
	 * Two short sensor lines at y 7.5, one from x 3.5 to 5.1 and one from x 18.2 to 19.8.
	 * CheckFlipperSensor adds 100 points each time the listener flags a pass.
	 */
	public void CreateFlipperSensor()
	{
		Vector2[] bottom_left_flipper_sensor_vector = {new Vector2(3.5f,7.5f), new Vector2(5.1f,7.5f)};
		Body bottom_left_flipper_sensor_body = Box2DFactory.createChain(world, bottom_left_flipper_sensor_vector, 0, 0, 0, 0, 1, true,123);
		Fixture bottom_left_flipper_Circle_fixture = (Fixture)bottom_left_flipper_sensor_body.getFixtureList().get(0);
		bottom_left_flipper_Circle_fixture.setSensor(true);
		
		Vector2[] bottom_right_flipper_sensor_vector = {new Vector2(18.2f,7.5f), new Vector2(19.8f,7.5f)};
		Body bottom_right_flipper_sensor_body = Box2DFactory.createChain(world, bottom_right_flipper_sensor_vector, 0, 0, 0, 0, 1, true,124);
		Fixture bottom_right_flipper_sensor_Circle_fixture = (Fixture)bottom_right_flipper_sensor_body.getFixtureList().get(0);
		bottom_right_flipper_sensor_Circle_fixture.setSensor(true);		
	}	
	
	/**
	 * Builds the plunger from two polygons joined by a distance joint, which holds their centres
	 * at the starting distance with 20 Hz stiffness and 0.5 damping. UpdateSpringPosition presses
	 * top_spring down with force, and the joint throws it back up once force drops to zero. Both
	 * bodies use id 125, which also keys the SpringElements used to draw the spring.
	 */
	public void CreateSpring()
	{
		bottom_spring = Box2DFactory.createPloygon(world,CoinScreenConfiguration.bottom_spring_position_vector2, 0.0f, 0.0f, 0, 0, 100, false,125);
		top_spring = Box2DFactory.createPloygon(world,CoinScreenConfiguration.top_spring_position_vector2, 0.0f, 0.0f, 0, 0, 0.4f, false,125);
		
		DistanceJointDef jointDef = new DistanceJointDef();
		jointDef.frequencyHz = 20.0f;  //oscillations per second
		jointDef.dampingRatio = 0.5f;
		jointDef.initialize(bottom_spring, top_spring, 
		                    bottom_spring.getWorldCenter(), top_spring.getWorldCenter());      
		DistanceJoint djoint = (DistanceJoint) world.createJoint(jointDef);		
		// x 22.35, y 14.5, 1.3 wide and 4 tall. InitGameStatus restores these same values.
		SpringElements spring_elements = new SpringElements(22.35f, 14.5f, 1.3f, 4f);
		BodyToElementsMap.coin_body_to_elements.put(125, spring_elements); 
	}
	
	/**
	 * Builds the pipe-exit pair: a sensor line at x 21.4 and, 0.1 to its right, a solid line
	 * created inactive, so it blocks nothing until CheckLeavePipe switches it on.
	 */
	public void CreateBeginSensor()
	{
		Vector2[] begin_pipe_left_vector = {new Vector2(21.4f,33.4f),new Vector2(21.4f,29.4f)};
		begin_body = Box2DFactory.createChain(world, begin_pipe_left_vector, 0, 0, 0, 0, 0.1f, true,127);
		Fixture begin_pipe_fixture = (Fixture)begin_body.getFixtureList().get(0);
		begin_pipe_fixture.setSensor(true);
		
		Vector2[] begin_pipe_right_vector = {new Vector2(21.5f,33.4f),new Vector2(21.5f,29.4f)};
		right_body = Box2DFactory.createChain(world, begin_pipe_right_vector, 0, 0, 0, 0, 0.1f, true,130);
		right_body.setActive(false);
		
		LineElements pipe_elements = new LineElements(0,190);
		BodyToElementsMap.coin_body_to_elements.put(127, pipe_elements);
	}	
	
	/**
	 * Bottom triangle plates (ids 60 and 61) and the two lines beside them (ids 128 and 129),
	 * whose LineElements entries are stored under the same ids.
	 */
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
		
	/**
	 * Builds the coin plate: a static pivot, a dynamic sensor disc carrying 19 circle fixtures of
	 * radius 0.6 for the coins, and a motor joint that turns the disc at speed. The shape and
	 * position code addresses the coins as fixture indices 1 to 19.
	 */
	public void CreateCoinCircle()
	{
		inner_coin_circle_plate_anchor = Box2DFactory.createCircleSensor(world, 11.7f, 16.0f, 0.1f, true,63);
		outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world, 6.6f, 10.9f, 5.2f, false,62);
		
		for (int i = 0; i < 19; i++)
		{
			FixtureDef coin_fixture_def = Box2DFactory.createCircleFixtureDef(world, 0.6f);
			Fixture coin_fixture = outer_coin_cicle_plate.createFixture(coin_fixture_def);
			coin_fixture.getFilterData().groupIndex = -1;
			// The fixture's user data is the coin's key. The CoinElements entry stored under the
			// same key holds the coin's hit state and draw position.
			coin_fixture.setUserData(CoinScreenConfiguration.yellow_coin_enum_type[i]);	
			
			CoinElements coin_elements = new CoinElements(100, false, false);
			BodyToElementsMap.coin_body_to_elements.put(CoinScreenConfiguration.yellow_coin_enum_type[i], coin_elements); 
		}
		
		// A motor torque of 10000 keeps the plate turning at speed rad/s, which at 0.5 is one turn
		// about every 12.6 seconds.
		revoluteJointDef = new RevoluteJointDef();
		revoluteJointDef.enableMotor = true;
		revoluteJointDef.maxMotorTorque = 10000;
		revoluteJointDef.motorSpeed = speed;     
		revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(11.8f, 16.1f));      
		revoluteJoint = (RevoluteJoint) world.createJoint(revoluteJointDef);
	}

    /**
     * Seven top lamp rings, ids 64 to 70. Each gets a LampElements entry that the draw code reads
     * back by id.
     */
    public void CreateTopIronButton() {

        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_left_first_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 64) ;
        LampElements top_left_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(64, top_left_first_lamp) ;

        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_left_second_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 65) ;
        LampElements top_left_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(65, top_left_second_lamp) ;



        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_middle_first_iron_position_vector2 , 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 66) ;
        LampElements top_middle_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(66 , top_middle_first_lamp) ;

        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_middle_second_iron_position_vector2, 0.0f, 0.0f, 0.0f,
                0.00f, 1.0f,true, 67)  ;
        LampElements top_middle_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(67 , top_middle_second_lamp) ;

        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_middle_third_iron_position_vector2 , 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 68) ;
        LampElements top_middle_third_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(68 , top_middle_third_lamp) ;



        /** top right iron number */


        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_right_first_iron_position_vector2 ,  0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 69) ;
        LampElements top_right_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(69 , top_right_first_lamp) ;


        Box2DFactory.createLoop(world, CoinScreenConfiguration.top_right_second_iron_position_vector2 , 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 70) ;
        LampElements top_right_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(70 , top_right_second_lamp) ;

    }

    /**
     * Eight middle lamp rings, ids 71 to 78, arranged in left, right, top-left and top-right
     * pairs.
     */
    public void CreateMiddleIronButton() {

        /** middle left */

        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_left_first_iron_position_vector2, 0.0f, 0.0f, 0.0f,
                0.00f, 1.0f,true, 71) ;
        LampElements middle_left_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(71 , middle_left_first_lamp) ;



        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_left_second_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 72)  ;
        LampElements middle_left_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(72 , middle_left_second_lamp) ;




        /** middle right */

        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_right_first_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f, true, 73)  ;
        LampElements middle_right_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(73 , middle_right_first_lamp) ;



        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_right_second_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 74) ;
        LampElements middle_right_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(74 , middle_right_second_lamp) ;



        /** middle top left */

        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_left_first_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 75) ;
        LampElements middle_top_left_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(75 , middle_top_left_first_lamp) ;



        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_left_second_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 76)  ;
        LampElements middle_top_left_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(76 , middle_top_left_second_lamp) ;



        /** middle top right */

        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_right_first_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 77) ;
        LampElements middle_top_right_first_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(77 , middle_top_right_first_lamp) ;


        Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_right_second_iron_position_vector2, 0.0f, 0.0f, 0.00f,
                0.00f, 1.0f,true, 78) ;
        LampElements middle_top_right_second_lamp = new LampElements() ;
        BodyToElementsMap.coin_body_to_elements.put(78 , middle_top_right_second_lamp) ;




    }

    /**
     * Creates the ball at (22.2, 25.4) inside the launch pipe. With CheckBallInPipe's 0.3 offset
     * it tests at (22.5, 25.7), inside the pipe rectangle, so the next launch works at once.
     * Bullet mode keeps the fast ball from tunnelling through thin walls.
     */
    public void CreateDynmicBall() {

        if (BodyToElementsMap.bodyToElements.containsKey(Integer.valueOf(0))) {
            BallElements previous_ball_elements = (BallElements) BodyToElementsMap.coin_body_to_elements.get(Integer.valueOf(0));
            BodyToElementsMap.coin_body_to_elements.remove(Integer.valueOf(0));
        }
        dynmic_circle_ball = Box2DFactory.createCircle(world, 22.2F, 25.4F, 0.5f, 0.0f, 0.0f, 0.35f, false, 0);

        dynmic_circle_ball.setBullet(true);

        dynmic_circle_ball.setLinearVelocity(0.0f, 0.00f);

        BallElements ball_element = new BallElements(0.5f);
        // Key 0 matches the id given to createCircle. put replaces any earlier entry, so the
        // position and draw code work with the new ball.
        BodyToElementsMap.coin_body_to_elements.put(0, ball_element);
    }


    /**
     * Each frame: clear the screen, reclaim input, estimate the frame rate, then run one state's
     * update and draw inside a single batch begin and end.
     */
    @Override
    public void render(float delta) {


        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f,0.0f) ;
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Set every frame, so this screen keeps receiving touches and keys even if another
        // processor was installed in between.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);

        fps = Gdx.graphics.getFramesPerSecond();



        // Only running frames are sampled, so pauses and menus do not pull the average down.
        if (game_status == GAME_RUNNING) {
            circleQueue.PushData(fps);
        }


        // Until the queue is full, the raw fps is rounded up to a bucket: 20 gives 23, 27 gives
        // 30, 45 gives 50, and anything above 50 gives 60. Once the queue is full, the mean of the
        // last 100 samples is used, with a floor of 23.
        if (circleQueue.isQueueFull() == false) {

            if (fps <= 23.0f) {
                expectFps = 23.0f;
            }
            else if (fps >  23.0f && fps <= 30.0f) {
                expectFps = 30.0f;
            }
            else if (fps >  30.0f && fps <= 40.0f) {
                expectFps = 40.0f;
            }
            else if (fps >  40.0f && fps <= 50.0f) {
                expectFps = 50.0f;
            }
            else {
                expectFps = 60.0f;
            }
        }
        else {
            expectFps = circleQueue.GetMean();

            if (expectFps <= 23.0f) {
                expectFps = 23.0f;
            }

        }


        // Every Draw method below relies on this one open batch.
        spriteBatch.begin();


        switch (game_status) {
            case GAME_RUNNING:

                UpdateGameRunningLogic(delta);
                DrawGameRunningScene();


                break;
            case GAME_PAUSE:

                UpdateGamePauseLogic();
                DrawGamePauseScene();

                break;

            case GAME_SETTING:

                UpdateGameSettingLogic();
                DrawGameSettingScene();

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


            case GAME_OVER:

                UpdateGameOverLogic();
                DrawGameOverScene();

                break ;


            case GAME_HELP:
                UpdateGameHelpLogic();
                DrawGameHelpScene();

                break ;


            default :


                break;
        }

        spriteBatch.end();
        // Records when this render finished.
        s = System.currentTimeMillis();

    }


    /**
     * Returns the estimate computed in render, which is 0 before the first frame.
     */
    public float GetExpectFPS() {

        return expectFps;
    }


    /**
     * Sleeps out the rest of a 1000 / expectFPS ms frame budget, measured from the previous call.
     * With expectFPS 30 the budget is 33 ms (integer division), so if 20 ms have passed it sleeps
     * 13 ms. expectFPS must be nonzero, or the division throws.
     */
    public void AdjustFrameRate(int expectFPS) {
        long current_time = System.currentTimeMillis();
        if ((current_time - start_time)  <= 1000 / expectFPS) {
            try {
                Thread.sleep((1000 / expectFPS) - (current_time - start_time));
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        // Stored before the sleep, so the sleep time counts toward the next interval.
        start_time = current_time;
    }
    /**
     * One running frame: step physics, react to drains and pause, then update the ball, pipe,
     * flippers, spring, the plate's pull and the coin round. The step comes first, so everything
     * after it sees this frame's contacts.
     */
    public void UpdateGameRunningLogic(float delta) {

        // Box2d update system method
        world.step(1 / (expectFps + 2.0f) , 20, 100);
        // Runs after a physics step of 1/(expectFps + 2) s, which is 1/62 s at 60 fps. If the
        // status changes here, the rest of this frame's updates still run.
        CheckGameStatus() ;

        // Copies the body position into element 0 for the draw pass.
        SetDynmicBallPosition();

        //  Update spring status
        CheckLeavePipe();

        //  Update flipper status
        SetFlipperSpeed(delta);

        // Turns lane sensor passes into points.
        CheckFlipperSensor();

        // Update spring force to the ball
        UpdateSpringPosition();

        // Update attract ball from circle sensor
        CheckDynmicBallInCircleSensor();


        // check whether the ball stays in the same position for a long time
        CheckBallSamePositionTimes();


        // check the lucky button work or not and update the coin color and position
        if (CheckCoinAppear()) {
            // Coin positions follow the plate's rotation only while a round is showing.
            UpdateCoinsPosition();
        }


    }

    /**
     * While the ball is inside the plate's sensor, pulls it toward (11.6, 16.1) with magnitude 10
     * * speed² / d along the unit direction. At speed 0.5 and distance 2 that is 2.5 / 2 = 1.25. d
     * is set to 1 when it is zero, so the division never fails.
     */
    public void CheckDynmicBallInCircleSensor() {

        if (CoinBodyContactListener.enter_circle_sensor == true && CoinBodyContactListener.leave_circle_sensor == false) {
            float x = dynmic_circle_ball.getPosition().x;
            float y = dynmic_circle_ball.getPosition().y;
            float dx = x - 11.6f;
            float dy = y - 16.1f;
            float d = (float) Math.sqrt(dx * dx + dy * dy);
            if (d == 0) {
                d = 1.0f;
            }
            float r = 0.1f * speed * speed / d * 100.0f;

            float fx = r * (11.6f - x) / d;
            float fy = r * (16.1f - y) / d;

            dynmic_circle_ball.applyForceToCenter(fx, fy, true);
        }

    }


    /**
     * Element 0 is stored by CreateDynmicBall. Drawing reads this copied position rather than the
     * body.
     */
    public void SetDynmicBallPosition() {
        BodyElements ball = BodyToElementsMap.coin_body_to_elements.get(Integer.valueOf(0));

        ball.SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
    }



    /**
     * Moves each flipper pair with a few frames of joint motor. A press runs up to three frames at
     * (expectFps + 3) * 0.95 / 3 rad/s: at 60 fps that is about 19.95 rad/s, and three 1/62 s
     * steps turn about 0.97 rad, just past the 0.95 limit. A release runs back at (expectFps + 2)
     * * 0.95 / 3 in the other direction. A flipper is dynamic only while it moves; at either end
     * it is snapped to the exact pose and made static.
     */
    public void SetFlipperSpeed(float delta) {

        // Fully raised: snaps both left flippers to 0.95 rad and freezes them, so the ball cannot
        // push them down.
        if (left_flipper_up_step_remain_number == 0) {
            bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x  + 0.30f, bottom_left_flipper_anchor_pos.y, 0.95f);
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
            top_left_flipper.setTransform(top_left_flipper_anchor_pos.x + 0.30f, top_left_flipper_anchor_pos.y, 0.95f);
            top_left_flipper.setType(BodyDef.BodyType.StaticBody);
        }

        // Fully down: snaps to angle 0 at the anchor. At rest this runs every frame and keeps the
        // flippers pinned.
        if (left_flipper_down_step_remain_number == 0) {
            bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0) ;
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
            top_left_flipper.setTransform(top_left_flipper_anchor_pos.x, top_left_flipper_anchor_pos.y, 0);
            top_left_flipper.setType(BodyDef.BodyType.StaticBody);
        }

        // The raised pose on the right side uses -0.95 rad, mirroring the left.
        if (right_flipper_up_step_remain_number == 0) {
            bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y + 0.30f, -0.95f);
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
            top_right_flipper.setTransform(top_right_flipper_anchor_pos.x, top_right_flipper_anchor_pos.y + 0.30f, -0.95f);
            top_right_flipper.setType(BodyDef.BodyType.StaticBody);
        }

        if (right_flipper_down_step_remain_number == 0) {
            bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0) ;
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
            top_right_flipper.setTransform(top_right_flipper_anchor_pos.x, top_right_flipper_anchor_pos.y, 0);
            top_right_flipper.setType(BodyDef.BodyType.StaticBody);
        }

        // A swing frame runs only while the counter is between 1 and 3. Once the swing is done and
        // the press is still held, the else branch stops the motor.
        if (isLeftFlipperDown == true && left_flipper_up_step_remain_number > 0 && left_flipper_up_step_remain_number <= 3) {
            bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
            top_left_flipper.setType(BodyDef.BodyType.DynamicBody);

            left_flipper_up_step_remain_number--;
            left_flipper_down_step_remain_number++;

            bottom_left_flipper_Joint.setMotorSpeed((expectFps + 3.0f) * 0.95f / 3.0f  );
            top_left_flipper_Joint.setMotorSpeed((expectFps + 3.0f) * 0.95f / 3.0f );

        } else if (isLeftFlipperDown == true) {
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
            top_left_flipper.setType(BodyDef.BodyType.StaticBody);
            bottom_left_flipper_Joint.setMotorSpeed(0.0f);
            top_left_flipper_Joint.setMotorSpeed(0.0f);
        }

        // Release mirrors the press, returning one count per frame.
        if (isLeftFlipperUp == true && left_flipper_down_step_remain_number > 0 && left_flipper_down_step_remain_number <= 3) {
            bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
            top_left_flipper.setType(BodyDef.BodyType.DynamicBody);

            left_flipper_down_step_remain_number--;
            left_flipper_up_step_remain_number++;
            bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * -0.95f / 3.0f  );
            top_left_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * -0.95f / 3.0f );
        } else if (isLeftFlipperUp == true) {
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
            bottom_left_flipper_Joint.setMotorSpeed(0.0f);
        }

        // A right press drives the motor negative, because the right joints range from -0.95 to 0.
        if (isRightFlipperDown == true && right_flipper_up_step_remain_number > 0 && right_flipper_up_step_remain_number <= 3) {
            bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
            top_right_flipper.setType(BodyDef.BodyType.DynamicBody);

            right_flipper_up_step_remain_number--;
            right_flipper_down_step_remain_number++;

            bottom_right_flipper_Joint.setMotorSpeed((expectFps + 3.0f) * -0.95f / 3.0f );
            top_right_flipper_Joint.setMotorSpeed((expectFps + 3.0f) * -0.95f / 3.0f);
        } else if (isRightFlipperDown == true) {
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
            top_right_flipper.setType(BodyDef.BodyType.StaticBody);
            bottom_right_flipper_Joint.setMotorSpeed(0.0f);
            top_right_flipper_Joint.setMotorSpeed(0.0f);
        }

        if (isRightFlipperUp == true && right_flipper_down_step_remain_number > 0 && right_flipper_down_step_remain_number <= 3) {
            bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
            top_right_flipper.setType(BodyDef.BodyType.DynamicBody);

            right_flipper_down_step_remain_number--;
            right_flipper_up_step_remain_number++;
            bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * 0.95f /3.0f );
            top_right_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * 0.95f / 3.0f);
        } else if (isRightFlipperUp == true) {
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
            top_right_flipper.setType(BodyDef.BodyType.StaticBody);
            bottom_right_flipper_Joint.setMotorSpeed(0.0f);
            top_right_flipper_Joint.setMotorSpeed(0.0f);
        }
    }

    /**
     * Each listener flag is cleared right after scoring, so one sensor pass adds 100 only once.
     */
    public void CheckFlipperSensor() {

        if (CoinBodyContactListener.left_flipper_sensor_flag == true) {
            total_scores += 100;
            CoinBodyContactListener.left_flipper_sensor_flag = false;
        }

        if (CoinBodyContactListener.right_flipper_sensor_flag == true) {
            total_scores += 100;
            CoinBodyContactListener.right_flipper_sensor_flag = false;
        }
    }

    /**
     * Resizes the spring drawing to follow top_spring, charges the plunger while the ball waits in
     * the pipe, and then pushes top_spring down with 1.5 times the charge.
     */
    public void UpdateSpringPosition() {

        // The drawn height tracks the top part: height = top_spring y + 4.5.
        if (BodyToElementsMap.coin_body_to_elements.containsKey(Integer.valueOf(125))) {
            SpringElements spring_elements = (SpringElements) BodyToElementsMap.coin_body_to_elements.get(Integer.valueOf(125));
            spring_elements.SetWidthAndHeight(1.0f, top_spring.getPosition().y + 4.5F);
        }

        // Charging is allowed only with the ball in the pipe and the pause button not held.
        // Meanwhile UpdateFlipper keeps the flippers down.
        if (CheckBallInPipe() == true && isPauseRegionTouchDown == false) {

            right_body.setActive(false);
            UpdateFlipper();

            // charge the spring force while the screen is touched
            if (Gdx.input.isTouched() == true) {
                this.endtime = System.currentTimeMillis();
                long used_time = this.endtime - this.begintime;
                // The first 20 ms of a hold add nothing.
                if (used_time < 20) {
                    used_time = 20;
                }

                try {
                    // The charge grows by 25 per millisecond past the first 20, on top of any
                    // charge kept across a pause, and is capped at MAX_FORCE. A 200 ms hold from
                    // zero gives (200 - 20) * 25 = 4500. The force applied below is force * -3 /
                    // 2, so 4500 pushes down with 6750.
                    force = Math.min(last_force + (used_time - 20) * 25, MAX_FORCE);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // apply  force to dynmic ball
        top_spring.applyForceToCenter(0, (force * -3) / 2, true);

    }

    /**
     * When the ball passes the exit sensor, the solid line beside it is switched on. The flag is
     * cleared, so this happens once per pass.
     */
    public void CheckLeavePipe() {

        if (CoinBodyContactListener.begin_dynmicball_flag == true) {
            right_body.setActive(true);
            CoinBodyContactListener.begin_dynmicball_flag = false;
        }
    }


    /**
     * Starts a coin round on the first frame the lucky flag is seen: the timer restarts at 10000
     * ms and the shape and color are picked at random. (int)((random * 10) % 3) yields 0 for 4 of
     * the 10 unit ranges of random * 10, and 1 or 2 for 3 each. Returns whether a round is active,
     * and clears isCoinCircleAppear when it is not.
     */
    public boolean CheckCoinAppear() {

        if (CoinBodyContactListener.lucky_button_flag == true) {
            if (isCoinCircleAppear == false) {

                begin_time = System.currentTimeMillis();
                time_used = 0;
                time_left = 10000;
                coin_shape_type = (int) ((Math.random() * 10) % 3);
                coin_color_type = (int) ((Math.random() * 10) % 3);
                current_interval_flash_times = 0;
                current_coins_flash_times = 0;

            }

            // The chosen shape's layout is applied once, on the frame the round starts.
            if (coin_shape_type == 0 && isCoinCircleAppear == false) {
                InitShowTrigleShape();
            } else if (coin_shape_type == 1 && isCoinCircleAppear == false) {
                InitShowSquareShape();
            } else if (coin_shape_type == 2 && isCoinCircleAppear == false) {
                InitShowHexagonShape();
            }

            isCoinCircleAppear = true;
            return true;
        }
        else {
            isCoinCircleAppear = false;
            return false;
        }
    }

    /**
     * Moves each coin's draw position with the plate's rotation, using the layout for the current
     * shape.
     */
    public void UpdateCoinsPosition() {

        if (CoinBodyContactListener.lucky_button_flag == true) {
            if (coin_shape_type == 0 && isCoinCircleAppear == true) {
                UpdateThigleCoinsPosition();
            } else if (coin_shape_type == 1 && isCoinCircleAppear == true) {
                UpdateSquareCoinsPosition();
            } else if (coin_shape_type == 2 && isCoinCircleAppear == true) {
                UpdateHexagonCoinsPosition();
            }
        }


    }

    /**
     * Applies the pending panel and touch flags for the current status, then sends the activity
     * handler a message code chosen from the status and GetAdsShow. It runs from the update method
     * of every state and again on most touch-ups, so a code is sent again on every call while its
     * condition holds.
     */
    public void CheckGameStatus() {

        switch (game_status){
            case GAME_RUNNING:
                CheckGameRunningStatus();
                break;
            case GAME_PAUSE:
                CheckGamePauseStatus();
                break;
            case GAME_SETTING:
                CheckGameSettingStatus();
                break;
            case GAME_HIGHSCORES:
                CheckGameHighScoresStatus();
                break;
            case GAME_MENULEAVE:
                CheckGameMenuLeaveStatus();
                break;
            case GAME_OVER:
                CheckGameOverStatus();
                break;
            case GAME_HELP:
                CheckGameHelpStatus();
                break;
        }

        if (game_status == GAME_PAUSE ||
                game_status == GAME_HIGHSCORES ||
                game_status == GAME_MENULEAVE){
            // High scores reached from game over send 0 while GetAdsShow is false. Pause, leave,
            // and high scores opened from pause send 6 under the same condition.
            if (game_status == GAME_HIGHSCORES &&
                    from_which_screen_to_highscores == 5){
                if (!DradeNorActivity.GetAdsShow()){
                    ((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(0);
                }
            }else {
                if (!DradeNorActivity.GetAdsShow()){
                    ((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(6);
                }
            }

        }else {
            if (game_status == GAME_HIGHSCORES &&
                    from_which_screen_to_highscores == 5){
                if (!DradeNorActivity.GetAdsShow()){
                    ((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(1);
                }
            }else {
                // In every other state, 7 is sent while GetAdsShow is true.
                if (DradeNorActivity.GetAdsShow()){
                    ((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(7);
                }
            }

        }

    }

    /**
     * 5 after a game over, -1 otherwise.
     */
    public int GetFromWhichScreenToHighScores() {
        return from_which_screen_to_highscores;
    }

    /**
     * Handles a ball below y = -1. With balls left, it counts sleep_frame down and spawns the next
     * ball when the count reaches 0. With none left, it switches to GAME_OVER and returns. A
     * released pause button moves the game to GAME_PAUSE.
     */
    public void CheckGameRunningStatus() {
        /**
         * 判断当前小球的位置不对时候才需要进行后续操作
         */
        if (dynmic_circle_ball.getPosition().y <= -1){


            /**
             * 表示有剩余小球
             */
            if (ball_number !=0){

                // 40 frames, about 0.67 s at 60 fps, pass before SetNextBall, and the counter is
                // reloaded for the next drain.
                if (--sleep_frame==0){
                    SetNextBall();
                    sleep_frame = 40;
                }
            }
        }

        /**
         * 游戏结束
         * 更新界面
         */
        if (dynmic_circle_ball.getPosition().y <= -1 && ball_number ==0){
            game_status = GAME_OVER;
            return;
        }
        if (isPauseRegionTouchUp){
            game_status = GAME_PAUSE;
        }

    }

    /**
     * Acts on the flags raised by the pause touch handlers, clearing each as it is handled. Cancel
     * resumes play only once the panel has slid back to -22.5. Resume is turned into a cancel with
     * step -2, so the panel slides out first.
     */
    public void CheckGamePauseStatus() {
        if (pauseGameScreen.GetPauseCancelRegionTouchup()){
            if (pauseGameScreen.GetBeginPositionX()<= -22.5f){
                pauseGameScreen.SetPauseCancelRegionTouchup(false);
                // The coin timer restarts from now. Time elapsed before the pause is already
                // counted in time_used.
                begin_time = System.currentTimeMillis();
                game_status = GAME_RUNNING;
            }
        }
        // InitGameStatus already reset everything on touch-up, so this only clears the flag.
        if (pauseGameScreen.GetPauseRestartRegionTouchup()){
            pauseGameScreen.SetPauseRestartRegionTouchup(false);
            game_status = GAME_RUNNING;
        }
        if (pauseGameScreen.GetPauseHighScoresRegionTouchup()){
            pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
            game_status = GAME_HIGHSCORES;
        }
        if (pauseGameScreen.GetPauseResumeRegionTouchup()){
            pauseGameScreen.SetPauseResumeRegionTouchup(false);
            pauseGameScreen.SetPauseCancelRegionTouchup(true);
            pauseGameScreen.SetStepX(-2.0f);
        }
        if (pauseGameScreen.GetPauseMenuRegionTouchup()){
            pauseGameScreen.SetPauseMenuRegionTouchup(false);
            game_status = GAME_MENULEAVE;
        }
    }

    /**
     * Returns to pause once the option panel has slid fully out to -24.
     */
    public void CheckGameSettingStatus() {
        if (optionGameScreen.GetCancelButtonTouchUp()){
            if (optionGameScreen.GetBeginPositionX()<= -24.0f){
                optionGameScreen.SetCancelButtonTouchUp(false);
                game_status = GAME_PAUSE;
            }
        }
    }

    /**
     * After a game over, cancel goes straight to the main menu. From pause, it waits until the
     * panel is back at -24.
     */
    public void CheckGameHighScoresStatus() {
        if (highscoresGameScreen.GetCancelButtonTouchUp()){
            if (from_which_screen_to_highscores == 5){
                highscoresGameScreen.SetCancelButtonTouchUp(false);
                highscoresGameScreen.SetDoneFlag(false);
                ReturnMainMenu();
            } else {
                if (highscoresGameScreen.GetBeginPositionX()<= -24.0f){
                    highscoresGameScreen.SetCancelButtonTouchUp(false);
                    game_status = GAME_PAUSE;
                }
            }
        }
    }

    /**
     * Cancel returns to pause after the slide-out finishes. Confirm goes to the main menu
     * immediately.
     */
    public void CheckGameMenuLeaveStatus() {
        if (menuLeaveScreen.GetCancelButtonTouchUp()){
            if (menuLeaveScreen.GetBeginPositionX()<= -24.0f){
                menuLeaveScreen.SetCancelButtonTouchUp(false);
                game_status = GAME_PAUSE;
                menuLeaveScreen.SetCancelButtonTouchUp(false);
            }
        }
        if (menuLeaveScreen.GetConfirmButtonTouchUp()){
            menuLeaveScreen.SetConfirmButtonTouchUp(false);
            ReturnMainMenu();
        }
    }

    /**
     * Help ends when it was shown on an earlier launch or has been dismissed by a touch-up.
     */
    public void CheckGameHelpStatus() {
        if (is_used || is_help_touch_up){
            game_status = GAME_RUNNING;
        }

    }

    /**
     * Runs on the one GAME_OVER frame. It marks the high scores as reached from game over,
     * switches to GAME_HIGHSCORES, and sets the high scores and rate panels sliding in at 2 units
     * per frame while the pause panel stays where it is.
     */
    public void CheckGameOverStatus() {
        from_which_screen_to_highscores = 5;
        game_status = GAME_HIGHSCORES;
        highscoresGameScreen.SetComeFromGameOver(true);
        highscoresGameScreen.SetStepX(2.0f);
        pauseGameScreen.SetStepX(0.0f);
        rateScreen.SetStepX(2.0f);
        LoadGameScreen.showFullScreen();

    }

    /**
     * Replaces the drained ball with a fresh one in the pipe. It destroys a body, which Box2D
     * forbids during world.step, so it is called only from update and touch code that runs after
     * the step.
     */
    public void SetNextBall() {
        ball_number --;
        world.destroyBody(dynmic_circle_ball);
        CreateDynmicBall();

    }

    /**
     * Passes the final total_scores to the high scores panel, once, on the GAME_OVER frame.
     */
    public void UpdateHighScores() {
        highscoresGameScreen.UpdateArrayListAndFile("adfsdaf", total_scores, 1);
    }

    /**
     * Snaps all four flippers to rest, makes them static, and marks both sides released, so
     * SetFlipperSpeed runs no press frames. Called every frame while the ball waits in the pipe,
     * and once at game over.
     */
    public void UpdateFlipper(){

        /**
         * 初始化设计左下角和右下角，以及左上角和右上角的元件
         */
        bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x,
                                         bottom_left_flipper_anchor_pos.y,0);
        bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
        top_left_flipper.setTransform(top_left_flipper_anchor_pos.x,
                                      top_left_flipper_anchor_pos.y,0);
        top_left_flipper.setType(BodyDef.BodyType.StaticBody);

        bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,
                                          bottom_right_flipper_anchor_pos.y, 0);
        bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);

        top_right_flipper.setTransform(top_right_flipper_anchor_pos.x,
                                       top_right_flipper_anchor_pos.y,0);
        top_right_flipper.setType(BodyDef.BodyType.StaticBody);

        isLeftFlipperDown = false;
        isRightFlipperDown = false;

        isLeftFlipperUp = true;
        isRightFlipperUp = true;

    }

    public void UpdateGameOverTime() {
        time_left = 0;
    }

    /**
     * Places each of the 15 triangle coins at radius r and base angle a from the configuration
     * tables, turned by the plate angle θ: (r cos(a + θ), r sin(a + θ)) relative to the pivot. For
     * example, r = 2, a = 0 and θ = π/2 give (0, 2). Coin i is fixture i + 1.
     */
    public void UpdateThigleCoinsPosition() {
        for (int i=0;i<15;i++){
            Integer userData = (Integer) outer_coin_cicle_plate.getFixtureList().get(i + 1).getUserData();
            float angle = outer_coin_cicle_plate.getAngle();
            BodyToElementsMap.coin_body_to_elements.get(userData.intValue()).
                    SetPosition(CoinScreenConfiguration.trigle_position_radius[i] *
                                    (float)Math.cos(CoinScreenConfiguration.trigle_coin_circle_ball_angle[i] +angle),
                            CoinScreenConfiguration.trigle_position_radius[i] *
                                    (float)Math.sin(CoinScreenConfiguration.trigle_coin_circle_ball_angle[i] +angle));
        }
    }

    /**
     * Same as the triangle layout, for the 16 square coins.
     */
    public void UpdateSquareCoinsPosition() {
        for (int i = 0; i < 16; i++) {
            Integer userData = (Integer) outer_coin_cicle_plate.getFixtureList().get(i + 1).getUserData();
            float angle = outer_coin_cicle_plate.getAngle();
            BodyToElementsMap.coin_body_to_elements.get(userData.intValue()).
                    SetPosition(CoinScreenConfiguration.square_position_radius[i] *
                                    (float)Math.cos(CoinScreenConfiguration.square_coin_circle_ball_angle[i] +angle),
                            CoinScreenConfiguration.square_position_radius[i] *
                                    (float)Math.sin(CoinScreenConfiguration.square_coin_circle_ball_angle[i] +angle));
        }
    }

    /**
     * Same again, for all 19 hexagon coins.
     */
    public void UpdateHexagonCoinsPosition() {
        for (int i=0; i<19; i++) {
            Integer userData = (Integer) outer_coin_cicle_plate.getFixtureList().get(i + 1).getUserData();
            float angle = outer_coin_cicle_plate.getAngle();
            BodyToElementsMap.coin_body_to_elements.get(userData.intValue()).
                    SetPosition(CoinScreenConfiguration.hexagon_position_radius[i] *
                                    (float)Math.cos(CoinScreenConfiguration.hexogon_coin_circle_ball_angle[i] + angle),
                            CoinScreenConfiguration.hexagon_position_radius[i] *
                                    (float)Math.sin(CoinScreenConfiguration.hexogon_coin_circle_ball_angle[i] + angle));
        }
    }

    /**
     * Moves the collision circles of fixtures 1 to 15 into the triangle layout, then starts the
     * round with every coin unhit and the timer not yet over.
     */
    public void InitShowTrigleShape() {
        for (int i= 1; i < 16; i++) {
            ((CircleShape)outer_coin_cicle_plate.getFixtureList().get(i).getShape()).
                    setPosition(CoinScreenConfiguration.trigle_position_vector2[i - 1]);
        }
        ResetCoinsStatus();
        time_over = false;
    }

    public void InitShowSquareShape() {
        for (int i=1; i<17; i++) {
            ((CircleShape)outer_coin_cicle_plate.getFixtureList().get(i).getShape()).
                    setPosition(CoinScreenConfiguration.square_position_vector2[i - 1]);
        }
        ResetCoinsStatus();
        time_over = false;
    }

    public void InitShowHexagonShape() {
        for (int i=1; i<20; i++) {
            ((CircleShape)outer_coin_cicle_plate.getFixtureList().get(i).getShape()).
                    setPosition(CoinScreenConfiguration.hexagon_position_vector2[i - 1]);
        }
        ResetCoinsStatus();
        time_over = false;
    }

    /**
     * Clears the hit, score-popup, fade and shown state of all 19 coins, skipping any key that has
     * no entry.
     */
    public void ResetCoinsStatus() {
        for (int i=0; i<19; i++) {
            CoinElements coinElements = (CoinElements)BodyToElementsMap.
                    coin_body_to_elements.get(CoinScreenConfiguration.yellow_coin_enum_type[i]);
            if (coinElements!=null) {
                coinElements.SetIsContact(false);
                coinElements.SetCurrentScoresFlashTimes(0);
                coinElements.SetCurrentCoinDisappearFlashTimes(0.0f);
                coinElements.SetHasShowOnce(false);
            }
        }
    }

    /**
     * In this state and the three below, only status checks run, and physics stays frozen.
     */
    public void UpdateGamePauseLogic() {
        CheckGameStatus();
    }

    public void UpdateGameHighScoresLogic() {
        CheckGameStatus();
    }

    public void UpdateGameMenuLeaveLogic() {
        CheckGameStatus();
    }

    public void UpdateGameHelpLogic() {
        CheckGameStatus();
    }

    /**
     * The order matters: the score is recorded and the flippers are reset before CheckGameStatus
     * leaves GAME_OVER within this same call, so this body runs once per game.
     */
    public void UpdateGameOverLogic() {
        UpdateHighScores();

        /**
         * 清除之前执行过的碰撞效果
         */
        UpdateFlipper();

        /**
         * 改变计时器
         */
        UpdateGameOverTime();

        CheckGameStatus();

        // The table music stops at game over.
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)){
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
        }

    }

    public void UpdateGameSettingLogic() {
        CheckGameStatus();

    }

    /**
     * Draws back to front: walls and background, then the plate, flippers, lamps, coins and
     * spring, then the ball and the digit displays, with the pause button on top.
     */
    public void DrawGameRunningScene() {
        DrawWall();
        DrawWallBackground();
        DrawBackgroundMiddleLamp();
        DrawCoinCircle();
        DrawBottomFlipper();
        DrawTopFlipper();
        DrawMiddleIronButton();
        DrawTopIronButton();
        DrawBottomFlipperEffect();
        DrawCoins();
        DrawSpring();
        DrawDynmicBall();
        DrawBallsRemain();
        DrawTimeChange();
        DrawScoresChange();
        DrawHighScores();
        DrawPauseButton();
    }

    public void DrawWall() {
        if (wall_texture !=null)
            background_drawing_vbo.render(wall_texture, 1.0f, 1);
    }

    /**
     * Counter values 0 to 39 make count * 2 / 80 equal 0 and lower the alpha by 0.025; values 40
     * to 79 raise it. Forty steps of 0.025 take the alpha from 1 to 0 and back over 80 frames.
     * Outside GAME_RUNNING the counter and alpha hold still.
     */
    public void DrawWallBackground() {
        if (coin_game_background!=null) {
            background_drawing_vbo.render(coin_game_background, wall_backgorund_texture_alpha, 2);
        }

        if (game_status == GAME_RUNNING) {
            if (wall_background_flash_times * 2 / 80 == 0) {
                wall_backgorund_texture_alpha -= 0.025f;
            } else {
                wall_backgorund_texture_alpha += 0.025f;
            }
            wall_background_flash_times++;
            if (wall_background_flash_times == 80) {
                wall_background_flash_times = 0;
            }
        }

    }

    /**
     * Same pulse at twice the rate: count * 4 / 80 is 0 for counts 0 to 19, so the lamp fades from
     * 1 to 0 in 20 frames and is back at 1 by frame 40.
     */
    public void DrawBackgroundMiddleLamp() {
        spriteBatch.setColor(1, 1, 1, backgorund_lamp_texture_alpha);
        if (lucky_channel_lamp_texture!=null) {
            spriteBatch.draw(lucky_channel_lamp_texture,9.8f,22.6f,3.8f,2.2f);
        }
        spriteBatch.setColor(1, 1, 1, 1);

        if (game_status == GAME_RUNNING) {
            if (background_lamp_flash_times * 4 / 80 == 0) {
                backgorund_lamp_texture_alpha -= 0.05f;
            } else {
                backgorund_lamp_texture_alpha += 0.05f;
            }
            background_lamp_flash_times++;
            if (background_lamp_flash_times == 40) {
                background_lamp_flash_times = 0;
            }
        }
    }

    /**
     * Draws the plate and its glow rotated by the body angle, converted from radians to degrees.
     * Putting the origin at half the size turns both images about their centre.
     */
    public void DrawCoinCircle() {
        if (coin_circle_region_texture!=null) {
            spriteBatch.draw(coin_circle_region_texture, 6.6f, 10.9f, 5.2f, 5.2f, 10.4f, 10.4f, 1, 1,
                    outer_coin_cicle_plate.getAngle() * 180 / 3.1415927f);
        }


        spriteBatch.setColor(1, 1, 1, coin_circle_background_texture_alpha);
        if (coin_circle_background_region_texture!=null) {
            spriteBatch.draw(coin_circle_background_region_texture, 6.7f, 11.0f, 5.1f, 5.1f, 10.2f, 10.2f, 1, 1,
                    outer_coin_cicle_plate.getAngle() * 180 / 3.1415927f);
        }
        spriteBatch.setColor(1, 1, 1, 1);

        // The glow's alpha drops by 0.015 per frame for 40 frames, to about 0.4, then climbs back.
        if (game_status == GAME_RUNNING) {
            if (current_coin_circle_background_flash_times * 2 / 80 == 0) {
                coin_circle_background_texture_alpha -= 0.015000001f;
            } else {
                coin_circle_background_texture_alpha += 0.015000001f;
            }
            current_coin_circle_background_flash_times++;
            if (current_coin_circle_background_flash_times == 80) {
                current_coin_circle_background_flash_times = 0;
            }
        }

    }

    /**
     * Coins are drawn only while a round is active.
     */
    public void DrawCoins() {
        if (CoinBodyContactListener.lucky_button_flag) {
            if (coin_shape_type == 0) {
                DrawTrigleShape();
            } else if (coin_shape_type == 1) {
                DrawSquareShape();
            } else if (coin_shape_type == 2) {
                DrawHexagonShape();
            }
        }
    }

    /**
     * Sets each flipper element's angle from its body, converted to degrees and shifted by -30 for
     * the left flipper and -150 for the right. The shared image is then drawn rotated about its
     * centre.
     */
    public void DrawBottomFlipper() {
        //只需要考虑角度和位置即可
        FlipperElements flipperElements = (FlipperElements) BodyToElementsMap.coin_body_to_elements.get(83);
        flipperElements.SetAngle((bottom_left_flipper.getAngle() * 180 / 3.1415927f + -30));
        flipperElements.SetOriginXY(0.5f, 0.5f);
        if (coin_flipper_region_texture != null) {
            flipperElements.DrawDynmicBitmap(spriteBatch, coin_flipper_region_texture, 7.2f, 2.2f, 4.15f, 1.0f);
        }
        FlipperElements flipperElementsOther  = (FlipperElements)BodyToElementsMap.coin_body_to_elements.get(84);
        flipperElementsOther.SetAngle((float)bottom_right_flipper.getAngle()*180/3.1415927f+-150);
        flipperElementsOther.SetOriginXY(0.5f, 0.5f);
        if (coin_flipper_region_texture != null) {
            flipperElementsOther.DrawDynmicBitmap(spriteBatch,coin_flipper_region_texture,15.3f,2.2f,4.15f,1.0f);
        }
    }

    public void DrawTopFlipper() {
        FlipperElements flipperElements = (FlipperElements) BodyToElementsMap.coin_body_to_elements.get(85);
        flipperElements.SetAngle((float)top_left_flipper.getAngle()*180/3.1415927f+-30);
        flipperElements.SetOriginXY(0.5f, 0.5f);
        if (coin_flipper_region_texture!=null) {
            flipperElements.DrawDynmicBitmap(spriteBatch,coin_flipper_region_texture,7.4f,27.6f,3.3f,1.0f);
        }
        FlipperElements flipperElementsOther = (FlipperElements) BodyToElementsMap.coin_body_to_elements.get(86);
        flipperElementsOther.SetAngle((float)top_right_flipper.getAngle()*180/3.1415927f+-150);
        flipperElementsOther.SetOriginXY(0.5f, 0.5f);
        if (coin_flipper_region_texture!=null) {
            flipperElementsOther.DrawDynmicBitmap(spriteBatch,coin_flipper_region_texture,14.8f,27.5f,3.3f,1.0f);
        }
    }

    /**
     * Draws the ball at the copied position, offset so the 1.25-unit image covers the 0.5-radius
     * body.
     */
    public void DrawDynmicBall() {
        BodyElements ball_elements = BodyToElementsMap.
                coin_body_to_elements.get(0);
        if (dynmic_ball_texture !=null) {
            ball_elements.DrawDynmicBitmap(spriteBatch,dynmic_ball_texture,ball_elements.GetX()-0.55f,
                    ball_elements.GetY()-0.5f,1.25f,1.25f);
        }
    }

    /**
     * Draws one icon per remaining ball, stepped up and to the left along the pipe. With 4 balls
     * they sit at x 22.3, 21.63, 20.96 and 20.29, and y 10.4, 11.29, 12.18 and 13.07.
     */
    public void DrawBallsRemain(){
        for(int i=0;i<ball_number;i++){
            BodyElements bodyElements=BodyToElementsMap.coin_body_to_elements.get(0);
            if(null!=dynmic_ball_texture) {
                bodyElements.DrawDynmicBitmap(this.spriteBatch, dynmic_ball_texture, 22.3f - i * 0.67f, 10.4f+i*0.89f, 1.25f,
                        1.25f);
            }
        }
    }
    /**
     * For each lamp pair: when both are lit, the group flash plays and awards the pair's bonus
     * (1000, 3000, 5000 or 8000 points, passed with the second lamp); when only one is lit, a
     * single-lamp flash plays.
     */
    public void DrawMiddleIronButton(){
        if(null!=coin_red_lamp_region_texture) {
            if (CoinBodyContactListener.middle_left_first_button_flag && CoinBodyContactListener.middle_left_second_button_flag) {
                DrawAllLampTexture(coin_red_lamp_region_texture, 4.3f, 19.1f, 2.0f, 1.0f, 71, 73, 1, 0);
                DrawAllLampTexture(coin_red_lamp_region_texture, 3.8f, 17.6f, 2.0f, 1.0f, 72, 73, 2, 1000);
            } else {
                if (CoinBodyContactListener.middle_left_first_button_flag) {
                    DrawLampTexture(coin_red_lamp_region_texture, 4.3f, 19.1f, 2.0f, 1.0f, 71, 73);
                }
                if (CoinBodyContactListener.middle_left_second_button_flag) {
                    DrawLampTexture(coin_red_lamp_region_texture, 3.8f, 17.6f, 2.0f, 1.0f, 72, 73);
                }
            }
                if (CoinBodyContactListener.middle_right_first_button_flag && CoinBodyContactListener.middle_right_second_button_flag) {
                    DrawAllLampTexture(coin_red_lamp_region_texture, 20.1f, 19.3f, 2.0f, 1.0f, 73, 107, 3, 0);
                    DrawAllLampTexture(coin_red_lamp_region_texture, 20.6f, 17.8f, 2.0f, 1.0f, 74, 107, 4, 3000);
                } else {
                    if (CoinBodyContactListener.middle_right_first_button_flag) {
                        DrawLampTexture(coin_red_lamp_region_texture, 20.1f, 19.3f, 2.0f, 1.0f, 73, 107);
                    }
                    if (CoinBodyContactListener.middle_right_second_button_flag) {
                        DrawLampTexture(coin_red_lamp_region_texture, 20.6f, 17.8f, 2.0f, 1.0f, 74, 107);
                    }
                }

        }

        if(null!=coin_green_lamp_region_texture){
            if (CoinBodyContactListener.middle_top_left_first_button_flag && CoinBodyContactListener.middle_top_left_second_button_flag) {
                DrawAllLampTexture(coin_green_lamp_region_texture, 6.7f, 22.0f, 2.0f, 1.0f, 75, 20, 5, 0);
                DrawAllLampTexture(coin_green_lamp_region_texture, 8.2f, 22.5f, 2.0f, 1.0f, 76, 20, 6, 5000);
            } else {
                if (CoinBodyContactListener.middle_top_left_first_button_flag) {
                    DrawLampTexture(coin_green_lamp_region_texture, 6.7f, 22.0f, 2.0f, 1.0f, 75, 20);
                }
                if (CoinBodyContactListener.middle_top_left_second_button_flag) {
                    DrawLampTexture(coin_green_lamp_region_texture, 8.2f, 22.5f, 2.0f, 1.0f, 76, 20);
                }
            }

            if (CoinBodyContactListener.middle_top_right_first_button_flag && CoinBodyContactListener.middle_top_right_second_button_flag) {
                DrawAllLampTexture(coin_green_lamp_region_texture, 15.4f, 23.5f, 2.0f, 1.0f, 77, 160, 7, 0);
                DrawAllLampTexture(coin_green_lamp_region_texture, 16.9f, 23.0f, 2.0f, 1.0f, 78, 160, 8, 8000);
            } else {
                if (CoinBodyContactListener.middle_top_right_first_button_flag) {
                    DrawLampTexture(coin_green_lamp_region_texture, 15.4f, 23.5f, 2.0f, 1.0f, 77, 160);
                }
                if (CoinBodyContactListener.middle_top_right_second_button_flag) {
                    DrawLampTexture(coin_green_lamp_region_texture, 16.9f, 23.0f, 2.0f, 1.0f, 78, 160);
                }
            }
        }
    }

    /**
     * The blue top pairs award 15000 and 20000 through their second lamp. The red middle trio
     * needs all three lamps lit and awards 10000 through the third.
     */
    public void DrawTopIronButton(){
        if(null!=coin_blue_lamp_region_texture){
            if (CoinBodyContactListener.top_left_first_button_flag && CoinBodyContactListener.top_left_second_button_flag) {
                DrawAllLampTexture(coin_blue_lamp_region_texture, 4.7f, 34.7f, 1.9f, 1.0f, 64, 15, 9, 0);
                DrawAllLampTexture(coin_blue_lamp_region_texture, 6.2f, 35.1f, 1.9f, 1.0f, 65, 15, 10, 15000);
            } else {
                if (CoinBodyContactListener.top_left_first_button_flag) {
                    DrawLampTexture(coin_blue_lamp_region_texture, 4.7f, 34.7f, 1.9f, 1.0f, 64, 15);
                }
                if (CoinBodyContactListener.top_left_second_button_flag) {
                    DrawLampTexture(coin_blue_lamp_region_texture, 6.2f, 35.1f, 1.9f, 1.0f, 65, 15);
                }
            }

            if (CoinBodyContactListener.top_right_first_button_flag && CoinBodyContactListener.top_right_second_button_flag) {
                DrawAllLampTexture(coin_blue_lamp_region_texture, 17.3f, 36.2f, 1.9f, 1.0f, 69, 165, 11, 0);
                DrawAllLampTexture(coin_blue_lamp_region_texture, 18.8f, 35.8f, 1.9f, 1.0f, 70, 165, 12, 20000);
            } else {
                if (CoinBodyContactListener.top_right_first_button_flag) {
                    DrawLampTexture(coin_blue_lamp_region_texture, 17.3f, 36.2f, 1.9f, 1.0f, 69, 165);
                }
                if (CoinBodyContactListener.top_right_second_button_flag) {
                    DrawLampTexture(coin_blue_lamp_region_texture, 18.8f, 35.8f, 1.9f, 1.0f, 70, 165);
                }
            }
        }

        if(null!=coin_red_lamp_region_texture){
            if (CoinBodyContactListener.top_middle_first_button_flag && CoinBodyContactListener.top_middle_second_button_flag && CoinBodyContactListener.top_middle_third_button_flag) {
                DrawAllLampTexture(coin_red_lamp_region_texture, 9.1f, 32.9f, 1.9f, 1.0f, 66, 0, 13, 0);
                DrawAllLampTexture(coin_red_lamp_region_texture, 10.8f, 32.9f, 1.9f, 1.0f, 67, 0, 14, 0);
                DrawAllLampTexture(coin_red_lamp_region_texture, 12.4f, 32.9f, 1.9f, 1.0f, 68, 0, 15, 10000);
            } else {
                if (CoinBodyContactListener.top_middle_first_button_flag) {
                    DrawLampTexture(coin_red_lamp_region_texture, 9.1f, 32.9f, 1.9f, 1.0f, 66, 0);
                }
                if (CoinBodyContactListener.top_middle_second_button_flag) {
                    DrawLampTexture(coin_red_lamp_region_texture, 10.8f, 32.9f, 1.9f, 1.0f, 67, 0);
                }
                if (CoinBodyContactListener.top_middle_third_button_flag) {
                    DrawLampTexture(coin_red_lamp_region_texture, 12.4f, 32.9f, 1.9f, 1.0f, 68, 0);
                }
            }
        }
    }

    /**
     * Flashes one lamp. Its frame counter moves only while running, so a lamp keeps showing one
     * frame while paused.
     */
    public void DrawLampTexture(TextureRegion lamp_texture,float x,float y,float width,float height,int body_type,int angle){
        LampElements lampElements = (LampElements) BodyToElementsMap.coin_body_to_elements.get(body_type);
        lampElements.SetAngle(angle);
        lampElements.DrawLampFlashBitmap(this.spriteBatch,lamp_texture,x,y,width,height,10);
        if(game_status==GAME_RUNNING) {
            lampElements.SetCurrentLampFlashTimes(lampElements.GetCurrentLampFlashTimes()+1);
        }
    }

    /**
     * Group flash for one lamp. The counter advances on each running frame. When it reaches 1 the
     * lamp's score is added once, and at 120 both counters reset and type selects the listener
     * flag to clear, ending the flash. Each lamp of a group clears its own flag.
     */
    public void DrawAllLampTexture(TextureRegion all_lamp_texture,float x,float y,float width,float height,int body_type,int angle,int type,int score){
        LampElements lampElements = (LampElements) BodyToElementsMap.coin_body_to_elements.get(body_type);
        lampElements.SetAngle(angle);
        lampElements.SetCurrentLampAlphaStep(0.05f);
        lampElements.DrawAllLampFlashBitmap(this.spriteBatch,all_lamp_texture,x,y,width,height,angle,20,3);
        if(game_status==GAME_RUNNING) {
            lampElements.SetCurrentAllLampFlashTimes(lampElements.GetCurrentAllLampFlashTimes() + 1);
        }
        // The bonus is added on the first running frame of the group flash, when the count
        // becomes 1; the count does not move while game_status is not 0.
        if(game_status==GAME_RUNNING && lampElements.GetCurrentAllLampFlashTimes()==1) {
            total_scores+=score;
        }
        // 120 running frames, two seconds at 60 fps.
        if(game_status==GAME_RUNNING && lampElements.GetCurrentAllLampFlashTimes()>=120){
            lampElements.SetCurrentAllLampFlashTimes(0);
            lampElements.SetCurrentLampFlashTimes(0);
            switch (type){
                case 1:                     //当中左铁圈
                    CoinBodyContactListener.middle_left_first_button_flag=false;
                    break;
                case 2:
                    CoinBodyContactListener.middle_left_second_button_flag=false;
                    break;
                case 3:
                    CoinBodyContactListener.middle_right_first_button_flag=false;
                    break;
                case 4:
                    CoinBodyContactListener.middle_right_second_button_flag=false;
                    break;

                case 5:
                    CoinBodyContactListener.middle_top_left_first_button_flag=false;
                    break;
                case 6:
                    CoinBodyContactListener.middle_top_left_second_button_flag=false;
                    break;
                case 7:
                    CoinBodyContactListener.middle_top_right_first_button_flag=false;
                    break;
                case 8:
                    CoinBodyContactListener.middle_top_right_second_button_flag=false;
                    break;

                case 9:
                    CoinBodyContactListener.top_left_first_button_flag=false;
                    break;
                case 10:
                    CoinBodyContactListener.top_left_second_button_flag=false;
                    break;
                case 11:
                    CoinBodyContactListener.top_right_first_button_flag=false;
                    break;
                case 12:
                    CoinBodyContactListener.top_right_second_button_flag=false;
                    break;
                case 13:
                    CoinBodyContactListener.top_middle_first_button_flag=false;
                    break;
                case 14:
                    CoinBodyContactListener.top_middle_second_button_flag=false;
                    break;
                case 15:
                    CoinBodyContactListener.top_middle_third_button_flag=false;
                    break;
            }
        }
    }

    /**
     * Glow over each bottom plate while its flag is set. The alpha climbs 0.05 per frame for 20
     * frames, then falls for 20 more, ending where it started. At 40 the counter resets and the
     * flag is cleared. While paused, the glow is drawn at its current alpha without change.
     */
    public void DrawBottomFlipperEffect(){
        if(CoinBodyContactListener.bottom_left_flipper_flag) {
            if(game_status==GAME_RUNNING) {
                if (current_bottom_left_flipper_flash_times < 20) {
                    current_bottom_left_flipper_alpha += 0.05f;
                } else {
                    current_bottom_left_flipper_alpha -= 0.05f;
                }
            }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, current_bottom_left_flipper_alpha);
                if(null!=coin_trigle_effect_texture) {
                    spriteBatch.draw(coin_trigle_effect_texture, 5.3f, 5.4f, 4.4f, 4.8f);
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                if (game_status == GAME_RUNNING && ++current_bottom_left_flipper_flash_times == 40) {
                    current_bottom_left_flipper_flash_times = 0;
                    CoinBodyContactListener.bottom_left_flipper_flag = false;
                }
        }

        if(CoinBodyContactListener.bottom_right_flipper_flag) {
            if(game_status==GAME_RUNNING) {
                if (current_bottom_right_flipper_flash_times < 20) {
                    current_bottom_right_flipper_alpha += 0.05f;
                } else {
                    current_bottom_right_flipper_alpha -= 0.05f;
                }
            }
            spriteBatch.setColor(1.0f, 1.0f, 1.0f, current_bottom_right_flipper_alpha);
            if(null!=coin_right_trigle_effect_texture) {
                spriteBatch.draw(coin_right_trigle_effect_texture, 13.6f, 5.4f, 4.4f, 4.8f);
            }
            spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            if (game_status == GAME_RUNNING && ++current_bottom_right_flipper_flash_times == 40) {
                current_bottom_right_flipper_flash_times = 0;
                CoinBodyContactListener.bottom_right_flipper_flag = false;
            }
        }
    }

    /**
     * Remaining round time in ms is 10000 - time_used - (now - begin_time), shown in whole
     * seconds. With 3000 ms used before a pause and 2500 ms since, the display shows 4500 / 1000 =
     * 4. When the value drops below zero during a round, time_over is set and the coin fade
     * begins.
     */
    public void DrawTimeChange(){

        if(game_status==GAME_RUNNING) {
            time_class.SetScale(0.055f, 0.055f);
            time_left=10000-time_used-(int)(System.currentTimeMillis()-begin_time);

            if(time_left>=0&& isCoinCircleAppear)
                time_class.DrawWrapped(this.spriteBatch,time_left/1000,10.2f,35.7f,3.0f,NumberClass.HAlignment.CENTER);
            else {
                time_class.DrawWrapped(this.spriteBatch, 0, 10.2f, 35.7f, 3.0f, NumberClass.HAlignment.CENTER);
                if(isCoinCircleAppear) {
                    time_over = true;
                }
            }
        }else{
            // When not running, the last computed value is shown without advancing.
            if(time_left>=0&& isCoinCircleAppear)
                time_class.DrawWrapped(this.spriteBatch,time_left/1000,10.2f,35.7f,3.0f,NumberClass.HAlignment.CENTER);
            else
                time_class.DrawWrapped(this.spriteBatch,0,10.2f,35.7f,3.0f,NumberClass.HAlignment.CENTER);
        }
        time_class.ClearNumberArray();
    }

    /**
     * Pause-scene copy of the non-running branch of DrawTimeChange.
     */
    public void DrawPauseTime(){
        time_class.SetScale(0.055f, 0.055f);
        if(time_left>=0&& isCoinCircleAppear)
            time_class.DrawWrapped(this.spriteBatch,time_left/1000,10.2f,35.7f,3.0f,NumberClass.HAlignment.CENTER);
        else
            time_class.DrawWrapped(this.spriteBatch,0,10.2f,35.7f,3.0f,NumberClass.HAlignment.CENTER);
        time_class.ClearNumberArray();
    }

    /**
     * Current score, centred in a 7-unit box near the top.
     */
    public void DrawScoresChange(){
        scores_class.SetScale(0.045f, 0.04f);
        scores_class.DrawWrapped(this.spriteBatch,total_scores,8.2f,38.03f,7.0f,NumberClass.HAlignment.CENTER);
        scores_class.ClearNumberArray();
    }

    /**
     * Shows the larger of the stored best from GetHighScores(1) and the running total,
     * right-aligned beside the label.
     */
    public void DrawHighScores(){
        if(null!=coin_highscores_font){
            spriteBatch.draw(coin_highscores_font,17.5f,38.45f,6.3f,1.2f);
        }

        if(null!=scores_class){
            scores_class.SetScale(0.045f,0.04f);
            if(null!=highscoresGameScreen&&highscoresGameScreen.GetHighScores(1)>CoinGameScreen.total_scores)
                scores_class.DrawWrapped(this.spriteBatch,highscoresGameScreen.GetHighScores(1),16.8f,37.0f,7.0f,NumberClass.HAlignment.RIGHT);
            else
                scores_class.DrawWrapped(this.spriteBatch,CoinGameScreen.total_scores,16.8f,37.0f,7.0f,NumberClass.HAlignment.RIGHT);
            scores_class.ClearNumberArray();
        }
    }

    /**
     * Nothing is drawn once the player has rated. Otherwise the prompt's x is clamped to -24..0,
     * with the done flag set only at 0 (fully shown), and then advanced by its step for the next
     * frame.
     */
    public void DrawRate(){
        if(this.game.hasRate) {
            return;
        }
        if(rateScreen.GetBeginPositionX()>=0) {
            rateScreen.SetBeginPositionX(0);
            rateScreen.SetDoneFlag(true);
        }
        if(rateScreen.GetBeginPositionX()<=-24.0f){
            rateScreen.SetBeginPositionX(-24.0f);
            rateScreen.SetDoneFlag(false);
        }
        this.rateScreen.Show(this.spriteBatch);
        this.rateScreen.SetBeginPositionX(this.rateScreen.GetBeginPositionX()+this.rateScreen.GetStepX());
    }

    /**
     * Drawn inset within the touch area, at (19.3, 38.0) with size 4.6 by 1.6.
     */
    public void DrawPauseButton(){
        if(isPauseRegionTouchDown)
            spriteBatch.draw(pause_button_touchdown_effect,pause_button_rectangle.x+1.0f,pause_button_rectangle.y+2.0f,pause_button_rectangle.width-1.1f,pause_button_rectangle.height-2.4f);
        else
            spriteBatch.draw(pause_button_texture,pause_button_rectangle.x+1.0f,pause_button_rectangle.y+2.0f,pause_button_rectangle.width-1.1f,pause_button_rectangle.height-2.4f);
    }

    /**
     * Draws the plunger at the size UpdateSpringPosition last set.
     */
    public void DrawSpring(){
        if(BodyToElementsMap.coin_body_to_elements.containsKey(125)){
            SpringElements springElements = (SpringElements) BodyToElementsMap.coin_body_to_elements.get(125);
            if(null!=coin_spring_texture) {
                springElements.DrawDynmicBitmap(this.spriteBatch,coin_spring_texture,springElements.GetX(),springElements.GetY(),
                        springElements.GetWidth(),springElements.GetHeight() );
            }
        }
    }

    /**
     * Drives the shimmer timing. For 200 running frames the coins are drawn still on flash frame
     * 0; then current_coins_flash_times runs from 0 to 14, cycling through the five flash frames,
     * before both counters reset. Passes 15, the triangle coin count.
     */
    public void DrawTrigleShape(){
        if(this.current_interval_flash_times<200) {
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
                DrawHexagonTexture(15);
            }

            if(game_status==GAME_RUNNING) {
                this.current_interval_flash_times++;
            }
        }else{
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
            DrawHexagonTexture(15);
            }

            if(game_status==GAME_RUNNING) {
                this.current_coins_flash_times++;
            }

            if (this.current_coins_flash_times == 15) {
                this.current_coins_flash_times = 0;
                current_interval_flash_times=0;
            }
        }

    }

    /**
     * Same timing, for the 16 square coins.
     */
    public void DrawSquareShape(){
        if(this.current_interval_flash_times<200) {
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
                DrawHexagonTexture(16);
            }

            if(game_status==GAME_RUNNING) {
                this.current_interval_flash_times++;
            }
        }else{
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
                DrawHexagonTexture(16);
            }

            if(game_status==GAME_RUNNING) {
                this.current_coins_flash_times++;
            }

            if (this.current_coins_flash_times == 15) {
                this.current_coins_flash_times = 0;
                current_interval_flash_times=0;
            }
        }
    }

    /**
     * Same timing, for all 19 hexagon coins.
     */
    public void DrawHexagonShape(){
        if(this.current_interval_flash_times<200) {
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
                DrawHexagonTexture(19);
            }

            if(game_status==GAME_RUNNING) {
                this.current_interval_flash_times++;
            }
        }else{
            if (this.current_coins_flash_times < 15 && this.current_coins_flash_times >= 0) {
                DrawHexagonTexture(19);
            }

            if(game_status==GAME_RUNNING) {
                this.current_coins_flash_times++;
            }

            if (this.current_coins_flash_times == 15) {
                this.current_coins_flash_times = 0;
                current_interval_flash_times=0;
            }
        }
    }


    /*
     * Draw the hexagon coins and the scores of the coins that were hit
     */
    public void DrawHexagonTexture(int coin_number)
    {
        //绘制六边形的圆环的背景纹理和破碎尽得圆环纹理
        try
        {
            // The first pass draws each unhit coin: its background and flash frame before
            // time_over, or a fade after it. Hit coins are skipped here and handled by the second
            // pass. A missing map or entry ends the round.
            for(int i = 0; i < coin_number; i++)
            {
                if (BodyToElementsMap.coin_body_to_elements == null)
                {
                    ResetCoinsStatus();
                    CoinBodyContactListener.lucky_button_flag = false;
                    isCoinCircleAppear = false;
                    return;
                }

                CoinElements coins_elements =
                        (CoinElements) BodyToElementsMap.coin_body_to_elements.get(
                                CoinScreenConfiguration.yellow_coin_enum_type[i]);

                if (coins_elements == null)
                {
                    ResetCoinsStatus();
                    CoinBodyContactListener.lucky_button_flag = false;
                    isCoinCircleAppear = false;
                    return;
                }

                if (coins_elements.GetIsContact()){
                    continue;
                }

                if (!time_over)
                {
                    // Coin positions are relative to the pivot, so 11.8 and 16.1 are added. The
                    // 1.9-unit background is then shifted by (-1.0, -1.2) and the 1.6-unit coin by
                    // (-0.8, -0.7).
                    switch (coin_color_type)
                    {
                        case 0:
                            if (spriteBatch != null && yellow_coin_background_texture != null)
                            {
                                coins_elements.DrawDynmicBitmap(
                                        spriteBatch, yellow_coin_background_texture,
                                        coins_elements.GetX() + 11.8f
                                                - 0.6f
                                                - 0.4f,
                                        coins_elements.GetY() + 16.1f
                                                - 0.6f
                                                - 0.6f,
                                        1.9f,
                                        1.9f);
                            }

                            if (current_coins_flash_times < 15 &&
                                    current_coins_flash_times >= 0)
                            {
                                // Counts 0 to 14 map to frames 0 to 4 of the five-frame array.
                                if (spriteBatch != null && yellow_coins_texture != null
                                        && yellow_coins_texture[current_coins_flash_times / 3] != null)
                                {
                                    coins_elements.DrawDynmicBitmap(
                                            spriteBatch, yellow_coins_texture[current_coins_flash_times / 3],
                                            coins_elements.GetX() + 11.8f
                                                    - 0.8f,
                                            coins_elements.GetY() + 16.1f
                                                    - 0.7f,
                                            1.6f,
                                            1.6f);
                                }
                            }

                            break;
                        case 1:
                            if (spriteBatch != null && blue_coin_background_texture != null)
                            {
                                coins_elements.DrawDynmicBitmap(
                                        spriteBatch, blue_coin_background_texture,
                                        coins_elements.GetX() + 11.8f
                                                - 0.6f
                                                - 0.4f,
                                        coins_elements.GetY() + 16.1f
                                                - 0.6f
                                                - 0.6f,
                                        1.9f,
                                        1.9f);
                            }

                            if (current_coins_flash_times < 15 &&
                                    current_coins_flash_times >= 0)
                            {
                                if (spriteBatch != null && blue_coins_texture != null
                                        && blue_coins_texture[current_coins_flash_times / 3] != null)
                                {
                                    coins_elements.DrawDynmicBitmap(
                                            spriteBatch, blue_coins_texture[current_coins_flash_times / 3],
                                            coins_elements.GetX() + 11.8f
                                                    - 0.8f,
                                            coins_elements.GetY() + 16.1f
                                                    - 0.7f,
                                            1.6f,
                                            1.6f);
                                }
                            }

                            break;
                        case 2:
                            if (spriteBatch != null && red_coin_background_texture != null)
                            {
                                coins_elements.DrawDynmicBitmap(
                                        spriteBatch, red_coin_background_texture,
                                        coins_elements.GetX() + 11.8f
                                                - 0.6f
                                                - 0.4f,
                                        coins_elements.GetY() + 16.1f
                                                - 0.6f
                                                - 0.6f,
                                        1.9f,
                                        1.9f);
                            }

                            if (current_coins_flash_times < 15 &&
                                    current_coins_flash_times >= 0)
                            {
                                if (spriteBatch != null && red_coins_texture != null
                                        && red_coins_texture[current_coins_flash_times / 3] != null)
                                {
                                    coins_elements.DrawDynmicBitmap(
                                            spriteBatch, red_coins_texture[current_coins_flash_times / 3],
                                            coins_elements.GetX() + 11.8f
                                                    - 0.8f,
                                            coins_elements.GetY() + 16.1f
                                                    - 0.7f,
                                            1.6f,
                                            1.6f);
                                }
                            }

                            break;
                    }
                    continue;
                }
                // Fade: alpha = 1 - 0.02 * n, where n counts frames since time ran out. n = 25
                // gives 0.5, and n = 50 reaches 0.
                coins_elements.SetCoinDisappearAlphaStep(0.02f);
                coins_elements.SetAlpha(1.0f - coins_elements.GetCoinDiaappearAlphaStep()*
                        (1.0f* coins_elements.GetCurrentCoinDisappearFlashTimes()));
                coins_elements.SetCurrentCoinDisappearFlashTimes(
                        coins_elements.GetCurrentCoinDisappearFlashTimes()+1.0f);

                switch (coin_color_type)
                {
                    case 0:
                        if (spriteBatch != null && yellow_coin_background_texture != null)
                        {
                            coins_elements.DrawCoinsDisappearBitmap(
                                    spriteBatch, yellow_coin_background_texture,
                                    coins_elements.GetX() + 11.8f
                                            - 0.6f
                                            - 0.4f,
                                    coins_elements.GetY() + 16.1f
                                            - 0.6f
                                            - 0.6f,
                                    1.9f,
                                    1.9f);
                        }

                        if (current_coins_flash_times < 15 &&
                                current_coins_flash_times >= 0)
                        {
                            if (spriteBatch != null && yellow_coins_texture != null
                                    && yellow_coins_texture[current_coins_flash_times / 3] != null)
                            {
                                coins_elements.DrawCoinsDisappearBitmap(
                                        spriteBatch, yellow_coins_texture[current_coins_flash_times / 3],
                                        coins_elements.GetX() + 11.8f
                                                - 0.8f,
                                        coins_elements.GetY() + 16.1f
                                                - 0.7f,
                                        1.6f,
                                        1.6f);
                            }
                        }
                        break;
                    case 1:
                        if (spriteBatch != null && blue_coin_background_texture != null)
                        {
                            coins_elements.DrawCoinsDisappearBitmap(spriteBatch, blue_coin_background_texture,
                                    coins_elements.GetX() + 11.8f
                                            - 0.6f
                                            - 0.4f,
                                    coins_elements.GetY() + 16.1f
                                            - 0.6f
                                            - 0.6f,
                                    1.9f,
                                    1.9f);
                        }

                        if (current_coins_flash_times < 15 &&
                                current_coins_flash_times >= 0)
                        {
                            if (spriteBatch != null && blue_coins_texture != null
                                    && blue_coins_texture[current_coins_flash_times / 3] != null)
                            {
                                coins_elements.DrawCoinsDisappearBitmap(
                                        spriteBatch, blue_coins_texture[current_coins_flash_times / 3],
                                        coins_elements.GetX() + 11.8f
                                                - 0.8f,
                                        coins_elements.GetY() + 16.1f
                                                - 0.7f,
                                        1.6f,
                                        1.6f);
                            }
                        }

                        break;
                    case 2:
                        if (spriteBatch != null && red_coin_background_texture != null)
                        {
                            coins_elements.DrawCoinsDisappearBitmap(
                                    spriteBatch, red_coin_background_texture,
                                    coins_elements.GetX() + 11.8f
                                            - 0.6f
                                            - 0.4f,
                                    coins_elements.GetY() + 16.1f
                                            - 0.6f
                                            - 0.6f,
                                    1.9f,
                                    1.9f);
                        }

                        if (current_coins_flash_times < 15 &&
                                current_coins_flash_times >= 0)
                        {
                            if (spriteBatch != null && red_coins_texture != null
                                    && red_coins_texture[current_coins_flash_times / 3] != null)
                            {
                                coins_elements.DrawCoinsDisappearBitmap(
                                        spriteBatch, red_coins_texture[current_coins_flash_times / 3],
                                        coins_elements.GetX() + 11.8f
                                                - 0.8f,
                                        coins_elements.GetY() + 16.1f
                                                - 0.7f,
                                        1.6f,
                                        1.6f);
                            }
                        }

                        break;
                }

                // When any coin's fade count reaches 51, the round ends for all coins.
                if (coins_elements.GetCurrentCoinDisappearFlashTimes() >= 51.0f)
                {
                    coins_elements.SetCurrentCoinDisappearFlashTimes(0.0f);
                    CoinBodyContactListener.lucky_button_flag = false;
                    isCoinCircleAppear = false;
                    coins_elements.SetCurrentCoinDisappearFlashTimes(0.0f);
                }
            }

            // The second pass counts the hit coins and runs each one's score popup once.
            int count = 0;
            for (int j = 0; j < coin_number; j++)
            {
                if (BodyToElementsMap.coin_body_to_elements == null)
                {
                    ResetCoinsStatus();
                    CoinBodyContactListener.lucky_button_flag = false;
                    isCoinCircleAppear = false;
                    return;
                }

                CoinElements hexagon_coins_elements =
                        (CoinElements) BodyToElementsMap.coin_body_to_elements.get(
                                CoinScreenConfiguration.yellow_coin_enum_type[j]);

                if (hexagon_coins_elements == null)
                {
                    ResetCoinsStatus();
                    CoinBodyContactListener.lucky_button_flag = false;
                    isCoinCircleAppear = false;
                    return;
                }


                if (hexagon_coins_elements.GetIsContact())
                {
                    count++;
                    // A coin whose popup has already run, or any hit coin once time is over, is
                    // only counted.
                    if (hexagon_coins_elements.GetHasShowOnce() || time_over)
                    {
                        continue;
                    }

                    // On a popup's first frame: play the hit sound, fix the popup position, and
                    // add the color's points.
                    if (hexagon_coins_elements.GetCurrentScoresFlashTimes() == 0)
                    {
                        PlayCoinContactSound();
                        scores_position_x = hexagon_coins_elements.GetX()+ 11.8f
                                - 0.8f;
                        scores_position_y = hexagon_coins_elements.GetY()+ 16.1f
                                - 0.7f;
                        hexagon_coins_elements.SetScoresPositionXY(scores_position_x, scores_position_y);
                        switch (coin_color_type)
                        {
                            case 0:
                                total_scores += 100;
                                break;

                            case 1:
                                total_scores += 500;
                                break;

                            case 2:
                                total_scores += 200;
                                break;
                        }
                    }

                    // For 50 frames the popup rises 0.05 per frame at full alpha. From frame 50 to
                    // 59 it fades by 0.1 per frame, down to 0.1 at frame 59.
                    if (hexagon_coins_elements.GetCurrentScoresFlashTimes() < 50)
                    {
                        hexagon_coins_elements.SetScoreUpStep(0.05f);
                        hexagon_coins_elements.SetAlpha(1.0f);
                    } else
                    {
                        hexagon_coins_elements.SetScoreAlphaStep(0.1f);
                        hexagon_coins_elements.SetAlpha(1.0f - hexagon_coins_elements.GetScoreAlphaStep()*
                                (hexagon_coins_elements.GetCurrentScoresFlashTimes() -
                                        50));
                    }


                    // The vertical offset is 0.05 * frame, so at frame 40 the popup is 2 units
                    // above its start.
                    switch (coin_color_type)
                    {
                        case 0:
                            if (spriteBatch != null && yellow_coin_scores_texture != null)
                            {
                                hexagon_coins_elements.DrawScoresBitmap(spriteBatch,
                                        yellow_coin_scores_texture, 0.0f,
                                        (hexagon_coins_elements.GetScoreUpStep()) * hexagon_coins_elements.
                                                GetCurrentScoresFlashTimes(), 4.725f,
                                        2.1f);
                            }
                            break;
                        case 1:
                            if (spriteBatch != null && blue_coin_scores_texture != null)
                            {
                                hexagon_coins_elements.DrawScoresBitmap(spriteBatch,
                                        blue_coin_scores_texture, 0.0f,
                                        (hexagon_coins_elements.GetScoreUpStep()) * hexagon_coins_elements.GetCurrentScoresFlashTimes(),
                                        4.725f, 2.1f);
                            }
                            break;
                        case 2:
                            if (spriteBatch != null && red_coin_scores_texture != null)
                            {
                                hexagon_coins_elements.DrawScoresBitmap(spriteBatch, red_coin_scores_texture,
                                        0.0f,
                                        (hexagon_coins_elements.GetScoreUpStep()) * hexagon_coins_elements.
                                                GetCurrentScoresFlashTimes(), 4.725f,
                                        2.1f);
                            }
                            break;
                    }

                    //只在游戏运行时推进得分动画
                    if (game_status == GAME_RUNNING)
                    {
                        hexagon_coins_elements.SetCurrentScoresFlashTimes(
                                hexagon_coins_elements.GetCurrentScoresFlashTimes() + 1);
                        // At 60 the popup is finished and marked shown, so it does not repeat for
                        // this coin during the round.
                        if(hexagon_coins_elements.GetCurrentScoresFlashTimes() ==
                                60)
                        {
                            hexagon_coins_elements.SetCurrentScoresFlashTimes(0);
                            hexagon_coins_elements.SetHasShowOnce(true);
                        }
                    }
                }
            }

            // Every coin has been hit: the round ends and the coin state is reset.
            if(count == coin_number)
            {
                ResetCoinsStatus();
                CoinBodyContactListener.lucky_button_flag = false;
                isCoinCircleAppear = false;
            }
        }catch (Exception e)
        {
            // Any exception while drawing the round also ends it and resets the coins.
            ResetCoinsStatus();
            CoinBodyContactListener.lucky_button_flag = false;
            isCoinCircleAppear = false;
        }
    }

    /*
     *Draw Game Pause Scene
     */
    public void DrawGamePauseScene()
    {
        //绘制游戏的底层的墙壁
        DrawWall();

        //绘制游戏背景的墙壁
        DrawWallBackground();

        // The pause scene redraws the frozen table, using DrawPauseTime in place of DrawTimeChange
        // and leaving out the pause button, then draws the pause panel on top.
        DrawBackgroundMiddleLamp();

        //绘制六边形的背景光圈
        DrawCoinCircle();

        //绘制下部的滑板
        DrawBottomFlipper();

        //绘制上部的滑板
        DrawTopFlipper();

        //绘制中间的圆球按钮
        DrawMiddleIronButton();

        //绘制上部的圆球按钮
        DrawTopIronButton();

        //绘制见个滑板两侧的图片纹理
        DrawBottomFlipperEffect();

        //绘制暂停时候的时间
        DrawPauseTime();

        //绘制圆球
        DrawCoins();

        //绘制弹簧背景图片
        DrawSpring();

        //绘制球得分变化
        DrawScoresChange();

        //绘制当前最高成绩
        DrawHighScores();

        //绘制小球
        DrawDynmicBall();

        //绘制剩余的小球的个数
        DrawBallsRemain();

        DrawPauseTexture();
    }

    /**
     * Clamps the leave panel to -24..0, setting done only when it is fully in at 0, draws it, then
     * advances it by its step.
     */
    public void DrawMenuLeaveScene()
    {
        if(menuLeaveScreen.GetBeginPositionX() >= 0.0f)
        {
            //退出菜单显示完毕
            menuLeaveScreen.SetBeginPositionX(0.0f);
            menuLeaveScreen.SetDoneFlag(true);
        }

        if(menuLeaveScreen.GetBeginPositionX() <= -24.0f)
        {
            //退出菜单隐藏完毕
            menuLeaveScreen.SetBeginPositionX(-24.0f);
            menuLeaveScreen.SetDoneFlag(false);
        }

        menuLeaveScreen.Show(spriteBatch);
        menuLeaveScreen.SetBeginPositionX(
                menuLeaveScreen.GetBeginPositionX() + menuLeaveScreen.GetStepX()
        );
    }

    /**
     * Moves the pause panel by its step and stops it at the right place. Sliding in with another
     * panel chosen, it carries on to 25.5 and is not done; sliding in otherwise, it stops at 1.5
     * as done. Sliding back, it stops at 1.5 when returning from another panel; otherwise it
     * leaves at -22.5 and clears the choices. From -22.5 at step 2 it reaches 1.5 after 12 frames.
     */
    public void DrawPauseTexture()
    {
        pauseGameScreen.SetBeginPositionX(
                pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX()
        );

        if(pauseGameScreen.GetStepX() > 0.0f) // 进入暂停界面
        {
            if(is_option_select || is_highscores_select || is_menuleave_select)
            {
                if(pauseGameScreen.GetBeginPositionX() >= 25.5f)
                {
                    pauseGameScreen.SetBeginPositionX(25.5f);
                    pauseGameScreen.SetDoneFlag(false);
                    isPauseRegionTouchUp = false;
                }
            }else
            {
                if(pauseGameScreen.GetBeginPositionX() >= 1.5f)
                {
                    pauseGameScreen.SetBeginPositionX(1.5f);
                    pauseGameScreen.SetDoneFlag(true);
                    isPauseRegionTouchUp = false;
                }
            }
        } else // 退到游戏场景
        {
            if(is_option_select || is_highscores_select || is_menuleave_select)
            {
                if(pauseGameScreen.GetBeginPositionX() <= 1.5f)
                {
                    pauseGameScreen.SetBeginPositionX(1.5f);
                    pauseGameScreen.SetDoneFlag(true);
                    isPauseRegionTouchUp = false;
                }
            }else // 进入游戏场景
            {
                if(pauseGameScreen.GetBeginPositionX() <= -22.5f)
                {
                    pauseGameScreen.SetBeginPositionX(-22.5f);
                    pauseGameScreen.SetDoneFlag(false);
                    isPauseRegionTouchUp = false;
                    is_option_select = false;
                    is_highscores_select = false;
                    is_menuleave_select = false;
                }
            }

        }

        // A shader is created and disposed around each frame's shade draw. The shade covers the
        // whole 24 by 40 view.
        pauseGameScreen.CreateShader();
        pauseGameScreen.DrawShadeTexture(spriteBatch, 0.0f, 0.0f,
                24.0f,
                40.0f);

        pauseGameScreen.Show(spriteBatch);
        pauseGameScreen.dispose();
    }
    /**
     * For its one frame, the game-over state shows the table as it was before the high scores take
     * over.
     */
    public void DrawGameOverScene()
    {
        DrawGameRunningScene();
    }


    /**
     * The status test is needed because UpdateGameSettingLogic may already have switched to pause
     * earlier in this frame.
     */
    public void DrawGameSettingScene()
    {
        DrawGamePauseScene();
        if (game_status == GAME_SETTING)
        {
            DrawOptionScene();
        }
    }

    /**
     * UpdateGameHighScoresLogic may have left this state earlier in the frame, so the panel is
     * drawn only if the game is still here.
     */
    public void DrawGameHighScoresScene()
    {
        DrawGamePauseScene();
        if (game_status == GAME_HIGHSCORES)
        {
            DrawHighScoresScene();
        }
    }

    /**
     * Likewise, the leave panel is drawn only if UpdateGameMenuLeaveLogic has not already left
     * this state.
     */
    public void DrawGameMenuLeaveScene()
    {
        DrawGamePauseScene();
        if (game_status == GAME_MENULEAVE)
        {
            DrawMenuLeaveScene();
        }
    }

    /**
     * The help image covers the table only on first launch. Afterwards this state lasts only until
     * CheckGameHelpStatus moves on.
     */
    public void DrawGameHelpScene()
    {
        DrawGameRunningScene();
        if(!is_used)
        {
            if (game_help_texture != null)
            {
                spriteBatch.draw(game_help_texture, 0.0f, 0.0f, 24.0f, 40.0f);
            }
        }
    }

    /**
     * Same clamp, draw and advance slide as the leave panel.
     */
    public void DrawOptionScene()
    {
        if(optionGameScreen.GetBeginPositionX() >= 0.0f)
        {
            optionGameScreen.SetBeginPositionX(0.0f);
            optionGameScreen.SetDoneFlag(true);
        }

        if(optionGameScreen.GetBeginPositionX() <= -24.0f)
        {
            optionGameScreen.SetBeginPositionX(-24.0f);
            optionGameScreen.SetDoneFlag(false);
        }

        optionGameScreen.Show(spriteBatch);
        optionGameScreen.SetBeginPositionX(
                optionGameScreen.GetBeginPositionX() + optionGameScreen.GetStepX()
        );
    }

    /**
     * Clamps and slides like the other panels, but first picks the taller game-over layout when
     * from_which_screen_to_highscores is 5.
     */
    public void DrawHighScoresScene()
    {

        if(highscoresGameScreen.GetBeginPositionX() >= 0.0f){
            highscoresGameScreen.SetBeginPositionX(0.0f);
            highscoresGameScreen.SetDoneFlag(true);
        }
        if(highscoresGameScreen.GetBeginPositionX() <= -24.0f){
            highscoresGameScreen.SetBeginPositionX(-24.0f);
            highscoresGameScreen.SetDoneFlag(false);
        }

        if(from_which_screen_to_highscores == 5){
            highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
            highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
        } else {
            highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
            highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
        }

        highscoresGameScreen.Show(spriteBatch, 1);
        highscoresGameScreen.ShowRestartAndMenu(spriteBatch);

        highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX()+ highscoresGameScreen.GetStepX());
    }


    /**
     * Dispatches touch-down by status. Game over and help ignore it; help waits for the touch-up.
     * Returns false, leaving the event unconsumed.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // No touch is handled while DradeNorActivity.has_show is true.
        if (!DradeNorActivity.has_show) {
            switch (game_status) {
                case GAME_RUNNING:
                    UpdateGameRunningInTouchDown(screenX, screenY);
                    break;
                case GAME_PAUSE:
                    UpdateGamePauseInTouchDown();
                    break;

                case GAME_SETTING:

                    UpdateGameSettingInTouchDown();

                    break;
                case GAME_HIGHSCORES:
                    UpdateGameHighScoresInTouchDown();
                    break;
                case GAME_MENULEAVE:
                    UpdateGameMenuLeaveInTouchDown();
                    break;
                case GAME_OVER:
                    break;
            }
        }
        return false;
    }

    /**
     * BACK acts according to the status: from game over and help it goes to the main menu, from
     * running it pauses, from pause it resumes, and from the other panels it slides back to pause.
     * Every BACK path returns true, so the system never receives the key.
     */
    @Override
    public boolean keyDown (int keycode) {
        if(keycode == Input.Keys.BACK ) {
            if (game_status == GAME_OVER){
                ReturnMainMenu();
            }else if (game_status == GAME_RUNNING) {
                // Banks the elapsed round time and the plunger charge before pausing.
                time_used += (int) (System.currentTimeMillis() - begin_time);
                last_force = force;
                if(pauseGameScreen != null) {
                    pauseGameScreen.SetStepX(2.0f);
                }
                game_status = GAME_PAUSE;
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                    PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
                }
            } else if (game_status == GAME_PAUSE) {
                if(pauseGameScreen != null) {
                    pauseGameScreen.SetPauseCancelRegionTouchup(true);
                    pauseGameScreen.SetStepX(-2.0f);
                    is_option_select = false;
                    is_highscores_select = false;
                    is_menuleave_select = false;
                }
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                    PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
                }
            } else if (game_status == GAME_HIGHSCORES) {
                // If a full-screen view was showing, BACK only closes it.
                if (LoadGameScreen.hideFullScreen()){
                    return true;
                }

                // 添加评分
                if (!game.hasRate) {
                    game.hasRate = true;
                    game.storeHasRate(true);
                    return true;
                }
                // Only a fully shown panel responds.
                if(highscoresGameScreen != null && pauseGameScreen != null && highscoresGameScreen.GetDoneFlag()) {
                    highscoresGameScreen.SetCancelButtonTouchUp(true);
                    pauseGameScreen.SetStepX(-2.0f);
                    highscoresGameScreen.SetStepX(-2.0f);
                }
            } else if (game_status == GAME_SETTING) {
                if(optionGameScreen != null && pauseGameScreen != null) {
                    optionGameScreen.SetCancelButtonTouchUp(true);
                    pauseGameScreen.SetStepX(-2.0f);
                    optionGameScreen.SetStepX(-2.0f);
                }
            } else if (game_status == GAME_MENULEAVE) {
                if(menuLeaveScreen != null && pauseGameScreen != null) {
                    menuLeaveScreen.SetCancelButtonTouchUp(true);
                    pauseGameScreen.SetStepX(-2.0f);
                    menuLeaveScreen.SetStepX(-2.0f);
                }
            }else if (game_status == GAME_HELP) {
                if(menuLeaveScreen != null) {
                    menuLeaveScreen.SetConfirmButtonTouchUp(false);
                }
                ReturnMainMenu();
            }
            // don't pass the BACK event to the operating system
            // (and exit the app)
            return true;
        }

        // Other keys get InputAdapter's default handling.
        return super.keyDown(keycode);
    }
    /**
     * Unprojects the current input position. When opened from pause, the cancel target is a circle
     * of radius 2.5 centred 2.1 beyond the cancel rectangle's corner, at (22.3, 32.3) for the
     * default layout. After a game over, the rate prompt takes the touches while the player has
     * not rated; otherwise restart and menu do. Each target responds only when its panel is done.
     */
    public void UpdateGameHighScoresInTouchDown(){

        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        if(from_which_screen_to_highscores != 5) {
            if (OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x - 0.4f + 2.5f
                    , highscoresGameScreen.GetCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && highscoresGameScreen.GetDoneFlag()) {
                highscoresGameScreen.SetCancelButtonTouchDown(true);
            } else {
                highscoresGameScreen.SetCancelButtonTouchDown(false);
            }
        } else {
            if (!game.hasRate) {
                if (OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle,touch_point.x,touch_point.y)
                        && rateScreen.GetDoneFlag()){
                    rateScreen.SetLaterButtonTouchDown(true);
                    return;
                } else if (OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle,touch_point.x,touch_point.y)
                        && rateScreen.GetDoneFlag()){
                    rateScreen.SetRateButtonTouchDown(true);
                    return;
                }
            }else {
                if (OverlapTester.pointInRectangle(highscores_restart_rectangle,touch_point.x,touch_point.y)
                        && highscoresGameScreen.GetDoneFlag()) {
                    highscoresGameScreen.SetRestartTouchDown(true);
                }
                if (OverlapTester.pointInRectangle(highscores_menu_rectangle,touch_point.x,touch_point.y)
                        && highscoresGameScreen.GetDoneFlag()) {
                    highscoresGameScreen.SetMenuTouchDown(true);
                }
            }

        }

    }
    /**
     * The cancel target is a circle of radius 2.5 at (22.3, 27.3), which is (20.2, 25.2) + 2.1.
     * Confirm is hit-tested as a rectangle. Both need the panel fully shown.
     */
    public void UpdateGameMenuLeaveInTouchDown(){

        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        if (OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x - 0.4f + 2.5f
                , menuLeaveScreen.GetLeaveCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && menuLeaveScreen.GetDoneFlag()) {
            menuLeaveScreen.SetCancelButtonTouchDown(true);
        }
        if (OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(),touch_point.x,touch_point.y)
                && menuLeaveScreen.GetDoneFlag()){
            menuLeaveScreen.SetConfirmButtonTouchDown(true);
        }
    }
    /**
     * The pause button takes priority. With the ball in the pipe, a touch only starts the plunger
     * charge timer. Otherwise the left half (x 0 to 12) raises the left flippers and the right
     * half (x 12 to 24) the right ones, and a touch at exactly x = 12 raises both.
     */
    public void UpdateGameRunningInTouchDown(int screenX, int screenY){
        camera.unproject(touch_point.set(screenX, screenY, 0));
        if (OverlapTester.pointInRectangle(pause_button_rectangle, touch_point.x, touch_point.y))
        {
            isPauseRegionTouchDown = true;
        } else if (CheckBallInPipe())
        {
            //球在炮管内不能控制flipper
            begintime = System.currentTimeMillis();
        } else
        {
            begintime = System.currentTimeMillis();
            if (touch_point.x >= 0 && touch_point.x <= 12.0f
                    && touch_point.y >= 0 && touch_point.y <= 40.0f)
            {
                PlayFlipperSound();
                isLeftFlipperDown = true;
                isLeftFlipperUp = false;
            }
            if (touch_point.x <= 24.0f
                    && touch_point.x >= 12.0f
                    && touch_point.y >= 0 && touch_point.y <= 40.0f)
            {
                PlayFlipperSound();
                isRightFlipperDown = true;
                isRightFlipperUp = false;
            }
        }
    }

    /**
     * The close target is a circle of radius 2.5 at (22.2, 30); the menu rows are rectangles. No
     * touch registers until the panel has finished sliding in.
     */
    public void UpdateGamePauseInTouchDown(){
        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        if (OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f
                , 30.0f, 2.5f, touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseCancelRegionTouchdown(true);
        }
        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(),touch_point.x,touch_point.y) && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseRestartRegionTouchdown(true);
        }
        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(),touch_point.x,touch_point.y) && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
        }
        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(),touch_point.x,touch_point.y) && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseResumeRegionTouchdown(true);
        }
        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(),touch_point.x,touch_point.y) && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseMenuRegionTouchdown(true);
        }
    }

    /**
     * Touch-up records the release, then calls CheckGameStatus at once, so the resulting state
     * change does not wait for the next frame. In help it only marks the help as dismissed.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        switch (game_status){
            case GAME_RUNNING:
                UpdateGameRunningInTouchUp(screenX,screenY);
                CheckGameStatus();
                break;
            case GAME_PAUSE:
                UpdateGamePauseInTouchUp();
                CheckGameStatus();
                break;

            case GAME_SETTING:

                UpdateGameSettingInTouchUp();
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
            case GAME_OVER:
                break;
            case GAME_HELP:
                is_help_touch_up = true;
                break;
        }
        return false;
    }
    /**
     * Releasing the pause button banks the round time and plunger charge and starts the pause
     * panel sliding in; CheckGameRunningStatus then switches the state. Any other release drops
     * the charge to zero, which lets the spring fire when the ball is in the pipe, and otherwise
     * lowers the flipper on the released half.
     */
    public void UpdateGameRunningInTouchUp(int screenX, int screenY) {

        camera.unproject(touch_point.set(screenX, screenY, 0));

        if (isPauseRegionTouchDown)
        {
            isPauseRegionTouchDown = false;
            isPauseRegionTouchUp = true;
            time_used += (int)(System.currentTimeMillis() - begin_time);
            pauseGameScreen.SetStepX(2.0f);
            last_force = force;
        } else
        {
            force = 0;
            last_force = 0;
            if (CheckBallInPipe())
            {
                //球在炮管内可以发射
                //播放小球发射音效
                if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class)) {
                    PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class));
                }
                right_body.setActive(false);

            } else
            {
                if (touch_point.x >= 0 && touch_point.x <= 12.0f && touch_point.y >= 0 && touch_point.y <= 40.0f)
                {
                    isLeftFlipperDown = false;
                    isLeftFlipperUp = true;
                }
                if (touch_point.x <= 24.0f && touch_point.x >= 12.0f && touch_point.y >= 0 && touch_point.y <= 40.0f)
                {
                    isRightFlipperDown = false;
                    isRightFlipperUp = true;
                }
            }
        }
    }
    /**
     * Handles each pause button whose touch-down was recorded while the panel was done. Close
     * restarts the timer and the music. Resume restarts the music and hands off to close. Restart
     * resets the game. High scores and menu send the pause panel onward while their own panel
     * slides in. The done flag is then cleared, so no further press counts until DrawPauseTexture
     * stops the panel again.
     */
    public void UpdateGamePauseInTouchUp(){
        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));

        if(pauseGameScreen.GetPauseCancelRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseCancelRegionTouchdown(false);
            pauseGameScreen.SetPauseCancelRegionTouchup(true);
            pauseGameScreen.SetStepX(-2.0f);
            is_option_select = false;
            is_highscores_select = false;
            is_menuleave_select = false;
            begin_time = System.currentTimeMillis();
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
            }
            PlayButtonSound();
        }

        if(pauseGameScreen.GetPauseRestartRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseRestartRegionTouchdown(false);
            pauseGameScreen.SetPauseRestartRegionTouchup(true);

            InitGameStatus();

            PlayButtonSound();
        }

        if(pauseGameScreen.GetPauseHighScoresRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
            pauseGameScreen.SetPauseHighScoresRegionTouchup(true);

            pauseGameScreen.SetStepX(2.0f);
            highscoresGameScreen.SetStepX(2.0f);
            is_highscores_select = true;
            PlayButtonSound();
        }

        if(pauseGameScreen.GetPauseResumeRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseResumeRegionTouchdown(false);
            pauseGameScreen.SetPauseResumeRegionTouchup(true);

            is_highscores_select = false;
            is_menuleave_select = false;

            //继续游戏声音
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
            }
            PlayButtonSound();
        }

        if(pauseGameScreen.GetPauseMenuRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
            pauseGameScreen.SetPauseMenuRegionTouchdown(false);
            pauseGameScreen.SetPauseMenuRegionTouchup(true);

            pauseGameScreen.SetStepX(2.0f);
            menuLeaveScreen.SetStepX(2.0f);
            is_menuleave_select = true;
            PlayButtonSound();
        }

        pauseGameScreen.SetDoneFlag(false);
    }
    /**
     * When opened from pause, a completed cancel press starts both panels sliding out. After a
     * game over, the rate prompt's later and rate buttons record that the player has rated, and
     * rate also sends the activity code 2. Once the player has rated, restart and menu act.
     */
    public void UpdateGameHighScoresInTouchUp(){
        if(from_which_screen_to_highscores != 5) {
            if (highscoresGameScreen.GetCancelButtonTouchDown() && highscoresGameScreen.GetDoneFlag()) {
                PlayButtonSound();

                highscoresGameScreen.SetCancelButtonTouchDown(false);

                highscoresGameScreen.SetCancelButtonTouchUp(true);

                pauseGameScreen.SetStepX(-2.0f);
                if(from_which_screen_to_highscores != 5) {
                    highscoresGameScreen.SetStepX(-2.0f);
                }else{
                    highscoresGameScreen.SetStepX(0.0f);
                }
            }
        }  else {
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
                    ((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(2);
                }
            } else {
                if (highscoresGameScreen.GetRestartTouchDown()) {
                    PlayButtonSound();
                    PlayButtonSound();

                    InitGameStatus();
                }
                if (highscoresGameScreen.GetMenuTouchDown()) {
                    PlayButtonSound();

                    ReturnMainMenu();
                }
            }
        }
       // Cleared after any touch-up. The next DrawHighScoresScene sets it again if the panel is at
       // 0.
       highscoresGameScreen.SetDoneFlag(false);
    }
    /**
     * Cancel starts the leave and pause panels sliding back. Confirm only raises a flag, which
     * CheckGameMenuLeaveStatus then acts on.
     */
    public void UpdateGameMenuLeaveInTouchUp(){

        if(menuLeaveScreen.GetCancelButtonTouchDown() && menuLeaveScreen.GetDoneFlag()){
            PlayButtonSound();

            menuLeaveScreen.SetCancelButtonTouchDown(false);

            menuLeaveScreen.SetCancelButtonTouchUp(true);

            pauseGameScreen.SetStepX(-2.0f);
            menuLeaveScreen.SetStepX(-2.0f);
        }
        if(menuLeaveScreen.GetConfirmButtonTouchDown() && menuLeaveScreen.GetDoneFlag()){
            PlayButtonSound();
            menuLeaveScreen.SetConfirmButtonTouchDown(false);
            menuLeaveScreen.SetConfirmButtonTouchUp(true);
        }
        menuLeaveScreen.SetDoneFlag(false);
    }
    /**
     * Stops the table music. If the main menu screen exists, it starts that screen's music,
     * switches to it, and releases this screen's textures.
     */
    public void ReturnMainMenu(){
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
        }
        if (DradeNor.mainMenuScreen != null) {
            PlayMusic();
            game.setScreen(DradeNor.mainMenuScreen);
            dispose();
        }
    }

    /**
     * Each sound helper first checks that the asset is loaded, because AssetManager.get throws for
     * an unloaded asset.
     */
    public void PlayFlipperSound()
    {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper, Sound.class));
        }
    }
    public void PlayButtonSound()
    {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
        }
    }

    public void PlayMusic()
    {
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)) {
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
        }
    }
    public void PlayCoinContactSound()
    {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.coin_contact))
        {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.coin_contact, Sound.class));
        }
    }

    /**
     * Returns all game state to a fresh start: status, score, timers, panels, lamps, listener
     * flags, spring and coin plate. It must run outside world.step, because it destroys and
     * creates bodies.
     */
    public void InitGameStatus(){
        game_status = GAME_RUNNING;
        total_scores = 0;
        force = 0;
        last_force = 0;
        current_coins_flash_times = 0;
        current_interval_flash_times = 0;
        scores_position_x = 0;
        scores_position_y = 0;
        current_bottom_left_flipper_flash_times = 0;
        current_bottom_right_flipper_flash_times = 0;
        current_bottom_left_flipper_alpha = 0;
        current_bottom_right_flipper_alpha = 0;
        begin_time = 0;
        time_over = false;
        time_used = 0;
        // DrawTimeChange recomputes this on the next running frame.
        time_left = 10;
        sleep_frame = 40;
        isCoinCircleAppear = false;
        from_which_screen_to_highscores = -1;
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
        // Panels go back to the off-screen x.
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

        //重置wall背景透明度
        wall_backgorund_texture_alpha = 1.0f;
        backgorund_lamp_texture_alpha = 1.0f;
        wall_background_flash_times = 0;
        background_lamp_flash_times = 0;
        coin_circle_background_texture_alpha = 1.0f;
        current_coin_circle_background_flash_times = 0;
        //trigle灯
        CoinBodyContactListener.middle_left_first_button_flag = false;
        CoinBodyContactListener.middle_left_second_button_flag = false;
        CoinBodyContactListener.middle_right_first_button_flag = false;
        CoinBodyContactListener.middle_right_second_button_flag = false;
        CoinBodyContactListener.middle_top_left_first_button_flag = false;
        CoinBodyContactListener.middle_top_left_second_button_flag = false;
        CoinBodyContactListener.middle_top_right_first_button_flag = false;
        CoinBodyContactListener.middle_top_right_second_button_flag = false;
        // Lamp counters are reset along with the flags, so no half-finished flash resumes.
        LampElements middle_left_first_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(71));
        middle_left_first_elements.SetCurrentAllLampFlashTimes(0);
        middle_left_first_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_left_second_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(72));
        middle_left_second_elements.SetCurrentAllLampFlashTimes(0);
        middle_left_second_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_right_first_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(73));
        middle_right_first_elements.SetCurrentAllLampFlashTimes(0);
        middle_right_first_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_right_second_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(74));
        middle_right_second_elements.SetCurrentAllLampFlashTimes(0);
        middle_right_second_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_top_left_first_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(75));
        middle_top_left_first_elements.SetCurrentAllLampFlashTimes(0);
        middle_top_left_first_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_top_left_second_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(76));
        middle_top_left_second_elements.SetCurrentAllLampFlashTimes(0);
        middle_top_left_second_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_top_right_first_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(77));
        middle_top_right_first_elements.SetCurrentAllLampFlashTimes(0);
        middle_top_right_first_elements.SetCurrentLampFlashTimes(0);
        LampElements middle_top_right_second_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(78));
        middle_top_right_second_elements.SetCurrentAllLampFlashTimes(0);
        middle_top_right_second_elements.SetCurrentLampFlashTimes(0);
        //黄银灯
        CoinBodyContactListener.top_left_first_button_flag = false;
        CoinBodyContactListener.top_left_second_button_flag = false;
        CoinBodyContactListener.top_right_first_button_flag = false;
        CoinBodyContactListener.top_right_second_button_flag = false;
        CoinBodyContactListener.top_middle_first_button_flag = false;
        CoinBodyContactListener.top_middle_second_button_flag = false;
        CoinBodyContactListener.top_middle_third_button_flag = false;
        LampElements yellow_left_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(64));
        yellow_left_elements.SetCurrentAllLampFlashTimes(0);
        yellow_left_elements.SetCurrentLampFlashTimes(0);
        LampElements yellow_right_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(65));
        yellow_right_elements.SetCurrentAllLampFlashTimes(0);
        yellow_right_elements.SetCurrentLampFlashTimes(0);
        LampElements yellow_middle_first_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(69));
        yellow_middle_first_elements.SetCurrentAllLampFlashTimes(0);
        yellow_middle_first_elements.SetCurrentLampFlashTimes(0);
        LampElements yellow_middle_second_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(70));
        yellow_middle_second_elements.SetCurrentAllLampFlashTimes(0);
        yellow_middle_second_elements.SetCurrentLampFlashTimes(0);
        LampElements blue_left_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(66));
        blue_left_elements.SetCurrentAllLampFlashTimes(0);
        blue_left_elements.SetCurrentLampFlashTimes(0);
        LampElements blue_middle_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(67));
        blue_middle_elements.SetCurrentAllLampFlashTimes(0);
        blue_middle_elements.SetCurrentLampFlashTimes(0);
        LampElements blue_right_elements = (LampElements) (BodyToElementsMap.coin_body_to_elements.get(68));
        blue_right_elements.SetCurrentAllLampFlashTimes(0);
        blue_right_elements.SetCurrentLampFlashTimes(0);
        //左右钮
        CoinBodyContactListener.bottom_left_flipper_flag = false;
        CoinBodyContactListener.bottom_right_flipper_flag = false;
        //luck池
        CoinBodyContactListener.lucky_button_flag = false;
        //重置spring
        if (BodyToElementsMap.coin_body_to_elements.containsKey(125)) {
            SpringElements spring_elements = (SpringElements) (BodyToElementsMap.coin_body_to_elements.get(125));
            spring_elements.SetPosition(22.35f, 14.5f);
            spring_elements.SetWidthAndHeight(1.3f, 4f);
        }

        // SetNextBall lowers ball_number, so the count is restored afterwards.
        SetNextBall();
        ball_number = BALL_NUMBER;

        // Stopping and then playing restarts the table music from the start.
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
        }

        // The coin plate is rebuilt last, after the new ball exists.
        ReCreateCoinCircle();
    }

    /**
     * The camera keeps its fixed 24 by 40 viewport whatever the window size.
     */
    @Override
    public void resize(int width, int height) {

    }

    //重新创建银币栅栏
    public void ReCreateCoinCircle() {
        // The joint is destroyed first and each field is set to null, so nothing refers to
        // destroyed objects before the new plate is built.
        if (revoluteJoint != null) {
            world.destroyJoint(revoluteJoint);
            revoluteJoint = null;
        }
        if (inner_coin_circle_plate_anchor !=null) {
            world.destroyBody(inner_coin_circle_plate_anchor);
            inner_coin_circle_plate_anchor = null;
        }
        if (outer_coin_cicle_plate != null) {
            world.destroyBody(outer_coin_cicle_plate);
            outer_coin_cicle_plate = null;
        }

        // Same geometry as CreateCoinCircle. The CoinElements entries from the first build stay in
        // the map under the same keys.
        inner_coin_circle_plate_anchor = Box2DFactory.createCircleSensor(world,11.7f,16.0f,0.1f,true,63);
        outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world,6.6f, 10.9f,5.2f,false,62);
        for (int i = 0; i < 19; ++i) {
            FixtureDef fixtureDef = Box2DFactory.createCircleFixtureDef(world,0.6f);
            Fixture fixture = outer_coin_cicle_plate.createFixture(fixtureDef);
            fixture.getFilterData().groupIndex = -1;
            fixture.setUserData(CoinScreenConfiguration.yellow_coin_enum_type[i]);
        }

        revoluteJointDef = new RevoluteJointDef();
        revoluteJointDef.enableMotor = true;
        revoluteJointDef.maxMotorTorque = 10000;
        revoluteJointDef.motorSpeed = speed;

        revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(11.8f, 16.1f));

        revoluteJoint = (RevoluteJoint) world.createJoint(revoluteJointDef);

    }

    /**
     * Tests the point 0.3 above and to the right of the ball's centre against the pipe rectangle.
     * A freshly spawned ball tests at (22.5, 25.7), which is inside.
     */
    public boolean CheckBallInPipe(){
        float x = dynmic_circle_ball.getPosition().x + 0.3f;
        float y = dynmic_circle_ball.getPosition().y + 0.3f;
        if(OverlapTester.pointInRectangle(pipe_rectangle,x,y)){
            return true;
        }
        return false;
    }

    public void CheckBallSamePositionTimes() {

    }

    /**
     * Screen index is 1 while this screen is shown and -1 once it is hidden.
     */
    @Override
    public void show() {
        Gdx.input.setInputProcessor(this);
        DradeNorActivity.current_screen_index = 1;
    }

    @Override
    public void hide() {
        DradeNorActivity.current_screen_index = -1;
    }

    /**
     * Application pause: a running game drops into GAME_PAUSE with the round time banked and the
     * pause panel sliding in. In help, it only stops the music.
     */
    @Override
    public void pause() {
        if(game_status == GAME_RUNNING) {
            game_status = GAME_PAUSE;
            time_used += (int) (System.currentTimeMillis() - begin_time);
            is_highscores_select = false;
            is_menuleave_select = false;
            pauseGameScreen.SetStepX(2.0f);
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
            }
        }
        if(game_status == GAME_HELP){
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
                PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
            }
        }
    }

    public int GetGameStatus(){
        return game_status;
    }

    /**
     * Sets the status directly, without any of the timer or panel steps that the handlers perform.
     */
    public void SetGameStatus(int status){
        game_status = status;
    }

    /**
     * Reclaims input after the app resumes; render also does this every frame.
     */
    @Override
    public void resume() {
        Gdx.input.setInputProcessor(this);
    }

    /**
     * Sets every region to null and disposes the three textures. With the regions null, the Draw
     * methods that check for null skip their images afterwards.
     */
    @Override
    public void dispose() {

        game_help_texture = null;
        dynmic_ball_texture = null;
        wall_background_texture = null;
        yellow_coins_texture = null;
        blue_coins_texture = null;
        red_coins_texture = null;
        coin_circle_region_texture = null;
        coin_circle_background_region_texture = null;
        yellow_coin_background_texture = null;
        blue_coin_background_texture = null;
        red_coin_background_texture = null;
        yellow_coin_scores_texture = null;
        blue_coin_scores_texture = null;
        red_coin_scores_texture = null;
        coin_flipper_region_texture = null;
        coin_blue_lamp_region_texture = null;
        coin_green_lamp_region_texture = null;
        coin_red_lamp_region_texture = null;
        coin_trigle_effect_texture = null;
        coin_right_trigle_effect_texture = null;
        coin_spring_texture = null;
        lucky_channel_lamp_texture = null;
        pause_button_texture = null;
        pause_button_touchdown_effect = null;
        coin_highscores_font = null;

        if (texture != null) {
            texture.dispose();
        }

        if (wall_texture != null) {
            wall_texture.dispose();
        }

        if (coin_game_background != null) {
            coin_game_background.dispose();
        }
    }

    public void CreateOptionScreen(){

    }

    public void ShowOptionScreen(){

    }

    public void UpdateGameSettingInTouchUp(){

    }

    public void UpdateGameSettingInTouchDown(){

    }
	
}
