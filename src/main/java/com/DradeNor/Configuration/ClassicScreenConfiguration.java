/*
 * Stores fixed 2D outlines as static float arrays of alternating x and y values. When initlization
 * runs, it builds a matching static Vector2 array for each of them. Every Vector2 field stays null
 * until initlization has been called, so readers must call it first, and each further call
 * replaces the arrays with newly allocated ones. Most outlines are copied point for point in table
 * coordinates. The two bottom flipper outlines are shifted by anchor points read from
 * ClassicGameScreen, and each row of outer_classic_position is shifted by the fixed point (9.25,
 * 31.5), so those vectors are offsets rather than absolute positions. A few two-point segments get
 * their coordinates written directly inside initlization instead of coming from a float array.
 */
package com.DradeNor.Configuration;

import com.DradeNor.ClassicGameScreen;
import com.badlogic.gdx.math.Vector2;

/**
 * Has only static members and no instance state, so every reader shares the same arrays, and
 * editing a value here changes it for all of them.
 */
public class ClassicScreenConfiguration {

    // Main wall
    public static float wall_position[] = {15.4f,0.1f,24.0f,0.1f,24.0f,39.9f,0.1f,39.9f,0.1f,0.1f,7.1f,0.1f,1.1f,4.2f,
            1.1f,16.8f,1.35f,17.55f,2.1f,18.4f,2.15f,19.2f,2.65f,19.7f,3.55f,19.65f,
            3.35f,20.35f,3.75f,21.3f,4.05f,21.4f,4.0f,21.9f,2.2f,24.85f,
            0.95f,28.95f,0.9f,31.75f,2.2f,34.45f,4.15f,36.1f,7.55f,37.4f,11.4f,38.05f,15.35f,38.1f,19.45f,37.8f,21.25f,36.85f,22.3f,35.65f,23.0f,33.3f,23.35f,31.05f,23.35f,6.4f,
            22.15f,6.4f,22.15f,24.65f,22.1f,24.55f,21.4f,22.3f,21.0f,20.9f,20.2f,19.0f,18.85f,16.85f,18.0f,15.8f,18.2f,15.7f,18.6f,15.8f,19.25f,15.3f,19.3f,15.0f,21.65f,13.35f,
            21.6f,4.25f};
    /**
     * Holds one Vector2 per x,y pair of wall_position, in the same order; for example, the values
     * at indices 2 and 3 (24.0, 0.1) become element 1. The first six points lie on the edges of
     * the box from (0.1, 0.1) to (24.0, 39.9), and the later points trace the inner outline.
     */
    public static Vector2 wall_position_vector2[];

    // Spring position
    public static float bottom_spring_position[] = {22.17f,7.6f,22.17f,6.6f,23.33f,6.6f,23.33f,7.6f};
    /**
     * Holds the four corners of the box x 22.17..23.33, y 6.6..7.6, in the order the float array
     * lists them.
     */
    public static Vector2 bottom_spring_position_vector2[];

    /**
     * Has the same x span as the bottom spring box but sits at y 10.5..11.6, which leaves a 2.9
     * gap above the bottom box's top edge at 7.6.
     */
    public static float top_spring_position[] = {22.17f,11.6f,22.17f,10.5f,23.33f,10.5f,23.33f,11.6f};

    public static Vector2 top_spring_position_vector2[];

    // Left connect flipping area
    public static float left_connect_flipper_position[] = {2.6f,11.65f,2.35f,11.5f,2.4f,5.15f,7.55f,2.0f,7.95f,2.7f,2.85f,5.8f,2.8f,11.5f};

    /**
     * Filled point for point from left_connect_flipper_position, so it has seven entries from its
     * fourteen floats.
     */
    public static Vector2 left_connect_flipper_position_vector2[];

    // Right connect flipping area
    public static float right_connect_flipper_position[] = {20.1f,11.65f,19.9f,11.5f,19.9f,5.8f,14.7f,2.65f,15.15f,2.0f,20.35f,5.15f,20.35f,11.5f};

    /**
     * Also has seven entries; its points are listed in a different winding order from the left
     * connect outline, so indexes do not pair up across the two sides.
     */
    public static Vector2 right_connect_flipper_position_vector2[];

    // Bottom left flipper
    public static float bottom_left_flipper_position[] = {6.3f,2.75f,9.85f,0.9f,10.35f,1.25f,6.95f,3.3f};

    /**
     * Unlike most vectors here, each point is the float point minus
     * ClassicGameScreen.bottom_left_flipper_anchor_pos, so the shape is described around that
     * anchor rather than in table coordinates.
     */
    public static Vector2 bottom_left_flipper_position_vector2[];

