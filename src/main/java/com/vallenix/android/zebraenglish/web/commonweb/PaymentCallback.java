/*
 * Sends payment outcomes back to the web page that started the payment, then logs each outcome to
 * Logger and to SlsClog. Cancel triggers the pay bean with code 1302 and failure triggers it with
 * 1301. Success triggers it with no code. The activity handle comes from the same web API's
 * context.
 */
package com.vallenix.android.zebraenglish.web.commonweb;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.bramenia.android.common.webview.bean.PayBean;

import org.jetbrains.annotations.NotNull;

import unnamed.ActivityHandle;
import unnamed.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCallback implements unnamed.PaymentCallback {

    public final CommonWebAppApi api;
    public final PayBean payBean;

    public PaymentCallback(CommonWebAppApi commonWebAppApi, PayBean payBean) {
        this.api = commonWebAppApi;
        this.payBean = payBean;
    }

    @Override
    public void onPaymentCanceled() {
        payBean.trigger(api.bridgeHost, Integer.valueOf(1302));
        Object[] args = new Object[0];
        Logger.instance.i("1300", args);
        SlsClog.Companion companion = SlsClog.companion;
        companion.getInstance().logAdrPay("1300");
    }

    @Override
    public void onPaymentFailed() {
        payBean.trigger(api.bridgeHost, Integer.valueOf(1301));
        Object[] args = new Object[0];
        Logger.instance.i("1301", args);
        SlsClog.Companion companion = SlsClog.companion;
        companion.getInstance().logAdrPay("1301");
    }

    @Override
    public void onPaymentDone() {
        // Success passes null instead of a code. The log text is built from the API's TAG, so a
        // TAG of X logs "X pay success".
        payBean.trigger(api.bridgeHost, (Integer) null);
        String str = api.TAG + " pay success";
        Intrinsics.checkNotNullParameter(str, "msg");
        Object[] args = new Object[0];
        Logger.instance.i(str, args);
        SlsClog.Companion companion = SlsClog.companion;
        companion.getInstance().logAdrPay(str);
    }

    @Override
    @NotNull
    public ActivityHandle getActivity() {
        return api.context;
    }
}
