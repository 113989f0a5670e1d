/*
 * Main menu screen of a libGDX game that shows five game cards in a horizontally swipeable row and
 * starts the centered game when the card or the enter button is tapped. The touch callbacks
 * (touchDown, touchDragged, touchUp) only set flags and the row offset. Each frame, render reads
 * those flags, and DrawSceneSelection animates the row back to rest. A launch switches to a
 * loading state that draws a translucent overlay for several frames; then UpdateGameLogic sets up
 * and shows the chosen game screen. LoadAllTexture and LoadAllRectangle must run before the first
 * render, because the drawing and hit-test code reads the regions and rectangles they fill. All
 * coordinates are world units of a 24 by 40 camera that never moves.
 */
package com.DradeNor;

import com.DradeNor.Math.OverlapTester;
import com.DradeNor.Sound.PinballSound;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Extends InputAdapter so it can register itself as the input processor and override only the
 * callbacks it needs, while the Screen callbacks come from the interface.
 */
public class MainMenuScreen extends InputAdapter implements Screen {
    /**
     * Null until LoadAllRectangle runs; it spans x 5.3 to 18.7 and y 4.8 to 10.25, below the card
     * row, and serves both for hit testing and for placing the button textures.
     */
    private Rectangle enter_button_rectangle = null;
    // 游戏在运行
    private final int GAME_RUNNING = 0;
    // 游戏在加载
    private final int GAME_LOADING = 1;

    /**
     * Selects the branch render takes: GAME_RUNNING handles input and drawing, while GAME_LOADING
     * draws the overlay and ignores touches until UpdateGameLogic enters the target screen and
     * sets this back.
     */
    private int game_status = GAME_RUNNING;
    /**
     * Counts frames spent in GAME_LOADING; it is reset to 0 when a launch starts, and the launch
     * runs once it exceeds 6.
     */
    private int loading_begin_frame = 0;

    // 进入按钮触摸事件
    public boolean is_enter_button_touchdown = false;
    /**
     * These two flags track a press and release on the center card (scenes_rectangle), not on the
     * enter button; a release without a drag is one of the two triggers for a launch.
     */
    public  boolean is_enter_button_touchup = false;
    // 场景移动事件
    public boolean is_scene_move_touchdown = false;
    /**
     * Set when a swipe in the card band ends; while it is set, DrawSceneSelection steps the row
     * offset toward 0 each frame and clears it on arrival.
     */
    public boolean is_scene_move_touchup = false;
    private float scene_move_begin_x = 0;  // 场景移动手指按下位置
    private float move_distance_x = 0;     // 场景移动产生的距离
    /**
     * Number of cards; current_select_index is clamped to 0 through SCREEN_NUMBER - 1.
     */
    private final int SCREEN_NUMBER = 5;
    /**
     * Added to the x of every card; 0 means the selected card sits exactly in scenes_rectangle,
     * and one card step is 16 units.
     */
    private float current_scenes_position_x = 0.0f; // 当前移动场景的x位置
    private int current_select_index = 0;          // 当前选中场景的索引
    /**
     * True when the row is at rest; false during the snap animation, and launches are refused
     * while it is false.
     */
    private boolean done_flag = true;      // 选择场景移动按钮释放标志位
    /**
     * Direction of the snap animation: true steps the offset down toward 0, false steps it up
     * toward 0.
     */
    private boolean left_position = true;  // 当前场景x左右位置标识
    /**
     * Reset to false on each accepted press and set by touchDragged once the finger leaves a
     * square of 0.5 units around the press point; a launch needs it false.
     */
    private boolean touch_drag = true;      // 场景滑动突变

    /**
     * While true, the pressed look of the enter button is drawn.
     */
    private boolean is_enter_touch_down = false; // 进入按钮触摸标志
    private boolean is_enter_touch_up = false;   // 进入按钮释放标志
    /**
     * Set together with GAME_LOADING when a launch starts; DrawShader draws the overlay only while
     * it is set, and UpdateGameLogic clears it after switching screens.
     */
    private boolean is_entering_running = false; // 进入场景标志标志
    /**
     * World position of the last press, kept so touchDragged can measure how far the finger has
     * moved from it.
     */
    private Vector3 touch_down_point = new Vector3();
    private Vector3 touch_up_point = new Vector3();

