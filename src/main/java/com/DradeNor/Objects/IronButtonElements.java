/*
 * Models an element rotated by its stored angle and drawn from a texture region whose placement
 * and size the caller supplies on each draw.
 */
package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Neither Texture overload draws anything; only the TextureRegion overload renders. The
 * constructor stores position, size, angle and type.
 */
public class IronButtonElements extends BodyElements
{
    private int type;
    public IronButtonElements(float x,float y,float width,float height,float angle,int type)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.angle = angle;
        this.type = type;
    }
    @Override
    public void DrawDynmicBitmap(SpriteBatch mBatch, Texture mapBitmap, float Bitmap_width_meter, float Bitmap_height_meter, float scaleX, float scaleY) {}

    @Override
    public void DrawDynmicBitmap(SpriteBatch mBatch, TextureRegion mapBitmap, float x, float y, float width, float height)
    {
        // Origin (0,0) makes the rotation, in degrees, pivot on the lower-left corner. The x, y,
        // width and height parameters shadow the stored fields, so from the constructor's values
        // only the angle is used here.
        mBatch.draw(mapBitmap,x,y,0,0,width,height,1,1,angle);
    }

    @Override
    public void DrawBitmap(SpriteBatch mBatch, Texture mapBitmap) {}
}
