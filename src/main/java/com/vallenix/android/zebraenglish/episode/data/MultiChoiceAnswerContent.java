/*
 * Answer content holding a list of chosen indices. The list starts as an empty ArrayList, so reads
 * return a list before anything is set.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MultiChoiceAnswerContent extends AnswerContent {
    @NotNull
    private List<Integer> choiceIndices;

    public MultiChoiceAnswerContent() {
        this.choiceIndices = new ArrayList<>();
    }

    @NotNull
    public final List<Integer> getChoiceIndices() {
        return this.choiceIndices;
    }

    public final void setChoiceIndices(@NotNull List<Integer> choiceIndices) {
        this.choiceIndices = choiceIndices;
    }

}
