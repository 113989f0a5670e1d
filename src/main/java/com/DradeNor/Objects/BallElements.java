package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A round element: the player's ball or a round bumper, with its radius and score. The table
 * layouts use the four-argument form; the screens use the radius-only form and set the rest
 * through the base class.
 */
public class BallElements extends BodyElements {
	private float radius = 0;

	public BallElements(float radius)
	{
		this.radius = radius;
	}

	/**
	 * x and y are the corner the factory builds the circle from, one radius left of and below its
	 * center.
	 */
	public BallElements(float x, float y, float radius, int score)
	{
		super.SetPosition(x, y);
		this.radius = radius;
		super.SetScore(score);
	}

	public float GetRadius()
	{
		return radius;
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
	 * This is empty: balls are drawn only through the dynamic overloads.
	 */
	@Override
	public void DrawBitmap(SpriteBatch batch, Texture texture) {
	}
}
