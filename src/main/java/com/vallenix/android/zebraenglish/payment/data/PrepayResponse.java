/*
 * Holds the reply to a prepay request: a return code, a payment id, and a string map of parameters
 * passed on to the payment step.
 */
package com.vallenix.android.zebraenglish.payment.data;

import com.zensazo.android.common.data.BaseData;

import java.util.Map;

public class PrepayResponse extends BaseData {

    /**
     * No accessor is shown, so it can only be assigned by direct field access inside the class.
     */
    private int returnCode;
    private int paymentId;
    /**
     * Public, and it also has a getter and a setter. Direct writes and setPrepayParams change the
     * same map reference.
     */
    public Map<String, String> prepayParams;

    public PrepayResponse() {
        super();
    }

    public int getPaymentId() {
        return paymentId;
    }

    public Map<String, String> getPrepayParams() {
        return prepayParams;
    }

    public void setPrepayParams(Map<String, String> prepayParams) {
        this.prepayParams = prepayParams;
    }
}
