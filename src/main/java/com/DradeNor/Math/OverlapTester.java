package com.DradeNor.Math;

import com.badlogic.gdx.math.Rectangle;

/**
 * Hit tests for touches and the ball: is a point inside a rectangle or a circle. Points on the
 * edge count as inside.
 */
public class OverlapTester {

	public static boolean pointInRectangle(Rectangle rectangle, float x, float y)
	{
		return pointInRectangle(rectangle.x, rectangle.y, rectangle.width, rectangle.height, x, y);
	}

	/**
	 * The rectangle is given by its bottom-left corner (x, y), its width and its height.
	 */
	public static boolean pointInRectangle(float x, float y, float width, float height, float point_x, float point_y)
	{
		return x <= point_x && x + width >= point_x
				&& y <= point_y && y + height >= point_y;
	}

	public static boolean pointInCircle(float center_x, float center_y, float radius, float point_x, float point_y)
	{
		float distance_x = center_x - point_x;
		float distance_y = center_y - point_y;
		return distance_x * distance_x + distance_y * distance_y <= radius * radius;
	}
}