    // Bottom right flipper
    public static float bottom_right_flipper_position[] = {15.75f,3.3f,12.35f,1.25f,12.8f,0.9f,16.35f,2.75f};

    /**
     * Stored as offsets from anchor values read from ClassicGameScreen, as with the left flipper,
     * rather than as absolute points.
     */
    public static Vector2 bottom_right_flipper_position_vector2[];

    // Bottom trigle
    public static float bottom_left_trigle_position[] = {4.5f,10.8f,4.5f,6.45f,7.0f,5.0f,4.85f,10.95f};

    /**
     * Holds four points copied directly from bottom_left_trigle_position.
     */
    public static Vector2 bottom_left_trigle_position_vector2[];
    /**
     * A two-point segment whose ends equal the last two trigle points, (7.0, 5.0) and (4.85,
     * 10.95). Because initlization writes those numbers again as literals, editing the trigle
     * array does not move this segment.
     */
    public static Vector2 bottom_left_line_position_vector2[];

    public static float bottom_right_trigle_position[] = {18.15f,10.8f,17.7f,10.75f,15.65f,5.0f,18.2f,6.45f};

    /**
     * Holds four points copied from bottom_right_trigle_position.
     */
    public static Vector2 bottom_right_trigle_position_vector2[];
    /**
     * Its ends equal the second and third points of bottom_right_trigle_position, (17.7, 10.75)
     * and (15.65, 5.0), repeated as literals in initlization, so the two must be edited together.
     */
    public static Vector2 bottom_right_line_position_vector2[];

    // Right Top plate
    public static float rignt_top_plate_position[] = {16.35f,35.5f,16.75f,35.5f,17.05f,35.9f,19.2f,35.4f,20.45f,34.4f,21.0f,33.2f,20.9f,32.75f,20.9f,31.3f,21.35f,30.50f,
            21.6f,29.35f,21.6f,28.15f,22.05f,28.9f,22.05f,32.05f,21.45f,34.2f,20.05f,35.9f,19.75f,36.05f,19.05f,36.45f,17.45f,36.8f,16.55f,36.85f};

    /**
     * Built from the float array rignt_top_plate_position, one entry per x,y pair, giving 19
     * points from 38 values.
     */
    public static Vector2 right_top_plate_position_vector2[];

    // Top Middle first light
    public static float top_middle_first_light_position[] = {10.75f,35.05f,11.15f,35.05f,11.15f,36.55f,10.75f,36.55f};
    /**
     * A rectangle 0.4 wide (x 10.75..11.15) and 1.5 tall (y 35.05..36.55).
     */
    public static Vector2 top_middle_first_light_position_vector2[];

    // Top Middle second light
    public static float top_middle_second_light_position[] = {12.65f,35.25f,13.0f,35.25f,13.0f,36.75f,12.65f,36.75f};
    /**
     * A rectangle 0.35 wide; its bottom edge at y 35.25 sits a little above the first light's.
     */
    public static Vector2 top_middle_second_light_position_vector2[];

    // Top Middle third light
    public static float top_middle_third_light_position[] = {14.55f, 35.4f,14.9f, 35.4f,14.9f, 36.85f,14.55f, 36.85f};
    /**
     * A rectangle 0.35 wide with its bottom at y 35.4, continuing the small upward step from light
     * to light.
     */
    public static Vector2 top_middle_third_light_position_vector2[];

    // Top Middle first sensor
    public static Vector2 top_middle_first_sensor_vector2[];

    // Top Middle second sensor
    public static Vector2 top_middle_second_sensor_vector2[];

    // Top Middle third sensor
    public static Vector2 top_middle_third_sensor_vector2[];

    // Top Middle fourth sensor
    public static Vector2 top_middle_fouth_sensor_vector2[];

    // Left Top Wall position
    public static float left_top_wall_position[] = {5.1f, 22.7f,4.15f, 24.7f,3.5f, 27.4f,3.25f, 28.5f,3.55f, 31.55f,4.7f, 33.5f,6.0f, 34.55f,7.6f, 34.4f,8.9f, 33.3f,
            10.1f, 30.8f,10.75f, 31.2f,9.05f, 34.3f,9.3f, 34.9f,9.2f, 36.2f,8.7f, 36.35f,7.4f, 36.2f,5.3f, 35.25f,3.85f, 34.1f,2.65f, 32.15f,2.45f, 30.85f,
            2.45f, 28.4f,2.95f, 26.45f,3.9f, 24.2f};

    /**
     * Built from left_top_wall_position, giving 23 points from 46 values.
     */
    public static Vector2 left_top_wall_position_vector2[];

