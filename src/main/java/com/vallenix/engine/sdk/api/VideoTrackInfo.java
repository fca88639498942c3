/*
 * Holds the identifiers of one video track, fixed at construction; the six-argument constructor
 * delegates to the seven-argument one with collect set to false.
 */
package com.vallenix.engine.sdk.api;

public class VideoTrackInfo {

    private int type;
    private long ssrc;
    private long ssrcFec;
    private long ssrcNack;
    private int groupId;
    private int userId;
    private boolean collect;

    /**
     * Arguments come in the order type, groupId, userId, then ssrc, ssrcFec and ssrcNack, which
     * differs from the field order.
     */
    public VideoTrackInfo(int type, int groupId, int userId, long ssrc, long ssrcFec, long ssrcNack, boolean collect) {
        this.groupId = groupId;
        this.userId = userId;
        this.type = type;
        this.ssrc = ssrc;
        this.ssrcFec = ssrcFec;
        this.ssrcNack = ssrcNack;
        this.collect = collect;
    }

    public VideoTrackInfo(int type, int groupId, int userId, long ssrc, long ssrcFec, long ssrcNack) {
        this(type, groupId, userId, ssrc, ssrcFec, ssrcNack, false);
    }

    public int getGroupId() {
        return groupId;
    }

    public int getTrackType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCollect() {
        return collect;
    }
}
