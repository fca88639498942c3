/*
 * Checked exception that carries only a non-null message and no cause.
 */
package com.vallenix.zebra.live.service;

import org.jetbrains.annotations.NotNull;

public final class RoomMediatorException extends Exception {
    public RoomMediatorException(@NotNull String msg) {
        super(msg);
    }
}
