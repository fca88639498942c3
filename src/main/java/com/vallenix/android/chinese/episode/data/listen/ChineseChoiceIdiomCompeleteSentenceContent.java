/*
 * Holds the data for a listening question in which an idiom is chosen to complete a sentence. On
 * top of the inherited audio URL, question text and single correct index, it adds an image, an
 * answer audio URL, option texts, highlight ranges and timing nodes. Every field is nullable and
 * is set and read through plain accessors with no checks, so callers must handle null lists.
 */
package com.vallenix.android.chinese.episode.data.listen;

import com.vallenix.android.zebraenglish.episode.data.Range;
import com.vallenix.android.zebraenglish.episode.data.TimeNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

// 选择成语补齐句子
public class ChineseChoiceIdiomCompeleteSentenceContent extends ChineseListenQuestionContent {

    @Nullable
    private String correctAudioUrl;
    @Nullable
    private String imageUrl;
    @Nullable
    private List<String> optionTexts;
    /**
     * targets is stored with a wildcard type so that a list of any Range subtype can be set.
     * getTargets returns that same list through an unchecked cast to List<Range>.
     */
    @Nullable
    private List<? extends Range> targets;
    @Nullable
    private List<TimeNode> timeNodes;

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    @Nullable
    public final List<Range> getTargets() {
        return (List<Range>) this.targets;
    }

    @Nullable
    public final List<TimeNode> getTimeNodes() {
        return this.timeNodes;
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public final void setTargets(@Nullable List<? extends Range> targets) {
        this.targets = targets;
    }

    public final void setTimeNodes(@Nullable List<TimeNode> timeNodes) {
        this.timeNodes = timeNodes;
    }
}
