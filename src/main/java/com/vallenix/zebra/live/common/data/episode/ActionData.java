/*
 * Plain holder for one action: its actionTime, a numeric actionType and a string actionValue. The
 * constructor sets all three, and the fields stay public and mutable.
 */
package com.vallenix.zebra.live.common.data.episode;

import com.vallenix.zebra.live.common.data.BaseData;

public class ActionData extends BaseData {
    public long actionTime;
    public int actionType;
    public String actionValue;

    public ActionData(long actionTime, int actionType, String actionValue) {
        this.actionTime = actionTime;
        this.actionType = actionType;
        this.actionValue = actionValue;
    }
}
