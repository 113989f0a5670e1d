package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The plunger's spring picture. Its position stays fixed while the screens stretch its height to
 * follow the top of the spring body.
 */
public class SpringElements extends BodyElements {

	public SpringElements(float x, float y, float width, float height)
	{
		super.SetPosition(x, y);
		this.width = width;
		this.height = height;
	}

	public float GetWidth()
	{
		return width;
	}

	public float GetHeight()
	{
		return height;
	}

	public void SetWidthAndHeight(float width, float height)
	{
		this.width = width;
		this.height = height;
	}

	@Override
	public void DrawDynmicBitmap(SpriteBatch batch, Texture texture, float x_position, float y_position, float width, float height) {
		batch.draw( texture, x_position, y_position, width, height );
	}

	@Override
	public void DrawDynmicBitmap(SpriteBatch batch, TextureRegion textureRegion, float x_position, float y_position, float width, float height) {
		batch.draw( textureRegion, x_position, y_position, width, height );
	}

	/**
	 * This is empty: the spring is drawn only through the dynamic overloads.
	 */
	@Override
	public void DrawBitmap(SpriteBatch batch, Texture texture) {
	}
}
