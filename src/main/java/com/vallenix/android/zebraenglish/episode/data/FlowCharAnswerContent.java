/*
 * Answer content that collects a user's per-item flow chart answers as a list of
 * FlowCharAnswerDetailContent objects.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FlowCharAnswerContent extends AnswerContent {
    /**
     * Starts as an empty mutable list and never becomes null, because the setter rejects null by
     * throwing.
     */
    @NotNull
    private List<FlowCharAnswerDetailContent> userAnswer = new ArrayList();

    @NotNull
    public final List<FlowCharAnswerDetailContent> getUserAnswer() {
        return this.userAnswer;
    }

    public final void setUserAnswer(@NotNull List<FlowCharAnswerDetailContent> userAnswer) {
        Intrinsics.checkNotNullParameter(userAnswer, "<set-?>");
        this.userAnswer = userAnswer;
    }
}
