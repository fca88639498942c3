/*
 * Pairs a Sentence with a star count. Because the fields are public, the accessors and direct
 * field access read and write the same values.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

public class SentenceAnalysis extends BaseData {

    public Sentence sentence;

    public int starCount;

    public Sentence getSentence() {
        return this.sentence;
    }

    public int getStarCount() {
        return this.starCount;
    }

    public void setSentence(Sentence sentence) {
        this.sentence = sentence;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }
}
