/*
 * Holds one sharing campaign: its id, name, two type codes, a point cost, a description and two
 * links, four timestamps, and the lists of awards and share records. setActivityType is the only
 * setter. Every other member just reads a field, so the remaining values cannot be changed through
 * this class once the object is built.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class ShareActivity extends BaseData {

    /**
     * These codes overlap in value. The value 1 is shared by TYPE_SHARE_GROUP and TYPE_SHARE_WEEK,
     * and the value 2 by TYPE_SHARE_DAY and TYPE_SHARE_MOMENT, so a stored number alone does not
     * show which name applies.
     */
    public static final int TYPE_FINISH_LESSON = 0;
    public static final int TYPE_SHARE_DAY = 2;
    public static final int TYPE_SHARE_GROUP = 1;
    public static final int TYPE_SHARE_MOMENT = 2;
    public static final int TYPE_SHARE_WEEK = 1;
    private int activityType;
    private String awardDescUrl;
    private long closeTime;
    private int costPoint;
    private String desc;
    private long endTime;
    private String h5JumpUrl;
    private int id;
    private String imageUrl;
    private String name;
    private long openTime;
    private String ruleDesc;
    private List<ShareAward> shareAwards;
    private List<ShareRecord> shareRecords;
    private long startTime;
    private int type;

    public int getActivityType() {
        return this.activityType;
    }

    public String getAwardDescUrl() {
        return this.awardDescUrl;
    }

    public long getCloseTime() {
        return this.closeTime;
    }

    public int getCostPoint() {
        return this.costPoint;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getH5JumpUrl() {
        return this.h5JumpUrl;
    }

    public int getId() {
        return this.id;
    }

    public List<ShareAward> getShareAwards() {
        return this.shareAwards;
    }

    public List<ShareRecord> getShareRecords() {
        return this.shareRecords;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public int getType() {
        return this.type;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
