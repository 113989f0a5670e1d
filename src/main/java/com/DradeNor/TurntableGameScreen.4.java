package com.DradeNor;
import com.DradeNor.Configuration.TurntableScreenConfiguration;
import com.DradeNor.ContactListener.TurntableBodyContactListener;
import com.DradeNor.Objects.SpringElements;
import com.DradeNor.Objects.TurntablePictureElements;
import com.DradeNor.font.NumberClass;
import com.DradeNor.vbos.TurntableTextureDrawingVBO;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import java.util.HashMap;
import java.util.Map;

public class TurntableGameScreen extends InputAdapter implements Screen {
  public static Body dynmic_circle_ball;
  /**
   * Keys 0, 1 and 2 count hits of each picture type. The map is static, so every instance shares
   * it.
   */
  public static Map<Integer, Integer> statisticMap = new HashMap<>();
  public static int total_scores;
  private long begintime;
  private long endtime;
  public HighScoresGameScreen highscoresGameScreen;
  RevoluteJoint outer_fifth_revoluteJoint;
  RevoluteJoint outer_first_revoluteJoint;
  RevoluteJoint outer_fouth_revoluteJoint;
  RevoluteJoint outer_second_revoluteJoint;
  RevoluteJoint outer_third_revoluteJoint;
  private Body outer_turntable_fifth_cicle_plate;
  private Body outer_turntable_first_cicle_plate;
  private Body outer_turntable_third_cicle_plate;
  private RateScreen rateScreen;
  private Body right_body;
  private SpriteBatch spriteBatch;
  public Body top_spring;
  private long force;
  private long last_force;
  private boolean turntable_forward;
  private int current_speedup_times;
  private float outer_first_speed;
  private float outer_second_speed;
  private float outer_third_speed;
  private float outer_fouth_speed;
  private float outer_fifth_speed;
  private int current_mode;
  private float[] outer_first_circle_angle;
  private int[] normal_mode_first_picture_type;
  private int[] red_mode_first_picture_type;
  private int[] blue_mode_first_picture_type;
  private float[] outer_third_circle_angle;
  private int[] normal_mode_third_picture_type;
  private int[] red_mode_third_picture_type;
  private int[] blue_mode_third_picture_type;
  private float[] outer_fifth_circle_angle;
  private int[] normal_mode_fifth_picture_type;
  private int[] red_mode_fifth_picture_type;
  private int[] blue_mode_fifth_picture_type;
  private int last_lucky_show_picture_position;
  private int current_lucky_show_picture_position;
  private int current_information;
  private int scores_picture_index;
  private Texture turntable_background_texture;
  private TextureRegion turntable_highscores_font;
  private NumberClass scores_class;
  private boolean isPauseRegionTouchDown;
  private TurntableTextureDrawingVBO background_drawing_vbo;
  private DradeNor game;

  public void CheckTurntableReversal() {
    if (turntable_forward) {
      // Speed doubles only while the speed-up flag is set and current_speedup_times is nonzero.
      // The sign follows turntable_forward.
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
   * For every flag and direction this sets the same motor speeds as CheckTurntableReversal.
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

  public void CheckPictureContactInformation() {
    int body_type;
    TurntablePictureElements turntable_picture_elements;
    for (int i = 0; i < TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2.length; i++) {
      // Elements are looked up by outer_first_circle_type[i], but the loop length comes from the
      // stick position array. The type array must be at least that long, and each key must be
      // present in the map.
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
          // The first hit of a type records 1 even if the element's once flag is already set.
          // Later hits count only while it is unset, and setting it afterwards limits each element
          // to one count.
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
          // Point values have no once guard. They are added on every call while GetBeginContact
          // stays true.
          total_scores += body_type;
        }
      }
    }
  }

  public void CheckDynmicBallPosition() {
    float x = dynmic_circle_ball.getPosition().x;
    float y = dynmic_circle_ball.getPosition().y;
    // squared distance from the turntable centre
    float result = (x - 12.1f) * (x - 12.1f) + (y - 27.0f) * (y - 27.0f);
    // Rings are tried outermost first. The bands are squared radii from the centre (12.1, 27.0):
    // first ring 38.44–77.44 (radius 6.2–8.8), third 10.24–36 (radius 3.2–6.0), fifth 0.64–10.24
    // (radius 0.8–3.2). The third and fifth share the 10.24 edge, which goes to the third.
    if (CheckFirstCircle(x, y, result)) {
      return;
    } else {
      if (CheckThirdCircle(x, y, result)) {
        return;
      } else {
        if (CheckFifthCircle(x, y, result)) {
          return;
        } else {
          // Outside every band the last position is reset, so the first sector entered afterwards
          // counts as new.
          last_lucky_show_picture_position = -99;
        }
      }
    }
  }

  public void CheckDynmicBallInCenterSensor() {
    if (TurntableBodyContactListener.center_circle_sensor_anchor_type) {
      // (float) random * 10 truncates to 0..9, so even and odd are equally likely. Even places the
      // ball at the left spot and odd at the right spot.
      if ((int) ((float) Math.random() * 10) % 2 == 0) {
        dynmic_circle_ball.setTransform(4.3f, 9.3f, dynmic_circle_ball.getAngle());
      } else {
        dynmic_circle_ball.setTransform(19.7f, 9.3f, dynmic_circle_ball.getAngle());
      }
      // Zeroing the velocity keeps the relocated ball from carrying its old motion.
      dynmic_circle_ball.setLinearVelocity(0f, 0f);
      // Clearing the flag makes the relocation happen once per sensor contact.
      TurntableBodyContactListener.center_circle_sensor_anchor_type = false;
    }
  }

