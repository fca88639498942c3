/*
 * Builds the engine ActiveStage from a sell ActiveStage by copying only its stage index and
 * activation time; other fields keep their defaults.
 */
package com.vallenix.zebra.live.conan;

import com.vallenix.zebra.live.engine.conan.ActiveStage;

public final class SaleBaseRoomKt {

    static final ActiveStage convertSellActiveStageToOralActiveStage(com.vallenix.zebra.live.engine.conan.sell.ActiveStage sellStage) {
        ActiveStage os = new ActiveStage();
        os.stageIndex = sellStage.stageIndex;
        os.activeTime = sellStage.activeTime;
        return os;
    }
}
