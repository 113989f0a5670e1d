package com.DradeNor;

import android.content.SharedPreferences;
import com.DradeNor.Objects.TurntablePictureElements;
import com.DradeNor.font.NumberClass;
import com.DradeNor.vbos.TurntableTextureDrawingVBO;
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
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import java.util.HashMap;
import java.util.Map;

/**
 * Static, so the score survives across instances; InitTurntableGameScreen sets it back to zero.
 */
public class TurntableGameScreen extends InputAdapter implements Screen{
	public static int total_scores = 0;
	public static Map<Integer, Integer> statisticMap = new HashMap<Integer, Integer>();
	
	private DradeNor game;	
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	
	private int game_status;
	private final int GAME_RUNNING = 0;
	private final int GAME_PAUSE = 1;
	private Rectangle pause_button_rectangle;
	private Rectangle pipe_rectangle;
	private int from_which_screen_to_highscores = -1;
	private final int GAME_HIGHSCORES = 3;
	private final int GAME_MENULEAVE = 4;
	private final int GAME_OVER = 5;
	private final int GAME_HELP = 6;
		
	private Rectangle highscores_rectangle;
	private Rectangle highscores_cancel_rectangle;
	private Rectangle highscores_restart_rectangle;
	private Rectangle highscores_menu_rectangle;
	private Rectangle highscores_gameover_rectangle;
	private Rectangle highscores_gameover_cancel_rectangle;
	private Rectangle leave_screen_background_rectangle;
	private Rectangle leave_screen_cancel_rectangle;
	private Rectangle leave_screen_confirm_rectangle;
	
	private Rectangle option_background_rectangle;

	Filter filter;
	private World world;
	
	public Body top_spring;
	public Body bottom_spring;
	/**
	 * Static, like the two flipper joints below, so each new screen overwrites the bodies that
	 * earlier instances set.
	 */
	public static Body dynmic_circle_ball;
	private Body begin_body;
	private Body right_body;
	private Body bottom_left_flipper;
	private Body bottom_left_flipperJoint_anchor;
	private Body bottom_right_flipper;
	private Body bottom_right_flipperJoint_anchor;
	
	private Body inner_turntable_circle_plate_first_anchor;
	private Body inner_turntable_circle_plate_second_anchor;
	private Body inner_turntable_circle_plate_third_anchor;
	private Body inner_turntable_circle_plate_fouth_anchor;
	private Body inner_turntable_circle_plate_fifth_anchor;
	
	private Body outer_turntable_first_cicle_plate;
	private Body outer_turntable_second_cicle_plate;
	private Body outer_turntable_third_cicle_plate;
	private Body outer_turntable_fouth_cicle_plate;
	private Body outer_turntable_fifth_cicle_plate;
	
	RevoluteJoint outer_first_revoluteJoint, outer_second_revoluteJoint, outer_third_revoluteJoint,
	outer_fouth_revoluteJoint, outer_fifth_revoluteJoint;
	
	private PauseGameScreen pauseGameScreen;
	public HighScoresGameScreen highscoresGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	private RateScreen rateScreen;
	private OptionGameScreen optionGameScreen;
	
	private OrthographicCamera camera;
	private SpriteBatch spriteBatch;
	private long begintime, endtime;
	
	private long force = 0, last_force = 0;
	private Vector3 touch_point = new Vector3();
	private boolean is_help_touch_up = true;
	private final long MAX_FORCE = 14000;
	private final int SLEEP_FRAME = 40;
	private int sleep_frame = SLEEP_FRAME;
	
	private int BALL_NUMBER = 4;
	/**
	 * Starts at BALL_NUMBER, which is 4. BALL_NUMBER is not final, so this start value follows any
	 * change made to it before construction.
	 */
	private int ball_number = BALL_NUMBER;

	private final int DELAY_FRAME_NUMBER = 20;
	private int delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
	private int delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
	private boolean turntable_forward = true;

	private final int SPEEDUP_TIMES = 1000;
	private int current_speedup_times = SPEEDUP_TIMES;
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	
	private final float FIRST_SPEED = 0.5f;
	private final float SECOND_SPEED = 0.8f;
	/**
	 * The only negative speed, so the third plate's sign is the opposite of the other four.
	 */
	private final float THIRD_SPEED = -0.5f;
	private final float FOUTH_SPEED = 0.5f;
	private final float FIFTH_SPEED = 0.9f;

	private float outer_first_speed = FIRST_SPEED;
	private float outer_second_speed = SECOND_SPEED;
	private float outer_third_speed = THIRD_SPEED;
	private float outer_fouth_speed = FOUTH_SPEED;
	private float outer_fifth_speed = FIFTH_SPEED;
	
	private final int CHANGE_MODE_TIMES = 1000;
	private int current_red_mode_times = CHANGE_MODE_TIMES;
	private int current_blue_mode_times = CHANGE_MODE_TIMES;
	
	private final int NORMAL_MODE = 0;
	private final int RED_MODE = 1;
	private final int BLUE_MODE = 2;
	private int current_mode = NORMAL_MODE;

