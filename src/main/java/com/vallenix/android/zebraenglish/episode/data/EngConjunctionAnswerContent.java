/*
 * Extends AnswerContent with one extra nullable list of grammar strings, stored and returned as
 * the same list reference.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class EngConjunctionAnswerContent extends AnswerContent {

    @Nullable
    private List<String> grammar;

    @Nullable
    public final List<String> getGrammar() {
        return this.grammar;
    }

    public final void setGrammar(@Nullable final List<String> grammar) {
        this.grammar = grammar;
    }
}
