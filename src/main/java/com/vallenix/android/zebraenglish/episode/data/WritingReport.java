/*
 * Result of a writing exercise for one user: a report id, a star count, the recorded strokes as
 * one string, and per-letter and per-basic-point reports.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WritingReport extends BaseData {
    /**
     * id is a long while userId below is an int, so the two cannot be swapped without a narrowing
     * cast.
     */
    private long id;
    /**
     * Unlike letterReports, this list has a getter but no setter, so it cannot be replaced through
     * a method of this class.
     */
    @Nullable
    private List<LetterBasicPointReport> letterBasicPointReports;
    @Nullable
    private List<LetterReport> letterReports;
    /**
     * Starts at 0. setStarCount accepts any int with no range check.
     */
    private int starCount;
    @Nullable
    private String strokes;
    private int userId;

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final List<LetterBasicPointReport> getLetterBasicPointReports() {
        return this.letterBasicPointReports;
    }

    @Nullable
    public final List<LetterReport> getLetterReports() {
        return this.letterReports;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    @Nullable
    public final String getStrokes() {
        return this.strokes;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLetterReports(@Nullable List<LetterReport> letterReports) {
        this.letterReports = letterReports;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final void setStrokes(@Nullable String strokes) {
        this.strokes = strokes;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
