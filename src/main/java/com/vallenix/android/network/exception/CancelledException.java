/*
 * Carries no state of its own; only its type sets it apart.
 */
package com.vallenix.android.network.exception;

/**
 * 取消请求引起的异常
 */

public class CancelledException extends ApiException {
    private static final long serialVersionUID = 6034371053677897053L;
}
