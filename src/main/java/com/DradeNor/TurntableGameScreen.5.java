package com.DradeNor;
import com.DradeNor.ContactListener.TurntableBodyContactListener;
import com.DradeNor.Objects.BodyElements;
import com.DradeNor.Objects.FlipperElements;
import com.DradeNor.Objects.LampElements;
import com.DradeNor.Objects.SpringElements;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;

import java.util.HashMap;
import java.util.Map;

public class TurntableGameScreen extends InputAdapter implements Screen {
    private TextureRegion pause_button_texture;
    private Rectangle pause_button_rectangle;
    private TextureRegion pause_button_touchdown_effect;
    private SpriteBatch spriteBatch;

    /**
     * Static, so the score is shared by every instance of this screen and can be read from other
     * classes.
     */
    public static  int total_scores;

    //统计奖励信息的Map
    public static Map<Integer, Integer> statisticMap = new HashMap<>();

    private int ball_number;

    private Body outer_turntable_third_cicle_plate;
    private Body outer_turntable_fifth_cicle_plate;
    private Body outer_turntable_first_cicle_plate;

    private boolean turntable_forward;
    private int current_speedup_times;
    private int delay_left_trigle_frame_number;
    private int delay_right_trigle_frame_number;

    private int current_red_mode_times;
    private int current_blue_mode_times;

    /**
     * 0 is the normal mode. The red lamp sets 1 and the blue lamp sets 2.
     */
    private int current_mode;

    private float[] outer_first_circle_angle;
    private int[] normal_mode_color_type;

    private float[] outer_third_circle_angle;
    private float[] outer_fifth_circle_angle;

    private int last_lucky_show_picture_position;
    private int current_lucky_show_picture_position;

    private int current_information;

    private int scores_picture_index;
    private float skull_alpha;
    private float skull_scores_alpha;
    private int current_skull_times;
    private boolean is_drawing_three_skull_flag;
    private boolean is_drawing_three_peach_flag;
    private boolean is_drawing_three_fivecorners_flag;

    private float step_y;

    private TextureRegion dynmic_ball_texture;
    private TextureRegion turntable_spring_texture;
    private TextureRegion turntable_flipper_region_texture;
    private TextureRegion turntable_trigle_effect_texture;
    private TextureRegion turntable_right_trigle_effect_texture;
    private TextureRegion turntable_reserval_button_texture;
    private TextureRegion turntable_speedup_button_texture;
    private TextureRegion turntable_red_button_texture;
    private TextureRegion turntable_blue_button_texture;
    private TextureRegion turntable_skull_texture;
    private TextureRegion turntable_skull_scores_texture;
    private TextureRegion turntable_blue_region_texture;
    private TextureRegion turntable_green_region_texture;
    private TextureRegion turntable_red_region_texture;
    private TextureRegion turntable_third_region_texture;
    private TextureRegion turntable_fifth_region_texture;
    private TextureRegion turntable_first_blue_red_retion_texture;
    private TextureRegion turntable_third_blue_red_region_texture;
    private TextureRegion turntable_fifth_blue_red_region_texture;

    private boolean isPauseRegionTouchDown;

    private int game_status;//0代表游戏正在进行

    private Body bottom_left_flipper;
    private Body bottom_right_flipper;




    public void DrawPauseButton() {
        if (isPauseRegionTouchDown) {
            // The picture is drawn inset from the rectangle: moved right 1 and up 2, and shrunk by
            // 1.1 in width and 2.4 in height.
            spriteBatch.draw(pause_button_touchdown_effect, pause_button_rectangle.x + 1, pause_button_rectangle.y + 2, pause_button_rectangle.width - 1.1f, pause_button_rectangle.height - 2.4f);
        } else {
            spriteBatch.draw(pause_button_texture, pause_button_rectangle.x + 1, pause_button_rectangle.y + 2, pause_button_rectangle.width - 1.1f, pause_button_rectangle.height - 2.4f);
        }
    }

