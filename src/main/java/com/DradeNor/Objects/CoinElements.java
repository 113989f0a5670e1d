/*
 * Holds one coin's collected and shown states plus animation counters, steps and a score position,
 * which callers move through the setters and getters. It also draws the coin, a fading coin and
 * its floating score label. Both fading draws tint the batch with the inherited alpha, then reset
 * the tint to opaque white.
 */
package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CoinElements extends BodyElements{//金币类型
    /**
     * Set from the constructor or SetIsContact; this class only stores it.
     */
    private boolean is_contact;//是否被收集过
    private boolean has_show_once;//是否显示过一次
    private int current_scores_flash_times = 0;
    private float current_scores_position_x;
    private float current_scores_position_y;
    /**
     * This class never applies the two alpha steps or score_up_step itself; only SetAlpha changes
     * the alpha that the draw methods use.
     */
    private float score_alpha_step;//比例
    private float coin_disappear_alpha_step;//比例
    private float score_up_step = 0.0F;//上升步骤
    private float current_coin_diaappear_flash_times = 0.0F;//动画循环次数

    /**
     * The score goes to the inherited field. The animation counters start at 0 and the score
     * position at (0, 0) until SetScoresPositionXY is called.
     */
    public CoinElements( int score, boolean is_contact, boolean has_show_once ){
        super.SetScore(score);
        this.is_contact = is_contact;
        this.has_show_once = has_show_once;
    }

    public void SetIsContact( boolean is_contact )
    {
        this.is_contact = is_contact;
    }

    public boolean GetIsContact(){
        return is_contact;
    }//返回是否被撞击过的变量

    public void SetHasShowOnce( boolean has_show_once )
    {
        this.has_show_once = has_show_once;
    }

    public boolean GetHasShowOnce(){
        return has_show_once;
    }//返回是否显示过一次

    public void SetCurrentScoresFlashTimes( int current_scores_flash_times )
    {
        this.current_scores_flash_times = current_scores_flash_times;
    }

    public int GetCurrentScoresFlashTimes(){
        return this.current_scores_flash_times;
    }

    public void SetScoresPositionXY(float score_position_x, float score_position_y )
    {
        this.current_scores_position_x = score_position_x;
        this.current_scores_position_y = score_position_y;
    }

    public void SetScoreUpStep( float score_up_step )
    {
        this.score_up_step = score_up_step;
    }

    public float GetScoreUpStep(){
        return this.score_up_step;
    }

    public void SetScoreAlphaStep( float score_alpha_step )
    {
        this.score_alpha_step = score_alpha_step;
    }

    public float GetScoreAlphaStep(){
        return this.score_alpha_step;
    }

    public void SetCoinDisappearAlphaStep( float coin_disappear_alpha_step )
    {
        this.coin_disappear_alpha_step = coin_disappear_alpha_step;
    }

    public float GetCoinDiaappearAlphaStep(){
        return this.coin_disappear_alpha_step;
    }

    public void SetCurrentCoinDisappearFlashTimes( float times )
    {
        this.current_coin_diaappear_flash_times = times;
    }

    public float GetCurrentCoinDisappearFlashTimes(){
        return this.current_coin_diaappear_flash_times;
    }

    @Override
    public void DrawBitmap(SpriteBatch batch, Texture texture) {

    }

    @Override
    public void DrawDynmicBitmap(SpriteBatch batch, Texture texture, float x_position, float y_position, float width, float height) {
        batch.draw( texture, x_position, y_position, width, height );//直接绘图
    }

    @Override
    public void DrawDynmicBitmap(SpriteBatch batch, TextureRegion textureRegion, float x_position, float y_position, float width, float height) {
        batch.draw( textureRegion, x_position, y_position, width, height );//直接绘图
    }

    /**
     * Draws at the stored score position plus the passed offsets: position (4, 9) with offset (0,
     * 1.5) draws at (4, 10.5). Resetting the color afterwards stops the tint from leaking into
     * later draws on the same batch.
     */
    public void DrawScoresBitmap( SpriteBatch batch, TextureRegion textureRegion, float x_position, float y_position, float width, float height ) {
        batch.setColor( 1.0F, 1.0F, 1.0F, this.alpha );//改变颜色透明度
        batch.draw( textureRegion, this.current_scores_position_x + x_position, this.current_scores_position_y + y_position, width, height );//在分数位置上偏移绘图
        batch.setColor( 1.0F, 1.0F, 1.0F, 1.0F );//恢复颜色透明度
    }

    /**
     * Unlike DrawScoresBitmap, this uses the passed coordinates as they are; with alpha 0 the coin
     * is drawn invisible.
     */
    public void DrawCoinsDisappearBitmap( SpriteBatch batch, TextureRegion textureRegion, float x_position, float y_position, float width, float height ) {
        batch.setColor( 1.0F, 1.0F, 1.0F, this.alpha );//改变颜色透明度
        batch.draw( textureRegion, x_position, y_position, width, height );//直接绘图
        batch.setColor( 1.0F, 1.0F, 1.0F, 1.0F );//恢复颜色透明度
    }
}
