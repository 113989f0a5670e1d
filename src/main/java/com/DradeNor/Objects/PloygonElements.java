/*
 * Holds a polygon's vertices and score for outside code to read. All three draw overloads are
 * empty, so the element renders nothing itself.
 */
package com.DradeNor.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class PloygonElements extends BodyElements
{
    private Vector2[] vertices; //顶点
    public PloygonElements(Vector2[] vertices, int scores)
    {
        // Keeps the caller's array itself, and getVertices returns that same array, so edits made
        // through either side change the stored shape.
        this.vertices = vertices;
        score = scores;
    }
    public Vector2[] getVertices()
    {
        return vertices;
    }
    @Override
    public void DrawDynmicBitmap(SpriteBatch mBatch, TextureRegion mapBitmap, float width, float height, float X, float y) {}

    @Override
    public void DrawBitmap(SpriteBatch mBatch, Texture mapBitmap) {}

    @Override
    public void DrawDynmicBitmap(SpriteBatch mBatch, Texture mapBitmap, float width, float height, float X, float y) {}


}
