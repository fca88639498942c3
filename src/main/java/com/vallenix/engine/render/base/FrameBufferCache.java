/*
 * Process-wide pool of Frame objects matched by size, plus one shared full-rectangle Drawable2d
 * whose vertex and texture-coordinate buffers render stages can draw with. Frames come back
 * through addFramebufferForCache when their reference count falls to zero and leave through
 * getFrameBuffer. dispose releases every pooled frame, and the methods that touch the set are
 * synchronized.
 */
package com.vallenix.engine.render.base;

import com.vallenix.engine.render.common.Drawable2d;

import java.nio.FloatBuffer;
import java.util.HashSet;
import java.util.Set;

public class FrameBufferCache {
    private static final String TAG = "FrameBufferCache";
    private Set<Frame> mFramebufferCache = new HashSet<>();
    private Drawable2d drawable2d = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE);

    private FrameBufferCache() {
    }

    /**
     * Created lazily with double-checked locking; volatile makes the published instance fully
     * visible to other threads.
     */
    private static volatile FrameBufferCache instance;

    public static FrameBufferCache getInstance() {
        if (instance == null) {
            synchronized (FrameBufferCache.class) {
                if (instance == null) {
                    instance = new FrameBufferCache();
                }
            }
        }
        return instance;
    }


    /**
     * Because the pool is a HashSet, adding a frame that is already pooled has no effect.
     */
    public synchronized void addFramebufferForCache(Frame frameBuffer) {
        if (frameBuffer == null) return;
        mFramebufferCache.add(frameBuffer);

    }

    /**
     * Takes the first pooled frame with matching width and height and removes it from the set, so
     * two callers never get the same pooled frame. With no match, a new Frame is allocated; for
     * example, a pool holding only 1280x720 answers a 640x360 request with a new frame.
     */
    public synchronized Frame getFrameBuffer(int width, int height) {
        Frame mFrameBuffer = null;

        for (Frame frame : mFramebufferCache) {
            if (frame.getWidth() == width && frame.getHeight() == height) {
                mFrameBuffer = frame;
                break;
            }
        }

        if (mFrameBuffer == null) {
            mFrameBuffer = new Frame(width, height);

        } else {
            mFramebufferCache.remove(mFrameBuffer);
        }
        return mFrameBuffer;
    }


    public synchronized void dispose() {

        for (Frame frameBuffer : mFramebufferCache) {
            frameBuffer.release();
        }
        mFramebufferCache.clear();
    }

    public Drawable2d getDrawable2d() {
        return drawable2d;
    }

    public FloatBuffer getVertexBuffer() {
        return drawable2d.getVertexArray();
    }

    public FloatBuffer getTexCoordBuffer() {
        return drawable2d.getTexCoordArray();
    }
}
