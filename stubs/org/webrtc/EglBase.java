// Stand-in for the engine's org.webrtc fork (not served by any registry): the EGL wrapper. This one
// creates no EGL context and no surface; drawing through it goes nowhere and its surface has no size.
// Called members only.
package org.webrtc;

public class EglBase {
    public static final int[] CONFIG_RGBA = {};
    public static final int[] CONFIG_PIXEL_RGBA_BUFFER = {};
    public static final int[] CONFIG_RECORDABLE = {};

    /** The shared-context handle; without EGL it carries nothing. */
    public static class Context {
    }

    private final Context context = new Context();
    private boolean hasSurface;

    public static EglBase create() {
        return new EglBase();
    }

    public static EglBase create(Context sharedContext, int[] configAttributes) {
        return new EglBase();
    }

    public static void release(EglBase eglBase) {
        if (eglBase != null) {
            eglBase.releaseSurface();
        }
    }

    public void createSurface(Object surface) {
        hasSurface = true;
    }

    public void createPbufferSurface(int width, int height) {
        hasSurface = true;
    }

    public void createDummyPbufferSurface() {
        hasSurface = true;
    }

    public boolean hasSurface() {
        return hasSurface;
    }

    public void releaseSurface() {
        hasSurface = false;
    }

    public Context getEglBaseContext() {
        return context;
    }

    public int surfaceWidth() {
        return 0;
    }

    public int surfaceHeight() {
        return 0;
    }

    public int getGLVersion() {
        return 2;
    }

    public void makeCurrent() {
    }

    public void detachCurrent() {
    }

    public void swapBuffers() {
    }

    public void swapBuffers(long presentationTimeStampNs) {
    }
}
