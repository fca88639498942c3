/*
 * Wraps a single nullable Line so that it can be set and read as one value.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class LineWrapper extends BaseData {

    @Nullable
    private Line line;

    @Nullable
    public final Line getLine() {
        return this.line;
    }

    public final void setLine(@Nullable Line line) {
        this.line = line;
    }

}