	private static TurntablePictureElements[] outer_first_picture_element = new TurntablePictureElements[12];

	/**
	 * Has one entry more than each per-mode table it goes with (14 against 13). The last value,
	 * 361, lies past a full turn. Keep this length relation when adding or removing segments.
	 */
	private float outer_first_circle_angle[] = {
			0, 28.5f, 57.0f, 90.0f, 120.0f, 148.0f, 180.0f, 209.0f, 237.0f, 270.0f, 299.0f, 327.0f, 357.0f, 361.0f
	};
	/**
	 * Same length as normal_mode_color_type, red_mode_first_picture_type and
	 * blue_mode_first_picture_type (13 each). Entries at the same index belong together.
	 */
	private int normal_mode_first_picture_type[] = {
			0, 2000, 0, 2, 100, 0, 1, 1000, 2, 0, 1, 500, 0
	};
	private int normal_mode_color_type[] = {
			0, 1, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 0
	};
	private int red_mode_first_picture_type[] = {
			1, 2, 1, 1, 0, 1, 2, 0, 1, 2, 2, 0, 1
	};
	private int blue_mode_first_picture_type[] = {
			0, 2000, 1000, 0, 2000, 5000, 0, 1000, 0, 0, 2000, 1000, 0
	};
	
	/**
	 * Has ten entries against nine in each third-plate type table, and ends with 361 like the
	 * first plate's angles.
	 */
	private float outer_third_circle_angle[] = {
			0, 22.5f, 67.5f, 112.5f, 157.5f, 202.5f, 247.5f, 292.5f, 337.5f, 361
	};
	private int normal_mode_third_picture_type[] = {
			2, 0, 10000, 0, 3000, 1, 0, 5000, 2
	};
	private int red_mode_third_picture_type[] = {
			0, 1, 1, 2, 0, 2, 1, 2, 0
	};
	private int blue_mode_third_picture_type[] = {
			0, 0, 50000, 20000, 0, 30000, 0, 10000, 0
	};

	/**
	 * Has six entries against five in each fifth-plate type table, and ends with 361 too.
	 */
	private float outer_fifth_circle_angle[] = {
			0, 88.0f, 171.0f, 265.0f, 355.0f, 361
	};
	private int normal_mode_fifth_picture_type[] = {
			1, 0, 100000, 0, 1
	};
	private int red_mode_fifth_picture_type[] = {
			2, 0, 1, 0, 2
	};
	private int blue_mode_fifth_picture_type[] = {
			0, 0, 0, 200000, 0
	};
	
	/**
	 * Current starts equal to last, so both positions hold -99 until one of them is assigned.
	 */
	private int last_lucky_show_picture_position = -99;
	private int current_lucky_show_picture_position = last_lucky_show_picture_position;
	private int current_information = -1;
	private int scores_picture_index = -1;
	private final int FLASH_TIMES = 150;
	private float skull_alpha = 1f, peach_alpha = 1f, fivecorners_alpha = 1f;
	private float skull_scores_alpha = 1f, peach_scores_alpha = 1f, fivecorners_scores_alpha = 1f;
	private int current_skull_times = 0;
	private int current_peach_times = 0;
	private int current_fivecorners_times = 0;
	private boolean is_drawing_three_skull_flag = false, is_drawing_three_peach_flag = false, is_drawing_three_fivecorners_flag = false;
	CircularQueue circleQueue = new CircularQueue(100);
	float expectFps;
	long s = System.currentTimeMillis();
	long start_time = 0;
	public static int fps = 0;
	
	private float step_y = 0.015f, upAngle = 0.95f, lowAngle = 0f;
	private Vector2 bottom_left_flipper_anchor_pos = new Vector2(7.6f, 2.5f);
	private Vector2 bottom_right_flipper_anchor_pos = new Vector2(16.2f, 2.45f);
	
	private boolean isLeftFlipperDown = false;
	private boolean isLeftFlipperUp = false;
	private boolean isRightFlipperDown = false;
	private boolean isRightFlipperUp = false;
	
	private final int FLIPPER_STEP_NUMBER = 3;
	private int left_flipper_down_step_remain_number = 0;
	private int right_flipper_down_step_remain_number = 0;
	/**
	 * Up counters start full at 3 and down counters start at 0, so no flipper is mid-move when the
	 * screen opens.
	 */
	private int left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	private int right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	
	public static RevoluteJoint bottom_left_flipper_Joint;
	public static RevoluteJoint bottom_right_flipper_Joint;
	
