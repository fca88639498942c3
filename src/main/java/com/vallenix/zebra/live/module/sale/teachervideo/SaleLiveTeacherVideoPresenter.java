/*
 * Gives the live engine a callback that forwards each playback event (buffering start and end,
 * connection, errors, preparation and both keyframe variants) to the same-named handlers inherited
 * from the base streamer presenter. It also takes the engine controller once it is ready. The
 * callback is built on first request and then cached, so every caller of getLiveEngineCallback
 * gets the same instance. When the controller arrives, it is stored here and then passed to the
 * base class's onEngineCtrlReady.
 */
package com.vallenix.zebra.live.module.sale.teachervideo;

import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SaleLiveTeacherVideoPresenter extends SaleBaseStreamerVideoPresenter implements LiveEngineCallbackSupplier, LiveEngineCtrlClaimer {

    /**
     * Null until getLiveControllerCallback first runs, then kept and reused.
     */
    @Nullable
    private ILiveControllerCallback liveControllerCallback;
    @Nullable
    private ILiveEngineCtrl liveEngineCtrl;

    private final ILiveControllerCallback getLiveControllerCallback() {
        if (this.liveControllerCallback == null) {
            this.liveControllerCallback = new LiveControlCallbackAdapter() {

                @Override
                public void onBufferingBegin(int percent) {
                    SaleLiveTeacherVideoPresenter.this.onBufferingBegin(percent);
                }

                @Override
                public void onBufferingEnd() {
                    SaleLiveTeacherVideoPresenter.this.onBufferingEnd();
                }

                @Override
                public void onConnected() {
                    SaleLiveTeacherVideoPresenter.this.onConnected();
                }

                // Both error codes are passed on unchanged.
                @Override
                public void onError(int part1, int part2) {
                    SaleLiveTeacherVideoPresenter.this.onError(part1, part2);
                }

                @Override
                public void onPrepared() {
                    SaleLiveTeacherVideoPresenter.this.onPrepared();
                }

                // The size and timestamp overloads are both overridden, so each keyframe variant
                // reaches its own base handler.
                @Override
                public void onVideoKeyframeReceived(int width, int height) {
                    SaleLiveTeacherVideoPresenter.this.onVideoKeyframeReceived(width, height);
                }

                @Override
                public void onVideoKeyframeReceived(long timestamp) {
                    SaleLiveTeacherVideoPresenter.this.onVideoKeyframeReceived(timestamp);
                }
            };
        }

        return this.liveControllerCallback;
    }

    /**
     * Goes through the lazy getter, so repeated calls return the one cached adapter.
     */
    @Override
    @Nullable
    public ILiveControllerCallback getLiveEngineCallback() {
        return this.getLiveControllerCallback();
    }

    @Override
    public void onLiveEngineCtrlReady(@NotNull ILiveEngineCtrl liveEngineCtrl) {
        Intrinsics.checkNotNullParameter(liveEngineCtrl, "liveEngineCtrl");
        // The controller is stored before the base class is notified, so this field is already set
        // by the time onEngineCtrlReady runs.
        this.liveEngineCtrl = liveEngineCtrl;
        super.onEngineCtrlReady(liveEngineCtrl);
    }
}
