/*
 * Mutable holder of three ints, id, duration and npt, that carries replay media details to
 * onMediaInfo listeners.
 */
package com.vallenix.zebra.live.engine;

public class MediaInfo {
    public int id;
    public int duration;
    public int npt;

    /**
     * The no-argument form leaves all three fields at zero until the setters or the public fields
     * are written.
     */
    public MediaInfo() {
    }

    public MediaInfo(int id, int duration, int npt) {
        this.id = id;
        this.duration = duration;
        this.npt = npt;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public int getNpt() {
        return npt;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNpt(int npt) {
        this.npt = npt;
    }
}
