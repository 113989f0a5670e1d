/*
 * Holds the Christmas table's collision outlines as flat float arrays of alternating x, y
 * coordinates and, when initlization() runs, turns each one into the matching *_vector2 field of
 * Vector2 points in the same order. The *_vector2 fields have no initializer, so they stay null
 * until initlization() is called, and callers must run it before reading them. The two line fields
 * have no float source and get fixed endpoints instead. The two flipper outlines are stored
 * relative to anchor positions read from ClassicGameScreen, so those anchors must hold their
 * values before the call.
 */
package com.DradeNor.Configuration;

import com.DradeNor.ClassicGameScreen;
import com.badlogic.gdx.math.Vector2;

public class ChristmasScreenConfiguration {

	// wall
	public static float[] wall_position = { 7.25f, 0.0f, 1.2f, 3.6f, 1.2f, 18.9f, 2.6f, 20.3f, 1.65f, 25.5f, 1.3f,
			26.4f, 2.55f, 27.25f, 3.0f, 25.75f, 4.6f, 23.25f, 7.35f, 21.4f,
			7.3f, 22.8f, 7.8f, 23.3f, 6.7f, 24.5f, 5.8f, 25.75f,
			5.15f, 25.7f, 3.6f, 28.95f, 3.85f, 29.35f, 3.15f, 31.55f, 2.8f, 33.6f, 1.5f, 34.65f, 0.85f, 36.35f,
			1.25f, 37.95f, 2.25f, 39.05f, 4.35f, 39.55f, 6.2f, 38.65f,
			7.0f, 37.3f, 10.4f, 38.0f, 13.0f, 38.15f, 15.35f, 37.95f, 17.95f, 37.1f, 19.6f, 35.85f, 21.05f, 34.25f,
			22.1f, 31.25f, 22.4f, 28.1f, 22.3f, 22.6f, 23.45f, 20.95f,
			23.45f, 6.35f, 22.15f, 6.35f, 22.15f, 20.25f, 21.8f, 20.45f, 20.65f, 17.85f, 21.7f, 16.95f, 21.9f, 15.65f,
			21.15f, 14.25f, 19.85f, 13.9f, 18.9f, 14.15f, 18.5f, 13.4f,
			21.65f, 11.6f, 21.7f, 3.95f, 15.7f, 0.0f, 24.0f, 0.0f, 24.0f, 40.0f, 0.0f, 40.0f, 0.0f, 0.0f };
	/**
	 * One point per x, y pair of wall_position. The outline ends on (24, 0), (24, 40), (0, 40),
	 * (0, 0), so it traces the outer 24 by 40 frame, and every other coordinate falls inside that
	 * range.
	 */
	public static Vector2[] wall_position_vector2;

	// bottom spring
	public static float[] bottom_spring_position = { 22.17f, 7.37f, 22.17f, 6.37f, 23.43f, 6.37f, 23.43f, 7.37f };
	/**
	 * Four corners of a rectangle 1.26 units wide (x 22.17 to 23.43) and 1 unit tall (y 6.37 to
	 * 7.37).
	 */
	public static Vector2[] bottom_spring_position_vector2;

	// top spring
	public static float[] top_spring_position = { 22.17f, 11.17f, 22.17f, 10.17f, 23.43f, 10.17f, 23.43f, 11.17f };
	/**
	 * Same x span as the bottom spring, shifted up by 3.8 units to y 10.17 to 11.17.
	 */
	public static Vector2[] top_spring_position_vector2;

	// right top wall
	public static float[] right_top_wall_position = { 7.1f, 34.15f, 7.55f, 33.55f, 9.95f, 34.5f, 13.0f, 34.7f, 15.0f,
			34.25f, 17.1f, 33.05f, 17.6f, 31.25f, 17.55f, 28.95f,
			17.1f, 27.7f, 18.6f, 27.25f, 19.1f, 29.4f, 18.65f, 31.85f, 17.7f, 33.35f, 15.35f, 34.95f, 12.9f, 35.5f,
			9.85f, 35.3f };
	/**
	 * 32 floats give 16 points, an open chain that starts near (7.1, 34.15) and ends at (9.85,
	 * 35.3).
	 */
	public static Vector2[] right_top_wall_position_vector2;

