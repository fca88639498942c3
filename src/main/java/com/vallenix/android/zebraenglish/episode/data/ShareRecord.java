/*
 * One share record with a date, image, mission id, name and state. Only date can be changed
 * through this class.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

public class ShareRecord extends BaseData {
    /**
     * A state field that was never set reads as 0, the value of STATE_UNDONE.
     */
    public static final int STATE_DONE = 1;
    public static final int STATE_UNDONE = 0;
    public static final int STATE_UNLOCK = 2;
    private int date;
    private String imageUrl;
    private int missionId;
    private String name;
    private int state;

    public int getDate() {
        return this.date;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getMissionId() {
        return this.missionId;
    }

    public String getName() {
        return this.name;
    }

    public int getState() {
        return this.state;
    }

    public void setDate(int date) {
        this.date = date;
    }
}
