/*
 * Carries a summary string and an int type; type has a getter but no setter in this class, so a
 * new instance reads 0.
 */
package com.vallenix.android.zebramusic.record;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SummaryDownstreamMessage extends BaseData {

    @Nullable
    private String summary;

    private int type;

    @Nullable
    public final String getSummary() {
        return this.summary;
    }

    public final int getType() {
        return this.type;
    }

    public final void setSummary(@Nullable String summary) {
        this.summary = summary;
    }
}
