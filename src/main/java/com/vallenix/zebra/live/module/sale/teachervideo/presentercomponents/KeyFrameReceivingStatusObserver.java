/*
 * Tracks three flags for one video stream: whether it should be received, whether it is prepared,
 * and whether a frame has arrived. Each mutator becomes a no-op once destroy has run.
 * startReceiving ends the "roomRsToVideo" timing record and starts "roomVideoLoad". The first
 * markReceived after a reset ends "roomVideoLoad" and posts the first-frame event. Each call is
 * also forwarded to the owned VideoBufferingDetector, which arms, re-arms or cancels the check
 * that runs onVideoBuffering.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents;

import com.vallenix.zebra.live.module.sale.frog.LaserStatusHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

// stateDelegate: 监听方，收到视频帧的时候会更新状态
public final class KeyFrameReceivingStatusObserver {

    private static final long VIDEO_SHOW_BUFFERING_DELAY = 2000L;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Terminal flag set by destroy. After it is set, every mark, start and stop call returns
     * early, while the getters keep returning the last values.
     */
    private boolean keyFrameReceivingStatusEnded;
    private boolean prepared;
    private boolean received;
    private boolean shouldReceive;
    @Nullable
    final Runnable onVideoBuffering;

    @NotNull
    private final VideoBufferingDetector videoBufferingDetector;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public KeyFrameReceivingStatusObserver(@Nullable Runnable runnable) {
        this.onVideoBuffering = runnable;
        // The detector only captures this observer in a lambda, and onVideoBuffering is already
        // assigned above.
        this.videoBufferingDetector = new VideoBufferingDetector(this);
    }

    public final void destroy() {
        if (this.keyFrameReceivingStatusEnded) {
            return;
        }
        // stopReceiving checks the same flag, so it must run before the flag is set; otherwise the
        // pending buffering check would not be cancelled.
        stopReceiving();
        this.keyFrameReceivingStatusEnded = true;
    }

    public final boolean getPrepared() {
        return this.prepared;
    }

    public final boolean getReceived() {
        return this.received;
    }

    public final boolean getShouldReceive() {
        return this.shouldReceive;
    }

    public final void markNotReceived() {
        if (this.keyFrameReceivingStatusEnded) {
            return;
        }
        this.received = false;
    }

    public final void markPrepared() {
        if (this.keyFrameReceivingStatusEnded) {
            return;
        }
        this.prepared = true;
    }

    public final void markReceived() {
        if (this.keyFrameReceivingStatusEnded) {
            return;
        }
        // Only the not-received to received transition ends the load record, so repeated frames do
        // not post again. The event is sent only when endRecord returns a positive value.
        if (!this.received) {
            long endRecord = LaserStatusHelper.INSTANCE.endRecord("roomVideoLoad");
            if (endRecord > 0) {
                LaserStatusHelper.INSTANCE.postSuccess("/event/liveCommerce/video/firstFrameRendered", endRecord);
            }
        }
        this.received = true;
        // Every frame pushes the buffering check 2000 ms further out, so onVideoBuffering runs
        // only after a gap of that length.
        this.videoBufferingDetector.onVideoFrameReceived();
    }

    public final void startReceiving() {
        if (this.keyFrameReceivingStatusEnded) {
            return;
        }
        // Only the first start after a stop posts the play-command event and restarts the
        // "roomVideoLoad" record; repeated calls keep the running record.
        if (!this.shouldReceive) {
            LaserStatusHelper laserStatusHelper = LaserStatusHelper.INSTANCE;
            laserStatusHelper.postSuccess("/event/liveCommerce/video/playCommandReceived", laserStatusHelper.endRecord("roomRsToVideo"));
            laserStatusHelper.startRecord("roomVideoLoad");
        }
        this.shouldReceive = true;
        // This only enables detection. The timer is not armed until markReceived delivers a frame.
        this.videoBufferingDetector.startDetecting();
    }

    public final void stopReceiving() {
        if (this.keyFrameReceivingStatusEnded) {
            return;
        }
        this.shouldReceive = false;
        // Clearing received makes the next markReceived count as a first frame again, so the load
        // event can be posted once per start.
        this.received = false;
        this.videoBufferingDetector.stopDetecting();
    }
}
