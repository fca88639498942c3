/*
 * Records one seek: an int id and a target npt that stay fixed, and a confirmed flag that can
 * change after construction.
 */
package com.vallenix.zebra.live.replay.player;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SeekRequest {
    private final int id;
    private final long npt;
    private boolean confirmed;

    public final boolean getConfirmed() {
        return this.confirmed;
    }

    public final int getId() {
        return this.id;
    }

    public final long getNpt() {
        return this.npt;
    }

    public final void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public SeekRequest(int id, long npt, boolean confirmed) {
        super();
        this.id = id;
        this.npt = npt;
        this.confirmed = confirmed;
    }


    /**
     * Bit 4 of mask means confirmed was left at its default: mask 4 with confirmed true still
     * builds an unconfirmed request.
     */
    public SeekRequest(int id, long npt, boolean confirmed, int mask, DefaultConstructorMarker marker) {
        this(id, npt, (mask & 4) != 0 ? false : confirmed);
    }
}
