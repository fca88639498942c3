/*
 * Holds the data for a fill-in-the-blank poetry question: the question text, a list of question
 * items, highlight ranges and an answer audio URL. It extends QuestionContent directly rather than
 * the listening base, so it has no inherited audioUrl or correctIndex.
 */
package com.vallenix.android.chinese.episode.data.listen;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;
import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.List;

import org.jetbrains.annotations.Nullable;

//  诗词填空
public class ChineseCompleteFamousSentenceContent extends QuestionContent {
    @Nullable
    private String correctAudioUrl;
    @Nullable
    private List<QuestionItem> items;
    @Nullable
    private List<? extends Range> targets;
    @Nullable
    private String text;

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    /**
     * Returns the same list that was set, typed as List<Range> through an unchecked cast of the
     * wildcard field.
     */
    @Nullable
    public final List<Range> getTargets() {
        return (List<Range>) this.targets;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    public final void setItems(@Nullable List<QuestionItem> items) {
        this.items = items;
    }

    public final void setTargets(@Nullable List<? extends Range> targets) {
        this.targets = targets;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
