/*
 * Extends BaseItem with one integer wordcardId, read and written directly; it reads 0 until
 * setWordcardId is called.
 */
package com.vallenix.android.zebraenglish.playground.data;

/**
 * 题目
 */
public final class QuestionItem extends BaseItem {
    private int wordcardId;

    public final int getWordcardId() {
        return wordcardId;
    }

    public final void setWordcardId(int wordcardId) {
        this.wordcardId = wordcardId;
    }
}
