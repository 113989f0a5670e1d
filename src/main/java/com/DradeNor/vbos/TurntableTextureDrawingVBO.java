package com.DradeNor.vbos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.BufferUtils;

import java.nio.IntBuffer;

/**
 * Draws the turntable table's background on the camera given: type 1, the only one used, is the
 * 480 by 800 picture at the top-left of its texture, stretched over the 24 by 40 screen.
 */
public class TurntableTextureDrawingVBO {
	private OrthographicCamera camera;
	private SpriteBatch batch = new SpriteBatch();
	private IntBuffer current_program = BufferUtils.newIntBuffer(16);

	public TurntableTextureDrawingVBO(OrthographicCamera camera)
	{
		this.camera = camera;
	}

	/**
	 * The screen calls this between its own batch's begin and end, before anything else is drawn,
	 * so this batch draws at once and then gives back the screen batch's shader program.
	 */
	public void render(Texture texture, int type)
	{
		Gdx.gl.glGetIntegerv(GL20.GL_CURRENT_PROGRAM, current_program);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		if(type == 1)
		{
			batch.draw(texture, 0.0f, 0.0f, 24.0f, 40.0f, 0, 0, 480, 800, false, false);
		}
		batch.end();
		Gdx.gl.glUseProgram(current_program.get(0));
	}
}
