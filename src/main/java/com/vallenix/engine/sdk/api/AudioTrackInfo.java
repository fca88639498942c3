/*
 * Holds an audio track's type, group id, user id, ssrc and collect flag. The fields are set only
 * in the constructors, and no setters exist.
 */
package com.vallenix.engine.sdk.api;

public class AudioTrackInfo {
    private int type;
    private int groupId;
    private int userId;
    private long ssrc;
    private boolean collect;

    /**
     * The four-argument form calls the full constructor with collect set to false.
     */
    public AudioTrackInfo(int type, int groupId, int userId, long ssrc) {
        this(type, groupId, userId, ssrc, false);
    }

    public AudioTrackInfo(int type, int groupId, int userId, long ssrc, boolean collect) {
        this.type = type;
        this.groupId = groupId;
        this.userId = userId;
        this.ssrc = ssrc;
        this.collect = collect;
    }

    public int getTrackType() {
        return type;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCollect() {
        return collect;
    }
}
