/*
 * Callback an implementer receives once a simulated room has ended.
 */
package com.vallenix.zebra.live.module.webapp.mvp;

public interface SimulateRoomListener {
    void onSimulateRoomEnd();
}