	// top channel
	public static float[] top_channel_position = { 10.05f, 24.0f, 12.05f, 24.2f, 13.9f, 24.6f, 15.55f, 25.45f, 16.95f,
			26.45f, 17.55f, 27.7f };
	/**
	 * Six points from (10.05, 24.0) to (17.55, 27.7). The bottom channel below starts about one
	 * unit lower, so the two outlines form a lane.
	 */
	public static Vector2[] top_channel_position_vector2;

	// bottom channel
	public static float[] bottom_channel_position = { 10.15f, 23.0f, 12.15f, 23.05f, 13.75f, 23.4f, 15.2f, 23.95f,
			16.65f, 24.8f, 17.9f, 25.85f, 18.55f, 27.35f };
	public static Vector2[] bottom_channel_position_vector2;

	// left connect flipper
	public static float[] left_connect_flipper_position = { 3.2f, 10.9f, 3.05f, 10.75f, 3.05f, 5.4f, 7.1f, 2.85f, 7.3f,
			3.15f, 3.45f, 5.6f, 3.45f, 10.7f };
	/**
	 * Seven points whose x values stay between 3.05 and 7.3, down the left side near the bottom of
	 * the table.
	 */
	public static Vector2[] left_connect_flipper_position_vector2;

	// right connect flipper
	public static float[] right_connect_flipper_position = { 19.6f, 10.9f, 19.45f, 10.75f, 19.4f, 5.55f, 15.6f, 3.05f,
			15.75f, 2.8f, 19.85f, 5.35f, 19.85f, 10.70f };
	/**
	 * Seven points on the right, roughly the left connector reflected across x = 11.5 (3.05 +
	 * 19.85 = 22.9 ≈ 2 × 11.45).
	 */
	public static Vector2[] right_connect_flipper_position_vector2;

	//  bottom left trigle
	public static float[] bottom_left_trigle_position = { 5.05f, 10.85f, 4.85f, 10.6f, 4.85f, 6.35f, 7.1f, 4.95f, 7.4f, 5.1f, 5.3f, 10.6f};
	/**
	 * Six points. The last two, (7.4, 5.1) and (5.3, 10.6), are copied by hand into
	 * bottom_left_line_position_vector2, so changing them here does not move that line.
	 */
	public static Vector2[] bottom_left_trigle_position_vector2;
	
	// bottom left line
	public static Vector2[] bottom_left_line_position_vector2;
	
	// bottom right trigle
	public static float[] bottom_right_trigle_position = { 17.85f, 10.85f, 17.65f, 10.7f, 15.55f, 5.2f, 15.8f, 5.0f,18.1f, 6.3f, 18.1f, 10.65f};
	/**
	 * Six points. Vertices 1 and 2, (17.65, 10.7) and (15.55, 5.2), are repeated by hand as the
	 * endpoints of bottom_right_line_position_vector2.
	 */
	public static Vector2[] bottom_right_trigle_position_vector2;
		
	// bottom right line
	public static Vector2[] bottom_right_line_position_vector2;

	// right top channel
	public static float[] right_top_channel_position = { 9.5f, 36.5f, 11.7f, 36.8f, 14.1f, 36.7f, 16.2f, 36.1f, 17.9f,
		35.25f, 19.35f, 33.85f, 20.2f, 32.35f, 20.6f, 30.85f, 20.7f, 28.95f };
	/**
	 * Nine points from (9.5, 36.5) curving down to (20.7, 28.95).
	 */
	public static Vector2[] right_top_channel_position_vector2;

	// bottom left flipper
	public static float[] bottom_left_flipper_position = { 6.6f, 3.43f, 6.4f, 3.2f, 10.2f, 1.0f, 10.4f, 1.3f };
	/**
	 * Unlike the other arrays, initlization() fills this with offsets from
	 * ClassicGameScreen.bottom_left_flipper_anchor_pos rather than absolute table points.
	 */
	public static Vector2[] bottom_left_flipper_position_vector2;

