/*
 * Small builder for room events: create, then action to pick one of the codes below and data to
 * attach payload values, then post hands the object to the default EventBus for any subscriber of
 * RoomAction.
 */
package com.vallenix.zebra.live.room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ArrayUtils;

public class RoomAction {
    /**
     * Codes 0 to 10 are the large-class variants and 11 to 21 the small-class variants of the same
     * eleven actions.
     */
    public static final int ROOM_ACTION_LARGE_DOWNLOAD_H5_KEYNOTE_RESOURCE = 4;
    public static final int ROOM_ACTION_LARGE_DOWNLOAD_RESOURCE = 3;
    public static final int ROOM_ACTION_LARGE_DOWNLOAD_WEB_APP_RESOURCES = 5;
    public static final int ROOM_ACTION_LARGE_END_CLASS = 9;
    public static final int ROOM_ACTION_LARGE_LOAD_PAGE = 7;
    public static final int ROOM_ACTION_LARGE_ON_KEYNOTE_RESOURCES_EMPTY = 2;
    public static final int ROOM_ACTION_LARGE_RECESS = 10;
    public static final int ROOM_ACTION_LARGE_SET_CURRENT_PAGE_ID = 6;
    public static final int ROOM_ACTION_LARGE_START_CLASS = 8;
    public static final int ROOM_ACTION_LARGE_UPDATE_ROOM_STATUS = 1;
    public static final int ROOM_ACTION_LARGE_UPDATE_TIME_COUNTER = 0;
    public static final int ROOM_ACTION_SMALL_DOWNLOAD_H5_KEYNOTE_RESOURCE = 15;
    public static final int ROOM_ACTION_SMALL_DOWNLOAD_RESOURCE = 14;
    public static final int ROOM_ACTION_SMALL_DOWNLOAD_WEB_APP_RESOURCES = 16;
    public static final int ROOM_ACTION_SMALL_END_CLASS = 20;
    public static final int ROOM_ACTION_SMALL_LOAD_PAGE = 18;
    public static final int ROOM_ACTION_SMALL_ON_KEYNOTE_RESOURCES_EMPTY = 13;
    public static final int ROOM_ACTION_SMALL_RECESS = 21;
    public static final int ROOM_ACTION_SMALL_SET_CURRENT_PAGE_ID = 17;
    public static final int ROOM_ACTION_SMALL_START_CLASS = 19;
    public static final int ROOM_ACTION_SMALL_UPDATE_ROOM_STATUS = 12;
    public static final int ROOM_ACTION_SMALL_UPDATE_TIME_COUNTER = 11;
    /**
     * Stays 0, the large update-time-counter code, when action is never called.
     */
    private int action;
    /**
     * Stays null until data is called; a data call with no items creates an empty list.
     */
    private List<Object> dataList;

    private RoomAction() {
    }

    public static RoomAction create() {
        return new RoomAction();
    }

    public RoomAction action(int action) {
        this.action = action;
        return this;
    }

    /**
     * Appends to earlier data, so data(a).data(b) yields the list [a, b].
     */
    public RoomAction data(Object... items) {
        if (this.dataList == null) {
            this.dataList = new ArrayList();
        }
        if (!ArrayUtils.isArrayEmpty(items)) {
            this.dataList.addAll(Arrays.asList(items));
        }
        return this;
    }

    public int getAction() {
        return this.action;
    }

    public List<Object> getDataList() {
        return this.dataList;
    }

    public void post() {
        EventBus.getDefault().post(this);
    }
}
