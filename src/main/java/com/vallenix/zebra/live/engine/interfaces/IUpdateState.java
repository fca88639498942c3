/*
 * Carries the current stage index and a ring flag.
 */
package com.vallenix.zebra.live.engine.interfaces;

import com.vallenix.zebra.live.common.interfaces.UnProguard;

public interface IUpdateState extends UnProguard {

    int getCurrentStageIndex();

    boolean isRing();
}
