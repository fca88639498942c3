/*
 * Mutable holder for a room's pronunciation flag, its coin count and its current display mode,
 * with plain getters and setters. The mode is meant to be one of the three constants, though the
 * setter accepts any int.
 */
package com.vallenix.zebra.live.room;

import org.jetbrains.annotations.NotNull;

public final class RoomStatus {
    @NotNull
    public static final Companion Companion = new Companion();

    public static final int CELEBRATE_MODE = 300;
    public static final int KEYNOTE_MODE = 100;
    public static final int WITHOUT_KEYNOTE_MODE = 200;

    private boolean isPronunciation;
    /**
     * Starts in KEYNOTE_MODE, while the flag and the coin count start at false and 0.
     */
    private int currentState = KEYNOTE_MODE;
    private int coinNumber;

    public final boolean isPronunciation() {
        return this.isPronunciation;
    }

    public final void setPronunciation(boolean isPronunciation) {
        this.isPronunciation = isPronunciation;
    }

    public final int getCurrentState() {
        return this.currentState;
    }

    public final void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public final int getCoinNumber() {
        return this.coinNumber;
    }

    public final void setCoinNumber(int coinNumber) {
        this.coinNumber = coinNumber;
    }

    public static final class Companion {

        private Companion() {
        }

    }
}
