/*
 * Collects claimers and hands each a newly created live engine controller. Claimers are held
 * through weak references, so the stash does not keep them alive.
 */
package com.vallenix.zebra.live.room.engine;

import com.vallenix.zebra.live.engine.ILiveEngineCtrl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LiveEngineCtrlClaimerStash {
    @NotNull
    private final ArrayList<WeakReference<LiveEngineCtrlClaimer>> list = new ArrayList<>();

    public final void addLiveEngineCtrlClaimer(@NotNull LiveEngineCtrlClaimer claimer) {
        Intrinsics.checkNotNullParameter(claimer, "claimer");
        // Adding the same claimer twice makes it notified twice.
        this.list.add(new WeakReference<>(claimer));
    }

    @NotNull
    public final ArrayList<WeakReference<LiveEngineCtrlClaimer>> getList() {
        return this.list;
    }

    public final void onLiveEngineCtrlCreated(@NotNull ILiveEngineCtrl liveEngineCtrl) {
        Intrinsics.checkNotNullParameter(liveEngineCtrl, "liveEngineCtrl");
        // Only claimers already added are notified; one added after this call never receives this
        // controller.
        for (WeakReference<LiveEngineCtrlClaimer> weakReference : this.list) {
            LiveEngineCtrlClaimer liveEngineCtrlClaimer = weakReference.get();
            // Collected claimers are skipped, but their empty references stay in the list.
            if (liveEngineCtrlClaimer != null) {
                liveEngineCtrlClaimer.onLiveEngineCtrlReady(liveEngineCtrl);
            }
        }
    }
}
