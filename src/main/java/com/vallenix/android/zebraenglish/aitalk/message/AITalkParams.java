/*
 * Immutable holder for an AI talk request's keyword list and aqaId, built on BaseData; both values
 * are fixed at construction and read back through getters.
 */
package com.vallenix.android.zebraenglish.aitalk.message;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AITalkParams extends BaseData {
    private final int aqaId;

    @Nullable
    private final List<String> keywordQ;

    /**
     * When bit value 2 of mask is set, the given aqaId is ignored and 0 is stored instead: mask 2
     * with aqaId 7 gives 0, mask 0 keeps 7; keywordQ always passes through unchanged.
     */
    public AITalkParams(List keywordQ, int aqaId, int mask, DefaultConstructorMarker marker) {
        this(keywordQ, (mask & 2) != 0 ? 0 : aqaId);
    }

    public final int getAqaId() {
        return this.aqaId;
    }

    @Nullable
    public final List<String> getKeywordQ() {
        return this.keywordQ;
    }

    public AITalkParams(@Nullable List<String> keywordQ, int aqaId) {
        this.keywordQ = keywordQ;
        this.aqaId = aqaId;
    }
}
