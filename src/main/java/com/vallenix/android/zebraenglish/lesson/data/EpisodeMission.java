/*
 * Extends Mission with a room id, an episode id, a star count, two flags and an optional
 * Attachment, each kept in a private field with a plain getter and setter. For equality and
 * hashing, only the star count is added to what Mission already compares.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import org.jetbrains.annotations.Nullable;

public final class EpisodeMission extends Mission {

    private int roomId;
    private int starCount;
    private boolean showOpen;
    private boolean autoDownload;
    @Nullable
    private Attachment attachment;
    private int episodeId;

    public final int getRoomId() {
        return this.roomId;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    public final boolean getShowOpen() {
        return this.showOpen;
    }

    public final boolean getAutoDownload() {
        return this.autoDownload;
    }

    @Nullable
    public final Attachment getAttachment() {
        return this.attachment;
    }

    public final int getEpisodeId() {
        return this.episodeId;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final void setShowOpen(boolean showOpen) {
        this.showOpen = showOpen;
    }

    public final void setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    public final void setAttachment(@Nullable Attachment attachment) {
        this.attachment = attachment;
    }

    public final void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    /**
     * Equal only when Mission's own equality holds, other is an EpisodeMission, and the star
     * counts match; room, episode, flags and attachment are ignored. The instanceof check guards
     * the cast that follows it.
     */
    public boolean equals(@Nullable Object other) {
        return super.equals(other)
                && other instanceof com.vallenix.android.zebraenglish.lesson.data.EpisodeMission
                && this.starCount == ((com.vallenix.android.zebraenglish.lesson.data.EpisodeMission)other).starCount;
    }

    /**
     * Folds the star count into Mission's hash to match equals; for example, a base hash of 7 and
     * 3 stars give 7 * 31 + 3 = 220, wrapping on int overflow.
     */
    public int hashCode() {
        return super.hashCode() * 31 + this.starCount;
    }
}