    public void DrawContactBackground() {
        // Modes 1 (red) and 2 (blue) share one background. Any other mode value draws nothing.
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

    public void DrawNormalModeBackground() {
        // -99 in the last position means no lucky picture has been shown yet, so nothing is drawn.
        if (last_lucky_show_picture_position != -99) {
            float draw_rotate_angle;
            // Positions are encoded by range. 100 and up is the fifth circle (table index minus
            // 100), 50 to 99 is the third circle (minus 50), and 0 to 49 is the first circle.
            // Negative values draw nothing.
            if (current_lucky_show_picture_position >= 100) {//第五组

                // Index 0 of each group uses a fixed offset instead of the angle table. The body
                // angle is in radians and is converted to degrees for SpriteBatch, so π/2 becomes
                // 90.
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

                // Red and blue return after drawing. If their texture is null, control falls
                // through to the remaining colour checks, which cannot match the same entry.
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
            // Uses the same range encoding as the normal mode, with different fixed offsets for
            // index 0.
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

    public void DrawSpring() {
        if (BodyToElementsMap.turntable_body_to_elements.containsKey(143)) {//143为弹簧
            SpringElements springElements = (SpringElements) BodyToElementsMap.turntable_body_to_elements.get(143);
            if (this.turntable_spring_texture != null) {
                springElements.DrawDynmicBitmap(spriteBatch, this.turntable_spring_texture, springElements.GetX(), springElements.GetY(), springElements.GetWidth(), springElements.GetHeight());
            }
        }
    }

    public void DrawBottomFlipper() {
        // Unlike the spring, keys 146 and 147 are not checked first. They must map to
        // FlipperElements, or this throws.
        FlipperElements left_flipper_elements = (FlipperElements) BodyToElementsMap.turntable_body_to_elements.get(146);
        left_flipper_elements.SetAngle(bottom_left_flipper.getAngle()  * 180 / MathUtils.PI + (-30.0F));
        left_flipper_elements.SetOriginXY(0.619F, 0.674F);
        if (this.turntable_flipper_region_texture != null) {
            left_flipper_elements.DrawDynmicBitmap(spriteBatch, this.turntable_flipper_region_texture, 7.3F, 2.1F, 4.45F * 1.0f, 1.3F * 1.0f);
        }

        FlipperElements right_flipper_elements = (FlipperElements) BodyToElementsMap.turntable_body_to_elements.get(147);
        // Both flippers use the same texture; only the angle offset and the position differ.
        right_flipper_elements.SetAngle(bottom_right_flipper.getAngle()  * 180 / MathUtils.PI + (-150.0F));
        right_flipper_elements.SetOriginXY(0.619F, 0.674F);
        if (this.turntable_flipper_region_texture != null) {
            right_flipper_elements.DrawDynmicBitmap(spriteBatch, this.turntable_flipper_region_texture, 15.8F, 2.05F, 4.5F * 1.0f, 1.3F * 1.0f);
        }
    }

    public void DrawTrigleContactEffect() {
        if (TurntableBodyContactListener.bottom_left_trigle_flag) {
            // The effect stays up for as many frames as the counter holds. On the frame the
            // counter reaches 0 it draws nothing, clears the contact flag and rearms 20 frames for
            // the next hit.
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

    public void DrawReservalLamp() {
        // This lamp stays lit for as long as the turntable runs in reverse.
        if (!turntable_forward) {
            if (turntable_reserval_button_texture != null) {
                DrawLampTexture(turntable_reserval_button_texture, 5.0f, 13.3F, 1.9F, 1.7F, 152);
            }
        }
        // The contact flag is consumed here, so each press flips the direction once. Switching to
        // reverse also resets the flashing of lamp 152.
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

    public void DrawSpeedUpLamp() {
        if (TurntableBodyContactListener.speedup_button_flag) {
            if (current_speedup_times != 0) {
                if (turntable_speedup_button_texture != null) {
                    DrawLampTexture(turntable_speedup_button_texture, 17.3F, 13.2F, 2.2F, 1.8F, 153);
                }
                // Counters only run while game_status is 0. After the game ends they stop, so the
                // lamps stay lit and the modes do not expire.
                if (game_status == 0) {//游戏尚未结束，可以继续计数
                    current_speedup_times--;
                    if (current_speedup_times == 0) {
                        LampElements lampElements = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(153);
                        lampElements.SetCurrentLampFlashTimes(0);
                        TurntableBodyContactListener.speedup_button_flag = false;
                        // Restores the full count so the next speed-up contact lasts 1000 frames
                        // again.
                        current_speedup_times = 1000;
                    }
                }
            }
        }
    }

    public void DrawRedRegionLamp() {
        if (TurntableBodyContactListener.red_button_flag) {
            if (current_red_mode_times != 0) {
                if (turntable_red_button_texture != null) {
                    DrawLampTexture(turntable_red_button_texture, 9.3F, 13.77F, 3.0F, 1.1F, 154);
                }
                if (game_status == 0) {//游戏尚未结束，可以继续计数
                    current_red_mode_times--;
                    current_mode = 1;
                    // Red and blue modes exclude each other. Entering red mode cancels a running
                    // blue mode, turns off lamp 155 and restores the blue counter to 1000.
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
                        // Setting the mode back to 0 switches the background to the normal-mode
                        // picture.
                        current_mode = 0;
                    }
                }
            }
        }
    }

    public void DrawBlueRegionLamp() {
        if (TurntableBodyContactListener.blue_button_flag) {
            if (current_blue_mode_times != 0) {
                if (turntable_blue_button_texture != null) {
                    DrawLampTexture(turntable_blue_button_texture, 11.7F, 13.77F, 3.0F, 1.1F, 155);
                }
                if (game_status == 0) {//游戏尚未结束，可以继续计数
                    current_blue_mode_times--;
                    current_mode = 2;
                    // This mirrors the red case: blue mode cancels red and restores its counter to
                    // 1000.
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

    private static final Integer COUNT_SKULL = 0;

    private static final Integer COUNT_FIVE_CORNERS = 1;

    public void DrawLuckyRegion() {

        if (current_information == 0) {
            // statisticMap must already hold keys 0, 1 and 2. get returns null for a missing key,
            // and unboxing that null throws a NullPointerException.
            if (statisticMap.get(COUNT_SKULL) >= 3) {
                total_scores -= 5000;
                // The skull penalty never drives the score below zero: 3000 - 5000 gives 0, not
                // -2000.
                if (total_scores <= 0) {
                    total_scores = 0;
                }
                // Only one set of three is traded per call. A count of 7 becomes 4 this frame and
                // 1 on a later frame.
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

    public void DrawBallsRemain() {
        // Draws one ball icon per remaining ball, stacked 1.0 apart from y 13.2. For example, 3
        // balls sit at 13.2, 14.2 and 15.2.
        for (int i = 0; i < ball_number; i++) {
            BodyElements shadowBodyElements = BodyToElementsMap.turntable_body_to_elements.get(0);//0代表弹球
            if (dynmic_ball_texture != null) {
                shadowBodyElements.DrawDynmicBitmap(spriteBatch, this.dynmic_ball_texture, 20.45F, (13.2F + 1.0F * i), 1.25F, 1.25F);
            }
        }
    }

    //三个骷髅逐渐放大淡出，扣分图片向上移动，150帧后结束
    public void DrawThreeSkull() {
        spriteBatch.setColor(1, 1, 1, skull_alpha);
        for (int i = 0; i <= 2; i++) {
            // Each skull grows by 2/150 per count and moves back by half of that, so it grows
            // about its center. At count 150 it is 3.4 by 3.6, shifted 1.0 left and 1.0 down.
            spriteBatch.draw(turntable_skull_texture, (9.9f + (1.6f * i) - (float) current_skull_times * 0.006666667f), 16.3F - ((float) current_skull_times * 0.006666667f), (1.4f + (float) current_skull_times * 0.013333334f), (1.6f) + ((float) current_skull_times * 0.013333334f));
            // The score picture stays opaque until count 140, then loses 0.1 alpha per draw.
            // step_y sets how far it rises per count.
            if (this.current_skull_times <= 140) {
                spriteBatch.setColor(1, 1, 1, 1.0f);
                spriteBatch.draw(turntable_skull_scores_texture, 9.0f, 17.0f + ((float) this.current_skull_times * step_y), 7.0F, 3.5f);
            } else {
                spriteBatch.setColor(1, 1, 1, skull_scores_alpha);
                spriteBatch.draw(turntable_skull_scores_texture, 9.0f, 17.0f + ((float) this.current_skull_times * step_y), 7.0F, 3.5f);
                skull_scores_alpha -= 0.1f;
            }

            // Incremented inside the three-skull loop, so it advances by 3 per call. 150 is a
            // multiple of 3, so it is reached exactly on the 50th call, where the reset also
            // clears the drawing flag.
            current_skull_times++;
            if (current_skull_times == 150) {
                current_skull_times = 0;
                skull_alpha = 1.0f;
                this.skull_scores_alpha = 1.0f;
                is_drawing_three_skull_flag = false;
            }
        }
        // This drops once per call, not once per count. After the 50 calls the skull alpha has
        // fallen from 1.0 to about 0.67 before it is reset.
        skull_alpha -= 0.006666667f;
        spriteBatch.setColor(1, 1, 1, 1);
    }

}
