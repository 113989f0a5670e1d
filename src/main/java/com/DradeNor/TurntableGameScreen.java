package com.DradeNor;

import android.content.Context;
import android.content.SharedPreferences;
import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.TurntableScreenConfiguration;
import com.DradeNor.ContactListener.TurntableBodyContactListener;
import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Objects.BallElements;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.LineElements;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.Objects.TurntablePictureElements;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.DradeNor.font.Letter;
import com.DradeNor.font.NumberClass;
import com.DradeNor.vbos.TurntableTextureDrawingVBO;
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
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import java.util.HashMap;
import java.util.Map;

public class TurntableGameScreen extends InputAdapter implements Screen{
/**
 * Static, so the score survives across instances; InitTurntableGameScreen sets it back to zero.
 *
     * Static, so the score is shared by every instance of this screen and can be read from other
     * classes.
     *
     * Being static, this total is shared by all instances and outlives any single screen.
     */
	// 当前分数
	public static int total_scores = 0;
  /**
   * Keys 0, 1 and 2 count hits of each picture type. The map is static, so every instance shares
   * it.
   */
    //统计奖励信息的Map
	// Info map
	public static Map<Integer, Integer> statisticMap = new HashMap<Integer, Integer>();
	
	/**
	 * Owning game object: ReturnMainMenu switches screens through it, and the rate prompt reads
	 * its hasRate flag and stores it through storeHasRate.
	 */
	private DradeNor game;	
	/**
	 * Opened in LoadAllTexture; only the help_used_times key is read or written, and it decides
	 * whether the help overlay appears.
	 */
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	
	// 当前游戏状态
// 游戏状态：0 运行，1 暂停，3 排行榜，4 退出菜单，5 游戏结束，6 新手引导
	private int game_status;
	/**
	 * render, touchDown, touchUp, keyDown and CheckGameStatus all switch on these state constants.
	 * GAME_OVER's value 5 is also what from_which_screen_to_highscores holds after a game over.
	 */
	private final int GAME_RUNNING = 0;
	private final int GAME_PAUSE = 1;
	/**
	 * World-unit box in the top-right corner (x 18.3 to 24, y 36 to 40). A touch inside it opens
	 * the pause panel on release, and it is tested before spring charging or flipper control.
	 */
	private Rectangle pause_button_rectangle;
	/**
	 * Launch-lane box (x 22.2 to 23.4, y 11.9 to 20.7). CheckBallInPipe tests a point near the
	 * ball against it, and its answer decides whether a touch charges the spring or moves a
	 * flipper.
	 */
	private Rectangle pipe_rectangle;
	// 从哪个界面进入积分界面
	private int from_which_screen_to_highscores = -1;
	/**
	 * High scores are reached from pause, with the panel sliding in over the paused table, or one
	 * frame after GAME_OVER. The two paths differ in layout, buttons and back-key handling, keyed
	 * on from_which_screen_to_highscores.
	 */
	private final int GAME_HIGHSCORES = 3;
	private final int GAME_MENULEAVE = 4;
	private final int GAME_OVER = 5;
	/**
	 * The constructor starts in GAME_HELP. CheckGameHelpStatus leaves it as soon as the help was
	 * seen before or a touch has been released.
	 */
	private final int GAME_HELP = 6;
		
	/**
	 * Panel bounds for the pause path. DrawHighScoresScene swaps between these and the game-over
	 * pair every frame, depending on from_which_screen_to_highscores.
	 */
	private Rectangle highscores_rectangle;
	private Rectangle highscores_cancel_rectangle;
	/**
	 * Restart and menu are hit-tested only on the game-over path, and only after rating is
	 * settled. Their y is fixed at 6.0 rather than taken from the panel.
	 */
	private Rectangle highscores_restart_rectangle;
	// 积分界面的重新开始和菜单按钮区域
	private Rectangle highscores_menu_rectangle;
	/**
	 * Taller game-over panel spanning y 5 to 33.5. Its cancel box is placed from
	 * highscores_rectangle's origin, so it sits at 20.2, 31.89.
	 */
	private Rectangle highscores_gameover_rectangle;
	private Rectangle highscores_gameover_cancel_rectangle;
	/**
	 * Leave-confirmation panel. The boxes below derive from its origin, giving cancel at 20.2,
	 * 25.2 and confirm at 5.5, 16.0 (13 by 5.5).
	 */
	private Rectangle leave_screen_background_rectangle;
	private Rectangle leave_screen_cancel_rectangle;
	private Rectangle leave_screen_confirm_rectangle;
	
	private Rectangle option_background_rectangle;

	/**
	 * The constructor sets groupIndex -1 on this filter. In Box2D, fixtures with the same negative
	 * group never collide, so the fences, lucky plate, turntable anchors, plates and their sticks
	 * that share it pass through each other.
	 */
	Filter filter;
	// 物理世界
	private World world;
	
	/**
	 * Spring pair joined by a distance joint in CreateSpring. UpdateSpringPosition pushes
	 * top_spring down while a launch is charged and reads its y to size the drawn spring.
	 */
	public Body top_spring;
	public Body bottom_spring;
	/**
	 * Static, like the two flipper joints below, so each new screen overwrites the bodies that
	 * earlier instances set.
	 *
	 * Static, so it is shared by every instance. SetNextBall destroys it before creating the next
	 * ball.
	 */
	public static Body dynmic_circle_ball;
	/**
	 * Sensor chain (id 144) across the exit of the launch lane, built in CreateBeginSensor.
	 */
	private Body begin_body;
	/**
	 * Solid chain 0.1 below begin_body, created inactive. CheckLeavePipe activates it when
	 * TurntableBodyContactListener.begin_dynmicball_flag is set; UpdateSpringPosition and the
	 * launch touch-up deactivate it again while the ball is in the lane.
	 */
	private Body right_body;
	/**
	 * Flipper bodies switch between static and dynamic in SetFlipperSpeed. Each hinges on a small
	 * circle anchor through one of the static revolute joints declared below.
	 */
	private Body bottom_left_flipper;
	private Body bottom_left_flipperJoint_anchor;
	private Body bottom_right_flipper;
	private Body bottom_right_flipperJoint_anchor;
	
	// 第一个节点
	private Body inner_turntable_circle_plate_first_anchor;
	// 第二个节点
	private Body inner_turntable_circle_plate_second_anchor;
	// 第三个节点
	private Body inner_turntable_circle_plate_third_anchor;
	// 第四个节点
	private Body inner_turntable_circle_plate_fouth_anchor;
	// 第五个节点
	private Body inner_turntable_circle_plate_fifth_anchor;
	
	// 第一个外层轮盘
	private Body outer_turntable_first_cicle_plate;
	// 第二个外层轮盘
	private Body outer_turntable_second_cicle_plate;
	// 第三个外层轮盘
	private Body outer_turntable_third_cicle_plate;
	// 第四个外层轮盘
	private Body outer_turntable_fouth_cicle_plate;
	// 第五个外层轮盘
	private Body outer_turntable_fifth_cicle_plate;
	
	// 第一个关节
	// 第二个关节
	// 第三个关节
	// 第四个关节
	// 第五个关节
	RevoluteJoint outer_first_revoluteJoint, outer_second_revoluteJoint, outer_third_revoluteJoint,
	outer_fouth_revoluteJoint, outer_fifth_revoluteJoint;
	
	/**
	 * Sub-panels are created by InitTurntableGameScreen. Each slides horizontally by its step
	 * value per frame and exposes a done flag that gates its buttons until it has parked.
	 */
	private PauseGameScreen pauseGameScreen;
	// 各个子界面
	public HighScoresGameScreen highscoresGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	private RateScreen rateScreen;
	private OptionGameScreen optionGameScreen;
	
	// 摄像机对象
	private OrthographicCamera camera;
	/**
	 * One batch spans the whole of render, so every update and draw method runs between begin and
	 * end. Its projection is copied from the camera when the batch is created.
	 */
	private SpriteBatch spriteBatch;
	/**
	 * begintime is stamped on touch-down and endtime on each charging frame. Their gap sets the
	 * spring force in UpdateSpringPosition.
	 */
	private long begintime, endtime;
	
	// 力的大小
	private long force = 0, last_force = 0;
	// 触摸点
	private Vector3 touch_point = new Vector3();
	/**
	 * Set on a touch release while in GAME_HELP, or at load if the help key was already stored.
	 * CheckGameHelpStatus then starts the game.
	 */
	private boolean is_help_touch_up = true;
	/**
	 * Cap on the launch charge. (ms held - 20) * 25 reaches 14000 after 580 ms, and the spring is
	 * then pushed with 14000 * 3 / 2 = 21000.
	 */
	private final long MAX_FORCE = 14000;
	/**
	 * Frames to wait after the ball drops below y = -1 before the next ball is placed.
	 * CheckGameRunningStatus counts sleep_frame down from this value.
	 */
	private final int SLEEP_FRAME = 40;
	private int sleep_frame = SLEEP_FRAME;
	
	// 球的个数
	private int BALL_NUMBER = 4;
	/**
	 * Balls left in reserve, drawn by DrawBallsRemain. The game ends when the ball in play drains
	 * while this is 0.
	 */
	private int ball_number = BALL_NUMBER;

	/**
	 * Frames the bottom triangle hit effect stays on screen. DrawTrigleContactEffect counts each
	 * side's own counter down from 20.
	 */
	private final int DELAY_FRAME_NUMBER = 20;
	// 底部左右三角的延迟帧数
	private int delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
	private int delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
	/***********************************轮盘************************************/
	// 轮盘的转动方向
	private boolean turntable_forward = true;

	/**
	 * Frames of doubled plate speed per speed-up activation. DrawSpeedUpLamp counts
	 * current_speedup_times down only while running.
	 */
	private final int SPEEDUP_TIMES = 1000;
	// 轮盘转动的速度加速时间次数
	private int current_speedup_times = SPEEDUP_TIMES;
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	
	/**
	 * Base motor speeds for the five plate joints, in radians per second as Box2D motorSpeed
	 * expects. The third is negative, so that plate turns against the others, and every sign flips
	 * together while the table is reversed.
	 */
	private final float FIRST_SPEED = 0.5f;
	private final float SECOND_SPEED = 0.8f;
	private final float THIRD_SPEED = -0.5f;
	private final float FOUTH_SPEED = 0.5f;
	private final float FIFTH_SPEED = 0.9f;

	/**
	 * Working speeds read by the joint builders and by the per-frame speed checks. This class
	 * assigns them nowhere else.
	 */
	private float outer_first_speed = FIRST_SPEED;
	private float outer_second_speed = SECOND_SPEED;
	private float outer_third_speed = THIRD_SPEED;
	private float outer_fouth_speed = FOUTH_SPEED;
	private float outer_fifth_speed = FIFTH_SPEED;
	
	/**
	 * Frames a red or blue activation keeps its mode. The lamp draw methods count down and restore
	 * the normal mode at 0.
	 */
	private final int CHANGE_MODE_TIMES = 1000;
	// 红色，蓝色奖励模式的时间次数
	private int current_red_mode_times = CHANGE_MODE_TIMES;
	private int current_blue_mode_times = CHANGE_MODE_TIMES;
	
	/**
	 * Codes for current_mode. They pick the normal, red or blue lookup table in
	 * CheckContactInformation, the ring art in DrawOuterCirclePlate and the highlight set in
	 * DrawContactBackground.
	 */
	private final int NORMAL_MODE = 0;
	private final int RED_MODE = 1;
	private final int BLUE_MODE = 2;
    /**
     * 0 is the normal mode. The red lamp sets 1 and the blue lamp sets 2.
     */
	// 当前奖励的状态
	private int current_mode = NORMAL_MODE;

	private static TurntablePictureElements[] outer_first_picture_element = new TurntablePictureElements[12];

	/**
	 * Slot boundaries in degrees for the first ring, measured on the plate itself. Slot i covers
	 * [a[i], a[i+1]), giving 13 slots, and the final 361 lets the last slot reach 360. Slots 0 and
	 * 12 meet across 0 degrees, and the wrap test in CheckFirstCircle treats them as one sector.
	 */
	private float outer_first_circle_angle[] = {
			0, 28.5f, 57.0f, 90.0f, 120.0f, 148.0f, 180.0f, 209.0f, 237.0f, 270.0f, 299.0f, 327.0f, 357.0f, 361.0f
	};
	/**
	 * First-ring results in normal mode, indexed by slot. Values 0, 1 and 2 bump the matching
	 * statisticMap counter, and any other value is added to the score; for example slot 4 gives
	 * 100 points.
	 */
	private int normal_mode_first_picture_type[] = {
			0, 2000, 0, 2, 100, 0, 1, 1000, 2, 0, 1, 500, 0
	};
	/**
	 * Highlight colour per first-ring slot in normal mode: DrawNormalModeBackground uses 0 for the
	 * red region texture, 1 for the blue and 2 for the green.
	 */
	private int normal_mode_color_type[] = {
			0, 1, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 0
	};
	/**
	 * In red mode every first-ring entry is 0, 1 or 2. The same holds for the red third and fifth
	 * tables, so red-mode hits only feed statisticMap and never add points directly.
	 */
	private int red_mode_first_picture_type[] = {
			1, 2, 1, 1, 0, 1, 2, 0, 1, 2, 2, 0, 1
	};
	/**
	 * Blue-mode first ring: zeros feed counter 0 and every other entry is points, for example slot
	 * 5 gives 5000.
	 */
	private int blue_mode_first_picture_type[] = {
			0, 2000, 1000, 0, 2000, 5000, 0, 1000, 0, 0, 2000, 1000, 0
	};
	
	/**
	 * Third-ring boundaries give 9 slots: the first spans 0 to 22.5 and the rest are 45 degrees
	 * wide. Slot 8 (337.5 upward) meets slot 0 across 0 degrees.
	 */
	private float outer_third_circle_angle[] = {
			0, 22.5f, 67.5f, 112.5f, 157.5f, 202.5f, 247.5f, 292.5f, 337.5f, 361
	};
	/**
	 * Normal-mode results for the third ring, indexed by position minus 50; for example slot 2
	 * gives 10000 points.
	 */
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
	 * Fifth-ring boundaries give 5 slots, and slot 4 (355 upward) meets slot 0 across 0 degrees.
	 */
	private float outer_fifth_circle_angle[] = {
			0, 88.0f, 171.0f, 265.0f, 355.0f, 361
	};
	/**
	 * Normal-mode results for the innermost ring, indexed by position minus 100; slot 2 is worth
	 * 100000.
	 */
	private int normal_mode_fifth_picture_type[] = {
			1, 0, 100000, 0, 1
	};
	private int red_mode_fifth_picture_type[] = {
			2, 0, 1, 0, 2
	};
	/**
	 * Blue-mode innermost ring: only slot 3 scores, 200000 points, and every other slot feeds
	 * counter 0.
	 */
	private int blue_mode_fifth_picture_type[] = {
			0, 0, 0, 200000, 0
	};
	
	/**
	 * Current starts equal to last, so both positions hold -99 until one of them is assigned.
	 */
	// 上一次的中心飞盘图像
	private int last_lucky_show_picture_position = -99;
	// 当前的中心飞盘图像
	private int current_lucky_show_picture_position = last_lucky_show_picture_position;
	/**
	 * Result of the most recent slot lookup, -1 when none has happened since the last reset.
	 * DrawLuckyRegion reads it every frame to decide which counter may pay out a triple.
	 */
	private int current_information = -1;
	// 下一张积分卡片
	private int scores_picture_index = -1;
	private final int FLASH_TIMES = 150;
	// 骷髅头，桃，五角星透明度
	private float skull_alpha = 1f, peach_alpha = 1f, fivecorners_alpha = 1f;
	// 骷髅头，桃，五角星积分透明度
	private float skull_scores_alpha = 1f, peach_scores_alpha = 1f, fivecorners_scores_alpha = 1f;
	// 骷髅头，桃，五角星的次数
	private int current_skull_times = 0;
	private int current_peach_times = 0;
	private int current_fivecorners_times = 0;
	// 是否绘制三个骷髅头，桃，五角星
	private boolean is_drawing_three_skull_flag = false, is_drawing_three_peach_flag = false, is_drawing_three_fivecorners_flag = false;
	/**
	 * Holds the last 100 frame-rate samples, pushed only while running. Once it is full, its mean
	 * replaces the bucketed rate in render.
	 */
	CircularQueue circleQueue = new CircularQueue(100);
	/**
	 * Rate the World is stepped at (step = 1 / expectFps); it also scales the flipper motor
	 * speeds. render sets it every frame and never below 23.
	 */
	float expectFps;
	long s = System.currentTimeMillis();
	long start_time = 0;
	/**
	 * Latest reading from Gdx.graphics, public and static so it can be read without a reference to
	 * this screen.
	 */
	public static int fps = 0;
	
	/**
	 * step_y lifts the triple-bonus score text 0.015 units per counter step, about 2.2 units over
	 * the 150 steps of the animation.
	 */
	private float step_y = 0.015f, upAngle = 0.95f, lowAngle = 0f;
	/**
	 * Flipper hinge points in world units. SetFlipperSpeed and UpdateFlipper also snap the flipper
	 * bodies to these points.
	 */
	private Vector2 bottom_left_flipper_anchor_pos = new Vector2(7.6f, 2.5f);
	private Vector2 bottom_right_flipper_anchor_pos = new Vector2(16.2f, 2.45f);
	
	/**
	 * Press and release intents per flipper: touch-down sets Down, touch-up sets Up, and
	 * SetFlipperSpeed moves the flipper one step per frame toward that end.
	 */
	private boolean isLeftFlipperDown = false;
	private boolean isLeftFlipperUp = false;
	private boolean isRightFlipperDown = false;
	private boolean isRightFlipperUp = false;
	
