/*
 * An audio attachment holding an audio id and a duration. The constructor fixes the type code to
 * AUDIO_TYPE, which is what the Mapper reads to choose this class on parsing, and composeAccessory
 * builds a filled one as used by Comment.composeComment.
 */
package com.zensazo.android.common.comment.data;

import unnamed.AudioInfo;

public class CommentAudioAccessory extends CommentAccessory implements AudioInfo {
    private String audioId;
    private long duration;

    public CommentAudioAccessory() {
        setType(AUDIO_TYPE);
    }

    public static CommentAudioAccessory composeAccessory(String audioId, long aDuration){
        CommentAudioAccessory accessory = new CommentAudioAccessory();
        accessory.setAudioId(audioId);
        accessory.setDuration(aDuration);
        return accessory;
    }

    @Override
    public String getAudioId() {
        return audioId;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
