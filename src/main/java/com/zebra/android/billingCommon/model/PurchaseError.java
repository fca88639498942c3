/*
 * Checked exception for purchase-flow failures, each carrying an integer code, a localized message
 * for the user and a fixed developer description. A fixed set of shared instances is created once
 * in the static block. All of them except ERROR_SUBSCRIBE_ALREADY_EXIST are private and are read
 * through the static access methods. Because each failure is a single shared object, a caller can
 * tell failures apart either by errorCode or by reference.
 */
package com.zebra.android.billingCommon.model;

import com.zebra.curry.resources.LangUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringIds;

public final class PurchaseError extends Exception {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Declared in code order: 1001 to 1012 for the purchase steps, then 3001 and 3002 for Google
     * Play.
     */
    private static final PurchaseError ERROR_USER_ID;
    private static final PurchaseError ERROR_PARAMS;
    private static final PurchaseError ERROR_GET_USER_TRANSACTION_HISTORY;
    private static final PurchaseError ERROR_VERIFY_SUBSCRIBE;
    /**
     * The only instance that is public and has no access method here, so callers read it directly.
     */
    public static final PurchaseError ERROR_SUBSCRIBE_ALREADY_EXIST;
    private static final PurchaseError ERROR_PROCESSING_TRANSACTION;
    private static final PurchaseError ERROR_GET_PRODUCT_INFO_FAILED;
    private static final PurchaseError ERROR_TRANSACTION_FAILED;
    private static final PurchaseError ERROR_ORDER_DUPLICATE;
    private static final PurchaseError ERROR_PURCHASE_TICKET_FAILED;
    private static final PurchaseError ERROR_UPLOAD_PAYMENT_CERTIFICATE_FAILED;
    private static final PurchaseError ERROR_QUERY_TRANSACTION_RESULT_FAILED;
    private static final PurchaseError ERROR_GOOGLE_PLAY_UNAVAILABLE;
    private static final PurchaseError ERROR_GOOGLE_PLAY_CONNECTION_FAILED;
    /**
     * Codes 1001 and 1002 also appear in ConnectError with different meanings (Play unavailable
     * and connection failed there), so a code is meaningful only together with the exception type.
     */
    private final int errorCode;
    @NotNull
    private final String message;
    /**
     * Fixed developer-facing text that is not localized, kept beside the localized user message.
     */
    @NotNull
    private final String desc;

    public final int getErrorCode() {
        return this.errorCode;
    }

