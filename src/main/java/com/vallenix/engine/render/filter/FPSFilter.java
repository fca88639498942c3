/*
 * Passes frames on unchanged while capping their average rate at the configured frames per second,
 * and drops the rest after releasing their lock.
 */
package com.vallenix.engine.render.filter;

import android.os.SystemClock;

import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.RenderChain;

public class FPSFilter extends RenderChain {
    private static final String TAG = "FPSFilter";
    private int mFPS;
    private int frameCount = 0;
    public  long previousTime = 0;
    public  long startTime = 0;

    public FPSFilter(int fps) {
        mFPS = fps;
        previousTime = SystemClock.elapsedRealtime();
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Compares the frames delivered since construction with fps times elapsed time; at 15 fps
     * after 2000 ms the allowance is 30000, so once 31 frames have gone out, 31000 > 30000 and the
     * next frame is dropped.
     */
    private boolean isUnderLimitedFPS() {
        // 如果是两个相邻帧之间超过1s(系统太忙，相邻帧来不及调用到本函数）
        if (SystemClock.elapsedRealtime() > previousTime + 1000){
            return true;
        } else {
            // 如果递归调用比较紧凑，那么我们只要统计当前间隔，依靠FPS进行判断即可
            double mTime = (double)(SystemClock.elapsedRealtime() - startTime);
            double mFrame = 1000.0 * (double)frameCount;
            double mFpsPredict = 1.0 * (double)mFPS * mTime;
            if (mFrame > mFpsPredict){
                return false;
            }
            return true;
        }
    }

    @Override
    public Frame renderFrame(Frame frame) {
        return frame;
    }

    @Override
    public void newFrameReady(Frame frame, int startIndex) {
        // Accepted frames are counted and passed on, while dropped frames are unlocked here
        // because they go no further.
        if (isActive() && isUnderLimitedFPS()) {
            frameCount++;
            frame.fakeUnlock();
            deliverFrame(frame);
        } else {
            frame.unLock(); //lock 来自新出现调用newFrameReady
        }
        // Updated on every call, whether the frame was delivered or dropped, so the one-second
        // test measures the gap between arrivals.
        previousTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void release() {

    }
}
