package com.DradeNor;

import android.content.SharedPreferences;
import com.DradeNor.font.NumberClass;
import com.DradeNor.vbos.ClassicTextureDrawingVBO;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class ClassicGameScreen extends InputAdapter implements Screen{
	/**
	 * Status codes must stay distinct, because game_status is compared against them.
	 */
	public final int GAME_RUNNING = 0;
	public final int GAME_PAUSE = 1;
	public final int GAME_SETTING = 2;
	public final int GAME_HIGHSCORES = 3;
	private final int GAME_MENULEAVE = 4;
	public final int GAME_OVER = 5;
	private final int GAME_HELP = 6;
	public static int total_scores;
	/**
	 * -1 matches none of the status codes 0 to 6.
	 */
	private int from_which_screen_to_highscores = -1;
	
	private int game_status;
	private Filter filter;
	
	private long force = 0;
	/**
	 * Starts equal to force, so the first comparison between the two sees no change.
	 */
	private long last_force = force;
    private NumberClass scores_class = null;
	
    private final int DELAY_FRAME_NUMBER = 20;
	/**
	 * Both trigger delays start at DELAY_FRAME_NUMBER (20). Keep them equal to it if the constant
	 * changes.
	 */
	private int delay_left_trigle_frame_number = 20;
	private int delay_right_trigle_frame_number = 20;
	
	private final int LAMP_FLASH_TIMES = 100;
	
	private int right_yellow_lamp_flash_times = 0;
	
	private int bottom_left_first_green_lamp_flash_times = 0;
	private int bottom_left_second_green_lamp_flash_times = 0;
	private int bottom_right_first_green_lamp_flash_times = 0;
	private int bottom_right_second_green_lamp_flash_times = 0;
	
	private int ywllow_lamp_inwall_flash_times = 0;
	private int left_middle_plate_flash_times = 0;
	private int middle_red_lamp_flash_times = 0;
	
	/**
	 * Public and static, so code outside this class can read and change these counters directly.
	 */
	public static int channel_first_lamp_flash_times;
	public static int channel_second_lamp_flash_times;
	public static int channel_third_lamp_flash_times;
	public static int channel_fouth_lamp_flash_times;
	public static int channel_fifth_lamp_flash_times;
	
	private int BALL_NUMBER = 4;
	/**
	 * BALL_NUMBER and ball_number both start at 4 and are separate fields. Changing one does not
	 * change the other.
	 */
	private int ball_number = 4;

	private final float STEP_ANGLE = 1.0f;
	private final int CIRCLE_FLASH_TIMES = 20;
	private float top_200_first_circle_angle = 0.0f;
	private float top_200_second_circle_angle = 0.0f;
	private float top_200_third_circle_angle = 0.0f;
	private float top_200_fouth_circle_angle = 0.0f;
	
	private int top_200_first_circle_flash_times = 0;
	private int top_200_second_circle_flash_times = 0;
	private int top_200_third_circle_flash_times = 0;
	private int top_200_fouth_circle_flash_times = 0;
	
	private float right_circle_angle = 0.0f;
	private int right_circle_flash_times = 0;
	
	private long begintime;
	private long endtime;
	
	public static int fps;
	
	private final long MAX_FORCE = 9000;
	private final int SLEEP_FRAME = 40;
	private int sleep_frame = SLEEP_FRAME;
	
	private Vector3 touch_point = null;
	private boolean is_help_touch_up = true;
	
	private Vector2 current_position = new Vector2(0.0f , 0.0f);
	private Vector2 last_position = new Vector2(0.0f , 0.0f);
	private int same_position_times = 0;
	private final int MAX_SAME_POSITION_TIMES = 120;
	private final float BEGIN_POSITION = -22.5f;
	
	private boolean isPauseRegionTouchDown = false;
	private boolean isPauseRegionTouchUp = false;
	
	private boolean is_used = false;
	
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	private final int FLASH_CHANGE_TIMES = 20;
	private final int FLASH_TIMES = 3;
	
	private boolean last_blue_channel_active = false;
	private boolean last_green_channel_active = false;
	
	CircularQueue circleQueue = new CircularQueue(100);
	
	private World world;
	
	float expectFps = 0;
	private SpriteBatch spriteBatch;
	
	private PauseGameScreen pauseGameScreen;
	public HighScoresGameScreen highscoresGameScreen;
	
	private DradeNor game;
	private OrthographicCamera camera;
	
	private Rectangle pipe_rectangle;
	
	private ClassicTextureDrawingVBO background_drawing_vbo = null;
	
	//取值范围是 -Pi到 Pi
    private final float upAngle = 0.95f;
    private final float lowAngle = 0.0f;
    
    private boolean isLeftFlipperDown = false;
    private boolean isLeftFlipperUp = false;
    private boolean isRightFlipperDown = false;
    private boolean isRightFlipperUp = false;
    
    private final int FLIPPER_STEP_NUMBER = 3;
    private int left_flipper_down_step_remain_number = 0;
	private int right_flipper_down_step_remain_number = 0;
	/**
	 * Up counters start at FLIPPER_STEP_NUMBER and down counters at 0. Keep both initial values in
	 * step with that constant.
	 */
	private int left_flipper_up_step_remain_number = 3;
	private int right_flipper_up_step_remain_number = 3;
	
	private Texture wall_texture = null;
	private TextureRegion wall_textureRegion = null;
	
	private Texture game_help_texture = null;
	private TextureRegion game_help_textureRegion = null;
	
	private Texture classic_background = null;
    private TextureRegion middle_wall_textureRegion = null;
	private TextureRegion dynmic_ball_textureRegion = null;
	private TextureRegion flipper_textureRegion = null;
	private TextureRegion flipper_right_textureRegion = null;
	private TextureRegion classic_light_textureRegion = null;
	private TextureRegion classic_blue_lamp_textureRegion = null;
	private TextureRegion classic_green_lamp_textureRegion = null;
	private TextureRegion classic_red_lamp_textureRegion = null;
	private TextureRegion classic_yellow_lamp_textureRegion = null;
	private TextureRegion classic_blue_light_textureRegion = null;
	private TextureRegion classic_green_light_textureRegion = null;
	private TextureRegion classic_red_light_textureRegion = null;
	private TextureRegion classic_yellow_light_textureRegion = null;
	private TextureRegion classic_left_trigle_effect_textureRegion = null;
	private TextureRegion classic_right_trigle_effect_textureRegion = null;
	private TextureRegion classic_four_circle_textureRegion = null;
	private TextureRegion top_200_circle_textureRegion = null;
	private TextureRegion top_200_circle_effect_textureRegion = null;
	private TextureRegion classic_right_yellow_circle_textureRegion = null;
	private TextureRegion classic_right_yellow_circle_effect_textureRegion = null;
	private TextureRegion middle_green_lamp_textureRegion = null;
	private TextureRegion middle_yellow_lamp_textureRegion = null;
	private TextureRegion classic_yellow_lamp_inwall_textureRegion = null;
	private TextureRegion classic_green_channel_first_textureRegion = null;
	private TextureRegion classic_green_channel_second_textureRegion = null;
	private TextureRegion classic_green_channel_third_textureRegion = null;
	private TextureRegion classic_round_button_textureRegion = null;
	private TextureRegion highscores_font = null;
	private TextureRegion classic_spring_texture = null;
	private TextureRegion channel_lamp_textureRegion = null;
	private TextureRegion left_middle_effect_textureRegion = null;
	
	//获取运行过的次数sharedPreferences
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;

	private Rectangle pause_button_rectangle;

	private TextureRegion pause_button_texture;
	private TextureRegion pause_button_touchdown_effect;
	
	private Rectangle highscores_gameover_rectangle;
	
	private Rectangle highscores_rectangle;
	
	private boolean is_option_select = false;
	private boolean is_highscores_select = false;
	
	private Rectangle highscores_restart_rectangle;
	private Rectangle highscores_menu_rectangle;
	
	private Rectangle highscores_cancel_rectangle;
	
	private Rectangle highscores_gameover_cancel_rectangle;
	
	private MenuLeaveScreen menuLeaveScreen;
	private Rectangle leave_screen_cancel_rectangle;
	private Rectangle leave_screen_confirm_rectangle;
	private Rectangle leave_screen_background_rectangle;
	private boolean is_menuleave_select = false;
	
	private RateScreen rateScreen;
	
	private Box2DDebugRenderer renderer = new Box2DDebugRenderer();
	
	private RevoluteJointDef revoluteJointDef;
	private RevoluteJoint revoluteJoint;
	
	//静态变量（全局）
	public static Vector2 bottom_left_flipper_anchor_pos = new Vector2(6.85f , 3.0f);
	public static Vector2 bottom_right_flipper_anchor_pos = new Vector2(15.7f , 2.85f);
	
	//游戏中的Body
	public static Body wall = null;
	/**
	 * These are static, so they are shared by every ClassicGameScreen and outlive any one
	 * instance. Constructing a new screen does not reset them to null.
	 */
	public static Body dynmic_circle_ball = null;
	
	public static RevoluteJoint bottom_left_flipper_Joint = null;
	public static RevoluteJoint bottom_right_flipper_Joint = null;
	
	public static Body bottom_spring = null;
	public static Body top_spring = null;
	
	private static Body yellow_channel_top_body = null;
	private static Body yellow_channel_left_chain_body = null;
	private static Body yellow_channel_right_chain_body = null;
	
	public static Body blue_channel_top_chain_body = null;
	public static Body blue_channel_bottom_chain_body = null;
	
	public static Body green_channel_left_chain_body = null;
	public static Body green_channel_right_chain_body = null;
	
	private static Body top_middle_first_light_body = null;
	
	private static Body top_middle_second_light_body = null;
	private static Body top_middle_third_light_body = null;
	
	public static Body right_top_wall_body = null;
	private static Body left_top_wall_body = null;
	
	private static Body right_yellow_button = null;
	
	private Body begin_body;
	private Body right_body;
	private Body bottom_left_flipper;
	private Body bottom_right_flipper;
	private Body bottom_left_flipperJoint_anchor;
	private Body bottom_right_flipperJoint_anchor;
	private Body inner_coin_circle_plate_anchor = null;
	private Body outer_coin_cicle_plate = null;
	
	private Polygon blue_channel_Polygon = null;
	
	public ClassicGameScreen(DradeNor game){
		
		this.game = game;
		// A new screen always starts in the help state, not in GAME_RUNNING.
		game_status = GAME_HELP;
        touch_point = new Vector3();
        
        filter = new Filter();
        // Box2D never lets two fixtures that share the same negative group index collide with each
        // other, whatever their category and mask bits. Any fixture given this filter will pass
        // through every other fixture that also uses it.
        filter.groupIndex = -1;
        
        last_blue_channel_active = false;
        last_green_channel_active = false;
	}
	
	public void InitClassicGameScreen(){
		// total_scores is static, so this resets the score for every reference to the class, not
		// just this instance.
		total_scores = 0;
		
		CreatePauseScreen();
		CreateHighScoresScreen();
		CreateMenuLeaveScreen();

		CreateRateScreen();
	}
	
	public void CreatePauseScreen(){
		pauseGameScreen = new PauseGameScreen();
		//pause弹出式对话框矩形
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f, 9.1f, 20.8f, 20.7f));
		
		// Buttons sit 4.3 in from the dialog's left edge, at 1.5 + 4.3 = 5.8. They are stacked
		// every 4.3 units with a height of 3.9, which leaves a 0.4 gap between them: resume at
		// 24.0, restart at 19.7, highscores at 15.4, menu at 11.1.
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 19.7f, 12.7f, 3.9f));
		
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 15.4f, 12.7f, 3.9f));
		
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 24.0f, 12.7f, 3.9f));
		
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 11.1f, 12.7f, 3.9f));
		
		// This square spans x 20.2 to 23.6 and y 28.0 to 31.4, so it reaches past the dialog's
		// right edge (22.3) and top edge (29.8).
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f, 28.0f, 3.4f, 3.4f));
		pauseGameScreen.SetDoneFlag(false);
		
		//海螺型pause对话框初始化位置
		pauseGameScreen.SetBeginPositionX(BEGIN_POSITION);
	}
	
	public void CreateHighScoresScreen(){
		highscoresGameScreen = new HighScoresGameScreen();
        // The dialog gets whatever this field holds at the moment of the call. A rectangle
        // assigned to the field later does not reach it, so assign it before InitClassicGameScreen
        // runs.
        highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
        
        highscoresGameScreen.SetCancelButtonTouchDown(false);
        
        highscoresGameScreen.SetDoneFlag(false);
        highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
        
        highscoresGameScreen.SetBeginPositionX(BEGIN_POSITION);
	}
	
	public void CreateMenuLeaveScreen(){
		menuLeaveScreen = new MenuLeaveScreen();
		
		// As with the highscores dialog, these three rectangles must already be assigned when this
		// runs, or the dialog keeps the old values.
		menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		
		menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		
		menuLeaveScreen.SetCancelButtonTouchDown(false);
        
		menuLeaveScreen.SetDoneFlag(false);
		
		menuLeaveScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	
	public void CreateRateScreen(){
		rateScreen = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		
		//海螺型rate对话框初始化位置
		rateScreen.SetBeginPositionX(BEGIN_POSITION);
	}
	
	public void LoadAllTexture(){
		wall_texture = new Texture(Gdx.files.internal("classic_background.jpg"));
		wall_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		wall_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    wall_textureRegion = new TextureRegion(wall_texture, 0, 0, 480, 800);
		
	    game_help_texture = new Texture(Gdx.files.internal("game_help.png"));
	    game_help_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    game_help_textureRegion = new TextureRegion(game_help_texture, 0, 0, 480, 800);
	    
		classic_background = new Texture(Gdx.files.internal("classic_background.png"));
		classic_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		classic_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    // The 480x800 wall sits at (2,2) in the atlas with a 2 px border. The next regions
	    // therefore start at x = 2 + 480 + 2 = 484 and y = 2 + 800 + 2 = 804.
	    middle_wall_textureRegion = new TextureRegion(classic_background, 2, 2, 480, 800);
		
		dynmic_ball_textureRegion = new TextureRegion(classic_background, 484, 97, 64, 64);
		flipper_textureRegion = new TextureRegion(classic_background, 875, 2, 94, 67);
		flipper_right_textureRegion = new TextureRegion(classic_background, 783, 137, 94, 67);
		classic_light_textureRegion = new TextureRegion(classic_background, 608, 97, 48, 48);
		classic_blue_lamp_textureRegion = new TextureRegion(classic_background, 708,131, 41, 24);
		classic_green_lamp_textureRegion = new TextureRegion(classic_background, 971, 66, 41, 24);
		classic_red_lamp_textureRegion = new TextureRegion(classic_background, 918, 71, 41, 24);
		classic_yellow_lamp_textureRegion = new TextureRegion(classic_background, 875, 71, 41, 24);
		classic_blue_light_textureRegion = new TextureRegion(classic_background, 971, 2, 25, 62);
		classic_green_light_textureRegion = new TextureRegion(classic_background, 447, 891, 25, 62);
		classic_red_light_textureRegion = new TextureRegion(classic_background, 447, 804, 25, 62);
		classic_yellow_light_textureRegion = new TextureRegion(classic_background, 318, 933, 25, 62);
		classic_left_trigle_effect_textureRegion = new TextureRegion(classic_background, 216, 804, 74, 140);
		classic_right_trigle_effect_textureRegion = new TextureRegion(classic_background, 140, 804, 74, 140);
		classic_four_circle_textureRegion = new TextureRegion(classic_background, 360, 804, 85, 85);
		// This uses the same atlas pixels (360, 804, 85x85) as classic_four_circle_textureRegion.
		// Changing one rectangle without the other makes the two drawings differ.
		top_200_circle_textureRegion = new TextureRegion(classic_background, 360, 804, 85, 85);
		top_200_circle_effect_textureRegion = new TextureRegion(classic_background, 360, 891, 85, 85);
		classic_right_yellow_circle_textureRegion = new TextureRegion(classic_background, 216, 946, 64, 64);
		classic_right_yellow_circle_effect_textureRegion = new TextureRegion(classic_background, 140, 946, 64, 64);
		middle_green_lamp_textureRegion = new TextureRegion(classic_background, 360, 978, 40, 40);
		middle_yellow_lamp_textureRegion = new TextureRegion(classic_background, 402, 978, 40, 40);
		classic_yellow_lamp_inwall_textureRegion = new TextureRegion(classic_background, 975, 114, 25, 36);
		classic_green_channel_first_textureRegion = new TextureRegion(classic_background, 712, 2, 161, 86);
		classic_green_channel_second_textureRegion = new TextureRegion(classic_background, 292, 804, 66, 127);
		classic_green_channel_third_textureRegion = new TextureRegion(classic_background, 2, 804, 136, 214);
		classic_round_button_textureRegion = new TextureRegion(classic_background, 550, 97, 56, 56);
		classic_spring_texture = new TextureRegion(classic_background, 292, 933, 24, 81);
		highscores_font = new TextureRegion(classic_background, 493, 175, 122, 22);
		channel_lamp_textureRegion = new TextureRegion(classic_background, 905, 114, 32, 32);
		left_middle_effect_textureRegion = new TextureRegion(classic_background, 491, 210, 29, 49);
		
		CreateIntegerToLetterMap();
	    
		//获取运行次数
		sharedPreferences = DradeNorActivity.current_activity.getSharedPreferences("pinball_game_count", 0);
		editor = sharedPreferences.edit();
		// Only the presence of the key is checked; the stored value is always 1. On the first run
		// the key is absent, so is_help_touch_up stays false and the help image waits for a touch.
		// On every later run the help is treated as already dismissed.
		if(sharedPreferences.contains("help_used_times")){
			is_help_touch_up = true;
			is_used = true;
		}else{
			editor.putInt("help_used_times", 1);
			// commit() writes synchronously, so the key is stored before this method returns and a
			// second launch will see it.
			editor.commit();
			is_used = false;
			is_help_touch_up = false;
		}
	}

}
