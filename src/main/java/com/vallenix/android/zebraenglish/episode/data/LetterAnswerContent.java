/*
 * Answer content holding the answer's letters as a list of strings; the list may be null and is
 * stored by reference.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LetterAnswerContent extends AnswerContent {
    @Nullable
    private List<String> letters;

    @Nullable
    public final List<String> getLetters() {
        return this.letters;
    }

    public final void setLetters(@Nullable List<String> letters) {
        this.letters = letters;
    }
}
