/*
 * Wraps a question with its id, an integer type and, optionally, the card question content it
 * carries.
 */
package com.vallenix.android.encyclopedia.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class EncyQuestionVO extends BaseData {
    public static final int $stable = 8;
    private long id;
    /**
     * A primitive, so it reads 0 when unset, and no constants here name its values.
     */
    private int type;
    @Nullable
    private EncyCardQuestionContentVO cardQuestionContent;

    public final long getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }

    @Nullable
    public final EncyCardQuestionContentVO getCardQuestionContent() {
        return this.cardQuestionContent;
    }
}
