/*
 * Holds the data for one letter to practise in writing: audio, background, theme, an underline
 * image, a letter-group JSON URL, keypoints for one letter or several, and a repeat count. Only
 * letter, theme and writingTimes have setters here; the other fields are read-only through this
 * class.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WritingLetter extends BaseData {
    @Nullable
    private String audioUrl;
    @Nullable
    private LetterBackground background;
    /**
     * letter holds a single LetterKeypoint, while letters below holds a list of them. Each is
     * nullable on its own, so either, both or neither may be present.
     */
    @Nullable
    private LetterKeypoint letter;
    @Nullable
    private String letterGroupJsonUrl;
    @Nullable
    private List<LetterKeypoint> letters;
    @Nullable
    private LetterTheme theme;
    @Nullable
    private String underLineUrl;
    /**
     * Starts at 0. setWritingTimes stores any int, including negatives, with no check.
     */
    private int writingTimes;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final LetterBackground getBackground() {
        return this.background;
    }

    @Nullable
    public final LetterKeypoint getLetter() {
        return this.letter;
    }

    @Nullable
    public final String getLetterGroupJsonUrl() {
        return this.letterGroupJsonUrl;
    }

    @Nullable
    public final List<LetterKeypoint> getLetters() {
        return this.letters;
    }

    @Nullable
    public final LetterTheme getTheme() {
        return this.theme;
    }

    @Nullable
    public final String getUnderLineUrl() {
        return this.underLineUrl;
    }

    public final int getWritingTimes() {
        return this.writingTimes;
    }

    public final void setLetter(@Nullable LetterKeypoint letterKeypoint) {
        this.letter = letterKeypoint;
    }

    public final void setTheme(@Nullable LetterTheme letterTheme) {
        this.theme = letterTheme;
    }

    public final void setWritingTimes(int writingTimes) {
        this.writingTimes = writingTimes;
    }
}