  public boolean CheckFirstCircle(float x, float y, float result) {

    if (result >= 38.44f && result <= 77.44f) {
      // atan of dy/dx only yields -90..90 degrees and loses the quadrant. The branches below
      // rebuild a 0..360 angle counterclockwise from +x. Example: ball at (10.1, 29.0) gives dy=2,
      // dx=-2, atan -45, plus 180 = 135. With dx of 0, atan of ±Infinity gives ±90, which maps to
      // 90 or 270.
      float dynmic_ball_position_angle = (float) Math.atan((y - 27.0f) / (x - 12.1f));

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
      float angleInDeg = (outer_turntable_first_cicle_plate.getAngle() * 180 / (float) Math.PI);
      // Java % keeps the sign of the dividend, so negatives need +360. Example: -30 % 360 = -30,
      // then 330.
      angleInDeg = angleInDeg >= 0 ? angleInDeg % 360 : angleInDeg % 360 + 360;
      // ball angle relative to the rotating plate
      float temp = dynmic_ball_position_angle + 360 - angleInDeg;
      // Adding 360 first keeps temp positive before the modulo. Example: ball at 135 and plate at
      // 330 give 135 + 360 - 330 = 165.
      float temp1 = temp % 360;
      dynmic_ball_position_angle = temp1;

      // The angle table holds ascending sector edges, so n entries make n-1 sectors. An angle
      // outside [first edge, last edge) returns false, and the next ring is tried.
      for (int i = 0; i < outer_first_circle_angle.length - 1; i++) {
        if (dynmic_ball_position_angle >= outer_first_circle_angle[i] &&
            dynmic_ball_position_angle < outer_first_circle_angle[i + 1]) {
          // The ring offsets of 0, 50 and 100 keep positions from different rings apart in
          // last_lucky_show_picture_position. This holds only while the first and third rings have
          // fewer than 50 sectors.
          current_lucky_show_picture_position = i;

          if (i != last_lucky_show_picture_position) {

            // A jump of exactly length-2 is a step between the first and the last sector. It is
            // neither scored nor recorded as the last position.
            if (Math.abs(i - last_lucky_show_picture_position) !=
                outer_first_circle_angle.length - 2) {
              // This is called before last_lucky_show_picture_position is updated, so
              // CheckApplyMethord still sees the position as new.
              CheckContactInformation(1);
              last_lucky_show_picture_position = current_lucky_show_picture_position;
            }
          }
          return true;
        }
      }
    }
    return false;
  }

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
   * outer_num picks the ring, and the offset of 50 or 100 is subtracted to index that ring's
   * table. The mode picks normal, red or blue tables, and any mode outside 0..2 does nothing. Each
   * table needs an entry for every sector of its ring.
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
   * Types 0, 1 and 2 are counted in statisticMap and select the score picture and sound. Any other
   * value is a point amount added to total_scores.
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

  public void UpdateSpringPosition() {
    // The element under key 143 is resized so its height tracks the spring top, at its y plus 4.7.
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
        // The press time is floored at 20 ms, so the (pressed_time - 20) term is never negative.
        if (pressed_time < 20) {
          pressed_time = 20;
        }
        try {
          // Force grows 25 per ms beyond 20 plus last_force, capped at 14000. Example: last_force
          // 0 with a 300 ms press gives 280 * 25 = 7000. A press of 580 ms or more reaches the
          // cap.
          force = (last_force + pressed_time - 20) * 25 < 14000 ?
              (last_force + pressed_time - 20) * 25 : 14000;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    // This runs every call, touched or not, with the last computed force. The force is applied
    // downward at 1.5 times its value, so 14000 becomes -21000.
    top_spring.applyForceToCenter(0, -force * 3 / 2, true);

  }

  /**
   * The draw order is the layering order. Later calls paint over earlier ones, so the ball sits
   * above the contact background and the fence above the ball.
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
  }

  public void DrawGameBackground() {
    if (turntable_background_texture != null) {
      background_drawing_vbo.render(turntable_background_texture, 1);
    }
  }

  public void DrawScoresChange() {
    scores_class.SetScale(0.045f, 0.04f);
    scores_class.DrawWrapped(spriteBatch, total_scores, 0.2f, 38.2f, 7.5f,
        NumberClass.HAlignment.CENTER);
    scores_class.ClearNumberArray();
  }

  public void DrawHighScores() {
    if (turntable_highscores_font != null) {
      spriteBatch.draw(turntable_highscores_font, 17.5f, 38.45f, 6.3f, 1.2f);
    }
    if (scores_class != null) {
      scores_class.SetScale(0.045f, 0.04f);
      // This shows entry 2 of the high scores only while it exceeds the current score. Otherwise
      // the running score is shown, so the display never falls below total_scores.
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

  public void DrawRate() {

    if (game.hasRate) {
      return;
    }
    // The slide is clamped to x in [-24, 0]. The done flag is true at 0 and false at -24. The step
    // is added after drawing, so each frame draws the clamped position.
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
}