	/**
	 * Steps a flipper takes to cross its 0.95 rad range. For each side the up and down counters
	 * trade one per step and sum to 3 at every reset.
	 */
	private final int FLIPPER_STEP_NUMBER = 3;
	// 重复次数
	private int left_flipper_down_step_remain_number = 0;
	private int right_flipper_down_step_remain_number = 0;
	/**
	 * Up counters start full at 3 and down counters start at 0, so no flipper is mid-move when the
	 * screen opens.
	 */
	// 重复次数
	private int left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	private int right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	
	/**
	 * Static handles to the flipper hinges. Each CreateBottomFlipper call overwrites them, and
	 * SetFlipperSpeed drives their motors.
	 */
	public static RevoluteJoint bottom_left_flipper_Joint;
	public static RevoluteJoint bottom_right_flipper_Joint;
	
	/**
	 * Whole textures loaded in LoadAllTexture and disposed in dispose. The TextureRegion fields
	 * below are cut from turntable_background and turntable_background_second.
	 */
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
	
	/**
	 * Digit renderer for both score readouts. CreateIntegerToLetterMap fills its glyph map.
	 */
	private NumberClass scores_class = null;
	
	private final float BEGIN_POSITION = -22.5f;
	// 暂停区域的按下和抬起
	private boolean isPauseRegionTouchDown = false;
	/**
	 * isPauseRegionTouchDown holds the pressed look of the pause button and blocks spring
	 * charging. Touch-up turns it into isPauseRegionTouchUp, which CheckGameRunningStatus turns
	 * into GAME_PAUSE.
	 */
	private boolean isPauseRegionTouchUp = false;
	
	// 设置选项界面的按钮按下
	private boolean is_option_select = false;
	// 积分界面是否被选中
	private boolean is_highscores_select = false;
	/**
	 * These selection flags decide where the pause panel parks. With one set, the panel slides out
	 * to x 25.5 so a sub-panel can take its place, and it returns to 1.5 when that sub-panel
	 * closes.
	 */
	private boolean is_menuleave_select = false;
	
	/**
	 * World gravity: 20 units per second squared, pointing down.
	 */
	private Vector2 gravityOver50 = new Vector2(0, -20);
	
	/**
	 * Draws the full-screen background texture. CreateShader builds it from the camera.
	 */
	private TurntableTextureDrawingVBO background_drawing_vbo = null;
	
	/**
	 * True when the help key already existed in preferences; DrawGameHelpScene then skips the
	 * overlay.
	 */
	private boolean is_used = false;
	
	/**
	 * Only sets the starting state and the shared collision filter. Textures, bodies and panels
	 * are built later by the Load and Create methods.
	 */
	public TurntableGameScreen(DradeNor game){
		this.game = game;		
		game_status = GAME_HELP;
		filter = new Filter();
		filter.groupIndex = -1;
	}
	
	/**
	 * Resets the static score and builds the four slide-in panels. LoadAllRectangle must run
	 * first, because the high-score and leave panels keep the rectangle references it creates.
	 */
	public void InitTurntableGameScreen(){
		total_scores = 0;
		CreatePauseScreen();
		CreateHighScoresScreen();
		CreateMenuLeaveScreen();
		CreateRateScreen();
	}
	
