/*
 * Abstract base for drawable board items. It holds public position, size, rotation angle, alpha
 * and score fields with simple accessors, and leaves drawing to subclasses.
 */
package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

//可绘制元素的基类
public abstract class BodyElements {
    /**
     * The fields are public, so callers can also write them directly and bypass the setters.
     */
    public float x = 0;
    public float y = 0;
    public float width = 0;
    public float height = 0;
    public float angle = 0;
    /**
     * Alpha starts at 0, so a subclass that tints with it draws invisibly until SetAlpha is
     * called.
     */
    public float alpha = 0;
    public int score = 0;

    public float GetX()
    {
        return x;
    }

    public float GetY()
    {
        return y;
    }

    public void SetPosition(float x,float y)
    {
        this.x = x;
        this.y = y;
    }

    public void SetScore( int score )
    {
        this.score = score;
    }

    public int GetScore()
    {
        return score;
    }

    public void SetAngle(float angle)
    {
        this.angle = angle;
    }

    public float GetAngle()
    {
        return angle;
    }

    public void SetAlpha( float alpha )
    {
        this.alpha = alpha;
    }

    public abstract void DrawDynmicBitmap(SpriteBatch batch, Texture texture, float x_position, float y_position, float width, float height);//绘制动态贴图

    public abstract void DrawDynmicBitmap(SpriteBatch batch, TextureRegion textureRegion, float x_position, float y_position, float width, float height);//绘制动态贴图

    public abstract void DrawBitmap( SpriteBatch batch, Texture texture );//绑定固定贴图函数
}
