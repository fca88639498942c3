/*
 * Keeps weakly referenced claimers and passes each newly created replay engine controller to those
 * still alive.
 */
package com.vallenix.zebra.live.room.engine;

import com.vallenix.zebra.live.engine.IReplayEngineCtrl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayEngineCtrlClaimerStash {
    @NotNull
    private final ArrayList<WeakReference<ReplayEngineCtrlClaimer>> list = new ArrayList<>();

    public final void addReplayEngineCtrlClaimer(@NotNull ReplayEngineCtrlClaimer replayEngineCtrlClaimer) {
        Intrinsics.checkNotNullParameter(replayEngineCtrlClaimer, "claimer");
        // Each call adds a new entry, so a duplicate claimer is notified once per addition.
        this.list.add(new WeakReference<>(replayEngineCtrlClaimer));
    }

    @NotNull
    public final ArrayList<WeakReference<ReplayEngineCtrlClaimer>> getList() {
        // The live list itself is returned, so changes by callers affect later notifications.
        return this.list;
    }

    public final void onReplayEngineCtrlCreated(@NotNull IReplayEngineCtrl iReplayEngineCtrl) {
        Intrinsics.checkNotNullParameter(iReplayEngineCtrl, "liveEngineCtrl");
        // Notification covers only claimers added before this call; collected ones are skipped but
        // never removed.
        for (WeakReference<ReplayEngineCtrlClaimer> weakReference : this.list) {
            ReplayEngineCtrlClaimer replayEngineCtrlClaimer = weakReference.get();
            if (replayEngineCtrlClaimer != null) {
                replayEngineCtrlClaimer.onReplayEngineCtrlReady(iReplayEngineCtrl);
            }
        }
    }
}
