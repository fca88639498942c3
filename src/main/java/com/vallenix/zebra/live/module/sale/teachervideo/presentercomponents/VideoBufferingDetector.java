/*
 * A main-thread timeout that runs the observer's onVideoBuffering when 2000 ms pass without a
 * frame. startDetecting only enables it, each received frame re-posts the check, and stopDetecting
 * cancels the check and disables it.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class VideoBufferingDetector {

    @NotNull
    private final Runnable bufferingCheck;
    private boolean enabled;

    @NotNull
    private Handler handler;

    public VideoBufferingDetector(KeyFrameReceivingStatusObserver keyFrameReceivingStatusObserver) {
        this.handler = new Handler(Looper.getMainLooper());
        // The callback reads onVideoBuffering when it fires, so it uses the observer's current
        // value at that moment.
        this.bufferingCheck = () -> notifyBuffering(keyFrameReceivingStatusObserver);
    }

    private static final void notifyBuffering(KeyFrameReceivingStatusObserver keyFrameReceivingStatusObserver) {
        Intrinsics.checkNotNullParameter(keyFrameReceivingStatusObserver, "this$0");
        Runnable runnable = keyFrameReceivingStatusObserver.onVideoBuffering;
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void onVideoFrameReceived() {
        if (this.enabled) {
            this.handler.removeCallbacks(this.bufferingCheck);
            // For example, frames at 0 ms and 1500 ms leave a single check due at 3500 ms. It
            // fires once per silence and is re-posted only by the next frame.
            this.handler.postDelayed(this.bufferingCheck, 2000L);
        }
    }

    public final void startDetecting() {
        this.enabled = true;
    }

    public final void stopDetecting() {
        this.handler.removeCallbacks(this.bufferingCheck);
        this.enabled = false;
    }
}
