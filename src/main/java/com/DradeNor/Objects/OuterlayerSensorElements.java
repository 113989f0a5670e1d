/*
 * Draws a sensor overlay from a texture region, rotated about its lower-left corner by the stored
 * angle and faded by an alpha that SetAlpha replaces; the alpha starts fully opaque.
 */
package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class OuterlayerSensorElements extends BodyElements
{
    private float alpha = 1;
    @Override
    public void SetAlpha(float alpha)
    {
        this.alpha = alpha;
    }
    @Override
    public void DrawDynmicBitmap(SpriteBatch mBatch, Texture mapBitmap, float Bitmap_width_meter, float Bitmap_height_meter, float scaleX, float scaleY) {}

    @Override
    public void DrawDynmicBitmap(SpriteBatch mBatch, TextureRegion mapBitmap, float x, float y, float width, float height)
    {

        mBatch.setColor(1,1,1,alpha);
        mBatch.draw(mapBitmap,x,y,0,0,width,height,1,1,angle);
        // Resets the tint so that later batch draws are not faded.
        mBatch.setColor(1,1,1,1);
    }

    @Override
    public void DrawBitmap(SpriteBatch mBatch, Texture mapBitmap) {}
}
