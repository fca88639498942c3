/*
 * The two successful restore outcomes, each carrying a fixed int code, 1 or 2, returned by
 * getType.
 */
package com.zebra.android.zebraBilling.api.model;

/**
 * 成功恢复的状态
 */
public enum RestoreSuccessType {

    TRIAL_USER(1), //成功恢复订阅关系，当前用户为游客
    NORMAL_USER(2); //成功恢复订阅关系，当前用户为正常账号
    private final int type;
    RestoreSuccessType(int type) {
        this.type=type;
    }
    public final int getType(){
        return this.type;
    }
}
