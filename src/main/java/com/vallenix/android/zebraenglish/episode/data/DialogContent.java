/*
 * Carries the text of one dialog prompt together with the role names of the asking and answering
 * sides; every field is nullable and stays null until its setter runs.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class DialogContent extends BaseData {

    /**
     * Only the answering role's name is stored; there is no answer text, whereas the ask side has
     * both a role name and askText.
     */
    @Nullable
    private String answerRoleName;

    @Nullable
    private String askRoleName;

    @Nullable
    private String askText;

    @Nullable
    public final String getAnswerRoleName() {
        return this.answerRoleName;
    }

    @Nullable
    public final String getAskRoleName() {
        return this.askRoleName;
    }

    @Nullable
    public final String getAskText() {
        return this.askText;
    }

    public final void setAnswerRoleName(@Nullable final String answerRoleName) {
        this.answerRoleName = answerRoleName;
    }

    public final void setAskRoleName(@Nullable final String askRoleName) {
        this.askRoleName = askRoleName;
    }

    public final void setAskText(@Nullable final String askText) {
        this.askText = askText;
    }
}
