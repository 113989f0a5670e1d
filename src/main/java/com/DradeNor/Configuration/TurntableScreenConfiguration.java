/*
 * Holds the pinball board geometry for the turntable screen as flat float tables of x,y pairs, and
 * turns them into libGDX Vector2 arrays when initlization() runs. The Vector2 fields stay null
 * until that call, so it must run before any code reads them. Most shapes keep their table
 * coordinates. The turntable sticks, the turntable fences and the sensors are shifted by (-12.1,
 * -27.0) so they are relative to that point, and each bottom flipper has its own offset. All state
 * is static and shared, and a second call replaces every Vector2 array with new objects.
 */
package com.DradeNor.Configuration;

import com.badlogic.gdx.math.Vector2;

public class TurntableScreenConfiguration {

    /**
     * Equals the 12 rows of outer_first_sensor_position and the 12 entries of
     * outer_first_circle_type.
     */
    public static final int OUTER_FIRST_SENSOR_NUMBERS = 12;

    /**
     * Filled by initlization() from wall_position with no shift, one Vector2 per x,y pair.
     */
    public static Vector2[] wall_position_vector2;

    /**
     * Left fence points, each shifted 0.5 to the right in x during initlization(). The right fence
     * below is copied without any shift.
     */
    public static Vector2[] left_fence_position_vector2;
    public static Vector2[] right_fence_position_vector2;

    /**
     * One Vector2[] per stick, four corners each, relative to (12.1, 27.0). The third and fifth
     * stick arrays below use the same layout.
     */
    public static Vector2[][] outer_turntable_first_stick_position_vector2;
    public static Vector2[][] outer_turntable_third_stick_position_vector2;
    public static Vector2[][] outer_turntable_fifth_stick_position_vector2;
    /**
     * Fence chains relative to (12.1, 27.0). The two second-fence arrays are separate chains, so
     * no point in these arrays joins the end of one to the start of the other.
     */
    public static Vector2[] outer_turntable_second_fence_first_position_vector2;
    public static Vector2[] outer_turntable_second_fence_second_position_vector2;
    public static Vector2[] outer_turntable_fouth_fence_position_vector2;
    /**
     * Stays in board coordinates, unlike the turntable shapes above it.
     */
    public static Vector2[] lucky_plate_position_vector2;

    public static Vector2[] left_connect_flipper_position_vector2;
    public static Vector2[] right_connect_flipper_position_vector2;

    public static Vector2[] bottom_spring_position_vector2;
    public static Vector2[] top_spring_position_vector2;

    /**
     * Flipper outlines relative to each flipper's own offset point, not relative to the board.
     */
    public static Vector2[] bottom_left_flipper_position_vector2;
    public static Vector2[] bottom_right_flipper_position_vector2;

    public static Vector2[] bottom_left_trigle_position_vector2;
    public static Vector2[] bottom_right_trigle_position_vector2;

    /**
     * Two-point segments built from fixed coordinates in initlization(), not from a float table.
     */
    public static Vector2[] bottom_left_line_position_vector2;
    public static Vector2[] bottom_right_line_position_vector2;

    public static Vector2[] reversal_button_position_vector2;
    public static Vector2[] speedup_button_position_vector2;
    public static Vector2[] red_button_position_vector2;
    public static Vector2[] blue_button_position_vector2;

    /**
     * Twelve rows of six points, each row relative to (12.1, 27.0).
     */
    public static Vector2[][] outer_first_sensor_position_vector2;