    // Left Red Button
    public static float left_red_button_position[] = {4.3f, 21.15f,3.55f, 20.25f,4.1f, 19.65f,4.85f, 20.6f};
    /**
     * Holds the four corners of a small quad, copied in array order.
     */
    public static Vector2 left_red_button_position_vector2[];

    // Blue first Button
    public static float left_blue_button_position[] = {2.2f, 18.35f,2.7f, 18.4f,3.4f, 19.15f,3.05f, 19.5f};
    /**
     * Holds four points copied from left_blue_button_position.
     */
    public static Vector2 left_blue_button_position_vector2[];

    // Right Yellow Button
    public static float right_yellow_button_position[] = {18.5f, 15.7f,18.2f, 15.7f,19.45f, 14.15f,19.2f, 15.2f};
    /**
     * Holds four points copied from right_yellow_button_position.
     */
    public static Vector2 right_yellow_button_position_vector2[];

    // Right Top Green first Button
    public static float right_top_green_first_button_position[] = {17.1f, 35.7f,17.3f, 35.35f,18.15f, 35.25f,18.45f, 35.5f};
    /**
     * This is the first of three green quads that step down and to the right: it starts at (17.1,
     * 35.7), the second at (18.7, 35.4) and the third at (20.05, 34.55).
     */
    public static Vector2 right_top_green_first_button_position_vector2[];

    // Right Top Green second Button
    public static float right_top_green_second_button_position[] = {18.7f, 35.4f,18.75f, 34.95f,19.45f, 34.55f,19.9f, 34.7f};
    /**
     * Holds four points; its quad starts at (18.7, 35.4).
     */
    public static Vector2 right_top_green_second_button_position_vector2[];

    // Right Top Green third Button
    public static float right_top_green_third_button_position[] = {20.05f, 34.55f,19.95f, 34.15f,20.55f, 33.4f,20.9f, 33.4f};
    /**
     * Holds four points; its quad starts at (20.05, 34.55), the lowest of the three.
     */
    public static Vector2 right_top_green_third_button_position_vector2[];

    // Yellow channel wall position
    public static float yellow_channel_wall_position[] = {4.45f, 29.5f,4.5f, 28.7f,4.95f, 26.25f,6.05f, 23.7f,7.45f, 21.8f,9.05f, 21.85f,8.95f, 22.15f,8.5f, 22.8f,7.95f, 22.7f,
            7.5f, 23.15f,6.75f, 23.45f,5.55f, 26.1f,5.5f, 26.95f,5.6f, 28.4f};
    /**
     * Holds 14 points from 28 values, running from (4.45, 29.5) down to y 21.8 and back up to
     * (5.6, 28.4).
     */
    public static Vector2 yellow_channel_wall_position_vector2[];

    // Yellow channel wall position
    public static float yellow_channel_wall_position1[] = {10.4f, 22.05f,10.9f, 22.55f,11.65f, 23.25f,12.0f, 24.65f,12.2f, 24.9f,12.2f, 26.05f,11.35f, 29.35f,10.85f, 29.0f,11.65f, 27.05f,
            11.75f, 24.8f,11.5f, 23.9f,11.4f, 23.25f,10.7f, 23.05f,10.45f, 22.3f};
    /**
     * Also holds 14 points, running from (10.4, 22.05) up to (11.35, 29.35) and back down to
     * (10.45, 22.3).
     */
    public static Vector2 yellow_channel_wall_position1_vector2[];

    // Yellow channel left chain position
    public static float yellow_channel_left_chain_position[] = {9.1f, 21.95f,9.1f, 19.95f,7.9f, 18.70f,5.6f, 17.40f,4.6f, 16.5f,3.9f, 15.55f,3.50f, 13.85f,3.25f, 11.85f};
    /**
     * Holds 8 points running downward, from (9.1, 21.95) to (3.25, 11.85).
     */
    public static Vector2 yellow_channel_left_chain_position_vector2[];

    // Yellow channel right chain position
    public static float yellow_channel_right_chain_position[] = {4.45f, 12.0f,4.7f, 13.75f,5.1f, 15.05f,5.75f, 15.9f,6.65f, 16.7f,8.95f, 18.1f,10.0f, 19.2f,10.4f, 20.1f,10.4f, 22.1f};
    /**
     * Holds 9 points running upward, from (4.45, 12.0) to (10.4, 22.1), the opposite direction to
     * the left chain, so code that walks both chains by index sees them in reverse order.
     */
    public static Vector2 yellow_channel_right_chain_position_vector2[];

