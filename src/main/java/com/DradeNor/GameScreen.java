package com.DradeNor;

import android.content.SharedPreferences;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.font.NumberClass;
import com.DradeNor.vbos.TextureDrawingVBO;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

/**
 * Game screen that also handles touch input. game_status selects the active state from the GAME_*
 * constants, 0 to 7. Most physics bodies are static, so every instance shares them.
 */
public class GameScreen extends InputAdapter implements Screen{

	/**
	 * Static bodies belong to the class, not the instance. They outlive any one GameScreen, and a
	 * new instance sees the previous values until they are reassigned.
	 */
	public static Body spring_bottom;							// 弹簧底部
	public static Body spring_top;								// 弹簧顶部
	public static Body wall_body1;
	public static Body wall_body2;
	/**
	 * Fixed-size arrays. The length is the count of that element, so index 0..3 here and 0..2 for
	 * the three-element arrays.
	 */
	public static Body[] four_circle_ball_body = new Body[4];		// 四个圆形的固定小球的刚体
	public static Body[] middle_iron_body = new Body[3];			// 中间的三个铁的刚体
	public static Body[] top_iron_body = new Body[3];				// 顶部三个铁的刚体
	public static Body[] left_top_ball = new Body[4];				// 左上角四个小球
	public static Body[] left_top_rectangle = new Body[2];		// 左上角矩形方块刚体
	public static Body top_ring_body;							// 顶部环的刚体
	public static Body[] gold_ball_body = new Body[3];				// 金色三个圆形
	public static Body gold_inner_wall;
	public static Body gold_outer_wall;
	public static Body[] gold_connect_flipper = new Body[2];		// 金色部分两个flipper
	
	public static Body leftFlipper; 							// 左侧弹片
	public static Body leftFlipperAnchor;						// 左侧弹片锚点
	public static Body rightFlipper;							// 右侧弹片
	public static Body rightFlipperAnchor;						// 右侧弹片锚点
	
	public static Body goldLeftFlipper; 						// 金色弹片 左侧
	public static Body goldLeftFlipperAnchor;					// 金色弹片锚点 左侧
	public static Body goldRightFlipper;						// 金色弹片 右侧
	public static Body goldRightFlipperAnchor;					// 金色弹片锚点 右侧

	public static RevoluteJoint leftFlipperJoint;				// 左侧弹片与锚点的 joint
	public static RevoluteJoint rightFlipperJoint;				// 右侧弹片与锚点的 joint
	public static RevoluteJoint goldRightFlipperJoint;			// 右侧金色弹片与锚点的 joint
	public static RevoluteJoint goldLeftFlipperJoint;			// 左侧金色弹片与锚点的 joint

	public static Body left_top_circle_sensor;					// 左上角圆形感应器
	public static Body middle_top_circle_sensor;
	public static Body[] left_top_three_line_sensor = new Body[3];	// 左上角三条线的感应器
	public static Body right_sensor;
	public static Body gold_channel_sensor;						// 金色通道感应器
	public static Body right_body;
	/**
	 * Unlike the other body arrays this one is not allocated here. It stays null until it is
	 * assigned, so indexing it before then throws NullPointerException.
	 */
	public static Body[] left_top_line_sensor;
	public static Body dynmic_circle_ball;						// 球的刚体
	
	public Body body;
	
	private TextureRegion game_help_texture;
	private Texture gamescreen_background_texture;				// 大背景
	private Texture bottom_background;							// 底部背景
	private Texture texture;
	private TextureRegion top_background_texture;				// 顶部背景
	private TextureRegion ball_texture;
	private TextureRegion spring_texture; 						// 弹簧texture
	private TextureRegion left_trigle_texture_effect;
	private TextureRegion right_trigle_texture_effect;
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
	private TextureRegion rotate_circle_region_texture;			// 旋转圆形
	private TextureRegion middle_iron_background_texture;
	
	private TextureRegion left_top_color_red_texture;			// 左上角红色发光图片
	private TextureRegion left_top_color_green_texture;			// 左上角green发光图片
	private TextureRegion left_top_color_yellow_texture;			// 左上角yellow发光图片
	
	private TextureRegion outerlayer_ring_channel_region_texture; // 通道外圈
	private TextureRegion outerlayer_ring_channel_region_texture_effect;	// 通道外圈发光
	
	private TextureRegion gold_background_texture;				// 金色背景
	private TextureRegion gold_three_circle_texture;			// 金色三个圆形
	private TextureRegion gold_flipper_region_texture;			// 金色flipper
	private TextureRegion highscores_font;
	
	/**
	 * Resets the score before building the pause, high scores, leave and rate screens. The reset
	 * comes first, so those screens never see the previous game's total.
	 */
	public void InitGameScreen() {
		// totalScore is static, so this reset affects every GameScreen instance.
		totalScore = 0;
		CreatePauseScreen();
		CreateHighScoresScreen();
		CreateMenuLeaveScreen();
		CreateRateScreen();
	}

