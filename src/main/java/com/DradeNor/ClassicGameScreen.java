/*
 * Runs the classic pinball table: a Box2D world of walls, sensors, flippers, a plunger spring and
 * a motor-driven rotating plate, plus the sprites, lamps and sliding dialogs drawn over it. Each
 * render call samples the frame rate, then dispatches on game_status to a matching Update…Logic
 * and Draw…Scene pair. Only the running state steps the physics world; the other handled states
 * redraw the still table under an overlay. The contact listener raises static flags on
 * ClassicContactListener, and the draw methods light lamps from them, count frames, add bonus
 * points to the static total_scores and clear the flags again. touchDown, touchUp and keyDown set
 * dialog flags that the Check…Status methods turn into state changes. Setup needs LoadAllRectangle
 * before InitClassicGameScreen, CreateWorld before CreateAllBodies, and CreateCamera before
 * CreateSpriteBatch.
 */
package com.DradeNor;

import android.content.SharedPreferences;
import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.ClassicScreenConfiguration;
import com.DradeNor.ContactListener.ClassicContactListener;
import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Objects.BallElements;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.LineElements;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.DradeNor.font.Letter;
import com.DradeNor.font.NumberClass;
import com.DradeNor.vbos.ClassicTextureDrawingVBO;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

/**
 * Screen for the classic table. It is also its own input processor, so render hands input back to
 * this object every frame.
 *
 * Draws the classic table each frame. Several draw methods read static flags on
 * ClassicContactListener and clear them themselves once their flash count runs out.
 *
 * 	Main Game Scene , run the classic Game State
 *	Such as running status, pause status, over game status.
 * 	Implements Screen
 * 	@see Screen */
public class ClassicGameScreen extends InputAdapter implements Screen{
	/**
	 * Status codes held in game_status. render has no case for GAME_SETTING (2), so a frame in
	 * that state only clears the screen and opens and closes the batch.
	 */
	public final int GAME_RUNNING = 0;
	public final int GAME_PAUSE = 1;
	public final int GAME_SETTING = 2;
	public final int GAME_HIGHSCORES = 3;
	private final int GAME_MENULEAVE = 4;
	public final int GAME_OVER = 5;
	private final int GAME_HELP = 6;
	/**
	 * Static, so the score is shared by every instance and kept until reset elsewhere.
	 *
	 * The score is static, so it is shared by every instance and persists until code elsewhere
	 * resets it.
	 */
	public static int total_scores;
	/**
	 * -1 matches none of the status codes 0 to 6.
	 */
	// 进入高分页的来源，5 表示游戏结束
	private int from_which_screen_to_highscores = -1;
	
	//游戏状态
    /**
     * Circle rotation and circle flash counts advance only while this is 0, so any other value
     * freezes them in place.
     */
	// 游戏状态
	// 0: running
	// 1: pause
	// 2: setting
	// 3: highscores
	// 4: menu leave
	// 6: help
	// 游戏运行状态: 0 准备, 1 暂停, 3 最高分, 4 退出菜单, 5 游戏结束, 6 底部窗口
	private int game_status;
	/**
	 * Shared by the wall, spring box, flipper, anchor and rotating-plate fixtures. The constructor
	 * gives it group index -1, and Box2D never lets two fixtures with the same negative group
	 * collide, so these parts pass through each other while still meeting the ball, which keeps
	 * the default filter.
	 */
	private Filter filter;
	
	//记录力值
	private long force = 0;
	/**
	 * Charge saved when the pause button is released during a press. UpdateSpringPosition adds the
	 * new hold time on top of it, and any other running touch-up sets it back to 0.
	 */
	private long last_force = force;
    /**
     * Digit renderer built by CreateIntegerToLetterMap. DrawScoresChange and DrawHighScores both
     * use it in the same frame, so each sets its scale and clears its digits around its own draw.
     */
    private NumberClass scores_class = null;
	
    private final int DELAY_FRAME_NUMBER = 20;
	/**
	 * Both trigger delays start at DELAY_FRAME_NUMBER (20). Keep them equal to it if the constant
	 * changes.
	 */
	//Trigle frame time is delay
	private int delay_left_trigle_frame_number = 20;
	private int delay_right_trigle_frame_number = 20;
	
	private final int LAMP_FLASH_TIMES = 100;
	
	/**
	 * Running frames the right yellow lamp pair has been lit. DrawRightYellowLamp turns the pair
	 * off when this reaches 100.
	 */
	private int right_yellow_lamp_flash_times = 0;
	
	/**
	 * One counter per bottom green sensor lamp (map keys 206 to 209). Each counts running frames
	 * up to 100 in DrawBottomGreenLamp, then resets with its flag.
	 */
	private int bottom_left_first_green_lamp_flash_times = 0;
	private int bottom_left_second_green_lamp_flash_times = 0;
	private int bottom_right_first_green_lamp_flash_times = 0;
	private int bottom_right_second_green_lamp_flash_times = 0;
	
	/**
	 * Unlike most lamp counters this one grows in every state that draws the table, including
	 * pause and help, because DrawYellowLampInWall does not test game_status.
	 */
	private int ywllow_lamp_inwall_flash_times = 0;
	/**
	 * This lamp goes out at 20 frames, not 100; see DrawLeftMiddlePlateLamp.
	 */
	private int left_middle_plate_flash_times = 0;
	/**
	 * Grows on every draw of the lit red lamp, whatever the state. Its first increment is what
	 * awards the 100 points.
	 */
	private int middle_red_lamp_flash_times = 0;
	
	/**
	 * Public static counters for the five channel lamps. DrawChannelLamps counts each one up to
	 * 100 running frames; InitGameStatus clears the matching flags but leaves these counters as
	 * they are.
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
	//小球数
	private int ball_number = 4;

	private final float STEP_ANGLE = 1.0f;
	private final int CIRCLE_FLASH_TIMES = 20;
	/**
	 * Rotation of each top circle sprite, in degrees. The first and third turn +1 per running
	 * frame and wrap at 360; the second and fourth turn -1 and wrap at -360.
	 */
	private float top_200_first_circle_angle = 0.0f;
	private float top_200_second_circle_angle = 0.0f;
	private float top_200_third_circle_angle = 0.0f;
	private float top_200_fouth_circle_angle = 0.0f;
	
	/**
	 * Frames each top circle has shown its lit sprite. Its flag is cleared when the count reaches
	 * 20.
	 */
	private int top_200_first_circle_flash_times = 0;
	private int top_200_second_circle_flash_times = 0;
	private int top_200_third_circle_flash_times = 0;
	private int top_200_fouth_circle_flash_times = 0;
	
	/**
	 * Turned -1 degree per call by DrawRightCircleEffect, whatever the state; InitGameStatus puts
	 * it back to 0.
	 */
	private float right_circle_angle = 0.0f;
	private int right_circle_flash_times = 0;
	
	// 判断时间
	private long begintime;
	/**
	 * begintime is stamped by every running touch-down. endtime is taken on each frame the screen
	 * is touched with the ball in the pipe, so endtime minus begintime is how long the plunger has
	 * been held.
	 */
	private long endtime;
	
	/**
	 * Static copy of the frame rate Gdx.graphics reported, written at the top of every render.
	 */
	public static int fps;
	
	/**
	 * Upper bound on force. The spring top is pushed with twice the charge, so full charge gives
	 * -18000 along y.
	 */
	private final long MAX_FORCE = 9000;
	/**
	 * Frames to wait after the ball drops below y = -1 before the next ball is served. sleep_frame
	 * counts down from it and is set back to 40 after each serve.
	 */
	private final int SLEEP_FRAME = 40;
	private int sleep_frame = SLEEP_FRAME;
	
	//触摸坐标
	private Vector3 touch_point = null;
	/**
	 * Stays false only on a first run (see LoadAllTexture). The help state then waits until a
	 * touch-up in that state sets it.
	 */
	private boolean is_help_touch_up = true;
	
	private Vector2 current_position = new Vector2(0.0f , 0.0f);
	//同一个地方停留计时
	private Vector2 last_position = new Vector2(0.0f , 0.0f);
	/**
	 * Consecutive running frames the ball has stayed within 0.005 of last_position above y = 20.
	 * The ball is moved when this reaches 120.
	 */
	private int same_position_times = 0;
	private final int MAX_SAME_POSITION_TIMES = 120;
	/**
	 * Starting x of the sliding pause, high-score, leave and rate dialogs. With step 2 the pause
	 * panel reaches its stop at 1.5 after 24 units, which is 12 frames.
	 */
	private final float BEGIN_POSITION = -22.5f;
	
	//定义暂停状态
	//是否有触摸暂停按钮区域被按下
	private boolean isPauseRegionTouchDown = false;
	//是否有触摸暂停按钮区域被松开
	private boolean isPauseRegionTouchUp = false;
	
	/**
	 * True once the help preference exists. The help state then switches straight to running and
	 * the help image is never drawn.
	 */
	private boolean is_used = false;
	
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	private final int FLASH_CHANGE_TIMES = 20;
	private final int FLASH_TIMES = 3;
	
	private boolean last_blue_channel_active = false;
	private boolean last_green_channel_active = false;
	
	/**
	 * Holds the last 100 frame-rate samples, taken only while running. Once full, render uses
	 * their mean as expectFps.
	 */
	CircularQueue circleQueue = new CircularQueue(100);
	
	//经典关卡下的世界
	private World world;
	
	/**
	 * Frame rate the game expects. It is bucketed from the live rate until circleQueue is full,
	 * then taken from the mean of the queued samples, never below 23.
	 */
	//fps
	float expectFps = 0;
	//渲染对象
	//Pinball GDX SpriteBatch and World variables
	private SpriteBatch spriteBatch;
	
	//暂停菜单相关
	// game pause screen
	private PauseGameScreen pauseGameScreen;
	// highscore game screen
	public HighScoresGameScreen highscoresGameScreen;
	
	/**
	 * Game object. It supplies hasRate and storeHasRate, and switches back to the main menu in
	 * ReturnMainMenu.
	 */
	private DradeNor game;
	/**
	 * A 24 by 40 world-unit view centred on (12, 20), so every draw and touch test works in x
	 * 0..24 and y 0..40.
	 */
	private OrthographicCamera camera;
	
	// 这边是开球区域的矩形边界
	private Rectangle pipe_rectangle;
	
	private ClassicTextureDrawingVBO background_drawing_vbo = null;
	
	//取值范围是 -Pi到 Pi
    private final float upAngle = 0.95f;
    /**
     * upAngle and lowAngle hold the same 0.95 and 0 radian limits that CreateBottomFlipper gives
     * the left flipper joint.
     */
    private final float lowAngle = 0.0f;
    
    /**
     * Set by touch-down and touch-up on each half of the screen. A Down flag drives its flipper
     * away from the rest angle 0 toward its 0.95 limit, and an Up flag drives it back;
     * SetFlipperSpeed turns these flags into motor steps.
     */
    private boolean isLeftFlipperDown = false;
    private boolean isLeftFlipperUp = false;
    private boolean isRightFlipperDown = false;
    private boolean isRightFlipperUp = false;
    
    private final int FLIPPER_STEP_NUMBER = 3;
    /**
     * Step counters. For each flipper the down and up counts always add up to 3, because every
     * step in SetFlipperSpeed takes one from one count and adds it to the other. A count of 0
     * makes the flipper snap to that end pose.
     */
    private int left_flipper_down_step_remain_number = 0;
	private int right_flipper_down_step_remain_number = 0;
	private int left_flipper_up_step_remain_number = 3;
	private int right_flipper_up_step_remain_number = 3;
	
	/**
	 * Separate JPEG holding the table background. Most other table sprites are regions of the
	 * classic_background atlas.
	 */
	private Texture wall_texture = null;
	private TextureRegion wall_textureRegion = null;
	
	/**
	 * Full-screen help image, drawn over the table only on a first run.
	 */
	private Texture game_help_texture = null;
	private TextureRegion game_help_textureRegion = null;
	
	private Texture classic_background = null;
    /**
     * Full-table overlay cut from the atlas. It is drawn before or after the ball to decide
     * whether the ball appears above or below the middle wall.
     */
    private TextureRegion middle_wall_textureRegion = null;
	//绘制小球纹理
	private TextureRegion dynmic_ball_textureRegion = null;
	/**
	 * Plain flipper region for the left flipper; the right flipper has its own mirrored region.
	 */
	private TextureRegion flipper_textureRegion = null;
	private TextureRegion flipper_right_textureRegion = null;
	/**
	 * Lit sprite drawn over each of the four top middle sensors and the middle red sensor.
	 */
	private TextureRegion classic_light_textureRegion = null;
	private TextureRegion classic_blue_lamp_textureRegion = null;
	private TextureRegion classic_green_lamp_textureRegion = null;
	private TextureRegion classic_red_lamp_textureRegion = null;
	private TextureRegion classic_yellow_lamp_textureRegion = null;
	private TextureRegion classic_blue_light_textureRegion = null;
	private TextureRegion classic_green_light_textureRegion = null;
	private TextureRegion classic_red_light_textureRegion = null;
	private TextureRegion classic_yellow_light_textureRegion = null;
	/**
	 * Effect sprites shown for 20 running frames after the bottom-left or bottom-right trigle flag
	 * is raised.
	 */
	private TextureRegion classic_left_trigle_effect_textureRegion = null;
	private TextureRegion classic_right_trigle_effect_textureRegion = null;
	private TextureRegion classic_four_circle_textureRegion = null;
	/**
	 * Plain and lit versions of the top circle sprite, 85 by 85 pixels, drawn rotated by each
	 * circle's angle.
	 */
	private TextureRegion top_200_circle_textureRegion = null;
	private TextureRegion top_200_circle_effect_textureRegion = null;
    //===================================================
    //      右侧 200分值圆圈和纹理 静态以及动画光效
    //===================================================

	private TextureRegion classic_right_yellow_circle_textureRegion = null;
	/**
	 * Plain and lit yellow circle regions, used for the fourth top circle and by
	 * DrawRightCircleEffect.
	 */
	private TextureRegion classic_right_yellow_circle_effect_textureRegion = null;
	/**
	 * Green and yellow middle lamps, drawn 2 by 2 world units by DrawMiddleGreenLamps and
	 * DrawMiddleTwoYellowLamp.
	 */
	private TextureRegion middle_green_lamp_textureRegion = null;
	private TextureRegion middle_yellow_lamp_textureRegion = null;
	private TextureRegion classic_yellow_lamp_inwall_textureRegion = null;
	/**
	 * Three overlay pieces of the green channel, drawn in DrawGreenChannel to cover the ball when
	 * it passes under them.
	 */
	private TextureRegion classic_green_channel_first_textureRegion = null;
	private TextureRegion classic_green_channel_second_textureRegion = null;
	private TextureRegion classic_green_channel_third_textureRegion = null;
    //======================================================
    //       圆形按钮灯泡      包含有一个环形灯泡、中心灯泡
    //======================================================
	private TextureRegion classic_round_button_textureRegion = null;
	//绘制高分图片
	private TextureRegion highscores_font = null;
	//弹簧纹理
	private TextureRegion classic_spring_texture = null;
	//通道小灯纹理
	private TextureRegion channel_lamp_textureRegion = null;
	//中间两个灯  图片
	private TextureRegion left_middle_effect_textureRegion = null;
	
	//获取运行过的次数sharedPreferences
	private SharedPreferences sharedPreferences;
	/**
	 * Editor used once, on a first run, to write the help marker key.
	 */
	private SharedPreferences.Editor editor;

	/**
	 * Pause button area, x 18.3 to 24 and y 36 to 40 in world units. Touches here take priority
	 * over the plunger and flippers.
	 */
	private Rectangle pause_button_rectangle;

	/**
	 * Pause button regions; they are not drawn by this class.
	 */
	private TextureRegion pause_button_texture;
	private TextureRegion pause_button_touchdown_effect;
	
	/**
	 * Taller high-score panel, used when the list is shown after a game over.
	 */
	private Rectangle highscores_gameover_rectangle;
	
	/**
	 * High-score panel used when the list is opened from the pause menu; the cancel, restart and
	 * menu areas are placed relative to its x.
	 */
	private Rectangle highscores_rectangle;
	
	/**
	 * Selection flags for the dialog slide. While a high-score or leave selection is set,
	 * DrawPauseTexture slides the pause panel off to the right instead of closing it to the left.
	 */
	private boolean is_option_select = false;
	private boolean is_highscores_select = false;
	
	/**
	 * Restart and menu buttons of the high-score panel. They are hit-tested only after a game
	 * over, and only once the rate prompt has been answered.
	 */
	private Rectangle highscores_restart_rectangle;
	private Rectangle highscores_menu_rectangle;
	
    //界面上的点击区域
	private Rectangle highscores_cancel_rectangle;
	
	/**
	 * Cancel button for the game-over layout, offset 24.89 from the y of highscores_rectangle.
	 */
	private Rectangle highscores_gameover_cancel_rectangle;
	
	//退出游戏界面
	private MenuLeaveScreen menuLeaveScreen;
	/**
	 * Leave-dialog areas. Cancel is tested as a circle and confirm as a rectangle in
	 * UpdateGameMenuLeaveInTouchDown.
	 */
	private Rectangle leave_screen_cancel_rectangle;
	private Rectangle leave_screen_confirm_rectangle;
	private Rectangle leave_screen_background_rectangle;
	private boolean is_menuleave_select = false;
	
	//评论界面
	private RateScreen rateScreen;
	
	private Box2DDebugRenderer renderer = new Box2DDebugRenderer();
	
	/**
	 * Definition and joint of the rotating plate. Both are replaced by ReCreateRoundCircle on
	 * every restart.
	 */
	private RevoluteJointDef revoluteJointDef;
	private RevoluteJoint revoluteJoint;
	
	//静态变量（全局）
	/** 左flipper锚点关节坐标 **/
	public static Vector2 bottom_left_flipper_anchor_pos = new Vector2(6.85f , 3.0f);
	/** 右flipper锚点关节坐标 **/
	public static Vector2 bottom_right_flipper_anchor_pos = new Vector2(15.7f , 2.85f);
	
	//游戏中的Body
    /**
     * These fields are static, so they hold the bodies from the most recently built world and are
     * shared by every instance of this screen.
     */
	//左侧墙刚体
	public static Body wall = null;
	/**
	 * These are static, so they are shared by every ClassicGameScreen and outlive any one
	 * instance. Constructing a new screen does not reset them to null.
	 */
	// 动球的body
	public static Body dynmic_circle_ball = null;
	
	/**
	 * Public static flipper joints, rebuilt by each CreateBottomFlipper. SetFlipperSpeed sets
	 * their motor speeds.
	 */
	public static RevoluteJoint bottom_left_flipper_Joint = null;
	public static RevoluteJoint bottom_right_flipper_Joint = null;
	
	/**
	 * Base of the plunger spring. A distance joint ties it to top_spring, which
	 * UpdateSpringPosition pushes down while the player charges.
	 */
	public static Body bottom_spring = null;
	/*bodyDef类声明*/
	//圆盘 弹簧刚体
	public static Body top_spring = null;
	
	//左侧红蓝通道上下刚体
	private static Body yellow_channel_top_body = null;
	/**
	 * Side chains of the yellow channel. CheckYellowChannel switches them on and off, always
	 * opposite to the top plank.
	 */
	private static Body yellow_channel_left_chain_body = null;
	private static Body yellow_channel_right_chain_body = null;
	
	/**
	 * Blue channel planks. CheckBlueAndGreenChannelActive treats the bottom plank's active state
	 * as the sign that the blue channel is open.
	 */
	public static Body blue_channel_top_chain_body = null;
	public static Body blue_channel_bottom_chain_body = null;
	
	//绿通道
	public static Body green_channel_left_chain_body = null;
	/**
	 * Green channel sides. green_channel_left_chain_body's active state marks the green channel as
	 * open.
	 */
	public static Body green_channel_right_chain_body = null;
	
