/*
 * A MirrorTextureRender whose onCreate only runs initGl; applyViewport sets the viewport to the
 * render's full size.
 */
package com.hpplay.component.screencapture.glutils;

import android.opengl.GLES20;

public class MirrorFboRender extends MirrorTextureRender {

    public MirrorFboRender(int width, int height, int w6h10) {
        super(width, height, w6h10);
    }


    @Override
    public void onCreate() {

        initGl();
    }

    public void applyViewport() {
        GLES20.glViewport(0, 0, width, height);
    }

}
