/*
 * Immutable per-word result holding the word text, a start and end time, three flags, a nullable
 * list of PhoneReport entries and a float score. Every field is final and set only by the
 * eight-argument constructor; the other two constructors funnel into it, and the getters just
 * return the fields. The mask constructor swaps chosen arguments for defaults, and the no-argument
 * constructor uses it to build an all-default instance.
 */
package com.vallenix.android.zebraenglish.episode.data.following;

import com.vallenix.android.zebraenglish.record.data.PhoneReport;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FollowReadingWordReport extends BaseData {
    @Nullable
    private final String word;
    private final long startTime;
    private final long endTime;
    private final boolean missed;
    private final boolean mispronunciation;
    private final boolean excellentPronounced;
    @Nullable
    private final List<PhoneReport> phonemeReports;
    private final float wordScore;

    // Each set bit in mask replaces the matching argument with its default value.
    public FollowReadingWordReport(final String word, final long startTime, final long endTime, final boolean missed, final boolean mispronunciation, final boolean excellentPronounced, final List phonemeReports, final float wordScore, final int mask, final DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for word up to 0x80 for wordScore. For example, mask
        // 0x41 nulls word and phonemeReports and keeps the other six arguments. The marker
        // argument is never read.
        this((mask & 1) != 0 ? null : word, (mask & 2) != 0 ? 0L : startTime, (mask & 4) == 0 ? endTime : 0L, (mask & 8) != 0 ? false : missed,
                (mask & 0x10) != 0 ? false : mispronunciation, (mask & 0x20) == 0 ? excellentPronounced : false, (mask & 0x40) == 0 ? phonemeReports : null,
                (mask & 0x80) != 0 ? 0.0f : wordScore);
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final boolean getExcellentPronounced() {
        return this.excellentPronounced;
    }

    public final boolean getMispronunciation() {
        return this.mispronunciation;
    }

    public final boolean getMissed() {
        return this.missed;
    }

    @Nullable
    public final List<PhoneReport> getPhonemeReports() {
        return this.phonemeReports;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    @Nullable
    public final String getWord() {
        return this.word;
    }

    public final float getWordScore() {
        return this.wordScore;
    }

    
    public FollowReadingWordReport(@Nullable final String word, final long startTime, final long endTime, final boolean missed, final boolean mispronunciation, final boolean excellentPronounced, @Nullable final List<? extends PhoneReport> phonemeReports, final float wordScore) {
        this.word = word;
        this.startTime = startTime;
        this.endTime = endTime;
        this.missed = missed;
        this.mispronunciation = mispronunciation;
        this.excellentPronounced = excellentPronounced;
        // Unchecked cast of the wildcard list. The caller's list reference is stored as is, so
        // later changes to that list show through getPhonemeReports.
        this.phonemeReports = (List<PhoneReport>) phonemeReports;
        this.wordScore = wordScore;
    }

    public FollowReadingWordReport() {
        // 255 sets all eight bits, so every passed value is ignored: the word and list are null,
        // the times and score are zero, and all flags are false.
        this(null, 0L, 0L, false, false, false, null, 0.0f, 255, null);
    }
}
