/*
 * Pooled GPU frame: a fixed-size RenderBuffer plus timing, aspect ratio (sarNum/sarDen) and
 * rotation metadata. A reference count tracks holders: lock adds one, and unLock or unLockAsync
 * removes one. When the count reaches zero, the metadata resets and the frame goes back to
 * FrameBufferCache for reuse. fakeUnlock drops the count and syncs the GPU but keeps the frame out
 * of the cache.
 */
package com.vallenix.engine.render.base;

import android.opengl.GLES20;

import com.vallenix.engine.render.common.RenderBuffer;

public class Frame {
    private RenderBuffer renderBuffer;

    public Frame(int width, int height) {
        this.renderBuffer=new RenderBuffer(width,height);
    }

    /**
     * Leaves renderBuffer null, so bind, getWidth and the other buffer methods must be overridden,
     * as FakeFrame does.
     */
    public Frame() {
    }

    public Frame(int width, int height, int sar_num, int sar_den, int rotation) {
        this.renderBuffer=new RenderBuffer(width,height);
        this.sarNum=sar_num;
        this.sarDen=sar_den;
        this.rotation=rotation;
    }

    public void bind(){
        renderBuffer.bind();
    }
    public void unbind(){
        renderBuffer.unbind();
    }
    public long timeStampNs;
    public long captureTimeMs;
    public Object data;

    private static final String TAG = "Frame";
    /**
     * Number of current holders, set back to 0 whenever it drops to zero or below.
     */
    private int refCount = 0;
    /**
     * 宽高比
     */
    private int sarNum = 1;
    private int sarDen = 1;
    private int rotation = 0;
    private int cameraDelay=0;
    public boolean syncFrame = false;
    public int getWidth() {
        return renderBuffer.getWidth();
    }

    public int getHeight() {
        return renderBuffer.getHeight();
    }


    public int getSarNum() {
        return sarNum;
    }
    public int getSarDen() {
        return sarDen;
    }
    public void setSarNum(int sarNum) {
        this.sarNum = sarNum;
    }
    public void setSarDen(int sarDen) {
        this.sarDen = sarDen;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getTexId() {
        return renderBuffer.getTexId();
    }

    public void release() {
        renderBuffer.release();
    }

    public synchronized void lock() {
        refCount++;
    }

    public synchronized void unLock() {
        // glFlush runs on every release and glFinish only on the last one, which blocks until this
        // frame's GPU work is done before another user can take it from the cache.
        refCount--;
        // 刷新数据，之后需考虑优化
        GLES20.glFlush();
        if (refCount <= 0) {
            GLES20.glFinish();
            resetAttachInfo();
            FrameBufferCache.getInstance().addFramebufferForCache(this);
            refCount = 0;
        }
    }

    /**
     * Same as unLock but without glFlush or glFinish, so the frame may return to the cache while
     * GPU commands are still pending.
     */
    public synchronized void unLockAsync() {
        refCount--;
        if (refCount <= 0) {
            resetAttachInfo();
            FrameBufferCache.getInstance().addFramebufferForCache(this);
            refCount = 0;
        }
    }

    /**
     * Clears aspect ratio and rotation so a reused frame starts with defaults. Width, height and
     * timestamps are kept.
     */
    private void resetAttachInfo() {
        sarNum = 1;
        sarDen = 1;
        rotation = 0;
    }

    public synchronized void fakeUnlock() {
        refCount--;
        // 刷新数据，之后需考虑优化
        GLES20.glFlush();
        if (refCount <= 0) {
            GLES20.glFinish();
            refCount = 0;
        }
    }

    public int getCameraDelay() {
        return cameraDelay;
    }

    public void setCameraDelay(int cameraDelay) {
        this.cameraDelay = cameraDelay;
    }
}
