/*
 * Turns the bytes of each received frame into the object handed to the client's listener.
 */
package com.vallenix.android.network.websocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MessageParser extends IWebSocketContext {
    @Nullable
    Object parse(@NotNull byte[] bytes);
}
