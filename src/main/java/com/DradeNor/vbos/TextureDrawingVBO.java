package com.DradeNor.vbos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.BufferUtils;

import java.nio.IntBuffer;

/**
 * Draws the first table's background layers on the camera given: type 1 is the bottom background,
 * the 480 by 800 picture at the top-left of its texture, stretched over the 24 by 40 screen;
 * type 2 is the middle iron background cut from the table's atlas, faded by alpha.
 */
public class TextureDrawingVBO {
	private OrthographicCamera camera;
	private SpriteBatch batch = new SpriteBatch();
	private IntBuffer current_program = BufferUtils.newIntBuffer(16);

	public TextureDrawingVBO(OrthographicCamera camera)
	{
		this.camera = camera;
	}

	/**
	 * The screens call this between their own batch's begin and end, before anything else is
	 * drawn, so this batch draws at once and then gives back the screen batch's shader program.
	 */
	public void render(Texture texture, float alpha, int type)
	{
		Gdx.gl.glGetIntegerv(GL20.GL_CURRENT_PROGRAM, current_program);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.setColor(1.0f, 1.0f, 1.0f, alpha);
		if(type == 1)
		{
			batch.draw(texture, 0.0f, 0.0f, 24.0f, 40.0f, 0, 0, 480, 800, false, false);
		}
		else if(type == 2)
		{
			// The 164 by 185 pixel region at (2, 804) of gamescreen_background.png, at 20 pixels
			// per unit, over the left wall block that holds the three middle irons.
			batch.draw(texture, 0.0f, 13.6f, 8.2f, 9.25f, 2, 804, 164, 185, false, false);
		}
		batch.end();
		Gdx.gl.glUseProgram(current_program.get(0));
	}
}
