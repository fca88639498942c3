/*
 * Chapter holding letter cards; getWordcards converts each card into a new Wordcard.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LetterAlphabetChapter extends Chapter {
    @Nullable
    private List<LetterCard> letterCards;

    @Nullable
    public final List<LetterCard> getLetterCards() {
        return this.letterCards;
    }

    @NotNull
    public final List<Wordcard> getWordcards() {
        // Builds a new list on each call. A null or empty letterCards yields an empty list, never
        // null, and edits to the result never touch letterCards.
        List<Wordcard> wordcards = new ArrayList<>();
        List<LetterCard> cards = this.letterCards;
        if (!(cards == null || cards.isEmpty())) {
            List<LetterCard> nonNullCards = this.letterCards;
            Intrinsics.checkNotNull(nonNullCards);
            for (LetterCard card : nonNullCards) {
                // Maps name to text, imageUrl to imageUrl, firstAudioUrl to audioUrl and
                // secondAudioUrl to sentenceAudioUrl. Three cards give three Wordcards in the same
                // order.
                Wordcard wordcard = new Wordcard();
                wordcard.setText(card.getName());
                wordcard.setImageUrl(card.getImageUrl());
                wordcard.setAudioUrl(card.getFirstAudioUrl());
                wordcard.setSentenceAudioUrl(card.getSecondAudioUrl());
                wordcards.add(wordcard);
            }
        }
        return wordcards;
    }

    public final void setLetterCards(@Nullable List<LetterCard> letterCards) {
        this.letterCards = letterCards;
    }
}
