/*
 * Supplies the replay engine with a callback that forwards playback errors to the room message
 * handler. The callback is created on the first getReplayEngineCallback call and then reused. Its
 * single override delegates to the presenter's public onError, which can also be called directly
 * with the same effect. The constructor prepares an IFrogLogger named replayFailed.
 */
package com.vallenix.zebra.live.module.engineconnect;

import com.vallenix.zebra.live.engine.IReplayControllerCallback;
import com.vallenix.zebra.live.engine.ReplayControlCallbackAdapter;
import com.vallenix.zebra.live.frog.FrogLoggerFactory;
import com.vallenix.zebra.live.frog.IFrogLogger;
import com.vallenix.zebra.live.room.engine.ReplayEngineCallbackSupplier;

import org.jetbrains.annotations.Nullable;

public class ReplayEngineConnectivityPresenter extends EngineConnectivityPresenter implements ReplayEngineCallbackSupplier {

    private IFrogLogger frogLogger;
    private IReplayControllerCallback replayControllerCallback;

    public ReplayEngineConnectivityPresenter() {
        frogLogger = FrogLoggerFactory.createInstance("replayFailed");
    }

    /**
     * Passes the error type and code unchanged to the room as an error message.
     */
    public void onError(int errorType, int errorCode) {
        getRoomInterface().getRoomMessageHandler().sendOnErrorMessage(errorType, errorCode);
    }

    private IReplayControllerCallback getReplayControllerCallback() {
        if (replayControllerCallback == null) {
            replayControllerCallback = new ReplayControlCallbackAdapter() {

                @Override
                public void onError(int errorType, int errorCode) {
                    // The qualified this reaches the outer presenter's onError rather than the
                    // adapter's own override, so the call does not recurse.
                    ReplayEngineConnectivityPresenter.this.onError(errorType, errorCode);
                }
            };
        }

        return replayControllerCallback;
    }

    @Nullable
    @Override
    public IReplayControllerCallback getReplayEngineCallback() {
        return getReplayControllerCallback();
    }

    @Override
    public Class<EngineConnectivityContract.IView> getViewClass() {
        return EngineConnectivityContract.IView.class;
    }
}