    /**
     * Unlike in ConnectError, desc is required here; message is checked first, then desc, and a
     * null in either throws.
     */
    public PurchaseError(int errorCode, @NotNull String message, @NotNull String desc) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.errorCode = errorCode;
        this.message = message;
        this.desc = desc;
    }

    /**
     * Each accessor returns the same shared instance on every call; no new exception is created.
     */
    public static final PurchaseError access$getERROR_GET_PRODUCT_INFO_FAILED$cp() {
        return ERROR_GET_PRODUCT_INFO_FAILED;
    }

    public static final PurchaseError access$getERROR_GET_USER_TRANSACTION_HISTORY$cp() {
        return ERROR_GET_USER_TRANSACTION_HISTORY;
    }

    public static final PurchaseError access$getERROR_GOOGLE_PLAY_CONNECTION_FAILED$cp() {
        return ERROR_GOOGLE_PLAY_CONNECTION_FAILED;
    }

    public static final PurchaseError access$getERROR_GOOGLE_PLAY_UNAVAILABLE$cp() {
        return ERROR_GOOGLE_PLAY_UNAVAILABLE;
    }

    public static final PurchaseError access$getERROR_ORDER_DUPLICATE$cp() {
        return ERROR_ORDER_DUPLICATE;
    }

    public static final PurchaseError access$getERROR_PARAMS$cp() {
        return ERROR_PARAMS;
    }

    public static final PurchaseError access$getERROR_PROCESSING_TRANSACTION$cp() {
        return ERROR_PROCESSING_TRANSACTION;
    }

    public static final PurchaseError access$getERROR_PURCHASE_TICKET_FAILED$cp() {
        return ERROR_PURCHASE_TICKET_FAILED;
    }

    public static final PurchaseError access$getERROR_QUERY_TRANSACTION_RESULT_FAILED$cp() {
        return ERROR_QUERY_TRANSACTION_RESULT_FAILED;
    }

    public static final PurchaseError access$getERROR_TRANSACTION_FAILED$cp() {
        return ERROR_TRANSACTION_FAILED;
    }

    public static final PurchaseError access$getERROR_UPLOAD_PAYMENT_CERTIFICATE_FAILED$cp() {
        return ERROR_UPLOAD_PAYMENT_CERTIFICATE_FAILED;
    }

    public static final PurchaseError access$getERROR_USER_ID$cp() {
        return ERROR_USER_ID;
    }

    public static final PurchaseError access$getERROR_VERIFY_SUBSCRIBE$cp() {
        return ERROR_VERIFY_SUBSCRIBE;
    }

    /**
     * Returns the stored localized message, which is the same string passed to super as the detail
     * message.
     */
    @Override
    @NotNull
    public String getMessage() {
        return this.message;
    }

    static {
        // All messages are resolved through LangUtils once, at class initialization, so they stay
        // in the language active then for the life of the process.
        ERROR_USER_ID = new PurchaseError(1001, LangUtils.formatString(StringIds.pay_error_user_id), "userId error");
        ERROR_PARAMS = new PurchaseError(1002, LangUtils.formatString(StringIds.pay_error_params), "参数异常");
        ERROR_GET_USER_TRANSACTION_HISTORY = new PurchaseError(1003, LangUtils.formatString(StringIds.pay_error_get_user_transaction_history), "获取用户交易历史异常");
        ERROR_VERIFY_SUBSCRIBE = new PurchaseError(1004, LangUtils.formatString(StringIds.pay_error_verify_subscribe), "校验订阅接口异常");
        ERROR_SUBSCRIBE_ALREADY_EXIST = new PurchaseError(1005, LangUtils.formatString(StringIds.pay_error_subscribe_already_exist), "该Google账号已有订阅，请去恢复购买");
        ERROR_PROCESSING_TRANSACTION = new PurchaseError(1006, LangUtils.formatString(StringIds.pay_error_processing_transaction), "正在处理交易中");
        ERROR_GET_PRODUCT_INFO_FAILED = new PurchaseError(1007, LangUtils.formatString(StringIds.pay_error_get_product_info_failed), "获取商品数据失败");
        ERROR_TRANSACTION_FAILED = new PurchaseError(1008, LangUtils.formatString(StringIds.pay_error_transaction_failed), "交易失败");
        ERROR_ORDER_DUPLICATE = new PurchaseError(1009, LangUtils.formatString(StringIds.pay_error_order_duplicate), "订单重复");
        ERROR_PURCHASE_TICKET_FAILED = new PurchaseError(1010, LangUtils.formatString(StringIds.pay_error_purchase_ticket_failed), "票据失败，无法验证交易");
        ERROR_UPLOAD_PAYMENT_CERTIFICATE_FAILED = new PurchaseError(1011, LangUtils.formatString(StringIds.pay_error_upload_payment_certificate_failed), "上传支付凭证失败");
        ERROR_QUERY_TRANSACTION_RESULT_FAILED = new PurchaseError(1012, LangUtils.formatString(StringIds.pay_error_query_transaction_result_failed), "查询交易结果失败");
        // These use the same string resources and descriptions as ConnectError's two instances,
        // but are numbered 3001 and 3002 instead of 1001 and 1002.
        ERROR_GOOGLE_PLAY_UNAVAILABLE = new PurchaseError(3001, LangUtils.formatString(StringIds.pay_error_play_unavailable), "Google Play 不可用");
        ERROR_GOOGLE_PLAY_CONNECTION_FAILED = new PurchaseError(3002, LangUtils.formatString(StringIds.pay_error_play_connection_failed), "Google Play 连接失败");
    }

    /**
     * Holder with no members; the public constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
