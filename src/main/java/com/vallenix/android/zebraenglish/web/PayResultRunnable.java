package com.vallenix.android.zebraenglish.web;

import android.text.TextUtils;

import com.vallenix.android.zebraenglish.payment.data.Payment;
import com.zebra.service.config.ConfigServiceApi;

import java.util.Objects;

public final class PayResultRunnable implements Runnable {
    public final VallenixWebAppApi$2 listener;

    @Override
    public final void run() {
        VallenixWebAppApi$2 listener = this.listener;
        Objects.requireNonNull(listener);
        if (ConfigServiceApi.INSTANCE.getSwitchManager().check("web.pay.resumeResult", true)) {
            VallenixWebAppApi vallenixWebAppApi = listener.webAppApi;
            if (vallenixWebAppApi.payChannel == Payment.PAYCHANNEL_WEIXIN_APP && !TextUtils.isEmpty(vallenixWebAppApi.payCallbackName)) {
                VallenixWebAppApi vallenixWebAppApi2 = listener.webAppApi;
                vallenixWebAppApi2.evaluatePayCallback(new Object[]{null, vallenixWebAppApi2.payResultCodes.get("pay_canceled")});
            }
        }
    }

    public PayResultRunnable(VallenixWebAppApi$2 listener) {
        this.listener = listener;
    }
}
