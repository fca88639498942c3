/*
 * An exception for subscription restore failures, holding an optional numeric code, a display
 * message and a description. The message is also passed to the Throwable constructor, and
 * getMessage is overridden to return the stored field. Five fixed instances with codes 1001 to
 * 1005 are built once when the class initialises. Only NO_RESTORE_ITEM is public; the other four
 * are returned by static access methods.
 */
package com.zebra.android.zebraBilling.api.model;

import com.zebra.curry.resources.LangUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringResourceIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 订阅恢复流程的错误，统一封装为RestoreError
 */
public final class RestoreError extends Exception {

    @Nullable
    private final Integer errorCode;

    @Nullable
    private final String message;

    @Nullable
    private final String desc;


    /**
     * All three fields are null, so getMessage returns null.
     */
    public RestoreError() {
        this(null, null, null);
    }

    public RestoreError(@Nullable Integer errorCode, @Nullable String message, @Nullable String desc) {
        // Passing message to super keeps Throwable's own detail message in step with the
        // overridden getMessage.
        super(message);

        this.errorCode = errorCode;
        this.message = message;
        this.desc = desc;
    }

    // Default-arguments form: each set bit in mask replaces the matching argument with null
    public RestoreError(Integer errorCode, String message, String desc, int mask, DefaultConstructorMarker marker) {
        // Bit 1 clears errorCode, bit 2 clears message and bit 4 clears desc. For example, mask 6
        // keeps only errorCode, and mask 0 keeps all three arguments. The marker argument is
        // ignored.
        this((mask & 1) != 0 ? null : errorCode, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : desc);
    }

    @Nullable
    public final Integer getErrorCode() {
        return errorCode;
    }

    @Override
    @Nullable
    public String getMessage() {
        return message;
    }

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Each message string is computed by LangUtils.formatString once, during static
     * initialisation, and is not recomputed afterwards.
     */
    @NotNull
    private static final RestoreError GET_USER_TRANSACTION_HISTORY_ERROR = new RestoreError(
            1001,
            LangUtils.formatString(StringResourceIds.error_user_id),
            "获取用户交易历史异常，无法验证"
    );

    @NotNull
    public static final RestoreError NO_RESTORE_ITEM = new RestoreError(
            1002,
            LangUtils.formatString(StringResourceIds.error_no_restore_item),
            "没有可以恢复的项目"
    );

    @NotNull
    private static final RestoreError RESTORE_REQUEST_FAIL = new RestoreError(
            1003,
            LangUtils.formatString(StringResourceIds.error_restore_request_fail),
            "恢复购买接口请求失败"
    );

    @NotNull
    private static final RestoreError GOOGLE_PLAY_CONNECT_FAIL = new RestoreError(
            1004,
            LangUtils.formatString(StringResourceIds.error_google_play_connect_fail),
            "Google Play 连接异常"
    );

    @NotNull
    private static final RestoreError USER_CANCEL_LOGIN = new RestoreError(
            1005,
            LangUtils.formatString(StringResourceIds.error_user_cancel_login),
            "用户取消登录"
    );

    /**
     * These accessors return the same shared instance on every call, so a caller can match these
     * errors by identity.
     */
    public static final RestoreError access$getGET_USER_TRANSACTION_HISTORY_ERROR$cp() {
        return GET_USER_TRANSACTION_HISTORY_ERROR;
    }

    public static final RestoreError access$getGOOGLE_PLAY_CONNECT_FAIL$cp() {
        return GOOGLE_PLAY_CONNECT_FAIL;
    }

    public static final RestoreError access$getRESTORE_REQUEST_FAIL$cp() {
        return RESTORE_REQUEST_FAIL;
    }

    public static final RestoreError access$getUSER_CANCEL_LOGIN$cp() {
        return USER_CANCEL_LOGIN;
    }

    public static final class Companion {

        /**
         * The marker is ignored, and the single Companion instance is created with null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
