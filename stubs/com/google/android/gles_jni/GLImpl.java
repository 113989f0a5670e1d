package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's native OpenGL ES binding, for runs without a GPU (Robolectric): the
 * real one loads native code when its class is first used. It comes ahead of android-all on the
 * class path and holds nothing.
 */
public class GLImpl implements GL {
}
