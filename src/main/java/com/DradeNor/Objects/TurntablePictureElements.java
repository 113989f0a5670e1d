/*
 * Stores contact state and per-view picture ids for a turntable picture. Outside code sets and
 * reads the begin, end and leave flags and a once-only scoring flag. The draw overloads are empty,
 * so the element renders nothing itself.
 */
package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TurntablePictureElements extends BodyElements
{
    /**
     * Picture ids stay 0 until their setters run, so GetPictureContactInformation returns 0 for an
     * unset mode.
     */
    private int normal_mode_picture;
    private int red_mode_picture;
    private int blue_mode_picture;
    /**
     * All four flags start false and change only through their setters.
     */
    private boolean is_begin_contact = false;
    private boolean is_end_contact = false;
    private boolean is_leave = false;
    private boolean has_add_scores_once = false;
    public void SetHasAddScoresOnce(boolean has_add_scores_once)
    {
        this.has_add_scores_once = has_add_scores_once;
    }
    public boolean GetHasAddScoresOnce()
    {
        return has_add_scores_once;
    }
    public void SetBeginContact(boolean is_begin_contact)
    {
        this.is_begin_contact = is_begin_contact;
    }
    public boolean GetBeginContact()
    {
        return is_begin_contact;
    }
    public void SetEndContact(boolean is_end_contact)
    {
        this.is_end_contact = is_end_contact;
    }
    public boolean GetEndContact()
    {
        return is_end_contact;
    }
    public void SetLeave(boolean is_leave)
    {this.is_leave = is_leave;}
    public boolean GetLeave()
    {
        return is_leave;
    }
    public  void SetNormalModePicture(int normal_mode_picture)
    {
        this.normal_mode_picture = normal_mode_picture;
    }
    public void SetRedModePicture(int red_mode_picture)
    {
        this.red_mode_picture = red_mode_picture;
    }
    public void SetBlueModePicture(int blue_mode_picture)
    {
        this.blue_mode_picture = blue_mode_picture;
    }
    /**
     * Index 0 selects the normal picture and 1 the red one. Every other index, including negatives
     * and values of 2 or more, falls through to the blue picture.
     */
    public int GetPictureContactInformation(int view_mode_index)
    {
        if(view_mode_index == 0)
            return normal_mode_picture;
        else if(view_mode_index == 1)
            return red_mode_picture;
        else
            return blue_mode_picture;
    }
    @Override
    public void DrawDynmicBitmap(SpriteBatch mBatch, Texture mapBitmap, float width, float height, float X, float y) {}

    @Override
    public void DrawBitmap(SpriteBatch mBatch, Texture mapBitmap) {}

    @Override
    public void DrawDynmicBitmap(SpriteBatch mBatch, TextureRegion mapBitmap, float width, float height, float X, float y) {}

}
