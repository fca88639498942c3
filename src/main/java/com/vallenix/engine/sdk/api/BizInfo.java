/*
 * Holds a user id, business type, group id and collect flag, all fixed when the object is built.
 */
package com.vallenix.engine.sdk.api;

public class BizInfo {
    private int userId;
    private int bizType;
    private int groupId;
    /**
     * Both constructors overwrite this initial value. The three-argument form passes false
     * explicitly.
     */
    private boolean collect = false;

    public BizInfo(int userId, int bizType, int groupId) {
        this(userId, bizType, groupId, false);
    }

    public BizInfo(int userId, int bizType, int groupId, boolean collect) {
        this.userId = userId;
        this.bizType = bizType;
        this.groupId = groupId;
        this.collect = collect;
    }

    public int getBizType() {
        return bizType;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCollect() {
        return collect;
    }
}
