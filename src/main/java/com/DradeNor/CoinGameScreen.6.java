package com.DradeNor;

import com.DradeNor.Configuration.CoinScreenConfiguration;
import com.DradeNor.ContactListener.CoinBodyContactListener;
import com.DradeNor.Objects.CoinElements;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The coin-mode table screen. It is both the libGDX Screen and an InputAdapter, and it keeps the
 * pause, sub-menu and coin-round state shared by the drawing methods below.
 */
public class CoinGameScreen extends InputAdapter implements Screen {

    //圆环是否出现
    public static boolean isCoinCircleAppear = false;

    //游戏状态的变量
    private int game_status;

    //游戏的总得分
    public static int total_scores;

    //当前触到的圆球的颜色类型
    private int coin_color_type;
    //各种圆球闪烁的次数，
    private int current_coins_flash_times;

    //游戏是否结束的变量
    private boolean time_over;

    //圆球的积分的坐标位置
    private float scores_position_x;
    private float scores_position_y;

    //游戏帮助界面的纹理
    private TextureRegion game_help_texture;

    //用来显示的六边形的黄色圆环的纹理图片
    private TextureRegion[] yellow_coins_texture;
    //用来显示的六边形的蓝色圆环的纹理图片
    private TextureRegion[] blue_coins_texture;
    //用来显示的六边形的红色圆环的纹理图片
    private TextureRegion[] red_coins_texture;

    //用来接触圆球以后的背景的颜色
    private TextureRegion yellow_coin_background_texture;
    private TextureRegion blue_coin_background_texture;
    private TextureRegion red_coin_background_texture;

    //用来显示圆球的积分提升的时候的颜色类型
    private TextureRegion yellow_coin_scores_texture;
    private TextureRegion blue_coin_scores_texture;
    private TextureRegion red_coin_scores_texture;

    /**
     * Set back to false whenever the pause panel reaches an end point.
     */
    private boolean isPauseRegionTouchUp = false;

    /**
     * While any of these is true, the pause panel slides between 1.5 and 25.5 instead of 1.5 and
     * -22.5. They are cleared when the panel reaches -22.5.
     */
    private boolean is_option_select = false;
    private boolean is_highscores_select = false;
    private boolean is_menuleave_select = false;
    private boolean is_used;
    private SpriteBatch spriteBatch;

    //游戏界面的各个弹出界面
    private MenuLeaveScreen menuLeaveScreen;
    private OptionGameScreen optionGameScreen;
    private PauseGameScreen pauseGameScreen;


