/*
 * Draws a flipper texture region rotated about a pivot, and keeps its own size, pivot offset and a
 * type number. Position and angle come from BodyElements, and SetParmer updates them together.
 */
package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

//挡板绘制类
public class FlipperElements extends BodyElements {
    private float originX = 0;//转轴中心x
    private float originY = 0;//转轴中心y
    /**
     * These private fields hide the inherited public width and height. The constructor and
     * GetWidth/GetHeight use these, so the base fields stay 0.
     */
    private float width = 0;
    private float height = 0;
    private int type = 0;//挡板类型

    public  FlipperElements(float x,float y,float width,float height,float originX,float originY,float angle, int type ){
        super.SetPosition(x, y);//设置坐标
        this.width = width;
        this.height = height;
        this.angle = angle;
        this.type = type;

        this.originX = originX;
        this.originY = originY;
    }

    public void SetParmer( float x, float y, float angle )
    {
        super.SetPosition(x, y);//设置坐标
        this.angle = angle;
    }

    public void SetOriginXY( float originx, float originy )
    {
        this.originX = originx;
        this.originY = originy;
    }

    public float GetWidth()
    {
        return width;
    }

    public float GetHeight()
    {
        return height;
    }

    public void SetType( int ty )
    {
        this.type = ty;//设置挡板类型
    }

    /**
     * originX and originY are offsets from the drawn corner, and libGDX rotates by angle in
     * degrees around that point at scale 1. The size drawn comes from the parameters, not the
     * stored fields.
     */
    @Override
    public void DrawDynmicBitmap( SpriteBatch batch, TextureRegion textureRegion, float x_position, float y_position, float width, float height ) {
        batch.draw( textureRegion, x_position, y_position, originX, originY, width, height,1, 1, angle );//绕转轴旋转绘图
    }

    @Override
    public void DrawDynmicBitmap(SpriteBatch batch, Texture texture, float x_position, float y_position, float width, float height) {
    }

    @Override
    public void DrawBitmap(SpriteBatch batch, Texture texture) {
    }
    public void DrawBitmap(SpriteBatch batch, TextureRegion textureRegion) {
    }
}
