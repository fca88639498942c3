/*
 * Runs only while the web.pay.resumeResult switch check passes, with true given as its second
 * argument. If the listener's payChannel equals Payment.PAYCHANNEL_WEIXIN_APP and payTrigger is
 * non-empty, evaluatePayCallback receives null plus the code stored under "pay_canceled". A null
 * listener makes run throw a NullPointerException.
 */
package com.vallenix.android.zebraenglish.web;

import android.text.TextUtils;

import com.vallenix.android.zebraenglish.payment.data.Payment;
import com.zebra.service.config.ConfigServiceApi;

import java.util.Objects;

public final class PayResultRunnable implements Runnable {
    public final VallenixWebAppApi listener;

    @Override
    public final void run() {
        VallenixWebAppApi listener = this.listener;
        Objects.requireNonNull(listener);
        if (ConfigServiceApi.INSTANCE.getSwitchManager().check("web.pay.resumeResult", true)) {
            VallenixWebAppApi vallenixWebAppApi = listener;
            if (vallenixWebAppApi.payChannel == Payment.PAYCHANNEL_WEIXIN_APP && !TextUtils.isEmpty(vallenixWebAppApi.payTrigger)) {
                VallenixWebAppApi vallenixWebAppApi2 = listener;
                vallenixWebAppApi2.evaluatePayCallback(new Object[]{null, vallenixWebAppApi2.payErrorCodes.get("pay_canceled")});
            }
        }
    }

    public PayResultRunnable(VallenixWebAppApi listener) {
        this.listener = listener;
    }
}
