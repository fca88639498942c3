/*
 * Result for one letter: an int star count that defaults to 0 and an optional Wordcard. The
 * Wordcard reference is stored as given, so changes to that Wordcard show through getWordCard.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class LetterAnalysis extends BaseData {
    private int starCount;
    @Nullable
    private Wordcard wordCard;

    public final int getStarCount() {
        return this.starCount;
    }

    @Nullable
    public final Wordcard getWordCard() {
        return this.wordCard;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final void setWordCard(@Nullable Wordcard wordCard) {
        this.wordCard = wordCard;
    }
}
