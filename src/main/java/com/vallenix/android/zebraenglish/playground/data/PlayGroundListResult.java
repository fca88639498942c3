/*
 * Wraps a nullable list of PlaygroundBaseCard entries; since that type is abstract, each element
 * is an instance of one of its concrete subclasses.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PlayGroundListResult extends BaseData {
    @Nullable
    private List<PlaygroundBaseCard> cardList;

    @Nullable
    public final List<PlaygroundBaseCard> getCardList() {
        return this.cardList;
    }

    public final void setCardList(@Nullable List<PlaygroundBaseCard> cardList) {
        this.cardList = cardList;
    }
}
