package com.DradeNor.vbos;

/**
 * Background drawer of the classic table. ClassicGameScreen keeps a field of this type but never
 * creates one: it draws its background with its own sprite batch.
 */
public class ClassicTextureDrawingVBO {
}
