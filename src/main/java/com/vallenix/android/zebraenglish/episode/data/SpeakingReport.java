/*
 * Records one speaking attempt's result: an audio URL, a star count, audio reports and text. The
 * four-argument constructor sets everything and rejects a null list. The masked constructor
 * substitutes defaults for chosen arguments, and the no-argument constructor uses it to default
 * all four.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakingReport extends BaseData {
    @NotNull
    private List<AudioReport> audioReports;
    @Nullable
    private String audioUrl;
    private int starCount;
    @Nullable
    private String text;

    /**
     * Bit 1 of i defaults audioUrl to null, bit 2 starCount to -1, bit 4 audioReports to the empty
     * list and bit 8 text to null; for example, i = 5 keeps only the given starCount and text.
     */
    public SpeakingReport(String audioUrl, int starCount, List audioReports, String text, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? (String) null : audioUrl, (i & 2) != 0 ? -1 : starCount, (i & 4) != 0 ? (List) EmptyList.INSTANCE : audioReports, (i & 8) != 0 ? (String) null : text);
    }

    @NotNull
    public final List<AudioReport> getAudioReports() {
        return this.audioReports;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * Rejects null by throwing, so getAudioReports never returns null.
     */
    public final void setAudioReports(@NotNull List<AudioReport> audioReports) {
        Intrinsics.checkNotNullParameter(audioReports, "<set-?>");
        this.audioReports = audioReports;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public SpeakingReport(@Nullable String audioUrl, int starCount, @NotNull List<AudioReport> audioReports, @Nullable String text) {
        Intrinsics.checkNotNullParameter(audioReports, "audioReports");
        this.audioUrl = audioUrl;
        this.starCount = starCount;
        this.audioReports = audioReports;
        this.text = text;
    }

    /**
     * Mask 15 sets all four bits, so these 0 and null arguments are ignored: starCount becomes -1
     * and audioReports the read-only empty list, which cannot be added to and must be replaced
     * through setAudioReports.
     */
    public SpeakingReport() {
        this((String) null, 0, (List) null, (String) null, 15, (DefaultConstructorMarker) null);
    }
}
