/*
 * Draws a line element whose type picks the placement: types 1 and 2 use the caller's rectangle,
 * types 3 to 6 use fixed world positions and sizes, and any other type draws nothing.
 */
package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LineElements extends BodyElements
{
    private int type;

    public LineElements(int scores, int type)
    {
        this.score = scores;
        this.type = type;
    }
    public void SetType(int type)
    {
        this.type = type;
    }
    @Override
    public void DrawDynmicBitmap(SpriteBatch mBatch, Texture mapBitmap, float width, float height, float x, float y) {}

    @Override
    public void DrawDynmicBitmap(SpriteBatch mBatch, TextureRegion mapBitmap, float x, float y, float width, float height)
    {
        if(type == 1)
        {
            mBatch.draw(mapBitmap,x,y,width,height);
        }
        else if(type == 2)
        {
            mBatch.draw(mapBitmap,x,y,width,height);
        }
        else if(type == 6)
        {
            // This branch and the ones below ignore the x, y, width and height arguments. Types 3,
            // 4 and 5 also rotate by a fixed number of degrees about their lower-left corner,
            // while type 6 does not.
            mBatch.draw(mapBitmap,0.5f,31.5f,1.5f,3);
        }
        else if(type == 3)
        {
            mBatch.draw(mapBitmap,2.45f,15.45f,0,0,3.65f,1.35f,1,1,-62);
        }
        else if(type == 4)
        {
            mBatch.draw(mapBitmap,18.3f,12.3f,0,0,3.5f,1.3f,1,1,60);
        }
        else if(type == 5)
        {
            mBatch.draw(mapBitmap,12.2f,35.3f,0,0,2.2f,1.5f,1,1,-95);
        }
    }

    @Override
    public void DrawBitmap(SpriteBatch mBatch, Texture mapBitmap) {}
}
