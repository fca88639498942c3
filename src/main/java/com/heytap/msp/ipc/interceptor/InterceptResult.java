/*
 * Holds an interceptor's verdict as a code and a message: code 0 lets the call proceed, and any
 * other code means it was intercepted.
 */
package com.heytap.msp.ipc.interceptor;

public class InterceptResult {
    public static final int CODE_OK = 0;
    public final int code;
    public final String message;
    /**
     * Shared pass result with code 0 and an empty message.
     */
    public static final InterceptResult SUCCESS = new InterceptResult(CODE_OK, "");

    public InterceptResult() {
        this.code = CODE_OK;
        this.message = "";
    }

    public InterceptResult(int code, String message) {
        this.code = code;
        this.message = message;
    }


    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * For example, code 0 gives false and code 1 gives true.
     */
    public boolean isIntercepted() {
        return code != CODE_OK;
    }

    @Override
    public String toString() {
        return "InterceptResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
