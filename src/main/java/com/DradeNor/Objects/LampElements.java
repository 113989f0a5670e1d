/*
 * Draws a lamp in two flash styles, each driven by a counter that outside code advances through
 * the setters. The blink shows the lamp on even counts and holds it steady once a total is
 * reached. The fade ramps alpha down and up in steps until a limit. Each style has a plain variant
 * that pivots on the lower-left corner and an Origin variant that pivots on the point given to
 * SetOriginXY.
 */
package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LampElements extends BodyElements
{
    private int type;
    /**
     * Blink counter, compared with total_flash_times on each blink draw and clamped to it once
     * reached.
     */
    private int current_lamp_flash_times = 0;
    /**
     * Fade counter: its quotient by flash_change_times picks the fade direction, and its remainder
     * picks the step within that direction.
     */
    private int current_all_lamp_flash_times = 0;
    /**
     * Alpha change per fade count. Left at zero, the fade alternates between fully opaque and
     * fully invisible phases.
     */
    private float lamp_alpha_step = 0;
    private float current_alpha = 1;
    /**
     * Rotation pivot for the Origin variants, relative to the draw position; zero pivots on the
     * lower-left corner.
     */
    private float originX = 0,originY = 0;
    public LampElements(){}
    public LampElements(float x,float y,float width,float height,float angle,int type)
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
        mBatch.draw(mapBitmap,x,y,0,0,width,height,1,1,angle);
    }

    /**
     * Texture variant: it draws axis-aligned and ignores the stored angle.
     */
    public void DrawLampFlashBitmap(SpriteBatch mBatch, Texture mapBitmap, float Bitmap_x_meter,
                                    float Bitmap_y_meter, float Bitmap_width_meter, float Bitmap_height_meter, int total_flash_times)
    {
        // With a total of 6, counts 0, 2 and 4 draw, while 1, 3 and 5 draw nothing. A count of 6
        // or more draws steadily and is clamped back to 6, so GetCurrentLampFlashTimes never
        // reports more than the total after this call.
        if(current_lamp_flash_times >= total_flash_times)
        {
            mBatch.draw(mapBitmap,Bitmap_x_meter,Bitmap_y_meter,Bitmap_width_meter,Bitmap_height_meter);
            current_lamp_flash_times = total_flash_times;
        }
        else if(current_lamp_flash_times %2 == 0)
        {
            mBatch.draw(mapBitmap,Bitmap_x_meter,Bitmap_y_meter,Bitmap_width_meter,Bitmap_height_meter);
        }
    }
    public void DrawLampFlashBitmap(SpriteBatch mBatch, TextureRegion mapBitmap, float Bitmap_x_meter,
                                    float Bitmap_y_meter, float Bitmap_width_meter, float Bitmap_height_meter, int total_flash_times)
    {
        if(current_lamp_flash_times >= total_flash_times)
        {
            mBatch.draw(mapBitmap,Bitmap_x_meter,Bitmap_y_meter,0,0,Bitmap_width_meter,Bitmap_height_meter,1,1,angle);
            current_lamp_flash_times = total_flash_times;
        }
        else if(current_lamp_flash_times %2 == 0)
        {
            mBatch.draw(mapBitmap,Bitmap_x_meter,Bitmap_y_meter,0,0,Bitmap_width_meter,Bitmap_height_meter,1,1,angle);
        }
    }
    public void SetCurrentLampFlashTimes(int times)
    {
        this.current_lamp_flash_times = times;
    }
    public void SetCurrentLampAlphaStep(float alpha_step)
    {
       this.lamp_alpha_step = alpha_step;
    }
    public float GetCurrentAlpha()
    {
        return this.current_alpha;
    }
    public int GetCurrentLampFlashTimes()
    {
        return current_lamp_flash_times;
    }
    public void SetCurrentAllLampFlashTimes(int times)
    {
        this.current_all_lamp_flash_times = times;
    }
    public int GetCurrentAllLampFlashTimes()
    {
        return current_all_lamp_flash_times;
    }
    public void SetOriginXY(float originX,float originY)
    {
        this.originX = originX;
        this.originY = originY;
    }
    public void DrawOriginLampFlashBitmap(SpriteBatch mBatch,TextureRegion mapBitmap, float Bitmap_x_meter,
                                    float Bitmap_y_meter, float Bitmap_width_meter, float Bitmap_height_meter, int total_flash_times)
    {
        if(current_lamp_flash_times >= total_flash_times)
        {
            mBatch.draw(mapBitmap,Bitmap_x_meter,Bitmap_y_meter,originX,originY,Bitmap_width_meter,Bitmap_height_meter,1,1,angle);
            current_lamp_flash_times = total_flash_times;
        }
        else if(current_lamp_flash_times %2 == 0)
        {
            mBatch.draw(mapBitmap,Bitmap_x_meter,Bitmap_y_meter,originX,originY,Bitmap_width_meter,Bitmap_height_meter,1,1,angle);
        }
    }
    /**
     * The angle parameter shadows the stored angle, so the rotation comes from the caller.
     */
    public void DrawAllLampFlashBitmap(SpriteBatch mBatch, TextureRegion mapBitmap, float Bitmap_x_meter, float Bitmap_y_meter, float Bitmap_width_meter, float Bitmap_height_meter,float angle, int flash_change_times, int total_times)
    {
        // With flash_change_times 10 and total_times 3, the limit is 10*3*2-10 = 50. Counts 0 to
        // 49 then form five 10-count phases (out, in, out, in, out), and from count 50 on nothing
        // is drawn.
        if(current_all_lamp_flash_times < flash_change_times * total_times * 2 - flash_change_times)
        {
            // Odd phases fade in from zero and even phases fade out from one. With step 0.1, count
            // 5 gives 1-0.1*5 = 0.5 and count 15 gives 0.1*5 = 0.5.
            if(current_all_lamp_flash_times / flash_change_times % 2 == 1)
                current_alpha = lamp_alpha_step * (current_all_lamp_flash_times % flash_change_times);
            else
                current_alpha = 1 - lamp_alpha_step *(current_all_lamp_flash_times % flash_change_times);
            // The batch tint applies to every later draw, so it is reset to opaque white right
            // after the lamp is drawn.
            mBatch.setColor(1,1,1,current_alpha);
            mBatch.draw(mapBitmap,Bitmap_x_meter,Bitmap_y_meter,0,0,Bitmap_width_meter,Bitmap_height_meter,1,1,angle);
            mBatch.setColor(1,1,1,1);
        }
    }
    public void DrawOriginAllLampFlashBitmap(SpriteBatch mBatch, TextureRegion mapBitmap, float Bitmap_x_meter, float Bitmap_y_meter, float Bitmap_width_meter, float Bitmap_height_meter,float angle, int flash_change_times, int total_times)
    {
        if(current_all_lamp_flash_times < flash_change_times * total_times * 2 - flash_change_times)
        {
            if(current_all_lamp_flash_times / flash_change_times % 2 == 1)
                current_alpha = lamp_alpha_step * (current_all_lamp_flash_times % flash_change_times);
            else
                current_alpha = 1 - lamp_alpha_step *(current_all_lamp_flash_times % flash_change_times);
            mBatch.setColor(1,1,1,current_alpha);
            mBatch.draw(mapBitmap,Bitmap_x_meter,Bitmap_y_meter,originX,originY,Bitmap_width_meter,Bitmap_height_meter,1,1,angle);
            mBatch.setColor(1,1,1,1);
        }
    }
    @Override
    public void DrawBitmap(SpriteBatch mBatch, Texture mapBitmap) {}
}
