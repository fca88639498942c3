/*
 * Carries a report's URL, image URL, name and count as plain nullable fields with getters and
 * setters and no logic of its own; WritingEpisodeReport holds one as its data.
 */
package com.vallenix.android.zebrawriting.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

/**
 * Left non-final, unlike the other data classes here, so it can be subclassed.
 */
public class ImageEpisodeReportData extends BaseData {

    @Nullable
    private String reportUrl;
    @Nullable
    private String imageUrl;
    @Nullable
    private String name;
    
    /**
     * Defaults to 0 until it is set.
     */
    private int count;

    @Nullable
    public final String getReportUrl() {
        return this.reportUrl;
    }
    
    public final void setReportUrl(@Nullable final String reportUrl) {
        this.reportUrl = reportUrl;
    }
    
    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }
    
    public final void setImageUrl(@Nullable final String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    @Nullable
    public final String getName() {
        return this.name;
    }
    
    public final void setName(@Nullable final String name) {
        this.name = name;
    }
    
    public final int getCount() {
        return this.count;
    }
    
    public final void setCount(final int count) {
        this.count = count;
    }
}