    /*
        Characters always appear in pairs. The first is x and the second is y.
     */
    public static float[] wall_position = {
            8.6f, 0.1f, 1.6f, 4.0f, 1.6f, 9.1f, 4.7f, 13.6f, 4.8f, 14.2f, 4.5f, 15.0f,
            5.6f, 16.0f, 2.0f, 21.5f, 1.3f, 23.0f, 0.9f, 24.5f, 0.7f, 26.5f, 0.7f, 28.4f, 0.9f, 29.5f, 1.3f, 30.9f,
            2.0f, 32.3f, 2.6f, 33.7f, 3.5f, 34.7f, 4.4f, 35.5f, 5.4f, 36.6f, 6.2f, 37.0f, 7.3f, 37.5f, 8.3f, 38.0f,
            9.5f, 38.0f, 10.0f, 37.9f, 10.6f, 37.7f, 11.1f, 37.5f, 11.3f, 37.3f, 11.7f, 37.1f, 12.0f, 37.0f, 12.5f,
            37.0f, 13.1f, 37.2f, 13.5f, 37.4f, 14.1f, 37.7f, 14.9f, 37.7f, 15.4f, 37.7f, 16.0f, 37.7f, 16.8f, 37.6f,
            17.3f, 37.3f, 17.9f, 37.1f, 18.6f, 36.7f, 19.2f, 36.2f, 20.3f, 35.1f, 21.1f, 34.1f, 22.0f, 32.9f, 22.6f,
            31.6f, 23.1f, 30.4f, 23.5f, 28.9f, 23.6f, 27.1f, 23.6f, 12.3f, 23.2f, 11.9f, 22.7f, 11.7f, 22.1f, 12.3f,
            22.1f, 20.7f, 18.8f, 16.1f, 20.1f, 14.9f, 19.7f, 14.1f, 19.8f, 13.4f, 20.1f, 12.9f, 22.8f, 9.1f, 22.9f,
            4.3f, 22.5f, 3.8f, 15.7f, 0.1f, 23.9f, 0.1f, 23.9f, 39.9f, 0.1f, 39.9f, 0.1f, 0.1f
    };

    //Left Zone Fence
    public static float[] left_fence_position = {
            8.4f, 35.8f, 6.8f, 35.1f, 5.4f, 33.8f, 4.0f, 32.0f, 3.2f, 30.3f, 2.8f,
            28.1f, 2.8f, 25.8f, 3.4f, 23.7f, 4.3f, 21.8f, 5.4f, 20.5f, 6.5f, 19.5f, 6.7f, 19.1f, 6.8f, 19.4f, 6.0f,
            20.2f, 5.0f, 21.4f, 4.2f, 22.6f, 3.3f, 24.5f, 3.0f, 26.8f, 3.1f, 29.0f, 3.8f, 30.9f, 4.6f, 32.3f, 5.8f,
            33.8f, 6.8f, 34.5f, 7.7f, 35.0f, 8.6f, 35.5f, 9.5f, 35.8f, 10.0f, 35.8f
    };

    //Right Zone Fence
    public static float[] right_fence_position = {
            17.07f, 19.4f, 17.88f, 20.0f, 18.53f, 20.6f, 19.06f, 21.2f, 19.52f,
            21.8f, 19.89f, 22.4f, 20.21f, 23.0f, 20.47f, 23.6f, 20.69f, 24.2f, 20.85f, 24.8f, 20.97f, 25.4f, 21.05f,
            26.0f, 21.09f, 26.6f, 21.09f, 27.2f, 21.05f, 27.8f, 20.97f, 28.4f, 20.85f, 29.0f, 20.69f, 29.6f, 20.47f,
            30.2f, 20.21f, 30.8f, 19.89f, 31.4f, 19.52f, 32.0f, 19.06f, 32.6f, 18.53f, 33.2f, 17.88f, 33.8f, 17.07f,
            34.4f, 16.02f, 35.0f, 14.4f, 35.6f, 14.1f, 35.7f, 14.35f, 35.6f, 17.02f, 34.4f, 18.48f, 33.2f, 19.47f,
            32.0f, 20.16f, 30.8f, 20.64f, 29.6f, 20.92f, 28.4f, 21.04f, 27.2f, 21.0f, 26.0f, 20.8f, 24.8f, 20.42f,
            23.6f, 19.84f, 22.4f, 19.01f, 21.2f, 17.83f, 20.0f, 17.45f, 19.7f
    };

