/*
 * Connects the live engine to the sale stage presenter. The engine asks for a callback, and this
 * class hands it an adapter that passes each user data item to the one-argument onUserData. That
 * item then updates the stage and reaches the registered handlers.
 */
package com.vallenix.zebra.live.module.sale.cornerstone;

import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SaleLiveCornerStonePresenter extends SaleCornerStonePresenter implements LiveEngineCallbackSupplier {
    @Nullable
    private ILiveControllerCallback liveControllerCallback;

    private final ILiveControllerCallback getLiveControllerCallback() {
        // The adapter is built on first request and reused, so the engine receives the same
        // instance each time.
        if (this.liveControllerCallback == null) {
            this.liveControllerCallback = new LiveControlCallbackAdapter() {
                @Override
                public void onUserData(@NotNull IUserData userData) {
                    Intrinsics.checkNotNullParameter(userData, "userData");
                    // Uses the one-argument overload so that dispatch is true and the handlers are
                    // notified.
                    SaleLiveCornerStonePresenter.this.onUserData(userData);
                }
            };
        }
        return this.liveControllerCallback;
    }

    @Override
    @Nullable
    public ILiveControllerCallback getLiveEngineCallback() {
        return getLiveControllerCallback();
    }
}
