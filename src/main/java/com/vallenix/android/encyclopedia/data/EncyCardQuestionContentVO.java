/*
 * Carries one card question: a card id, the card, its card set, the answer items and an opening
 * audio URL. There are no setters or constructor arguments, so the fields are only read through
 * getters. The object fields may be null, and cardId reads 0 when never assigned.
 */
package com.vallenix.android.encyclopedia.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class EncyCardQuestionContentVO extends BaseData {
    public static final int $stable = 8;
    private int cardId;
    @Nullable
    private List<EncyCardQuestionItemVO> items;
    @Nullable
    private EncyclopediaCard card;
    @Nullable
    private EncySimpleCardSetVO cardSet;
    @Nullable
    private String openingAudioUrl;

    public final int getCardId() {
        return this.cardId;
    }

    @Nullable
    public final EncyclopediaCard getCard() {
        return this.card;
    }

    @Nullable
    public final EncySimpleCardSetVO getCardSet() {
        return this.cardSet;
    }

    @Nullable
    public final List<EncyCardQuestionItemVO> getItems() {
        return this.items;
    }

    @Nullable
    public final String getOpeningAudioUrl() {
        return this.openingAudioUrl;
    }
}