    // 场景纹理
    private Texture mainmenu_background_first = null;
    private Texture mainmenu_background_second = null;
    private TextureRegion select_game_screen_1 = null;
    private TextureRegion select_game_screen_2 = null;
    private TextureRegion select_game_screen_3 = null;
    private TextureRegion select_game_screen_4 = null;
    private TextureRegion select_game_screen_5 = null;
    private TextureRegion select_game_background = null;
    private TextureRegion left_background_texture = null;  // 左侧场景
    private TextureRegion right_background_texture = null; // 右侧场景
    private TextureRegion enter_touch_effect = null;       // 进入按钮触摸效果
    private TextureRegion enter_background_texture = null; //进入按钮背景
    private TextureRegion enter_background_effect_texture = null; //触摸进入按钮背景
    private TextureRegion enter_font_texture = null;       //进入界面字体
    private TextureRegion loading_texture = null;
    private Texture background_shade_texture = null;   // 半透明遮罩背景

    /**
     * Each flag records whether the matching game screen has had its one-time setup, so later
     * launches only reload its scores and textures and reset its state.
     */
    private boolean has_into_gamescreen = false;
    private boolean has_into_coin_gamescreen = false;
    private boolean has_into_turntable_gamescreen = false;
    private boolean has_into_classic_gamescreen = false;
    private boolean has_into_christmas_gamescreen = false;

    private DradeNor game = null;
    private OrthographicCamera camera = null;
    private Vector3 touch_point = null;
    private Vector3 distance_vector3 = null; // 手指移动距离向量
    private Pixmap pixmap = null;

    public SpriteBatch spriteBatch = null;

    /**
     * The camera views 24 by 40 world units centered at (12, 20), so world (0, 0) is the
     * bottom-left corner of the screen; the camera never moves afterwards, which is why the
     * batch's projection matrix is set only once here.
     */
    public MainMenuScreen(DradeNor game) {
        this.game = game;
        game_status = GAME_RUNNING;
        camera = new OrthographicCamera(24.0f, 40.0f);
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
        camera.update();

        touch_point = new Vector3();
        distance_vector3 = new Vector3();

        // 创建SpriteBatch
        spriteBatch = new SpriteBatch();
        spriteBatch.setProjectionMatrix(camera.combined); //使用正交摄像机进行渲染
    }

    // 加载所有纹理
    public void LoadAllTexture() {
        // 加载主菜单第2个背景纹理
        if (LoadGameScreen.asset_manager.isLoaded("mainmenu_background_second.png")) {
            mainmenu_background_second = LoadGameScreen.asset_manager.get("mainmenu_background_second.png", Texture.class);
            // Linear filtering smooths the regions when they are scaled from atlas pixels to the
            // screen.
            mainmenu_background_second.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            select_game_screen_1 = new TextureRegion(mainmenu_background_second, 29, 2, 288, 470);
            select_game_screen_4 = new TextureRegion(mainmenu_background_second, 609, 2, 288, 470);
            select_game_screen_5 = new TextureRegion(mainmenu_background_second, 319, 2, 288, 470);
            enter_touch_effect = new TextureRegion(mainmenu_background_second, 2, 2, 25, 498);  // 点击进入按钮效果
        }

        // 加载第1个主菜单背景纹理
        if (LoadGameScreen.asset_manager.isLoaded("mainmenu_background_first.png")) {
            mainmenu_background_first = LoadGameScreen.asset_manager.get("mainmenu_background_first.png", Texture.class);
            mainmenu_background_first.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            select_game_background = new TextureRegion(mainmenu_background_first, 2, 2, 480, 800);
            select_game_screen_2 = new TextureRegion(mainmenu_background_first, 484, 474, 288, 470);
            select_game_screen_3 = new TextureRegion(mainmenu_background_first, 484, 2, 288, 470);
            left_background_texture = new TextureRegion(mainmenu_background_first, 808, 474, 32, 505);
            right_background_texture = new TextureRegion(mainmenu_background_first, 774, 474, 32, 505);
            enter_background_texture = new TextureRegion(mainmenu_background_first, 2, 804, 226, 93);
            enter_background_effect_texture = new TextureRegion(mainmenu_background_first, 2, 899, 226, 93);
            enter_font_texture = new TextureRegion(mainmenu_background_first, 240, 820, 202, 68);
            loading_texture = new TextureRegion(mainmenu_background_first, 261, 936, 202, 56); // loading文字
        }
    }

    // 加载所有矩形区域
    public void LoadAllRectangle() {
        // The card rectangle spans x 4.5 to 19.5 and y 11.5 to 34.5, centered on the 24 unit
        // width. The move rectangle covers the same band across the full width, so a press on the
        // card counts as both a card press and a swipe start.
        enter_button_rectangle = new Rectangle(5.3f, 4.8f, 13.4f, 5.45f); // 进入按钮矩形区域
        // 场景矩形
        scenes_rectangle = new Rectangle(4.5f, 11.5f, 15.0f, 23.0f); //单个场景矩形区域
        scenes_move_rectangle = new Rectangle(0.0f, 11.5f, 24.0f, 23.0f); //可移动场景矩形区域
    }

