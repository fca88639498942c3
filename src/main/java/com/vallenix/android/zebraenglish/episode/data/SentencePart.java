/*
 * One piece of a sentence: its nullable text and a hollow flag that defaults to false. Both are
 * stored and returned unchanged by plain accessors.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SentencePart extends BaseData {

    private boolean hollow;
    @Nullable
    private String text;

    public final boolean getHollow() {
        return this.hollow;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setHollow(boolean hollow) {
        this.hollow = hollow;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
