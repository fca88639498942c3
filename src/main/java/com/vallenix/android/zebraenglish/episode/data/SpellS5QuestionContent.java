/*
 * Extends the spelling question content with a nullable list of sentence parts, stored and
 * returned as given; the inherited download list does not include them.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SpellS5QuestionContent extends SpellQuestionContent {
    @Nullable
    private List<SentencePart> sentenceParts;

    @Nullable
    public final List<SentencePart> getSentenceParts() {
        return this.sentenceParts;
    }

    public final void setSentenceParts(@Nullable List<SentencePart> sentenceParts) {
        this.sentenceParts = sentenceParts;
    }
}