    /*
        Turntable
        Characters always appear in pairs. The first is x and the second is y.
     */
    public static float[][] outer_turntable_first_stick_position = {
            {12.5f, 35.4f, 12.2f, 35.4f, 12.2f, 33.7f, 12.5f, 33.7f},
            {8.1f, 34.5f, 7.9f, 34.3f, 8.8f, 32.8f, 9.0f, 33.0f},
            {5.1f, 31.7f, 5.0f, 31.5f, 6.5f, 30.5f, 6.6f, 30.8f},
            {3.7f, 27.3f, 3.7f, 27.1f, 5.4f, 27.0f, 5.4f, 27.3f},
            {4.7f, 23.1f, 4.8f, 22.9f, 6.2f, 23.7f, 6.1f, 24.0f},
            {7.3f, 20.1f, 7.6f, 19.9f, 8.6f, 21.3f, 8.3f, 21.5f},
            {11.7f, 18.6f, 12.0f, 18.6f, 12.0f, 20.3f, 11.7f, 20.3f},
            {15.8f, 19.5f, 16.1f, 19.7f, 15.4f, 21.2f, 15.1f, 20.9f},
            {19.1f, 22.4f, 19.2f, 22.6f, 17.8f, 23.4f, 17.6f, 23.1f},
            {20.55f, 26.4f, 20.55f, 26.7f, 18.8f, 26.7f, 18.8f, 26.4f},
            {19.6f, 31.1f, 18.0f, 30.3f, 18.1f, 30.1f, 19.6f, 30.8f},
            {16.6f, 34.1f, 15.6f, 32.7f, 15.8f, 32.6f, 16.7f, 34.0f}
    };

    /**
     * Eight sticks of four corners, rebased by (-12.1, -27.0) the same way as the first stick
     * ring.
     */
    public static float[][] outer_turntable_third_stick_position = {
            {10.1f, 32.5f, 9.9f, 32.2f, 10.5f, 30.5f, 10.8f, 30.6f},
            {6.9f, 29.5f, 6.8f, 29.2f, 8.6f, 28.4f, 8.7f, 28.8f},
            {6.7f, 25.3f, 6.8f, 25.0f, 8.7f, 25.6f, 8.6f, 26.1f},
            {9.7f, 22.0f, 9.9f, 21.9f, 10.8f, 23.8f, 10.5f, 23.9f},
            {14.1f, 21.8f, 14.3f, 22.0f, 13.7f, 23.8f, 13.3f, 23.6f},
            {17.3f, 24.5f, 17.4f, 25.0f, 15.5f, 25.7f, 15.4f, 25.5f},
            {17.3f, 28.8f, 17.3f, 29.3f, 15.5f, 28.6f, 15.5f, 28.4f},
            {14.5f, 32.0f, 14.2f, 32.3f, 13.4f, 30.6f, 13.6f, 30.5f}
    };

    /**
     * Four sticks of four corners, rebased by (-12.1, -27.0).
     */
    public static float[][] outer_turntable_fifth_stick_position = {
            {13.0f, 29.8f, 12.7f, 29.9f, 12.3f, 28.3f, 12.5f, 28.2f},
            {9.3f, 27.9f, 9.3f, 27.6f, 10.9f, 27.0f, 10.9f, 27.4f},
            {11.2f, 24.5f, 11.4f, 24.4f, 12.0f, 25.8f, 11.7f, 26.0f},
            {14.8f, 26.2f, 14.8f, 26.5f, 13.2f, 27.0f, 13.0f, 26.7f}
    };

    /**
     * Eight points. The last point (16.65, 23.0) is not joined to the first point (17.95, 25.15)
     * of the second arc, because that arc is a separate array.
     */
    public static float[] outer_turntable_second_fence_first_position = {
            //x, y
            6.3f, 28.7f, 6.0f, 26.4f, 6.65f, 24.2f, 8.05f, 22.4f, 9.85f, 21.35f,
            11.85f, 20.85f, 14.55f, 21.45f, 16.65f, 23.0f
    };

    /**
     * Eight points, rebased together with the first arc.
     */
    public static float[] outer_turntable_second_fence_second_position = {
            17.95f, 25.15f, 18.1f, 27.85f, 17.35f, 30.05f, 15.85f, 31.8f, 13.85f, 32.8f,
            11.65f, 33.05f, 9.75f, 32.6f, 7.55f, 31.1f
    };

