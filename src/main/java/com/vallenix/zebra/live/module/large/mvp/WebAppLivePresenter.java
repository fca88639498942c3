/*
 * Live-broadcast presenter variant: it reports the mode "livecast", never counts as offline, and
 * takes the live engine controller and error callback from the room. Engine errors are passed back
 * into the base presenter, which is then told to force a load.
 */
package com.vallenix.zebra.live.module.large.mvp;

import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WebAppLivePresenter extends WebAppPresenter implements LiveEngineCallbackSupplier, LiveEngineCtrlClaimer {

    private ILiveControllerCallback liveControllerCallback;

    @Override
    public String getMode() {
        return "livecast";
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    /**
     * Built lazily and cached, so every call to getLiveEngineCallback hands out the same adapter
     * instance.
     */
    private ILiveControllerCallback getLiveControllerCallback() {
        if (liveControllerCallback == null) {
            liveControllerCallback = new LiveControlCallbackAdapter() {
                @Override
                public void onError(int errorCode, int errorType) {
                    // Only onError is overridden; the other callbacks keep the adapter's
                    // behaviour, and forceLoad is set after the error is handled.
                    onEngineError();
                    forceLoad = true;
                }
            };
        }
        return liveControllerCallback;
    }

    @Nullable
    @Override
    public ILiveControllerCallback getLiveEngineCallback() {
        return getLiveControllerCallback();
    }

    @Override
    public void onLiveEngineCtrlReady(@NotNull ILiveEngineCtrl liveEngineCtrl) {
        setLiveEngineCtrl(liveEngineCtrl);
    }
}
