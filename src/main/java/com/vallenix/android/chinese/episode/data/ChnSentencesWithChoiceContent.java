/*
 * Exposes a text, a Range list, a tooltip text, an audio URL and a QuestionItem list through
 * getters alone. There are no setters and no declared constructor, so each field starts null and
 * no code in this class changes it; callers must treat every result as possibly null.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;
import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnSentencesWithChoiceContent extends QuestionContent {

    @Nullable
    private String text;
    @Nullable
    private List<Range> underDots;
    @Nullable
    private String tooltipText;
    @Nullable
    private String correctAudioUrl;
    @Nullable
    private List<QuestionItem> items;

    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @Nullable
    public final List<Range> getUnderDots() {
        return this.underDots;
    }

    @Nullable
    public final String getTooltipText() {
        return this.tooltipText;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }
}
