/*
 * Records an answer result on top of AnswerContent as two per-round error counts and a star level.
 * All three are plain ints that start at 0 and accept any value, negatives included. No link
 * between the three values is enforced.
 */
package com.vallenix.android.zebraenglish.episode.data;

public final class PokeBubbleAnswerContent extends AnswerContent {

    private int firstRoundAnswerErrorNum;
    private int secondRoundAnswerErrorNum;
    private int starLevel;

    public final int getFirstRoundAnswerErrorNum() {
        return this.firstRoundAnswerErrorNum;
    }

    public final int getSecondRoundAnswerErrorNum() {
        return this.secondRoundAnswerErrorNum;
    }

    public final int getStarLevel() {
        return this.starLevel;
    }

    public final void setFirstRoundAnswerErrorNum(int firstRoundAnswerErrorNum) {
        this.firstRoundAnswerErrorNum = firstRoundAnswerErrorNum;
    }

    public final void setSecondRoundAnswerErrorNum(int secondRoundAnswerErrorNum) {
        this.secondRoundAnswerErrorNum = secondRoundAnswerErrorNum;
    }

    public final void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }
}
