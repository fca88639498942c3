/*
 * Flags which of audio, image and text are enabled, together with a start index.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

public final class DisplayConfig extends BaseData {
    /**
     * Booleans default to false and startIdx to 0, so a fresh instance has all three media
     * disabled until the setters enable them.
     */
    private boolean audioEnabled;
    private boolean imageEnabled;
    private int startIdx;
    private boolean textEnabled;

    public final boolean getAudioEnabled() {
        return this.audioEnabled;
    }

    public final boolean getImageEnabled() {
        return this.imageEnabled;
    }

    public final int getStartIdx() {
        return this.startIdx;
    }

    public final boolean getTextEnabled() {
        return this.textEnabled;
    }

    public final void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    public final void setImageEnabled(boolean imageEnabled) {
        this.imageEnabled = imageEnabled;
    }

    /**
     * startIdx is stored as given; negative values are not rejected.
     */
    public final void setStartIdx(int startIdx) {
        this.startIdx = startIdx;
    }

    public final void setTextEnabled(boolean textEnabled) {
        this.textEnabled = textEnabled;
    }
}
