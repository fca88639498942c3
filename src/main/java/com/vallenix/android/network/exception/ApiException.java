/*
 * Base type for the network layer's API failures; each of the four constructors passes its
 * message, cause, both or neither straight to YtkException.
 */
package com.vallenix.android.network.exception;

import com.zensazo.android.common.exception.YtkException;

public class ApiException extends YtkException {

    private static final long serialVersionUID = -3053451670963578909L;

    public ApiException() {
        super();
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
