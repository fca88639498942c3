/*
 * Exposes a room's ordered stage list and the index of the active stage. It accepts ActiveStage or
 * UpdateStage messages and returns a Stage for each.
 */
package com.vallenix.zebra.live.engine.interfaces;

import com.vallenix.zebra.live.common.interfaces.UnProguard;
import com.vallenix.zebra.live.engine.conan.ActiveStage;
import com.vallenix.zebra.live.engine.conan.Stage;
import com.vallenix.zebra.live.engine.conan.UpdateStage;

import java.util.List;

public interface IStageInfo extends UnProguard {

    int getActiveStageIndex();

    List<? extends IStage> getStageList();

    Stage activeStage(ActiveStage activeStage);

    Stage updateStage(UpdateStage updateStage);
}