	/**
	 * Top middle light bodies, kept in static fields although nothing here reads them after
	 * creation.
	 */
	private static Body top_middle_first_light_body = null;
	
	private static Body top_middle_second_light_body = null;
	private static Body top_middle_third_light_body = null;
	
	/**
	 * Right top wall loop. CheckGreenChannel switches it opposite to the green channel sides.
	 */
	public static Body right_top_wall_body = null;
	/**
	 * Left top wall, built with the shared no-collide filter and zero friction.
	 */
	private static Body left_top_wall_body = null;
	
	//右侧绿过度刚体
	private static Body right_yellow_button = null;
	
	/**
	 * Sensor across the mouth of the launch pipe (key 178). The contact listener reacts to it, and
	 * CheckLeavePipe responds.
	 */
	private Body begin_body;
	//蓝黄通道上面圆弧刚体
	private Body right_body;
	/**
	 * Flipper bodies and their pivot anchors. Bodies and anchors share the no-collide filter so
	 * they never push each other.
	 */
	private Body bottom_left_flipper;
	private Body bottom_right_flipper;
	private Body bottom_left_flipperJoint_anchor;
	private Body bottom_right_flipperJoint_anchor;
    //转盘
	// 创建旋转圆盘
	// 圆盘固定轴
	private Body inner_coin_circle_plate_anchor = null;
	// 圆盘转动体
	private Body outer_coin_cicle_plate = null;
	
	private Polygon blue_channel_Polygon = null;
	
	/**
	 * Starts in the help state. touch_point is created once here and reused by every unproject
	 * call, so no vector is allocated per touch.
	 */
	public ClassicGameScreen(DradeNor game){
		
		this.game = game;
		game_status = GAME_HELP;
        touch_point = new Vector3();
        
        filter = new Filter();
        // Any negative group index works, as long as every no-collide fixture gets this same
        // filter object.
        filter.groupIndex = -1;
        
        last_blue_channel_active = false;
        last_green_channel_active = false;
	}
	
	/**
	 * Zeroes the shared score and builds the four dialog objects. The high-score and leave dialogs
	 * copy rectangles filled by LoadAllRectangle, so that must run first or they receive null.
	 */
	public void InitClassicGameScreen(){
		total_scores = 0;
		
		CreatePauseScreen();
		CreateHighScoresScreen();
		CreateMenuLeaveScreen();

		CreateRateScreen();
	}
	
