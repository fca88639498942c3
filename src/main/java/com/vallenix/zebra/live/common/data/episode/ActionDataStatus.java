/*
 * Carries the same action triple as ActionData plus the liveRoomId it belongs to. It extends
 * BaseData directly rather than ActionData, so the two types cannot stand in for each other.
 */
package com.vallenix.zebra.live.common.data.episode;

import com.vallenix.zebra.live.common.data.BaseData;

public class ActionDataStatus extends BaseData {
    public long actionTime;
    public int actionType;
    public String actionValue;
    public int liveRoomId;

    public ActionDataStatus(long actionTime, int actionType, String actionValue, int liveRoomId) {
        this.actionTime = actionTime;
        this.actionType = actionType;
        this.actionValue = actionValue;
        this.liveRoomId = liveRoomId;
    }
}
