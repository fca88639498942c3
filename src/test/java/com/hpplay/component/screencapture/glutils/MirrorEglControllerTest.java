/*
 * Replaces the controller's render thread with one whose requestDraw calls controller.draw on the
 * calling thread, so the draw happens inside requestScreenshot itself. The listener records each
 * onScreenshot code, and exactly one is expected once requestScreenshot returns.
 */
package com.hpplay.component.screencapture.glutils;

import static org.junit.Assert.assertEquals;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screenshot reaches its caller even when the render thread draws at once on the render request. */
@RunWith(RobolectricTestRunner.class)
public class MirrorEglControllerTest {

    @Test
    public void screenshotDrawnRightAfterTheRequestIsDelivered() {
        // A 4 by 4 controller; the screenshot below asks for the same 4 by 4 size.
        final MirrorEglController controller = new MirrorEglController(4, 4, 0, 0, false, null, null);
        // The render thread wakes on the request and draws before requestScreenshot returns.
        controller.eglCore.eglThread = new MirrorEglCore.EGLThread(new WeakReference<>(controller.eglCore)) {
            @Override
            public void requestDraw() {
                controller.draw();
            }
        };
        final List<Integer> shots = new ArrayList<>();
        // The shot is written under the app's cache directory, inside the Robolectric sandbox.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");

        controller.requestScreenshot(file.getPath(), 4, 4, new IScreenCaptureCallbackListener() {
            @Override
            public void onStart(int code) {
            }

            @Override
            public void onStop(int code) {
            }

            @Override
            public void onVideoDataCallback(ByteBuffer data, int width, int height, int type, long timeUs) {
            }

            @Override
            public void onAudioDataCallback(byte[] data, int offset, int size, int type) {
            }

            @Override
            public void onInfo(int code, String info) {
            }

            @Override
            public void onScreenshot(int code) {
                shots.add(code);
            }
        });

        // The draw ran synchronously, so the count is checked right after the call with no
        // waiting; one means the screenshot was neither lost nor delivered twice.
        assertEquals(1, shots.size());
    }
}
