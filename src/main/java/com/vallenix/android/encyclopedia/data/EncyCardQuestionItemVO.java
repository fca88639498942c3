/*
 * Describes one answer option of a card question: a click zone name, whether choosing it is
 * correct, and a feedback audio URL.
 */
package com.vallenix.android.encyclopedia.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class EncyCardQuestionItemVO extends BaseData {
    public static final int $stable = 0;
    @Nullable
    private String clickZoneName;
    /**
     * A boxed Boolean, so besides true and false it can be null, and callers must check it before
     * unboxing.
     */
    @Nullable
    private Boolean correct;
    @Nullable
    private String feedbackAudioUrl;

    @Nullable
    public final String getClickZoneName() {
        return this.clickZoneName;
    }

    @Nullable
    public final Boolean getCorrect() {
        return this.correct;
    }

    @Nullable
    public final String getFeedbackAudioUrl() {
        return this.feedbackAudioUrl;
    }
}
