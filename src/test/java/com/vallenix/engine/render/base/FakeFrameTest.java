package com.vallenix.engine.render.base;

import static org.junit.Assert.assertNotSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A wrapper around a texture it does not own never goes back to the frame cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FakeFrameTest {

    @Test
    public void asyncUnlockDoesNotCacheWrapper() {
        FakeFrame frame = new FakeFrame(16, 8, 7);
        frame.lock();
        frame.unLockAsync();

        assertNotSame(frame, FrameBufferCache.getInstance().getFrameBuffer(16, 8));
    }
}
