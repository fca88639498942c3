/*
 * Receives the live engine controller when LiveEngineCtrlClaimerStash reports that one was
 * created.
 */
package com.vallenix.zebra.live.room.engine;

import com.vallenix.zebra.live.engine.ILiveEngineCtrl;

import org.jetbrains.annotations.NotNull;

public interface LiveEngineCtrlClaimer {
    void onLiveEngineCtrlReady(@NotNull ILiveEngineCtrl iLiveEngineCtrl);
}