    // Yellow lamp position in wall
    public static float yellow_lamp_in_wall_position[] = {4.5f,29.5f,4.5f,29.3f,5.6f,28.3f,5.6f,28.5f};
    /**
     * Holds four points copied from yellow_lamp_in_wall_position.
     */
    public static Vector2 yellow_lamp_in_wall_position_vector2[];

    // Blue channel top position
    public static float blue_channel_top_position[] = {14.25f, 18.2f,15.4f, 19.75f,15.9f, 21.1f,16.05f, 24.15f,16.6f, 25.85f,17.5f, 26.95f,18.85f, 27.65f,20.15f, 27.6f,
            21.1f, 27.05f,21.8f, 26.25f,22.1f, 25.3f,22.05f, 24.2f,20.9f, 17.8f,19.55f, 11.45f};
    /**
     * Holds 14 points from 28 values, starting at (14.25, 18.2) and ending at (19.55, 11.45).
     */
    public static Vector2 blue_channel_top_position_vector2[];

    // Blue channel bottom position
    public static float blue_channel_bottom_position[] = {15.9f,17.65f,16.35f,19.25f,17.1f,21.25f,17.2f,23.85f,17.5f,24.95f,18.4f,26.2f,19.4f,26.55f,20.3f,26.25f,
            20.9f,25.6f,21.0f,24.4f,20.4f,21.0f,18.4f,11.8f};
    /**
     * Holds 12 points from 24 values, starting at (15.9, 17.65) and ending at (18.4, 11.8).
     */
    public static Vector2 blue_channel_bottom_position_vector2[];

    // Green channel left position
    public static float green_channel_left_position[] = {15.55f,17.65f,16.45f,19.2f,18.95f,24.75f,20.05f,26.85f,21.6f,29.45f,22.25f,31.15f,22.15f,33.45f,21.35f,35.0f,
            20.45f,36.05f,19.4f,36.75f,18.0f,37.2f,16.05f,37.1f};
    /**
     * Holds 12 points, running from (15.55, 17.65) up to y 37.2 and ending at (16.05, 37.1).
     */
    public static Vector2 green_channel_left_position_vector2[];

    // Green channel right position
    public static float green_channel_right_position[] = {17.10f,17.10f,17.5f,18.70f,20.05f,24.20f,21.45f,26.75f,22.8f,29.3f,23.5f,31.4f,23.5f,33.2f,22.75f,35.25f,
            21.55f,36.8f,20.45f,37.65f,18.85f,38.25f,17.15f,38.3f,15.75f,38.1f};
    /**
     * Holds 13 points, running from (17.10, 17.10) up to y 38.3 and ending at (15.75, 38.1).
     */
    public static Vector2 green_channel_right_position_vector2[];

    // Middle green first position (lamp)
    public static float middle_green_lamp_first_position[] = {12.3f, 24.40f, 12.05f, 23.7f, 12.55f, 23.50f, 12.85f, 24.15f};
    /**
     * Holds four points copied from middle_green_lamp_first_position.
     */
    public static Vector2 middle_green_lamp_first_position_vector2[];

    // Middle green second position (lamp)
    public static float middle_green_lamp_second_position[] = {12.0f, 23.55f, 11.7f, 22.95f, 12.2f, 22.70f, 12.5f, 23.3f};
    /**
     * Holds four points copied from middle_green_lamp_second_position.
     */
    public static Vector2 middle_green_lamp_second_position_vector2[];

    // Middle green third position (lamp)
    public static float middle_green_lamp_third_position[] = {11.65f, 22.85f, 11.15f, 22.3f, 11.6f, 21.90f, 12.05f, 22.40f};
    /**
     * Holds four points copied from middle_green_lamp_third_position.
     */
    public static Vector2 middle_green_lamp_third_position_vector2[];

    // Middle yellow first lamp position
    public static float middle_yellow_first_lamp_position[] = {7.65f,23.10f,7.75f,23.00f,8.35f,22.75f,8.55f,22.80f};
    /**
     * Holds four points copied from middle_yellow_first_lamp_position.
     */
    public static Vector2 middle_yellow_first_lamp_position_vector2[];

    // Middle yellow second lamp position
    public static float middle_yellow_second_lamp_position[] = {11.40f,23.70f,10.75f,23.2f,10.95f,23.05f,11.35f,23.55f};
    /**
     * Holds four points copied from middle_yellow_second_lamp_position.
     */
    public static Vector2 middle_yellow_second_lamp_position_vector2[];


