/*
 * Key made of a target user id and a video track type, with equals and hashCode over both fields
 * so that it can index hash-based collections.
 */
package com.vallenix.zebra.live.engine;

import androidx.core.util.ObjectsCompat;

public class VideoKey {
    private int targetUserId;
    private int videoTrackType;

    private VideoKey(int targetUserId, int videoTrackType) {
        this.targetUserId = targetUserId;
        this.videoTrackType = videoTrackType;
    }

    public static VideoKey createVideoKey(int targetUserId, int videoTrackType) {
        return new VideoKey(targetUserId, videoTrackType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a plain VideoKey.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VideoKey rhs = (VideoKey) other;
        return targetUserId == rhs.targetUserId
                && videoTrackType == rhs.videoTrackType;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public int getVideoTrackType() {
        return videoTrackType;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(targetUserId, videoTrackType);
    }

    /**
     * Both fields feed hashCode, so changing a key while it sits in a HashMap or HashSet makes
     * later lookups miss it.
     */
    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setVideoTrackType(int videoTrackType) {
        this.videoTrackType = videoTrackType;
    }
}