    /*
     * Draw the hexagon coins and the scores of the coins that were hit
     */
    public void DrawHexagonTexture(int coin_number)
    {
        //绘制六边形的圆环的背景纹理和破碎尽得圆环纹理
        try
        {
            for(int i = 0; i < coin_number; i++)
            {
                // If the body-to-elements map or any coin entry is missing, the whole pass stops.
                // The coin state, lucky button and circle flag are reset, so a partial coin set is
                // never drawn.
                if (BodyToElementsMap.coin_body_to_elements == null)
                {
                    ResetCoinsStatus();
                    CoinBodyContactListener.lucky_button_flag = false;
                    isCoinCircleAppear = false;
                    return;
                }

                // Every colour looks up its coin through yellow_coin_enum_type. coin_number must
                // not exceed that array; if it does, the catch below resets the round.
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

                // Coins already hit are skipped here; the second loop draws their score sprites.
                if (coins_elements.GetIsContact()){
                    continue;
                }

                if (!time_over)
                {
                    // coin_color_type picks yellow (0), blue (1) or red (2); any other value draws
                    // nothing and, below, scores nothing.
                    switch (coin_color_type)
                    {
                        case 0:
                            if (spriteBatch != null && yellow_coin_background_texture != null)
                            {
                                // The background goes at X+10.8, Y+14.9 with size 1.9, and the
                                // ring over it at X+11.0, Y+15.4 with size 1.6. The same sums
                                // repeat in all six colour cases and the score position, so change
                                // them together.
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

                            // Counter values 0..14 map to ring frames 0..4 through /3, each held
                            // for three values. So each ring array needs at least five entries.
                            // Outside 0..14 only the background is drawn.
                            if (current_coins_flash_times < 15 &&
                                    current_coins_flash_times >= 0)
                            {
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
                    // While time remains, the fade code below is skipped.
                    continue;
                }
                // Once time is over, coins not yet hit fade out instead of being drawn still. The
                // step is set every frame, so alpha always falls by 0.02 per frame.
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

                // The fade lasts 51 frames. Alpha is 1 - 0.02*n, so n=25 gives 0.5 and n=50 gives
                // 0.0. At 51 the counter returns to 0 and the lucky button and coin circle are
                // switched off.
                if (coins_elements.GetCurrentCoinDisappearFlashTimes() >= 51.0f)
                {
                    coins_elements.SetCurrentCoinDisappearFlashTimes(0.0f);
                    CoinBodyContactListener.lucky_button_flag = false;
                    isCoinCircleAppear = false;
                    coins_elements.SetCurrentCoinDisappearFlashTimes(0.0f);
                }
            }

            // count tallies every hit coin, including those whose score has finished showing.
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
                    // Coins that are finished, or hit after time ran out, still count toward the
                    // total but get no more drawing or points.
                    if (hexagon_coins_elements.GetHasShowOnce() || time_over)
                    {
                        continue;
                    }

                    // Points are added only on the first frame of a hit's animation, when its
                    // counter is 0: yellow (0) adds 100, blue (1) 500, red (2) 200. The sound and
                    // the start position are also fixed on that frame.
                    if (hexagon_coins_elements.GetCurrentScoresFlashTimes() == 0)
                    {
                        PlayCoinContactSound();
                        // The score starts at the ring's position for this coin (X+11.0, Y+15.4).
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

                    if (hexagon_coins_elements.GetCurrentScoresFlashTimes() < 50)
                    {
                        hexagon_coins_elements.SetScoreUpStep(0.05f);
                        hexagon_coins_elements.SetAlpha(1.0f);
                    } else
                    {
                        // The up step keeps the 0.05 set in earlier frames, so the score keeps
                        // rising while it fades.
                        hexagon_coins_elements.SetScoreAlphaStep(0.1f);
                        hexagon_coins_elements.SetAlpha(1.0f - hexagon_coins_elements.GetScoreAlphaStep()*
                                (hexagon_coins_elements.GetCurrentScoresFlashTimes() -
                                        50));
                    }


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
                    if (game_status == 0)
                    {
                        // The counter moves only while game_status is 0, so leaving that state
                        // freezes each rising score where it is.
                        hexagon_coins_elements.SetCurrentScoresFlashTimes(
                                hexagon_coins_elements.GetCurrentScoresFlashTimes() + 1);
                        // A hit's score sprite lives 60 frames. It rises 0.05 per frame, about 2.5
                        // units by frame 50. From frame 50 its alpha drops 0.1 per frame, e.g. 0.5
                        // at frame 55 and 0.0 at 60. Then the counter resets and HasShowOnce stops
                        // a second showing.
                        if(hexagon_coins_elements.GetCurrentScoresFlashTimes() ==
                                60)
                        {
                            hexagon_coins_elements.SetCurrentScoresFlashTimes(0);
                            hexagon_coins_elements.SetHasShowOnce(true);
                        }
                    }
                }
            }

            // When every coin has been hit, the round ends with the same reset as the error paths.
            if(count == coin_number)
            {
                ResetCoinsStatus();
                CoinBodyContactListener.lucky_button_flag = false;
                isCoinCircleAppear = false;
            }
        }catch (Exception e)
        {
            // Any exception while drawing ends the round the same way and does not reach the
            // caller.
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

        // Drawn last so the pause panel and its full-screen shade sit over the whole table; the
        // calls above run back to front, and later SpriteBatch draws cover earlier ones.
        DrawPauseTexture();
    }

    public void DrawMenuLeaveScene()
    {
        // The panel slides between -24 (hidden) and 0 (shown). It is clamped and flagged before
        // drawing and moved by StepX afterwards, so the position drawn stays in that range.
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

    public void DrawPauseTexture()
    {
        // The pause panel moves before it is clamped, so the position drawn is always within its
        // end points.
        pauseGameScreen.SetBeginPositionX(
                pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX()
        );

        // A positive StepX slides the panel right. With a sub-menu chosen it goes on to 25.5 (1.5
        // + 24, past the right edge) and is not done. Otherwise it stops at 1.5 and is done.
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
            // Sliding left after a sub-menu, the panel stops again at 1.5. Otherwise it goes to
            // -22.5 (1.5 - 24) and clears all three selection flags, so the next pause opens at
            // 1.5.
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

        // CreateShader runs every frame and dispose follows Show. The shade covers the whole 24 x
        // 40 field.
        pauseGameScreen.CreateShader();
        pauseGameScreen.DrawShadeTexture(spriteBatch, 0.0f, 0.0f,
                24.0f,
                40.0f);

        pauseGameScreen.Show(spriteBatch);
        pauseGameScreen.dispose();
    }
    public void DrawGameOverScene()
    {
        // Game over reuses the running scene as it is.
        DrawGameRunningScene();
    }


    public void DrawGameSettingScene()
    {
        DrawGamePauseScene();
        // The pause scene is always drawn underneath; the option overlay is added only while
        // game_status is 2.
        if (game_status == 2)
        {
            DrawOptionScene();
        }
    }

    public void DrawGameHighScoresScene()
    {
        DrawGamePauseScene();
        // The high-score overlay is added only while game_status is 3.
        if (game_status == 3)
        {
            DrawHighScoresScene();
        }
    }

    public void DrawGameMenuLeaveScene()
    {
        DrawGamePauseScene();
        // The leave menu is added only while game_status is 4.
        if (game_status == 4)
        {
            DrawMenuLeaveScene();
        }
    }

    public void DrawGameHelpScene()
    {
        DrawGameRunningScene();
        // The help image covers the full 24 x 40 field until is_used is set. spriteBatch is not
        // checked here, so it must exist before this scene is drawn.
        if(!is_used)
        {
            if (game_help_texture != null)
            {
                spriteBatch.draw(game_help_texture, 0.0f, 0.0f, 24.0f, 40.0f);
            }
        }
    }

    public void DrawOptionScene()
    {
        // Same rule as the leave menu: clamp to -24..0 and set the done flag before drawing, then
        // apply StepX.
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

}