	/**
	 * Button rectangles are placed relative to the panel's x of 1.5, so each button starts at x
	 * 5.8. Resume sits highest at y 24, then restart, high scores and menu, each 4.3 below the one
	 * above.
	 */
	public void CreatePauseScreen(){
		pauseGameScreen = new PauseGameScreen();
		//pause弹出式对话框矩形
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f, 9.1f, 20.8f, 20.7f));
		
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 19.7f, 12.7f, 3.9f));
		
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 15.4f, 12.7f, 3.9f));
		
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 24.0f, 12.7f, 3.9f));
		
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 11.1f, 12.7f, 3.9f));
		
		// Small close button near the panel's top-right corner, at x 20.2 and y 28.
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f, 28.0f, 3.4f, 3.4f));
		// Done flag false keeps every pause button from responding until DrawPauseTexture finishes
		// sliding the panel in.
		pauseGameScreen.SetDoneFlag(false);
		
		//海螺型pause对话框初始化位置
		pauseGameScreen.SetBeginPositionX(BEGIN_POSITION);
	}
	
	/**
	 * The high-score dialog starts off-screen at BEGIN_POSITION with its cancel button released;
	 * its rectangles may be swapped later in DrawHighScoresScene.
	 */
	public void CreateHighScoresScreen(){
		highscoresGameScreen = new HighScoresGameScreen();
        highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
        
        highscoresGameScreen.SetCancelButtonTouchDown(false);
        
        highscoresGameScreen.SetDoneFlag(false);
        highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
        
        highscoresGameScreen.SetBeginPositionX(BEGIN_POSITION);
	}
	
	/**
	 * The leave dialog gets its three rectangles from LoadAllRectangle and starts off-screen, with
	 * no button able to respond yet.
	 */
	public void CreateMenuLeaveScreen(){
		menuLeaveScreen = new MenuLeaveScreen();
		
		menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		
		menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		
		menuLeaveScreen.SetCancelButtonTouchDown(false);
        
		menuLeaveScreen.SetDoneFlag(false);
		
		menuLeaveScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	
	/**
	 * The rate prompt starts off-screen with both buttons released; DrawRate slides it in only
	 * after a game over and while hasRate is false.
	 */
	public void CreateRateScreen(){
		rateScreen = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		
		//海螺型rate对话框初始化位置
		rateScreen.SetBeginPositionX(BEGIN_POSITION);
	}
	
	/**
	 * Region coordinates are pixels in the source images, while the draw calls scale each region
	 * to world units. A 480 by 800 region drawn as 24 by 40 gives 20 pixels per world unit.
	 */
	public void LoadAllTexture(){
		wall_texture = new Texture(Gdx.files.internal("classic_background.jpg"));
		wall_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		wall_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    // Linear filtering on both min and mag smooths the scaling from pixels to the world-unit
	    // view.
	    wall_textureRegion = new TextureRegion(wall_texture, 0, 0, 480, 800);
		
	    game_help_texture = new Texture(Gdx.files.internal("game_help.png"));
	    game_help_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    game_help_textureRegion = new TextureRegion(game_help_texture, 0, 0, 480, 800);
	    
		classic_background = new Texture(Gdx.files.internal("classic_background.png"));
		classic_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		classic_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    middle_wall_textureRegion = new TextureRegion(classic_background, 2, 2, 480, 800);
		
		// Each region below is cut from the atlas by x, y, width and height in pixels. The top
		// circle's plain and effect regions sit one row apart at y 804 and 891.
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
		
		// Must follow the atlas load, because the digit glyphs are cut from classic_background.
		CreateIntegerToLetterMap();
	    
		//获取运行次数
		sharedPreferences = DradeNorActivity.current_activity.getSharedPreferences("pinball_game_count", 0);
		editor = sharedPreferences.edit();
		// The key only records that help has been shown. Its presence sends every later run
		// straight past help; commit writes the key at once on the first run.
		if(sharedPreferences.contains("help_used_times")){
			is_help_touch_up = true;
			is_used = true;
		}else{
			editor.putInt("help_used_times", 1);
			editor.commit();
			is_used = false;
			is_help_touch_up = false;
		}
	}

    //将所有积分对应的文字地区信息存储到指定的类中
    public void CreateIntegerToLetterMap()
    {
        // numbers[i] is paired with letters[i], so digit 1 uses the first glyph at x 708 and 0
        // uses the last at x 846. Each glyph's x is the previous x plus its width, for example 708
        // + 12 = 720.
        scores_class = new NumberClass();

        //关于Letter构造函数的参数
        //x:文字左上角横坐标
        //y:文字左上角纵坐标
        //width:文字宽度
        //height:文字高度
        //texture_region:该文字区域的纹理

        int[] numbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0}; //数字0-9组成的数组

        //数字0-9对应的Letter对象所组成的数组
        Letter[] letters = {
                new Letter(708, 97, 12, 27, new TextureRegion(classic_background, 708, 97, 12, 27)),
                new Letter(720, 97, 15, 27, new TextureRegion(classic_background, 720, 97, 15, 27)),
                new Letter(735, 97, 16, 27, new TextureRegion(classic_background, 735, 97, 16, 27)),
                new Letter(751, 97, 17, 27, new TextureRegion(classic_background, 751, 97, 17, 27)),
                new Letter(768, 97, 16, 27, new TextureRegion(classic_background, 768, 97, 16, 27)),
                new Letter(784, 97, 16, 27, new TextureRegion(classic_background, 784, 97, 16, 27)),
                new Letter(800, 97, 14, 27, new TextureRegion(classic_background, 800, 97, 14, 27)),
                new Letter(814, 97, 16, 27, new TextureRegion(classic_background, 814, 97, 16, 27)),
                new Letter(830, 97, 16, 27, new TextureRegion(classic_background, 830, 97, 16, 27)),
                new Letter(846, 97, 16, 27, new TextureRegion(classic_background, 846, 97, 16, 27)),
                };

        // Both arrays must have the same length and order, or digits map to the wrong glyphs.
        scores_class.SetIntegerToLetterMap(numbers, letters);

    }

   //取gravity加速度为-24
    public void CreateWorld()
    {

        // The second World argument enables sleeping, so bodies at rest stop being simulated until
        // something wakes them.
        Vector2 gravity = new Vector2(0, -24f);
        world = new World(gravity, true);

        // The listener sets the static ClassicContactListener flags that the update and draw
        // methods read and clear.
        world.setContactListener(new ClassicContactListener());
    }

    public void LoadAllRectangle()
    {
        pause_button_rectangle = new Rectangle(18.3f, 36f, 5.7f, 4f);
        // The pipe covers x 22.15 to 23.35 and y 6.4 to 24.68. CheckBallInPipe tests the ball's
        // offset centre against it.
        pipe_rectangle = new Rectangle(22.15f, 6.4f, 1.2f, 18.28f);

        highscores_rectangle = new Rectangle(1.5f, 7f, 20.8f, 25f);
        // With highscores_rectangle at (1.5, 7), the cancel button sits at (20.2, 30.2), and
        // restart and menu sit side by side at y 6.
        highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 23.2f, 3.4f, 3.4f);
        highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1f, 6f, 9f, 3.3f);
        highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11f, 6f, 9f, 3.3f);

        highscores_gameover_rectangle = new Rectangle(1.5f, 5f, 20.8f, 28.5f);
        // Uses highscores_rectangle as its base, giving the game-over cancel button a y of 7 +
        // 24.89 = 31.89.
        highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 24.89f, 3.4f, 3.4f);

        leave_screen_background_rectangle = new Rectangle(1.5f, 15f, 20.8f, 12f);
        // Leave cancel sits at (20.2, 25.2); confirm covers x 5.5 to 18.5 and y 16 to 21.5.
        leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f, leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
        leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4f, leave_screen_background_rectangle.y + 1f, 13f, 5.5f);
    }

    //创建所有刚体
    public void CreateAllBodies()
    {
        // CreateWall runs before CreateDynmicBall because the ball's creation reactivates wall.
        // The ball's channel resets skip channel bodies that are still null at that point; the
        // first running frame's CheckBlueAndGreenChannelActive closes any blue or green body it
        // finds active.
        CreateSpringBottom();
        CreateWall();


        CreateDynmicBall();
        CreateSpring();
        CreateConnectFlipper();
        CreateBottomFlipper();


        CreateBeginSensor();
        CreateBottomTriglePlate();
        CreateRightTopPlate();

        CreateMiddleLight();

        CreateLeftTopWall();
        CreateTopMiddleSensor();
        CreateLeftBlueAndRedButton();
        CreateRightYellowButton();
        CreateRightTopGreenButtion();
        CreateLeftAndRightSensor();

        CreateFourCircle();
        CreateMiddleRedSensor();

        CreateYellowChannelWall();
        CreateYellowChannelWall1();
        CreateYellowChannelTopBody();
        CreateYellowChannelTopSensor();
        CreateYellowChannelBottomSensor();
        CreateYellowChannelLeftChain();
        CreateYellowChannelRightChain();
        CreateYellowLampInWall();

        CreateBlueChannelTopAndBottom();
        CreateBlueChannelEnterSensor();
        CreateBlueChannnelDropSensor();
        CreateBlueChannelExitSensor();

        CreateGreenChannelLeftAndRight();
        CreateGreenChannelEnterSensor();
        CreateGreenChannelDropSensor();
        CreateGreenChannelExitSensor();
        CreateMiddleThreeGreenLamp();
        CreateMiddleTwoYellowLamp();

        // The plate is built here and rebuilt by ReCreateRoundCircle on each restart.
        CreateRorateJoint();

        CreateChannelLamps();
        CreateLeftMiddlePlate();

        CreateAllSensor();
    }

    //通道的灯
    public void CreateChannelLamps()
    {

        /*****************************************通道灯*****************************************/
        Vector2[] vector2s1 = {
                new Vector2(3.85f,35.8f),
                new Vector2(4.8f,34.8f)
        };
        // Each channel lamp is a short two-point chain keyed 242 to 246. The key indexes the
        // LampElements that DrawChannelLamps flashes.
        Body lamp_body1 = Box2DFactory.createChain(world,vector2s1,0,0,0,0,0.1f,true,242);
        ((Fixture)lamp_body1.getFixtureList().get(0)).setSensor(true);
        // Registered under the same key as the body, so DrawLampTexture can find it by that key.
        LampElements lampElements1 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(242,lampElements1);

        Vector2[] vector2s2 = {
                new Vector2(2.15f,34.0f),
                new Vector2(3.2f,33.2f)
        };
        Body lamp_body2 = Box2DFactory.createChain(world,vector2s2,0,0,0,0,0.1f,true,243);
        ((Fixture)lamp_body2.getFixtureList().get(0)).setSensor(true);
        LampElements lampElements2 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(243,lampElements2);

        Vector2[] vector2s3 = {
                new Vector2(1.1f,31.5f),
                new Vector2(2.55f,31.5f)
        };
        Body lamp_body3 = Box2DFactory.createChain(world,vector2s3,0,0,0,0,0.1f,true,244);
        ((Fixture)lamp_body3.getFixtureList().get(0)).setSensor(true);
        LampElements lampElements3 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(244,lampElements3);

        Vector2[] vector2s4 = {
                new Vector2(1.25f,29f),
                new Vector2(2.5f,29f)
        };
        Body lamp_body4 = Box2DFactory.createChain(world,vector2s4,0,0,0,0,0.1f,true,245);
        ((Fixture)lamp_body4.getFixtureList().get(0)).setSensor(true);
        LampElements lampElements4 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(245,lampElements4);

        Vector2[] vector2s5 = {
                new Vector2(1.75f,26.6f),
                new Vector2(2.75f,26.6f)
        };
        Body lamp_body5 = Box2DFactory.createChain(world,vector2s5,0,0,0,0,0.1f,true,246);
        ((Fixture)lamp_body5.getFixtureList().get(0)).setSensor(true);
        LampElements lampElements5 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(246,lampElements5);


    }

    //左侧中部的多边形挡板
    public void CreateLeftMiddlePlate()
    {
        // Four-point plate on the left side, key 247. Its light is drawn by
        // DrawLeftMiddlePlateLamp from a listener flag, not from a map element.
        Vector2[] vector2s = {
                new Vector2(1.15f,16.2f),
                new Vector2(1.5f,16.05f),
                new Vector2(2.2f,17.85f),
                new Vector2(1.95f,18.2f)
        };
        Box2DFactory.createPloygon(world,
                                                              vector2s,
                                                              0, 0, 0,
                                                              0.15f,1f,true,247);
    }

    //创建旋转关节
    public void CreateRorateJoint()
    {
        //内侧转盘,作为锚点,为静止刚体
        inner_coin_circle_plate_anchor = Box2DFactory.createCircleSensor(
                                                             world,
                                                             8.95f, 31.2f,0.3f,
                                                             true, 236);
        ((Fixture)inner_coin_circle_plate_anchor.getFixtureList().get(0)).setFilterData(filter);
        ((Fixture)inner_coin_circle_plate_anchor.getFixtureList().get(0)).setFriction(0f);

        //外侧转盘,为动态刚体
        outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world,
                                                                             8.35f, 30.6f,0.9f,
                                                                             false, 237);
        ((Fixture)outer_coin_cicle_plate.getFixtureList().get(0)).setDensity(2f);
        ((Fixture)outer_coin_cicle_plate.getFixtureList().get(0)).setFilterData(filter);
        ((Fixture)outer_coin_cicle_plate.getFixtureList().get(0)).setFriction(0f);

        // Adds one polygon fixture per entry of outer_classic_position_vector2. Each fixture is
        // tagged with the matching round_button_type value as user data and gets a fresh
        // LampElements under that key; round_button_type must be at least as long as the position
        // array.
        for(int i=0;i<ClassicScreenConfiguration.outer_classic_position_vector2.length;i++)
        {
            FixtureDef fixtureDef = Box2DFactory.createPolygonFixtureDef(ClassicScreenConfiguration.outer_classic_position_vector2[i]);
            Fixture fixture = outer_coin_cicle_plate.createFixture(fixtureDef);
            fixture.setUserData(ClassicScreenConfiguration.round_button_type[i]);
            LampElements lampElements = new LampElements();
            BodyToElementsMap.classic_body_to_elements.put(ClassicScreenConfiguration.round_button_type[i],lampElements);
            fixture.setFilterData(filter);
            fixture.setFriction(0f);
            // setSensor(false) makes these fixtures solid, so the ball bounces off the turning
            // segments.
            fixture.setSensor(false);
        }

        //创建转盘关节
        revoluteJointDef = new RevoluteJointDef();
        // A motor speed of 0.5 rad/s means one turn takes 2π / 0.5 ≈ 12.6 s of simulated time. At
        // expectFps 60 each frame steps 1/62 s, so that is about 780 running frames.
        revoluteJointDef.enableMotor = true;
        revoluteJointDef.maxMotorTorque = 1000000f;
        revoluteJointDef.motorSpeed = 0.5f;
        // Pivot at (9.25, 31.5). DrawRoundButton rotates its sprite about the same point.
        revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(9.25f, 31.5f));
        revoluteJoint = (RevoluteJoint) world.createJoint(revoluteJointDef);
    }

    //中间的三个绿色灯
    public void CreateMiddleThreeGreenLamp()
    {
        //第一个灯
        Box2DFactory.createPloygon(world, ClassicScreenConfiguration.middle_green_lamp_first_position_vector2,
                                                                                0, 0, 0,
                                                                                0, 1,true, 227);
        // Keys 227 to 229 must be registered before DrawMiddleGreenLamps runs, since
        // DrawLampTexture looks them up without a null check.
        LampElements lampElements1 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(227,lampElements1);


        //第二个灯
        Box2DFactory.createPloygon(world, ClassicScreenConfiguration.middle_green_lamp_second_position_vector2,
                                                                                0, 0, 0,
                                                                                0, 1,true, 228);
        LampElements lampElements2 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(228,lampElements2);


        //第三个灯
        Box2DFactory.createPloygon(world, ClassicScreenConfiguration.middle_green_lamp_third_position_vector2,
                                                                                0, 0, 0,
                                                                                0, 1,true, 229);
        LampElements lampElements3 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(229,lampElements3);
    }

    //中间的两个黄色灯
    public void CreateMiddleTwoYellowLamp()
    {
        //第一个灯
        Box2DFactory.createPloygon(world, ClassicScreenConfiguration.middle_yellow_first_lamp_position_vector2,
                0, 0, 0,
                0, 1,true, 230);
        // Keys 230 and 231 feed DrawMiddleTwoYellowLamp.
        LampElements lampElements1 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(230,lampElements1);

        //第二个灯
        Box2DFactory.createPloygon(world, ClassicScreenConfiguration.middle_yellow_second_lamp_position_vector2,
                0, 0, 0,
                0, 1,true, 231);
        LampElements lampElements2 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(231,lampElements2);
    }

    //为蓝色通道设置进入传感器
    public void CreateBlueChannelEnterSensor()
    {
        Vector2[] vector2s = {
                new Vector2(14.95f,18f),
                new Vector2(15.1f,18f)
        };
        // Entry and drop sensors for the blue channel (keys 225 and 248) sit 0.1 apart in y, with
        // the drop line wider.
        Body blue_channel_enter_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,225);
        ((Fixture)blue_channel_enter_body.getFixtureList().get(0)).setSensor(true);
    }

    //为蓝色通道设置掉落传感器
    public void CreateBlueChannnelDropSensor()
    {
        Vector2[] vector2s = {
                new Vector2(14.55f,18.1f),
                new Vector2(15.4f,18.1f)
        };
        Body blue_channel_drop_sensor_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,248);
        ((Fixture)blue_channel_drop_sensor_body.getFixtureList().get(0)).setSensor(true);
    }

    //为绿色通道设置进入传感器
    public void CreateGreenChannelEnterSensor()
    {
        Vector2[] vector2s = {
                new Vector2(16.35f,17.6f),
                new Vector2(16.55f,17.6f)
        };
         // Green channel entry (234) and drop (249) sensors, mirroring the blue pair.
         Body green_channel_enter_sensor = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,234);
        ((Fixture)green_channel_enter_sensor.getFixtureList().get(0)).setSensor(true);
    }

    //为绿色通道设置掉落传感器
    public void CreateGreenChannelDropSensor()
    {
        Vector2[] vector2s = {
                new Vector2(16.1f,17.7f),
                new Vector2(16.8f,17.7f)
        };
        Body green_channel_drop_sensor_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,249);
        ((Fixture)green_channel_drop_sensor_body.getFixtureList().get(0)).setSensor(true);
    }

    //为蓝色通道设置退出传感器
    public void CreateBlueChannelExitSensor()
    {
        Vector2[] vector2s = {
                new Vector2(18.3f,11.8f),
                new Vector2(19.7f,11.6f)
        };
        // Exit sensors: blue at the lower right (226), green near the top (235).
        Body blue_channel_exit_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,226);
        ((Fixture)blue_channel_exit_body.getFixtureList().get(0)).setSensor(true);
    }

    //为绿色通道创建退出传感器
    public void CreateGreenChannelExitSensor()
    {
        Vector2[] vector2s = {
                new Vector2(16.0f,38.2f),
                new Vector2(16.1f,37f)
        };
        Body green_channel_exit_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,235);
        ((Fixture)green_channel_exit_body.getFixtureList().get(0)).setSensor(true);
    }

    //游戏中其余的Sensor
    public void CreateAllSensor()
    {

        //中间的竖线
        Vector2[] vector2s1 = {
                new Vector2(13.5f,  0.2f),
                new Vector2(13.5f, 40f)

        };
        // A vertical sensor line at x 13.5 spanning the full table height, key 250.
        Body body1 = Box2DFactory.createChain(world,vector2s1,0,0,0,0,0.1f,true,250);
        ((Fixture)body1.getFixtureList().get(0)).setSensor(true);

        //后面斜线
        Vector2[] vector2s2 = {
                new Vector2(23.0f,29.5f),
                new Vector2(22.0f,26.0f)
        };
        Body body2 = Box2DFactory.createChain(world,vector2s2,0,0,0,0,0.1f,true,251);
        ((Fixture)body2.getFixtureList().get(0)).setSensor(true);

        //中间斜线
        Vector2[] vector2s3 = {
                new Vector2(20.8f,24.85f),
                new Vector2(16.0f,12.0f)
        };
        Body body3 = Box2DFactory.createChain(world,vector2s3,0,0,0,0,0.1f,true,252);
        ((Fixture)body3.getFixtureList().get(0)).setSensor(true);

        //靠近黄色通道区域斜线
        Vector2[] vector2s4 = {
                new Vector2(15.5f,  25f),
                new Vector2( 13.5f, 17f)
        };
        Body body4 = Box2DFactory.createChain(world,vector2s4,0,0,0,0,0.1f,true,253);
        ((Fixture)body4.getFixtureList().get(0)).setSensor(true);

        //靠近顶部区域的折线
        Vector2[] vector2s5 = {
                new Vector2(13.5f,  34f),
                new Vector2(15.5f , 34f),
                new Vector2(20.8f,30f),
                new Vector2(19.6f, 28f),
                new Vector2(17.5f , 28f)

        };
        // Five-point sensor chain, key 254, running from the top middle across to the right and
        // back in.
        Body body5 = Box2DFactory.createChain(world,vector2s5,0,0,0,0,0.1f,true,254);
        ((Fixture)body5.getFixtureList().get(0)).setSensor(true);
    }

    //蓝色通道的顶部与底部木板
    public void CreateBlueChannelTopAndBottom()
    {

        //属于一个刚体的蓝色通道木块
        blue_channel_top_chain_body = Box2DFactory.createChain(world,
                                                           ClassicScreenConfiguration.blue_channel_top_position_vector2,
                                                           0, 0, 0,
                                                           0, 1, true, 223);

        // Both planks belong to CheckBlueChannel, which turns them on together when the blue
        // channel opens.
        blue_channel_bottom_chain_body = Box2DFactory.createChain(world,
                                                              ClassicScreenConfiguration.blue_channel_bottom_position_vector2,
                                                              0, 0, 0,
                                                              0, 1, true, 224);
    }

    //绿色通道的左侧与右侧
    public void CreateGreenChannelLeftAndRight()
    {
        // Both sides are switched together by CheckGreenChannel.
        green_channel_left_chain_body = Box2DFactory.createChain(world,
                                                             ClassicScreenConfiguration.green_channel_left_position_vector2,
                                                             0, 0, 4,
                                                             0, 1, true, 232);

        green_channel_right_chain_body = Box2DFactory.createChain(world,
                                                              ClassicScreenConfiguration.green_channel_right_position_vector2,
                                                              0, 0, 4,
                                                              0, 1, true, 233);

    }

    //墙中的灯
    public void CreateYellowLampInWall()
    {
        // Key 222 links this body to the lamp drawn by DrawYellowLampInWall.
        Box2DFactory.createPloygon(world,ClassicScreenConfiguration.yellow_lamp_in_wall_position_vector2,
                0, 0, 0,
                0.7f, 1,true, 222);
        LampElements lampElements1 = new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(222,lampElements1);
    }

    //黄色通道的左边挡板
    public void CreateYellowChannelLeftChain()
    {
        //属于一个刚体的左侧链
        yellow_channel_left_chain_body = Box2DFactory.createChain(world,
                                                              ClassicScreenConfiguration.yellow_channel_left_chain_position_vector2,
                                                              0, 0, 0,
                                                              0, 0.1f, true, 220);
    }

    //黄色通道的右侧挡板
    public void CreateYellowChannelRightChain()
    {
        //属于一个刚体的右侧链
        yellow_channel_right_chain_body = Box2DFactory.createChain(world,
                                                               ClassicScreenConfiguration.yellow_channel_right_chain_position_vector2,
                                                               0, 0, 0,
                                                               0, 0.1f, true, 221);
    }


    //创建弹簧底部矩形框
    public void CreateSpringBottom()
    {
        // A U-shaped chain, open at the top, around x 22.16 to 23.34 and y 6.5 to 13.4, that holds
        // the spring parts.
        Vector2[] vector2s = {
                new Vector2(22.16f,13.4f),
                new Vector2(22.16f,6.5f),
                new Vector2(23.34f,6.5f),
                new Vector2(23.34f,13.4f)
        };
        // Shares the no-collide filter, so the spring bodies sliding inside do not catch on it.
        Body body = Box2DFactory.createChain(world,vector2s,0,0,0,0,1,true,9995);
        ((Fixture)body.getFixtureList().get(0)).setFilterData(filter);
        ((Fixture)body.getFixtureList().get(0)).setFriction(0f);
    }

    //创建墙壁
    public void CreateWall()
    {
        // The outer wall loop, key 171. CheckBlueAndGreenChannelActive turns it off while a blue
        // or green channel is open.
        wall = Box2DFactory.createLoop(world,ClassicScreenConfiguration.wall_position_vector2,0,0,0,0,1,true,171);
        ((Fixture)wall.getFixtureList().get(0)).setFilterData(filter);
        ((Fixture)wall.getFixtureList().get(0)).setFriction(0f);
    }

    //黄色通道顶部的木板
    public void CreateYellowChannelTopBody()
    {
        //属于同一个刚体的链状物
        Vector2[] vector2s = {
                new Vector2(8.0f,21.8f),
                new Vector2(11.0f,21.8f)
        };
        // Active while the yellow channel is closed; CheckYellowChannel(true) turns it on.
        yellow_channel_top_body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,217);
    }

    //黄色通道的上面木板处传感器
    public void CreateYellowChannelTopSensor()
    {
        Vector2[] vector2s = {
                new Vector2(8.8f,22.8f),
                new Vector2(10.8f,22.8f)
        };
        // Sensor 1 unit above the plank, key 218.
        Body body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,218);
        ((Fixture)body.getFixtureList().get(0)).setSensor(true);
    }

    //黄色通道底部传感器
    public void CreateYellowChannelBottomSensor()
    {
        Vector2[] vector2s = {
                new Vector2(3.0f,11.2f),
                new Vector2(4.6f,11.2f)
        };
        // Sensor near the lower left, key 219.
        Body body = Box2DFactory.createChain(world,vector2s,0,0,0,0,0.1f,true,219);
        ((Fixture)body.getFixtureList().get(0)).setSensor(true);
    }

    //黄色通道内壁木板
    public void CreateYellowChannelWall()
    {
        // Both inner wall loops use key 216.
        Box2DFactory.createLoop(world,ClassicScreenConfiguration.yellow_channel_wall_position_vector2,0,0,0,0,1,true,216);
    }

    //黄色通道内壁木板
    public void CreateYellowChannelWall1()
    {
        Box2DFactory.createLoop(world,ClassicScreenConfiguration.yellow_channel_wall_position1_vector2,0,0,0,0,1,true,216);
    }

    //创建四个圆
    public void CreateFourCircle()
    {
        // Four static circles keyed 210 to 213.
        Box2DFactory.createCircle(world, 11.9f, 30f, 1.8f, 0, 0.6f, 1f, true,210);
        Box2DFactory.createCircle(world, 16.7f, 28.5f, 1.2f, 0, 1.4f, 1f, true,211);
        Box2DFactory.createCircle(world, 13.9f, 25.5f, 1.4f, 0, 1f, 1f, true,212);
        Box2DFactory.createCircle(world, 7.4f, 24.6f, 1.4f, 0, 1f, 1f, true,213);
    }


	/**
	 * Builds the pipe-mouth sensor and a solid line just below it that starts inactive.
	 */
	public   void CreateBeginSensor(){
	
		Vector2[] begin_position = new Vector2[2];
		begin_position[0] = new Vector2(22.1f, 24.7f);
		begin_position[1] = new Vector2(23.35f, 26.9f);
		begin_body =  Box2DFactory.createChain(world, begin_position,
				0, 0, 0, 0, 0.1f, true, 178);	
		Fixture begin_fixture = begin_body.getFixtureList().get(0);
		// Only signals the listener as the ball crosses the pipe mouth.
		begin_fixture.setSensor(true);


		begin_position = new Vector2[2];
		begin_position[0] = new Vector2(22.1f,24.6f);
		begin_position[1] = new Vector2(23.35f,26.8f);	
		right_body =  Box2DFactory.createChain(world, begin_position,
				0, 0, 0, 0, 0.1f, true, 179);
		// Starts off. CheckLeavePipe turns it on after the ball leaves, and UpdateSpringPosition
		// turns it off again whenever the ball is back in the pipe.
		right_body.setActive(false);
		LineElements coin_elements =  new LineElements(0, 195);
		BodyToElementsMap.coin_body_to_elements.put(127,coin_elements );
	}


	/**
	 * Builds the two bottom plates (180, 181) and the two side lines (182, 183); only the lines
	 * get LineElements entries.
	 */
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

	
	/**
	 * Loop of the right top plate, kept in right_top_wall_body so CheckGreenChannel can switch it.
	 */
	public    void CreateRightTopPlate(){
		Vector2[] screen_loop_position;
		
		screen_loop_position = ClassicScreenConfiguration.right_top_plate_position_vector2;
		right_top_wall_body = Box2DFactory.createLoop(world, screen_loop_position, 
				0f, 0, 0, 0, 1.0f, true, 171);
	}

	
	/**
	 * The first light is a polygon; the second and third are loops.
	 */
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
		// Friction 0 and the shared filter let the flipper-side parts move past this wall.
		Fixture left_top_fixture = left_top_wall_body.getFixtureList().get(0);
		left_top_fixture.setFilterData(filter);
		left_top_fixture.setFriction(0.0f);
	}

	
	/**
	 * Four sensor lines keyed 184 to 187. DrawTopMiddleLamps looks up the same keys to draw and
	 * count each lamp.
	 */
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
	 * The red (188) and blue (189) buttons are bodies; their lamp and light states are kept under
	 * keys 193 to 196, which DrawLeftRedAndBlueLamp uses.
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

	
	/**
	 * Button body 192 is switched by CheckBlueChannel; keys 190 and 191 hold the lamp states that
	 * DrawRightYellowLamp uses.
	 */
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

	
	/**
	 * Three green buttons (197 to 199), each with two lamp entries (200 to 205) that
	 * DrawRightTopGreenLamp uses in pairs.
	 */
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
	 * Four short bottom sensor lines keyed 206 to 209, two on each side, with lamp entries for
	 * DrawBottomGreenLamp.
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

	
	/**
	 * Sensor key 215; DrawMiddleRedLamp draws its lamp and awards 100 points when it lights.
	 */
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
	 * Places a fresh ball in the launch pipe and puts the channels back to their default state.
	 */
	public   void CreateDynmicBall(){
		// Drops the previous ball's element so the new BallElements becomes the only entry under
		// key 0.
		if(BodyToElementsMap.classic_body_to_elements.containsKey(0)){
			BallElements ball_elements = (BallElements) BodyToElementsMap.classic_body_to_elements.get(0);
			BodyToElementsMap.classic_body_to_elements.remove(0);
		}
		// (22.2, 20.4) lies inside the pipe: CheckBallInPipe tests (22.5, 20.7), which is within x
		// 22.15 to 23.35 and y 6.4 to 24.68.
		dynmic_circle_ball = Box2DFactory.createCircle(world,22.2f, 20.4f,  0.50f, 0f, 0,0.350f, false, 0);
		// Bullet mode turns on Box2D's continuous collision for a fast dynamic body, so the ball
		// does not tunnel through the thin flippers and chains.
		dynmic_circle_ball.setBullet(true);
		dynmic_circle_ball.setLinearVelocity(0, 0);
		BallElements ball_elements_1 = new BallElements(0.5f);
		BodyToElementsMap.classic_body_to_elements.put(0, ball_elements_1);

		// The yellow plank is active, the blue and green channels closed and the outer wall
		// active, matching the reset in CheckBodyActive.
		CheckYellowChannel(true);
		CheckBlueChannel(false);
		CheckGreenChannel(false);
		if(ClassicGameScreen.wall != null){

			ClassicGameScreen.wall.setActive(true);
		}
	}

	
	/**
	 * Builds the plunger from two polygons joined by a spring-like distance joint.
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
		// At 20 Hz with damping 0.5 the joint springs back quickly once the downward force drops
		// to 0 on touch-up, which launches the ball.
		spring_joint.frequencyHz = 20.0f;
		spring_joint.dampingRatio = 0.5f;
		spring_joint.initialize(bottom_spring, top_spring, bottom_spring.getWorldCenter(),
				top_spring.getWorldCenter());
		DistanceJoint my_spring_joint =  (DistanceJoint) world.createJoint(spring_joint);

		// UpdateSpringPosition later resizes this element's height from top_spring's y, so the
		// drawn spring follows the body.
		SpringElements spring_elements = new SpringElements(22.2f, 6.8f, 1.3f, 4.0f);
		BodyToElementsMap.classic_body_to_elements.put(172, spring_elements);
	}

	
	/**
	 * Links between the flippers and the walls, keys 174 and 175, filtered so the flippers pass
	 * through them.
	 */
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
	 * Each flipper turns on a revolute joint about a small static circle.
	 */
	public   void CreateBottomFlipper(){
	
	           
		// The anchor circle is centred 0.3 left and below the pivot; for the left flipper that is
		// (6.55, 2.7).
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
		// Bullet mode keeps the fast-turning flipper from passing through the ball in one step.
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



		// The left flipper turns between 0 and 0.95 rad (about 54.4°); the right one is limited to
		// -0.95 to 0.
		RevoluteJointDef left_bottom_flipper_joint = new RevoluteJointDef();
		left_bottom_flipper_joint.enableLimit = true;
		left_bottom_flipper_joint.enableMotor = true;
		left_bottom_flipper_joint.upperAngle      =   0.95f;                  
		left_bottom_flipper_joint.lowerAngle      =   0.0f;
		// A torque cap of 1,000,000 lets the motor hold its speed even with the ball on the
		// flipper.
		left_bottom_flipper_joint.maxMotorTorque  =   1000 * 1000.0f;
		left_bottom_flipper_joint.initialize(bottom_left_flipperJoint_anchor, bottom_left_flipper, 
				new Vector2(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y));
		bottom_left_flipper_Joint =   (RevoluteJoint)world.createJoint(left_bottom_flipper_joint);


		RevoluteJointDef right_bottom_flipper_joint = new RevoluteJointDef();
		right_bottom_flipper_joint.enableLimit = true;
		right_bottom_flipper_joint.enableMotor = true;

		right_bottom_flipper_joint.upperAngle      =   0f;                  
		// The range is mirrored, so the right flipper rises with negative speeds.
		right_bottom_flipper_joint.lowerAngle      =   -0.95f;
		right_bottom_flipper_joint.maxMotorTorque  =   1000 * 1000.0f;
		right_bottom_flipper_joint.initialize(bottom_right_flipperJoint_anchor, bottom_right_flipper, 
				new Vector2(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y));
		bottom_right_flipper_Joint =   (RevoluteJoint)world.createJoint(right_bottom_flipper_joint);

	}

	
	/**
	 * Maps the 24 by 40 world onto the screen; every draw size in this class is in these units.
	 */
	public     void CreateCamera(){
		camera = new OrthographicCamera(24, 40f);
		camera.position.set(12F,20,0);
		camera.update();                        
	}

	
	public     void CreateSpriteBatch(){
		spriteBatch = new SpriteBatch();
		// The projection is copied once; the camera never moves afterwards, so it stays valid.
		spriteBatch.setProjectionMatrix(camera.combined);

	}

	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0 ,0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.input.setInputProcessor(this);	
		// Routes the BACK key to keyDown instead of letting the activity close.
		Gdx.input.setCatchBackKey(true);
		
		//获取实时的FPS
		int cur_fps = Gdx.graphics.getFramesPerSecond();
		fps = cur_fps;
		// only sample the frame rate while the game is running
		if(game_status == GAME_RUNNING ){
			circleQueue.PushData(cur_fps);
		}
		// Until 100 running frames have been sampled, the live rate is rounded up into a bucket of
		// 23, 30, 40, 50 or 60. For example, 35 fps gives 40 and 75 fps gives 60.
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
			// Afterwards the mean of the last 100 samples is used as it is, with 23 as the floor,
			// so a mean of 20 becomes 23. This value sets the physics step and the flipper motor
			// speeds.
			expectFps = circleQueue.GetMean();
			if(expectFps <= 23){
				expectFps = 23;
			}
		}
		// One batch wraps every state's drawing, including the pause shade and the dialogs.
		spriteBatch.begin();
		
		// 0 running, 1 pause, 3 high scores, 4 menu leave, 5 game over, 6 help
		switch (game_status) {
		case GAME_RUNNING:
			UpdateGameRunningLogic(delta);
			DrawGameRunningScene();			
			break;
		case GAME_PAUSE:
			UpdateGamePauseLogic();
			DrawGamePauseScene();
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
		case GAME_HELP:
			UpdateGameHelpLogic();
			DrawGameHelpScene();
			break;	
		case GAME_OVER:
			UpdateGameOverLogic();
			DrawGameOverScene();
			break;
		}
		spriteBatch.end();

	}
	
	
	/**
	 * Only state changes here; the table is neither stepped nor animated.
	 */
	public void UpdateGameMenuLeaveLogic(){
		CheckGameStatus();
	}
	
	public void DrawGameMenuLeaveScene(){
		DrawGamePauseScene();
		// UpdateGameMenuLeaveLogic may already have switched back to pause this frame, and then
		// the dialog is skipped.
		if(game_status == GAME_MENULEAVE){
			DrawMenuLeaveScene();
		}
	}
	
	//游戏退出场景
	public void DrawMenuLeaveScene() {
		// The position is clamped to [-24, 0] before drawing and advanced after. With step 2 from
		// -22.5 it is drawn at -22.5, -20.5, …, -0.5; then 1.5 is clamped to 0 and the done flag
		// lets the buttons respond.
		if (menuLeaveScreen.GetBeginPositionX() >= 0) {
			menuLeaveScreen.SetBeginPositionX(0);
			menuLeaveScreen.SetDoneFlag(true);			
		}
		// With step -2 it stops at -24 with done false, which CheckGameMenuLeaveStatus waits for.
		if ((menuLeaveScreen.GetBeginPositionX() <= -24.0f)) {
			menuLeaveScreen.SetBeginPositionX(-24.0f);
			menuLeaveScreen.SetDoneFlag(false);
		}
		menuLeaveScreen.Show(spriteBatch);

		menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() +
				menuLeaveScreen.GetStepX());
	}	
	
	public void UpdateGameHighScoresLogic(){
		CheckGameStatus();
	}
	
	public void DrawGameHighScoresScene(){
		DrawGamePauseScene();
		// Skipped when CheckGameStatus has just left the high-score state this frame.
		if(game_status == GAME_HIGHSCORES){
			DrawHighScoresScene();
		}
	}
	
	public void DrawHighScoresScene()
	{
		if(highscoresGameScreen.GetBeginPositionX() >= 0.0f)
		{
			highscoresGameScreen.SetBeginPositionX(0.0f);
			highscoresGameScreen.SetDoneFlag(true);
		}

		if(highscoresGameScreen.GetBeginPositionX() <= -24.0f)
		{
			highscoresGameScreen.SetBeginPositionX(-24.0f);
			highscoresGameScreen.SetDoneFlag(false);
		}
		// After a game over the taller panel and its own cancel button are used; from the pause
		// menu the shorter pair is restored each frame.
		if(from_which_screen_to_highscores == 5)
		{
			highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		}else
		{
			highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);

		}
		
		
		highscoresGameScreen.Show(spriteBatch,3);
		highscoresGameScreen.ShowRestartAndMenu(spriteBatch);

		// Advanced after drawing; the next frame's clamps pull it back to 0 or -24.
		highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX()+highscoresGameScreen.GetStepX());
	}
	//显示评分屏幕
	public void DrawRate()
	{
		// Once the player has answered the prompt it is never drawn again.
		if(game.hasRate)return;
		if(rateScreen.GetBeginPositionX() >= 0.0f)
		{
			rateScreen.SetBeginPositionX(0.0f);
			rateScreen.SetDoneFlag(true);
		}

		if(rateScreen.GetBeginPositionX() <= -24.0f)
		{
			rateScreen.SetBeginPositionX(-24.0f);
			rateScreen.SetDoneFlag(false);
		}
		rateScreen.Show(spriteBatch);
		rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX()+rateScreen.GetStepX());
	}

	/*****************************************************
	Function: 更新经典游戏运行逻辑
	 */
	public void UpdateGameRunningLogic(float delta)
	{
		// The step length follows the expected rate plus 2: at expectFps 60 each frame advances
		// 1/62 s, and at the floor of 23 it advances 1/25 s. The step comes first, so motor speeds
		// set by SetFlipperSpeed below act in the next frame's step.
		world.step(1/(expectFps + 2), 20, 130);
		// May change game_status, but the rest of this update still runs for this frame.
		CheckGameStatus();
		UpdateSpringPosition();
		SetDynmicBallPosition();
		SetFlipperSpeed(delta);
		CheckLeavePipe();
		CheckBallSamePositionTimes();
		CheckBodyActive();
		CheckBlueAndGreenChannelActive();
	}
	/***********************************
		Function: 检测蓝绿通道刚体状态
	 */
	public void CheckBlueAndGreenChannelActive()
	{
		// A raised blue or green flag opens that channel once; the isActive tests stop it from
		// being reopened on every frame while the flag stays up.
		if(ClassicContactListener.blue_channel_flag || ClassicContactListener.green_channel_flag)
		{
			if(ClassicContactListener.blue_channel_flag
					&& !blue_channel_bottom_chain_body.isActive())
			{
				CheckBlueChannel(true);
				CheckGreenChannel(false);
				if(wall!=null) wall.setActive(false);
			}
			// The blue test runs first, so when both flags are up the green block runs last in
			// that frame.
			if(ClassicContactListener.green_channel_flag
					&& !green_channel_left_chain_body.isActive())
			{
				CheckBlueChannel(false);
				CheckGreenChannel(true);
				if(wall!=null) wall.setActive(false);
			}
		}else
		{
			// With no channel flag up, any channel still open is closed and the outer wall
			// restored.
			if(blue_channel_bottom_chain_body.isActive()
					||green_channel_left_chain_body.isActive())
			{
				CheckBlueChannel(false);
				CheckGreenChannel(false);
				if(wall!=null) wall.setActive(true);
			}
		}
	}
	/******************************
		Function: 检测刚体是否活跃,是否恢复中央区域
	 */
	
	public  void CheckBodyActive()
	{
		// Ends a channel trip when the ball is back in open play.
		float x = dynmic_circle_ball.getPosition().x;
		float y = dynmic_circle_ball.getPosition().y;
		/**
		 * 首先判断在那个区域, 0 ~ 15.4  ;23.5 ~ 40 ;0~10.5;
		 */
		if((x>= 0.0f && x< 15.4f && y<= 40f && y>= 23.5f)
				|| (y<= 10.5f && y>=0.0f)
		)
		{
			if(ClassicContactListener.yellow_channel_top_body_flag 
					||ClassicContactListener.blue_channel_flag 
					||ClassicContactListener.green_channel_flag
				)
			{
				
				CheckYellowChannel(true);
				CheckBlueChannel(false);
				CheckGreenChannel(false);
				if(wall!=null) wall.setActive(true);
				// Clearing the three flags makes the 1000-point bonus come once per channel trip.
				ClassicContactListener.yellow_channel_top_body_flag = false;				
				ClassicContactListener.blue_channel_flag = false;
				ClassicContactListener.green_channel_flag = false;
				
				total_scores+=1000;
			}
		}
	}
	/***********************************
		Function: 判断小球在关卡中停留过久，重新生成
	 */
	public void CheckBallSamePositionTimes()
	{
		// Counts frames on which the ball sits above y = 20 and moves no more than 0.005 in each
		// axis since the last frame.
		if(dynmic_circle_ball.getPosition().y>= 20.0f
				&& Math.abs(dynmic_circle_ball.getPosition().x - last_position.x) <= 0.005f 
				&& Math.abs(dynmic_circle_ball.getPosition().y - last_position.y) <= 0.005f)
		{
			same_position_times++;
			if(same_position_times ==120)
			{
				// After 120 such frames, 2 s at 60 fps, the ball is moved to (3.4, 8.3). That is
				// below y = 20, so the next frame resets the counter.
				dynmic_circle_ball.setTransform(3.4f, 8.3f, 0f);
				CheckYellowChannel(true);
				CheckBlueChannel(false);
				CheckGreenChannel(false);
				if(wall!=null) wall.setActive(true);
			}
		}else
		{
			same_position_times = 0;
		}
		// Stored every frame, so the comparison is always with the previous frame.
		last_position.x = dynmic_circle_ball.getPosition().x;
		last_position.y = dynmic_circle_ball.getPosition().y;
		
	}
	public void UpdateGamePauseLogic()
	{
		CheckGameStatus();
	}
	public void DrawGamePauseScene()
	{
		DrawGameRunningScene();
		DrawPauseTexture();
	}

	/*****************************************************
	Function: 绘制暂停状态 下的 弹出图片
	 */
	public  void DrawPauseTexture()
	{
		// Moves first and clamps after, so the panel lands exactly on its stop; from -22.5 with
		// step 2 it reaches 1.5 after 12 frames.
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX()+pauseGameScreen.GetStepX());
		if(pauseGameScreen.GetStepX()>0.0f)
		{
			// While heading to the high-score or leave dialog, the panel keeps going to 25.5, off
			// the right edge, with its buttons disabled.
			if(is_highscores_select || is_menuleave_select)
			{
				if(pauseGameScreen.GetBeginPositionX() >= 24.0f+1.5f)
				{
					pauseGameScreen.SetBeginPositionX(24.0f+1.5f);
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
			
			}else
			{
				// A negative step with a selection still set means the panel is coming back from
				// such a dialog, so it stops at 1.5. Otherwise it leaves to -22.5 and the
				// selections are cleared.
				if(is_highscores_select || is_menuleave_select)
				{
					if(pauseGameScreen.GetBeginPositionX() <= 1.5f)
					{
						pauseGameScreen.SetBeginPositionX(1.5f);
						pauseGameScreen.SetDoneFlag(true);
						isPauseRegionTouchUp = false;
					}
				}else
				{
					if(pauseGameScreen.GetBeginPositionX() <= -24.0f+1.5f)
					{
						pauseGameScreen.SetBeginPositionX(-24.0f+1.5f);
						pauseGameScreen.SetDoneFlag(false);
						isPauseRegionTouchUp = false;
						is_highscores_select = false;
						is_menuleave_select = false;
					}
				}	
		}
		pauseGameScreen.CreateShader();
		//绘制遮罩
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0.0f, 0.0f, 24.0f, 40.0f);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}
	/*****************************************************
	Function: 检查黄色打开关闭通道
	 */
	public static void CheckYellowChannel(boolean close_state)
	{
		// true activates the top plank and deactivates both side chains; false does the reverse.
		// Null bodies are skipped, so calls made before the bodies exist have no effect on them.
		if(yellow_channel_top_body!=null)
			yellow_channel_top_body.setActive(close_state);
		
		if(yellow_channel_left_chain_body!=null)
			yellow_channel_left_chain_body.setActive(!close_state);
		
		if(yellow_channel_right_chain_body!=null)
			yellow_channel_right_chain_body.setActive(!close_state);
	}
	
	/*****************************************************
	Function: 检查蓝色打开关闭通道
	 */
	public static void CheckBlueChannel(boolean close_state)
	{
		
		// true activates both blue planks and deactivates the right yellow button; false does the
		// reverse.
		if(blue_channel_top_chain_body!=null)
			blue_channel_top_chain_body.setActive(close_state);
		
		if(blue_channel_bottom_chain_body!=null)
			blue_channel_bottom_chain_body.setActive(close_state);
		
		if(right_yellow_button!=null)
			right_yellow_button.setActive(!close_state);
	}

	/*****************************************************
	Function: 检查绿色打开关闭通道
	 */
	public static void CheckGreenChannel(boolean close_state)
	{
		
		// true activates both green sides and deactivates the right top wall; false does the
		// reverse.
		if(green_channel_left_chain_body!=null)
			green_channel_left_chain_body.setActive(close_state);
		
		if(green_channel_right_chain_body!=null)
			green_channel_right_chain_body.setActive(close_state);
		
		if(right_top_wall_body!=null)
			right_top_wall_body.setActive(!close_state);
	}
	/*****************************************************
	Function: 设置动态小球的位置
	 */
	public void SetDynmicBallPosition()
	{
		// Copies the physics position into element 0, which every ball draw reads.
		// CreateDynmicBall must have put that element first.
		BodyToElementsMap.classic_body_to_elements.get(0).SetPosition(dynmic_circle_ball.getPosition().x ,dynmic_circle_ball.getPosition().y );
	}

	/*****************************************************
	Function: 更新弹簧位置
	 */
	public void UpdateSpringPosition() {
		//更新弹簧尺寸
		if(BodyToElementsMap.classic_body_to_elements.containsKey(172))
			((SpringElements)BodyToElementsMap.classic_body_to_elements.get(172)).SetWidthAndHeight(1.2f, top_spring.getPosition().y+4.7f);
		// Charging happens only with the ball in the pipe and the pause button not held. Every
		// such frame also forces both flippers back to rest.
		if(CheckBallInPipe() && !isPauseRegionTouchDown)
		{
			// Kept off while the ball is in the pipe so the line cannot block it there.
			right_body.setActive(false);
			UpdateFlipper();
			long duration;
			long timeGap;

			// isTouched is polled, so any finger still down keeps charging, measured from the last
			// touch-down's begintime.
			if(Gdx.input.isTouched())
			{
				endtime = System.currentTimeMillis();
				timeGap = endtime - begintime;
				// A gap under 20 ms counts as 20, so the charge is never below last_force.
				duration = timeGap <20 ? 20:timeGap;
				try {
					// Charge grows 25 per millisecond held past 20 ms, on top of last_force, and
					// is capped at 9000. With last_force 0, a 200 ms hold gives 0 + (200 - 20) *
					// 25 = 4500, and 380 ms or more gives 9000.
					force = Math.min(last_force + (duration - 20)*25, MAX_FORCE);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		//按压力度向下作用于弹簧
		top_spring.applyForceToCenter(0, -force*2,true);
	}
	
	/**
	 * 绘制经典关卡 游戏场景
	 */
	public void DrawGameRunningScene() 
	{
		// SpriteBatch paints in call order, so later calls cover earlier ones: the background goes
		// first and the scores and ball counter near the end.
		DrawingWall();
		DrawSpring();
		DrawTopMiddleLamps();
		DrawMiddleRedLamp();
		DrawRoundButton();
		DrawRoundLamps();
		DrawBottomGreenLamp();
		DrawChannelLamps();
		// With neither the yellow nor the blue flag up, a green trip draws the ball above the
		// middle wall and green channel. Otherwise the ball goes under both, hiding it in those
		// parts.
		if(!ClassicContactListener.yellow_channel_top_body_flag && !ClassicContactListener.blue_channel_flag)			
		{
			if(ClassicContactListener.green_channel_flag)
			{
				DrawingMiddleWall();
				DrawGreenChannel();
				DrawDynmicBall();
			}
			else
			{
				DrawDynmicBall();
				DrawingMiddleWall();
				DrawGreenChannel();
			}
			//为了不遮住绿色通道
		}else
		{
			// During a yellow or blue trip the ball shows above the middle wall but still under
			// the green channel overlay.
			DrawingMiddleWall();
			DrawDynmicBall();
			DrawGreenChannel();
		}
		DrawLeftRedAndBlueLamp();
		DrawRightYellowLamp();
		DrawBottomFlipper();
		DrawRightTopGreenLamp();
		DrawBottomTrigleEffect();
		DrawFourCircleEffect();
		DrawMiddleGreenLamps();
		DrawYellowLampInWall();
		DrawMiddleTwoYellowLamp();
		DrawScoresChange();
		DrawHighScores();
		DrawBallsRemain();
		DrawLeftMiddlePlateLamp();
	}
	
	/**
	 * 绘制中间两个灯
	 */
	public void DrawLeftMiddlePlateLamp()
	{
		// Shows the plate light for 20 running frames after the flag rises, then clears the flag
		// and the counter.
		if(ClassicContactListener.left_middle_plate_flag)
		{
			if(left_middle_effect_textureRegion != null && left_middle_plate_flash_times <20)
			{
				spriteBatch.draw(left_middle_effect_textureRegion, 1.2f, 15.9f,1.45f,2.5f);
				if(game_status == GAME_RUNNING )
				{
					left_middle_plate_flash_times++;
				}	
			}
			if( left_middle_plate_flash_times>=20)
			{
				left_middle_plate_flash_times = 0;
				ClassicContactListener.left_middle_plate_flag = false;	
			}
		}		
	}
	
	/**
	 * 通道小灯
	 */
	public void DrawChannelLamps()
	{
		// All five lamps follow the same cycle: while the flag is up the lamp is drawn and, when
		// running, its counter grows. At 100 the flag and counter reset, and the LampElements
		// counts go to 0 so the next hit starts fresh.
		if(ClassicContactListener.channel_first_lamp_flag)
		{
			if(channel_lamp_textureRegion != null)
			{
				DrawLampTexture(channel_lamp_textureRegion, 3.5f, 34.55f,1.6f,1.6f,242,0.0f);
			}
			if(game_status == GAME_RUNNING)channel_first_lamp_flash_times++;
		}
		// Checked after the draw in the same frame, so a lamp is drawn on exactly 100 running
		// frames.
		if(ClassicContactListener.channel_first_lamp_flag && channel_first_lamp_flash_times >= 100 )
		{
			channel_first_lamp_flash_times = 0;
			ClassicContactListener.channel_first_lamp_flag = false;
			LampElements lampElements = (LampElements)BodyToElementsMap.classic_body_to_elements.get(242);
			if(lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);

			}
		}
		if(ClassicContactListener.channel_second_lamp_flag)
		{
			if(channel_lamp_textureRegion != null)
			{
				DrawLampTexture(channel_lamp_textureRegion, 1.85f, 32.85f,1.6f,1.6f,243,0.0f);
			}
			if(game_status == GAME_RUNNING)channel_second_lamp_flash_times++;
		}
		if(ClassicContactListener.channel_second_lamp_flag && channel_second_lamp_flash_times >= 100 )
		{
			channel_second_lamp_flash_times = 0;
			ClassicContactListener.channel_second_lamp_flag = false;
			LampElements lampElements = (LampElements)BodyToElementsMap.classic_body_to_elements.get(243);
			if(lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);

			}
		}
		if(ClassicContactListener.channel_third_lamp_flag)
		{
			if(channel_lamp_textureRegion != null)
			{
				DrawLampTexture(channel_lamp_textureRegion, 1.0f, 30.7f,1.6f,1.6f,244,0.0f);
			}
			if(game_status == GAME_RUNNING)channel_third_lamp_flash_times++;
		}
		if(ClassicContactListener.channel_third_lamp_flag && channel_third_lamp_flash_times >= 100 )
		{
			channel_third_lamp_flash_times = 0;
			ClassicContactListener.channel_third_lamp_flag = false;
			LampElements lampElements = (LampElements)BodyToElementsMap.classic_body_to_elements.get(244);
			if(lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);

			}
		}
		if(ClassicContactListener.channel_fouth_lamp_flag)
		{
			if(channel_lamp_textureRegion != null)
			{
				DrawLampTexture(channel_lamp_textureRegion, 0.9f, 28.25f,1.6f,1.6f,245,0.0f);
			}
			if(game_status == GAME_RUNNING)channel_fouth_lamp_flash_times++;
		}
		if(ClassicContactListener.channel_fouth_lamp_flag && channel_fouth_lamp_flash_times >= 100 )
		{
			channel_fouth_lamp_flash_times = 0;
			ClassicContactListener.channel_fouth_lamp_flag = false;
			LampElements lampElements = (LampElements)BodyToElementsMap.classic_body_to_elements.get(245);
			if(lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);

			}
		}
		if(ClassicContactListener.channel_fifth_lamp_flag)
		{
			if(channel_lamp_textureRegion != null)
			{
				DrawLampTexture(channel_lamp_textureRegion, 1.45f, 25.8f,1.6f,1.6f,246,0.0f);
			}
			if(game_status == GAME_RUNNING)channel_fifth_lamp_flash_times++;
		}
		if(ClassicContactListener.channel_fifth_lamp_flag && channel_fifth_lamp_flash_times >= 100 )
		{
			channel_fifth_lamp_flash_times = 0;
			ClassicContactListener.channel_fifth_lamp_flag = false;
			LampElements lampElements = (LampElements)BodyToElementsMap.classic_body_to_elements.get(246);
			if(lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);

			}
		}
	}
	/**
	 * 绘制弹簧
	 */
	public void DrawSpring()
	{
		//绘制弹簧
		if(	BodyToElementsMap.classic_body_to_elements.containsKey(172))
		{
			// Drawn at the element's position and size, which UpdateSpringPosition keeps in step
			// with the spring body.
			SpringElements springElements = (SpringElements)BodyToElementsMap.classic_body_to_elements.get(172);
			if(springElements != null && classic_spring_texture!=null)
			{
				springElements.DrawDynmicBitmap(spriteBatch, classic_spring_texture, springElements.GetX(), springElements.GetY(),springElements.GetWidth(),springElements.GetHeight());
			}
		}	
	}

	/**
	 * 绘制剩余小球个数
	 */
	public void DrawBallsRemain()
	{
		// Draws one small ball per spare ball, stacked up the right edge; with 4 spares they sit
		// at y 1.15, 2.15, 3.15 and 4.15.
		for(int i = 0 ;i < ball_number;i++)
		{
			// Element 0 only supplies the drawing routine here; its position is ignored because
			// explicit coordinates are passed.
			BodyElements bodyElements = BodyToElementsMap.classic_body_to_elements.get(0);
			if(bodyElements != null && dynmic_ball_textureRegion != null)
			{
				bodyElements.DrawDynmicBitmap(spriteBatch, dynmic_ball_textureRegion, 22.2f,i*1.0f+1.15f,1.25f,1.25f);
			}
		}
	}
	/**
	 * 绘制高分
	 */
	public void DrawHighScores()
	{
		if(highscores_font != null)
		{
			spriteBatch.draw(highscores_font, 17.5f, 38.45f,6.3f,1.2f);
		}
		if(scores_class != null)
		{
			scores_class.SetScale(0.045f, 0.04f);
			// Shows whichever is higher, the stored high score or the live score. For example, a
			// stored 5000 and a live 3000 show 5000, and a live 6000 shows 6000.
			if( highscoresGameScreen!= null &&  highscoresGameScreen.GetHighScores(3) > total_scores)
			{
				scores_class.DrawWrapped(spriteBatch, highscoresGameScreen.GetHighScores(3), 16.8f,37.0f,7.0f, NumberClass.HAlignment.RIGHT);	 
			}else
			{
				scores_class.DrawWrapped(spriteBatch, total_scores, 16.8f,37.0f,7.0f, NumberClass.HAlignment.RIGHT);
			}
			// Clearing the digits keeps them from carrying into DrawScoresChange's draw.
			scores_class.ClearNumberArray();
		}
	}
	/**
	 * 绘制得分
	 */
	public void DrawScoresChange()
	{
		if(scores_class != null)
		{
			scores_class.SetScale(0.045f, 0.04f);
			// The live score is centred in a 7.4-wide box starting at x 0.2.
			scores_class.DrawWrapped(spriteBatch, total_scores, 0.2f,38.15f,7.4f, NumberClass.HAlignment.CENTER);
			scores_class.ClearNumberArray();
		}
	}

    /**
     * 画圆形按钮，随外圈圆盘一起旋转
     */
    public void DrawRoundButton(){
        if(classic_round_button_textureRegion!=null){
            {
                // The origin (1.3, 1.3) is the centre of the 2.6 square drawn at (7.95, 30.2),
                // which puts the pivot at (9.25, 31.5), the plate's joint anchor. The body angle
                // is converted from radians to degrees.
                spriteBatch.draw(classic_round_button_textureRegion,7.95f,30.2f,1.3f,1.3f,2.6f,2.6f,1,1,
                        (float)((outer_coin_cicle_plate.getAngle()*180)/Math.PI));
            }
        }
    }

    /**
     * 墙内黄色灯泡，闪动100帧后熄灭并重置其闪动次数
     */
    public void DrawYellowLampInWall(){
        if(ClassicContactListener.yellow_lamp_in_wall_flag)
        {
            if(classic_yellow_lamp_inwall_textureRegion!=null){
                DrawLampTexture(classic_yellow_lamp_inwall_textureRegion,4.2f,27.65f,1.5f,2.16f,
                        222,0);
            }
            // This count grows whatever the state, unlike the lamps guarded by a GAME_RUNNING
            // test.
            ywllow_lamp_inwall_flash_times++;
        }
        // After 100 draws the lamp goes out and its LampElements counts are reset.
        if(ClassicContactListener.yellow_lamp_in_wall_flag&&ywllow_lamp_inwall_flash_times >= 100){
            ywllow_lamp_inwall_flash_times = 0;
            ClassicContactListener.yellow_lamp_in_wall_flag = false;
            LampElements lampElements =(LampElements)BodyToElementsMap.classic_body_to_elements.get(222);
            if(lampElements!=null){
                lampElements.SetCurrentAllLampFlashTimes(0);
                lampElements.SetCurrentLampFlashTimes(0);
            }
        }
    }

    /**
     * 圆圈的画图，注意一个圆圈有两张图片，一张为普通圆，另一张为带动画效果的圆圈
     */
    public void DrawFourCircleEffect(){
        // Each circle shows its lit sprite for 20 running frames after its flag rises and its
        // plain sprite otherwise, and both turn about the sprite's centre. For the first circle
        // that centre is (10.9 + 2.8, 29.0 + 2.8) = (13.7, 31.8).
        if(ClassicContactListener.top_200_first_circle_flag){
            if(top_200_circle_effect_textureRegion!=null){
                spriteBatch.draw(top_200_circle_effect_textureRegion,10.9f,29.0f,2.8f,2.8f,5.6f,5.6f,
                        1,1,top_200_first_circle_angle);
            }
            if(game_status == GAME_RUNNING) {
                top_200_first_circle_flash_times++;
            }
            if(top_200_first_circle_flash_times >= 20){
                ClassicContactListener.top_200_first_circle_flag = false;
                top_200_first_circle_flash_times = 0;
            }
        }else{
            //==================================================
            //   画圆圈状态
            //==================================================
            if(top_200_circle_textureRegion!=null){
                spriteBatch.draw(top_200_circle_textureRegion,10.9f,29.0f,2.8f,2.8f,5.6f,5.6f,
                        1,1,top_200_first_circle_angle);

            }
        }
        if(game_status == GAME_RUNNING){
            top_200_first_circle_angle +=1;
        }
        if(top_200_first_circle_angle >= 360){
            top_200_first_circle_angle = 0;
        }


        if(ClassicContactListener.top_200_second_circle_flag){
            if(top_200_circle_effect_textureRegion!=null) {
                spriteBatch.draw(top_200_circle_effect_textureRegion, 15.9f, 27.7f, 2.0f, 2.0f, 4.0f, 4.0f,
                        1, 1, top_200_second_circle_angle);
            }
            if(game_status == GAME_RUNNING) {
                top_200_second_circle_flash_times++;
            }
            if(top_200_second_circle_flash_times >= 20){
                ClassicContactListener.top_200_second_circle_flag = false;
                top_200_second_circle_flash_times = 0;
            }
        }else{
            //==================================================
            //   画圆圈状态
            //==================================================
            if(top_200_circle_textureRegion!=null) {
                spriteBatch.draw(top_200_circle_textureRegion, 15.9f, 27.7f, 2.0f, 2.0f, 4.0f, 4.0f,
                        1, 1, top_200_second_circle_angle);
            }
        }
        if(game_status == GAME_RUNNING) {
            top_200_second_circle_angle -= 1;
        }
        if(top_200_second_circle_angle <= -360){
            top_200_second_circle_angle = 0;
        }


        if(ClassicContactListener.top_200_third_circle_flag){
            if(top_200_circle_effect_textureRegion!=null){
                spriteBatch.draw(top_200_circle_effect_textureRegion,13.0f,24.6f,2.3f,2.3f,4.6f,4.6f,1,1,
                        top_200_third_circle_angle);
            }
            if(game_status == GAME_RUNNING) {
                top_200_third_circle_flash_times++;
            }
            if(top_200_third_circle_flash_times >= 20){
                ClassicContactListener.top_200_third_circle_flag = false;
                top_200_third_circle_flash_times = 0;
            }
        }else{
            //==================================================
            //   画圆圈状态
            //==================================================
            if(top_200_circle_textureRegion!=null){
                spriteBatch.draw(top_200_circle_textureRegion,13.0f,24.6f,2.3f,2.3f,4.6f,4.6f,1,1,
                        top_200_third_circle_angle);
            }
        }
        if(game_status == GAME_RUNNING){
            top_200_third_circle_angle += 1;
        }
        if(top_200_third_circle_angle >= 360){
            top_200_third_circle_angle = 0;
        }



        // The fourth circle uses the yellow circle regions instead of the top circle regions.
        if(ClassicContactListener.top_200_fouth_circle_flag){
            if(classic_right_yellow_circle_effect_textureRegion!=null){
                spriteBatch.draw(classic_right_yellow_circle_effect_textureRegion,6.2f,23.4f,2.6f,2.6f,5.2f,5.2f,1,1,
                        top_200_fouth_circle_angle);
            }
            if(game_status == GAME_RUNNING) {
                top_200_fouth_circle_flash_times++;
            }
            if(top_200_fouth_circle_flash_times >= 20){
                ClassicContactListener.top_200_fouth_circle_flag = false;
                top_200_fouth_circle_flash_times = 0;
            }
        }else{
            //==================================================
            //   画圆圈状态
            //==================================================
            if(classic_right_yellow_circle_textureRegion!=null){
                spriteBatch.draw(classic_right_yellow_circle_textureRegion,6.2f,23.4f,2.6f,2.6f,5.2f,5.2f,1,1,
                        top_200_fouth_circle_angle);
            }
        }
        if(game_status == GAME_RUNNING){
            top_200_fouth_circle_angle -= 1;
        }
        if(top_200_fouth_circle_angle <= -360){
            top_200_fouth_circle_angle = 0;
        }
    }

    /**
     * 画右侧圆圈的动画光效和普通状态的图片
     */
    public void DrawRightCircleEffect(){
        // This method has no null checks on its regions, and its counter and angle advance
        // whatever the state.
        if(ClassicContactListener.right_circle_flag){
            spriteBatch.draw(classic_right_yellow_circle_effect_textureRegion,18.4f,19.9f,2.0f,2.0f,4.0f,4.0f,1,1,
                    right_circle_angle);
            right_circle_flash_times++;
            if(right_circle_flash_times >= 20){
                ClassicContactListener.right_circle_flag = false;
                right_circle_flash_times = 0;
            }
        }else{
            spriteBatch.draw(classic_right_yellow_circle_textureRegion,18.4f,19.9f,2.0f,2.0f,4.0f,4.0f,1,1,
                    right_circle_angle);
        }
        right_circle_angle -= 1;
        if(right_circle_angle <= -360){
            right_circle_angle = 0;
        }
    }

    //=================================================
    //       画 墙壁
    //=================================================
    public void DrawingWall(){
        if(wall_textureRegion!=null){
            spriteBatch.draw(wall_textureRegion,0.0f,0.0f,24.0f,40.0f);
        }
    }
    //=================================================
    //      画小球
    //=================================================
    public void DrawDynmicBall(){
        BodyElements element = BodyToElementsMap.classic_body_to_elements.get(0);
        if(element!=null){
            if(spriteBatch!=null&&dynmic_ball_textureRegion!=null){
                // The 0.65 offsets are half of the 1.3 sprite size, which centres the sprite on
                // the body position.
                element.DrawDynmicBitmap(spriteBatch,dynmic_ball_textureRegion,
                        element.GetX()-0.65f,element.GetY()-0.65f,1.3f,1.3f);
            }
        }
    }
    //=================================================================================
    //                       画中部的墙壁
    //=================================================================================
    /**
     *  画中部的墙壁
     */
    public void DrawingMiddleWall(){
        if(middle_wall_textureRegion!=null){
            spriteBatch.draw(middle_wall_textureRegion,0.0f,0.0f,24.0f,40.0f);
        }
    }

    /**
     * 画底部左右两个翻板
     */
    public void DrawBottomFlipper(){
        //======================================================================================================
        //                   左侧 翻板
        //======================================================================================================
        {
            FlipperElements element = (FlipperElements)BodyToElementsMap.classic_body_to_elements.get(176);
            if(element !=null){
                // Converts the body angle from radians to degrees: the raised 0.95 rad becomes
                // about 54.4°.
                element.SetAngle(bottom_left_flipper.getAngle() * 180/(float) Math.PI);
                // Sprite rotation origin, in sprite-local units, chosen so the sprite turns about
                // the flipper's pivot.
                element.SetOriginXY(0.9f,2.5f);
                if(flipper_textureRegion != null){
                    element.DrawDynmicBitmap(spriteBatch,flipper_textureRegion,
                            6.0f,0.3f,4.7f,3.35f);
                }
            }
        }

        //======================================================================================================
        //                   右侧 翻板
        //======================================================================================================
        {
            FlipperElements element = (FlipperElements)BodyToElementsMap.classic_body_to_elements.get(177);
            if(element !=null){
                element.SetAngle(bottom_right_flipper.getAngle() * 180/(float) Math.PI);
                element.SetOriginXY(3.8f,2.5f);
                if(flipper_right_textureRegion != null){
                    element.DrawDynmicBitmap(spriteBatch,flipper_right_textureRegion,
                            12.0f,0.3f,4.7f,3.35f);
                }
            }
        }
    }
    //==================================================================================================================================
    //                                                   在左侧画  红蓝两个灯泡
    //==================================================================================================================================
    /**
     * 在左侧画  红蓝两个灯泡
     */
    public void DrawLeftRedAndBlueLamp(){

        // All four regions must be loaded before either lamp is drawn.
        if(classic_blue_lamp_textureRegion!=null&&classic_blue_light_textureRegion!=null
                &&classic_red_lamp_textureRegion !=null &&classic_red_light_textureRegion!=null )
        {

            //=============================================================
            //                     左侧红蓝的灯泡图片
            //=============================================================
            if(ClassicContactListener.left_red_lamp_type&&ClassicContactListener.left_blue_lamp_type){
                DrawAllLampTexture(classic_blue_lamp_textureRegion,1.55f,18.3f,2.5f,1.6f,
                        195,48,5,0);
                DrawAllLampTexture(classic_blue_light_textureRegion,6.3f,13.75f,2.5f,6.5f,
                        196,45,5,0);
                DrawAllLampTexture(classic_red_lamp_textureRegion,2.95f,20.0f,2.5f,1.6f,
                        193,48,6,0);
                DrawAllLampTexture(classic_red_light_textureRegion,7.4f,15.7f,2.5f,6.5f,
                        194,45,6,5000);
            }else{
                //==============================================
                // 左侧 红色灯泡类型状态
                //==============================================
                if(ClassicContactListener.left_red_lamp_type) {
                    DrawLampTexture(classic_red_light_textureRegion, 7.4f, 15.7f, 2.5f, 6.5f,
                            194, 45);
                    DrawLampTexture(classic_red_lamp_textureRegion,2.95f,20.0f,2.5f,1.6f,
                            193,48);
                }

                //===========================================================
                // 左侧 蓝色灯泡类型状态
                //===========================================================
                if(ClassicContactListener.left_blue_lamp_type) {
                    DrawLampTexture(classic_blue_light_textureRegion, 6.3f, 13.75f, 2.5f, 6.5f,
                            196, 45);
                    DrawLampTexture(classic_blue_lamp_textureRegion, 1.55f, 18.3f, 2.5f, 1.6f,
                            195, 48);
                }
            }

        }



    }

    //======================================================================================
    //                      画右上方的 绿色灯泡
    //======================================================================================

    /**
     * 画右上方的 绿色灯泡
     */
    public void DrawRightTopGreenLamp(){
        if(classic_green_lamp_textureRegion != null&&classic_green_light_textureRegion!=null ){
            //==========================================================
            //      当其状态均为true时，没有灯泡的添加更新需求，直接更新其点亮模式才能点亮灯泡
            //      否则，即为 有部分灯泡 已经处于点亮状态，然后再来一个灯泡，则使用添加状态即可。
            //=======================================================
            if(ClassicContactListener.right_top_green_first_lamp_type && ClassicContactListener.right_top_green_second_lamp_type&&
                    ClassicContactListener.right_top_green_third_lamp_type)
            {
                // All three lit flash together with types 7 to 9; only the last light adds the
                // 10000 bonus.
                DrawAllLampTexture(classic_green_lamp_textureRegion,16.6f,35.7f,2.4f,1.4f,
                        200,-12,7,0);
                DrawAllLampTexture(classic_green_light_textureRegion,15.7f,32.4f,1.8f,4.0f,
                        201,-18,7,0);
                DrawAllLampTexture(classic_green_lamp_textureRegion,18.2f,35.4f,2.4f,1.4f,
                        202,-23,8,0);
                DrawAllLampTexture(classic_green_light_textureRegion,16.3f,32.6f,1.8f,4.0f,
                        203,-40,8,0);
                DrawAllLampTexture(classic_green_lamp_textureRegion,19.5f,35.0f,2.4f,1.4f,
                        204,-50,9,0);
                DrawAllLampTexture(classic_green_light_textureRegion,17.15f,32.3f,1.8f,4.0f,
                        205,-50,9,10000);

            }else{


                //===================================================
                //   塑料片 灯泡的添加模式相关显示
                //===================================================
                if(ClassicContactListener.right_top_green_first_lamp_type) {
                    DrawLampTexture(classic_green_lamp_textureRegion,16.6f,35.7f,2.4f,1.4f,
                            200,-12);
                    DrawLampTexture(classic_green_light_textureRegion,15.7f,32.4f,1.8f,4.0f,
                            201,-18);
                }
                if(ClassicContactListener.right_top_green_second_lamp_type) {
                    DrawLampTexture(classic_green_lamp_textureRegion,18.2f,35.4f,2.4f,1.4f,
                            202,-23);
                    DrawLampTexture(classic_green_light_textureRegion,16.3f,32.6f,1.8f,4.0f,
                            203,-40);
                }
                if(ClassicContactListener.right_top_green_third_lamp_type) {
                    DrawLampTexture(classic_green_lamp_textureRegion,19.5f,35.0f,2.4f,1.4f,
                            204,-50);
                    DrawLampTexture(classic_green_light_textureRegion,17.15f,32.3f,1.8f,4.0f,
                            205,-50);
                }
            }
        }
    }
    //=================================================================================================
    //                                 圆形 边框 选择 灯泡
    //=================================================================================================

    /**
     * 圆形 边框 选择 灯泡
     */
    public void DrawRoundLamps(){

        if(classic_red_light_textureRegion!=null&&classic_yellow_light_textureRegion!=null&&classic_blue_light_textureRegion !=null&&classic_green_light_textureRegion!=null)
        {
            // All four lit flash together and only the green one adds 20000. Every segment is
            // drawn at the same spot about origin (0.8, 3.25), offset -90, 0, +90 and +180 degrees
            // from the plate angle, so they ride round with the plate.
            if(ClassicContactListener.round_red_type && ClassicContactListener.round_yellow_type&&ClassicContactListener.round_blue_type&&ClassicContactListener.round_green_type)
            {
                //===========================================
                //                   左侧红色部分
                //===========================================

                DrawOriginAllLampTexture(classic_red_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                        238,(float)(outer_coin_cicle_plate.getAngle() * 180/Math.PI-90),
                        1,0,0.8f,3.25f);

                //===========================================
                //                   上面部分 黄色灯
                //===========================================
                DrawOriginAllLampTexture(classic_yellow_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                        239,(float)(outer_coin_cicle_plate.getAngle() * 180/Math.PI),
                        2,0,0.8f,3.25f);

                //===========================================
                //                   右侧 蓝色部分
                //===========================================

                DrawOriginAllLampTexture(classic_blue_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                        240,(float)(outer_coin_cicle_plate.getAngle() * 180/Math.PI+90),
                        3,0,0.8f,3.25f);

                //===========================================
                //                   下部 绿色灯泡
                //===========================================

                DrawOriginAllLampTexture(classic_green_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                        241,(float)(outer_coin_cicle_plate.getAngle() * 180/Math.PI+180),
                        4,20000,0.8f,3.25f);

            }else {
                //================================================
                //                    塑料贴片添加
                //================================================

                //===========================================
                //                   左侧红色部分
                //===========================================
                if(ClassicContactListener.round_red_type) {
                    DrawOriginLampTexture(classic_red_light_textureRegion, 8.45f, 28.25f, 1.6f, 2.5f,
                            238, outer_coin_cicle_plate.getAngle() * 180 / (float) Math.PI - 90,
                            0.8f, 3.25f);
                }

                //===========================================
                //                   上面部分 黄色灯
                //===========================================
                if(ClassicContactListener.round_yellow_type){
                    DrawOriginLampTexture(classic_yellow_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                            239,outer_coin_cicle_plate.getAngle() * 180/(float) Math.PI,
                            0.8f,3.25f);
                }


                //===========================================
                //                   右侧 蓝色部分
                //===========================================
                if(ClassicContactListener.round_blue_type) {
                    DrawOriginLampTexture(classic_blue_light_textureRegion, 8.45f, 28.25f, 1.6f, 2.5f,
                            240, outer_coin_cicle_plate.getAngle() * 180 / (float) Math.PI + 90,
                            0.8f, 3.25f);
                }

                //===========================================
                //                   下部 绿色灯泡
                //===========================================
                if(ClassicContactListener.round_green_type){
                    DrawOriginLampTexture(classic_green_light_textureRegion,8.45f,28.25f,1.6f,2.5f,
                            241,outer_coin_cicle_plate.getAngle() * 180/(float) Math.PI+180,
                            0.8f,3.25f);
                }
            }
        }

    }


    /**
     * 画中部的三个纹理灯泡
     */
    public void DrawMiddleGreenLamps(){
        //若三个均点亮了，则以全部点亮的方式绘制
        if(ClassicContactListener.middle_green_first_flag&&ClassicContactListener.middle_green_second_flag&&ClassicContactListener.middle_green_third_flag)
        {
            // Types 10 to 12 clear each green flag after 120 running frames; only the third adds
            // 10000.
            if(middle_green_lamp_textureRegion!=null){
                DrawAllLampTexture(middle_green_lamp_textureRegion,12.2f,22.6f,2.0f,2.0f,
                        227,0,10,0);
                DrawAllLampTexture(middle_green_lamp_textureRegion,11.7f,21.75f,2.0f,2.0f,
                        228,0,11,0);
                DrawAllLampTexture(middle_green_lamp_textureRegion,11.2f,20.9f,2.0f,2.0f,
                        229,0,12,10000);
            }
        }else {
            //============================================================================
            //                                  (第一列)
            //============================================================================
            if(middle_green_lamp_textureRegion!=null) {
                if (ClassicContactListener.middle_green_first_flag) {
                    //若为true 则绘制灯亮状态
                    DrawLampTexture(middle_green_lamp_textureRegion,12.2f,22.6f,2.0f,2.0f,
                            227,0);
                }
                //============================================================================
                //                                  (第二列)
                //============================================================================
                if (ClassicContactListener.middle_green_second_flag) {
                    //若为true 则绘制灯亮状态
                    DrawLampTexture(middle_green_lamp_textureRegion,11.7f,21.75f,2.0f,2.0f,
                            228,0);
                }
                //============================================================================
                //                                  (第三列)
                //============================================================================
                if (ClassicContactListener.middle_green_third_flag) {
                    //若为true 则绘制灯亮状态
                    DrawLampTexture(middle_green_lamp_textureRegion,11.2f,20.9f,2.0f,2.0f,
                            229,0);
                }
            }
        }

    }


    /**
     * 贴片 中部两个黄色灯泡
     */
    public void DrawMiddleTwoYellowLamp(){

        // Any exception thrown while drawing these two lamps is caught and dropped, so that frame
        // skips them.
        try{

            if(middle_yellow_lamp_textureRegion!=null)
            {
                //======================================================================================
                //      其中一个状态打开和关闭时，即为贴片的方式增加灯泡图片，其处理机制与右上角的绿色灯泡一致。
                //======================================================================================
                if(ClassicContactListener.middle_yellow_lamp_first_flag&&ClassicContactListener.middle_yellow_lamp_second_flag)
                {
                    //（3） 追加分值 方式（贴片）绘制灯泡
                    DrawAllLampTexture(middle_yellow_lamp_textureRegion,7.2f,22.5f,2.0f,2.0f,
                            230,0,13,0);

                    //（4） 追加分值 方式（贴片）绘制灯泡
                    DrawAllLampTexture(middle_yellow_lamp_textureRegion,9.8f,22.7f,2.0f,2.0f,
                            231,0,14,1000);
                }else{
                    //=====================================================
                    //      贴片方式直接绘制灯泡
                    //=====================================================
                    if(ClassicContactListener.middle_yellow_lamp_first_flag){
                        DrawLampTexture(middle_yellow_lamp_textureRegion,7.2f,22.5f,2.0f,2.0f,
                                230,0);
                    }

                    if(ClassicContactListener.middle_yellow_lamp_second_flag){

                        DrawLampTexture(middle_yellow_lamp_textureRegion,9.8f,22.7f,2.0f,2.0f,
                                231,0);
                    }
                }
            }
        }catch (Exception e){
        }
    }
	
	public void DrawGreenChannel(){
		if(classic_green_channel_first_textureRegion != null){
			// Three fixed overlay pieces, drawn after or before the ball depending on the channel
			// flags in DrawGameRunningScene.
			spriteBatch.draw(classic_green_channel_first_textureRegion, 15.35f, 34.2f, 8.05f, 4.30f);
		}
		if(classic_green_channel_second_textureRegion != null){
			spriteBatch.draw(classic_green_channel_second_textureRegion, 20.6f, 27.85f, 3.3f, 6.35f);
		}
		if(classic_green_channel_third_textureRegion != null){
			spriteBatch.draw(classic_green_channel_third_textureRegion, 15.7f, 17.15f, 6.8f, 10.7f);
		}
	}
	
	public void DrawRightYellowLamp(){
		if(ClassicContactListener.right_yellow_lamp_type){
			if(classic_yellow_light_textureRegion != null){
				// The angles -30 and 330 give the same rotation.
				DrawLampTexture(classic_yellow_light_textureRegion, 14.8f, 11.0f, 2.5f, 6.5f, 190, -30.0f);
			}
			if(classic_yellow_lamp_textureRegion != null){
				DrawLampTexture(classic_yellow_lamp_textureRegion, 17.8f, 16.0f, 2.5f, 1.6f, 191, 330.0f);
			}
			if(game_status == GAME_RUNNING){
				right_yellow_lamp_flash_times++;
			}
		}
		// Clears both the lamp and light flags of the pair and resets both lamp elements after 100
		// running frames.
		if(ClassicContactListener.right_yellow_lamp_type && right_yellow_lamp_flash_times >= 100){
			ClassicContactListener.right_yellow_lamp_type = false;
			ClassicContactListener.right_yellow_light_type = false;
			right_yellow_lamp_flash_times = 0;
			LampElements lamp_1 = (LampElements) BodyToElementsMap.classic_body_to_elements.get(190);
			if(lamp_1 != null){
				lamp_1.SetCurrentAllLampFlashTimes(0);
				lamp_1.SetCurrentLampFlashTimes(0);
			}
			LampElements lamp_2 = (LampElements) BodyToElementsMap.classic_body_to_elements.get(191);
			if(lamp_2 != null){
				lamp_2.SetCurrentAllLampFlashTimes(0);
				lamp_2.SetCurrentLampFlashTimes(0);
			}
		}
	}
	
	public void DrawBottomGreenLamp(){
		// Each of the four bottom lamps lights for 100 running frames, drawn at 90°, and then its
		// flag and counts reset.
		if(ClassicContactListener.bootom_left_first_sensor_type){
			if(classic_green_lamp_textureRegion != null){
				DrawLampTexture(classic_green_lamp_textureRegion, 2.65f, 9.2f, 2.5f, 1.8f, 206, 90.0f);
			}
			if(game_status == GAME_RUNNING){
				bottom_left_first_green_lamp_flash_times++;
			}
		}
		if(ClassicContactListener.bootom_left_first_sensor_type && bottom_left_first_green_lamp_flash_times >= 100){
			ClassicContactListener.bootom_left_first_sensor_type = false;
			bottom_left_first_green_lamp_flash_times = 0;
			LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(206);
			if(lamp != null){
				lamp.SetCurrentAllLampFlashTimes(0);
				lamp.SetCurrentLampFlashTimes(0);
			}
		}
		if(ClassicContactListener.bootom_left_second_sensor_type){
			if(classic_green_lamp_textureRegion != null){
				DrawLampTexture(classic_green_lamp_textureRegion, 4.55f, 8.40f, 2.5f, 1.8f, 207, 90.0f);
			}
			if(game_status == GAME_RUNNING){
				bottom_left_second_green_lamp_flash_times++;
			}
		}
		if(ClassicContactListener.bootom_left_second_sensor_type && bottom_left_second_green_lamp_flash_times >= 100){
			ClassicContactListener.bootom_left_second_sensor_type = false;
			bottom_left_second_green_lamp_flash_times = 0;
			LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(207);
			if(lamp != null){
				lamp.SetCurrentAllLampFlashTimes(0);
				lamp.SetCurrentLampFlashTimes(0);
			}
		}
		if(ClassicContactListener.bootom_right_first_sensor_type){
			if(classic_green_lamp_textureRegion != null){
				DrawLampTexture(classic_green_lamp_textureRegion, 20.15f, 8.4f, 2.5f, 1.8f, 208, 90.0f);
			}
			if(game_status == GAME_RUNNING){
				bottom_right_first_green_lamp_flash_times++;
			}
		}
		if(ClassicContactListener.bootom_right_first_sensor_type && bottom_right_first_green_lamp_flash_times >= 100){
			ClassicContactListener.bootom_right_first_sensor_type = false;
			bottom_right_first_green_lamp_flash_times = 0;
			LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(208);
			if(lamp != null){
				lamp.SetCurrentAllLampFlashTimes(0);
				lamp.SetCurrentLampFlashTimes(0);
			}
		}
		if(ClassicContactListener.bootom_right_second_sensor_type){
			if(classic_green_lamp_textureRegion != null){
				DrawLampTexture(classic_green_lamp_textureRegion, 22.05f, 9.20f, 2.5f, 1.8f, 209, 90.0f);
			}
			if(game_status == GAME_RUNNING){
				bottom_right_second_green_lamp_flash_times++;
			}
		}
		if(ClassicContactListener.bootom_right_second_sensor_type && bottom_right_second_green_lamp_flash_times >= 100){
			ClassicContactListener.bootom_right_second_sensor_type = false;
			bottom_right_second_green_lamp_flash_times = 0;
			LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(209);
			if(lamp != null){
				lamp.SetCurrentAllLampFlashTimes(0);
				lamp.SetCurrentLampFlashTimes(0);
			}
		}
	}
	
	public void DrawBottomTrigleEffect(){
		// Counts down from 20 while running. On the first frame at 0 it clears the flag and
		// restores 20, so the effect shows on 20 running frames and the clearing frame draws
		// nothing.
		if(ClassicContactListener.bottom_left_trigle_flag){
			if(delay_left_trigle_frame_number > 0){
				if(classic_left_trigle_effect_textureRegion != null){
					spriteBatch.draw(classic_left_trigle_effect_textureRegion, 3.90f, 4.40f, 3.7f, 7.0f);
				}
				if(game_status == GAME_RUNNING){
					delay_left_trigle_frame_number--;
				}
			}else{
				ClassicContactListener.bottom_left_trigle_flag = false;
				delay_left_trigle_frame_number = 20;
			}
		}	
		if(ClassicContactListener.bottom_right_trigle_flag){
			if(delay_right_trigle_frame_number > 0){
				if(classic_right_trigle_effect_textureRegion != null){
					spriteBatch.draw(classic_right_trigle_effect_textureRegion, 15.10f, 4.40f, 3.7f, 7.0f);
				}
				if(game_status == GAME_RUNNING){
					delay_right_trigle_frame_number--;
				}
			}else{
				ClassicContactListener.bottom_right_trigle_flag = false;
				delay_right_trigle_frame_number = 20;
			}
		}
	}
	
	public void DrawTopMiddleLamps(){
		if(classic_light_textureRegion != null){
			// All four lit flash together through DrawAllLampTexture with types 1 to 4; only the
			// fourth adds 20000. Otherwise each lit sensor lamp is drawn on its own.
			if(ClassicContactListener.top_middle_first_sensor_flag
					&& ClassicContactListener.top_middle_second_sensor_flag
					&& ClassicContactListener.top_middle_third_sensor_flag
					&& ClassicContactListener.top_middle_fouth_sensor_flag
					){
				if(classic_light_textureRegion != null){
					DrawAllLampTexture(classic_light_textureRegion, 8.45f, 34.15f, 3.0f, 3.0f, 184, 0, 1, 0);
					DrawAllLampTexture(classic_light_textureRegion, 10.30f, 34.40f, 3.0f, 3.0f, 185, 0, 2, 0);
					DrawAllLampTexture(classic_light_textureRegion, 12.20f, 34.55f, 3.0f, 3.0f, 186, 0, 3, 0);
					DrawAllLampTexture(classic_light_textureRegion, 14.10f, 34.70f, 3.0f, 3.0f, 187, 0, 4, 20000);
				}
			}else{
				if(classic_light_textureRegion != null){
					if(ClassicContactListener.top_middle_first_sensor_flag){
						DrawLampTexture(classic_light_textureRegion, 8.45f, 34.15f, 3.0f, 3.0f, 184, 0.0f);
					}
					if(ClassicContactListener.top_middle_second_sensor_flag){
						DrawLampTexture(classic_light_textureRegion, 10.30f, 34.40f, 3.0f, 3.0f, 185, 0.0f);
					}
					if(ClassicContactListener.top_middle_third_sensor_flag){
						DrawLampTexture(classic_light_textureRegion, 12.20f, 34.55f, 3.0f, 3.0f, 186, 0.0f);
					}
					if(ClassicContactListener.top_middle_fouth_sensor_flag){
						DrawLampTexture(classic_light_textureRegion, 14.10f, 34.70f, 3.0f, 3.0f, 187, 0.0f);
					}
				}
			}
		}
	}
	
	public void DrawMiddleRedLamp(){
		if(ClassicContactListener.middle_red_sensor_flag){
			if(classic_light_textureRegion != null){
				DrawLampTexture(classic_light_textureRegion, 9.30f, 28.50f, 3.0f, 3.0f, 215, 0.0f);
				// The pre-increment equals 1 only on the first draw after the flag rises, so 100
				// points are added once per lighting.
				if(++middle_red_lamp_flash_times == 1){
					total_scores += 100;
				}
			}
		}
		if(ClassicContactListener.middle_red_sensor_flag && middle_red_lamp_flash_times >= 100){
			ClassicContactListener.middle_red_sensor_flag = false;
			middle_red_lamp_flash_times = 0;
			LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(215);
			if(lamp != null){
				lamp.SetCurrentAllLampFlashTimes(0);
				lamp.SetCurrentLampFlashTimes(0);
			}
		}
	}
	
	/** Set information to every lamp and draw specify flash lamp 
	 * @param textureRegion Lamp Texture 
	 * @param xPosition draw position X */
	public void DrawLampTexture(TextureRegion textureRegion, float xPosition, float yPosition, float width, float height, 
			int lamp_body_type, float alterAngle){
		// The key must already hold a LampElements; the Create… methods register them, and a
		// missing key throws here.
		LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(lamp_body_type);
		lamp.SetAngle(alterAngle);
		lamp.DrawLampFlashBitmap(spriteBatch, textureRegion, xPosition, yPosition, width, height, 10);
		// The flash count advances only while running, so lamps hold their phase under the pause
		// overlay.
		if(game_status == GAME_RUNNING){
			lamp.SetCurrentLampFlashTimes(lamp.GetCurrentLampFlashTimes() + 1);
		}
	}
	
	public void DrawOriginLampTexture(TextureRegion textureRegion, float xPosition, float yPosition, float width, float height, 
			int lamp_body_type, float alterAngle, float origin_x, float origin_y){
		LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(lamp_body_type);
		lamp.SetAngle(alterAngle);
		lamp.SetOriginXY(origin_x, origin_y);
		lamp.DrawOriginLampFlashBitmap(spriteBatch, textureRegion, xPosition, yPosition, width, height, 10);
		if(game_status == GAME_RUNNING){
			lamp.SetCurrentLampFlashTimes(lamp.GetCurrentLampFlashTimes() + 1);
		}
	}
	
	/** Set information to every lamp and draw specify flash lamp
	 * @param textureRegion Lamp Texture 
	 * @param xPosition draw position X */
	public void DrawOriginAllLampTexture(TextureRegion textureRegion, float xPosition, float yPosition, float width, float height, 
			int lamp_body_type, float alterAngle, int update_lamp_flash_type, int additional_score, float origin_x, float origin_y){
		// Like DrawAllLampTexture, but the lamp rotates about the given origin, used for the
		// segments on the rotating plate.
		LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(lamp_body_type);
		lamp.SetAngle(alterAngle);
		//Modify alpha step 
		lamp.SetCurrentLampAlphaStep(0.05f);
		lamp.SetOriginXY(origin_x, origin_y);
		lamp.DrawOriginAllLampFlashBitmap(spriteBatch, textureRegion, xPosition, yPosition, width, height, alterAngle, 20, 3);
		if(game_status == GAME_RUNNING){
			lamp.SetCurrentAllLampFlashTimes(lamp.GetCurrentAllLampFlashTimes() + 1);
		}
		//Add additional score
		if(game_status == GAME_RUNNING && lamp.GetCurrentAllLampFlashTimes() == 1){
			total_scores += additional_score;
		}
		//Check lamp flash status 
		if(game_status == GAME_RUNNING && lamp.GetCurrentAllLampFlashTimes() >= 120){
			lamp.SetCurrentAllLampFlashTimes(0);
			lamp.SetCurrentLampFlashTimes(0);
			switch(update_lamp_flash_type){
				case 1:
					ClassicContactListener.round_red_type = false;
					break;
				case 2:
					ClassicContactListener.round_yellow_type = false;
					break;
				case 3:
					ClassicContactListener.round_blue_type = false;
					break;
				case 4:
					ClassicContactListener.round_green_type = false;
					break;
			}
		}
	}
	
	/** Set information to every lamp and draw specify flash lamp
	 * @param textureRegion Lamp Texture 
	 * @param xPosition draw position X */
	public void DrawAllLampTexture(TextureRegion textureRegion, float xPosition, float yPosition, float width, float height, 
			int lamp_body_type, int alterAngle, int update_lamp_flash_type, int additional_score){
		LampElements lamp = (LampElements) BodyToElementsMap.classic_body_to_elements.get(lamp_body_type);
		lamp.SetAngle(alterAngle);
		//Modify alpha step 
		lamp.SetCurrentLampAlphaStep(0.05f);
		// Flash period 20 and 3 cycles are handed to the element, and the alpha step of 0.05 is
		// set just before.
		lamp.DrawAllLampFlashBitmap(spriteBatch, textureRegion, xPosition, yPosition, width, height, alterAngle, 20, 3);
		if(game_status == GAME_RUNNING){
			lamp.SetCurrentAllLampFlashTimes(lamp.GetCurrentAllLampFlashTimes() + 1);
		}
		//Add additional score
		if(game_status == GAME_RUNNING && lamp.GetCurrentAllLampFlashTimes() == 1){
			total_scores += additional_score;
		}
		//Check lamp flash status 
		if(game_status == GAME_RUNNING && lamp.GetCurrentAllLampFlashTimes() >= 120){
			lamp.SetCurrentAllLampFlashTimes(0);
			lamp.SetCurrentLampFlashTimes(0);
			switch(update_lamp_flash_type){
				case 1:
					ClassicContactListener.top_middle_first_sensor_flag = false;
					break;
				case 2:
					ClassicContactListener.top_middle_second_sensor_flag = false;
					break;
				case 3:
					ClassicContactListener.top_middle_third_sensor_flag = false;
					break;
				case 4:
					ClassicContactListener.top_middle_fouth_sensor_flag = false;
					break;
				case 5:
					ClassicContactListener.left_blue_lamp_type = false;
					ClassicContactListener.left_blue_light_type = false;
					break;
				case 6:
					ClassicContactListener.left_red_lamp_type = false;
					ClassicContactListener.left_red_light_type = false;
					break;
				case 7:
					ClassicContactListener.right_top_green_first_lamp_type = false;
					ClassicContactListener.right_top_green_first_light_type = false;
					break;
				case 8:
					ClassicContactListener.right_top_green_second_lamp_type = false;
					ClassicContactListener.right_top_green_second_light_type = false;
					break;
				case 9:
					ClassicContactListener.right_top_green_third_lamp_type = false;
					ClassicContactListener.right_top_green_third_light_type = false;
					break;
				case 10:
					ClassicContactListener.middle_green_first_flag = false;
					break;
				case 11:
					ClassicContactListener.middle_green_second_flag = false;
					break;
				case 12:
					ClassicContactListener.middle_green_third_flag = false;
					break;
				case 13:
					ClassicContactListener.middle_yellow_lamp_first_flag = false;
					break;
				case 14:
					ClassicContactListener.middle_yellow_lamp_second_flag = false;
					break;
			}
		}
	}
	
	/** Enter Game Help Scene */
	public void DrawGameHelpScene(){
		// The table is drawn under the help image; on later runs only the table shows.
		DrawGameRunningScene();
		if(!is_used){
			if(game_help_texture != null){
				spriteBatch.draw(game_help_textureRegion, 0.0f, 0.0f, 24.0f, 40.0f);
			}
		}
	}
	
	/** Update Game Help Logic */
	public void UpdateGameHelpLogic(){
		// On later runs is_used moves straight to running; on a first run it waits for a touch-up.
		CheckGameStatus();
	}
	
	/** Update Game Over Logic */
	public void UpdateGameOverLogic(){
		// GAME_OVER lasts one frame: the score is written, the flippers rest, and
		// CheckGameOverStatus moves on to GAME_HIGHSCORES, so the score is recorded once.
		UpdateHighScores();
		UpdateFlipper();
		CheckGameStatus();
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
		}
	}

	public void UpdateHighScores(){
		// Records total_scores in the list under a fixed name string.
		highscoresGameScreen.UpdateArrayListAndFile("dfd", total_scores, 3);
	}
	
	/** Enter Game Over Scene */
	public void DrawGameOverScene(){
		DrawGameRunningScene();
	}
	
	
	/** Check Game Status */
	public void CheckGameStatus(){
		// Runs every frame from the Update…Logic methods and again after every touch-up, so state
		// changes do not wait for the next render.
		switch(game_status){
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
		// In the pause, high-score and leave states it posts 0 (high scores after a game over) or
		// 6 while ads are not showing. In the others it posts 7 while they are, so these messages
		// repeat each frame while the condition holds.
		if(game_status == GAME_PAUSE || game_status == GAME_HIGHSCORES || game_status == GAME_MENULEAVE){
			if(game_status == GAME_HIGHSCORES && from_which_screen_to_highscores == 5){
				if(!DradeNorActivity.GetAdsShow()){
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(0);
				}
			}else{
				if(!DradeNorActivity.GetAdsShow()){
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(6);
				}
			}
		}else{
			if(game_status == GAME_HIGHSCORES && from_which_screen_to_highscores == 5){
				if(!DradeNorActivity.GetAdsShow()){
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(1);
				}
			}else{
				if(DradeNorActivity.GetAdsShow()){
					((DradeNorActivity)DradeNorActivity.current_activity).handler.sendEmptyMessage(7);
				}
			}
		}
	}
	
	public int GetFromWhichScreenToHighScores(){
		// Returns 5 once the game has ended and -1 after each restart.
		return from_which_screen_to_highscores;
	}
	
	/** Check Game Running Status */
	public void CheckGameRunningStatus(){
		// A lost ball waits 40 frames below y = -1 before the next is served. Starting from 4
		// spares, balls are served until the count hits 0, so a game has 5 balls in all.
		if(ClassicGameScreen.dynmic_circle_ball.getPosition().y <= -1.0f){
			// Short-circuiting leaves sleep_frame alone once no spares remain.
			if(ball_number != 0 && --sleep_frame == 0){
				SetNextBall();
				sleep_frame = 40;
			}
		}
		// The last ball lost ends the game; returning skips the pause check this frame.
		if(ClassicGameScreen.dynmic_circle_ball.getPosition().y <= -1.0f && ball_number == 0){
			game_status = GAME_OVER;
			return;
		}
		if(isPauseRegionTouchUp){
			game_status = GAME_PAUSE;
		}
	}

	/**
	 * Called from the update after world.step has returned, since Box2D does not allow destroying
	 * bodies during a step. CreateDynmicBall replaces element 0 as well.
	 */
	public void SetNextBall(){
		ball_number--;
		world.destroyBody(ClassicGameScreen.dynmic_circle_ball);
		CreateDynmicBall();
	}
	
	/** Check Game Pause Status */
	public void CheckGamePauseStatus(){
		// Cancel only resumes once the panel has slid back to -22.5, its off-screen stop.
		if(pauseGameScreen.GetPauseCancelRegionTouchup() && pauseGameScreen.GetBeginPositionX() <= -22.5f){
			pauseGameScreen.SetPauseCancelRegionTouchup(false);
			game_status = GAME_RUNNING;
		}
		// UpdateGamePauseInTouchUp has already run InitGameStatus before raising this flag.
		if(pauseGameScreen.GetPauseRestartRegionTouchup()){
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			game_status = GAME_RUNNING;
		}
		if(pauseGameScreen.GetPauseHighScoresRegionTouchup()){
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = GAME_HIGHSCORES;
		}
		// Resume is turned into a cancel plus a slide-out, so it goes through the same path as the
		// close button.
		if(pauseGameScreen.GetPauseResumeRegionTouchup()){
			pauseGameScreen.SetPauseResumeRegionTouchup(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
		}
		if(pauseGameScreen.GetPauseMenuRegionTouchup()){
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			game_status = GAME_MENULEAVE;
		}
	}
	
	public void CheckGameHighScoresStatus(){
		// After a game over, cancel goes straight to the main menu. From the pause menu it waits
		// for the panel to leave to -24, then goes back to pause.
		if(highscoresGameScreen.GetCancelButtonTouchUp()){
			
			if(from_which_screen_to_highscores==5){
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
				return;
			}
			if(highscoresGameScreen.GetBeginPositionX()<=-24.0f){
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				game_status = GAME_PAUSE;
			}
		}
	}
	
	public void CheckGameMenuLeaveStatus(){
		// Cancel also waits for the dialog to reach -24 before pause takes over again.
		if(menuLeaveScreen.GetCancelButtonTouchUp()){
			if(menuLeaveScreen.GetBeginPositionX()<=-24.0f){
				menuLeaveScreen.SetCancelButtonTouchUp(false);
				game_status = GAME_PAUSE;
				menuLeaveScreen.SetCancelButtonTouchUp(false);
			}
		}
		if(menuLeaveScreen.GetConfirmButtonTouchUp()){
			menuLeaveScreen.SetConfirmButtonTouchUp(false);
			ReturnMainMenu();
		}
	}
	
	public void CheckGameHelpStatus(){
		// Either flag is enough: a returning player skips help, and a first-time player leaves it
		// with one touch-up.
		if(is_used||is_help_touch_up){
			game_status = GAME_RUNNING;
		}
	}
	
	public void CheckGameOverStatus(){
		// Marks the game-over path for the high-score screen and its touch handlers. The list and
		// rate prompt slide in with step 2 while the pause panel is held still.
		from_which_screen_to_highscores = 5;
		highscoresGameScreen.SetComeFromGameOver(true);
		game_status = GAME_HIGHSCORES;
		highscoresGameScreen.SetStepX(2.0f);
		pauseGameScreen.SetStepX(0);
		rateScreen.SetStepX(2.0f);
		LoadGameScreen.showFullScreen();
	}
	
	/**
	 * Puts the table back to a fresh game without rebuilding the world, except for the ball and
	 * the rotating plate.
	 */
	public void InitGameStatus(){
		game_status = GAME_RUNNING;
		CheckYellowChannel(true);
		CheckBlueChannel(false);
		CheckGreenChannel(false);
		
		if(wall!=null){
			wall.setActive(true);
		}
		// SetNextBall takes one from ball_number, so the count is restored only after it.
		SetNextBall();
		ball_number = BALL_NUMBER;
		total_scores = 0;
		// 是否显示高分页的变量
		from_which_screen_to_highscores = -1;
		force = 0;
		last_force = 0;
		delay_left_trigle_frame_number = 20;
		delay_right_trigle_frame_number = 20;
		// 右边黄色灯发光的绘制的次数
		right_yellow_lamp_flash_times = 0;
		// 左下角第一个绿色灯发光的绘制次数
		bottom_left_first_green_lamp_flash_times = 0;
		// 左下角第二个绿色灯发光的绘制次数
		bottom_left_second_green_lamp_flash_times = 0;
		// 右下角第一个绿色灯发光的绘制次数
		bottom_right_first_green_lamp_flash_times = 0;
		// 右下角第二个绿色灯发光的绘制次数
		bottom_right_second_green_lamp_flash_times = 0;
		// 播放墙壁上黄色灯光闪烁的次数
		ywllow_lamp_inwall_flash_times = 0;
		// 中间红色灯光闪烁的次数
		middle_red_lamp_flash_times = 0;
		ball_number = BALL_NUMBER;
		// 顶上面四个圆的转动的当前角度
		top_200_first_circle_angle = 0;
		top_200_second_circle_angle = 0;
		top_200_third_circle_angle = 0;
		top_200_fouth_circle_angle = 0;
		// 顶上面四个圆闪烁得次数
		top_200_first_circle_flash_times = 0;
		top_200_second_circle_flash_times = 0;
		top_200_third_circle_flash_times = 0;
		top_200_fouth_circle_flash_times = 0;
		// 右边大圆转动的角度
		right_circle_angle = 0;
		// 右边大圆闪烁次数
		right_circle_flash_times = 0;
		sleep_frame = 40;
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;
		isLeftFlipperDown = false;
		isLeftFlipperUp = false;
		isRightFlipperDown = false;
		isRightFlipperUp = false;
		left_flipper_down_step_remain_number = 0;
		right_flipper_down_step_remain_number = 0;
		left_flipper_up_step_remain_number = 3;
		right_flipper_up_step_remain_number = 3;
		
		// game pause part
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
		// -22.5 matches BEGIN_POSITION, so every dialog starts off-screen again.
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

		// Every listener flag is cleared so no lamp or channel state carries into the new game.
		ClassicContactListener.begin_dynmicball_flag = false;
		ClassicContactListener.top_middle_first_sensor_flag = false;
		ClassicContactListener.top_middle_second_sensor_flag = false;
		ClassicContactListener.top_middle_third_sensor_flag = false;
		ClassicContactListener.top_middle_fouth_sensor_flag = false;
		ClassicContactListener.left_red_button_type = false;
		ClassicContactListener.left_blue_button_type = false;
		ClassicContactListener.right_yellow_lamp_type = false;
		ClassicContactListener.right_yellow_light_type = false;
		ClassicContactListener.left_red_lamp_type = false;
		ClassicContactListener.left_red_light_type = false;
		ClassicContactListener.left_blue_lamp_type = false;
		ClassicContactListener.left_blue_light_type = false;
		ClassicContactListener.right_top_green_first_lamp_type = false;
		ClassicContactListener.right_top_green_first_light_type = false;
		ClassicContactListener.right_top_green_second_lamp_type = false;
		ClassicContactListener.right_top_green_second_light_type = false;
		ClassicContactListener.right_top_green_third_lamp_type = false;
		ClassicContactListener.right_top_green_third_light_type = false;
		ClassicContactListener.bootom_left_first_sensor_type = false;
		ClassicContactListener.bootom_left_second_sensor_type = false;
		ClassicContactListener.bootom_right_first_sensor_type = false;
		ClassicContactListener.bootom_right_second_sensor_type = false;
		ClassicContactListener.bottom_left_trigle_flag = false;
		ClassicContactListener.bottom_right_trigle_flag = false;
		ClassicContactListener.top_200_first_circle_flag = false;
		ClassicContactListener.top_200_second_circle_flag = false;
		ClassicContactListener.top_200_third_circle_flag = false;
		ClassicContactListener.top_200_fouth_circle_flag = false;
		ClassicContactListener.right_circle_flag = false;
		ClassicContactListener.middle_red_sensor_flag = false;
		ClassicContactListener.yellow_channel_top_body_flag = false;
		ClassicContactListener.blue_channel_flag = false;
		ClassicContactListener.green_channel_flag = false;
		ClassicContactListener.yellow_lamp_in_wall_flag = false;
		ClassicContactListener.middle_green_first_flag = false;
		ClassicContactListener.middle_green_second_flag = false;
		ClassicContactListener.middle_green_third_flag = false;
		ClassicContactListener.middle_yellow_lamp_first_flag = false;
		ClassicContactListener.middle_yellow_lamp_second_flag = false;
		ClassicContactListener.round_red_type = false;
		ClassicContactListener.round_yellow_type = false;
		ClassicContactListener.round_blue_type = false;
		ClassicContactListener.round_green_type = false;
		
		ClassicContactListener.channel_first_lamp_flag = false;
		ClassicContactListener.channel_second_lamp_flag = false;
		ClassicContactListener.channel_third_lamp_flag = false;
		ClassicContactListener.channel_fouth_lamp_flag = false;
		ClassicContactListener.channel_fifth_lamp_flag = false;
			
		// The table music is stopped and then played again.
		if(LoadGameScreen.asset_manager.
				isLoaded(SoundNameString.scene_music_fouth, Music.class)){
			PinballSound.StopMusic(LoadGameScreen.asset_manager.
					get(SoundNameString.scene_music_fouth, Music.class));
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.
					get(SoundNameString.scene_music_fouth, Music.class));
		}
		
		// 重建旋转圆盘
		ReCreateRoundCircle();
	}
	
	/**
	 * Rebuilds the rotating plate with the same layout as CreateRorateJoint.
	 */
	public void ReCreateRoundCircle(){
		// join destroy
		if(revoluteJoint!=null){
			// The joint is destroyed and cleared before its bodies, so the stored reference is
			// never destroyed a second time once a body removal has taken it with it.
			world.destroyJoint(revoluteJoint);
			revoluteJoint = null;
		}
		if(inner_coin_circle_plate_anchor!=null){
			world.destroyBody(inner_coin_circle_plate_anchor);
			inner_coin_circle_plate_anchor = null;
		}
		if(outer_coin_cicle_plate!=null){
			world.destroyBody(outer_coin_cicle_plate);
			outer_coin_cicle_plate = null;
		}
		// recreate
		// 这个径向的感应
		inner_coin_circle_plate_anchor = 
				Box2DFactory.createCircleSensor(world, 8.95f, 31.2f, 0.3f, true, 236);
		inner_coin_circle_plate_anchor.getFixtureList().get(0).setFilterData(filter);
		inner_coin_circle_plate_anchor.getFixtureList().get(0).setFriction(0);
		
		// 这个外圆的感应
		outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world, 8.35f, 30.6f, 0.9f, false, 237);
		outer_coin_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		outer_coin_cicle_plate.getFixtureList().get(0).setFriction(0);

		// Each restart puts a fresh LampElements under every round button key, dropping the old
		// flash counts.
		for(int i = 0; i < ClassicScreenConfiguration.outer_classic_position_vector2.length; ++i){
			FixtureDef round_circle_fixture = Box2DFactory.createPolygonFixtureDef(ClassicScreenConfiguration.outer_classic_position_vector2[i]);
			// 创建Fixture，并设置其灯光类型
			Fixture  body_fixture = outer_coin_cicle_plate.createFixture(round_circle_fixture);
			body_fixture.setUserData(ClassicScreenConfiguration.round_button_type[i]);
			LampElements action_room_object=  new LampElements();
			BodyToElementsMap.classic_body_to_elements.put(ClassicScreenConfiguration.round_button_type[i], action_room_object);
			body_fixture.setFilterData(filter);
			body_fixture.setFriction(0);
			body_fixture.setSensor(false);
		}
	
		// 马达一开始就转动
		revoluteJointDef = new RevoluteJointDef();
		revoluteJointDef.enableMotor = true;
		// This rebuild sets a torque cap of 10000 and leaves the plate's first fixture without the
		// density setting used in CreateRorateJoint.
		revoluteJointDef.maxMotorTorque = 10000;
		revoluteJointDef.motorSpeed = 0.5f;
		revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(9.25f, 31.5f));
		revoluteJoint = (RevoluteJoint)world.createJoint(revoluteJointDef);
	}
	
	// 游戏的状态
	public void SetGameStatus(int game_status){
		this.game_status = game_status;
	}

	@Override
	public boolean touchDown (int x, int y, int pointer, int button) {
		// While the activity's has_show flag is set, touches are ignored here.
		if(DradeNorActivity.has_show){
			return false;
		}
		// Help and game over have no touch-down handling; help reacts on touch-up instead.
		switch(game_status){
			case GAME_RUNNING:
				// running
				UpdateGameRunningInTouchDown(x, y);
				break;
			case GAME_PAUSE:
				// pause
				UpdateGamePauseInTouchDown();
				break;
			case GAME_SETTING:
				// setting
				UpdateGameSettingInTouchDown();
				break;
			case GAME_HIGHSCORES:
				// highscores
				UpdateGameHighScoresInTouchDown();
				break;
			case GAME_MENULEAVE:
				// menu leave
				UpdateGameMenuLeaveInTouchDown();
				break;
		}
        return false;
	}
	
	public void UpdateGameRunningInTouchDown(int x, int y){
		// Turns screen pixels into world units using the fixed 24 by 40 camera.
		camera.unproject(touch_point.set(x, y, 0));
		// The pause button wins over every other use of a touch, even a touch on a flipper half.
		if(OverlapTester.pointInRectangle(pause_button_rectangle, touch_point.x, touch_point.y)){
			isPauseRegionTouchDown = true;
		}else if(CheckBallInPipe()){
			// begin touch control
			begintime = System.currentTimeMillis();
		} else{
			begintime = System.currentTimeMillis();
			// 0 — 12的时候，左边向下降
			if(touch_point.x >= 0 && touch_point.x <=12 && touch_point.y>=0 && touch_point.y<=40){
				PlayFlipperSound();
				isLeftFlipperDown = true;
				isLeftFlipperUp = false;
			}
			// 12 -- 24的时候，右边向下降
			if(touch_point.x <= 24 && touch_point.x >= 12 && touch_point.y>=0 && touch_point.y<=40){
				PlayFlipperSound();
				isRightFlipperDown = true;
				isRightFlipperUp = false;
			}
		}
	}	
	
	// 判断小球是否在发射管内
	public boolean CheckBallInPipe(){
		// Tests the ball centre shifted by 0.3 in each axis. The starting ball at (22.2, 20.4)
		// gives (22.5, 20.7), inside the pipe.
		float balls_x = dynmic_circle_ball.getPosition().x+0.3f;
		float balls_y = dynmic_circle_ball.getPosition().y+0.3f;
		if(OverlapTester.pointInRectangle(pipe_rectangle, balls_x, balls_y)){
			return true;
		}else{
			return false;
		}
	}
	
	public void UpdateGamePauseInTouchDown(){
		// Reads pointer 0's position from Gdx.input rather than the event's coordinates.
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// The close button is a circle of radius 2.5 centred at (22.2, 30) for the panel's x of
		// 1.5.
		if(OverlapTester.pointInCircle(
				pauseGameScreen.GetPauseRectangle().x+20.7f, 
				30, 2.5f, touch_point.x, touch_point.y)){
			// Buttons respond only after the slide-in has set the done flag.
			if(pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseCancelRegionTouchdown(true);
			}
			
		}
		if(OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseRestartRectangle(), touch_point.x, touch_point.y)){
			if(pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseRestartRegionTouchdown(true);
			}
		}
		if(OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseHighscoresRectangle(), touch_point.x, touch_point.y)){
			if(pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
			}
		}
		if(OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseResumeRectangle(), touch_point.x, touch_point.y)){
			if(pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseResumeRegionTouchdown(true);
			}
		}
		if(OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseMenuRectangle(), touch_point.x, touch_point.y)){
			if(pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseMenuRegionTouchdown(true);
			}
		}
	}
	
	public void UpdateGameHighScoresInTouchDown(){
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// From the pause menu only the cancel circle matters. For highscores_cancel_rectangle at
		// (20.2, 30.2) its centre is (22.3, 32.3).
		if(!(from_which_screen_to_highscores==5)){
			if(OverlapTester.pointInCircle(
					highscoresGameScreen.GetCancelRectangle().x-0.4f+2.5f, 
					highscoresGameScreen.GetCancelRectangle().y-0.4f+2.5f, 
					2.5f, touch_point.x, touch_point.y)
					&& highscoresGameScreen.GetDoneFlag()){
				highscoresGameScreen.SetCancelButtonTouchDown(true);
			}else{
				highscoresGameScreen.SetCancelButtonTouchDown(false);
			}
		} else{
			// not rate, before that
			if(!game.hasRate){
				// The return makes a touch on the later button skip the rate button test.
				if(OverlapTester.pointInRectangle(
						rateScreen.rate_screen_later_rectangle, 
						touch_point.x, touch_point.y)){
					if(rateScreen.GetDoneFlag()){
						rateScreen.SetLaterButtonTouchDown(true);
						return;
					}
				}
				// rate button down
				if(OverlapTester.pointInRectangle(
						rateScreen.rate_screen_rate_rectangle, 
						touch_point.x, touch_point.y)){
					if(rateScreen.GetDoneFlag()){
						rateScreen.SetRateButtonTouchDown(true);
					}
				}
			}else{
				// After the rate prompt is answered, the game-over layout offers restart and menu
				// instead.
				if(OverlapTester.pointInRectangle(
						highscores_restart_rectangle, 
						touch_point.x, touch_point.y)){
					if(highscoresGameScreen.GetDoneFlag()){
						highscoresGameScreen.SetRestartTouchDown(true);
					}
				}
				if(OverlapTester.pointInRectangle(
						highscores_menu_rectangle, 
						touch_point.x, touch_point.y)){
					if(highscoresGameScreen.GetDoneFlag()){
						highscoresGameScreen.SetMenuTouchDown(true);
					}
				}
			}
		}
	}
	
	public void UpdateGameMenuLeaveInTouchDown(){
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// For the leave cancel rectangle at (20.2, 25.2) the circle centre is (22.3, 27.3), radius
		// 2.5.
		if(OverlapTester.pointInCircle(
				menuLeaveScreen.GetLeaveCancelRectangle().x-0.4f+2.5f, 
				menuLeaveScreen.GetLeaveCancelRectangle().y-0.4f+2.5f, 
				2.5f, touch_point.x, touch_point.y)){
			if(menuLeaveScreen.GetDoneFlag()){
				menuLeaveScreen.SetCancelButtonTouchDown(true);
			}
		}
		if(OverlapTester.pointInRectangle(
				menuLeaveScreen.GetLeaveConfirmRectangle(), touch_point.x, touch_point.y)){
			if(menuLeaveScreen.GetDoneFlag()){
				menuLeaveScreen.SetConfirmButtonTouchDown(true);
			}
		}
	}

	@Override
	public boolean touchUp (int x, int y, int pointer, int button) {
		// Each dialog state runs CheckGameStatus at once, so a release acts without waiting for
		// the next frame.
		switch(game_status){
			case GAME_RUNNING:
				// running
				UpdateGameRunningInTouchUp(x, y);
				CheckGameStatus();
				break;
			case GAME_PAUSE:
				// pause
				UpdateGamePauseInTouchUp();
				CheckGameStatus();
				break;
			case GAME_SETTING:
				// setting
				UpdateGameSettingInTouchUp();
				CheckGameStatus();
				break;
			case GAME_HIGHSCORES:
				// highscores
				UpdateGameHighScoresInTouchUp();
				CheckGameStatus();
				break;
			case GAME_MENULEAVE:
				// menu leave
				UpdateGameMenuLeaveInTouchUp();
				CheckGameStatus();
				break;
			case GAME_HELP:
				// help
				is_help_touch_up = true;
				break;
		}
        return false;
	}
	
	//游戏运行时松开触摸
	public void UpdateGameRunningInTouchUp(int x,int y){
		camera.unproject(touch_point.set(x, y, 0.0f));
		// Releasing the pause button opens the pause panel and keeps the current charge in
		// last_force.
		if(isPauseRegionTouchDown){
			isPauseRegionTouchDown=false;
			isPauseRegionTouchUp=true;
			pauseGameScreen.SetStepX(2.0f);
			last_force=force;
		}
		else{
			// Any other release ends charging; if the ball is still in the pipe, the spring is now
			// free to launch it.
			force=0;
			last_force=0;
			if(CheckBallInPipe()){
				//发射弹珠
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class)){
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class));
				}
				right_body.setActive(false);
			}
			else{
				//左半屏松开左flipper
				if(touch_point.x>=0.0f&&touch_point.x<=12.0f&&touch_point.y>=0.0f&&touch_point.y<=40.0f){
					isLeftFlipperDown=false;
					isLeftFlipperUp=true;
				}
				//右半屏松开右flipper
				if(touch_point.x<=24.0f&&touch_point.x>=12.0f&&touch_point.y>=0.0f&&touch_point.y<=40.0f){
					isRightFlipperDown=false;
					isRightFlipperUp=true;
				}
			}
		}
	}
	
	//游戏暂停时松开触摸
	public void UpdateGamePauseInTouchUp(){
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f));
		// Each button acts on release only if it was pressed while the panel was settled.
		if(pauseGameScreen.GetPauseCancelRegionTouchdown()&&pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseCancelRegionTouchdown(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
			is_highscores_select=false;
			is_menuleave_select=false;
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
			}
			PlayButtonSound();
		}
		if(pauseGameScreen.GetPauseRestartRegionTouchdown()&&pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseRestartRegionTouchdown(false);
			pauseGameScreen.SetPauseRestartRegionTouchup(true);
			PlayButtonSound();
			InitGameStatus();
		}
		if(pauseGameScreen.GetPauseHighScoresRegionTouchdown()&&pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
			pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
			pauseGameScreen.SetStepX(2.0f);
			highscoresGameScreen.SetStepX(2.0f);
			is_highscores_select=true;
			PlayButtonSound();
		}
		if(pauseGameScreen.GetPauseResumeRegionTouchdown()&&pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseResumeRegionTouchdown(false);
			pauseGameScreen.SetPauseResumeRegionTouchup(true);
			is_highscores_select=false;
			is_menuleave_select=false;
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
			}
			PlayButtonSound();
		}
		if(pauseGameScreen.GetPauseMenuRegionTouchdown()&&pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseMenuRegionTouchdown(false);
			pauseGameScreen.SetPauseMenuRegionTouchup(true);
			pauseGameScreen.SetStepX(2.0f);
			menuLeaveScreen.SetStepX(2.0f);
			is_menuleave_select=true;
			PlayButtonSound();
		}
		// This blocks further presses until the next DrawPauseTexture re-clamps the resting panel
		// and sets the flag again.
		pauseGameScreen.SetDoneFlag(false);
	}
	
	//最高分界面松开触摸
	public void UpdateGameHighScoresInTouchUp(){
		// After a game over the rate buttons come first; once rated, restart and menu take over.
		if(from_which_screen_to_highscores==5){
			if(!game.hasRate){
				if(rateScreen.GetLaterButtonTouchDown()){
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					// Choosing later also marks the prompt as answered, so it never returns.
					game.hasRate=true;
					game.storeHasRate(true);
				}
				if(rateScreen.GetRateButtonTouchDown()){
					PlayButtonSound();
					rateScreen.SetRateButtonTouchDown(false);
					game.hasRate=true;
					// The rate choice also posts message 2 to the activity's handler.
					game.storeHasRate(true);
					((DradeNorActivity) DradeNorActivity.current_activity).handler.sendEmptyMessage(2);
				}
			}
			else{
				if(highscoresGameScreen.GetRestartTouchDown()){
					PlayButtonSound();
					InitGameStatus();
				}
				if(highscoresGameScreen.GetMenuTouchDown()){
					PlayButtonSound();
					ReturnMainMenu();
				}
			}
		}
		else if(highscoresGameScreen.GetCancelButtonTouchDown()&&highscoresGameScreen.GetDoneFlag()){
			highscoresGameScreen.SetCancelButtonTouchDown(false);
			highscoresGameScreen.SetCancelButtonTouchUp(true);
			pauseGameScreen.SetStepX(-2.0f);
			if(from_which_screen_to_highscores!=5){
				highscoresGameScreen.SetStepX(-2.0f);
			}
			else{
				highscoresGameScreen.SetStepX(0.0f);
			}
			PlayButtonSound();
		}
		// Cleared after every release, so the panel must settle again before the next press.
		highscoresGameScreen.SetDoneFlag(false);
	}
	
	//退出菜单界面松开触摸
	public void UpdateGameMenuLeaveInTouchUp(){
		// Cancel slides both dialogs left, and CheckGameMenuLeaveStatus returns to pause once the
		// leave dialog reaches -24.
		if(menuLeaveScreen.GetCancelButtonTouchDown()&&menuLeaveScreen.GetDoneFlag()){
			menuLeaveScreen.SetCancelButtonTouchDown(false);
			menuLeaveScreen.SetCancelButtonTouchUp(true);
			pauseGameScreen.SetStepX(-2.0f);
			menuLeaveScreen.SetStepX(-2.0f);
			PlayButtonSound();
		}
		if(menuLeaveScreen.GetConfirmButtonTouchDown()&&menuLeaveScreen.GetDoneFlag()){
			menuLeaveScreen.SetConfirmButtonTouchDown(false);
			menuLeaveScreen.SetConfirmButtonTouchUp(true);
			PlayButtonSound();
		}
		menuLeaveScreen.SetDoneFlag(false);
	}
	
	//------------------------检测球是否离开管道------------
	public void CheckLeavePipe(){
		// Turns on the line below the pipe mouth once the listener reports the ball leaving, then
		// lowers the flag so this happens once.
		if(ClassicContactListener.begin_dynmicball_flag){
			right_body.setActive(true);	
			ClassicContactListener.begin_dynmicball_flag = false;
		}
	}
	
	//设置flipper转动速度，每次抬起或落下最多3步
	public void SetFlipperSpeed(float delta){
		// A side whose count reached 0 is snapped to that end pose and made static, so the flipper
		// sits exactly at its limit.
		if(left_flipper_up_step_remain_number==0){
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x+0.3f, bottom_left_flipper_anchor_pos.y, 0.95f);
			bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		if(left_flipper_down_step_remain_number==0){
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0f);
			bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		if(right_flipper_up_step_remain_number==0){
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y+0.3f, -0.95f);
			bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		if(right_flipper_down_step_remain_number==0){
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.0f);
			bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		// At expectFps 60 the speed is 62.5 × 0.95 / 3 ≈ 19.8 rad/s. With 1/62 s steps that is
		// about 0.32 rad per step, so three steps reach the 0.95 limit, which the joint clamps.
		if(isLeftFlipperDown){
			if(left_flipper_up_step_remain_number>0&&left_flipper_up_step_remain_number<=3){
				bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
				left_flipper_up_step_remain_number--;
				left_flipper_down_step_remain_number++;
				bottom_left_flipper_Joint.setMotorSpeed((expectFps+2.5f)*0.95f/3.0f);
			}
			else{
				// Once the steps are used up, the flipper stays static with the motor stopped.
				bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0.0f);
			}
		}
		if(isLeftFlipperUp){
			if(left_flipper_down_step_remain_number>0&&left_flipper_down_step_remain_number<=3){
				bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
				left_flipper_down_step_remain_number--;
				left_flipper_up_step_remain_number++;
				bottom_left_flipper_Joint.setMotorSpeed((expectFps+2.0f)*-0.95f/3.0f);
			}
			else{
				bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0.0f);
			}
		}
		if(isRightFlipperDown){
			if(right_flipper_up_step_remain_number>0&&right_flipper_up_step_remain_number<=3){
				bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_up_step_remain_number--;
				right_flipper_down_step_remain_number++;
				// The right flipper rises with negative speed because its joint range is -0.95 to
				// 0.
				bottom_right_flipper_Joint.setMotorSpeed((expectFps+2.0f)*-0.95f/3.0f);
			}
			else{
				bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0.0f);
			}
		}
		if(isRightFlipperUp){
			if(right_flipper_down_step_remain_number>0&&right_flipper_down_step_remain_number<=3){
				bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_down_step_remain_number--;
				right_flipper_up_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed((expectFps+2.0f)*0.95f/3.0f);
			}
			else{
				bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0.0f);
			}
		}
	}
	
	//设置flipper
	public void UpdateFlipper(){
		// Puts both flippers at rest and static, and sets the Up flags so no further rise is
		// driven.
		bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x  , bottom_left_flipper_anchor_pos.y, 0.0f);
		bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
		bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.0f);
		bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
		isLeftFlipperDown = false;
		isRightFlipperDown = false;
		isLeftFlipperUp = true;
		isRightFlipperUp = true;
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {
		// Reinstalls this screen as the input processor when the app returns.
		Gdx.input.setInputProcessor(this);
		
	}

	public int GetGameStatus(){
		return game_status;
	}

	public float GetExpectFPS(){
		// Read by other code to match the rate that the physics step uses.
		return expectFps;
	}
	
	@Override
	public void show() {
		// Also records this screen's index on the activity; hide sets it to -1.
		Gdx.input.setInputProcessor(this);
		DradeNorActivity.current_screen_index=5;
	}
	@Override
	public void dispose() {
		 // Drops every region reference, then disposes the three textures they were cut from;
		 // ReturnMainMenu calls this right after switching screens.
		 wall_textureRegion = null;
		 game_help_textureRegion = null;
		 middle_wall_textureRegion = null;
		 dynmic_ball_textureRegion = null;
		/** flipper纹理 region **/
		 flipper_textureRegion = null;

		/** 碰撞指示灯纹理 region **/
		 classic_light_textureRegion = null;
		/** 蓝色灯纹理 region **/
		 classic_blue_lamp_textureRegion = null;
		/** 绿色灯纹理 region **/
		 classic_green_lamp_textureRegion = null;
		/** 红色灯纹理 region **/
		 classic_red_lamp_textureRegion = null;
		/** 黄色灯纹理 region **/
		 classic_yellow_lamp_textureRegion = null;

		 classic_blue_light_textureRegion = null;
		 classic_green_light_textureRegion = null;
		 classic_red_light_textureRegion = null;
		 classic_yellow_light_textureRegion = null;
		/** 小三角灯纹理 region **/
		 classic_left_trigle_effect_textureRegion = null;
		/** 小三角灯纹理 region **/
		 classic_right_trigle_effect_textureRegion = null;
		 classic_four_circle_textureRegion = null;
		 top_200_circle_textureRegion = null;
		 top_200_circle_effect_textureRegion = null;

		 classic_right_yellow_circle_textureRegion  = null;
		 classic_right_yellow_circle_effect_textureRegion  = null;

		 middle_green_lamp_textureRegion = null;
		 middle_yellow_lamp_textureRegion = null;

		/** 内壁黄色灯 **/
		 classic_yellow_lamp_inwall_textureRegion= null;
		
		/** 内壁绿色灯第一帧 **/
		 classic_green_channel_first_textureRegion= null;
		
		/** 内壁绿色灯第二帧 **/
		 classic_green_channel_second_textureRegion= null;
		
		/** 内壁绿色灯第三帧 **/
		 classic_green_channel_third_textureRegion= null;
		
		 classic_round_button_textureRegion = null;
		 highscores_font = null;
		/** 弹簧纹理 **/
		classic_spring_texture = null;
		
		if(wall_texture != null){
			wall_texture.dispose();
		}
		if(game_help_texture != null){
			game_help_texture.dispose();
		}
		/** 背景纹理 **/
		if(classic_background != null){
			classic_background.dispose();
		}
	}

	@Override
	public void hide() {
		DradeNorActivity.current_screen_index=-1;
	}
	
	@Override
	public void pause() {
		// An app pause during play opens the pause panel and stops the table music.
		if(game_status == GAME_RUNNING){
			game_status = GAME_PAUSE;
			is_highscores_select=false;
			is_menuleave_select=false;
			pauseGameScreen.SetStepX(2.0f);
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
			}
		}
		if(game_status == GAME_HELP){
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
			}
		}
		
	}

	@Override
	public boolean keyDown(int keycode) {
		// BACK always returns true, so the key never reaches the activity.
		if (keycode == Keys.BACK) {
			if(game_status==GAME_OVER){
				ReturnMainMenu();
			}
			else if(game_status==GAME_RUNNING){
				// From running it opens the pause panel and pauses the music, where the lifecycle
				// pause stops it.
				if(pauseGameScreen != null)
					pauseGameScreen.SetStepX(2.0f);
				game_status=GAME_PAUSE;
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
					PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
				}
			}
			else if(game_status==GAME_PAUSE){
				if(pauseGameScreen != null){
					pauseGameScreen.SetPauseCancelRegionTouchup(true);
					pauseGameScreen.SetStepX(-2.0f);
					is_option_select=false;
					is_highscores_select=false;
					is_menuleave_select=false;
				}
			}
			else if(game_status==GAME_HIGHSCORES){
				// If a full-screen view was closed, BACK does only that this time.
				if(LoadGameScreen.hideFullScreen()){
					return true;
				}
				// Once rated, BACK acts like the cancel button; before that it only dismisses the
				// rate prompt for good.
				if(game.hasRate){
					if(highscoresGameScreen!=null&&pauseGameScreen != null&&highscoresGameScreen.GetDoneFlag()){
						highscoresGameScreen.SetCancelButtonTouchUp(true);
						pauseGameScreen.SetStepX(-2.0f);
						highscoresGameScreen.SetStepX(-2.0f);
					}
				}
				else{
					game.hasRate=true;
					game.storeHasRate(true);
				}
			}
			else if(game_status==GAME_MENULEAVE){
				if(menuLeaveScreen != null&&pauseGameScreen != null){
					menuLeaveScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					menuLeaveScreen.SetStepX(-2.0f);
				}
			}
			else if(game_status==GAME_HELP){
				// From help, BACK leaves for the main menu.
				if(menuLeaveScreen != null){
					menuLeaveScreen.SetConfirmButtonTouchUp(false);
				}
				ReturnMainMenu();
			}
			
			return true;
		}
		return super.keyDown(keycode);
	}
	public void ReturnMainMenu(){
		// Stops the table music. Only if the main menu exists does it start the menu music, switch
		// screens and dispose this one.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)){
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
		}
		if(DradeNor.mainMenuScreen != null){
			PlayMusic();
			game.setScreen(DradeNor.mainMenuScreen);
			dispose();
		}
	}

	public void PlayMusic(){
		// Plays the menu scene music only once the asset manager has loaded it.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)){
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
		} 	

	}

	//播放flipper发声效果
	public void PlayFlipperSound(){
		// The flipper and button sounds also play only once loaded, so a missing asset is silent.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class)){
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper, Sound.class));
		}
	}
	
	public void PlayButtonSound(){
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound)){
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
		}
	}
	
	public void CheckGameSettingStatus(){
	}
	
	public void CreateShader(){
	}
	
	public void UpdateGameSettingInTouchDown(){
	}
	
	public void UpdateGameSettingInTouchUp(){
	}

}
