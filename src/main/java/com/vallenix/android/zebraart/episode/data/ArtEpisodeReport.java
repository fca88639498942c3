/*
 * Holds a response made of an int code, an optional data payload and an optional message.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class ArtEpisodeReport extends BaseData {
    private int code;
    @Nullable
    private ArtEpisodeReportData data;
    @Nullable
    private String message;

    /**
     * code is 0 until setCode runs, and data and message have no setter in this class, so code is
     * the only field it lets callers write.
     */
    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final ArtEpisodeReportData getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final void setCode(int n) {
        this.code = n;
    }
}
