/*
 * Mutable holder for one sentence of a page: its audio URL, English and Chinese subtitle strings
 * with their Range lists, an empty flag, a list of integer indices and a list of word start times.
 * Getters return the stored objects directly and setters replace them; nothing here checks that
 * list lengths match each other or the subtitle text.
 */
package com.vallenix.android.zebraenglish.bridgebook.data;

import com.vallenix.android.zebraenglish.episode.data.Range;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class BridgeBookSentence extends BaseData {
    @Nullable
    private String audioUrl;
    /**
     * Stored with a wildcard type so the setters accept lists of any Range subtype; the getters
     * cast the same list to List<Range> without copying, an unchecked cast that lets callers read
     * every element as a Range.
     */
    @Nullable
    private List<? extends Range> chineseRanges;
    @Nullable
    private String chineseSubtitle;
    /**
     * Primitive flag, false unless setEmpty(true) is called.
     */
    private boolean empty;
    @Nullable
    private List<? extends Range> englishRanges;
    @Nullable
    private String englishSubtitle;
    @Nullable
    private List<Integer> specialIndices;
    @Nullable
    private List<Long> wordStartTimes;

    @Nullable
    public final String getAudioUrl() {
        return audioUrl;
    }

    @Nullable
    public final List<Range> getChineseRanges() {
        return (List<Range>) chineseRanges;
    }

    @Nullable
    public final String getChineseSubtitle() {
        return chineseSubtitle;
    }

    public final boolean getEmpty() {
        return empty;
    }

    @Nullable
    public final List<Range> getEnglishRanges() {
        return (List<Range>) englishRanges;
    }

    @Nullable
    public final String getEnglishSubtitle() {
        return englishSubtitle;
    }

    @Nullable
    public final List<Integer> getSpecialIndices() {
        return specialIndices;
    }

    @Nullable
    public final List<Long> getWordStartTimes() {
        return wordStartTimes;
    }

    public final void setAudioUrl(@Nullable String value) {
        audioUrl = value;
    }

    public final void setChineseRanges(@Nullable List<? extends Range> value) {
        chineseRanges = value;
    }

    public final void setChineseSubtitle(@Nullable String value) {
        chineseSubtitle = value;
    }

    public final void setEmpty(boolean value) {
        empty = value;
    }

    public final void setEnglishRanges(@Nullable List<? extends Range> value) {
        englishRanges = value;
    }

    public final void setEnglishSubtitle(@Nullable String value) {
        englishSubtitle = value;
    }

    public final void setSpecialIndices(@Nullable List<Integer> value) {
        specialIndices = value;
    }

    public final void setWordStartTimes(@Nullable List<Long> value) {
        wordStartTimes = value;
    }
}
