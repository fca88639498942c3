/*
 * Holds the timer key that LiveEngineManager starts in init and ends in the first onConnected, and
 * the log path it reports that connect time under.
 */
package com.vallenix.zebra.live.room;

import org.jetbrains.annotations.NotNull;

public final class OralActivityLogConst {
    @NotNull
    public static final String KEY_TIME_COUNT_CONNECT_ENGINE = "KEY_TIME_COUNT_CONNECT_ENGINE";
    @NotNull
    public static final OralActivityLogConst INSTANCE = new OralActivityLogConst();
    @NotNull
    public static final String PATH_CONNECT_ENGINE_TIME = "connectEngineTime";

    private OralActivityLogConst() {
    }
}
