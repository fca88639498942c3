package com.zebra.account.logout;

/**
 * 登出类型
 */
public enum LogoutType {

    /**
     * 被踢下线
     */

    KICK_OUT,

    /**
     * 达到限制，已被踢下线
     */
    LIMIT_EXCEEDED,

    /**
     * Silently log out.
     */
    SILENT,

    /**
     * 用户手动退出登录
     */
    MANUAL,

    /**
     * 遇到 Http 401 错误
     */
    HTTP_401,

}
