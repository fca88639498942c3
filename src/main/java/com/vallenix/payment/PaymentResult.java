/*
 * Serializable payment outcome returned under KEY, whose code doubles as the activity result code.
 * 2xx covers ok, cancel and uncertain, 3xx client-app problems, 400 bad input, 503 failure and 600
 * unknown.
 */
package com.vallenix.payment;

import java.io.Serializable;

public class PaymentResult implements Serializable {
    public static final String KEY = "PaymentResult";

    public static final int PAYMENT_OK = 200;
    public static final int PAYMENT_CANCEL = 201;
    public static final int PAYMENT_UNCERTAIN = 202;

    public static final int PAYMENT_UNSUPPORT_CLIENT = 301;
    public static final int PAYMENT_NOT_INSTALLED = 302;

    public static final int PAYMENT_INVALID_PARAM = 400;

    public static final int PAYMENT_FAILED = 503;
    public static final int PAYMENT_UNKNOWN = 600;

    public int code;
    public String errorMessage;

    public PaymentResult(int code, String errmsg) {
        this.code = code;
        this.errorMessage = errmsg;
    }
}
