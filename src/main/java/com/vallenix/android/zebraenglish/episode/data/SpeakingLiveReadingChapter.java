/*
 * A chapter variant that carries a keypoint object and a list of speaking live reading resources,
 * each held as given with plain getters and setters and no validation.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SpeakingLiveReadingChapter extends Chapter {
    @Nullable
    private KeypointVO keypoint;
    /**
     * May be null or empty; the setter keeps the caller's own list, so later changes the caller
     * makes to that list show through the getter.
     */
    @Nullable
    private List<SpeakingLiveReadingResourceVO> speakingLiveReadingResources;

    @Nullable
    public final KeypointVO getKeypoint() {
        return this.keypoint;
    }

    @Nullable
    public final List<SpeakingLiveReadingResourceVO> getSpeakingLiveReadingResources() {
        return this.speakingLiveReadingResources;
    }

    public final void setKeypoint(@Nullable KeypointVO keypointVO) {
        this.keypoint = keypointVO;
    }

    public final void setSpeakingLiveReadingResources(@Nullable List<SpeakingLiveReadingResourceVO> speakingLiveReadingResources) {
        this.speakingLiveReadingResources = speakingLiveReadingResources;
    }
}
