/*
 * Sources inside the app: two named ones, plus UNKNOWN for anything else.
 */
package com.zebra.biz.account;

public enum FromInApp {

    /**
     * 邀请码弹窗
     */
    INVITATION_CODE_DIALOG,
    /**
     * 登录引导页
     */
    LOGIN_GUIDE,

    UNKNOWN
}