	// bottom right flipper
	public static float[] bottom_right_flipper_position = { 15.8f, 3.45f, 12.35f, 1.25f, 12.8f, 1.0f, 15.9f, 2.7f };
	/**
	 * Also holds offsets from a flipper anchor, not absolute points.
	 */
	public static Vector2[] bottom_right_flipper_position_vector2;
		
	// green lamp first
	public static float[] middle_green_lamp_first_position = { 4.25f, 28.95f, 3.9f, 28.8f, 4.3f, 27.95f, 4.65f, 28.15f };
	/**
	 * Four points of a small quad. The second and third lamps below step down and right by about
	 * half a unit each.
	 */
	public static Vector2[] middle_green_lamp_first_position_vector2;
		
	// green lamp second
	public static float[] middle_green_lamp_second_position = { 4.75f, 28.05f, 4.35f, 27.9f, 4.75f, 27.0f, 5.15f, 27.2f };
	public static Vector2[] middle_green_lamp_second_position_vector2;
			
	// green lamp third
	public static float[] middle_green_lamp_third_position = { 5.15f, 27.1f, 4.8f, 26.95f, 5.2f, 26.1f, 5.55f, 26.35f};
	public static Vector2[] middle_green_lamp_third_position_vector2;
	
	// ring
		public static float[] ring_position = { 2.65f, 33.85f, 4.0f, 34.5f, 5.7f, 35.65f, 6.1f, 36.9f, 6.55f, 37.8f };
		/**
		 * Five points forming an open curve from (2.65, 33.85) to (6.55, 37.8).
		 */
		public static Vector2[] ring_position_vector2;
		
	// christmas tree
	public static float[] christmas_tree_position = { 11.2f, 28.55f, 10.6f, 28.1f, 10.45f, 27.4f, 10.7f, 26.8f, 
		11.75f, 26.4f, 12.85f, 26.75f, 13.1f, 27.4f, 13.0f, 28.1f, 12.4f, 28.55f};
	/**
	 * Nine points around a blob centred near (11.8, 27.5).
	 */
	public static Vector2[] christmas_tree_position_vector2;
	
	// christmas shoe
	public static float[] christmas_shoe_position = { 1.55f, 26.4f, 2.0f, 25.1f, 2.8f, 25.75f
		, 2.25f, 26.9f};
	/**
	 * Four points of a quad.
	 */
	public static Vector2[] christmas_shoe_position_vector2;
		
	// christmas house
	public static float[] christmas_house_position = { 4.65f, 11.8f, 5.1f, 13.45f, 7.3f, 20.75f,
		7.3f, 14.75f, 7.5f, 20.9f, 7.5f, 14.75f, 3.0f, 13.45f, 3.5f, 11.85f};
	/**
	 * Eight points, which include two tall slivers at x 7.3 and 7.5 reaching up to y 20.75 and
	 * 20.9.
	 */
	public static Vector2[] christmas_house_position_vector2;
		
	// house channel top
	public static float[] house_channel_top_position = { 11.3f, 20.05f, 10.4f, 22.05f, 9.45f, 23.40f,
		8.5f, 24.25f, 7.35f, 24.75f, 6.5f, 24.85f, 5.35f, 24.65f, 4.20f, 23.95f, 3.4f, 22.50f, 3.1f, 21.6f, 3.05f, 20.75f};
	/**
	 * Eleven points curving from (11.3, 20.05) over the top to (3.05, 20.75). The house channel
	 * bottom lies inside it, with a gap of about one unit.
	 */
	public static Vector2[] house_channel_top_position_vector2;
		
	// house channel bottom
	public static float[] house_channel_bottom_position = { 9.65f, 19.55f, 9.05f, 21.3f, 8.35f, 22.45f
		, 7.45f, 23.3f, 6.5f, 23.6f, 5.4f, 23.2f, 4.7f, 22.05f
		, 4.5f, 20.75f};
	/**
	 * Eight points from (9.65, 19.55) to (4.5, 20.75).
	 */
	public static Vector2[] house_channel_bottom_position_vector2;
		
