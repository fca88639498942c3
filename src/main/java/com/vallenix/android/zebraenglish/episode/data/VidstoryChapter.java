/*
 * Chapter that wraps a Vidstory, a PreSpeak and an array of speed rates, and derives its chapter
 * id, name and cover image from the wrapped Vidstory, falling back to 0 or null when none is set.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.Nullable;

public final class VidstoryChapter extends Chapter {

    @Nullable
    private PreSpeak preSpeak;

    @Nullable
    private Vidstory vidstory;

    /**
     * Stored and returned as the same array with no copy, so a caller editing it changes it here.
     */
    @Nullable
    private int[] speedRates;

    @Nullable
    public final int[] getSpeedRates() {
        return speedRates;
    }

    public final void setSpeedRates(@Nullable int[] speedRates) {
        this.speedRates = speedRates;
    }

    @Nullable
    public final PreSpeak getPreSpeak() {
        return preSpeak;
    }

    public final void setPreSpeak(@Nullable PreSpeak preSpeak) {
        this.preSpeak = preSpeak;
    }

    @Nullable
    public final Vidstory getVidstory() {
        return vidstory;
    }

    public final void setVidstory(@Nullable Vidstory vidstory) {
        this.vidstory = vidstory;
    }

    /**
     * Reads the field once into a local; a set vidstory with id 7 gives 7L, because the int id is
     * widened to long.
     */
    public long getChapterId() {
        Vidstory vidstory = this.vidstory;
        if (vidstory != null)
            return vidstory.getId();
        else
            return 0;
    }

    @Nullable
    public String getChapterName() {
        Vidstory vidstory = this.vidstory;
        if (vidstory != null)
            return vidstory.getName();
        else
            return null;
    }

    @Nullable
    public String getCoverImageUrl() {
        Vidstory vidstory = this.vidstory;
        if (vidstory != null)
            return vidstory.getImageUrl();
        else
            return null;
    }

}