	/**
	 * All rectangles are in camera world units, 24 wide and 40 high.
	 */
	public void LoadAllRectangle(){
		pause_button_rectangle = new Rectangle(18.3f, 36.0f, 5.7f, 4.0f);
		pipe_rectangle = new Rectangle(22.2f, 11.9f, 1.2f, 8.8f);
		
		highscores_rectangle = new Rectangle(1.5f, 7.0f, 20.8f, 25.0f);	
		// Cancel box at 20.2, 30.2, 3.4 units square. Touch tests use a circle of radius 2.5
		// centred 2.1 units in from its corner, at 22.3, 32.3.
		highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 23.2f, 3.4f, 3.4f);	
		highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1.0f, 6.0f, 9.0f, 3.3f);
		highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11.0f, 6.0f, 9.0f, 3.3f);
		
		highscores_gameover_rectangle = new Rectangle(1.5f, 5.0f, 20.8f, 28.5f);	
		highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 24.89f, 3.4f, 3.4f);	
		
		leave_screen_background_rectangle = new Rectangle(1.5f, 15.0f, 20.8f, 12.0f);
		leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f,
				leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
		leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4.0f,
				leave_screen_background_rectangle.y + 1.0f, 13.0f, 5.5f);
	}	
	
	/**
	 * Needs camera from CreateCamera. The batch keeps the camera's combined matrix as it was at
	 * this call.
	 */
	public void CreateSpriteBatch(){
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
	}
		
	/**
	 * Loads the help image, both atlas textures and the background, cuts each region by pixel
	 * rectangle, and reads the help flag from preferences. CreateIntegerToLetterMap is called only
	 * after turntable_background exists, because the digit glyphs are cut from it.
	 */
	public void LoadAllTexture(){
		
		texture = new Texture(Gdx.files.internal("game_help.png"));
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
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
		
		// The key is written the first time it is missing and never removed here, so the overlay
		// appears only on the launch that first finds it absent.
		if(sharedPreferences.contains("help_used_times")){
			
			is_help_touch_up = true;
			is_used = true;
			
		}
		else{
			
			editor.putInt("help_used_times", 1);
			// commit writes synchronously, so the key is stored before the first frame is drawn.
			editor.commit();
			is_used = false;
			is_help_touch_up = false;
			
		}
				
	}
	
	/**
	 * Needs camera. DrawGameBackground uses this drawer every frame.
	 */
	public void CreateShader(){
		
		background_drawing_vbo = new TurntableTextureDrawingVBO(camera);
		
	}
	
	/**
	 * Pause panel is 20.8 by 20.7 at x 1.5. Its buttons stack at x 5.8: resume on top at y 24,
	 * then restart, high scores and menu, with the cancel box at the top right. It starts parked
	 * off-screen at x -22.5.
	 */
	public void CreatePauseScreen(){
		
		pauseGameScreen = new PauseGameScreen();
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f, 9.1f, 20.8f, 20.7f));
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 19.7f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 15.4f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 24.0f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 11.1f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f, 28.0f, 3.4f, 3.4f));
		pauseGameScreen.SetDoneFlag(false);
		pauseGameScreen.SetBeginPositionX(-22.5f);
		
	}
	
	/**
	 * Receives the pause-path rectangles; DrawHighScoresScene may replace them with the game-over
	 * pair on any frame.
	 */
	public void CreateHighScoresScreen(){
		
		highscoresGameScreen = new HighScoresGameScreen();
		highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		highscoresGameScreen.SetBeginPositionX(-22.5f);
		
	}
	
	public void CreateMenuLeaveScreen(){
		
		menuLeaveScreen = new MenuLeaveScreen();
		menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
	    menuLeaveScreen.SetBeginPositionX(-22.5f);
	    
	}
	
	/**
	 * Rate panel starts off-screen at -22.5 with both buttons released. DrawRate slides it only
	 * while game.hasRate is false.
	 */
	public void CreateRateScreen(){
		
		rateScreen = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
		
	}
	
	/**
	 * The two arrays are paired by index, so digit numbr_map_int[i] draws with glyph
	 * numbr_map_alphabet[i]; digit 0 pairs with the tenth glyph.
	 */
	public void CreateIntegerToLetterMap(){
		
		scores_class = new NumberClass();
		int[] numbr_map_int = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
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
	 * Builds every body into world, so CreateWorld must have run. The ball and the turntable
	 * anchors register elements under ids 0 and 134, which later frames read.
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
	
	/**
	 * Builds the launch spring: two polygons tied by a distance joint with frequency 22.5 Hz and
	 * damping 0.5, which makes the joint soft. The top polygon is pushed down while the launch is
	 * charged and returns toward its rest length once UpdateSpringPosition stops pushing. Element
	 * 143 stores the drawn size.
	 */
	public void CreateSpring(){

		bottom_spring = Box2DFactory.createPloygon(world, TurntableScreenConfiguration.bottom_spring_position_vector2, 0, 0, 0, 0, 100.0f, false, 143);
		top_spring = Box2DFactory.createPloygon(world, TurntableScreenConfiguration.top_spring_position_vector2, 0, 0, 0, 0, 0.4f, false, 143);
		DistanceJointDef distanceJointDef = new DistanceJointDef();
		distanceJointDef.frequencyHz = 22.5f;
        distanceJointDef.dampingRatio = 0.5f;
        distanceJointDef.initialize(bottom_spring, top_spring, bottom_spring.getWorldCenter(), top_spring.getWorldCenter());      
        @SuppressWarnings("unused")
		DistanceJoint distancejoint = (DistanceJoint) world.createJoint(distanceJointDef);       
        // Initial draw box only; UpdateSpringPosition replaces the width and height every running
        // frame.
        SpringElements spring = new SpringElements(22.25f, 12.3f, 1.3f, 4.0f);
        BodyToElementsMap.turntable_body_to_elements.put(143, spring);

	}
	
	/**
	 * Bottom triangle plates and the two lines beside them. Only the lines (ids 150 and 151) get
	 * LineElements entries.
	 */
	public void CreateBottomTriglePlate(){
		
		Body bottom_left_trigle_plate = Box2DFactory.createChain(world, TurntableScreenConfiguration.bottom_left_trigle_position_vector2, 0 , 0, 0, 0, 1.0f, true, 148);
	    Body bottom_right_trigle_plate = Box2DFactory.createChain(world, TurntableScreenConfiguration.bottom_right_trigle_position_vector2, 0 , 0, 0, 0, 1.0f, true, 149);
	    Body bottom_left_line = Box2DFactory.createChain(world, TurntableScreenConfiguration.bottom_left_line_position_vector2, 0 , 0, 0.5f, 0.8f, 1.0f, true, 150);
	    Body bottom_right_line = Box2DFactory.createChain(world, TurntableScreenConfiguration.bottom_right_line_position_vector2, 0 , 0, 0.5f, 0.8f, 1.0f, true, 151);
	    LineElements bottom_left_trigle_line_element = new LineElements(100, 10000);
	    LineElements bottom_right_trigle_line_element = new LineElements(100, 10001);
	    BodyToElementsMap.turntable_body_to_elements.put(150, bottom_left_trigle_line_element);
        BodyToElementsMap.turntable_body_to_elements.put(151, bottom_right_trigle_line_element);

	}
	
	/**
	 * Each lamp button is a loop whose id keys a LampElements entry. DrawLampTexture reads that
	 * entry for its flash count, and the lamp draw methods reset it.
	 */
	public void CreateReversalButton(){
		
		@SuppressWarnings("unused")
		Body reversal_button = Box2DFactory.createLoop(world, TurntableScreenConfiguration.reversal_button_position_vector2, 0, 0, 0, 0, 1.0f, true, 152);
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
		
	/**
	 * Builds the flipper hinges. The left joint is limited to 0 to 0.95 rad and the right to -0.95
	 * to 0, so the left flipper rises with positive motor speed and the right with negative. The
	 * 1e7 torque cap lets each motor hold the speed SetFlipperSpeed sets under load, and setBullet
	 * gives both flippers Box2D continuous collision.
	 */
	public void CreateBottomFlipper(){
		
		bottom_left_flipperJoint_anchor = Box2DFactory.createCircle(world, bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.3f, 0.0f, 0.0f, 1.0f, true, 11);
		bottom_right_flipperJoint_anchor = Box2DFactory.createCircle(world, bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.3f, 0.0f, 0.0f, 1.0f, true, 11);
		bottom_left_flipper = Box2DFactory.createPloygon(world, TurntableScreenConfiguration.bottom_left_flipper_position_vector2, bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, true, 146);
		bottom_left_flipper.setBullet(true);
		bottom_right_flipper = Box2DFactory.createPloygon(world, TurntableScreenConfiguration.bottom_right_flipper_position_vector2, bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.0f, 0.0f, 5.0f, true, 147);
		bottom_right_flipper.setBullet(true);
		
		FlipperElements bottom_left_flipper_elements = new FlipperElements(5.0f, 1.0f, 3.0f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		BodyToElementsMap.turntable_body_to_elements.put(146, bottom_left_flipper_elements);
		
        FlipperElements bottom_right_flipper_elements = new FlipperElements(15.0f, 1.0f, 3.0f, 1.5f, 0.1f, 0.1f, 0.0f, 1);	
        BodyToElementsMap.turntable_body_to_elements.put(147, bottom_right_flipper_elements);
		
		RevoluteJointDef bottom_left_joint_def = new RevoluteJointDef();
		bottom_left_joint_def.enableLimit = true;
		bottom_left_joint_def.enableMotor = true;
		bottom_left_joint_def.upperAngle = 0.95f;
		bottom_left_joint_def.lowerAngle = 0.0f;
		bottom_left_joint_def.maxMotorTorque = 10000000.0f;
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
	
	/**
	 * Two parallel chains across the exit of the launch lane, 0.1 apart. The upper one is a sensor
	 * (id 144); the lower one (id 145) stays inactive until CheckLeavePipe enables it.
	 */
	public void CreateBeginSensor(){
		
		Vector2[] vector2s = new Vector2[2];
		vector2s[0] = new Vector2(22.1f, 20.8f);
		vector2s[1] = new Vector2(23.5f, 22.9f);
		begin_body = Box2DFactory.createChain(world, vector2s, 0.0f, 0.0f, 0.0f, 0.0f, 0.1f, true, 144); 
		Fixture fixture = begin_body.getFixtureList().get(0);
		fixture.setSensor(true);
		
		Vector2[] vector2s2 = new Vector2[2];
		vector2s2[0] = new Vector2(22.1f, 20.7f);
		vector2s2[1] = new Vector2(23.5f, 22.8f);
		right_body = Box2DFactory.createChain(world, vector2s2, 0.0f, 0.0f, 0.0f, 0.0f, 0.1f, true, 145);
		right_body.setActive(false);
		
		// Registered in the coin map under key 127, not in the turntable map.
		LineElements element = new LineElements(0, 190);
		BodyToElementsMap.coin_body_to_elements.put(127, element);
		
	}

	// 创建动态小球
	public void CreateDynmicBall() {
		// Drops the previous ball's element so that id 0 holds a single entry. SetNextBall
		// destroys the old body before this method runs.
		if (BodyToElementsMap.turntable_body_to_elements.containsKey(0)) {
			BallElements ball_object = (BallElements) BodyToElementsMap.turntable_body_to_elements.get(0);
			BodyToElementsMap.turntable_body_to_elements.remove(0);
		}
		// Spawn point 22.3, 19 lies in the launch lane: CheckBallInPipe tests 22.6, 19.3, which is
		// inside pipe_rectangle, so every new ball starts in charging mode.
		dynmic_circle_ball = Box2DFactory.createCircle(world, 22.3f, 19f, 0.55f, 0, 0, 0.10f, false, 0);
		// Bullet turns on Box2D's continuous collision for the ball.
		dynmic_circle_ball.setBullet(true);
		dynmic_circle_ball.setLinearVelocity(0, 0);
		BallElements ball_object = new BallElements(0.5f);
		BodyToElementsMap.turntable_body_to_elements.put(0, ball_object);
	}

	// 创建获胜奖励板
	public void CreateLuckyPlate() {
		// Lucky plate joins the shared -1 group, so it never collides with the other members of
		// that group.
		Body win_reward_plate_object = Box2DFactory.createLoop(world,
				TurntableScreenConfiguration.lucky_plate_position_vector2, 0, 0, 0, 0, 1, true, 140);
		Fixture lucky_plate_fixture = win_reward_plate_object.getFixtureList().get(0);
		lucky_plate_fixture.setFilterData(filter);
	}

	// 创建连接挡板
	public void CreateConnectFlipper() {
		Body left_flipper_connect_object = Box2DFactory.createLoop(world,
				TurntableScreenConfiguration.left_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,
				141);
		Body right_flipper_connect_object = Box2DFactory.createLoop(world,
				TurntableScreenConfiguration.right_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,
				142);
	}

	// 创建最外部围墙
	public void CreateWall() {
		Body wall_object = Box2DFactory.createLoop(world, TurntableScreenConfiguration.wall_position_vector2, 0, 0, 0,
				0, 1, true, 131);
	}

	// 创建最外部栅栏
	public void CreateOuterFence() {
		Body left_fence_object = Box2DFactory.createLoop(world,
				TurntableScreenConfiguration.left_fence_position_vector2, 0, 0, 0, 0, 1, true,
				132);
		// Fences also join the -1 group, so they pass through the plates and their sticks.
		Fixture left_fence_fixture = left_fence_object.getFixtureList().get(0);
		left_fence_fixture.setFilterData(filter);
		Body right_fence_object = Box2DFactory.createLoop(world,
				TurntableScreenConfiguration.right_fence_position_vector2, 0, 0, 0, 0, 1, true,
				133);
		Fixture right_fence_fixture = right_fence_object.getFixtureList().get(0);
		right_fence_fixture.setFilterData(filter);
	}

	// 创建五个转盘及其内部锚点
	public void CreateFiveTurntables() {
		// create turntable anchor objects
		inner_turntable_circle_plate_first_anchor = Box2DFactory.createCircleSensor(world, 11.6f, 26.5f, 0.5f, true,
				134);
		// All five anchors are separate bodies at one point (11.6, 26.5) and share id 134; each
		// carries one plate's motor joint.
		inner_turntable_circle_plate_first_anchor.getFixtureList().get(0).setFriction(0);
		Fixture first_anchor_fixture = inner_turntable_circle_plate_first_anchor.getFixtureList().get(0);
		first_anchor_fixture.setFilterData(filter);

		inner_turntable_circle_plate_second_anchor = Box2DFactory.createCircleSensor(world, 11.6f, 26.5f, 0.5f, true,
				134);
		inner_turntable_circle_plate_second_anchor.getFixtureList().get(0).setFriction(0);
		Fixture second_anchor_fixture = inner_turntable_circle_plate_second_anchor.getFixtureList().get(0);
		second_anchor_fixture.setFilterData(filter);

		inner_turntable_circle_plate_third_anchor = Box2DFactory.createCircleSensor(world, 11.6f, 26.5f, 0.5f, true,
				134);
		inner_turntable_circle_plate_third_anchor.getFixtureList().get(0).setFriction(0);
		Fixture third_anchor_fixture = inner_turntable_circle_plate_third_anchor.getFixtureList().get(0);
		third_anchor_fixture.setFilterData(filter);

		inner_turntable_circle_plate_fouth_anchor = Box2DFactory.createCircleSensor(world, 11.6f, 26.5f, 0.5f, true,
				134);
		inner_turntable_circle_plate_fouth_anchor.getFixtureList().get(0).setFriction(0);
		Fixture fouth_anchor_fixture = inner_turntable_circle_plate_fouth_anchor.getFixtureList().get(0);
		fouth_anchor_fixture.setFilterData(filter);

		inner_turntable_circle_plate_fifth_anchor = Box2DFactory.createCircleSensor(world, 11.6f, 26.5f, 0.5f, true,
				134);
		inner_turntable_circle_plate_fifth_anchor.getFixtureList().get(0).setFriction(0);
		Fixture fifth_anchor_fixture = inner_turntable_circle_plate_fifth_anchor.getFixtureList().get(0);
		fifth_anchor_fixture.setFilterData(filter);

		// One element under id 134 serves all five anchors, which share that id.
		BallElements ball_object = new BallElements(0.5F);
		BodyToElementsMap.turntable_body_to_elements.put(134, ball_object);

		// create outer turntable plates and their joints
		CreateOuterFirstFixtures();

		CreateOuterSecondFixtures();

		CreateOuterThirdFixtures();

		CreateOuterfouthFixtures();

		CreateOuterFifthFixtures();

		// Joints are created only after all plates exist. Each pins a plate to its own anchor at
		// 12.1, 27.0, the centre that CheckDynmicBallPosition measures ring distances from.
		CreateOuterFirstRevoluteJoint(inner_turntable_circle_plate_first_anchor);

		CreateOuterSecondRevoluteJoint(inner_turntable_circle_plate_second_anchor);

		CreateOuterThirdRevoluteJoint(inner_turntable_circle_plate_third_anchor);

		CreateOuterFouthRevoluteJoint(inner_turntable_circle_plate_fouth_anchor);

		CreateOuterFifthRevoluteJoint(inner_turntable_circle_plate_fifth_anchor);
	}

	/**
	 * First plate, radius 8.8, matching the first ring's outer bound in CheckFirstCircle (77.44 =
	 * 8.8 squared). Stick polygons from the configuration are added as fixtures on the same body.
	 */
	public void CreateOuterFirstFixtures() {
		outer_turntable_first_cicle_plate = Box2DFactory.createCircleSensor(world, 3.3f, 18.2f, 8.8f, false,
				135);
		outer_turntable_first_cicle_plate.getFixtureList().get(0).setFriction(0);
		Fixture degrees_fixture = outer_turntable_first_cicle_plate.getFixtureList().get(0);
		degrees_fixture.setFilterData(filter);

		// Each stick is solid (sensor false) and frictionless, unlike the sensor disc it is
		// attached to.
		for (int i = 0; i < TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2.length; i++) {
			FixtureDef fDef = Box2DFactory
					.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2[i]);
			Fixture stick_fixture = outer_turntable_first_cicle_plate.createFixture(fDef);
			stick_fixture.setFilterData(filter);
			stick_fixture.setFriction(0);
			stick_fixture.setSensor(false);
		}
	}

	/**
	 * Second plate, radius 6.4, carries two chain fences instead of sticks. It has no scoring
	 * ring; DrawFence draws it rotating.
	 */
	public void CreateOuterSecondFixtures() {
		outer_turntable_second_cicle_plate = Box2DFactory.createCircleSensor(world, 5.7f, 20.6f, 6.4f, false,
				136);
		outer_turntable_second_cicle_plate.getFixtureList().get(0).setFriction(0);
		Fixture degrees_fixture = outer_turntable_second_cicle_plate.getFixtureList().get(0);
		degrees_fixture.setFilterData(filter);

		FixtureDef sDef = Box2DFactory.createChainFixtureDef(
				TurntableScreenConfiguration.outer_turntable_second_fence_first_position_vector2);
		Fixture hole_fixture = outer_turntable_second_cicle_plate.createFixture(sDef);
		hole_fixture.setFilterData(filter);

		FixtureDef hDef = Box2DFactory.createChainFixtureDef(
				TurntableScreenConfiguration.outer_turntable_second_fence_second_position_vector2);
		Fixture second_hole_fixture = outer_turntable_second_cicle_plate.createFixture(hDef);
		second_hole_fixture.setFilterData(filter);

	}

	/**
	 * Third plate, radius 6.0, matching the third ring's outer bound (36 = 6.0 squared).
	 */
	public void CreateOuterThirdFixtures() {
		outer_turntable_third_cicle_plate = Box2DFactory.createCircleSensor(world, 6.1f, 21.0f, 6.0f, false,
				137);
		outer_turntable_third_cicle_plate.getFixtureList().get(0).setFriction(0);
		Fixture degrees_fixture = outer_turntable_third_cicle_plate.getFixtureList().get(0);
		degrees_fixture.setFilterData(filter);

		for (int i = 0; i < TurntableScreenConfiguration.outer_turntable_third_stick_position_vector2.length; i++) {
			FixtureDef nDef = Box2DFactory
					.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_third_stick_position_vector2[i]);
			Fixture stick_fixture = outer_turntable_third_cicle_plate.createFixture(nDef);
			stick_fixture.setFilterData(filter);
			stick_fixture.setFriction(0);
			stick_fixture.setSensor(false);
		}
	}

	/**
	 * Fourth plate, radius 3.5, with one chain fence. Like the second, it is drawn but not scored.
	 */
	public void CreateOuterfouthFixtures() {
		outer_turntable_fouth_cicle_plate = Box2DFactory.createCircleSensor(world, 8.6f, 23.5f, 3.5f, false,
				138);
		outer_turntable_fouth_cicle_plate.getFixtureList().get(0).setFriction(0);
		Fixture degrees_fixture = outer_turntable_fouth_cicle_plate.getFixtureList().get(0);
		degrees_fixture.setFilterData(filter);

		FixtureDef jDef = Box2DFactory.createChainFixtureDef(
				TurntableScreenConfiguration.outer_turntable_fouth_fence_position_vector2);
		Fixture jHole_fixture = outer_turntable_fouth_cicle_plate.createFixture(jDef);
		jHole_fixture.setFilterData(filter);
	}

	/**
	 * Fifth plate, radius 3.1, inside the fifth ring's 3.2 outer bound.
	 */
	public void CreateOuterFifthFixtures() {
		outer_turntable_fifth_cicle_plate = Box2DFactory.createCircleSensor(world, 9.0f, 23.9f, 3.1f, false,
				139);
		outer_turntable_fifth_cicle_plate.getFixtureList().get(0).setFriction(0);
		Fixture degrees_fixture = outer_turntable_fifth_cicle_plate.getFixtureList().get(0);
		degrees_fixture.setFilterData(filter);
		for (int i = 0; i < TurntableScreenConfiguration.outer_turntable_fifth_stick_position_vector2.length; i++) {
			FixtureDef lDef = Box2DFactory
					.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_fifth_stick_position_vector2[i]);
			Fixture stick_fixture = outer_turntable_fifth_cicle_plate.createFixture(lDef);
			stick_fixture.setFilterData(filter);
			stick_fixture.setFriction(0);
			stick_fixture.setSensor(false);
		}
	}

	/**
	 * Motor joint with a torque cap of 1000 that drives the plate at outer_first_speed from
	 * creation. CheckTurntableReversal and CheckTurntableSpeedUp replace the speed every running
	 * frame.
	 */
	public void CreateOuterFirstRevoluteJoint(Body circle_turntable) {
		RevoluteJointDef rjd = new RevoluteJointDef();
		rjd.enableMotor = true;
		rjd.maxMotorTorque = 1000.0f;
		rjd.motorSpeed = outer_first_speed;
		rjd.initialize(circle_turntable, outer_turntable_first_cicle_plate, new Vector2(12.1f, 27.0f));
		outer_first_revoluteJoint = (RevoluteJoint) world.createJoint(rjd);
	}

	public void CreateOuterSecondRevoluteJoint(Body circle_turntable) {
		RevoluteJointDef rjd = new RevoluteJointDef();
		rjd.enableMotor = true;
		rjd.maxMotorTorque = 1000.0f;
		rjd.motorSpeed = outer_second_speed;
		rjd.collideConnected = false;
		rjd.initialize(circle_turntable, outer_turntable_second_cicle_plate, new Vector2(12.1f, 27.0f));
		outer_second_revoluteJoint = (RevoluteJoint) world.createJoint(rjd);
	}

	public void CreateOuterThirdRevoluteJoint(Body circle_turntable) {
		RevoluteJointDef rjd = new RevoluteJointDef();
		rjd.enableMotor = true;
		rjd.maxMotorTorque = 1000.0f;
		rjd.motorSpeed = outer_third_speed;
		rjd.initialize(circle_turntable, outer_turntable_third_cicle_plate, new Vector2(12.1f, 27.0f));
		outer_third_revoluteJoint = (RevoluteJoint) world.createJoint(rjd);
	}

	public void CreateOuterFouthRevoluteJoint(Body circle_turntable) {
		RevoluteJointDef rjd = new RevoluteJointDef();
		rjd.enableMotor = true;
		rjd.maxMotorTorque = 1000.0f;
		rjd.motorSpeed = outer_fouth_speed;
		rjd.initialize(circle_turntable, outer_turntable_fouth_cicle_plate, new Vector2(12.1f, 27.0f));
		outer_fouth_revoluteJoint = (RevoluteJoint) world.createJoint(rjd);
	}

	public void CreateOuterFifthRevoluteJoint(Body circle_turntable) {
		RevoluteJointDef rjd = new RevoluteJointDef();
		rjd.enableMotor = true;
		rjd.maxMotorTorque = 1000.0f;
		rjd.motorSpeed = outer_fifth_speed;
		rjd.initialize(circle_turntable, outer_turntable_fifth_cicle_plate, new Vector2(12.1f, 27.0f));
		outer_fifth_revoluteJoint = (RevoluteJoint) world.createJoint(rjd);
	}

	// 创建物理世界
	public void CreateWorld() {
		// The listener installed here owns the static flags (buttons, triangles, centre sensor,
		// lane exit) that the update and draw methods read and clear.
		world = new World(gravityOver50, true);
		world.setContactListener(new TurntableBodyContactListener());
	}

	//创建摄像机
	public void CreateCamera() {
		// 根据屏幕比填充的高宽 HEIGHT:WIDTH = 5:3
		camera = new OrthographicCamera(24.0f, 40.0f);
		// 将相机指定在画布中心
		camera.position.set(12.0f, 20.0f, 0f);
		// update builds combined, which CreateSpriteBatch copies and unproject uses to map touches
		// into this 0..24 by 0..40 space.
		camera.update();

	}

	/**
	 * Per frame: clear, claim input, sample the frame rate, choose the physics rate, then run the
	 * current state's update and draw inside one batch. Example: before 100 running samples exist,
	 * a reading of 35 fps picks 40; after that the queue mean is used, floored at 23.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Set again every frame, so this screen stays the input processor even if another one was
		// installed.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		fps = Gdx.graphics.getFramesPerSecond();
		// Samples are pushed only while running, so frames spent in panels don't enter the
		// average.
		if (game_status == GAME_RUNNING) {
			circleQueue.PushData(fps);
		}
		// 队列未满，取逻辑目标帧率
		if (!circleQueue.isQueueFull()) {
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
			// 队列满，取队列平均值
		} else {
			expectFps = circleQueue.GetMean();
			if (expectFps <= 23) {
				expectFps = 23;
			}
		}

		// Several draw helpers also advance game state (lamp timers, mode switches, triple
		// payouts), so the draw calls for a state that shows the table must run every frame.
		spriteBatch.begin();
		switch (game_status) {
		// 游戏运行中
		case GAME_RUNNING:
			UpdateGameRunningLogic(delta);
			long game_drawtime = System.currentTimeMillis();
			DrawGameRunningScene();
			break;
		// 游戏暂停中
		case GAME_PAUSE:
			UpdateGamePauseLogic();
			DrawGamePauseScene();
			break;
		// 最高分界面
		case GAME_HIGHSCORES:
			UpdateGameHighScoresLogic();
			DrawGameHighScoresScene();
			DrawRate();
			break;
		// 离开菜单界面
		case GAME_MENULEAVE:
			UpdateGameMenuLeaveLogic();
			DrawGameMenuLeaveScene();
			break;
		// 游戏结束
		case GAME_OVER:
			UpdateGameOverLogic();
			DrawGameOverScene();
			break;
		// 帮助界面
		case GAME_HELP:
			UpdateGameHelpLogic();
			DrawGameHelpScene();
			break;
		}
		spriteBatch.end();
	}

	/**
	 * Returns the rate chosen by the most recent render call.
	 */
	public float GetExpectFPS() {
		return expectFps;
	}


	/**
	 * Order matters: the state check may swap in a new ball before its position is copied, flipper
	 * and motor speeds are set before world.step uses them, and the ring checks read positions
	 * from the previous step. The step uses 10 velocity and 20 position iterations.
	 */
	public void UpdateGameRunningLogic(float delta) {
		CheckGameStatus();
		SetDynmicBallPosition();// 设置小球位置
		CheckLeavePipe();// 如果离开发射管道，则激活右侧刚体
		UpdateSpringPosition();// 更新弹簧位置
		SetFlipperSpeed(delta); // 设置挡板速度
		CheckTurntableReversal(); // 判断是否翻转转盘
		CheckTurntableSpeedUp();// 判断是否加速转盘
		CheckChangeRedMode();// 判断是否切换红色模式
		CheckDynmicBallPosition();// 判断小球位置
		CheckDynmicBallInCenterSensor();
		world.step(1f / expectFps, 10, 20);
	}

	/**
	 * Copies the body position into element 0, which DrawDynmicBall draws from. Because this runs
	 * only while running, the drawn ball holds still in every other state.
	 */
	public void SetDynmicBallPosition() {
		BodyElements ball_object = BodyToElementsMap.turntable_body_to_elements.get(0);
		ball_object.SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
	}

	//检查是否离开发射点
	public void CheckLeavePipe() {
		// Clearing the flag makes the activation happen once per report.
		if (TurntableBodyContactListener.begin_dynmicball_flag == true) {
			right_body.setActive(true);
			TurntableBodyContactListener.begin_dynmicball_flag = false;
		}
	}

	/**
	 * Drives each flipper one step per frame. From rest (up = 3, down = 0), a held press runs
	 * three frames at motor speed (expectFps + 2.5) * 0.95 / 3, about 19.8 rad/s at 60 fps, which
	 * covers roughly the 0.95 rad range over three 1/60 s steps; the next frame finds up = 0 and
	 * snaps the flipper static at the raised angle. A release runs the same three steps back and
	 * snaps it to 0.
	 */
	public void SetFlipperSpeed(float delta) {
		// 左边挡板抬起剩余步数为0时，置为静态刚体并移动到抬起位置
		if (left_flipper_up_step_remain_number == 0) {
			// The snaps run before the step logic, so a counter that has just reached 0 takes
			// effect on the following frame. At rest down is 0, so the flipper is pinned static at
			// angle 0 every frame until it is pressed.
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x + 0.3f, bottom_left_flipper_anchor_pos.y,
					0.95f);
			bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		// 左边挡板落下剩余步数为0时，置为静态刚体并移动到落下位置
		if (left_flipper_down_step_remain_number == 0) {
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0f);
			bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		// 右边挡板抬起剩余步数为0时，置为静态刚体并移动到抬起位置
		if (right_flipper_up_step_remain_number == 0) {
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,
					bottom_right_flipper_anchor_pos.y + 0.3f, -0.95f);
			bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		// 右边挡板落下剩余步数为0时，置为静态刚体并移动到落下位置
		if (right_flipper_down_step_remain_number == 0) {
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y,
					0f);
			bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
		}

		if (isLeftFlipperDown) {
			// The range test stops a press once its three steps are used; after that the flipper
			// stays static with its motor off.
			if (left_flipper_up_step_remain_number > 0 && left_flipper_up_step_remain_number <= 3) {
				// 若是左落下状态且剩余步数在1-3之间,置为动态刚体
				bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
				// 更新左边挡板的剩余步数
				left_flipper_up_step_remain_number -= 1;
				left_flipper_down_step_remain_number++;
				// Speed scales with expectFps so the three-step sweep stays near 0.95 rad at any
				// physics rate. At 30 fps: 32.5 * 0.95 / 3 = 10.3 rad/s, and three 1/30 s steps
				// give about 1.03 rad.
				bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.5f) * 0.95f / 3);
			} else {
				bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0);
			}
		}
		if (isLeftFlipperUp) {
			if (left_flipper_down_step_remain_number > 0 && left_flipper_down_step_remain_number <= 3) {
				bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
				left_flipper_down_step_remain_number -= 1;
				left_flipper_up_step_remain_number++;
				// Release uses +2.0 instead of +2.5 and the opposite sign, driving the left
				// flipper back toward its lower limit of 0.
				bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * -0.95f / 3);
			} else {
				bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0);
			}
		}
		if (isRightFlipperDown) {
			if (right_flipper_up_step_remain_number > 0 && right_flipper_up_step_remain_number <= 3) {
				bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_up_step_remain_number -= 1;
				right_flipper_down_step_remain_number++;
				// The right flipper rises with a negative speed because its joint range is -0.95
				// to 0.
				bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.5f) * -0.95f / 3);
			} else {
				bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0);
			}
		}
		if (isRightFlipperUp) {
			if (right_flipper_down_step_remain_number > 0 && right_flipper_down_step_remain_number <= 3) {
				bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_down_step_remain_number -= 1;
				right_flipper_up_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * 0.95f / 3);
			} else {
				bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0);
			}
		}
	}

  /**
   * Sets all five motors from the direction and the speed-up state: base speed, doubled while
   * speed-up is active, negated while reversed. Example: the third plate's -0.5 becomes +1.0 when
   * reversed and sped up.
   */
  public void CheckTurntableReversal() {
    if (turntable_forward) {
      if (TurntableBodyContactListener.speedup_button_flag && current_speedup_times != 0) {
        outer_first_revoluteJoint.setMotorSpeed(outer_first_speed * 2);
        outer_second_revoluteJoint.setMotorSpeed(outer_second_speed * 2);
        outer_third_revoluteJoint.setMotorSpeed(outer_third_speed * 2);
        outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed * 2);
        outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed * 2);
      } else {
        outer_first_revoluteJoint.setMotorSpeed(outer_first_speed);
        outer_second_revoluteJoint.setMotorSpeed(outer_second_speed);
        outer_third_revoluteJoint.setMotorSpeed(outer_third_speed);
        outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed);
        outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed);
      }
    } else {
      if (TurntableBodyContactListener.speedup_button_flag && current_speedup_times != 0) {
        outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed * 2);
        outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed * 2);
        outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed * 2);
        outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed * 2);
        outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed * 2);
      } else {
        outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed);
        outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed);
        outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed);
        outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed);
        outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed);
      }
    }
  }

  /**
   * Computes the same speed rule from the speed-up flag and the direction and writes all five
   * motors. It runs after CheckTurntableReversal each frame, so its values are the ones world.step
   * uses.
   */
  public void CheckTurntableSpeedUp() {
    if (TurntableBodyContactListener.speedup_button_flag && current_speedup_times != 0) {
      if (turntable_forward) {
        outer_first_revoluteJoint.setMotorSpeed(outer_first_speed * 2);
        outer_second_revoluteJoint.setMotorSpeed(outer_second_speed * 2);
        outer_third_revoluteJoint.setMotorSpeed(outer_third_speed * 2);
        outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed * 2);
        outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed * 2);
      } else {
        outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed * 2);
        outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed * 2);
        outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed * 2);
        outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed * 2);
        outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed * 2);
      }
    } else {
      if (turntable_forward) {
        outer_first_revoluteJoint.setMotorSpeed(outer_first_speed);
        outer_second_revoluteJoint.setMotorSpeed(outer_second_speed);
        outer_third_revoluteJoint.setMotorSpeed(outer_third_speed);
        outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed);
        outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed);
      } else {
        outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed);
        outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed);
        outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed);
        outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed);
        outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed);
      }
    }
  }

  public void CheckChangeRedMode() {
    boolean red_button_flag = TurntableBodyContactListener.red_button_flag;
  }

  /**
   * Walks the first ring's stick elements, keyed by the configured outer_first_circle_type ids,
   * and asks each one that reports contact for its result in current_mode. Results 0 to 2 bump
   * statisticMap, where HasAddScoresOnce stops an element counting twice once the key exists.
   * Other results are added to total_scores on every call while the element reports contact.
   */
  public void CheckPictureContactInformation() {
    int body_type;
    TurntablePictureElements turntable_picture_elements;
    for (int i = 0; i < TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2.length; i++) {
      turntable_picture_elements = (TurntablePictureElements) BodyToElementsMap.turntable_body_to_elements
          .get(TurntableScreenConfiguration.outer_first_circle_type[i]);
      if (turntable_picture_elements.GetBeginContact()) {
        switch (current_mode) {
          case 0:
            body_type = turntable_picture_elements.GetPictureContactInformation(current_mode);
            break;
          case 1:
            body_type = turntable_picture_elements.GetPictureContactInformation(current_mode);
            break;
          case 2:
            body_type = turntable_picture_elements.GetPictureContactInformation(current_mode);
            break;
          default:
            body_type = -1;
            break;
        }

        if (body_type == 0) {
          if (!statisticMap.containsKey(0)) {
            statisticMap.put(0, 1);
          } else {
            if (statisticMap.containsKey(0) &&
                !turntable_picture_elements.GetHasAddScoresOnce()) {
              statisticMap.put(0, statisticMap.get(0) + 1);
            }
          }
          turntable_picture_elements.SetHasAddScoresOnce(true);
        } else if (body_type == 1) {
          if (!statisticMap.containsKey(1)) {
            statisticMap.put(1, 1);
          } else {
            if (statisticMap.containsKey(1) &&
                !turntable_picture_elements.GetHasAddScoresOnce()) {
              statisticMap.put(1, statisticMap.get(1) + 1);
            }
          }
          turntable_picture_elements.SetHasAddScoresOnce(true);
        } else if (body_type == 2) {
          if (!statisticMap.containsKey(2)) {
            statisticMap.put(2, 1);
          } else {
            if (statisticMap.containsKey(2) &&
                !turntable_picture_elements.GetHasAddScoresOnce()) {
              statisticMap.put(2, statisticMap.get(2) + 1);
            }
          }
          turntable_picture_elements.SetHasAddScoresOnce(true);
        } else {
          total_scores += body_type;
        }
      }
    }
  }

  /**
   * Squared distance from the plate centre picks the ring: 38.44 to 77.44 (radius 6.2 to 8.8) is
   * the first, 10.24 to 36 (3.2 to 6.0) the third, and 0.64 to under 10.24 (0.8 to 3.2) the fifth.
   * Outside these bands, for example at radius 6.0 to 6.2 or under 0.8, last is reset to -99; that
   * hides the highlight and lets the next slot entered score.
   */
  public void CheckDynmicBallPosition() {
    float x = dynmic_circle_ball.getPosition().x;
    float y = dynmic_circle_ball.getPosition().y;
    // squared distance from the turntable centre
    float result = (x - 12.1f) * (x - 12.1f) + (y - 27.0f) * (y - 27.0f);
    if (CheckFirstCircle(x, y, result)) {
      return;
    } else {
      if (CheckThirdCircle(x, y, result)) {
        return;
      } else {
        if (CheckFifthCircle(x, y, result)) {
          return;
        } else {
          last_lucky_show_picture_position = -99;
        }
      }
    }
  }

  /**
   * When TurntableBodyContactListener.center_circle_sensor_anchor_type is set, the ball is moved
   * to one of two fixed points and stopped. (int)(random * 10) is 0 to 9, so even and odd are
   * equally likely, choosing 4.3, 9.3 or 19.7, 9.3.
   */
  public void CheckDynmicBallInCenterSensor() {
    if (TurntableBodyContactListener.center_circle_sensor_anchor_type) {
      if ((int) ((float) Math.random() * 10) % 2 == 0) {
        dynmic_circle_ball.setTransform(4.3f, 9.3f, dynmic_circle_ball.getAngle());
      } else {
        dynmic_circle_ball.setTransform(19.7f, 9.3f, dynmic_circle_ball.getAngle());
      }
      dynmic_circle_ball.setLinearVelocity(0f, 0f);
      TurntableBodyContactListener.center_circle_sensor_anchor_type = false;
    }
  }

  /**
   * Turns the ball position into an angle in [0, 360) around 12.1, 27.0, subtracts the plate's
   * rotation, and finds the slot. Example: a ball at 10.1, 33.0 has squared distance 40, so it is
   * on the first ring; atan(6 / -2) is -71.57 degrees, and with y above the centre 180 is added,
   * giving 108.43. With the plate at -30 degrees, normalised to 330, the slot angle is (108.43 +
   * 360 - 330) % 360 = 138.43, which is slot 4.
   */
  public boolean CheckFirstCircle(float x, float y, float result) {

    if (result >= 38.44f && result <= 77.44f) {
      float dynmic_ball_position_angle = (float) Math.atan((y - 27.0f) / (x - 12.1f));

      // atan only returns -90 to 90, so the quadrant is rebuilt from the sign of the result and
      // whether y is above the centre. Negative above means dx < 0 (add 180), negative below means
      // dx > 0 (add 360), and positive below means dx < 0 (add 180).
      if (y >= 27.0f) {
        if (!(dynmic_ball_position_angle < 0)) {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI);

        } else {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI + 180);
        }
      } else {
        if (!(dynmic_ball_position_angle >= 0)) {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI + 360);
        } else {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI + 180);
        }
      }
      // getAngle is in radians and unbounded; after several turns it passes 360 degrees, hence the
      // modulo.
      float angleInDeg = (outer_turntable_first_cicle_plate.getAngle() * 180 / (float) Math.PI);
      // Java's % keeps the sign, so negative plate angles get 360 added to land in [0, 360).
      angleInDeg = angleInDeg >= 0 ? angleInDeg % 360 : angleInDeg % 360 + 360;
      // ball angle relative to the rotating plate
      float temp = dynmic_ball_position_angle + 360 - angleInDeg;
      float temp1 = temp % 360;
      dynmic_ball_position_angle = temp1;

      for (int i = 0; i < outer_first_circle_angle.length - 1; i++) {
        if (dynmic_ball_position_angle >= outer_first_circle_angle[i] &&
            dynmic_ball_position_angle < outer_first_circle_angle[i + 1]) {
          current_lucky_show_picture_position = i;

          // A slot scores only when it differs from the last one scored. The second test skips a
          // move between slot 0 and slot 12, whose index gap equals length - 2 = 12: both lie in
          // the sector that straddles 0 degrees, so crossing it is not a new hit, and last keeps
          // its value.
          if (i != last_lucky_show_picture_position) {

            if (Math.abs(i - last_lucky_show_picture_position) !=
                outer_first_circle_angle.length - 2) {
              CheckContactInformation(1);
              last_lucky_show_picture_position = current_lucky_show_picture_position;
            }
          }
          // Returning true once a slot is found stops the caller from testing the inner rings.
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Same angle conversion as CheckFirstCircle. The wrap gap for its 9 slots is 8, between
   * positions 50 and 58, and because each ring has its own offset no pair from different rings is
   * 8 apart.
   */
  public boolean CheckThirdCircle(float x, float y, float result) {
    if (result >= 10.240001f && result <= 36.0f) {
      float dy = y - 27.0f;
      float dx = x - 12.1f;
      float dynmic_ball_position_angle = (float) Math.atan(dy / dx);
      if (y >= 27.0f) {
        if (!(dynmic_ball_position_angle < 0)) {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI);
        } else {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI + 180);
        }
      } else {
        if (!(dynmic_ball_position_angle >= 0)) {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI + 360);
        } else {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI + 180);
        }
      }
      float angleInDeg = (outer_turntable_third_cicle_plate.getAngle() * 180 / (float) Math.PI);
      angleInDeg = angleInDeg >= 0 ? angleInDeg % 360 : angleInDeg % 360 + 360;
      float temp = dynmic_ball_position_angle + 360 - angleInDeg;
      dynmic_ball_position_angle = temp % 360;

      for (int i = 0; i < outer_third_circle_angle.length - 1; i++) {
        if (dynmic_ball_position_angle >= outer_third_circle_angle[i] &&
            dynmic_ball_position_angle < outer_third_circle_angle[i + 1]) {
          // positions on the third ring are offset by 50
          current_lucky_show_picture_position = i + 50;
          if (i + 50 != last_lucky_show_picture_position) {
            if (Math.abs(i + 50 - last_lucky_show_picture_position) !=
                outer_third_circle_angle.length - 2) {
              CheckContactInformation(3);
              last_lucky_show_picture_position = current_lucky_show_picture_position;
            }
          }
          return true;

        }
      }
    }
    return false;
  }

  /**
   * Innermost scoring ring. The lower bound of 0.64 (radius 0.8) leaves a small centre disc that
   * never scores. The wrap gap here is 4, between positions 100 and 104.
   */
  public boolean CheckFifthCircle(float x, float y, float result) {
    if (result >= 0.64000005f && result < 10.240001f) {
      float dy = y - 27.0f;
      float dx = x - 12.1f;
      float dynmic_ball_position_angle = (float) Math.atan(dy / dx);

      if (y >= 27.0f) {
        if (!(dynmic_ball_position_angle < 0)) {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI);
        } else {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI + 180);
        }
      } else {
        if (!(dynmic_ball_position_angle >= 0)) {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI + 360);
        } else {
          dynmic_ball_position_angle = (dynmic_ball_position_angle * 180 / (float) Math.PI + 180);
        }
      }
      float angleInDeg = (outer_turntable_fifth_cicle_plate.getAngle() * 180 / (float) Math.PI);
      angleInDeg = angleInDeg >= 0 ? angleInDeg % 360 : angleInDeg % 360 + 360;
      float temp = dynmic_ball_position_angle + 360 - angleInDeg;
      dynmic_ball_position_angle = temp % 360;

      for (int i = 0; i < outer_fifth_circle_angle.length - 1; i++) {
        if (dynmic_ball_position_angle >= outer_fifth_circle_angle[i] &&
            dynmic_ball_position_angle < outer_fifth_circle_angle[i + 1]) {
          // positions on the fifth ring are offset by 100
          current_lucky_show_picture_position = i + 100;

          if (i + 100 != last_lucky_show_picture_position) {
            if (Math.abs(i + 100 - last_lucky_show_picture_position) !=
                outer_fifth_circle_angle.length - 2) {
              CheckContactInformation(5);
              last_lucky_show_picture_position = current_lucky_show_picture_position;
            }
          }

          return true;

        }
      }
    }
    return false;
  }

  /**
   * Removes the ring offset and reads the slot result from the table for current_mode and ring,
   * then applies it. For a mode outside 0 to 2 nothing is read or applied. Example: in normal
   * mode, position 52 reads normal_mode_third_picture_type[2] = 10000.
   */
  public void CheckContactInformation(int outer_num) {
    switch (current_mode) {
      case 0:
        if (outer_num == 1) {
          current_information = normal_mode_first_picture_type[current_lucky_show_picture_position];
        } else if (outer_num == 3) {
          current_information = normal_mode_third_picture_type[
              current_lucky_show_picture_position - 50];
        } else if (outer_num == 5) {
          current_information = normal_mode_fifth_picture_type[current_lucky_show_picture_position - 100];
        }
        CheckApplyMethord(current_information);
        break;
      case 1:
        if (outer_num == 1) {
          current_information = red_mode_first_picture_type[current_lucky_show_picture_position];
        } else if (outer_num == 3) {
          current_information = red_mode_third_picture_type[current_lucky_show_picture_position - 50];
        } else if (outer_num == 5) {
          current_information = red_mode_fifth_picture_type[current_lucky_show_picture_position - 100];
        }
        CheckApplyMethord(current_information);

        break;
      case 2:
        if (outer_num == 1) {
          current_information = blue_mode_first_picture_type[current_lucky_show_picture_position];
        } else if (outer_num == 3) {
          current_information = blue_mode_third_picture_type[current_lucky_show_picture_position - 50];
        } else if (outer_num == 5) {
          current_information = blue_mode_fifth_picture_type[current_lucky_show_picture_position - 100];
        }
        CheckApplyMethord(current_information);

        break;
    }
  }

  /**
   * Applies a result. Values 0, 1 and 2 increment that statisticMap key (creating it at 1), choose
   * which counter row DrawLuckyRegion shows and play that item's sound; any other value plays the
   * score sound and is added to total_scores. When called from the ring checks, last still holds
   * the previous slot, so the inequality tests pass.
   */
  public void CheckApplyMethord(int current_information) {
    switch (current_information) {
      case 0:
        if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
          if (!statisticMap.containsKey(0)) {
            statisticMap.put(0, 1);
          } else {
            if (statisticMap.containsKey(0)) {
              statisticMap.put(0, statisticMap.get(0) + 1);
            }
          }
        }
        scores_picture_index = 0;
        PlaySkullSound();
        break;
      case 1:

        if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
          if (!statisticMap.containsKey(1)) {
            statisticMap.put(1, 1);
          } else {
            if (statisticMap.containsKey(1)) {
              statisticMap.put(1, statisticMap.get(1) + 1);
            }
          }
        }
        scores_picture_index = 1;
        PlayFiveCornersSound();

        break;
      case 2:

        if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
          if (!statisticMap.containsKey(2)) {
            statisticMap.put(2, 1);
          } else {
            if (statisticMap.containsKey(2)) {
              statisticMap.put(2, statisticMap.get(2) + 1);
            }
          }
        }
        scores_picture_index = 2;
        PlayPeachSound();
        break;
      default:
        if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
          PlayScoresSound();
          total_scores = total_scores + current_information;
        }
        break;
    }

  }

  /**
   * Keeps the drawn spring height at top_spring.y + 4.7, then handles launch charging. While the
   * ball is in the lane and the pause button isn't held, the flippers are reset, and a held touch
   * sets force = min(last_force + (ms held - 20) * 25, 14000); for example, 300 ms from zero gives
   * 7000. The push is applied every frame, so it is touch-up zeroing force that releases the
   * spring.
   */
  public void UpdateSpringPosition() {
    if (BodyToElementsMap.turntable_body_to_elements.containsKey(143)) {
      ((SpringElements) BodyToElementsMap.turntable_body_to_elements.get(143))
          .SetWidthAndHeight(1.2f, top_spring.getPosition().y + 4.7f);
    }

    if (CheckBallInPipe() && !isPauseRegionTouchDown) {
      right_body.setActive(false);
      UpdateFlipper();
      if (Gdx.input.isTouched()) {
        endtime = System.currentTimeMillis();
        long pressed_time = endtime - begintime;
        // Clamping to 20 ms keeps a very short hold from giving a negative increment.
        if (pressed_time < 20) {
          pressed_time = 20;
        }
        try {
          force = Math.min(last_force + (pressed_time - 20) * 25, MAX_FORCE);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    // -force * 3 / 2 is long arithmetic: 14000 gives -21000 before the conversion to float.
    top_spring.applyForceToCenter(0, -force * 3 / 2, true);

  }

  /**
   * Running view, back to front: background and rings, moving parts, lamps, score readouts, slot
   * highlight, ball, fences over the ball, counters, reserve balls and the pause button. Lamp,
   * mode and payout timers advance inside these draw calls.
   */
  public void DrawGameRunningScene() {
    DrawGameBackground();
    DrawOuterCirclePlate();
    DrawSpring();
    DrawBottomFlipper();
    DrawTrigleContactEffect();
    DrawReservalLamp();
    DrawSpeedUpLamp();
    DrawRedRegionLamp();
    DrawBlueRegionLamp();
    DrawScoresChange();
    DrawHighScores();
    DrawContactBackground();
    DrawDynmicBall();
    DrawFence();
    DrawLuckyRegion();
    DrawBallsRemain();
    DrawPauseButton();
  }

  public void DrawGameBackground() {
    if (turntable_background_texture != null) {
      background_drawing_vbo.render(turntable_background_texture, 1);
    }
  }

  /**
   * Current score centred in a 7.5-unit-wide box at the top left.
   */
  public void DrawScoresChange() {
    scores_class.SetScale(0.045f, 0.04f);
    scores_class.DrawWrapped(spriteBatch, total_scores, 0.2f, 38.2f, 7.5f,
        NumberClass.HAlignment.CENTER);
    scores_class.ClearNumberArray();
  }

  /**
   * Shows the value from GetHighScores(2) while it exceeds the current score, and the live total
   * otherwise, so this readout never falls below the current score.
   */
  public void DrawHighScores() {
    if (turntable_highscores_font != null) {
      spriteBatch.draw(turntable_highscores_font, 17.5f, 38.45f, 6.3f, 1.2f);
    }
    if (scores_class != null) {
      scores_class.SetScale(0.045f, 0.04f);
      if (highscoresGameScreen != null &&
          highscoresGameScreen.GetHighScores(2) > total_scores) {
        scores_class.DrawWrapped(spriteBatch, highscoresGameScreen.GetHighScores(2), 16.8f, 37.0f,
            7f, NumberClass.HAlignment.RIGHT);
      } else {

        scores_class.DrawWrapped(spriteBatch, total_scores, 16.8f, 37.0f, 7f,
            NumberClass.HAlignment.RIGHT);
      }
      scores_class.ClearNumberArray();
    }
  }

  /**
   * Draws only while the game hasn't been rated. Clamp, draw, then advance: while the step is
   * positive the panel parks at 0 and its done flag enables the buttons; at -24 the flag is
   * cleared.
   */
  public void DrawRate() {

    if (game.hasRate) {
      return;
    }
    if (rateScreen.GetBeginPositionX() >= 0) {
      rateScreen.SetBeginPositionX(0f);
      rateScreen.SetDoneFlag(true);
    }
    if (rateScreen.GetBeginPositionX() <= -24f) {
      rateScreen.SetBeginPositionX(-24f);
      rateScreen.SetDoneFlag(false);
    }
    rateScreen.Show(spriteBatch);
    rateScreen.SetBeginPositionX(
        rateScreen.GetBeginPositionX() + rateScreen.GetStepX());

  }




    /**
     * Pressed image while the pause box is held, drawn inset 1 unit right and 2 up from the touch
     * box.
     */
    public void DrawPauseButton() {
        if (isPauseRegionTouchDown) {
            spriteBatch.draw(pause_button_touchdown_effect, pause_button_rectangle.x + 1, pause_button_rectangle.y + 2, pause_button_rectangle.width - 1.1f, pause_button_rectangle.height - 2.4f);
        } else {
            spriteBatch.draw(pause_button_texture, pause_button_rectangle.x + 1, pause_button_rectangle.y + 2, pause_button_rectangle.width - 1.1f, pause_button_rectangle.height - 2.4f);
        }
    }

    /**
     * Red and blue modes share one highlight set.
     */
    public void DrawContactBackground() {
        switch (current_mode) {
            case 0:
                DrawNormalModeBackground();
                break;
            case 1:
                DrawBlueAndRedModeBackground();
                break;
            case 2:
                DrawBlueAndRedModeBackground();
                break;
        }
    }

    /**
     * Draws the highlight for the slot the ball is in, rotated with its plate: slot start angle
     * plus plate angle in degrees. Nothing is drawn while last is -99, that is, while the ball is
     * off every ring. First-ring slots pick red, blue or green through normal_mode_color_type, and
     * each texture has its own pivot and angle offset.
     */
    public void DrawNormalModeBackground() {
        if (last_lucky_show_picture_position != -99) {
            float draw_rotate_angle;
            if (current_lucky_show_picture_position >= 100) {//第五组

                if (current_lucky_show_picture_position == 100) {
                    draw_rotate_angle = -1.2f + (outer_turntable_fifth_cicle_plate.getAngle() * 180 / MathUtils.PI);
                } else {
                    draw_rotate_angle = 2.0f + outer_fifth_circle_angle[current_lucky_show_picture_position - 100] + (outer_turntable_fifth_cicle_plate.getAngle() * 180 / MathUtils.PI);
                }

                if (turntable_fifth_region_texture != null) {
                    spriteBatch.draw(turntable_fifth_region_texture, 11.5F, 25.7F, 0.6F, 1.3f, 4.4F * 1.0f, 4.4F * 1.0f, 1.0F, 1.0F, draw_rotate_angle);
                }
            } else if (current_lucky_show_picture_position >= 50) {
                //负的代表的是顺时针，正的代表的是逆时针
                if (current_lucky_show_picture_position == 50) {
                    draw_rotate_angle = -22.5f + (outer_turntable_third_cicle_plate.getAngle() * 180 / MathUtils.PI);
                } else {
                    draw_rotate_angle = outer_third_circle_angle[current_lucky_show_picture_position - 50] + (outer_turntable_third_cicle_plate.getAngle() * 180 / MathUtils.PI);
                }

                if (turntable_third_region_texture != null) {
                    spriteBatch.draw(turntable_third_region_texture, 13.8f, 24.2f, -1.7F, 2.8f, 5.6F * 1.0f, 5.6F * 1.0f, 1.0F, 1.0F, draw_rotate_angle + 20.0f);
                }
            } else if (current_lucky_show_picture_position >= 0) {//第一组
                if (current_lucky_show_picture_position == 0) {
                    draw_rotate_angle = -1.5f + (outer_turntable_first_cicle_plate.getAngle() * 180 / MathUtils.PI);
                } else {
                    draw_rotate_angle = outer_first_circle_angle[current_lucky_show_picture_position] + (outer_turntable_first_cicle_plate.getAngle() * 180 / MathUtils.PI);
                }

                if (normal_mode_color_type[current_lucky_show_picture_position] == 0) {//red
                    if (turntable_red_region_texture != null) {
                        spriteBatch.draw(turntable_red_region_texture, 16.4f, 26F, -4.3f, 1F, 5.5F * 1.0f, 5.5F * 1.0f, 1.0F, 1.0F, draw_rotate_angle);
                        return;
                    }
                }
                if (normal_mode_color_type[current_lucky_show_picture_position] == 1) {//blue
                    if (turntable_blue_region_texture != null) {
                        spriteBatch.draw(turntable_blue_region_texture, 14.9f, 29.4f, -2.8f, -2.1f, 5.5F * 1.0f, 5.5F * 1.0f, 1.0F, 1.0F, draw_rotate_angle - 27f);
                        return;
                    }
                }
                if (normal_mode_color_type[current_lucky_show_picture_position] == 2) {//green
                    if (turntable_green_region_texture != null) {
                        spriteBatch.draw(turntable_green_region_texture, 11.8f, 31.4f, 0.3f, -4.4f, 5.3F * 1.0f, 5.3F * 1.0f, 1.0F, 1.0F, draw_rotate_angle - 59f);
                    }
                }
            }
        }
    }

    public void DrawBlueAndRedModeBackground() {
        if (last_lucky_show_picture_position != -99) {
            float draw_rotate_angle;
            if (current_lucky_show_picture_position >= 100) {//第五组
                if (current_lucky_show_picture_position == 100) {
                    draw_rotate_angle = -0.5f + (outer_turntable_fifth_cicle_plate.getAngle() * 180 / MathUtils.PI);
                } else {
                    draw_rotate_angle = 0.5f + outer_fifth_circle_angle[current_lucky_show_picture_position - 100] + (outer_turntable_fifth_cicle_plate.getAngle() * 180 / MathUtils.PI);
                }
                if (turntable_fifth_blue_red_region_texture != null) {
                    spriteBatch.draw(turntable_fifth_blue_red_region_texture, 11.5F, 25.7F, 0.6F, 1.3f, 4.4F * 1.0f, 4.4F * 1.0f, 1.0F, 1.0F, draw_rotate_angle);
                }
            } else if (current_lucky_show_picture_position >= 50) {
                //负的代表的是顺时针，正的代表的是逆时针
                if (current_lucky_show_picture_position == 50) {
                    draw_rotate_angle = -22.5f + (outer_turntable_third_cicle_plate.getAngle() * 180 / MathUtils.PI);
                } else {
                    draw_rotate_angle = outer_third_circle_angle[current_lucky_show_picture_position - 50] + (outer_turntable_third_cicle_plate.getAngle() * 180 / MathUtils.PI);
                }

                if (turntable_third_blue_red_region_texture != null) {
                    spriteBatch.draw(turntable_third_blue_red_region_texture, 13.8f, 24.2f, -1.7F, 2.8f, 5.6F * 1.0f, 5.6F * 1.0f, 1.0F, 1.0F, draw_rotate_angle + 20.0f);
                }
            } else if (current_lucky_show_picture_position >= 0) {//第一组
                if (current_lucky_show_picture_position == 0) {
                    draw_rotate_angle = -3.0f + (outer_turntable_first_cicle_plate.getAngle() * 180 / MathUtils.PI);
                } else {
                    draw_rotate_angle = outer_first_circle_angle[current_lucky_show_picture_position] + (outer_turntable_first_cicle_plate.getAngle() * 180 / MathUtils.PI);
                }

                if (turntable_first_blue_red_retion_texture != null) {
                    spriteBatch.draw(turntable_first_blue_red_retion_texture, 16.4f, 26.0f, -4.3F, 1.0f, 5.5F * 1.0f, 5.5F * 1.0f, 1.0F, 1.0F, draw_rotate_angle);
                }
            }

        }
    }

    /**
     * Draws the spring from element 143's box, which UpdateSpringPosition resizes every running
     * frame.
     */
    public void DrawSpring() {
        if (BodyToElementsMap.turntable_body_to_elements.containsKey(143)) {//143为弹簧
            SpringElements springElements = (SpringElements) BodyToElementsMap.turntable_body_to_elements.get(143);
            if (this.turntable_spring_texture != null) {
                springElements.DrawDynmicBitmap(spriteBatch, this.turntable_spring_texture, springElements.GetX(), springElements.GetY(), springElements.GetWidth(), springElements.GetHeight());
            }
        }
    }

    /**
     * Sprite angle is the body angle in degrees minus 30 (left) or minus 150 (right). Example: the
     * left flipper raised to 0.95 rad, about 54.4 degrees, is drawn at 24.4.
     */
    public void DrawBottomFlipper() {
        FlipperElements left_flipper_elements = (FlipperElements) BodyToElementsMap.turntable_body_to_elements.get(146);
        left_flipper_elements.SetAngle(bottom_left_flipper.getAngle()  * 180 / MathUtils.PI + (-30.0F));
        left_flipper_elements.SetOriginXY(0.619F, 0.674F);
        if (this.turntable_flipper_region_texture != null) {
            left_flipper_elements.DrawDynmicBitmap(spriteBatch, this.turntable_flipper_region_texture, 7.3F, 2.1F, 4.45F * 1.0f, 1.3F * 1.0f);
        }

        FlipperElements right_flipper_elements = (FlipperElements) BodyToElementsMap.turntable_body_to_elements.get(147);
        right_flipper_elements.SetAngle(bottom_right_flipper.getAngle()  * 180 / MathUtils.PI + (-150.0F));
        right_flipper_elements.SetOriginXY(0.619F, 0.674F);
        if (this.turntable_flipper_region_texture != null) {
            right_flipper_elements.DrawDynmicBitmap(spriteBatch, this.turntable_flipper_region_texture, 15.8F, 2.05F, 4.5F * 1.0f, 1.3F * 1.0f);
        }
    }

    /**
     * Shows each side's hit effect for 20 frames while that side's flag on
     * TurntableBodyContactListener is set, then clears the flag and rewinds the counter. The
     * countdown runs in every state that draws the table.
     */
    public void DrawTrigleContactEffect() {
        if (TurntableBodyContactListener.bottom_left_trigle_flag) {
            if (delay_left_trigle_frame_number > 0) {
                if (turntable_trigle_effect_texture != null) {
                    spriteBatch.draw(turntable_trigle_effect_texture, 5.1f, 5.6f, 2.4f, 4.1F);
                }
                delay_left_trigle_frame_number--;
            } else {
                TurntableBodyContactListener.bottom_left_trigle_flag = false;
                delay_left_trigle_frame_number = 20;
            }
        }
        if (TurntableBodyContactListener.bottom_right_trigle_flag) {
            if (delay_right_trigle_frame_number > 0) {
                if (turntable_right_trigle_effect_texture != null) {
                    spriteBatch.draw(turntable_right_trigle_effect_texture, 16.7F, 5.4F, 2.4F, 4.2F);
                }
                delay_right_trigle_frame_number--;
            } else {
                TurntableBodyContactListener.bottom_right_trigle_flag = false;
                delay_right_trigle_frame_number = 20;
            }
        }
    }

    /**
     * The lamp is drawn only while the table is reversed. Each reversal flag toggles the
     * direction, and turning to reverse also zeroes the lamp's flash count.
     */
    public void DrawReservalLamp() {
        if (!turntable_forward) {
            if (turntable_reserval_button_texture != null) {
                DrawLampTexture(turntable_reserval_button_texture, 5.0f, 13.3F, 1.9F, 1.7F, 152);
            }
        }
        if (TurntableBodyContactListener.reserval_button_flag) {
            if (turntable_forward) {
                LampElements lampElements = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(152);
                lampElements.SetCurrentLampFlashTimes(0);
                turntable_forward = false;
            } else {
                turntable_forward = true;
            }
            TurntableBodyContactListener.reserval_button_flag = false;
        }
    }

    /**
     * While speed-up is active the lamp flashes, and current_speedup_times drops by one per frame
     * only while running. At 0 the flag clears and the counter is refilled to 1000, so each
     * activation lasts 1000 running frames.
     */
    public void DrawSpeedUpLamp() {
        if (TurntableBodyContactListener.speedup_button_flag) {
            if (current_speedup_times != 0) {
                if (turntable_speedup_button_texture != null) {
                    DrawLampTexture(turntable_speedup_button_texture, 17.3F, 13.2F, 2.2F, 1.8F, 153);
                }
                if (game_status == GAME_RUNNING) {//游戏尚未结束，可以继续计数
                    current_speedup_times--;
                    if (current_speedup_times == 0) {
                        LampElements lampElements = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(153);
                        lampElements.SetCurrentLampFlashTimes(0);
                        TurntableBodyContactListener.speedup_button_flag = false;
                        current_speedup_times = 1000;
                    }
                }
            }
        }
    }

    /**
     * Red mode lasts 1000 running frames, each one counting down and holding current_mode at 1. An
     * active blue mode is cancelled on the spot, and because this runs before DrawBlueRegionLamp,
     * red wins when both flags are set in the same frame.
     */
    public void DrawRedRegionLamp() {
        if (TurntableBodyContactListener.red_button_flag) {
            if (current_red_mode_times != 0) {
                if (turntable_red_button_texture != null) {
                    DrawLampTexture(turntable_red_button_texture, 9.3F, 13.77F, 3.0F, 1.1F, 154);
                }
                if (game_status == GAME_RUNNING) {//游戏尚未结束，可以继续计数
                    current_red_mode_times--;
                    current_mode = 1;
                    if (TurntableBodyContactListener.blue_button_flag) {
                        if (current_blue_mode_times != 0) {
                            LampElements lampElements = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(155);
                            lampElements.SetCurrentLampFlashTimes(0);
                            TurntableBodyContactListener.blue_button_flag = false;
                            current_blue_mode_times = 1000;
                        }
                    }
                    if (current_red_mode_times == 0) {
                        LampElements lampElements = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(154);
                        lampElements.SetCurrentLampFlashTimes(0);
                        TurntableBodyContactListener.red_button_flag = false;
                        current_red_mode_times = 1000;
                        current_mode = 0;
                    }
                }
            }
        }
    }

    /**
     * Blue counterpart: sets current_mode to 2 each running frame and cancels an active red mode;
     * at 0 it restores mode 0.
     */
    public void DrawBlueRegionLamp() {
        if (TurntableBodyContactListener.blue_button_flag) {
            if (current_blue_mode_times != 0) {
                if (turntable_blue_button_texture != null) {
                    DrawLampTexture(turntable_blue_button_texture, 11.7F, 13.77F, 3.0F, 1.1F, 155);
                }
                if (game_status == GAME_RUNNING) {//游戏尚未结束，可以继续计数
                    current_blue_mode_times--;
                    current_mode = 2;
                    if (TurntableBodyContactListener.red_button_flag) {
                        if (current_red_mode_times != 0) {
                            LampElements lampElements = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(154);
                            lampElements.SetCurrentLampFlashTimes(0);
                            TurntableBodyContactListener.red_button_flag = false;
                            current_red_mode_times = 1000;
                        }
                    }
                    if (current_blue_mode_times == 0) {
                        LampElements lampElements = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(155);
                        lampElements.SetCurrentLampFlashTimes(0);
                        TurntableBodyContactListener.blue_button_flag = false;
                        current_blue_mode_times = 1000;
                        current_mode = 0;
                    }
                }
            }
        }
    }

    /**
     * Keys for statisticMap's skull and five-corner counters; the peach counter uses the literal
     * 2.
     */
    private static final Integer COUNT_SKULL = 0;

    private static final Integer COUNT_FIVE_CORNERS = 1;

    /**
     * Pays out a triple for the counter named by current_information, then draws that counter's
     * icons. Three skulls cost 5000 (score floored at 0), three five-corners give 5000 and three
     * peaches give 10000; each payout takes 3 from the counter and starts that item's animation.
     * current_information keeps its value between hits, so the check repeats every frame but fires
     * only while the count is 3 or more. Example: skulls at 3 with a score of 4000 leave the score
     * at 0 and the count at 0.
     */
    public void DrawLuckyRegion() {

        if (current_information == 0) {
            if (statisticMap.get(COUNT_SKULL) >= 3) {
                total_scores -= 5000;
                if (total_scores <= 0) {
                    total_scores = 0;
                }
                statisticMap.put(COUNT_SKULL, statisticMap.get(COUNT_SKULL) - 3);
                is_drawing_three_skull_flag = true;
            }
            DrawSkull(statisticMap.get(COUNT_SKULL));
        } else if (current_information == 1) {
            if (statisticMap.get(COUNT_FIVE_CORNERS) >= 3) {
                total_scores += 5000;
                statisticMap.put(COUNT_FIVE_CORNERS, statisticMap.get(COUNT_FIVE_CORNERS) - 3);
                is_drawing_three_fivecorners_flag = true;
            }
            DrawFiveCorners(statisticMap.get(COUNT_FIVE_CORNERS));
        } else if (current_information == 2) {//桃
            if (statisticMap.get(2) >= 3) {
                total_scores += 10000;
                statisticMap.put(2, statisticMap.get(2) - 3);
                is_drawing_three_peach_flag = true;
            }
            DrawPeach(statisticMap.get(2));
        } else {//没有特殊情况
            if (scores_picture_index == 0) {
                DrawSkull(statisticMap.get(COUNT_SKULL));
            } else if (scores_picture_index == 1) {
                DrawFiveCorners(statisticMap.get(COUNT_FIVE_CORNERS));
            } else if (scores_picture_index == 2) {
                DrawPeach(statisticMap.get(2));
            }
        }
        if (is_drawing_three_skull_flag) {
            DrawThreeSkull();
        }
        if (is_drawing_three_fivecorners_flag) {
            DrawThreeFiveCorners();
        }
        if (is_drawing_three_peach_flag) {
            DrawThreePeach();
        }
    }

    /**
     * Stacks ball_number icons upward from y 13.2, one unit apart, through element 0's draw
     * method.
     */
    public void DrawBallsRemain() {
        for (int i = 0; i < ball_number; i++) {
            BodyElements shadowBodyElements = BodyToElementsMap.turntable_body_to_elements.get(0);//0代表弹球
            if (dynmic_ball_texture != null) {
                shadowBodyElements.DrawDynmicBitmap(spriteBatch, this.dynmic_ball_texture, 20.45F, (13.2F + 1.0F * i), 1.25F, 1.25F);
            }
        }
    }

    //三个骷髅逐渐放大淡出，扣分图片向上移动，150帧后结束
    public void DrawThreeSkull() {
        // The counter advances once per icon, three times per frame, so 150 is reached after 50
        // frames. Icons grow 0.0133 units per step, to about 3.4 wide by the end, and the score
        // image stays opaque through step 140, then loses 0.1 alpha per step.
        for (int i = 0; i <= 2; i++) {
            spriteBatch.setColor(1, 1, 1, skull_alpha);
            spriteBatch.draw(turntable_skull_texture, (9.9f + (1.6f * i) - (float) current_skull_times * 0.006666667f), 16.3F - ((float) current_skull_times * 0.006666667f), (1.4f + (float) current_skull_times * 0.013333334f), (1.6f) + ((float) current_skull_times * 0.013333334f));
            if (this.current_skull_times <= 140) {
                spriteBatch.setColor(1, 1, 1, 1.0f);
                spriteBatch.draw(turntable_skull_scores_texture, 9.0f, 17.0f + ((float) this.current_skull_times * step_y), 7.0F, 3.5f);
            } else {
                spriteBatch.setColor(1, 1, 1, skull_scores_alpha);
                spriteBatch.draw(turntable_skull_scores_texture, 9.0f, 17.0f + ((float) this.current_skull_times * step_y), 7.0F, 3.5f);
                skull_scores_alpha -= 0.1f;
            }

            current_skull_times++;
            // 150 is a multiple of 3, so the reset always lands on the last icon of a frame.
            if (current_skull_times == 150) {
                current_skull_times = 0;
                skull_alpha = 1.0f;
                this.skull_scores_alpha = 1.0f;
                is_drawing_three_skull_flag = false;
            }
        }
        // A fade of 0.00667 per frame over 50 frames leaves the icons at about 0.67 alpha when the
        // animation resets.
        skull_alpha -= 0.006666667f;
        spriteBatch.setColor(1, 1, 1, 1);
    }

    /**
     * Same 50-frame timing as DrawThreeSkull; here the icon alpha is set once before the loop.
     */
    public void DrawThreeFiveCorners() {
        spriteBatch.setColor(1, 1, 1, fivecorners_alpha);
        for (int i = 0; i <= 2; i++) {
            spriteBatch.draw(turntable_fivecorners_texture, 9.9f + i * 1.6f - current_fivecorners_times * 0.006666667f, 16.3f - current_fivecorners_times * 0.006666667f, 1.4f + current_fivecorners_times * 0.013333334f, 1.6f + current_fivecorners_times * 0.013333334f);
            if (current_fivecorners_times <= 140) {
                spriteBatch.setColor(1, 1, 1, 1);
                spriteBatch.draw(turntable_fivecorners_scores_texture, 9, 17 + current_fivecorners_times * step_y, 7, 3.5f);
            } else {
                spriteBatch.setColor(1, 1, 1, fivecorners_scores_alpha);
                spriteBatch.draw(turntable_fivecorners_scores_texture, 9, 17 + current_fivecorners_times * step_y, 7, 3.5f);
                fivecorners_scores_alpha -= 0.1f;
            }
            current_fivecorners_times++;
            if (current_fivecorners_times == 150) {
                current_fivecorners_times = 0;
                fivecorners_alpha = 1.0f;
                fivecorners_scores_alpha = 1.0f;
                is_drawing_three_fivecorners_flag = false;
            }
        }
        fivecorners_alpha -= 0.1f / 15;
        spriteBatch.setColor(1, 1, 1, 1);
    }

    public void DrawThreePeach() {
        spriteBatch.setColor(1, 1, 1, peach_alpha);
        for (int i = 0; i <= 2; i++) {
            spriteBatch.draw(turntable_peach_texture, 9.9f + i * 1.6f - current_peach_times * 0.006666667f, 16.3f - current_peach_times * 0.006666667f, 1.4f + current_peach_times * 0.013333334f, 1.6f + current_peach_times * 0.013333334f);
            if (current_peach_times <= 140) {
                spriteBatch.setColor(1, 1, 1, 1);
                spriteBatch.draw(turntable_peach_scores_texture, 9, 17 + current_peach_times * step_y, 7, 3.5f);
            } else {
                spriteBatch.setColor(1, 1, 1, peach_scores_alpha);
                spriteBatch.draw(turntable_peach_scores_texture, 9, 17 + current_peach_times * step_y, 7, 3.5f);
                peach_scores_alpha -= 0.1f;
            }
            current_peach_times++;
            if (current_peach_times == 150) {
                current_peach_times = 0;
                peach_alpha = 1.0f;
                peach_scores_alpha = 1.0f;
                is_drawing_three_peach_flag = false;
            }
        }
        peach_alpha -= 0.1f / 15;
        spriteBatch.setColor(1, 1, 1, 1);
    }

    /**
     * Draws num icons in a row, 1.6 units apart, starting at x 9.9.
     */
    public void DrawSkull(int num) {
        for (int i = 0; i < num; i++) {
            if (turntable_skull_texture != null)
                spriteBatch.draw(turntable_skull_texture, 9.9f + i * 1.6f, 16.3f, 1.4f, 1.6f);
        }
    }

    public void DrawFiveCorners(int num) {
        for (int i = 0; i < num; i++) {
            if (turntable_fivecorners_texture != null)
                spriteBatch.draw(turntable_fivecorners_texture, 9.8f + i * 1.5f, 16.2f, 1.7f, 1.7f);
        }
    }

    public void DrawPeach(int num) {
        for (int i = 0; i < num; i++) {
            if (turntable_peach_texture != null)
                spriteBatch.draw(turntable_peach_texture, 9.8f + i * 1.5f, 16, 1.7f, 2);
        }
    }

    /**
     * Draws a flashing lamp from the element under id, passing 10 as the flash parameter. Its
     * flash count advances only while running, so lamps freeze while a panel is open.
     */
    public void DrawLampTexture(TextureRegion must_in_reverse_texture, float x, float y, float width, float height, int id) {
        LampElements lamp_elements = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(id);
        lamp_elements.DrawLampFlashBitmap(spriteBatch, must_in_reverse_texture, x, y, width, height, 10);
        if (game_status == GAME_RUNNING) {
            lamp_elements.SetCurrentLampFlashTimes(lamp_elements.GetCurrentLampFlashTimes() + 1);
        }
    }

    /**
     * Fence art and the two unscored plates (second and fourth), drawn after the ball so they
     * cover it. Each sprite rotates with its plate body.
     */
    public void DrawFence() {
        if (outer_fence_texture != null)
            spriteBatch.draw(outer_fence_texture, 3.1f, 15.3f, 18, 20.8f);
        if (turntable_outer_second_circle_region_texture != null)
            spriteBatch.draw(turntable_outer_second_circle_region_texture, 5.3f, 20.2f, 6.8f, 6.8f, 13.6f, 13.6f, 1, 1, outer_turntable_second_cicle_plate.getAngle() * 180 / (float) Math.PI);
        if (turntable_outer_fouth_circle_region_texture != null)
            spriteBatch.draw(turntable_outer_fouth_circle_region_texture, 8.6f, 23.5f, 3.5f, 3.5f, 7, 7, 1, 1, outer_turntable_fouth_cicle_plate.getAngle() * 180 / (float) Math.PI);
    }

    /**
     * Scoring-ring art for the current mode, each rotated by its plate's angle so the printed
     * slots line up with the angle tables.
     */
    public void DrawOuterCirclePlate() {
        switch (current_mode) {
            case 1:
                if (turntable_outer_first_red_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_first_red_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1, 1, outer_turntable_first_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_third_red_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_third_red_circle_region_texture, 6.1f, 21, 6, 6, 12, 12, 1, 1, outer_turntable_third_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_fifth_red_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_fifth_red_circle_region_texture, 9, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1, 1, outer_turntable_fifth_cicle_plate.getAngle() * 180 / (float) Math.PI);
                break;
            case 2:
                if (turntable_outer_first_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_first_blue_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1, 1, outer_turntable_first_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_third_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_third_blue_circle_region_texture, 6.1f, 21, 6, 6, 12, 12, 1, 1, outer_turntable_third_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_fifth_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_fifth_blue_circle_region_texture, 9, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1, 1, outer_turntable_fifth_cicle_plate.getAngle() * 180 / (float) Math.PI);
                break;
            case 0:
                if (turntable_outer_first_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_first_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1, 1, outer_turntable_first_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_third_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_third_circle_region_texture, 6.1f, 21, 6, 6, 12, 12, 1, 1, outer_turntable_third_cicle_plate.getAngle() * 180 / (float) Math.PI);
                if (turntable_outer_fifth_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_fifth_circle_region_texture, 9, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1, 1, outer_turntable_fifth_cicle_plate.getAngle() * 180 / (float) Math.PI);
                break;
        }
    }

    /**
     * Ball sprite, 1.3 units square, centred on element 0's stored position.
     */
    public void DrawDynmicBall() {
        BodyElements body_elements = BodyToElementsMap.turntable_body_to_elements.get(0);
        if (dynmic_ball_texture != null)
            body_elements.DrawDynmicBitmap(spriteBatch, dynmic_ball_texture, body_elements.GetX() - 1.3f / 2, body_elements.GetY() - 1.3f / 2, 1.3f, 1.3f);
    }

    public void UpdateGameSettingLogic() {
        CheckGameStatus();
    }

    public void UpdateGameHighScoresLogic() {
        CheckGameStatus();
    }

    /**
     * Passes the final score to the high-score list under index 2; runs on the single GAME_OVER
     * frame.
     */
    public void UpdateHighScores() {
        highscoresGameScreen.UpdateArrayListAndFile("dfd", total_scores, 2);
    }

    public void UpdateGameMenuLeaveLogic() {
        CheckGameStatus();
    }

    public void UpdateGameHelpLogic() {
        CheckGameStatus();
    }

    public void DrawGameSettingScene() {
        DrawGamePauseScene();
    }

    /**
     * Pause scene, with its panel slid away, under the high-score panel. The status test repeats
     * because the update step may have changed the state this frame.
     */
    public void DrawGameHighScoresScene() {
        DrawGamePauseScene();
        if (game_status == GAME_HIGHSCORES) {
            DrawHighScoresScene();
        }
    }

    public void DrawGameMenuLeaveScene() {
        DrawGamePauseScene();
        if (game_status == GAME_MENULEAVE) {
            DrawMenuLeaveScene();
        }
    }

    /**
     * Table under the help image; the overlay covers the whole 24 by 40 view.
     */
    public void DrawGameHelpScene() {
        DrawGameRunningScene();
        if (!is_used) {
            if (game_help_texture != null)
                spriteBatch.draw(game_help_texture, 0, 0, 24, 40);
        }
    }

    public void UpdateGamePauseLogic() {
        CheckGameStatus();
    }

    /**
     * Same layers as DrawGameRunningScene except the pause button, ending with the sliding pause
     * panel.
     */
    public void DrawGamePauseScene() {
        DrawGameBackground();
        DrawOuterCirclePlate();
        DrawSpring();
        DrawBottomFlipper();
        DrawTrigleContactEffect();
        DrawReservalLamp();
        DrawSpeedUpLamp();
        DrawRedRegionLamp();
        DrawBlueRegionLamp();
        DrawScoresChange();
        DrawHighScores();
        DrawContactBackground();
        DrawDynmicBall();
        DrawFence();
        DrawLuckyRegion();
        DrawBallsRemain();
        DrawPauseTexture();
    }

    /**
     * Moves the pause panel one step, then parks it. Opening (step > 0) parks at 1.5, or at 25.5
     * when a sub-panel was chosen so the panel exits to the right; closing parks at -22.5 and
     * clears the selections, or at 1.5 when coming back from a sub-panel. At 2 units per frame,
     * -22.5 to 1.5 takes 12 frames, and reaching any park point clears isPauseRegionTouchUp.
     */
    public void DrawPauseTexture() {
        pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());
        if (pauseGameScreen.GetStepX() > 0) {
            if (!is_option_select && !is_highscores_select && !is_menuleave_select) {
                if (pauseGameScreen.GetBeginPositionX() >= 24 - 22.5f) {
                    pauseGameScreen.SetBeginPositionX(24 - 22.5f);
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
            if (!is_option_select && !is_highscores_select && !is_menuleave_select) {
                if (pauseGameScreen.GetBeginPositionX() <= -22.5f) {
                    pauseGameScreen.SetBeginPositionX(-22.5f);
                    pauseGameScreen.SetDoneFlag(false);
                    isPauseRegionTouchUp = false;
                    is_option_select = false;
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
        // The shade resources are created, used and released within the same frame.
        pauseGameScreen.CreateShader();
        pauseGameScreen.DrawShadeTexture(spriteBatch, 0, 0, 24, 40);
        pauseGameScreen.Show(spriteBatch);
        pauseGameScreen.dispose();
    }

    public void DrawOptionScene() {
        if (optionGameScreen.GetBeginPositionX() >= 0) {
            optionGameScreen.SetBeginPositionX(0);
            optionGameScreen.SetDoneFlag(true);
        }
        if (optionGameScreen.GetBeginPositionX() <= -24) {
            optionGameScreen.SetBeginPositionX(-24);
            optionGameScreen.SetDoneFlag(false);
        }
        optionGameScreen.Show(spriteBatch);
        optionGameScreen.SetBeginPositionX(optionGameScreen.GetBeginPositionX() + optionGameScreen.GetStepX());
    }

    /**
     * Clamp, draw, advance, as in DrawRate. On the game-over path the taller panel and its cancel
     * box are swapped in before drawing.
     */
    public void DrawHighScoresScene() {
        if (highscoresGameScreen.GetBeginPositionX() >= 0) {
            highscoresGameScreen.SetBeginPositionX(0);
            highscoresGameScreen.SetDoneFlag(true);
        }
        if (highscoresGameScreen.GetBeginPositionX() <= -24) {
            highscoresGameScreen.SetBeginPositionX(-24);
            highscoresGameScreen.SetDoneFlag(false);
        }
        // 5 is the GAME_OVER code that CheckGameOverStatus stores.
        if (from_which_screen_to_highscores == 5) {
            highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
            highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
        } else {
            highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
            highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
        }
        highscoresGameScreen.Show(spriteBatch, 2);
        highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
        highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX() + highscoresGameScreen.GetStepX());
    }

    public void DrawMenuLeaveScene() {
        if (menuLeaveScreen.GetBeginPositionX() >= 0) {
            menuLeaveScreen.SetBeginPositionX(0);
            menuLeaveScreen.SetDoneFlag(true);
        }
        if (menuLeaveScreen.GetBeginPositionX() <= -24) {
            menuLeaveScreen.SetBeginPositionX(-24);
            menuLeaveScreen.SetDoneFlag(false);
        }
        menuLeaveScreen.Show(spriteBatch);
        menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() + menuLeaveScreen.GetStepX());
    }

    /**
     * Lasts one frame: the score is stored, the flippers are reset, and CheckGameOverStatus moves
     * to GAME_HIGHSCORES; the table track is stopped after that.
     */
    public void UpdateGameOverLogic() {
        UpdateHighScores();
        UpdateFlipper();
        CheckGameStatus();
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
        }
    }

    public void DrawGameOverScene() {
        DrawGameRunningScene();
    }

    /**
     * Stops the table track, starts the menu track, switches to the main menu and releases this
     * screen's textures. The rest of the current frame still runs, with the regions already
     * cleared.
     */
    public void ReturnMainMenu() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
        }
        PlayMusic();
        game.setScreen(DradeNor.mainMenuScreen);
        dispose();
    }

    public void PlayFlipperSound() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper, Sound.class));
        }
    }

    public void PlayButtonSound() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
        }
    }

    public void PlayMusic() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)) {
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
        }
    }

    public void PlayScoresSound() {
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_scores)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_scores, Sound.class));
        }
    }
	
	
	// 播放骷髅头声音
	public void PlaySkullSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_skull))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_skull, Sound.class));
		}
	}
	
	// 播放桃声音
	public void PlayPeachSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_peach))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_peach, Sound.class));
		}
	}
	
	// 播放五角星声音
	public void PlayFiveCornersSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_fivecorners))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_fivecorners, Sound.class));
		}
	}
	
	/**
	 * Restarts a game in place: status RUNNING, score and counters cleared, every panel reset to
	 * its hidden start, listener flags cleared and the turntables rebuilt. SetNextBall runs before
	 * ball_number is restored, so its decrement is overwritten and the game starts with 4 in
	 * reserve plus the ball in play, five in all. Needs the panels from InitTurntableGameScreen
	 * and a built world.
	 */
	public void InitGameStatus()
	{
		game_status = GAME_RUNNING;
		total_scores = 0;
		from_which_screen_to_highscores = -1;
		// Clearing the map also removes the counter keys, so the first new hit of each kind
		// creates its key at 1.
		statisticMap.clear();
		
		// 正向转
		turntable_forward = true;
		// 当前加速盘次数
		current_speedup_times = 1000;
		
		// 力的大小
		force = 0;
		last_force = 0;
		
		// 骷髅头，桃，五角星透明度
		skull_alpha = 1.0f;
		peach_alpha = 1.0f;
		fivecorners_alpha = 1.0f;
		// 骷髅头，桃，五角星积分透明度
		skull_scores_alpha = 1.0f;
		peach_scores_alpha = 1.0f;
		fivecorners_scores_alpha = 1.0f;
		
		// 骷髅头，桃，五角星的次数
		current_skull_times = 0;
		current_peach_times = 0;
		current_fivecorners_times = 0;
		// 是否绘制三个骷髅头，桃，五角星
		is_drawing_three_skull_flag = false;
		is_drawing_three_peach_flag = false;
		is_drawing_three_fivecorners_flag = false;
		
		is_option_select = false;
		is_highscores_select = false;
		is_menuleave_select = false;
		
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
		
		
		delay_left_trigle_frame_number = 20;
		delay_right_trigle_frame_number = 20;
		
		// 红色模式次数
		current_red_mode_times = 1000;
		// 蓝色模式次数
		current_blue_mode_times = 1000;
		
		// 上一次的飞盘中间图像
		last_lucky_show_picture_position = -99;
		// 当前的飞盘中间图像
		current_lucky_show_picture_position = -99;
		
		current_information = -1;
		scores_picture_index = -1;
		
		isLeftFlipperDown = false;
		isLeftFlipperUp = false;
		isRightFlipperDown = false;
		isRightFlipperUp = false;
		
		left_flipper_down_step_remain_number = 0;
		right_flipper_down_step_remain_number = 0;
		
		left_flipper_up_step_remain_number = 3;
		right_flipper_up_step_remain_number = 3;
		
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;
		
		// 产生下一个球的位置
		SetNextBall();
		// 初始化球的个数
		ball_number = BALL_NUMBER;
		
		// 以下是各种标志
		TurntableBodyContactListener.begin_dynmicball_flag = false;
		TurntableBodyContactListener.bottom_left_trigle_flag = false;
		TurntableBodyContactListener.bottom_right_trigle_flag = false;
		
		TurntableBodyContactListener.reserval_button_flag = false;
		TurntableBodyContactListener.speedup_button_flag = false;
		TurntableBodyContactListener.red_button_flag = false;
		TurntableBodyContactListener.blue_button_flag = false;
		
		TurntableBodyContactListener.center_circle_sensor_anchor_type = false;
		
		current_mode = 0;
		
		// 重建五个轮盘
		RestartTurntable();
		
		// 播放场景音乐
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class))
		{
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
		}
	}
	
	/**
	 * Joints are destroyed before their bodies: Box2D deletes a body's joints along with it, so
	 * destroying a joint handle afterwards would act on a freed joint. Nulling each handle lets a
	 * repeated call skip it. CreateFiveTurntables then rebuilds every plate at angle 0 with the
	 * base speeds.
	 */
	public void RestartTurntable()
	{
		if(outer_first_revoluteJoint != null)
		{
			world.destroyJoint(outer_first_revoluteJoint);
			outer_first_revoluteJoint = null;
		}
		
		if(outer_second_revoluteJoint != null)
		{
			world.destroyJoint(outer_second_revoluteJoint);
			outer_second_revoluteJoint = null;
		}
		
		if(outer_third_revoluteJoint != null)
		{
			world.destroyJoint(outer_third_revoluteJoint);
			outer_third_revoluteJoint = null;
		}
		
		if(outer_fouth_revoluteJoint != null)
		{
			world.destroyJoint(outer_fouth_revoluteJoint);
			outer_fouth_revoluteJoint = null;
		}
		
		if(outer_fifth_revoluteJoint != null)
		{
			world.destroyJoint(outer_fifth_revoluteJoint);
			outer_fifth_revoluteJoint = null;
		}
		
		if(inner_turntable_circle_plate_first_anchor != null)
		{
			world.destroyBody(inner_turntable_circle_plate_first_anchor);
			inner_turntable_circle_plate_first_anchor = null;
		}
		
		if(inner_turntable_circle_plate_second_anchor != null)
		{
			world.destroyBody(inner_turntable_circle_plate_second_anchor);
			inner_turntable_circle_plate_second_anchor = null;
		}
		
		if(inner_turntable_circle_plate_third_anchor != null)
		{
			world.destroyBody(inner_turntable_circle_plate_third_anchor);
			inner_turntable_circle_plate_third_anchor = null;
		}
		
		if(inner_turntable_circle_plate_fouth_anchor != null)
		{
			world.destroyBody(inner_turntable_circle_plate_fouth_anchor);
			inner_turntable_circle_plate_fouth_anchor = null;
		}
		
		if(inner_turntable_circle_plate_fifth_anchor != null)
		{
			world.destroyBody(inner_turntable_circle_plate_fifth_anchor);
			inner_turntable_circle_plate_fifth_anchor = null;
		}
		
		
		if(outer_turntable_first_cicle_plate != null)
		{
			world.destroyBody(outer_turntable_first_cicle_plate);
			outer_turntable_first_cicle_plate = null;
		}
		
		if(outer_turntable_second_cicle_plate != null)
		{
			world.destroyBody(outer_turntable_second_cicle_plate);
			outer_turntable_second_cicle_plate = null;
		}
		
		if(outer_turntable_third_cicle_plate != null)
		{
			world.destroyBody(outer_turntable_third_cicle_plate);
			outer_turntable_third_cicle_plate = null;
		}
		
		if(outer_turntable_fouth_cicle_plate != null)
		{
			world.destroyBody(outer_turntable_fouth_cicle_plate);
			outer_turntable_fouth_cicle_plate = null;
		}
		
		if(outer_turntable_fifth_cicle_plate != null)
		{
			world.destroyBody(outer_turntable_fifth_cicle_plate);
			outer_turntable_fifth_cicle_plate = null;
		}
		
		CreateFiveTurntables();
	}
	
	
	/**
	 * Touches are ignored entirely while DradeNorActivity.has_show is true. Only states 0, 1, 3
	 * and 4 handle touches here; any other status does nothing. It always returns false, so the
	 * event is never marked as consumed.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		if(DradeNorActivity.has_show == false)
		{
			switch(game_status)
			{
			// touchDown only marks buttons as pressed; touchUp acts on them, and only when the
			// press happened while the panel was parked.
			case GAME_RUNNING:
				UpdateGameRunningInTouchDown(screenX,screenY);
				break;
			case GAME_PAUSE:
				UpdateGamePauseInTouchDown();
				break;
			case GAME_HIGHSCORES:
				UpdateGameHighScoresInTouchDown();
				break;
			case GAME_MENULEAVE:
				UpdateGameMenuLeaveInTouchDown();
				break;
			}
		}
		return false;
	}
	
	/**
	 * Back key by state: game over and help return to the menu; running opens the pause panel and
	 * pauses the track; pause closes the panel the same way cancel does; high scores first
	 * dismisses a full-screen view, then the rate prompt, then closes the panel; menu-leave
	 * cancels. Back is consumed in every branch, and other keys go to InputAdapter.
	 */
	@Override
	public boolean keyDown(int keycode)
	{
		if(keycode == Keys.BACK)
		{
			if(game_status == GAME_OVER)
			{
				ReturnMainMenu();
			}
			else if(game_status == GAME_RUNNING)
			{
				if(pauseGameScreen != null)
				{
					pauseGameScreen.SetStepX(2.0f);
				}
				game_status = GAME_PAUSE;
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class))
				{
					PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
			}
			else if(game_status == GAME_PAUSE)
			{
				if(pauseGameScreen != null)
				{
					pauseGameScreen.SetPauseCancelRegionTouchup(true);
					pauseGameScreen.SetStepX(-2.0f);
					is_option_select = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class))
				{
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
			}
			else if(game_status == GAME_HIGHSCORES)
			{
				if(LoadGameScreen.hideFullScreen()) {
					return true;
				}
				// Marking the game rated makes DrawRate stop drawing the prompt, so this back
				// press only dismisses it.
				if(!game.hasRate){
					game.hasRate = true;
					game.storeHasRate(true);
					return true;
				}
				if(highscoresGameScreen != null && pauseGameScreen != null)
				{
					if(highscoresGameScreen.GetDoneFlag() == true)
					{
						highscoresGameScreen.SetCancelButtonTouchUp(true);
						pauseGameScreen.SetStepX(-2.0f);
						highscoresGameScreen.SetStepX(-2.0f);
					}
				}
			}
			else if(game_status == GAME_MENULEAVE)
			{
				if(menuLeaveScreen != null && pauseGameScreen != null)
				{
					menuLeaveScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					menuLeaveScreen.SetStepX(-2.0f);
				}
			}
			else if(game_status == GAME_HELP){
				if(menuLeaveScreen != null)
				{
					menuLeaveScreen.SetConfirmButtonTouchUp(false);
				}
				ReturnMainMenu();
			}
			return true;
		}
		return super.keyDown(keycode);
	}
	
	/**
	 * Running-state touch-down: the pause box comes first, then a ball in the lane starts the
	 * charge timer; otherwise the touched half of the 24-unit-wide view raises that flipper. A
	 * touch at exactly x = 12 matches both halves.
	 */
	public void UpdateGameRunningInTouchDown(int screenX,int screenY)
	{
		camera.unproject(touch_point.set(screenX,screenY,0));
		
		
		if(OverlapTester.pointInRectangle(pause_button_rectangle, touch_point.x, touch_point.y))
		{
			isPauseRegionTouchDown = true;
		}
		else if(CheckBallInPipe() == true)
		{
			begintime = System.currentTimeMillis();
		}
		else
		{
			begintime = System.currentTimeMillis();
			if(touch_point.x >= 0.0f && touch_point.x <= 12.0f && touch_point.y >= 0.0f && touch_point.y <= 40.0f)
			{
				// 播放翻转按钮音乐
				PlayFlipperSound();
				
				isLeftFlipperDown = true;
				isLeftFlipperUp = false;
			}
			if(touch_point.x <= 24.0f && touch_point.x >= 12.0f && touch_point.y >= 0.0f && touch_point.y <= 40.0f)
			{
				// 播放翻转按钮音乐
				PlayFlipperSound();
				
				isRightFlipperDown = true;
				isRightFlipperUp = false;
			}
		}
	}
	
	/**
	 * Reads the pointer from Gdx.input rather than from the event arguments. Cancel is a circle of
	 * radius 2.5 at 22.2, 30.0, and every button needs the panel parked (done flag true).
	 */
	public void UpdateGamePauseInTouchDown()
	{
		// 暂停游戏中的按钮范围
		
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		
		if(OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f, 30.0f, 2.5f, touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseCancelRegionTouchdown(true);
		}
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(), touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseRestartRegionTouchdown(true);
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(), touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(), touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseResumeRegionTouchdown(true);
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(), touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseMenuRegionTouchdown(true);
		}
	}
	public void UpdateGameSettingInTouchDown()
	{
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		
		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionCancelRectangle().x - 0.4f + 2.5f, optionGameScreen.GetOptionCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && optionGameScreen.GetDoneFlag() == true)
		{
			optionGameScreen.SetCancelButtonTouchdown(true);
		}
		
		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionLeftElementBackgroundRectangle().x + 3.0f - 0.3f, optionGameScreen.GetOptionLeftElementBackgroundRectangle().y, 3.6f, touch_point.x, touch_point.y) && optionGameScreen.GetDoneFlag() == true)
		{
			optionGameScreen.SetMusicButtonTouchdown(true);
		}

		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionRightElementBackgroundRectangle().x + 3.0f - 0.3f, optionGameScreen.GetOptionRightElementBackgroundRectangle().y, 3.6f, touch_point.x, touch_point.y) && optionGameScreen.GetDoneFlag() == true)
		{
			optionGameScreen.SetSoundButtonTouchdown(true);
		}

	}
	/**
	 * The pause path tests only the cancel circle and clears the press on a miss. The game-over
	 * path tests the rate buttons until the game is rated, then restart and menu.
	 */
	public void UpdateGameHighScoresInTouchDown()
	{
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		
		if(from_which_screen_to_highscores != 5)
		{
			if(OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x - 0.4f + 2.5f, highscoresGameScreen.GetCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && highscoresGameScreen.GetDoneFlag() == true)
			{
				highscoresGameScreen.SetCancelButtonTouchDown(true);
			}
			else
			{
				highscoresGameScreen.SetCancelButtonTouchDown(false);
			}
		}
		else
		{
			if (!game.hasRate) {
				// Rate buttons count only once the rate panel has parked at 0.
				if(OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touch_point.x, touch_point.y) && rateScreen.GetDoneFlag() == true)
				{
					rateScreen.SetLaterButtonTouchDown(true);
				}else if(OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touch_point.x, touch_point.y) && rateScreen.GetDoneFlag() == true)
				{
					rateScreen.SetRateButtonTouchDown(true);
				}
			}else {
				if(OverlapTester.pointInRectangle(highscores_restart_rectangle, touch_point.x, touch_point.y) && highscoresGameScreen.GetDoneFlag() == true)
				{
					highscoresGameScreen.SetRestartTouchDown(true);
				}
				if(OverlapTester.pointInRectangle(highscores_menu_rectangle, touch_point.x, touch_point.y) && highscoresGameScreen.GetDoneFlag() == true)
				{
					highscoresGameScreen.SetMenuTouchDown(true);
				}
			}
			
		}
		
	}
	public void UpdateGameMenuLeaveInTouchDown()
	{
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		
		if(OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x - 0.4f + 2.5f, menuLeaveScreen.GetLeaveCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && menuLeaveScreen.GetDoneFlag() == true)
		{
			menuLeaveScreen.SetCancelButtonTouchDown(true);
		}
		
		if(OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(), touch_point.x, touch_point.y) && menuLeaveScreen.GetDoneFlag() == true)
		{
			menuLeaveScreen.SetConfirmButtonTouchDown(true);
		}
	}

	/**
	 * Each state's handler acts on buttons pressed at touch-down, then CheckGameStatus applies the
	 * resulting transition at once instead of on the next frame. In help, any release starts the
	 * game.
	 */
	@Override
	public boolean touchUp(int x, int y, int pointer, int button){
		switch (GetGameStatus()){
			case GAME_RUNNING:{//运行
				UpdateGameRunningInTouchUp(x, y);
				CheckGameStatus();
				break;
			}
			case GAME_PAUSE:{//暂停
				UpdateGamePauseInTouchUp();
				CheckGameStatus();
				break;
			}		
			case GAME_HIGHSCORES:{//排行榜
				UpdateGameHighScoresInTouchUp();
				CheckGameStatus();
				break;
			}
			case GAME_MENULEAVE:{//退出菜单
				UpdateGameMenuLeaveInTouchUp();
				CheckGameStatus();
				break;
			}
			case GAME_HELP:{//新手引导
				is_help_touch_up = true;
				break;
			}
				
		}		
		
		return false;
	}
	
	/**
	 * Ends a press. A held pause box opens the pause panel and saves the spring charge in
	 * last_force, so a later hold continues from it. Otherwise force is zeroed, which releases the
	 * spring, and either the launch sound plays or the released half lowers its flipper.
	 */
	public void UpdateGameRunningInTouchUp(int x, int y){
		camera.unproject(touch_point.set(x, y, 0));
		
		if (isPauseRegionTouchDown) {
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;			
			pauseGameScreen.SetStepX(2.0f);
			last_force = force;//记录最后的力			
		}
		else {
			force = 0;
			last_force = 0;
			
			// A ball in the lane at release means this touch was a launch, so the exit chain stays
			// inactive; CheckLeavePipe enables it again on the listener's flag.
			if (CheckBallInPipe()) {//球体在管道中弹射
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class)){
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class));
				}
				
				right_body.setActive(false);				
			}		
			else {//判断触摸区域		
				if (touch_point.x >= 0.0f && touch_point.x <= 12.0f && touch_point.y >= 0.0f && touch_point.y <= 40.0f){
					isLeftFlipperDown = false;
					isLeftFlipperUp = true;
				}				
				if (touch_point.x <= 24.0f && touch_point.x >= 12.0f && touch_point.y >= 0.0f && touch_point.y <= 40.0f){
					isRightFlipperDown = false;
					isRightFlipperUp = true;					
				}
			}
		}	
	}	
	
	/**
	 * Fires each button whose press was registered, then clears the done flag; DrawPauseTexture
	 * sets it again on the next frame while the panel stays parked. Restart runs InitGameStatus at
	 * once, while high scores and menu slide the pause panel out to the right and their own panel
	 * in.
	 */
	public void UpdateGamePauseInTouchUp(){
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		if (pauseGameScreen.GetPauseCancelRegionTouchdown()){
			if (pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseCancelRegionTouchdown(false);
				pauseGameScreen.SetPauseCancelRegionTouchup(true);
				pauseGameScreen.SetStepX(-2.0f);
				is_option_select = false;
				is_highscores_select = false;
				is_menuleave_select = false;
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
				
				PlayButtonSound();
			}		
		}
		
		if (pauseGameScreen.GetPauseRestartRegionTouchdown()){
			if (pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseRestartRegionTouchdown(false);
				pauseGameScreen.SetPauseRestartRegionTouchup(true);
				InitGameStatus();
				PlayButtonSound();
			}			
		}
		
		if (pauseGameScreen.GetPauseHighScoresRegionTouchdown()){
			if (pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
				pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
				pauseGameScreen.SetStepX(2.0f);
				highscoresGameScreen.SetStepX(2.0f);
				is_highscores_select = true;
				PlayButtonSound();
			}			
		}
		
		if (pauseGameScreen.GetPauseResumeRegionTouchdown()){
			if (pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseResumeRegionTouchdown(false);
				pauseGameScreen.SetPauseResumeRegionTouchup(true);
				is_highscores_select = false;
				is_menuleave_select = false;
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
				
				PlayButtonSound();
			}			
		}
		
		if (pauseGameScreen.GetPauseMenuRegionTouchdown()){
			if (pauseGameScreen.GetDoneFlag()){
				pauseGameScreen.SetPauseMenuRegionTouchdown(false);
				pauseGameScreen.SetPauseMenuRegionTouchup(true);
				pauseGameScreen.SetStepX(2.0f);
				menuLeaveScreen.SetStepX(2.0f);
				is_menuleave_select = true;
				PlayButtonSound();
			}			
		}
		
		pauseGameScreen.SetDoneFlag(false);
	}
	
	/**
	 * Music and sound buttons toggle their setting; cancel slides the option and pause panels
	 * back.
	 */
	public void UpdateGameSettingInTouchUp(){
		if (optionGameScreen.GetCancelButtonTouchdown()){
			optionGameScreen.SetCancelButtonTouchdown(false);
			optionGameScreen.SetCancelButtonTouchUp(true);
			pauseGameScreen.SetStepX(-2.0f);
			optionGameScreen.SetStepX(-2.0f);
		}
		
		if (optionGameScreen.GetMusicButtonTouchdown()){
			if (optionGameScreen.GetDoneFlag()){
				if (optionGameScreen.GetMusicOpen()){//如果音乐是开启的
					optionGameScreen.SetMusicOpen(false);
				}
				else {
					optionGameScreen.SetMusicOpen(true);
				}
				
				optionGameScreen.SetMusicButtonTouchdown(false);
				optionGameScreen.SetMusicButtonTouchUp(true);
			}				
		}
		
		if (optionGameScreen.GetSoundButtonTouchdown()){
			if (optionGameScreen.GetDoneFlag()){
				if (optionGameScreen.GetSoundOpen()){//如果声音是开启的
					optionGameScreen.SetSoundOpen(false);
				}
				else {
					optionGameScreen.SetSoundOpen(true);
				}
				
				optionGameScreen.SetSoundButtonTouchdown(false);
				optionGameScreen.SetSoundButtonTouchUp(true);
			}			
		}
		
		optionGameScreen.SetDoneFlag(false);
	}
	
	/**
	 * On the game-over path, either rate button records the choice, and rate also posts message 2
	 * to the activity handler; once rated, restart begins a new game and menu leaves. On the pause
	 * path, cancel slides both panels back.
	 */
	public void UpdateGameHighScoresInTouchUp(){
		if(from_which_screen_to_highscores == 5){
			if(!game.hasRate){
				if(rateScreen.GetLaterButtonTouchDown()){
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
				}
				if(rateScreen.GetRateButtonTouchDown()){
					PlayButtonSound();
					rateScreen.SetRateButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
					
					DradeNorActivity activity = (DradeNorActivity)DradeNorActivity.current_activity;
					activity.handler.sendEmptyMessage(2);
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
		else {
			if (highscoresGameScreen.GetCancelButtonTouchDown()) {
				if (highscoresGameScreen.GetDoneFlag()) {
					highscoresGameScreen.SetCancelButtonTouchDown(false);
					highscoresGameScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					
					if(from_which_screen_to_highscores != 5){
						highscoresGameScreen.SetStepX(-2.0f);
					}
					else {
						highscoresGameScreen.SetStepX(0.0f);
					}
					
					PlayButtonSound();
				}				
			}
		}
		
		highscoresGameScreen.SetDoneFlag(false);
	}
	
	public void UpdateGameMenuLeaveInTouchUp(){
		if (menuLeaveScreen.GetCancelButtonTouchDown()) {
			if (menuLeaveScreen.GetDoneFlag()) {
				menuLeaveScreen.SetCancelButtonTouchDown(false);
				menuLeaveScreen.SetCancelButtonTouchUp(true);				
				pauseGameScreen.SetStepX(-2.0f);
				menuLeaveScreen.SetStepX(-2.0f);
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
	 * Applies the current state's pending transition, then chooses a message for the activity
	 * handler from the possibly new state and GetAdsShow: 7 outside pause, high scores and
	 * menu-leave while ads show; 0 on the game-over high-score screen while they don't; 6 in the
	 * other panel states while they don't.
	 */
	public void CheckGameStatus(){  		
		switch (GetGameStatus()){
			case GAME_RUNNING:{
				CheckGameRunningStatus();
				break;
			}
			case GAME_PAUSE:{
				CheckGamePauseStatus();
				break;
			}
			case GAME_HIGHSCORES:{
				CheckGameHighScoresStatus();
				break;
			}
			case GAME_MENULEAVE:{
				CheckGameMenuLeaveStatus();
				break;
			}
			case GAME_OVER:{
				CheckGameOverStatus();
				break;
			}
			case GAME_HELP:{
				CheckGameHelpStatus();
				break;
			}
		}
		
		//根据当前界面通知广告显示或隐藏
		if (GetGameStatus() != GAME_PAUSE && GetGameStatus() != GAME_HIGHSCORES && GetGameStatus() != GAME_MENULEAVE){
			if (GetGameStatus() == GAME_HIGHSCORES && from_which_screen_to_highscores == 5) {
				if(!DradeNorActivity.GetAdsShow()){
					DradeNorActivity activity = (DradeNorActivity)DradeNorActivity.current_activity;
					activity.handler.sendEmptyMessage(1);
				}
			}
			else if(DradeNorActivity.GetAdsShow()){
				DradeNorActivity activity = (DradeNorActivity)DradeNorActivity.current_activity;
				activity.handler.sendEmptyMessage(7);
			}
		}
		else if(GetGameStatus() == GAME_HIGHSCORES && from_which_screen_to_highscores == 5){
			if(!DradeNorActivity.GetAdsShow()){
				DradeNorActivity activity = (DradeNorActivity)DradeNorActivity.current_activity;
				activity.handler.sendEmptyMessage(0);
			}
		}
		else if(!DradeNorActivity.GetAdsShow()){		
			DradeNorActivity activity = (DradeNorActivity)DradeNorActivity.current_activity;
			activity.handler.sendEmptyMessage(6);
		}
	}
	
	public int GetFromWhichScreenToHighScores(){
		return from_which_screen_to_highscores;
	}

	/**
	 * Drained ball: with balls in reserve, wait 40 frames below y = -1, then take the next ball;
	 * with none left, switch to GAME_OVER. A pending pause touch-up pauses the game.
	 */
	public void CheckGameRunningStatus(){
		if (dynmic_circle_ball.getPosition().y <= -1.0f && ball_number!= 0){//球体从底部脱落
			sleep_frame--;//开始休眠
			
			if (sleep_frame == 0){
				SetNextBall();		
				sleep_frame = 40;
			}
		}
		
		if (dynmic_circle_ball.getPosition().y <= -1.0f && ball_number== 0){//球体用完
			SetGameStatus(GAME_OVER);
			return;
		}
		
		if (isPauseRegionTouchUp) {
			SetGameStatus(GAME_PAUSE);
		}		
	}
	
	/**
	 * The old body is destroyed before CreateDynmicBall replaces it and its element, and the
	 * static field then points to the new ball.
	 */
	public void SetNextBall(){
		ball_number--;//投放下一个球
		world.destroyBody(dynmic_circle_ball); 
		
		CreateDynmicBall();
	}
	
	/**
	 * Cancel returns to RUNNING only once the panel has slid back to -22.5, and restart switches
	 * at once. Resume is turned into a cancel, so it waits for the same slide.
	 */
	public void CheckGamePauseStatus(){	
		if (pauseGameScreen.GetPauseCancelRegionTouchup()){
			if (pauseGameScreen.GetBeginPositionX() <= -22.5f){
				pauseGameScreen.SetPauseCancelRegionTouchup(false);
				SetGameStatus(GAME_RUNNING);
			}
		}
		
		if (pauseGameScreen.GetPauseRestartRegionTouchup()){
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			SetGameStatus(GAME_RUNNING);
		}
		
		if (pauseGameScreen.GetPauseHighScoresRegionTouchup()){
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			this.SetGameStatus(GAME_HIGHSCORES);	
		}
		
		if (pauseGameScreen.GetPauseResumeRegionTouchup()){
			pauseGameScreen.SetPauseResumeRegionTouchup(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);		
			pauseGameScreen.SetStepX(-2.0f);
		}
		
		if (pauseGameScreen.GetPauseMenuRegionTouchup()){
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			this.SetGameStatus(GAME_MENULEAVE);
		}
		
	}
	
	public void CheckGameSettingStatus(){
		if (optionGameScreen.GetCancelButtonTouchUp()){
			if (optionGameScreen.GetBeginPositionX() <= -24.0f){
				optionGameScreen.SetCancelButtonTouchUp(false);
				SetGameStatus(GAME_PAUSE);
			}			
		}		
	}
	
	/**
	 * On the game-over path, cancel goes to the menu at once; on the pause path it waits for the
	 * panel to reach -24, then returns to pause.
	 */
	public void CheckGameHighScoresStatus(){
		if (highscoresGameScreen.GetCancelButtonTouchUp()) {
			if(from_which_screen_to_highscores == 5){
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
			}
			else{
				if (highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
					highscoresGameScreen.SetCancelButtonTouchUp(false);
					SetGameStatus(GAME_PAUSE);
				}
			}			
		}
	}
	
	public void CheckGameMenuLeaveStatus(){
		if (menuLeaveScreen.GetCancelButtonTouchUp()) {
			if (menuLeaveScreen.GetBeginPositionX() <= -24.0f) {
				menuLeaveScreen.SetCancelButtonTouchUp(false);
				SetGameStatus(GAME_PAUSE);
				menuLeaveScreen.SetCancelButtonTouchUp(false);
			}
		}
		
		if (menuLeaveScreen.GetConfirmButtonTouchUp()) {
			menuLeaveScreen.SetConfirmButtonTouchUp(false);
			ReturnMainMenu();
		}		
	}
	
	public void CheckGameHelpStatus(){
		// Either the help was seen before (is_used) or the overlay was dismissed by a release.
		if(is_used || is_help_touch_up){
			SetGameStatus(GAME_RUNNING);
		}
	}
	
	/**
	 * Marks the game-over path, switches to high scores and starts the high-score and rate panels
	 * sliding in while the pause panel holds still.
	 */
	public void CheckGameOverStatus(){
		from_which_screen_to_highscores = 5;
		highscoresGameScreen.SetComeFromGameOver(true);
		SetGameStatus(GAME_HIGHSCORES);
		highscoresGameScreen.SetStepX(2.0f);
		pauseGameScreen.SetStepX(0.0f);
		rateScreen.SetStepX(2.0f);
		LoadGameScreen.showFullScreen();
	}

	/**
	 * Tests the point 0.3 up and right of the ball centre against the lane box; a fresh ball at
	 * 22.3, 19 tests 22.6, 19.3, which is inside.
	 */
	public boolean CheckBallInPipe(){
		float ball_x = dynmic_circle_ball.getPosition().x + 0.3f;//球体矩形框		
		float ball_y = dynmic_circle_ball.getPosition().y + 0.3f;	
		
		if (OverlapTester.pointInRectangle(pipe_rectangle, ball_x, ball_y)){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Snaps both flippers static at rest and marks them released; runs every frame while the ball
	 * is in the lane, and at game over. The step counters are left as they are.
	 */
	public void UpdateFlipper(){
		bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0f);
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
	public void show() {
		Gdx.input.setInputProcessor(this);
		
		// Index 2 is published to the activity while this screen is shown; hide sets it back to
		// -1.
		DradeNorActivity.current_screen_index = 2;
	}

	@Override
	public void hide() {
		DradeNorActivity.current_screen_index = -1;
	}

	/**
	 * Lifecycle pause: a running game goes to GAME_PAUSE with the pause panel sliding in, and in
	 * the running or help state the table track stops.
	 */
	@Override
	public void pause() {
		
		if (GetGameStatus() == GAME_RUNNING) {
			SetGameStatus(GAME_PAUSE);	
			is_highscores_select = false;
			is_menuleave_select = false;
			pauseGameScreen.SetStepX(2.0f);
			//stop music
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			}			
		}
		
		if (GetGameStatus() == GAME_HELP) {
			//stop music
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			}			
		}
	}
	
	public int GetGameStatus(){
		return game_status;
	}
	
	public void SetGameStatus(int game_status){
		this.game_status = game_status;
	}

	@Override
	public void resume() {
		Gdx.input.setInputProcessor(this);
	}

	/**
	 * Regions are cleared before the textures they are cut from are disposed, and draw helpers
	 * that test their region for null then skip it.
	 */
	@Override
	public void dispose() {
		game_help_texture = null;
		dynmic_ball_texture = null;
		pause_button_texture = null;
		pause_button_touchdown_effect = null;
		outer_fence_texture = null;
		turntable_outer_first_circle_region_texture = null;
		turntable_outer_first_red_circle_region_texture = null;
		turntable_outer_first_blue_circle_region_texture = null;
		turntable_outer_second_circle_region_texture = null;
		turntable_outer_third_circle_region_texture = null;
		turntable_outer_third_red_circle_region_texture = null;
		turntable_outer_third_blue_circle_region_texture = null;
		turntable_outer_fouth_circle_region_texture = null;
		turntable_outer_fifth_circle_region_texture = null;
		turntable_outer_fifth_red_circle_region_texture = null;
		turntable_outer_fifth_blue_circle_region_texture = null;
		turntable_spring_texture = null;
		turntable_flipper_region_texture = null;
		turntable_trigle_effect_texture = null;
		turntable_reserval_button_texture = null;
		turntable_speedup_button_texture = null;
		turntable_red_button_texture = null;
		turntable_blue_button_texture = null;
		turntable_peach_texture = null;
		turntable_fivecorners_texture = null;
		turntable_skull_texture = null;
		turntable_right_trigle_effect_texture = null;
		turntable_skull_scores_texture = null;
		turntable_fivecorners_scores_texture = null;
		turntable_peach_scores_texture = null;
		turntable_blue_region_texture = null;
		turntable_green_region_texture = null;
		turntable_red_region_texture = null;
		turntable_third_region_texture = null;
		turntable_fifth_region_texture = null;
		turntable_first_blue_red_retion_texture = null;
		turntable_third_blue_red_region_texture = null;
		turntable_fifth_blue_red_region_texture = null;
		turntable_highscores_font = null;
		
		if(texture!=null)
			texture.dispose();
		if(turntable_background!=null)
			turntable_background.dispose();
		if(turntable_background_second!=null)
			turntable_background_second.dispose();
		if(turntable_background_texture!=null)
			turntable_background_texture.dispose();
	}	
}