    /**
     * Fourteen points. The chain ends at (14.75, 25.2) and does not repeat its first point. After
     * the shift, the first point becomes (15.35 - 12.1, 27.3 - 27.0) = (3.25, 0.3).
     */
    public static float[] outer_turntable_fouth_fence_position = {
            15.35f, 27.3f, 14.95f, 28.6f, 14.05f, 29.6f, 12.65f, 30.2f, 11.1f, 30.15f,
            9.85f, 29.35f, 9.1f, 28.3f, 8.9f, 26.8f, 9.25f, 25.55f, 10.15f, 24.45f,
            11.3f, 23.9f, 12.75f, 23.85f, 14.0f, 24.4f, 14.75f, 25.2f
    };

    /**
     * Twenty points in board coordinates, copied without any shift.
     */
    public static float[] lucky_plate_position = {
            15.5f, 18.9f, 14.9f, 18.8f, 14.2f, 18.5f, 13.3f, 18.3f, 12.8f, 18.3f,
            12.1f, 18.2f, 11.6f, 18.2f, 11.0f, 18.25f, 10.2f, 18.3f, 9.7f, 18.5f,
            9.1f, 18.7f, 8.7f, 19.0f, 8.7f, 17.3f, 9.5f, 15.5f, 9.9f, 15.4f,
            10.2f, 15.9f, 13.9f, 15.9f, 14.1f, 15.4f, 14.5f, 15.4f, 15.5f, 17.1f
    };

    /**
     * Seven points each. The left and right tables mirror each other roughly about x = 12.2.
     */
    public static float[] left_connect_flipper_position = {
            7.6f, 3.5f, 4.1f, 5.5f, 3.8f, 6.0f, 3.7f, 8.8f,
            3.3f, 8.8f, 3.2f, 4.8f, 7.2f, 2.7f
    };

    public static float[] right_connect_flipper_position = {
            16.8f, 3.5f, 17.3f, 2.7f, 21.0f, 4.8f, 21.0f, 8.8f,
            20.6f, 8.8f, 20.7f, 6.3f, 20.2f, 5.5f
    };


    /**
     * Rectangle with corners at x 22.12 to 23.58 and y 12.31 to 13.31, which is 1.46 wide and 1.0
     * high.
     */
    public static float[] bottom_spring_position = {
            22.12f, 13.31f, 22.12f, 12.31f, 23.58f, 12.31f, 23.58f, 13.31f
    };

    /**
     * Same x span as the bottom spring, with y from 16.1 to 17.1, so its lower edge sits 2.79
     * above the bottom spring's top edge.
     */
    public static float[] top_spring_position = {
            22.12f, 17.1f, 22.12f, 16.1f, 23.58f, 16.1f, 23.58f, 17.1f
    };

    /**
     * Four corners in board coordinates. initlization() subtracts (7.5, 2.5) from each, so (7.8,
     * 3.3) becomes (0.3, 0.8).
     */
    public static float[] bottom_left_flipper_position = {
            7.8f, 3.3f, 7.3f, 2.6f, 10.7f, 0.85f, 11.1f, 1.1f
    };

    /**
     * Four corners. initlization() subtracts (16.2, 2.45) from each, so (16.6, 3.3) becomes (0.4,
     * 0.85).
     */
    public static float[] bottom_right_flipper_position = {
            16.6f, 3.3f, 12.95f, 1.1f, 13.6f, 0.9f, 16.9f, 2.6f
    };

    /**
     * Five points. The last two, (7.2, 5.9) and (5.7, 9.5), are the same points that
     * bottom_left_line_position_vector2 uses.
     */
    public static float[] bottom_left_trigle_position = {
            5.5f, 9.5f, 5.4f, 6.8f, 6.8f, 5.9f, 7.2f, 5.9f, 5.7f, 9.5f
    };

    /**
     * Six points. The first two, (18.6, 9.5) and (17.0, 5.9), are the same points that
     * bottom_right_line_position_vector2 uses.
     */
    public static float[] bottom_right_trigle_position = {
            18.6f, 9.5f, 17.0f, 5.9f, 17.3f, 5.8f, 18.9f, 6.9f, 18.9f, 9.5f, 18.8f, 9.6f
    };