    // Outer trigle
    public static float outer_classic_position[][] =  {{8.3f,31.95f,8.3f,31.0f,8.55f,31.0f,8.55f,31.95f},
                                                    {8.8f,30.75f,8.8f,30.5f,9.75f,30.50f,9.75f,30.75f},
                                                    {10.0f,32.05f,10.0f,31.05f,10.25f,31.05f,10.3f,31.9f},
                                                   {8.8f,32.4f,8.85f,32.2f,9.75f,32.2f,9.75f,32.4f}};
    /**
     * A jagged array with one row per row of outer_classic_position, each row of length
     * row.length/2. Its values are offsets from (9.25, 31.5), not table positions.
     */
    public static Vector2 outer_classic_position_vector2[][];




    public static int round_button_type[] = {238,239,240,241};

    /**
     * Rebuilds every Vector2 field from the float data. It reads
     * ClassicGameScreen.bottom_left_flipper_anchor_pos and bottom_right_flipper_anchor_pos, so
     * those must be non-null when it runs, or the flipper steps throw a NullPointerException and
     * every later field stays unset.
     */
    public static void initlization(){

        // Let's initialize the main wall.
        wall_position_vector2=new Vector2[wall_position.length/2];
        // Walks i over even indexes while j counts output slots. Stopping at length-1 means a
        // trailing unpaired float is never read, and length/2 rounds down to match. For example, 8
        // values fill slots 0..3 from index pairs (0,1), (2,3), (4,5) and (6,7).
        for(int i=0,j=0;i<wall_position.length-1;i+=2,j++){
            // Each slot gets a new Vector2 built from the pair's values, so editing a vector later
            // does not change the float array.
            wall_position_vector2[j]=new Vector2(wall_position[i],wall_position[i+1]);
        }

        // let's initialize bottom spring position vector
        bottom_spring_position_vector2 = new Vector2[bottom_spring_position.length/2];
        // Uses the same even-index walk; the 8-value spring array yields four corners.
        for(int i=0,j=0;i<bottom_spring_position.length-1;i+=2,j++){
            bottom_spring_position_vector2[j] = new Vector2(bottom_spring_position[i],bottom_spring_position[i+1]);
        }

        // let's initialize top spring position vector
        top_spring_position_vector2 = new Vector2[top_spring_position.length/2];
        // Uses the same even-index walk as the bottom spring, over the top spring's eight values.
        for(int i=0,j=0;i<top_spring_position.length-1;i+=2,j++){
            top_spring_position_vector2[j] = new Vector2(top_spring_position[i],top_spring_position[i+1]);
        }

        // let's initialize left connect floipper vector
        left_connect_flipper_position_vector2 = new Vector2[left_connect_flipper_position.length/2];
        for(int i=0,j=0;i<left_connect_flipper_position.length-1;i+=2,j++){
            left_connect_flipper_position_vector2[j] = new Vector2(left_connect_flipper_position[i],left_connect_flipper_position[i+1]);
        }

        // let's initialize right connect floipper position vector
        right_connect_flipper_position_vector2 = new Vector2[right_connect_flipper_position.length/2];
        for(int i=0,j=0;i<right_connect_flipper_position.length-1;i+=2,j++){
            right_connect_flipper_position_vector2[j] = new Vector2(right_connect_flipper_position[i],right_connect_flipper_position[i+1]);
        }

        // let's initialize bottom left flipper vector
        bottom_left_flipper_position_vector2 = new Vector2[bottom_left_flipper_position.length/2];
        for(int i=0,j=0;i<bottom_left_flipper_position.length-1;i+=2,j++){
            // Subtracts the anchor from each point; with an anchor of (ax, ay), the first point
            // becomes (6.3 - ax, 2.75 - ay).
            bottom_left_flipper_position_vector2[j] = new Vector2(bottom_left_flipper_position[i]-ClassicGameScreen.bottom_left_flipper_anchor_pos.x,bottom_left_flipper_position[i+1]-ClassicGameScreen.bottom_left_flipper_anchor_pos.y);
        }

        // let's initialize bottom right flipper vector
        bottom_right_flipper_position_vector2 = new Vector2[bottom_right_flipper_position.length/2];
        for(int i=0,j=0;i<bottom_right_flipper_position.length-1;i+=2,j++){
            bottom_right_flipper_position_vector2[j] = new Vector2(bottom_right_flipper_position[i]-ClassicGameScreen.bottom_right_flipper_anchor_pos.x,bottom_right_flipper_position[i+1]-ClassicGameScreen.bottom_left_flipper_anchor_pos.y);
        }

        // let's initialize the bottom left trigle vector
        bottom_left_trigle_position_vector2 = new Vector2[bottom_left_trigle_position.length/2];
        for(int i=0,j=0;i<bottom_left_trigle_position.length-1;i+=2,j++){
            bottom_left_trigle_position_vector2[j] = new Vector2(bottom_left_trigle_position[i],bottom_left_trigle_position[i+1]);
        }

        // Fixed at exactly two points; the endpoints are literals rather than reads from
        // bottom_left_trigle_position.
        bottom_left_line_position_vector2 = new Vector2[2];
        bottom_left_line_position_vector2[0] = new Vector2(7.0f,5.0f);
        bottom_left_line_position_vector2[1] = new Vector2(4.85f,10.95f);

        // let's initialize the bottom right trigle vector
        bottom_right_trigle_position_vector2 = new Vector2[bottom_right_trigle_position.length/2];
        for(int i=0,j=0;i<bottom_right_trigle_position.length-1;i+=2,j++){
            bottom_right_trigle_position_vector2[j] = new Vector2(bottom_right_trigle_position[i],bottom_right_trigle_position[i+1]);
        }
        // Also fixed at two literal points, taken in the order (17.7, 10.75) then (15.65, 5.0).
        bottom_right_line_position_vector2 = new Vector2[2];
        bottom_right_line_position_vector2[0] = new Vector2(17.7f,10.75f);
        bottom_right_line_position_vector2[1] = new Vector2(15.65f,5.00f);

        // let's initialize the position information for right top plate
        right_top_plate_position_vector2 = new Vector2[rignt_top_plate_position.length/2];
        for(int i=0,j=0;i<rignt_top_plate_position.length-1;i+=2,j++){
            right_top_plate_position_vector2[j] = new Vector2(rignt_top_plate_position[i],rignt_top_plate_position[i+1]);
        }

        // Let's initialize the position information for top middle light
        top_middle_first_light_position_vector2 = new Vector2[top_middle_first_light_position.length/2];
        for(int i=0,j=0;i<top_middle_first_light_position.length-1;i+=2,j++){
            top_middle_first_light_position_vector2[j] = new Vector2(top_middle_first_light_position[i],top_middle_first_light_position[i+1]);
        }
        top_middle_second_light_position_vector2 = new Vector2[top_middle_second_light_position.length/2];
        for(int i=0,j=0;i<top_middle_second_light_position.length-1;i+=2,j++){
            top_middle_second_light_position_vector2[j] = new Vector2(top_middle_second_light_position[i],top_middle_second_light_position[i+1]);
        }
        top_middle_third_light_position_vector2 = new Vector2[top_middle_third_light_position.length/2];
        for(int i=0,j=0;i<top_middle_third_light_position.length-1;i+=2,j++){
            top_middle_third_light_position_vector2[j] = new Vector2(top_middle_third_light_position[i],top_middle_third_light_position[i+1]);
        }

        // Let's initialize the position information for top middle sensor
        top_middle_first_sensor_vector2 = new Vector2[2];
        // Each sensor is a horizontal two-point segment in the gaps beside the lights. The first
        // spans x 9.3..10.6, ending just left of the first light at 10.75, while the second starts
        // at 11.15, the first light's right edge. Each y value lies inside the y range of the
        // nearby lights.
        top_middle_first_sensor_vector2[0] = new Vector2(9.3f,35.7f);
        top_middle_first_sensor_vector2[1] = new Vector2(10.6f,35.7f);

        top_middle_second_sensor_vector2 = new Vector2[2];
        // Spans x 11.15..12.4 at y 35.90, between the first light's right edge and the second
        // light's left edge at 12.65.
        top_middle_second_sensor_vector2[0] = new Vector2(11.15f,35.90f);
        top_middle_second_sensor_vector2[1] = new Vector2(12.4f,35.90f);

        top_middle_third_sensor_vector2 = new Vector2[2];
        // Starts at x 13.00, the second light's right edge, and stops at 14.30, before the third
        // light at 14.55.
        top_middle_third_sensor_vector2[0] = new Vector2(13.00f,36.00f);
        top_middle_third_sensor_vector2[1] = new Vector2(14.30f,36.00f);

        top_middle_fouth_sensor_vector2 = new Vector2[2];
        // Lies to the right of the third light, from x 15.15 to 16.30 at y 36.10.
        top_middle_fouth_sensor_vector2[0] = new Vector2(15.15f,36.10f);
        top_middle_fouth_sensor_vector2[1] = new Vector2(16.30f,36.10f);


        // Let's initialize the position information for left top wall
        left_top_wall_position_vector2 = new Vector2[left_top_wall_position.length/2];
        for(int i=0,j=0;i<left_top_wall_position.length-1;i+=2,j++){
            left_top_wall_position_vector2[j] = new Vector2(left_top_wall_position[i],left_top_wall_position[i+1]);
        }

        // Let's initialize the position information for left red botton
        left_red_button_position_vector2 = new Vector2[left_red_button_position.length/2];
        for(int i=0,j=0;i<left_red_button_position.length-1;i+=2,j++){
            left_red_button_position_vector2[j] = new Vector2(left_red_button_position[i],left_red_button_position[i+1]);
        }

        // Let's initialize the position information for left blue botton
        left_blue_button_position_vector2 = new Vector2[left_blue_button_position.length/2];
        for(int i=0,j=0;i<left_blue_button_position.length-1;i+=2,j++){
            left_blue_button_position_vector2[j] = new Vector2(left_blue_button_position[i],left_blue_button_position[i+1]);
        }

        // Let's initialize the position information for right yellow button
        right_yellow_button_position_vector2 = new Vector2[right_yellow_button_position.length/2];
        for(int i=0,j=0;i<right_yellow_button_position.length-1;i+=2,j++){
            right_yellow_button_position_vector2[j] = new Vector2(right_yellow_button_position[i],right_yellow_button_position[i+1]);
        }

        // Let's initialize the position information  for right top green first button vector
        right_top_green_first_button_position_vector2 = new Vector2[right_top_green_first_button_position.length/2];
        // This loop bound is length rather than length-1; for these 8-value arrays both bounds
        // stop after index 6, so the result is the same four points.
        for(int i=0,j=0;i<right_top_green_first_button_position.length;i+=2,j++){
            right_top_green_first_button_position_vector2[j] = new Vector2(right_top_green_first_button_position[i],right_top_green_first_button_position[i+1]);
        }

        // Let's initialize the position information  for right top green second button vector
        right_top_green_second_button_position_vector2 = new Vector2[right_top_green_second_button_position.length/2];
        for(int i=0,j=0;i<right_top_green_second_button_position.length;i+=2,j++){
            right_top_green_second_button_position_vector2[j] = new Vector2(right_top_green_second_button_position[i],right_top_green_second_button_position[i+1]);
        }

        // Let's initialize the position information  for right top green third button vector
        right_top_green_third_button_position_vector2 = new Vector2[right_top_green_third_button_position.length/2];
        for(int i=0,j=0;i<right_top_green_third_button_position.length;i+=2,j++){
            right_top_green_third_button_position_vector2[j] = new Vector2(right_top_green_third_button_position[i],right_top_green_third_button_position[i+1]);
        }

        // Let's initialize the position information  for yellow channel wall
        yellow_channel_wall_position_vector2 = new Vector2[yellow_channel_wall_position.length/2];
        // Uses the same even-index walk, turning 28 values into 14 points.
        for(int i=0,j=0;i<yellow_channel_wall_position.length-1;i+=2,j++){
            yellow_channel_wall_position_vector2[j] = new Vector2(yellow_channel_wall_position[i],yellow_channel_wall_position[i+1]);
        }

        // Let's initialize the position information  for yellow channel wall1
        yellow_channel_wall_position1_vector2 = new Vector2[yellow_channel_wall_position1.length/2];
        for(int i=0,j=0;i<yellow_channel_wall_position1.length-1;i+=2,j++){
            yellow_channel_wall_position1_vector2[j] = new Vector2(yellow_channel_wall_position1[i],yellow_channel_wall_position1[i+1]);
        }

        // Let's initialize the position information  for yellow channel left chain
        yellow_channel_left_chain_position_vector2 = new Vector2[yellow_channel_left_chain_position.length/2];
        // Keeps the source's downward point order, so index 0 is the top end of the chain.
        for(int i=0,j=0;i<yellow_channel_left_chain_position.length-1;i+=2,j++){
            yellow_channel_left_chain_position_vector2[j] = new Vector2(yellow_channel_left_chain_position[i],yellow_channel_left_chain_position[i+1]);
        }

        // Let's initialize the position information  for yellow channel right chain
        yellow_channel_right_chain_position_vector2 = new Vector2[yellow_channel_right_chain_position.length/2];
        for(int i=0,j=0;i<yellow_channel_right_chain_position.length-1;i+=2,j++){
            yellow_channel_right_chain_position_vector2[j] = new Vector2(yellow_channel_right_chain_position[i],yellow_channel_right_chain_position[i+1]);
        }

        // Let's initialize the position information for yellow lamp in wall
        yellow_lamp_in_wall_position_vector2 = new Vector2[yellow_lamp_in_wall_position.length/2];
        for(int i=0,j=0;i<yellow_lamp_in_wall_position.length-1;i+=2,j++){
            yellow_lamp_in_wall_position_vector2[j] = new Vector2(yellow_lamp_in_wall_position[i],yellow_lamp_in_wall_position[i+1]);
        }

        // Uses the same pairwise copy as the other outlines, so each blue channel point keeps its
        // array order.
        blue_channel_top_position_vector2 = new Vector2[blue_channel_top_position.length/2];
        for(int i=0,j=0;i<blue_channel_top_position.length-1;i+=2,j++){
            blue_channel_top_position_vector2[j] = new Vector2(blue_channel_top_position[i],blue_channel_top_position[i+1]);
        }

        blue_channel_bottom_position_vector2 = new Vector2[blue_channel_bottom_position.length/2];
        for(int i=0,j=0;i<blue_channel_bottom_position.length-1;i+=2,j++){
            blue_channel_bottom_position_vector2[j] = new Vector2(blue_channel_bottom_position[i],blue_channel_bottom_position[i+1]);
        }

        // Let's initialize the middle green lamp
        middle_green_lamp_first_position_vector2 = new Vector2[middle_green_lamp_first_position.length/2];
        for(int i=0,j=0;i<middle_green_lamp_first_position.length-1;i+=2,j++){
            middle_green_lamp_first_position_vector2[j] = new Vector2(middle_green_lamp_first_position[i],middle_green_lamp_first_position[i+1]);
        }

        middle_green_lamp_second_position_vector2 = new Vector2[middle_green_lamp_second_position.length/2];
        for(int i=0,j=0;i<middle_green_lamp_second_position.length-1;i+=2,j++){
            middle_green_lamp_second_position_vector2[j] = new Vector2(middle_green_lamp_second_position[i],middle_green_lamp_second_position[i+1]);
        }

        middle_green_lamp_third_position_vector2 = new Vector2[middle_green_lamp_third_position.length/2];
        for(int i=0,j=0;i<middle_green_lamp_third_position.length-1;i+=2,j++){
            middle_green_lamp_third_position_vector2[j] = new Vector2(middle_green_lamp_third_position[i],middle_green_lamp_third_position[i+1]);
        }

        // Let's initialize the middle yellow lamp
        middle_yellow_first_lamp_position_vector2 = new Vector2[middle_yellow_first_lamp_position.length/2];
        for(int i=0,j=0;i<middle_yellow_first_lamp_position.length-1;i+=2,j++){
            middle_yellow_first_lamp_position_vector2[j] = new Vector2(middle_yellow_first_lamp_position[i],middle_yellow_first_lamp_position[i+1]);
        }

        middle_yellow_second_lamp_position_vector2 = new Vector2[middle_yellow_second_lamp_position.length/2];
        for(int i=0,j=0;i<middle_yellow_second_lamp_position.length-1;i+=2,j++){
            middle_yellow_second_lamp_position_vector2[j] = new Vector2(middle_yellow_second_lamp_position[i],middle_yellow_second_lamp_position[i+1]);
        }

        // Copies the green channel pairs in order; the right-hand array has one more point than
        // the left-hand one.
        green_channel_left_position_vector2 = new Vector2[green_channel_left_position.length/2];
        for(int i=0,j=0;i<green_channel_left_position.length-1;i+=2,j++){
            green_channel_left_position_vector2[j] = new Vector2(green_channel_left_position[i],green_channel_left_position[i+1]);
        }

        green_channel_right_position_vector2 = new Vector2[green_channel_right_position.length/2];
        for(int i=0,j=0;i<green_channel_right_position.length-1;i+=2,j++){
            green_channel_right_position_vector2[j] = new Vector2(green_channel_right_position[i],green_channel_right_position[i+1]);
        }


        // Let's initialize the outer triangle in classic mode, relative to the point (9.25, 31.5)
        outer_classic_position_vector2 = new Vector2[outer_classic_position.length][];
        for(int i=0;i<outer_classic_position.length;i++){
            outer_classic_position_vector2[i] = new Vector2[outer_classic_position[i].length/2];
            // Subtracts the fixed point from every pair; for example, the first point (8.3, 31.95)
            // becomes (-0.95, 0.45). The four quads span x 8.3..10.3 and y 30.5..32.4, so the
            // offsets cluster around zero.
            for(int j=0,k=0;j<outer_classic_position[i].length-1;j+=2,k++){
                outer_classic_position_vector2[i][k] = new Vector2(outer_classic_position[i][j]-9.25f,
                        outer_classic_position[i][j+1]-31.5f);
            }
        }

    }

}
