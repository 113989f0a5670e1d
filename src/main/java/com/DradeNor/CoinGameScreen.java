package com.DradeNor;

import android.content.Context;
import android.content.SharedPreferences;
import com.DradeNor.ContactListener.CoinBodyContactListener;
import com.DradeNor.font.Letter;
import com.DradeNor.font.NumberClass;
import com.DradeNor.vbos.CoinTextureDrawingVBO;
import com.badlogic.gdx.Gdx;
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
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class CoinGameScreen extends InputAdapter implements Screen {
	
	private DradeNor game;
	
	
	private SpriteBatch spriteBatch;
	
	private World world;
	
	private OrthographicCamera camera;
	
	
	public static Body lucky_stone_wall;
	private final float BEGIN_POSITION = -22.5f;
	private Body bottom_left_flipperJoint_anchor;
	
	private Body bottom_right_flipperJoint_anchor;
	
	private Body bottom_left_flipper;
	private Body bottom_right_flipper;
	
	private Vector2 bottom_left_flipper_anchor_pos = new Vector2(7.4f, 2.3f);
	private Vector2 bottom_right_flipper_anchor_pos = new Vector2(15.45f, 2.45f);
	
	public static int total_scores = 0;
	public static int fps;
	public static boolean isCoinCircleAppear;
	private TextureRegion coin_spring_texture;
	private Body bottom_spring;
    private Body top_spring;
	private TextureRegion lucky_channel_lamp_texture;
	public static Body lucky_channel_bottom_sensor;
	public static Body lucky_channel_top_sensor;
	public static Body lucky_stone_button;
	
	private Body top_left_flipperJoint_anchor;
	private Body top_right_flipperJoint_anchor;
	
	private Vector2 top_left_flipper_anchor_pos = new Vector2(7.7f, 27.7f);
	private Vector2 top_right_flipper_anchor_pos = new Vector2(14.95f, 27.7f);
	
	private Body top_left_flipper;
	private Body top_right_flipper;
	private Body begin_body;	
	
	
	private NumberClass scores_class;
	private NumberClass time_class;
	
	private TextureRegion wall_background_texture;
	private Texture wall_texture = null;
	private Texture coin_game_background;
	private Texture texture  = null;
	private TextureRegion game_help_texture;
	private TextureRegion dynmic_ball_texture;
	public static RevoluteJoint bottom_right_flipper_Joint;
	public static RevoluteJoint bottom_left_flipper_Joint;
	public static RevoluteJoint top_right_flipper_Joint;
	public static RevoluteJoint top_left_flipper_Joint;
	private RevoluteJoint revoluteJoint;
	public static Body dynmic_circle_ball;
	private Body right_body;	
	private Body outer_coin_cicle_plate;
	
	private Body  inner_coin_circle_plate_anchor;
			
	
	private RevoluteJointDef revoluteJointDef;
	
	
	private CoinTextureDrawingVBO background_drawing_vbo = null;
	
	
	
	
	private final float SPEED = 0.5f;
	
	
	/**
	 * Starts at SPEED (0.5).
	 */
	private float speed = SPEED;
	
	
	
	private TextureRegion[] yellow_coins_texture;
	private TextureRegion[] blue_coins_texture;
	private TextureRegion[] red_coins_texture;
	private TextureRegion coin_circle_region_texture;
	private TextureRegion yellow_coin_background_texture;
	private TextureRegion blue_coin_background_texture;
	private TextureRegion red_coin_background_texture;
	private TextureRegion yellow_coin_scores_texture;
	private TextureRegion blue_coin_scores_texture;
	private TextureRegion red_coin_scores_texture;
	private TextureRegion coin_circle_background_region_texture;

	private TextureRegion coin_flipper_region_texture;  

	private TextureRegion coin_blue_lamp_region_texture;  
	private TextureRegion coin_green_lamp_region_texture;  
	private TextureRegion coin_red_lamp_region_texture; 
	
	private TextureRegion coin_trigle_effect_texture;
	private TextureRegion coin_right_trigle_effect_texture;
	
	private int same_position_times = 0;
	
	private final int MAX_SAME_POSITION_TIMES = 120;
	
	private PauseGameScreen pauseGameScreen;
	
	private OptionGameScreen optionGameScreen;
	
	private Rectangle leave_screen_confirm_rectangle;
	private Rectangle leave_screen_cancel_rectangle;
	private Rectangle leave_screen_background_rectangle;
	
	private SharedPreferences sharedPreferences;
	
	private Rectangle highscores_rectangle;
	public HighScoresGameScreen highscoresGameScreen;
	private Rectangle highscores_cancel_rectangle;
	private Rectangle highscores_menu_rectangle;
	private Rectangle highscores_restart_rectangle;
	
	/**
	 * Distinct codes 0..6 for game_status. Only one status is active at a time.
	 */
	public final int GAME_RUNNING = 0;
	public final int GAME_PAUSE = 1;
	public final int GAME_SETTING = 2;
	public final int GAME_HIGHSCORES = 3;
	private final int GAME_MENULEAVE = 4;
	public final int GAME_OVER = 5;
	private final int GAME_HELP = 6;
	
	private int game_status;
	
	/**
	 * -1 lies outside every status code above.
	 */
	private int from_which_screen_to_highscores = -1;
	
	private Rectangle pause_button_rectangle;
	
	private TextureRegion pause_button_texture;
	
	private boolean isPauseRegionTouchDown = false;
	private boolean isPauseRegionTouchUp = false;
	
	
	private MenuLeaveScreen menuLeaveScreen;
	
	private Rectangle highscores_gameover_rectangle;
	private Rectangle highscores_gameover_cancel_rectangle;
	
	private Rectangle time_rectangle;
	private TextureRegion pause_button_touchdown_effect;
	private long endtime;
	private long begintime;
	
	private boolean is_help_touch_up = true;
	private Rectangle option_background_rectangle;
	
	private TextureRegion coin_highscores_font;
	private boolean is_option_select = false;
	private boolean is_highscores_select = false;
	private boolean is_menuleave_select = false;
	
	private Rectangle pipe_rectangle;
	
	private RateScreen rateScreen;
	
	private SharedPreferences.Editor editor;
	
	private boolean is_used = false;
	
	
	
	
	private final float upAngle = 0.95f;
	private final float lowAngle = 0.0f;
	
	private Vector3 touch_point = new Vector3();
	
	private boolean isLeftFlipperDown = false;
	private boolean isLeftFlipperUp = false;
	private boolean isRightFlipperDown = false;
	private boolean isRightFlipperUp = false;
	
	private final int FLIPPER_STEP_NUMBER = 3;
	private int left_flipper_down_step_remain_number = 0;
	private int right_flipper_down_step_remain_number = 0;
	/**
	 * Up counters start full at FLIPPER_STEP_NUMBER (3), while down counters start at 0.
	 */
	private int left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	private int right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	
	private int coin_shape_type = 0;
	private int coin_color_type = 0;
	
	private final int COIN_HEXOGON_NUMBER = 19;
	private final int COIN_SQUARE_NUMBER = 16;
	private final int COIN_TRIGLE_NUMBER = 15;
	
	
	/**
	 * Sized one past the largest shape count (19 hexagon > 16 square > 15 triangle), so 20 slots
	 * hold any shape layout.
	 */
	private Body[] coin_circle_ball = new Body[COIN_HEXOGON_NUMBER + 1];
	
	
	
	private float wall_backgorund_texture_alpha = 1;
	
	
	
	private float backgorund_lamp_texture_alpha = 1;
	
	
	/**
	 * Evaluated left to right in integer math: 100 * 4 = 400, then 400 / 5 = 80 frames.
	 */
	private final int WALL_BACKGROUND_FALSH_TOTAL_TIMES = 100 * 4/5;
	
	private int wall_background_flash_times = 0;
	private int  background_lamp_flash_times = 0;

	
	private float coin_circle_background_texture_alpha = 1;
	
	/**
	 * Same integer arithmetic as the wall flash: 80 frames.
	 */
	private final int COIN_CIRCLE_BACKGROUNUD_FLASH_TIMES = 100 * 4/5;
	private int current_coin_circle_background_flash_times = 0;
	
	
	
	private int BALL_NUMBER = 4;
	/**
	 * Starts equal to BALL_NUMBER, so a fresh game begins with 4 balls.
	 */
	private int ball_number = 4;
	
	
	
	private final int COINS_FLASH_TIMES = 5;
	private int current_coins_flash_times = 0;
	private final int INTERVAL_FLASH_TIMES = 200;
	private int current_interval_flash_times = 0;
	
	private final int COIN_SCORES_FLASH_TIMES = 60;
	
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	private final int FLASH_CHANGE_TIMES = 20;
	private final int FLASH_TIMES = 3;
	
	
	private Vector2 current_position = new Vector2(0,0);
	private Vector2 last_position = new Vector2(0,0);
	
	private float scores_position_x = 0;
	
	private float scores_position_y = 0;
	
	
	
	
	private final int FLIPPER_FLASH_TIMES = 20;
	private int current_bottom_left_flipper_flash_times = 0;
	private int current_bottom_right_flipper_flash_times = 0;
	private float current_bottom_left_flipper_alpha = 0;
	private float current_bottom_right_flipper_alpha = 0;
	
	

	
	
	
	/**
	 * In the same units as time_used and time_left.
	 */
	private final int TOTAL_TIME = 10;
	private long begin_time = 0;
	private int time_used = 0;
	private int time_left = 0;
	private boolean time_over = false;
	
	
	/**
	 * 10 * 5 = 50, tied to the lamp flash count, so changing LAMP_TOTCL_FALSH_TIMES also changes
	 * this.
	 */
	private final int COIN_DISAPPEAR_TOTAL_TIMES = LAMP_TOTCL_FALSH_TIMES * 5;
	
	
	private long force = 0;
	private long last_force = 0;
	
	/**
	 * The same long type as force and last_force, so comparisons stay in integer math.
	 */
	private final long MAX_FORCE = 11000;
	
	
	
	
	   private final int SLEEP_FRAME = 40;
	   
	   private int sleep_frame = SLEEP_FRAME;
	
	
	
	  long start_time ;
	  long s;
	  float expectFps = 0;
	  
	  /**
	   * Holds at most 100 entries.
	   */
	  CircularQueue circleQueue = new CircularQueue( 100 );
	
	
	
	
	
	
	/**
	 * Every new screen starts on the help status. LoadAllTextures then decides whether help has
	 * already been seen.
	 */
	public CoinGameScreen( DradeNor game ) {
		super();
		this.game = game;
		this.game_status = GAME_HELP;
	}
	
	/**
	 * total_scores is static, so this reset affects every reader of it, not just this instance.
	 */
	public void InitCoinGameScreen() {
		total_scores = 0;
		this.CreatePauseScreen();
		this.CreateHighScoresScreen();
		this.CreateMenuLeaveScreen();
		this.CreateRateScreen();
	}
	
	public void CreateWorld() {
		
		// The second argument lets resting bodies sleep. Gravity is in world units per second
		// squared along negative y.
		Vector2 gravity = new Vector2(0,-24f); 
		world = new World(gravity, true);
		// Every contact in this world goes through this one listener.
		world.setContactListener(new CoinBodyContactListener());
	}
	
	public void CreateCamera() {
		
		// 24 x 40 world units with the centre at (12, 20), so the view spans x 0..24 and y 0..40.
		// That 3:5 ratio matches the 480 x 800 help image.
		camera = new OrthographicCamera(24f, 40f);
		camera.position.set(12, 20, 0);
		camera.update();
	}

	/**
	 * Takes the camera, so CreateCamera must run first.
	 */
	public void CreateShader() {
		
		background_drawing_vbo = new CoinTextureDrawingVBO(camera);
	
	}
	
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
	
	public void CreateIntegerToLetterMap() {
		this.scores_class = new NumberClass();
		
		 // digits in atlas order: 1..9, then 0
		 int number[]= new int[10];
		 for(int i = 0; i < number.length; i ++)
			number[i] = i + 1;
		 number[9] = 0;
		 	
		 Letter letter[]= new Letter[10];
		 // Entry k pairs with number[k], so this first glyph is drawn for digit 1 and letter[9] is
		 // drawn for 0. Keep both arrays in the same order.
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
		
		 this.time_class = new NumberClass();
		 
		 letter = new Letter[10];
		 // Same columns and widths as the score digits, one row lower (y 90 instead of 57). Widths
		 // differ per glyph, so each Letter carries its own width.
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
        
		 // Reuses the same number array, so the time glyphs must follow the same 1..9, 0 order as
		 // the score glyphs above.
		 time_class.SetIntegerToLetterMap(number, letter);
	} 
	
	
	/**
	 * Uses the camera's combined matrix as of this call. CreateCamera must have run, and later
	 * camera moves need the matrix set again.
	 */
	public void CreateSpriteBatch() {
		
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
		
	}
	
	
	
	
	public void LoadAllTextures() {
		
		texture = new  Texture(Gdx.files.internal("game_help.png"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// The help image fills a 480 x 800 region from the texture origin.
		game_help_texture = new TextureRegion(texture, 0 , 0, 480, 800);
	    
	    wall_texture = new Texture(Gdx.files.internal("coin_wall_texture.jpg"));
	    wall_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    
	    
	    wall_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    
	    coin_game_background = new Texture(Gdx.files.internal("coin_game_background.png"));
		coin_game_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		coin_game_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    
	    // The ball region is square (102 x 102), so it keeps its shape when drawn at equal width
	    // and height.
	    dynmic_ball_texture = new TextureRegion(coin_game_background, 214 , 750, 102 , 102);
	    
	    
	    wall_background_texture = new TextureRegion(coin_game_background, 2 , 2, 406 , 746);
	    
	    
	    // FLASH_TIMES + 2 = 5 slots, and indices 0..4 are all filled below. Changing FLASH_TIMES
	    // needs matching regions added or removed.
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
		

		// The circle and its background are both 210 x 210, so one can be drawn exactly over the
		// other.
		coin_circle_region_texture = new TextureRegion(coin_game_background, 2, 750 , 210, 210);
		
		coin_circle_background_region_texture = new TextureRegion(coin_game_background, 410, 2, 210 , 210);  
		
	    
		
		yellow_coin_background_texture = new TextureRegion(coin_game_background, 130, 962 , 47, 47);
		
		blue_coin_background_texture = new TextureRegion(coin_game_background, 240, 961 , 47, 47);
		red_coin_background_texture = new TextureRegion(coin_game_background, 240, 912 , 47, 47);
	
		yellow_coin_scores_texture = new TextureRegion(coin_game_background, 289, 959, 80, 36);
		
		
		
		blue_coin_scores_texture = new TextureRegion(coin_game_background, 240, 854, 126, 56);
		red_coin_scores_texture = new TextureRegion(coin_game_background, 2, 962, 126, 56);
		
		
		coin_flipper_region_texture = new TextureRegion(coin_game_background, 850, 2, 84, 25);
		coin_blue_lamp_region_texture = new TextureRegion(coin_game_background, 688, 178, 44, 24);  
		coin_green_lamp_region_texture = new TextureRegion(coin_game_background, 688, 152, 44, 24);  
		coin_red_lamp_region_texture = new TextureRegion(coin_game_background, 289, 997, 44, 24); 
		
		coin_trigle_effect_texture = new TextureRegion(coin_game_background, 318, 750, 78, 93);
		
		coin_right_trigle_effect_texture = new TextureRegion(coin_game_background, 752, 58, 78, 93);
		
		
		this.coin_spring_texture = new TextureRegion(coin_game_background, 214, 854, 24, 81);
		
		this.lucky_channel_lamp_texture = new TextureRegion(coin_game_background, 289, 912, 72, 45);
		this.pause_button_texture = new TextureRegion(coin_game_background, 749 , 2, 99, 30);
		this.pause_button_touchdown_effect = new TextureRegion(coin_game_background, 622, 2, 125, 46);
					
		this.coin_highscores_font = new TextureRegion(coin_game_background, 860, 131, 122, 22);
		
			
		// Must run after coin_game_background is loaded, because every digit region built there is
		// cut from that texture.
		this.CreateIntegerToLetterMap();
		
		// Needs DradeNorActivity.current_activity to be set before textures load. The file is
		// opened in private mode under the name "pinball_game_count".
		this.sharedPreferences = DradeNorActivity.current_activity.getSharedPreferences(
				"pinball_game_count", Context.MODE_PRIVATE);
		this.editor = sharedPreferences.edit();
		// the help screen is shown only the first time the game is started
		if (sharedPreferences.contains("help_used_times")) {
			
			is_help_touch_up = true;
			is_used = true;
		} else {
			editor.putInt("help_used_times", 1);
			// commit() writes synchronously, so the key exists before this method returns. A crash
			// later in the session will not show help again.
			editor.commit();
			is_used = false;
			// False means help is still on screen and waiting for the touch that dismisses it.
			is_help_touch_up = false;
		}
		
	}
	
}
