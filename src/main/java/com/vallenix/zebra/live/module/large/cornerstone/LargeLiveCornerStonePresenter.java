/*
 * Connects the live engine's callback interface to the cornerstone presenter, so that user data
 * pushed by the engine goes into the presenter's routing.
 */
package com.vallenix.zebra.live.module.large.cornerstone;

import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;

import org.jetbrains.annotations.Nullable;

public class LargeLiveCornerStonePresenter extends LargeCornerStonePresenter implements LiveEngineCallbackSupplier {
    private ILiveControllerCallback liveControllerCallback;

    @Nullable
    @Override
    public ILiveControllerCallback getLiveEngineCallback() {
        return getLiveControllerCallback();
    }

    private ILiveControllerCallback getLiveControllerCallback() {
        // Created lazily and cached, so the engine always gets the same adapter instance.
        if (null == liveControllerCallback) {
            liveControllerCallback = new LiveControlCallbackAdapter() {
                @Override
                public void onUserData(IUserData data) {
                    // Calls the one-argument onUserData, which sets dispatch to true so that
                    // unknown types still reach the handlers.
                    LargeLiveCornerStonePresenter.this.onUserData(data);
                }
            };
        }
        return liveControllerCallback;
    }
}
