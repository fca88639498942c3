/*
 * Concrete conjunction question content that adds no fields to its parent.
 */
package com.vallenix.android.zebraenglish.episode.data;

public final class ConjunctionGrammarQuesContent extends ConjunctionQuesContent {
    public ConjunctionGrammarQuesContent() {
        super(null);
    }
}