	// christmas house left
	public static float[] christmas_house_left_position = { 3.1f, 20.65f, 3.1f, 21.1f, 0.75f, 21.1f, 0.75f, 14.75f,
		3.0f, 13.5f, 3.45f, 11.9f};
	/**
	 * Six points starting at (3.1, 20.65) and ending near the house's lower-left corner (3.45,
	 * 11.9).
	 */
	public static Vector2[] christmas_house_left_position_vector2;
		
	// christmas house right
	public static float[] christmas_house_right_position = { 4.65f, 11.9f, 5.1f, 13.5f, 7.3f, 14.75f, 
		7.3f, 21.1f, 4.65f, 21.1f, 4.65f, 20.65f};
	/**
	 * Six points, mirroring the left piece on the house's right side between x 4.65 and 7.3.
	 */
	public static Vector2[] christmas_house_right_position_vector2;
		
		
	/**
	 * Rebuilds every *_vector2 field from its source array, or from fixed points for the two
	 * lines. Each call allocates new arrays and new Vector2 objects, so any earlier references
	 * keep the old points. Edits to the float arrays show up only after the next call.
	 */
	public static void initlization() {
		// wall
		wall_position_vector2 = new Vector2[wall_position.length / 2];
		// i walks the floats two at a time while j counts points. Example: 8 floats give i = 0, 2,
		// 4, 6 and j = 0 to 3. Because the test is length - 1, a trailing unpaired float would be
		// skipped instead of read past the end.
		for (int i = 0, j = 0; i < wall_position.length - 1; i = i + 2, j++) {
			wall_position_vector2[j] = new Vector2(wall_position[i], wall_position[i + 1]);
		}

		// bottom spring
		bottom_spring_position_vector2 = new Vector2[bottom_spring_position.length / 2];
		// An 8-float spring array yields 4 points here.
		for (int i = 0, j = 0; i < bottom_spring_position.length - 1; i = i + 2, j++) {
			bottom_spring_position_vector2[j] = new Vector2(bottom_spring_position[i], bottom_spring_position[i + 1]);
		}

		// top spring
		top_spring_position_vector2 = new Vector2[top_spring_position.length / 2];
		for (int i = 0, j = 0; i < top_spring_position.length - 1; i = i + 2, j++) {
			top_spring_position_vector2[j] = new Vector2(top_spring_position[i], top_spring_position[i + 1]);
		}
		
		// right top wall
		right_top_wall_position_vector2 = new Vector2[right_top_wall_position.length / 2];
		for (int i = 0, j = 0; i < right_top_wall_position.length - 1; i = i + 2, j++) {
			right_top_wall_position_vector2[j] = new Vector2(right_top_wall_position[i], right_top_wall_position[i + 1]);
		}
		
		// top channel
		top_channel_position_vector2 = new Vector2[top_channel_position.length / 2];
		for (int i = 0, j = 0; i < top_channel_position.length - 1; i = i + 2, j++) {
			top_channel_position_vector2[j] = new Vector2(top_channel_position[i], top_channel_position[i + 1]);
		}
		
		// bottom channel
		bottom_channel_position_vector2 = new Vector2[bottom_channel_position.length / 2];
		for (int i = 0, j = 0; i < bottom_channel_position.length - 1; i = i + 2, j++) {
			bottom_channel_position_vector2[j] = new Vector2(bottom_channel_position[i], bottom_channel_position[i + 1]);
		}
		
		// left connect flipper
		left_connect_flipper_position_vector2 = new Vector2[left_connect_flipper_position.length / 2];
		for (int i = 0, j = 0; i < left_connect_flipper_position.length - 1; i = i + 2, j++) {
			left_connect_flipper_position_vector2[j] = new Vector2(left_connect_flipper_position[i], left_connect_flipper_position[i + 1]);
		}
		
		// right connect flipper
		right_connect_flipper_position_vector2 = new Vector2[right_connect_flipper_position.length / 2];
		for (int i = 0, j = 0; i < right_connect_flipper_position.length - 1; i = i + 2, j++) {
			right_connect_flipper_position_vector2[j] = new Vector2(right_connect_flipper_position[i], right_connect_flipper_position[i + 1]);
		}
		
		// bottom left triangle
		bottom_left_trigle_position_vector2 = new Vector2[bottom_left_trigle_position.length / 2];
		// The six pairs become six points, the last two being the endpoints that the line below
		// repeats.
		for (int i = 0, j = 0; i < bottom_left_trigle_position.length - 1; i = i + 2, j++) {
			bottom_left_trigle_position_vector2[j] = new Vector2(bottom_left_trigle_position[i], bottom_left_trigle_position[i + 1]);
		}	
		
		// bottom left line
		bottom_left_line_position_vector2 = new Vector2[2];
		// Same point as the final pair of bottom_left_trigle_position.
		bottom_left_line_position_vector2[0] = new Vector2(7.4f, 5.1f); // right point
		// Same point as that array's next-to-last pair.
		bottom_left_line_position_vector2[1] = new Vector2(5.3f, 10.6f); // left point
		
		// bottom right triangle
		bottom_right_trigle_position_vector2 = new Vector2[bottom_right_trigle_position.length / 2];
		for (int i = 0, j = 0; i < bottom_right_trigle_position.length - 1; i = i + 2, j++) {
			bottom_right_trigle_position_vector2[j] = new Vector2(bottom_right_trigle_position[i], bottom_right_trigle_position[i + 1]);
		}
			
		// bottom right line
		bottom_right_line_position_vector2 = new Vector2[2];
		// Matches vertex 2 of bottom_right_trigle_position.
		bottom_right_line_position_vector2[0] = new Vector2(15.55f, 5.2f); // left point
		// Matches vertex 1 of bottom_right_trigle_position.
		bottom_right_line_position_vector2[1] = new Vector2(17.65f, 10.7f); // right point
		
		// right top channel
		right_top_channel_position_vector2 = new Vector2[right_top_channel_position.length / 2];
		for (int i = 0, j = 0; i < right_top_channel_position.length - 1; i = i + 2, j++) {
			right_top_channel_position_vector2[j] = new Vector2(right_top_channel_position[i], right_top_channel_position[i + 1]);
		}
		
		// bottom left flipper, relative to its anchor
		bottom_left_flipper_position_vector2 = new Vector2[bottom_left_flipper_position.length / 2];
		// The anchor is subtracted from each vertex, so a vertex lying on the anchor becomes (0,
		// 0). ClassicGameScreen.bottom_left_flipper_anchor_pos must already be set, or this loop
		// fails when it reads .x.
		for (int i = 0, j = 0; i < bottom_left_flipper_position.length - 1; i = i + 2, j++) {
			bottom_left_flipper_position_vector2[j] = new Vector2(bottom_left_flipper_position[i] - ClassicGameScreen.bottom_left_flipper_anchor_pos.x, bottom_left_flipper_position[i + 1] - ClassicGameScreen.bottom_left_flipper_anchor_pos.y);
		}
		
		// bottom right flipper, relative to its anchor
		bottom_right_flipper_position_vector2 = new Vector2[bottom_right_flipper_position.length / 2];
		// Each x is offset by ClassicGameScreen.bottom_right_flipper_anchor_pos.x, which must be
		// set before the call.
		for (int i = 0, j = 0; i < bottom_right_flipper_position.length - 1; i = i + 2, j++) {
			bottom_right_flipper_position_vector2[j] = new Vector2(bottom_right_flipper_position[i] - ClassicGameScreen.bottom_right_flipper_anchor_pos.x, bottom_right_flipper_position[i + 1] - ClassicGameScreen.bottom_left_flipper_anchor_pos.y);
		}
		
		// middle green lamp first
		middle_green_lamp_first_position_vector2 = new Vector2[middle_green_lamp_first_position.length / 2];
		// The three lamp quads are converted the same way, each becoming 4 points.
		for (int i = 0, j = 0; i < middle_green_lamp_first_position.length - 1; i = i + 2, j++) {
			middle_green_lamp_first_position_vector2[j] = new Vector2(middle_green_lamp_first_position[i] , middle_green_lamp_first_position[i + 1] );
		}
		
		// middle green lamp second
		middle_green_lamp_second_position_vector2 = new Vector2[middle_green_lamp_second_position.length / 2];
		for (int i = 0, j = 0; i < middle_green_lamp_second_position.length - 1; i = i + 2, j++) {
			middle_green_lamp_second_position_vector2[j] = new Vector2(middle_green_lamp_second_position[i] , middle_green_lamp_second_position[i + 1] );
		}
				
		// middle green lamp third
		middle_green_lamp_third_position_vector2 = new Vector2[middle_green_lamp_third_position.length / 2];
		for (int i = 0, j = 0; i < middle_green_lamp_third_position.length - 1; i = i + 2, j++) {
			middle_green_lamp_third_position_vector2[j] = new Vector2(middle_green_lamp_third_position[i] , middle_green_lamp_third_position[i + 1] );
		}
		
		// ring
		ring_position_vector2 = new Vector2[ring_position.length / 2];
		for (int i = 0, j = 0; i < ring_position.length - 1; i = i + 2, j++) {
			ring_position_vector2[j] = new Vector2(ring_position[i], ring_position[i + 1]);
		}
				
		// christmas tree
		christmas_tree_position_vector2 = new Vector2[christmas_tree_position.length / 2];
		for (int i = 0, j = 0; i < christmas_tree_position.length - 1; i = i + 2, j++) {
			christmas_tree_position_vector2[j] = new Vector2(christmas_tree_position[i], christmas_tree_position[i + 1]);
		}
		
		// christmas shoe
		christmas_shoe_position_vector2 = new Vector2[christmas_shoe_position.length / 2];
		for (int i = 0, j = 0; i < christmas_shoe_position.length - 1; i = i + 2, j++) {
			christmas_shoe_position_vector2[j] = new Vector2(christmas_shoe_position[i], christmas_shoe_position[i + 1]);
		}
		
		// christmas house
		christmas_house_position_vector2 = new Vector2[christmas_house_position.length / 2];
		for (int i = 0, j = 0; i < christmas_house_position.length - 1; i = i + 2, j++) {
			christmas_house_position_vector2[j] = new Vector2(christmas_house_position[i], christmas_house_position[i + 1]);
		}
		
		// house channel top
		house_channel_top_position_vector2 = new Vector2[house_channel_top_position.length / 2];
		for (int i = 0, j = 0; i < house_channel_top_position.length - 1; i = i + 2, j++) {
			house_channel_top_position_vector2[j] = new Vector2(house_channel_top_position[i], house_channel_top_position[i + 1]);
		}
		
		// house channel bottom
		house_channel_bottom_position_vector2 = new Vector2[house_channel_bottom_position.length / 2];
		for (int i = 0, j = 0; i < house_channel_bottom_position.length - 1; i = i + 2, j++) {
			house_channel_bottom_position_vector2[j] = new Vector2(house_channel_bottom_position[i], house_channel_bottom_position[i + 1]);
		}
		
		// christmas house left
		christmas_house_left_position_vector2 = new Vector2[christmas_house_left_position.length / 2];
		for (int i = 0, j = 0; i < christmas_house_left_position.length - 1; i = i + 2, j++) {
			christmas_house_left_position_vector2[j] = new Vector2(christmas_house_left_position[i], christmas_house_left_position[i + 1]);
		}
		
		// christmas house right
		christmas_house_right_position_vector2 = new Vector2[christmas_house_right_position.length / 2];
		for (int i = 0, j = 0; i < christmas_house_right_position.length - 1; i = i + 2, j++) {
			christmas_house_right_position_vector2[j] = new Vector2(christmas_house_right_position[i], christmas_house_right_position[i + 1]);
		}
	}
}
