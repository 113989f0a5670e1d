/*
 * A wall element whose three draw overloads are all empty, so it renders nothing through them; it
 * adds no state beyond what BodyElements provides.
 */
package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WallElements extends BodyElements
{
    public void DrawDynmicBitmap(SpriteBatch mBatch, Texture mapBitmap, float Bitmap_width_meter, float Bitmap_height_meter, float scaleX, float scaleY){}
    @Override
    public void DrawBitmap(SpriteBatch mBatch, Texture mapBitmap) {}

    @Override
    public void DrawDynmicBitmap(SpriteBatch mBatch, TextureRegion mapBitmap, float Bitmap_width_meter, float Bitmap_height_meter, float scaleX, float scaleY) {}
}
