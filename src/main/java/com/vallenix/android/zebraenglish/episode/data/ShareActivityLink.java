/*
 * Holds a share link with open, close, start and end times and a new-content flag. It offers only
 * getters. hashNew returns the hasNew flag, which defaults to false.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

public class ShareActivityLink extends BaseData {

    private long closeTime;
    private long endTime;
    private boolean hasNew;
    private String linkUrl;
    private long openTime;
    private long startTime;

    public long getCloseTime() {
        return this.closeTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public long getOpenTime() {
        return this.openTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public boolean hashNew() {
        return this.hasNew;
    }
}
