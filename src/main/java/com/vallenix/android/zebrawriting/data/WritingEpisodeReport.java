/*
 * Wraps a numeric code, a message and an ImageEpisodeReportData.
 */
package com.vallenix.android.zebrawriting.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class WritingEpisodeReport extends BaseData {
    
    /**
     * Defaults to 0 when no value is assigned.
     */
    private int code;
    @Nullable
    private String message;

    /**
     * Like message, this has a getter but no setter in this class.
     */
    @Nullable
    private ImageEpisodeReportData data;

    public final int getCode() {
        return this.code;
    }
    
    public final void setCode(final int code) {
        this.code = code;
    }
    
    @Nullable
    public final String getMessage() {
        return this.message;
    }
    
    @Nullable
    public final ImageEpisodeReportData getData() {
        return this.data;
    }
}
