/*
 * Starts a MirrorEglCore render thread on a Surface over a SurfaceTexture, with a listener that
 * counts draw calls. It lets the thread settle in render mode 0, then switches to mode 1 and waits
 * for new draws that nothing requested.
 */
package com.hpplay.component.screencapture.glutils;

import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The render thread follows its render mode: back from on-demand to continuous, it draws on its own again. */
@RunWith(RobolectricTestRunner.class)
public class MirrorEglCoreTest {

    @Test
    public void continuousAgainAfterOnDemandKeepsDrawing() throws Exception {
        final AtomicInteger draws = new AtomicInteger();
        MirrorEglCore core = new MirrorEglCore();
        core.setSurface(new Surface(new SurfaceTexture(1)));
        core.setRender(new OnEglRenderListener() {
            @Override
            public void onCreate() {
            }

            @Override
            public void onRenderChange(int width, int height) {
            }

            @Override
            public void updateTexImage() {
            }

            @Override
            public void draw() {
                draws.incrementAndGet();
            }
        });
        // Mode 0 is the on-demand mode described below; mode 1 is the continuous mode the test
        // switches back to.
        core.setRenderMode(0);
        core.startEglThread();
        // On demand, the thread draws continuously for its first two seconds only, then waits for requests.
        long settle = System.currentTimeMillis() + 15000;
        int seen;
        // Samples the count every 300 ms until two samples match, meaning the thread has stopped
        // drawing on its own, with a 15 s cap.
        do {
            seen = draws.get();
            Thread.sleep(300);
        } while (draws.get() != seen && System.currentTimeMillis() < settle);

        core.setRenderMode(1);
        int before = draws.get();
        long deadline = System.currentTimeMillis() + 3000;
        // Five draws within 3 s with no requests show the thread is drawing on its own in mode 1;
        // the failure message reports how many came.
        while (draws.get() < before + 5 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue("draws after switching back: " + (draws.get() - before), draws.get() >= before + 5);
        // Stops the render thread so it does not run on into later tests.
        core.releaseEglThread();
    }
}
