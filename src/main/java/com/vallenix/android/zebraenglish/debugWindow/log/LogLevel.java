/*
 * Five log severities from VERBOSE to ERROR, whose ordinals rise with severity; VALUES holds
 * values() once, since each values() call returns a fresh array.
 */
package com.vallenix.android.zebraenglish.debugWindow.log;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final LogLevel[] VALUES = values();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
