/*
 * Holds a star count and a Wordcard for one word. Both fields are public as well as having
 * accessors, so writes may go around the setters.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

public class WordAnalysis extends BaseData {

    public int starCount;

    public Wordcard wordcard;

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public Wordcard getWordcard() {
        return wordcard;
    }

    public void setWordcard(Wordcard wordcard) {
        this.wordcard = wordcard;
    }

}
