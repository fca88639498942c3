/*
 * Holds one banner's image, native and web URLs and its time window, and exposes them through the
 * BannerItem interface. Its equals compares content rather than id.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.zensazo.android.common.data.BaseData;

import unnamed.BannerItem;
import unnamed.StringUtils;

public class Banner extends BaseData implements BannerItem {
    private int id;

    private int appId;

    /**
     * Starts as "" so getUrl and getImageUrl return non-null when no image URL is set, while
     * nativeUrl and webUrl may stay null.
     */
    private String imageUrl = "";
    private String nativeUrl;
    private String webUrl;
    private long startTime;
    private long endTime;
    private long createdTime;
    private long updatedTime;

    @Override
    public int getId() {
        return this.id;
    }

    /**
     * The BannerItem URL is the image URL, so getUrl and getImageUrl give the same value.
     */
    @Override
    public String getUrl() {
        return this.imageUrl;
    }

    @Override
    public String nativeUrl() {
        return this.nativeUrl;
    }

    @Override
    public String webUrl() {
        return this.webUrl;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getNativeUrl() {
        return this.nativeUrl;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getUpdatedTime() {
        return this.updatedTime;
    }

    public String getWebUrl() {
        return this.webUrl;
    }

    /**
     * Overloads Object.equals, so it runs only where the argument's static type is Banner. It
     * checks the three URLs with StringUtils.isEqual, then startTime and endTime. id, appId,
     * createdTime and updatedTime are ignored, so two banners that differ only in id are equal.
     */
    public boolean equals(Banner that) {
        if (that == null) {
            return false;
        } else {
            return !StringUtils.isEqual(this.imageUrl, that.imageUrl)
                   ? false
                   : (!StringUtils.isEqual(this.webUrl, that.webUrl) ? false : (!StringUtils.isEqual(this.nativeUrl, that.nativeUrl) ? false : this.startTime == that.startTime && this.endTime == that.endTime));
        }
    }
}
