/*
 * Node in a graph of render stages: each chain renders incoming frames and fans the result out to
 * its registered targets. When added, a target gets a frame index from its
 * nextAvailableFrameIndex, and chains added as targets record this one as their source. Target
 * changes run on the render thread. Frames are locked once per target before delivery so reference
 * counts balance. Per-frame render time is summed for getDelayAvg.
 */
package com.vallenix.engine.render.base;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public abstract class RenderChain extends AbsRender implements IRenderTarget {
    public RenderChain mSource;
    public Map<IRenderTarget, Integer> mTargetMap = new HashMap<>();
    private int mFrameIndex = 0;
    private long mSumDelayMs = 0;
    private long mDelayFrames = 0;


    /**
     * Duplicate targets are ignored. The handler is passed on at once, but the map entry is added
     * later on the render thread, so the target sees frames only after that task has run.
     */
    public RenderChain addTarget(IRenderTarget target) {
        if (mTargetMap.keySet().contains(target)) return this;

        if (target instanceof AbsRender) {
            ((AbsRender) target).setHandler(handler);
        }

        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                int frameIndex = target.nextAvailableFrameIndex();
                mTargetMap.put(target, frameIndex);
                if (target instanceof RenderChain) {
                    ((RenderChain) target).setSource(RenderChain.this);
                }
            }
        });
        return this;

    }

    public void removeAllTarget() {
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                mTargetMap.clear();
            }
        });
    }

    public RenderChain removeTarget(IRenderTarget target) {
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                mTargetMap.remove(target);
            }
        });
        return this;
    }


    public void deliverFrame(Frame frame) {
        // With no targets, the frame is released toward the cache instead of being passed on.
        if (mTargetMap.isEmpty()) {
            frame.unLock();
            return;
        }

        // Taking one lock per target before any delivery means each target releases its own count,
        // so an early finisher cannot recycle the frame while others still use it.
        for (IRenderTarget renderer : mTargetMap.keySet()) {
            if (frame != null) {
                frame.lock();
            }
        }
        for (Map.Entry<IRenderTarget, Integer> entry : mTargetMap.entrySet()) {
            entry.getKey().newFrameReady(frame, entry.getValue());
        }
    }

    public RenderChain getSource() {
        return mSource;
    }


    public void setSource(RenderChain source) {
        this.mSource = source;
    }

    @Override
    public void newFrameReady(Frame frame, int frameIndex) {
        // An inactive chain passes its input through unchanged. fakeUnlock first drops the count
        // taken for this node, so the locks in deliverFrame reflect only the downstream targets.
        if (isActive()) {
            long start = SystemClock.elapsedRealtime();
            Frame temp = renderFrame(frame);
            mSumDelayMs += SystemClock.elapsedRealtime() - start;
            mDelayFrames++;
            deliverFrame(temp);
        } else {
            if (!mTargetMap.isEmpty()) {
                frame.fakeUnlock();
                deliverFrame(frame);
            } else {
                frame.unLock();
            }
        }
    }


    @Override
    public int nextAvailableFrameIndex() {
        // Post-increment: the first caller gets 0, the next 1, and so on.
        return mFrameIndex++;
    }

    /**
     * Average time in ms that renderFrame took per frame, 0 before the first frame.
     */
    public long getDelayAvg() {
        // Uses integer division, so 25 ms over 3 frames gives 8.
        return mDelayFrames == 0 ? 0 : mSumDelayMs / mDelayFrames;
    }
}
