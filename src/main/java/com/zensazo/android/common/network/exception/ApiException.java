/*
 * Exception type for API errors, built on YtkException. Each of its four constructors passes the
 * message, the cause or both straight to the superclass.
 */
package com.zensazo.android.common.network.exception;

import com.zensazo.android.common.exception.YtkException;

public class ApiException extends YtkException {
    /**
     * Fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = -3053451670963578909L;

    public ApiException() {
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
