/*
 * Holds the data for a question in which the learner hears audio and picks the correctly
 * punctuated sentence from option texts. It extends QuestionContent directly and keeps a list of
 * correct indices rather than one index, alongside its own audio URL, text and highlight ranges.
 */
package com.vallenix.android.chinese.episode.data.listen;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.List;

import org.jetbrains.annotations.Nullable;

// 听音选出加正确标点的句子
public class ChineseCompleteSentenceByCorrectPunctuation extends QuestionContent {

    @Nullable
    private String audioUrl;
    /**
     * Because this is a list, zero, one or several positions can be recorded. Nothing in this
     * class checks them against the size of optionTexts.
     */
    @Nullable
    private List<Integer> correctIndices;
    @Nullable
    private List<String> optionTexts;
    @Nullable
    private List<? extends Range> targets;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final List<Integer> getCorrectIndices() {
        return this.correctIndices;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    /**
     * This is an unchecked cast of the wildcard-typed field and returns the same list instance
     * that was set.
     */
    @Nullable
    public final List<Range> getTargets() {
        return (List<Range>) this.targets;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setCorrectIndices(@Nullable List<Integer> correctIndices) {
        this.correctIndices = correctIndices;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public final void setTargets(@Nullable List<? extends Range> targets) {
        this.targets = targets;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
