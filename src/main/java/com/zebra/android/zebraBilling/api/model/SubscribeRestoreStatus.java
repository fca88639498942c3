/*
 * Subscription restore outcomes, each pairing a status code from 1 to 5 with a fixed description.
 * Only SUCCESS uses 1, and codes 2 to 5 are distinct failure reasons.
 */
package com.zebra.android.zebraBilling.api.model;

import org.jetbrains.annotations.NotNull;

public enum SubscribeRestoreStatus {
    SUCCESS(1, "恢复成功"), // 成功恢复订阅关系
    FAIL_CUR_USER_NON_TRIAL(2, "恢复失败，当前用户非游客账号"), // 当前登录的用户非游客
    FAIL_NON_RECOVER_ACCOUNT(3, "恢复失败，没有可以恢复的账号"), // 没有可以恢复的订阅关系
    FAIL_CONSISTENT_ACCOUNT(4, "恢复失败，可恢复的账号与当前账号一致"), // 需要恢复的账号和当前登录的账号为同一个账号
    FAIL_NEED_LOGIN(5, "恢复失败，可恢复账号已为正式账号，需要自己登录"); // 需要自己登录

    /**
     * The codes are unique per constant, so a status can be mapped back to exactly one constant.
     */
    private final int status;

    @NotNull
    private final String desc;


    SubscribeRestoreStatus(int status, @NotNull String desc) {
        this.status = status;
        this.desc = desc;
    }

    @NotNull
    public final String getDesc() {
        return desc;
    }

    public final int getStatus() {
        return status;
    }


}