	private Texture turntable_background = null;
	private Texture turntable_background_second = null;
	private Texture turntable_background_texture = null;
	private Texture texture = null;
 	private TextureRegion game_help_texture = null;
	private TextureRegion outer_fence_texture = null;
	private TextureRegion turntable_outer_first_circle_region_texture = null;
	private TextureRegion turntable_outer_first_red_circle_region_texture = null;
	private TextureRegion turntable_outer_first_blue_circle_region_texture = null;
	private TextureRegion turntable_outer_second_circle_region_texture = null;
	private TextureRegion turntable_outer_third_circle_region_texture = null;
	private TextureRegion turntable_outer_third_red_circle_region_texture = null;
	private TextureRegion turntable_outer_third_blue_circle_region_texture = null;	
	private TextureRegion turntable_outer_fouth_circle_region_texture = null;	
	private TextureRegion turntable_outer_fifth_circle_region_texture = null;
	private TextureRegion turntable_outer_fifth_red_circle_region_texture = null;
	private TextureRegion turntable_outer_fifth_blue_circle_region_texture = null;
	private TextureRegion dynmic_ball_texture = null;
	private TextureRegion turntable_spring_texture = null;
	private TextureRegion turntable_flipper_region_texture = null;
	private TextureRegion turntable_trigle_effect_texture = null;
	private TextureRegion turntable_right_trigle_effect_texture = null;
	private TextureRegion turntable_reserval_button_texture = null;
	private TextureRegion turntable_speedup_button_texture = null;
	private TextureRegion turntable_red_button_texture = null;
	private TextureRegion turntable_blue_button_texture = null;
	private TextureRegion turntable_peach_texture = null;
	private TextureRegion turntable_fivecorners_texture = null;
	private TextureRegion turntable_skull_texture = null;
	private TextureRegion turntable_skull_scores_texture = null;
	private TextureRegion turntable_fivecorners_scores_texture = null;
	private TextureRegion turntable_peach_scores_texture = null;
	private TextureRegion turntable_blue_region_texture = null;
	private TextureRegion turntable_green_region_texture = null;
	private TextureRegion turntable_red_region_texture = null;	
	private TextureRegion turntable_third_region_texture = null;
	private TextureRegion turntable_fifth_region_texture = null;
	private TextureRegion turntable_first_blue_red_retion_texture = null;
	private TextureRegion turntable_third_blue_red_region_texture = null;
	private TextureRegion turntable_fifth_blue_red_region_texture = null;
	private TextureRegion turntable_highscores_font = null;
	private TextureRegion pause_button_texture, pause_button_touchdown_effect;
	
	private NumberClass scores_class = null;
	
	private final float BEGIN_POSITION = -22.5f;
	private boolean isPauseRegionTouchDown = false;
	private boolean isPauseRegionTouchUp = false;
	
	private boolean is_option_select = false;
	private boolean is_highscores_select = false;
	private boolean is_menuleave_select = false;
	
	private Vector2 gravityOver50 = new Vector2(0, -20);
	
	private TurntableTextureDrawingVBO background_drawing_vbo = null;
	
	private boolean is_used = false;
	
	/**
	 * Only the game, the starting status and the filter are set here. Rectangles, the camera-bound
	 * batch and the sub-screens come from the methods below.
	 */
	public TurntableGameScreen(DradeNor game){
		this.game = game;		
		// The screen opens on the help state rather than in running play.
		game_status = GAME_HELP;
		filter = new Filter();
		// In Box2D, fixtures that share a negative group index never collide with each other,
		// whatever their category and mask bits.
		filter.groupIndex = -1;
	}
	
	public void InitTurntableGameScreen(){
		total_scores = 0;
		CreatePauseScreen();
		CreateHighScoresScreen();
		CreateMenuLeaveScreen();
		CreateRateScreen();
	}
	
	public void LoadAllRectangle(){
		pause_button_rectangle = new Rectangle(18.3f, 36.0f, 5.7f, 4.0f);
		pipe_rectangle = new Rectangle(22.2f, 11.9f, 1.2f, 8.8f);
		
		highscores_rectangle = new Rectangle(1.5f, 7.0f, 20.8f, 25.0f);	
		// Offset from the panel: x = 1.5 + 18.7 = 20.2, y = 7.0 + 23.2 = 30.2. With a width of 3.4
		// it reaches x = 23.6, past the panel's right edge at 22.3.
		highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 23.2f, 3.4f, 3.4f);	
		// The x values are relative (2.5 here, 12.5 for the menu button), but y is a fixed 6.0.
		// Moving highscores_rectangle vertically leaves both buttons where they are.
		highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1.0f, 6.0f, 9.0f, 3.3f);
		highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11.0f, 6.0f, 9.0f, 3.3f);
		
		highscores_gameover_rectangle = new Rectangle(1.5f, 5.0f, 20.8f, 28.5f);	
		// The y offset is taken from highscores_rectangle: 7.0 + 24.89 gives y = 31.89, with x =
		// 20.2.
		highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 24.89f, 3.4f, 3.4f);	
		
		leave_screen_background_rectangle = new Rectangle(1.5f, 15.0f, 20.8f, 12.0f);
		// This works out to x = 1.5 + 18.7 = 20.2 and y = 15.0 + 10.2 = 25.2, near the panel's top
		// at 27.0.
		leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f,
				leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
		// Spans x 5.5 to 18.5 and y 16.0 to 21.5 inside the panel.
		leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4.0f,
				leave_screen_background_rectangle.y + 1.0f, 13.0f, 5.5f);
	}	
	
	/**
	 * Needs camera assigned first. The batch keeps the matrix as it is at this call, so after the
	 * camera changes the projection has to be set again.
	 */
	public void CreateSpriteBatch(){
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
	}
}