    /**
     * Null until LoadAllRectangle runs, and read without null checks by the drawing and touch
     * code.
     */
    private Rectangle scenes_rectangle = null; // 单个场景矩形
    private Rectangle scenes_move_rectangle = null; // 场景矩形
    // 渲染整个场景
    @Override
    public void render(float delta) {
        GL20 gl = Gdx.gl;
        gl.glClearColor(0.0f, 0.0f, 0.0f, 1); //背景色为黑色
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);  // 清空颜色缓冲区

        // Re-registered on every frame, so this screen receives input as soon as it is shown
        // again.
        Gdx.input.setInputProcessor(this);

        // One begin/end pair wraps all drawing of the frame; every Draw method called from here
        // draws into this open batch.
        spriteBatch.begin();
        switch (game_status) {
            case GAME_RUNNING:  // 游戏在运行中
                UpdateGameLogic(delta);
                DrawGame(delta);
                break;
            // Touches are not processed in this state because the handlers check GAME_RUNNING.
            // Counter values 0 through 6 give seven frames that show only the overlay; on the
            // eighth frame, with value 7, UpdateGameLogic sets the new screen.
            case GAME_LOADING:  // 加载中
                DrawGame(delta);
                DrawShader();
                if (loading_begin_frame > 6) {
                    UpdateGameLogic(delta);
                }
                loading_begin_frame++;
                break;
            default:
                break;
        }
        spriteBatch.end();
    }

    // 触摸按下
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Touches are ignored while DradeNorActivity.has_show is set and while the loading
        // overlay is up.
        if (!DradeNorActivity.has_show) {
            // Presses during GAME_LOADING are dropped, so the selection cannot change while a
            // launch is pending.
            if (game_status == GAME_RUNNING) {
                UpdateGameRuningTouchDown(screenX, screenY);
            }
        }

        return false;
    }

    // 手指或鼠标按下事件处理
    public void  UpdateGameRuningTouchDown(int screenX, int screenY) {
        // Both vectors receive the same world point: touch_down_point is kept for the drag
        // threshold, while touch_point is scratch space that touchDragged also overwrites.
        camera.unproject(touch_down_point.set(screenX, screenY, 0));
        camera.unproject(touch_point.set(screenX, screenY, 0));
        // Each new press starts as a tap; touchDragged turns it into a drag.
        touch_drag = false;
        // 进入按钮按下
        if (OverlapTester.pointInRectangle(enter_button_rectangle, touch_point.x, touch_point.y)) {
            is_enter_touch_down = true;
        }
        // 场景按下
        if (OverlapTester.pointInRectangle(scenes_rectangle, touch_point.x, touch_point.y)) {
            is_enter_button_touchdown =  true;
        }
        // 可移动场景按下
        if (OverlapTester.pointInRectangle(scenes_move_rectangle, touch_point.x, touch_point.y)) {
            // Raw screen pixels are kept here, not world units; touchUp and touchDragged convert
            // the pixel difference.
            scene_move_begin_x = screenX;
            is_scene_move_touchdown = true;
        }
    }

    // 按键事件
    @Override
    public boolean keyDown(int keycode) {
        // Back on the running menu goes to the logo screen and reports the key as handled. Back
        // while loading falls through and returns false, and every other key goes to InputAdapter,
        // which returns false.
        if (keycode == Input.Keys.BACK) {
            // 返回跳转到Logo界面
            if (game_status == GAME_RUNNING) {
                game.setScreen(DradeNor.logoGameScreen);
                return  true;
            }
        } else {
            return super.keyDown(keycode);
        }

        return false;
    }

    // 触摸离开
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Releases during GAME_LOADING are ignored.
        if (game_status == GAME_RUNNING) {
            UpdateGameRunningTouchUp(screenX, screenY);
        }

        return false;
    }

    // 手指或鼠标离开事件处理
    public void UpdateGameRunningTouchUp(int screenX, int screenY) {
        // 进入按钮弹起
        if (is_enter_touch_down) {
            is_enter_touch_down = false;
            is_enter_touch_up = true;
        }

        // A drag also ends a card press here, but it leaves no card release behind, so it
        // cannot launch now or on a later tap.
        if (is_enter_button_touchdown || touch_drag) {
            is_enter_button_touchdown = false;
            is_enter_button_touchup = !touch_drag;
        }

        // A launch needs a tap with no drag, a row at rest (done_flag) and a release of either the
        // card or the enter button; && binds tighter than ||, so this reads as two full
        // alternatives. The actual screen switch happens later, in render, after the loading
        // frames.
        if (!touch_drag && done_flag && is_enter_button_touchup || !touch_drag && is_enter_touch_up && done_flag) {
            if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound)) {
                PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
            }
            is_entering_running = true;
            // GAME_LOADING makes render draw the overlay and stops further touches from being
            // handled until the new screen is entered.
            game_status = GAME_LOADING;
            loading_begin_frame = 0;
        }
        if (is_scene_move_touchdown) {//场景选中弹起时释放
            is_scene_move_touchup = true;
            // Swipe distance in pixels, positive to the right.
            move_distance_x = screenX - scene_move_begin_x;
            // Unprojecting the pixel distance as if it were a point converts it to world units,
            // because the camera's left edge is at world x 0. For example, on a 480 pixel wide
            // screen a 160 pixel swipe becomes 12 + (2 * 160 / 480 - 1) * 12 = 8 units, and -160
            // pixels becomes -8.
            camera.unproject(distance_vector3.set(move_distance_x, 0, 0));

            // 设置当前选择场景的索引位置
            if (distance_vector3.x > 1.5f) { // 场景向右滑动动画
                // When the index drops by one, every card's base position moves 16 units right, so
                // subtracting 16 keeps the row drawn where the finger left it. Example: a 5 unit
                // swipe right at index 2 leaves offset 5 - 16 = -11 at index 1; with left_position
                // false, the row steps up 0.5 per frame and reaches 0 after 22 frames.
                if (distance_vector3.x < 16) {   // 未达到移动距离
                    if (current_select_index == 0) {
                        left_position = true;
                    } else {
                        current_scenes_position_x -= 16;
                        left_position = false;
                    }
                } else { // 超出
                    // A swipe of 16 or more has already carried the next card past center, so
                    // after subtracting 16 the offset is still positive (18 becomes 2) and the row
                    // steps down to 0. At index 0 no card lies to the left, so the offset is left
                    // as is and the row springs back to the first card.
                    if (current_select_index == 0) {
                        left_position = true;
                    } else {
                        current_scenes_position_x -= 16;
                        left_position = true;
                    }
                }
                // Clamped so that a right swipe on the first card keeps the index at 0.
                current_select_index--;
                if (current_select_index < 0) {
                    current_select_index = 0;
                }
            } else if (distance_vector3.x < -1.5f) { //场景向左滑动动画
                // Mirror of the right swipe: when the index rises by one, the cards' base
                // positions move 16 units left, so adding 16 keeps the row in place. A swipe past
                // -16 leaves a negative offset that steps up (-18 becomes -2), and a shorter one
                // leaves a positive offset that steps down (-5 becomes 11); on the last card
                // nothing is added and the row springs back.
                if (distance_vector3.x < -16) {
                    if (current_select_index == SCREEN_NUMBER - 1) {
                        left_position = false;
                    } else {
                        current_scenes_position_x += 16;
                        left_position = false;
                    }
                } else {
                    if (current_select_index == SCREEN_NUMBER - 1) {
                        left_position = false;
                    } else {
                        current_scenes_position_x += 16;
                        left_position = true;
                    }
                }
                current_select_index++;

                if (current_select_index >= SCREEN_NUMBER) {
                    current_select_index = SCREEN_NUMBER - 1;
                }
            }
            // Clearing this ends the swipe, so touchDragged stops moving the row.
            is_scene_move_touchdown = false;
        }
    }

    // 创建半透明遮罩背景
    public void CreateShader() {
        // A small 32 by 64 pixmap filled with black at 0.6 alpha is enough, because DrawShader
        // stretches it over the whole 24 by 40 view; the pixmap is released once the texture has
        // been built from it.
        pixmap = new Pixmap(32, 64, Pixmap.Format.RGBA4444);
        pixmap.setColor(0, 0, 0, 0.6f);  // 黑色，alpha透明--调整透明度
        pixmap.fill();
        background_shade_texture = new Texture(pixmap);
        pixmap.dispose();
    }

    // 销毁半透明遮罩背景
    public void disposeShader() {
        // Must only follow CreateShader, because background_shade_texture is null before the first
        // call.
        background_shade_texture.dispose();
    }

    // 绘制触摸效果
    public void DrawTouchUpEffect() {
        // Opens and closes its own batch, so it may only be called while the batch is not already
        // between begin and end; SpriteBatch.begin throws if it is.
        spriteBatch.begin();
        spriteBatch.draw(enter_touch_effect, scenes_rectangle.x, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
        spriteBatch.end();
    }

    // 手指拖动
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // The current point goes into touch_up_point so it can be compared with the press point.
        camera.unproject(touch_up_point.set(screenX, screenY, 0));
        camera.unproject(touch_point.set(screenX, screenY, 0));

        if (is_scene_move_touchdown) {
            // The drag threshold is 0.5 units on each side of the press point in x and y. Moving
            // back inside it clears touch_drag again, so a press that wanders and returns still
            // counts as a tap.
            if (touch_up_point.x <= (touch_down_point.x - 0.5f) || touch_up_point.x >= (touch_down_point.x + 0.5f)
                    || touch_up_point.y <= (touch_down_point.y - 0.5f) || touch_up_point.y >= (touch_down_point.y + 0.5f)) {
                touch_drag = true ;
            } else {
                touch_drag = false;
            }
        }

        if (is_scene_move_touchdown) {
            move_distance_x = screenX - scene_move_begin_x;
            camera.unproject(distance_vector3.set(move_distance_x, 0, 0));
            // While swiping, the row follows the finger: the offset is the world distance from the
            // press, and touchUp later turns it into a card change or a spring-back.
            current_scenes_position_x = distance_vector3.x;

            // The sign sets the direction of the spring-back animation, which is used when touchUp
            // leaves the index unchanged.
            if (current_scenes_position_x >= 0) { //从左到右移动
                left_position = true;
            } else {  //从右到左移动
                left_position = false;
            }
        }

        return false;
    }

    // 更新逻辑
    public void UpdateGameLogic(float delta) {
        Gdx.input.setInputProcessor(this);
        // Catching Back keeps the back key delivered to keyDown instead of passing it to the
        // system.
        Gdx.input.setCatchBackKey(true); // 返回键拦截

        // is_entering_running is only set together with GAME_LOADING, so in GAME_RUNNING this
        // block never runs and the method only re-registers input.
        if (is_entering_running) {
            // 场景显示顺序为 1、5、2、3、4
            switch (current_select_index) {
                case 0:
                    UpdateFirstScene();
                    break;
                case 1:
                    UpdateFifthScene();
                    break;
                case 2:
                    UpdateSecondScene();
                    break;
                case 3:
                    UpdateThirdScene();
                    break;
                case 4:
                    UpdateFouthScene();
                    break;
                default:
                    break;
            }
            // After the screen switch, the launch flags are cleared and the state returns to
            // GAME_RUNNING, so the menu is idle when it is shown again.
            is_enter_button_touchup = false;
            is_enter_touch_up = false;
            is_entering_running = false;
            // 初始化
            game_status = GAME_RUNNING;
        }
    }
    // 更新第1个游戏，并切换跳转
    public void UpdateFirstScene() {
        // The first visit runs the full one-time setup of the game screen, including creating its
        // sprite batch. Later visits only empty and reread the score list, reload textures and
        // reset the game state. readFromFile gets 0 here, and each of the five launch methods
        // passes its own number, 0 through 4.
        if (!has_into_gamescreen) {//未加载
            DradeNor.gameScreen.InitGameScreen();
            DradeNor.gameScreen.highscoresGameScreen.readFromFile(0);
            DradeNor.gameScreen.LoadAllTextures();
            DradeNor.gameScreen.CreateSpriteBatch();
            DradeNor.gameScreen.InitGameStatus();
            DradeNor.gameScreen.SetGameStatus(7);
            has_into_gamescreen = true;
        } else {//已加载
            DradeNor.gameScreen.highscoresGameScreen.highscores_arraylist.clear();
            DradeNor.gameScreen.highscoresGameScreen.readFromFile(0);
            DradeNor.gameScreen.LoadAllTextures();
            DradeNor.gameScreen.InitGameStatus();
        }
        // The menu music is stopped before this game's music starts; each music asset is checked
        // first, so a file that is not loaded just means no music.
        StopMusic();
        game.setScreen(DradeNor.gameScreen);// 跳转
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class)) {
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
        }
        is_enter_button_touchup = false;
        is_scene_move_touchup = false;
    }
    // 更新第2个闯关游戏，并切换跳转到闯关游戏
    public void UpdateSecondScene() {
        // Same pattern as UpdateFirstScene, launched from row index 2 with score file 1.
        if (!has_into_coin_gamescreen) {//未加载
            DradeNor.coinGameScreen.InitCoinGameScreen();
            DradeNor.coinGameScreen.highscoresGameScreen.readFromFile(1);
            DradeNor.coinGameScreen.LoadAllTextures();
            DradeNor.coinGameScreen.CreateSpriteBatch();
            DradeNor.coinGameScreen.InitGameStatus();
            DradeNor.coinGameScreen.SetGameStatus(6);
            has_into_coin_gamescreen = true;
        } else {//已加载
            DradeNor.coinGameScreen.highscoresGameScreen.coin_highscores_arraylist.clear();
            DradeNor.coinGameScreen.highscoresGameScreen.readFromFile(1);
            DradeNor.coinGameScreen.LoadAllTextures();
            DradeNor.coinGameScreen.InitGameStatus();
        }
        // Here the screen is switched before the menu music stops, the reverse of
        // UpdateFirstScene; either way the menu music stops before this game's music starts.
        game.setScreen(DradeNor.coinGameScreen);// 跳转
        StopMusic();
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second, Music.class)) {
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
        }
        is_enter_button_touchup = false;
        is_scene_move_touchup = false;
    }

    //   更新第3个转盘游戏，并切换跳转到转盘游戏
    public void UpdateThirdScene() {
        // Same pattern, launched from row index 3 with score file 2.
        if (!has_into_turntable_gamescreen) {//未加载
            DradeNor.turntableGameScreen.InitTurntableGameScreen();
            DradeNor.turntableGameScreen.highscoresGameScreen.readFromFile(2);
            DradeNor.turntableGameScreen.LoadAllTexture();
            DradeNor.turntableGameScreen.CreateSpriteBatch();
            DradeNor.turntableGameScreen.InitGameStatus();
            DradeNor.turntableGameScreen.SetGameStatus(6);
            has_into_turntable_gamescreen = true;
        } else {//已加载
            DradeNor.turntableGameScreen.highscoresGameScreen.turntable_highscores_arraylist.clear();
            DradeNor.turntableGameScreen.highscoresGameScreen.readFromFile(2);
            DradeNor.turntableGameScreen.LoadAllTexture();
            DradeNor.turntableGameScreen.InitGameStatus();
        }
        game.setScreen(DradeNor.turntableGameScreen); // 跳转
        StopMusic();
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
        }
        is_enter_button_touchup = false;
        is_scene_move_touchup = false;
    }
    // 更新第4个经典游戏，并切换跳转到经典游戏
    public void UpdateFouthScene() {
        // Same pattern, launched from row index 4 with score file 3.
        if (!has_into_classic_gamescreen) {//未加载
            DradeNor.classicGameScreen.InitClassicGameScreen();
            DradeNor.classicGameScreen.highscoresGameScreen.readFromFile(3);
            DradeNor.classicGameScreen.LoadAllTexture();
            DradeNor.classicGameScreen.CreateSpriteBatch();
            DradeNor.classicGameScreen.InitGameStatus();
            DradeNor.classicGameScreen.SetGameStatus(6);
            has_into_classic_gamescreen = true;
        } else {//已加载
            DradeNor.classicGameScreen.highscoresGameScreen.classic_highscrores_arraylist.clear();
            DradeNor.classicGameScreen.highscoresGameScreen.readFromFile(3);
            DradeNor.classicGameScreen.LoadAllTexture();
            DradeNor.classicGameScreen.InitGameStatus();
        }
        game.setScreen(DradeNor.classicGameScreen); // 跳转
        StopMusic();
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)) {
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
        }
        is_enter_button_touchup = false;
        is_scene_move_touchup = false;
    }
    // 更新第5个圣诞游戏，并切换跳转到圣诞游戏
    public void UpdateFifthScene() {
        // Same pattern, launched from row index 1 (the second card in the row) with score file 4.
        if (!has_into_christmas_gamescreen) {//未加载
            DradeNor.christmasGameScreen.InitChristmasGameScreen();
            DradeNor.christmasGameScreen.highscoresGameScreen.readFromFile(4);
            DradeNor.christmasGameScreen.LoadAllTexture();
            DradeNor.christmasGameScreen.CreateSpriteBatch();
            DradeNor.christmasGameScreen.InitGameStatus();
            DradeNor.christmasGameScreen.SetGameStatus(6);
            has_into_christmas_gamescreen = true;
        } else {//已加载
            DradeNor.christmasGameScreen.highscoresGameScreen.christmas_highscrores_arraylist.clear();
            DradeNor.christmasGameScreen.highscoresGameScreen.readFromFile(4);
            DradeNor.christmasGameScreen.LoadAllTexture();
            DradeNor.christmasGameScreen.InitGameStatus();
        }
        game.setScreen(DradeNor.christmasGameScreen); // 跳转
        StopMusic();
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth, Music.class)) {
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
        }
        is_enter_button_touchup = false;
        is_scene_move_touchup = false;
    }
    // 绘制游戏
    public void DrawGame(float delta) {
        // The call order is the layering: background and button, then the card row, then the two
        // side strips over the edges of the neighbouring cards, then the press effects on top.
        DrawBackground();
        DrawSceneSelection();
        DrawLeftAndRightBackground();
        DrawTouchDownEffect();
    }

    // 绘制背景纹理
    public void DrawBackground() {
        if (select_game_background != null) {
            // The background fills the whole 24 by 40 view.
            spriteBatch.draw(select_game_background, 0, 0, 24.0f, 40.0f);
        }
        if (enter_background_texture != null) {
            spriteBatch.draw(enter_background_texture, enter_button_rectangle.x, enter_button_rectangle.y, enter_button_rectangle.width, enter_button_rectangle.height);
        }
        if (enter_font_texture != null) {
            // The label is drawn 0.3 units above the button's bottom and 0.9 units shorter, so it
            // spans y 5.1 to 9.65 inside the button's 4.8 to 10.25.
            spriteBatch.draw(enter_font_texture, enter_button_rectangle.x, enter_button_rectangle.y + 0.3f, enter_button_rectangle.width, enter_button_rectangle.height - 0.9f);
        }
    }

    // 绘制左边和右边纹理
    public void DrawLeftAndRightBackground() {
        if (left_background_texture != null && right_background_texture != null) {
            // The strips sit in the card band (y 11.5 to 34.5), 2.5 units wide at each edge, over
            // the parts of the neighbouring cards that show there.
            spriteBatch.draw(left_background_texture, 0, 11.5f, 2.5f, 23.0f);
            spriteBatch.draw(right_background_texture, 21.5f, 11.5f, 2.5f, 23.0f);
        }
    }

    // 绘制触摸效果
    public void DrawTouchDownEffect() {
        if (enter_touch_effect != null) {
            // The card highlight appears only while the card is held, the row is at rest and the
            // finger has not dragged; it extends 0.5 units past each side, 0.6 below and 0.5 above
            // the card.
            if (is_enter_button_touchdown && done_flag && !touch_drag) {
                // 场景触摸效果
                spriteBatch.draw(enter_touch_effect, scenes_rectangle.x - 0.5f, scenes_rectangle.y - 0.6f, scenes_rectangle.width + 1, scenes_rectangle.height + 1.1f);
            }
        }
        // 按钮背景和字体
        if (is_enter_touch_down) {
            if (enter_background_effect_texture != null && enter_font_texture != null) {
                spriteBatch.draw(enter_background_effect_texture, enter_button_rectangle.x, enter_button_rectangle.y, enter_button_rectangle.width, enter_button_rectangle.height);
                spriteBatch.draw(enter_font_texture, enter_button_rectangle.x, enter_button_rectangle.y + 0.3f, enter_button_rectangle.width, enter_button_rectangle.height -0.9f);
            }
        } else {
            if (enter_background_texture != null && enter_font_texture != null) {
                spriteBatch.draw(enter_background_texture, enter_button_rectangle.x, enter_button_rectangle.y, enter_button_rectangle.width, enter_button_rectangle.height);
                spriteBatch.draw(enter_font_texture, enter_button_rectangle.x, enter_button_rectangle.y + 0.3f, enter_button_rectangle.width, enter_button_rectangle.height -0.9f);
            }
        }
    }

    // 绘制半透明遮罩背景
    public void DrawShader() {
        // Drawn only while a launch is pending; a new overlay texture is built and released within
        // each call.
        if (is_entering_running) {
            CreateShader(); // 创建遮罩背景
            spriteBatch.draw(background_shade_texture, 0, 0, 24.0f, 40.0f); //遮罩背景
            if(loading_texture != null) {
                // x 7.7 with width 8.6 centers the loading text on x 12.
                spriteBatch.draw(loading_texture, 7.7f, 13.5f, 8.6f, 3.0f); //loading文字
            }
            disposeShader();
        }
    }

    // 绘制选择场景拖动效果
    public void DrawSceneSelection() {
        // The snap animation moves 0.5 units per frame regardless of delta, so its length is
        // counted in frames. When the offset reaches or passes 0, it is set to exactly 0, the
        // selection sound plays and done_flag allows launches again.
        if (is_scene_move_touchup) {
            if (left_position) {// 绘制场景位移
                current_scenes_position_x -= 0.5f;
                if (current_scenes_position_x <= 0.0f) {
                    done_flag = true; // 移动完成
                    if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_selection, Sound.class)) {
                        PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.scene_selection, Sound.class));
                    }
                    current_scenes_position_x = 0.0f;
                    is_scene_move_touchup = false;
                } else {
                    done_flag = false; // 移动未完成
                    // Clearing the card release while the row moves means a tap made during the
                    // animation cannot launch after the row settles.
                    is_enter_button_touchup = false;
                }
            } else {
                current_scenes_position_x += 0.5f;
                if (current_scenes_position_x >= 0.0f) {
                    if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_selection, Sound.class)) {
                        PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.scene_selection, Sound.class));
                    }
                    done_flag = true; // 移动完成
                    current_scenes_position_x = 0.0f;
                    is_scene_move_touchup = false;
                } else {
                    done_flag = false; // 移动未完成
                    is_enter_button_touchup = false;
                }
            }
        }

        if (select_game_screen_1 != null && select_game_screen_2 != null && select_game_screen_3 != null && select_game_screen_4 != null && select_game_screen_5 != null) {
            // Cards are in row order 1, 5, 2, 3, 4, 16 units apart, with the selected one at
            // scenes_rectangle.x plus the offset; the card at row position i is drawn at offset +
            // 4.5 + 16 * (i - index). Example: at index 2 with offset 0, select_game_screen_5 is
            // at 4.5 - 16 = -11.5. The index stays within 0 through 4, so abs and % leave it
            // unchanged.
            if ((Math.abs(current_select_index) % SCREEN_NUMBER) == 0) { // 排序
                spriteBatch.draw(select_game_screen_1, current_scenes_position_x + scenes_rectangle.x, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_5, current_scenes_position_x + scenes_rectangle.x + 16, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_2, current_scenes_position_x + scenes_rectangle.x + 32, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_3, current_scenes_position_x + scenes_rectangle.x + 48, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_4, current_scenes_position_x + scenes_rectangle.x + 64, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
            } else if ((Math.abs(current_select_index) % SCREEN_NUMBER) == 1) {
                spriteBatch.draw(select_game_screen_1, current_scenes_position_x + scenes_rectangle.x - 16, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_5, current_scenes_position_x + scenes_rectangle.x , scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_2, current_scenes_position_x + scenes_rectangle.x + 16, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_3, current_scenes_position_x + scenes_rectangle.x + 32, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_4, current_scenes_position_x + scenes_rectangle.x + 48, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
            } else if ((Math.abs(current_select_index) % SCREEN_NUMBER) == 2) {
                spriteBatch.draw(select_game_screen_1, current_scenes_position_x + scenes_rectangle.x - 32, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_5, current_scenes_position_x + scenes_rectangle.x - 16, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_2, current_scenes_position_x + scenes_rectangle.x , scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_3, current_scenes_position_x + scenes_rectangle.x + 16, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_4, current_scenes_position_x + scenes_rectangle.x + 32, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
            } else if ((Math.abs(current_select_index) % SCREEN_NUMBER) == 3) {
                spriteBatch.draw(select_game_screen_1, current_scenes_position_x + scenes_rectangle.x - 48, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_5, current_scenes_position_x + scenes_rectangle.x - 32, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_2, current_scenes_position_x + scenes_rectangle.x - 16, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_3, current_scenes_position_x + scenes_rectangle.x, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_4, current_scenes_position_x + scenes_rectangle.x + 16, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
            } else if ((Math.abs(current_select_index) % SCREEN_NUMBER) == 4) {
                spriteBatch.draw(select_game_screen_1, current_scenes_position_x + scenes_rectangle.x - 64, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_5, current_scenes_position_x + scenes_rectangle.x - 48, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_2, current_scenes_position_x + scenes_rectangle.x - 32, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_3, current_scenes_position_x + scenes_rectangle.x - 16, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
                spriteBatch.draw(select_game_screen_4, current_scenes_position_x + scenes_rectangle.x, scenes_rectangle.y, scenes_rectangle.width, scenes_rectangle.height);
            }
        }
    }

    // 停止背景音乐
    public void StopMusic() {
        // Stops the menu music only if its asset is loaded; pause calls this as well.
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
        }
    }

    @Override
    public void show() {
        // The shared index is 4 while this screen is shown or paused and -1 once it is hidden;
        // switching to a game screen through setScreen calls hide here.
        DradeNorActivity.current_screen_index = 4;
    }

    /**
     * Nothing to do on resize: the camera always shows 24 by 40 units, so the view is stretched to
     * whatever size the window has.
     */
    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void hide() {
        DradeNorActivity.current_screen_index = -1;
    }

    // 系统暂停调用
    @Override
    public void pause() {
        DradeNorActivity.current_screen_index = 4;
        StopMusic();
    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Only the batch created in the constructor is released here; the atlas textures come from
        // the asset manager, and the overlay texture is released inside DrawShader.
        spriteBatch.dispose();
    }

    public void DrawEnterFont() {
        // 暂未使用
    }

    public void DrawScores() {
       // 暂未使用
    }

    public void DrawLastScrores() {
       // 暂未使用
    }

    public void GetHighScores() {
        // 暂未使用
    }
}