	public void CreateShader() {
		// camera must already be assigned before this runs, because the VBO is built from it.
		background_drawing_vbo = new TextureDrawingVBO(camera);
	}

	private World world;
	private OrthographicCamera camera;
	private BodyElements element;
	private DistanceJoint spring_joint;
	private DistanceJointDef spring_jointdef;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;

	/**
	 * Game states stored in game_status. The values must stay distinct because they are compared
	 * as plain ints.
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
	 */
	private int last_game_status = GAME_RUNNING;
	
	/**
	 * -1 means no screen has opened high scores yet, since it matches none of the GAME_* values.
	 */
	private int from_which_screen_to_highscores = -1;	// 判断是从哪个界面进入到 highscores
	
	private long last_frame_time = 0;
	private long current_frame_time = 0;
	private long frame_time = 0;
	private int game_status;
	private boolean is_help_touch_up = true;
	
	private Rectangle pipe_rectangle;
	private Rectangle pause_button_rectangle;

	private Rectangle highscores_rectangle;
	private Rectangle highscores_cancel_rectangle;

	private Rectangle highscores_restart_rectangle;
	private Rectangle highscores_menu_rectangle;
	private Rectangle highscores_gameover_rectangle;
	private Rectangle highscores_gameover_cancel_rectangle;

	private Rectangle leave_screen_cancel_rectangle;
	private Rectangle leave_screen_confirm_rectangle;
	private Rectangle leave_screen_background_rectangle;
	private DradeNor game;
	
	private int BALL_NUMBER = 4;
	/**
	 * Balls left in the game, starting from BALL_NUMBER, which is 4.
	 */
	private int ball_number = BALL_NUMBER;
	
	private long force = 0;
	private long last_force = 0;
	
	private Vector2 current_position = new Vector2(0, 0);
	private Vector2 last_position = new Vector2(0, 0);
	private int same_position_times = 0;
	/**
	 * At 60 frames per second, 120 unchanged frames is two seconds.
	 */
	private final int MAX_SAME_POSITION_TIMES = 120;
	
	public static SpriteBatch spriteBatch;
	
	private PauseGameScreen pauseGameScreen;
	public HighScoresGameScreen highscoresGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	private RateScreen rateScreen;

	private TextureDrawingVBO background_drawing_vbo;
	public static TextureRegion ball_100_texture;		// 球值不同，球texture也不同
	public static TextureRegion ball_200_texture;
	public static TextureRegion ball_500_texture;
	public static TextureRegion ball_1000_texture;
	
	private TextureRegion pause_button_texture;
	private TextureRegion pause_button_touchdown_effect;
	
	private NumberClass number_class;
	
	public static int totalScore;
	public static int fps;
	long start;
	long start_time = 0;

