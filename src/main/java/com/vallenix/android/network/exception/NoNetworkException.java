/*
 * Adds nothing to ApiException; only its type marks the failure.
 */
package com.vallenix.android.network.exception;

/**
 * 无网络的异常
 */
public class NoNetworkException extends ApiException {

    private static final long serialVersionUID = 6613812518226747757L;

}
