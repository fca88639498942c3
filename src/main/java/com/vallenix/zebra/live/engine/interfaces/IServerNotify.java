/*
 * Server notice carrying a message, a destroy-room flag and a wait value.
 */
package com.vallenix.zebra.live.engine.interfaces;

import com.vallenix.zebra.live.common.interfaces.UnProguard;

public interface IServerNotify extends UnProguard {
    boolean isDestroyRoomNotify();

    long getDestroyRoomWait();

    String getMessage();
}
