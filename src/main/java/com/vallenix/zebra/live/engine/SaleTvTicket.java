/*
 * Holder pairing a broadcast start time with an array of lecture ids in final fields; the
 * constructor throws on a null array through Kotlin's null check, and getIds returns the same
 * array reference it was given.
 */
package com.vallenix.zebra.live.engine;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SaleTvTicket {

    /**
     * 开播时间
     */
    private final long startTime;

    /**
     * 讲次id
     */
    @NotNull
    private final int[] ids;

    public SaleTvTicket(long startTime, @NotNull int[] ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.startTime = startTime;
        this.ids = ids;
    }

    @NotNull
    public final int[] getIds() {
        return this.ids;
    }

    public final long getStartTime() {
        return this.startTime;
    }
}
