/*
 * Question data holding text, audio and image URLs, a list of QuestionItem entries and a list of
 * Range targets. Every field is nullable, and there are getters only.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;
import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnChooseTextCompleteSentenceContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    @Nullable
    private String imageUrl;
    @Nullable
    private List<QuestionItem> items;
    /**
     * Unlike items, targets is typed as Range, and both lists are read-only through this class.
     */
    @Nullable
    private List<Range> targets;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    @Nullable
    public final List<Range> getTargets() {
        return this.targets;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }
}
