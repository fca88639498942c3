package com.vallenix.android.zebraenglish.payment.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.vallenix.payment.PaymentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHandle;
import unnamed.PaymentCallback;

/**
 * The web page's payment (WebAppApi.pay -> PayAction -> ZPayment): how the payment's outcome reaches
 * the page's callback when the prepay answer is missing and when WeChat answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ZPaymentTest {

    private static final class Outcomes implements PaymentCallback {
        final List<String> seen = new ArrayList<>();

        @Override public void onPaymentCanceled() { seen.add("canceled"); }
        @Override public void onPaymentFailed() { seen.add("failed"); }
        @Override public void onPaymentDone() { seen.add("done"); }
        @Override public ActivityHandle getActivity() { return null; }
    }

    @Test
    public void missingPrepayFailsAndWeChatAnswersReachTheHost() {
        Outcomes outcomes = new Outcomes();
        ZPayment payment = new ZPayment();
        payment.setHost(outcomes);
        PaymentHelper.wxEventHandler = payment;

        // No prepay answer: the payment fails on the main thread, and the WeChat handler is let go.
        ZPayment.Companion.startPayment(payment, null, 0, false);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("failed"), outcomes.seen);
        assertNull(PaymentHelper.wxEventHandler);

        // WeChat's answer: a user cancel is a cancel, anything else finishes the payment.
        BaseResp cancel = new PayResp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        payment.onResp(cancel);
        BaseResp ok = new PayResp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        payment.onResp(ok);
        assertEquals(List.of("failed", "canceled", "done"), outcomes.seen);
    }
}