    /**
     * Four-corner quads in board coordinates, copied without any shift. The same holds for the
     * speedup, red and blue buttons below.
     */
    public static float[] reversal_button_position = {
            4.7f, 15.1f, 5.6f, 15.8f, 5.9f, 15.4f, 5.0f, 14.6f
    };

    public static float[] speedup_button_position = {
            18.8f, 15.8f, 18.5f, 15.2f, 19.5f, 14.6f, 19.6f, 15.2f
    };

    /**
     * Spans x 10.5 to 11.5, and the blue button spans x 12.6 to 13.5. Both span y 15.2 to 15.8.
     */
    public static float[] red_button_position = {
            10.5f, 15.8f, 10.5f, 15.2f, 11.4f, 15.2f, 11.5f, 15.8f
    };

    public static float[] blue_button_position = {
            12.6f, 15.8f, 12.6f, 15.2f, 13.5f, 15.2f, 13.5f, 15.8f
    };

    //Outer First - start 156 - 12
    public static float[][] outer_first_sensor_position = {
            {12.0f, 35.5f, 10.2f, 35.5f, 8.6f, 34.5f, 9.3f, 33.1f, 10.5f, 33.6f, 11.8f, 33.8f},
            {7.7f, 34.1f, 6.6f, 33.3f, 5.2f, 31.9f, 6.6f, 31.0f, 7.4f, 31.7f, 8.4f, 32.6f},
            {4.8f, 31.1f, 4.1f, 29.5f, 3.7f, 27.4f, 5.2f, 27.4f, 5.7f, 28.9f, 6.2f, 30.3f},
            {3.8f, 26.6f, 3.8f, 24.6f, 4.5f, 23.3f, 5.9f, 23.8f, 5.7f, 25.2f, 5.5f, 26.5f},
            {4.9f, 22.3f, 5.9f, 20.9f, 7.0f, 19.8f, 8.0f, 21.1f, 7.2f, 22.3f, 6.4f, 23.0f},
            {7.7f, 19.5f, 9.3f, 18.7f, 11.2f, 18.2f, 11.4f, 19.8f, 10.1f, 20.2f, 8.8f, 20.7f},
            {12.1f, 18.2f, 13.8f, 18.4f, 15.5f, 19.0f, 14.9f, 20.3f, 13.5f, 20.1f, 12.3f, 19.9f},
            {16.4f, 19.4f, 17.6f, 20.2f, 18.8f, 21.6f, 17.5f, 22.4f, 16.8f, 21.7f, 15.8f, 20.7f},
            {19.2f, 22.5f, 19.9f, 23.8f, 20.4f, 25.7f, 18.8f, 25.9f, 18.6f, 24.8f, 18.0f, 23.3f},
            {20.5f, 26.8f, 20.3f, 28.7f, 19.7f, 30.3f, 18.2f, 29.5f, 18.7f, 28.1f, 18.8f, 26.8f},
            {19.2f, 31.2f, 18.2f, 32.7f, 17.0f, 33.6f, 16.1f, 32.3f, 17.0f, 31.3f, 17.8f, 30.5f},
            {16.3f, 34.1f, 14.5f, 35.1f, 12.9f, 35.2f, 12.8f, 33.8f, 13.9f, 33.5f, 15.3f, 32.9f}
    };

    /**
     * Twelve consecutive values, the same count as the rows of outer_first_sensor_position.
     */
    public static final int[] outer_first_circle_type = {
            156, 157, 158, 159, 160, 161, 162, 163, 164, 165, 166, 167
    };