	private final int MIDDLE_IRON_BACKGROUND_CHANGE_NUMBER = 30;
	private final int TOTAL_IRON_FLASH_CHANGE = 60;
	private float middle_iron_background_alpha = 1.0f;
	private int current_middle_iron_background_flash_times = 0;
	private final int DELAY_FLASH_NUMBER = 70;
	private final int CHANGLE_FRAME_NUMBER = 10;
	/**
	 * Starts equal to DELAY_FLASH_NUMBER (70) but is a separate literal, so changing the constant
	 * does not change this start value.
	 */
	private int left_button_flash_times = 70;
	private int current_left_button_flash_times = 0;
	private int BUTTON_FRAME_NUMBER = 10;
	private int current_left_first_flash_times = 0;
	private int current_left_second_flash_times = 0;
	private int current_left_third_flash_times = 0;
	private final int LEFT_TOP_COLOR_CHANGE_FALSH = 60;
	private final int OVERLAP_FRAME_NUMBER = 10;
	private int current_red_flash_number = 0;
	private int current_green_flash_number = 0;
	private int current_yellow_flash_number = 0;
	private float left_top_red_alpha = 0.0f;
	private float left_top_green_alpha = 0.0f;
	private float left_top_yellow_alpha = 0.0f;
	private boolean isChangeRound = true;
	private int current_color_flash_number = 0;
	private float color_lamp_alpha = 0.0f;
	private int top_button_flash_times = 70;
	private int current_top_button_flash_times = 0;
	private int current_top_first_flash_times = 0;
	private int current_top_second_flash_times = 0;
	private int current_top_third_flash_times = 0;
	private int current_outerlayer_flash_times = 0;
	private int delay_outerlayer_frame_number = 70;
	private float outerlayout_lamp_alpha = 1.0f;
	private float rotate_circle_angle = 0.0f;
	private float rotate_circle_alpha = 1.0f;
	private int ROTATE_CIRCLE_CHANGE_FLASH_NUMBER = 100;
	private int current_rotate_circle_flash_number = 0;
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	private int GOLD_FALSH_NUMBER = 10;
	private int current_gold_flash_number = 0;
	private int OUTERLAYER_FALSH_NUMBER = 10;
	private int current_outerlayer_flash_number = 0;
	private final int DELAY_FRAME_NUMBER = 20;
	/**
	 * These per-target delays start at 20, the value of DELAY_FRAME_NUMBER, but as literals. Keep
	 * them in step if that constant changes.
	 */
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
	 * Starts equal to SLEEP_FRAME (40) as a literal, not a reference to it.
	 */
	private int sleep_frame = 40;
	private final float BEGIN_POSITION = -22.5f;
	private boolean isPauseRegionTouchDown = false;
	private boolean isPauseRegionTouchUp = false;
	private boolean is_highscores_select = false;
	private boolean is_menuleave_select = false;
	private float speed = 50.0f;
	private long begintime = 0;
	private long endtime = 0;
	private final long MAX_FORCE = 11000L;
	private Vector2 leftAnchorPos = new Vector2(6.4f, 2.15f);
	private Vector2 rightAnchorPos = new Vector2(15.55f, 2.15f);
	private Vector3 touchPoint = new Vector3();
	private boolean isLeftFlipperDown = false;
	private boolean isLeftFlipperUp = false;
	private boolean isRightFlipperDown = false;
	private boolean isRightFlipperUp = false;
	private final int FLIPPER_STEP_NUMBER = 3;
	private int left_flipper_down_step_remain_number = 0;
	private int right_flipper_down_step_remain_number = 0;
	/**
	 * Up counters start at 3 and down counters at 0, matching FLIPPER_STEP_NUMBER by literal only.
	 * A flipper therefore begins with no pending down steps.
	 */
	private int left_flipper_up_step_remain_number = 3;
	private int right_flipper_up_step_remain_number = 3;
	private boolean isGoldLeftFlipperDown = false;
	private boolean isGoldLeftFlipperUp = false;
	private boolean isGoldRightFlipperDown = false;
	private boolean isGoldRightFlipperUp = false;
	private Vector2 goldLeftFlipperAnchorPos = new Vector2(8.6f, 22.7f);
	private Vector2 goldRightFlipperAnchorPos = new Vector2(16.2f, 22.7f);
	private int gold_left_flipper_down_step_remain_number = 0;
	private int gold_right_flipper_down_step_remain_number = 0;
	/**
	 * Gold flipper counters use the same literal 3 and 0 as the main flippers and do not follow
	 * FLIPPER_STEP_NUMBER.
	 */
	private int gold_left_flipper_up_step_remain_number = 3;
	private int gold_right_flipper_up_step_remain_number = 3;
	private float goldAlpha = 0.0f;
	private float goldAlphaStep = 0.02f;
	private int gold_delay_50K_frame_number = 20;
	private int gold_delay_first_10K_frame_number = 20;
	private int gold_delay_second_10K_frame_number = 20;
	private final float upAngle = 0.95f;
	private final float lowAngle = 0.0f;
	private Vector2 gravityOver50 = new Vector2(0, -20.0f);
	private boolean is_used = false;
	private CircularQueue circleQueue = new CircularQueue(100);
	
	private float expectFps = 0.0f;
	
	public GameScreen(DradeNor game) {
		this.game = game;
		// Every new GameScreen starts in GAME_HELP, so the help view shows before play.
		game_status = GAME_HELP;
	}	
	
	/**
	 * Create SpriteBatch
	 */
	public void CreateSpriteBatch() {
		// Each call replaces the shared static batch. camera must be non-null here, or
		// setProjectionMatrix fails.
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
		// Placed relative to the panel at (1.5 + 18.7, 7.0 + 23.2) = (20.2, 30.2). Its top edge at
		// 33.6 lies above the panel top, 7.0 + 25.0 = 32.0.
		highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 23.2f, 3.4f, 3.4f);
		
		// x follows the panel (2.5), but y is fixed at 6.0, below the panel bottom at 7.0. Moving
		// the panel vertically does not move this button.
		highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1.0f, 6.0f, 9.0f, 3.3f);
		// Sits at x = 12.5, 10 units right of restart. The two 9-wide buttons leave a 1-unit gap
		// (11.5 to 12.5).
		highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11.0f, 6.0f, 9.0f, 3.3f);
		
		// game_over rectangle
		highscores_gameover_rectangle = new Rectangle(1.5f, 5.0f, 20.8f, 28.5f);				// x , y , width , height
		highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 24.89f, 3.4f, 3.4f);
		
		// leave screen rectangle
		leave_screen_background_rectangle = new Rectangle(1.5f, 15.0f, 20.8f, 12.0f);
		// Relative to the leave panel: (1.5 + 18.7, 15.0 + 10.2) = (20.2, 25.2). The 3.4 square
		// reaches 28.6, above the panel top at 27.0.
		leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f, leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
		// Confirm spans x 5.5 to 18.5 and y 16.0 to 21.5, inside the leave panel that spans y 15.0
		// to 27.0.
		leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4.0f,  leave_screen_background_rectangle.y + 1.0f, 13.0f, 5.5f);
	}
	
}
