package com.DradeNor.font;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Draws whole numbers with digit glyphs cut from a texture, such as the scores and the coin
 * table's countdown.
 */
public class NumberClass {

	public enum HAlignment
	{
		CENTER,
		RIGHT
	}

	private HashMap<Integer, Letter> integer_to_letter_map = new HashMap<Integer, Letter>();
	/**
	 * The glyphs of the number being drawn, from left to right. DrawWrapped adds to it, so callers
	 * clear it with ClearNumberArray after each number.
	 */
	private ArrayList<Letter> number_array = new ArrayList<Letter>();
	private float scale_x = 1.0f;
	private float scale_y = 1.0f;

	public NumberClass()
	{
	}

	/**
	 * Pairs the digits with the glyphs by index: letters[i] is drawn for integers[i].
	 */
	public void SetIntegerToLetterMap(int[] integers, Letter[] letters)
	{
		for(int i = 0; i < integers.length; i++)
		{
			integer_to_letter_map.put(integers[i], letters[i]);
		}
	}

	/**
	 * World units per glyph pixel; 0.045 makes a 16-pixel glyph 0.72 wide.
	 */
	public void SetScale(float scale_x, float scale_y)
	{
		this.scale_x = scale_x;
		this.scale_y = scale_y;
	}

	public void ClearNumberArray()
	{
		number_array.clear();
	}

	/**
	 * Draws the number on one line inside the box that starts at x and is width wide, centered or
	 * pushed to its right edge. y is the bottom of the glyphs.
	 */
	public void DrawWrapped(SpriteBatch batch, long number, float x, float y, float width, HAlignment alignment)
	{
		// The digits are taken from the right and put in front, so the array reads left to right.
		int insert_index = number_array.size();
		do
		{
			number_array.add(insert_index, integer_to_letter_map.get((int)(number % 10)));
			number /= 10;
		}
		while(number > 0);

		float total_width = 0;
		for(Letter letter : number_array)
		{
			total_width += letter.GetWidth() * scale_x;
		}

		float position_x;
		if(alignment == HAlignment.CENTER)
		{
			position_x = x + (width - total_width) / 2.0f;
		}
		else
		{
			position_x = x + width - total_width;
		}

		for(Letter letter : number_array)
		{
			batch.draw(letter.GetTextureRegion(), position_x, y, letter.GetWidth() * scale_x, letter.GetHeight() * scale_y);
			position_x += letter.GetWidth() * scale_x;
		}
	}
}
