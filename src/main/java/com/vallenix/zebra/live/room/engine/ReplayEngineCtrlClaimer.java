/*
 * Receives the replay engine controller when ReplayEngineCtrlClaimerStash reports that one was
 * created.
 */
package com.vallenix.zebra.live.room.engine;

import com.vallenix.zebra.live.engine.IReplayEngineCtrl;

import org.jetbrains.annotations.NotNull;

public interface ReplayEngineCtrlClaimer {
    void onReplayEngineCtrlReady(@NotNull IReplayEngineCtrl iReplayEngineCtrl);
}
