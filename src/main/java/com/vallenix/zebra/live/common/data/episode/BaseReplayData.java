/*
 * Replay metadata: duration, offline sizes for the full and slim versions, whether a slim version
 * exists, a room id and a data version that starts at 1. Gson fills the private fields directly.
 */
package com.vallenix.zebra.live.common.data.episode;

import com.vallenix.zebra.live.common.data.BaseData;
import com.google.gson.annotations.SerializedName;

public class BaseReplayData extends BaseData {
    private long duration;
    private double offlineSize;
    /**
     * Gson reads this field from the "episodeId" key and also accepts "roomId"; when serialized it
     * is written as "episodeId".
     */
    @SerializedName(alternate = {"roomId"}, value = "episodeId")
    private int roomId;
    private long slimOfflineSize;
    /**
     * duration and withSlimVersion have getters but no setters, so this class offers no method to
     * change them.
     */
    private boolean withSlimVersion;
    /**
     * Starts at 1 whenever the object is built through its constructor; setDataVersion can
     * overwrite it.
     */
    private int dataVersion = 1;

    public int getDataVersion() {
        return this.dataVersion;
    }

    public long getDuration() {
        return this.duration;
    }

    public double getOfflineSize() {
        return this.offlineSize;
    }

    public int getRoomId() {
        return this.roomId;
    }

    public long getSlimOfflineSize() {
        return this.slimOfflineSize;
    }

    public boolean isWithSlimVersion() {
        return this.withSlimVersion;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setOfflineSize(double offlineSize) {
        this.offlineSize = offlineSize;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSlimOfflineSize(long slimOfflineSize) {
        this.slimOfflineSize = slimOfflineSize;
    }
}
