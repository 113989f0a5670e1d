package com.DradeNor.vbos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.BufferUtils;

import java.nio.IntBuffer;

/**
 * Draws the coin table's background layers on the camera given: type 1 is the wall texture, the
 * 480 by 800 picture at the top-left of its texture, stretched over the 24 by 40 screen; type 2
 * is the wall background cut from the coin atlas, faded by alpha.
 */
public class CoinTextureDrawingVBO {
	private OrthographicCamera camera;
	private SpriteBatch batch = new SpriteBatch();
	private IntBuffer current_program = BufferUtils.newIntBuffer(16);

	public CoinTextureDrawingVBO(OrthographicCamera camera)
	{
		this.camera = camera;
	}

	/**
	 * The screen calls this between its own batch's begin and end, before anything else is drawn,
	 * so this batch draws at once and then gives back the screen batch's shader program.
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
			// The 406 by 746 pixel region at (2, 2) of coin_game_background.png, at 20 pixels per
			// unit: 20.3 by 37.3, the playfield inside the wall loop, from x 1.5 to 21.8 and up to
			// its top at y 37.3.
			batch.draw(texture, 1.5f, 0.0f, 20.3f, 37.3f, 2, 2, 406, 746, false, false);
		}
		batch.end();
		Gdx.gl.glUseProgram(current_program.get(0));
	}
}
