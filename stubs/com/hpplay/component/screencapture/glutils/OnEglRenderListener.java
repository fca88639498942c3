// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): what an EGL thread (MirrorEglCore) asks of its renderer: create, resize, update the texture and draw.
package com.hpplay.component.screencapture.glutils;

public interface OnEglRenderListener {
    void onCreate();

    void onRenderChange(int width, int height);

    void updateTexImage();

    void draw();
}
