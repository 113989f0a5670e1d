/*
 * Plays a 100-frame gift animation across Draw calls: the gift rises and grows, then falls while
 * growing to full size, then a score label rises above it, and finally both fade out. The frame
 * counter advances only when Draw gets game_status 0, so any other status freezes the animation on
 * its current frame. At frame 100 the counter wraps to 0 and hasComplete becomes true, after which
 * the animation repeats from the start.
 */
package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GiftObject {

    /**
     * Decides every phase; only Draw changes it after construction.
     */
    private int currentShowFrameTimes = 0;//当前显示帧数
    private float x = 0, y = 0;//图片x y坐标
    private float width = 0, height = 0;//图片宽高
    /**
     * currentPosition is rewritten in the first two phases and then reused as the resting spot for
     * the later ones.
     */
    private float currentPositionX = 0, currentPositionY = 0;
    private float currentScoresPositionX = 0, currentScoresPositionY = 0;

    private boolean firstBeginShow; //第一次显示
    /**
     * Set true at the first wrap and never reset in this class, so it stays true while the
     * animation loops.
     */
    private boolean hasComplete;//一轮结束

    private TextureRegion giftTextureRegion;
    private TextureRegion scoresTextureRegion;

    public GiftObject(float x, float y, TextureRegion giftTextureRegion, TextureRegion scoresTextureRegion)//构造函数
    {
        this.x = x;//GIFT动画坐标
        this.y = y;

        this.giftTextureRegion = giftTextureRegion;//礼物贴图
        this.scoresTextureRegion = scoresTextureRegion;//分数

        this.firstBeginShow = true;//第一次显示GIFT为TRUE
        this.currentShowFrameTimes = 0;//当前显示帧数为0

        this.currentPositionX = 0.0F;
        this.currentPositionY = 0.0F;
        this.currentScoresPositionX = 0.0F;
        this.currentScoresPositionY = 0.0F;

        this.hasComplete = false;//第一次显示动画未完成
    }

    /**
     * Swapping regions mid-animation keeps the current frame; sizes follow the new regions from
     * the next Draw.
     */
    public void SetTextureRegion( TextureRegion giftTextureRegion, TextureRegion scoresTextureRegion )
    {
        this.giftTextureRegion = giftTextureRegion;//礼物贴图
        this.scoresTextureRegion = scoresTextureRegion;//分数
    }

    public boolean GetHasComplete()//动画是否结束
    {
        return hasComplete;
    }

    public void Draw( SpriteBatch batch, int game_status )
    {
        // Returning early also skips the frame advance, so the animation waits until the batch and
        // both regions are set.
        if(batch == null)
            return;
        if(giftTextureRegion == null || scoresTextureRegion == null)
            return;
        // Frames 0 to 10: y rises 0.3 per frame to y + 3, and the size is region size ×
        // (frame/40)/20, which is zero at frame 0. Subtracting half the size centers the draw on
        // the position.
        if( this.currentShowFrameTimes <= 10 )//上升放大
        {
            if(giftTextureRegion != null) {
                this.currentPositionX = this.x;
                this.currentPositionY = this.y + this.currentShowFrameTimes * 6.0F / 20.0F;


                float increaseWidth = giftTextureRegion.getRegionWidth() * ( this.currentShowFrameTimes / 40.0F ) / 20.0F;
                float increaseHeight = giftTextureRegion.getRegionHeight() * ( this.currentShowFrameTimes / 40.0F ) / 20.0F;

                batch.draw( this.giftTextureRegion, this.currentPositionX - increaseWidth / 2.0F, this.currentPositionY - increaseHeight / 2.0F, increaseWidth, increaseHeight);
            }
        }
        else if( this.currentShowFrameTimes > 10 && this.currentShowFrameTimes <= 40 )//下落放大
        {
            if(giftTextureRegion != null) {
                this.currentPositionX = this.x;
                // Drops 0.2 per frame, 6 over 30 frames, ending at y − 3. The position follows the
                // frame counter, so it holds while the counter is held.
                this.currentPositionY = this.y + 3.0F - ( this.currentShowFrameTimes - 10 ) * 0.2F;

                // The size keeps growing to region/20 at frame 40; for example, a 200-wide region
                // at frame 20 is 200 × 0.5 / 20 = 5 wide.
                float increaseWidth = giftTextureRegion.getRegionWidth() * ( this.currentShowFrameTimes / 40.0F ) / 20.0F;
                float increaseHeight = giftTextureRegion.getRegionHeight() * ( this.currentShowFrameTimes / 40.0F ) / 20.0F;

                batch.draw( this.giftTextureRegion, this.currentPositionX - increaseWidth / 2.0F, this.currentPositionY - increaseHeight / 2.0F, increaseWidth, increaseHeight);
            }
        }
        else if( this.currentShowFrameTimes > 40 && this.currentShowFrameTimes <= 80 )//显示分数并上移
        {
            // Frames 41 to 80: the gift stays full size at its last position, y − 3. The score
            // starts 6.55 above it and rises 0.05 per frame, reaching 8.5 above at frame 80.
            float gift_width = giftTextureRegion.getRegionWidth() / 20.0F;
            float gift_height = giftTextureRegion.getRegionHeight() / 20.0F;
            batch.draw( this.giftTextureRegion, this.currentPositionX - gift_width / 2.0F, this.currentPositionY - gift_height / 2.0F, gift_width, gift_height);

            this.currentScoresPositionX = this.currentPositionX;
            this.currentScoresPositionY = this.currentPositionY + 6.5F + ( this.currentShowFrameTimes - 40 ) * 0.05F;

            float scores_width = scoresTextureRegion.getRegionWidth() / 20.0F;
            float scores_height = scoresTextureRegion.getRegionHeight() / 20.0F;
            batch.draw( this.scoresTextureRegion, this.currentScoresPositionX - scores_width / 2.0F, this.currentScoresPositionY - scores_height / 2.0F, scores_width, scores_height);
        }
        else if( this.currentShowFrameTimes > 80 && this.currentShowFrameTimes < 100 )//淡出结束
        {
            // Frames 81 to 99: alpha falls from 0.95 to 0.05 (0.5 at frame 90), and both images
            // reuse the positions left by the previous phase.
            batch.setColor( 1.0F, 1.0F, 1.0F, 1.0F -  (float) ( this.currentShowFrameTimes - 80 ) / 20.0F );

            float gift_width = giftTextureRegion.getRegionWidth() / 20.0F;
            float gift_height = giftTextureRegion.getRegionHeight() / 20.0F;
            batch.draw( this.giftTextureRegion, this.currentPositionX - gift_width / 2.0F, this.currentPositionY - gift_height / 2.0F, gift_width, gift_height);

            float scores_width = scoresTextureRegion.getRegionWidth() / 20.0F;
            float scores_height = scoresTextureRegion.getRegionHeight() / 20.0F;
            batch.draw( this.scoresTextureRegion, this.currentScoresPositionX - scores_width / 2.0F, this.currentScoresPositionY - scores_height / 2.0F, scores_width, scores_height);

            batch.setColor( 1.0F, 1.0F, 1.0F, 1.0F );
        }

        if( game_status == 0 )
            this.currentShowFrameTimes += 1;
        // Frame 100 itself is never drawn, because the counter wraps to 0 when it reaches 100.
        if( this.currentShowFrameTimes >= 100 )//一轮动画结束
        {
            this.hasComplete = true;
            this.currentShowFrameTimes = 0;
        }
    }
}
