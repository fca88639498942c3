/*
 * One answer entry holding an option index, the correct answer index, the user's chosen index and
 * a text. The indices are plain ints that default to 0 with no range checks, and nothing in this
 * class compares userChoiceIndex with rightAnswerIndex.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FlowCharAnswerDetailContent extends AnswerContent {
    private int optionsIndex;
    private int rightAnswerIndex;
    /**
     * Never null: it starts set, and setTxtContent rejects null by throwing before it assigns.
     */
    @NotNull
    private String txtContent = "";
    private int userChoiceIndex;

    public final int getOptionsIndex() {
        return this.optionsIndex;
    }

    public final int getRightAnswerIndex() {
        return this.rightAnswerIndex;
    }

    @NotNull
    public final String getTxtContent() {
        return this.txtContent;
    }

    public final int getUserChoiceIndex() {
        return this.userChoiceIndex;
    }

    public final void setOptionsIndex(int optionsIndex) {
        this.optionsIndex = optionsIndex;
    }

    public final void setRightAnswerIndex(int rightAnswerIndex) {
        this.rightAnswerIndex = rightAnswerIndex;
    }

    public final void setTxtContent(@NotNull String txtContent) {
        Intrinsics.checkNotNullParameter(txtContent, "<set-?>");
        this.txtContent = txtContent;
    }

    public final void setUserChoiceIndex(int userChoiceIndex) {
        this.userChoiceIndex = userChoiceIndex;
    }
}
