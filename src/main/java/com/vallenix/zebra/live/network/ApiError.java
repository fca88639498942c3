/*
 * Describes a failed request. Static factories call private constructors that each fix an
 * ApiErrorType and fill only the fields that kind uses, leaving the rest null or 0. getErrorMsg
 * renders text by type, and getStackTraceString formats the stored throwable.
 */
package com.vallenix.zebra.live.network;

import android.util.Log;

import okhttp3.ResponseBody;

public final class ApiError {
    private final ApiErrorType errorType;
    private String alert;
    private ResponseBody errorBody;
    private int responseCode;
    private Throwable throwable;

    private ApiError(String alert) {
        this.alert = alert;
        this.errorType = ApiErrorType.CONVERT_TYPE;
    }

    public static ApiError convertTypeError() {
        return new ApiError();
    }

    public static ApiError customAlertError(String alert) {
        return new ApiError(alert);
    }

    public static ApiError responseCodeError(int responseCode, ResponseBody responseBody) {
        return new ApiError(responseCode, responseBody);
    }

    public static ApiError responseFailError(Throwable throwable) {
        return new ApiError(throwable);
    }

    /**
     * A response error with code 404 renders as "404:" followed by the body object's toString. A
     * transport failure renders as the throwable's toString, and a conversion error as
     * parseResultFail: plus the alert, which is null for convertTypeError.
     */
    public String getErrorMsg() {
        String message;
        switch (this.errorType) {
            case CONVERT_TYPE:
                message = String.format("%s:%s", "parseResultFail", this.alert);
                break;
            case RESPONSE_CODE:
                message = String.format("%d:%s", this.responseCode, this.errorBody);
                break;
            case RESPONSE_FAIL:
                message = String.valueOf(this.throwable);
                break;
            case CUSTOM_ALERT:
                message = this.alert;
                break;
            default:
                message = "";
                break;
        }
        return message;
    }

    public ApiErrorType getErrorType() {
        return this.errorType;
    }

    /**
     * 0 unless built by responseCodeError.
     */
    public int getResponseCode() {
        return this.responseCode;
    }

    /**
     * Gives an empty string when no throwable was stored, as for code or conversion errors.
     */
    public String getStackTraceString() {
        return Log.getStackTraceString(this.throwable);
    }

    private ApiError(Throwable throwable) {
        this.throwable = throwable;
        this.errorType = ApiErrorType.RESPONSE_FAIL;
    }

    private ApiError(int responseCode, ResponseBody responseBody) {
        this.responseCode = responseCode;
        this.errorBody = responseBody;
        this.errorType = ApiErrorType.RESPONSE_CODE;
    }

    private ApiError() {
        this.errorType = ApiErrorType.CONVERT_TYPE;
    }

    public static enum ApiErrorType {
        CUSTOM_ALERT,
        RESPONSE_FAIL,
        RESPONSE_CODE,
        CONVERT_TYPE;

    }

}