    /**
     * Every block repeats one pattern. It sizes the target as length / 2, then walks index over
     * the even positions while index1 counts pairs. The test index < length - 1 keeps index + 1 in
     * bounds, so an odd-length table would drop its last float. For example, an 8-float table
     * gives index 0, 2, 4, 6 and fills four Vector2s.
     */
    public static void initlization() {

        // Shared cursors: index is the float position and index1 is the Vector2 slot. Each block
        // resets both before its loop.
        int index = 0;
        int index1 = 0;

        // The wall keeps board coordinates with no offset.
        wall_position_vector2 = new Vector2[wall_position.length / 2];
        index = 0;
        index1 = 0;
        while (index < wall_position.length - 1) {
            wall_position_vector2[index1] = new Vector2(wall_position[index], wall_position[index + 1]);
            index = index + 2;
            index1++;
        }

        left_fence_position_vector2 = new Vector2[left_fence_position.length / 2];
        index = 0;
        index1 = 0;
        while (index < left_fence_position.length - 1) {
            // Only x is shifted by +0.5, so (8.4, 35.8) becomes (8.9, 35.8), and y is unchanged.
            left_fence_position_vector2[index1] = new Vector2(left_fence_position[index] + 0.5f, left_fence_position[index + 1]);
            index = index + 2;
            index1++;
        }

        right_fence_position_vector2 = new Vector2[right_fence_position.length / 2];
        index = 0;
        index1 = 0;
        while (index < right_fence_position.length - 1) {
            right_fence_position_vector2[index1] = new Vector2(right_fence_position[index], right_fence_position[index + 1]);
            index = index + 2;
            index1++;
        }

        // The outer array has one slot per stick. Each row is allocated inside the loop below with
        // half as many slots as that stick has floats.
        outer_turntable_first_stick_position_vector2 = new Vector2[outer_turntable_first_stick_position.length][];

        for (int i = 0; i < outer_turntable_first_stick_position.length; i++) {
            outer_turntable_first_stick_position_vector2[i] = new Vector2[outer_turntable_first_stick_position[i].length / 2];

            index = 0;
            index1 = 0;
            while (index < outer_turntable_first_stick_position[i].length - 1) {
                // Rebases each corner on (12.1, 27.0). For example, (12.5, 35.4) becomes (0.4,
                // 8.4).
                outer_turntable_first_stick_position_vector2[i][index1] =
                        new Vector2(outer_turntable_first_stick_position[i][index] - 12.1f, outer_turntable_first_stick_position[i][index + 1] - 27.0f);
                index = index + 2;
                index1++;
            }
        }

        outer_turntable_third_stick_position_vector2 = new Vector2[outer_turntable_third_stick_position.length][];

        // Bounds on the new array's length, which equals the source row count because the array
        // was allocated with that length just above.
        for (int i = 0; i < outer_turntable_third_stick_position_vector2.length; i++) {
            outer_turntable_third_stick_position_vector2[i] = new Vector2[outer_turntable_third_stick_position[i].length / 2];

            index = 0;
            index1 = 0;
            while (index < outer_turntable_third_stick_position[i].length - 1) {
                outer_turntable_third_stick_position_vector2[i][index1] =
                        new Vector2(outer_turntable_third_stick_position[i][index] - 12.1f, outer_turntable_third_stick_position[i][index + 1] - 27.0f);
                index = index + 2;
                index1++;
            }
        }

        outer_turntable_fifth_stick_position_vector2 = new Vector2[outer_turntable_fifth_stick_position.length][];

        for (int i = 0; i < outer_turntable_fifth_stick_position_vector2.length; i++) {
            outer_turntable_fifth_stick_position_vector2[i] = new Vector2[outer_turntable_fifth_stick_position[i].length / 2];

            index = 0;
            index1 = 0;
            while (index < outer_turntable_fifth_stick_position[i].length - 1) {
                outer_turntable_fifth_stick_position_vector2[i][index1] =
                        new Vector2(outer_turntable_fifth_stick_position[i][index] - 12.1f, outer_turntable_fifth_stick_position[i][index + 1] - 27.0f);
                index = index + 2;
                index1++;
            }
        }

        // The fence arcs get the same (-12.1, -27.0) shift as the sticks, so sticks and fences
        // share one origin.
        outer_turntable_second_fence_first_position_vector2 = new Vector2[outer_turntable_second_fence_first_position.length / 2];

        index = 0;
        index1 = 0;
        while (index < outer_turntable_second_fence_first_position.length - 1) {
            outer_turntable_second_fence_first_position_vector2[index1] =
                    new Vector2(outer_turntable_second_fence_first_position[index] - 12.1f, outer_turntable_second_fence_first_position[index + 1] - 27.0f);
            index = index + 2;
            index1++;
        }

        outer_turntable_second_fence_second_position_vector2 = new Vector2[outer_turntable_second_fence_second_position.length / 2];

        index = 0;
        index1 = 0;
        while (index < outer_turntable_second_fence_second_position.length - 1) {
            outer_turntable_second_fence_second_position_vector2[index1] =
                    new Vector2(outer_turntable_second_fence_second_position[index] - 12.1f, outer_turntable_second_fence_second_position[index + 1] - 27.0f);
            index = index + 2;
            index1++;
        }

        outer_turntable_fouth_fence_position_vector2 = new Vector2[outer_turntable_fouth_fence_position.length / 2];

        index = 0;
        index1 = 0;
        while (index < outer_turntable_fouth_fence_position.length - 1) {
            outer_turntable_fouth_fence_position_vector2[index1] =
                    new Vector2(outer_turntable_fouth_fence_position[index] - 12.1f, outer_turntable_fouth_fence_position[index + 1] - 27.0f);
            index = index + 2;
            index1++;
        }

        // No offset here: the lucky plate, connect flippers, springs, triangles and buttons all
        // keep board coordinates.
        lucky_plate_position_vector2 = new Vector2[lucky_plate_position.length / 2];
        index = 0;
        index1 = 0;
        while (index < lucky_plate_position.length - 1) {
            lucky_plate_position_vector2[index1] = new Vector2(lucky_plate_position[index], lucky_plate_position[index + 1]);
            index = index + 2;
            index1++;
        }

        left_connect_flipper_position_vector2 = new Vector2[left_connect_flipper_position.length / 2];
        index = 0;
        index1 = 0;
        while (index < left_connect_flipper_position.length - 1) {
            left_connect_flipper_position_vector2[index1] = new Vector2(left_connect_flipper_position[index],
                    left_connect_flipper_position[index + 1]);
            index = index + 2;
            index1++;
        }

        right_connect_flipper_position_vector2 = new Vector2[right_connect_flipper_position.length / 2];
        index = 0;
        index1 = 0;
        while (index < right_connect_flipper_position.length - 1) {
            right_connect_flipper_position_vector2[index1] = new Vector2(right_connect_flipper_position[index],
                    right_connect_flipper_position[index + 1]);
            index = index + 2;
            index1++;
        }

        // Each spring rectangle becomes four Vector2 corners in table order.
        bottom_spring_position_vector2 = new Vector2[bottom_spring_position.length / 2];
        index = 0;
        index1 = 0;
        while (index < bottom_spring_position.length - 1) {
            bottom_spring_position_vector2[index1] =
                    new Vector2(bottom_spring_position[index], bottom_spring_position[index + 1]);
            index = index + 2;
            index1++;
        }

        top_spring_position_vector2 = new Vector2[top_spring_position.length / 2];
        index = 0;
        index1 = 0;
        while (index < top_spring_position.length - 1) {
            top_spring_position_vector2[index1] =
                    new Vector2(top_spring_position[index], top_spring_position[index + 1]);
            index = index + 2;
            index1++;
        }

        bottom_left_flipper_position_vector2 = new Vector2[bottom_left_flipper_position.length / 2];

        index = 0;
        index1 = 0;
        while (index < bottom_left_flipper_position.length - 1) {
            // The left flipper offset is (7.5, 2.5), which differs from the right flipper's (16.2,
            // 2.45), so each flipper is measured from its own point.
            bottom_left_flipper_position_vector2[index1] = new Vector2(bottom_left_flipper_position[index] - 7.5f,
                    bottom_left_flipper_position[index + 1] - 2.5f);
            index = index + 2;
            index1++;
        }

        bottom_right_flipper_position_vector2 = new Vector2[bottom_right_flipper_position.length / 2];

        index = 0;
        index1 = 0;
        while (index < bottom_right_flipper_position.length - 1) {
            // With this shift, (12.95, 1.1) becomes (-3.25, -1.35), and the remaining corners sit
            // around the origin in the same way.
            bottom_right_flipper_position_vector2[index1] = new Vector2(bottom_right_flipper_position[index] - 16.2f,
                    bottom_right_flipper_position[index + 1] - 2.45f);
            index = index + 2;
            index1++;
        }

        bottom_left_trigle_position_vector2 = new Vector2[bottom_left_trigle_position.length / 2];

        index = 0;
        index1 = 0;
        while (index < bottom_left_trigle_position.length - 1) {
            bottom_left_trigle_position_vector2[index1] = new Vector2(bottom_left_trigle_position[index],
                    bottom_left_trigle_position[index + 1]);
            index = index + 2;
            index1++;
        }

        // Fixed at two points, equal to the last two points of bottom_left_trigle_position.
        bottom_left_line_position_vector2 = new Vector2[2];

        bottom_left_line_position_vector2[0] = new Vector2(7.2f, 5.9f);
        bottom_left_line_position_vector2[1] = new Vector2(5.7f, 9.5f);

        // The right triangle has six points, so this array gets six slots, where the left one got
        // five.
        bottom_right_trigle_position_vector2 = new Vector2[bottom_right_trigle_position.length / 2];

        index = 0;
        index1 = 0;
        while (index < bottom_right_trigle_position.length - 1) {
            bottom_right_trigle_position_vector2[index1] = new Vector2(bottom_right_trigle_position[index],
                    bottom_right_trigle_position[index + 1]);
            index = index + 2;
            index1++;
        }

        // Fixed at two points, equal to the first two points of bottom_right_trigle_position.
        bottom_right_line_position_vector2 = new Vector2[2];

        bottom_right_line_position_vector2[0] = new Vector2(18.6f, 9.5f);
        bottom_right_line_position_vector2[1] = new Vector2(17.0f, 5.9f);

        // The four button quads are copied pair by pair with no shift, in the same order as their
        // tables.
        reversal_button_position_vector2 = new Vector2[reversal_button_position.length / 2];

        index = 0;
        index1 = 0;
        while (index < reversal_button_position.length - 1) {
            reversal_button_position_vector2[index1] = new Vector2(reversal_button_position[index],
                    reversal_button_position[index + 1]);
            index = index + 2;
            index1++;
        }

        speedup_button_position_vector2 = new Vector2[speedup_button_position.length / 2];

        index = 0;
        index1 = 0;
        while (index < speedup_button_position.length - 1) {
            speedup_button_position_vector2[index1] = new Vector2(speedup_button_position[index],
                    speedup_button_position[index + 1]);
            index = index + 2;
            index1++;
        }

        red_button_position_vector2 = new Vector2[red_button_position.length / 2];

        index = 0;
        index1 = 0;
        while (index < red_button_position.length - 1) {
            red_button_position_vector2[index1] = new Vector2(red_button_position[index],
                    red_button_position[index + 1]);
            index = index + 2;
            index1++;
        }

        blue_button_position_vector2 = new Vector2[blue_button_position.length / 2];

        index = 0;
        index1 = 0;
        while (index < blue_button_position.length - 1) {
            blue_button_position_vector2[index1] = new Vector2(blue_button_position[index],
                    blue_button_position[index + 1]);
            index = index + 2;
            index1++;
        }

        // Sensor rows use the turntable origin. For example, the first point (12.0, 35.5) becomes
        // (-0.1, 8.5).
        outer_first_sensor_position_vector2 = new Vector2[outer_first_sensor_position.length][];

        for (int i = 0; i < outer_first_sensor_position_vector2.length; i++) {
            // Each row holds 12 floats, so each sensor gets 6 Vector2 points.
            outer_first_sensor_position_vector2[i] = new Vector2[outer_first_sensor_position[i].length / 2];

            index = 0;
            index1 = 0;
            while (index < outer_first_sensor_position[i].length - 1) {
                outer_first_sensor_position_vector2[i][index1] =
                        new Vector2(outer_first_sensor_position[i][index] - 12.1f, outer_first_sensor_position[i][index + 1] - 27.0f);
                index = index + 2;
                index1++;
            }
        }
    }
}
