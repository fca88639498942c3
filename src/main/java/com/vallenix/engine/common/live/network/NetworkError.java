/*
 * Holds one failed request as a kind plus only the detail that kind needs: the exception, the
 * status code and error body, or an alert text. Private constructors set the kind, and the static
 * factories are the only way in. getErrorMsg builds a readable string from whichever field the
 * kind filled, and the other fields keep their defaults (null or 0).
 */
package com.vallenix.engine.common.live.network;

import android.util.Log;

import okhttp3.ResponseBody;

/**
 * 统一的错误类
 * 返回错误时会生成什么类型的错误类
 * 以及各种错误对应的输出内容
 */
public final class NetworkError {
    // 网络错误类型
    private final ApiErrorType errorType;

    // 错误类型为自定义提示时的提示语
    private String alert;

    // 错误类型为请求失败时的异常
    private Throwable throwable;

    // 错误类型为响应码错误时的错误码
    private int responseCode;

    // 错误类型为响应码错误时的错误内容
    private ResponseBody errorBody;

    private NetworkError(Throwable throwable) {
        this.throwable = throwable;
        errorType = ApiErrorType.RESPONSE_FAIL;
    }

    /**
     * Tags the alert as CONVERT_TYPE, so customAlertError text comes back from getErrorMsg as
     * "parseResultFail:" followed by the alert.
     */
    private NetworkError(String alert) {
        this.alert = alert;
        errorType = ApiErrorType.CONVERT_TYPE;
    }

    private NetworkError(int responseCode, ResponseBody errorBody) {
        this.responseCode = responseCode;
        this.errorBody = errorBody;
        errorType = ApiErrorType.RESPONSE_CODE;
    }

    /**
     * The alert stays null here, so getErrorMsg returns "parseResultFail:null".
     */
    private NetworkError() {
        errorType = ApiErrorType.CONVERT_TYPE;
    }

    public static NetworkError convertTypeError() {
        return new NetworkError();
    }

    public static NetworkError customAlertError(String alert) {
        return new NetworkError(alert);
    }

    public static NetworkError responseCodeError(int responseCode, ResponseBody errorBody) {
        return new NetworkError(responseCode, errorBody);
    }

    public static NetworkError responseFailError(Throwable throwable) {
        return new NetworkError(throwable);
    }

    /**
     * 获取完整的错误信息
     */
    public String getErrorMsg() {
        String info;
        // The message depends only on errorType. For example, code 500 gives "500:" followed by
        // the error body's toString, not the body's content.
        switch (errorType) {
            case CONVERT_TYPE:
                info = String.format("%s:%s", "parseResultFail", alert);
                break;
            case CUSTOM_ALERT:
                info = alert;
                break;
            case RESPONSE_FAIL:
                info = String.valueOf(throwable);
                break;
            case RESPONSE_CODE:
                info = String.format("%d:%s", responseCode, errorBody);
                break;
            // Each current enum value has its own case, so this branch runs only if a value is
            // added later.
            default:
                info = "";
                break;
        }

        return info;
    }

    /**
     * 获取错误类型
     */
    public ApiErrorType getErrorType() {
        return errorType;
    }

    /**
     * 获得接口错误时的错误码
     * 当errorType为RESPONSE_CODE时才会有值，不然返回0
     */
    public int getResponseCode() {
        // The int field defaults to 0, which is what every kind except RESPONSE_CODE returns.
        return responseCode;
    }

    /**
     * 获得错误时的异常堆栈并转换成字符串
     */
    public String getStackTraceString() {
        // For kinds other than RESPONSE_FAIL the throwable is null, and Android's
        // Log.getStackTraceString returns an empty string for null.
        return Log.getStackTraceString(throwable);
    }

    /**
     * 错误类型
     * CUSTOM_ALERT 自定义提示错误
     * RESPONSE_FAIL 请求失败（如：网络异常）
     * RESPONSE_CODE 响应码错误
     * CONVERT_TYPE 返回类型转换异常或自定义提示信息
     */
    public enum ApiErrorType {
        CUSTOM_ALERT,
        RESPONSE_FAIL,
        RESPONSE_CODE,
        CONVERT_TYPE
    }
}
