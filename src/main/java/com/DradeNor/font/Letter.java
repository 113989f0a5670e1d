package com.DradeNor.font;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One glyph of a digit strip: its place in the texture, in pixels, and the region cut there.
 * x and y give the glyph's top-left corner in the texture.
 */
public class Letter {
	private int x;
	private int y;
	private int width;
	private int height;
	private TextureRegion texture_region;

	public Letter(int x, int y, int width, int height, TextureRegion texture_region)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.texture_region = texture_region;
	}

	public int GetWidth()
	{
		return width;
	}

	public int GetHeight()
	{
		return height;
	}

	public TextureRegion GetTextureRegion()
	{
		return texture_region;
	}
}
