/*
 * Abstract base for cards holding a boxed cardType that starts at 0; setCardType(null) is allowed,
 * so callers unboxing the getter's result must check for null.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public abstract class PlaygroundBaseCard extends BaseData {
    @Nullable
    private Integer cardType = 0;

    @Nullable
    public final Integer getCardType() {
        return this.cardType;
    }

    public final void setCardType(@Nullable Integer cardType) {
        this.cardType = cardType;
    }
}
