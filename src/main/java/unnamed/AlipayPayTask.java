/*
 * Runs an Alipay payment and reports its outcome to the payment host. run() passes the
 * "alipay_prepay" entry of the prepay params to PayTask.pay along with the current activity. It
 * then posts the raw result string to the payment's handler. There the result is parsed into a
 * PayResult, its status is logged to both the local logger and SlsClog, and the status is mapped
 * to exactly one of the host's three callbacks.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.payment.data.PrepayResponse;
import com.vallenix.android.zebraenglish.payment.utils.ZPayment;
import kotlin.jvm.internal.Intrinsics;

public final class AlipayPayTask implements Runnable {

    /**
     * Supplies the current activity, the handler that callbacks are posted to, and the host that
     * receives them.
     */
    public final ZPayment payment;

    /**
     * Its prepay params map must hold a String under "alipay_prepay", or the cast on the pay call
     * throws.
     */
    public final PrepayResponse prepayResponse;

    public AlipayPayTask(ZPayment zPayment, PrepayResponse prepayResponse) {
        this.payment = zPayment;
        this.prepayResponse = prepayResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZPayment zPayment = this.payment;
        PrepayResponse prepayResponse = this.prepayResponse;
        Intrinsics.checkNotNullParameter(zPayment, "this$0");
        Intrinsics.checkNotNullParameter(prepayResponse, "$prepayResponse");
        String result = new PayTask(zPayment.currentActivity()).pay((String) prepayResponse.getPrepayParams().get("alipay_prepay"), true);
        // The result is captured here and handled by the posted lambda, so parsing and host
        // callbacks run on the handler's thread rather than on the thread running this task.
        zPayment.getHandler().post(() -> {
            String rawResult = result;
            ZPayment payment = zPayment;
            Intrinsics.checkNotNullParameter(payment, "this$0");
            PayResult payResult = new PayResult(rawResult);
            String resultStatus = payResult.resultStatus;
            String message = "Alipay status: " + payResult.resultStatus;
            Intrinsics.checkNotNullParameter(message, "msg");
            Object[] args = new Object[0];
            Logger4.Tree logger = Logger4.DEFAULT;
            logger.i(message, args);
            // The same status line goes to the remote SlsClog pay log as well as the local logger.
            SlsClog.Companion.getInstance().logAdrPay(message);
            // Status 6001 and 4000 both call onPaymentCanceled, 6002 calls onPaymentFailed, and any
            // other status, including a missing one, calls onPaymentDone.
            if (TextUtils.equals(resultStatus, "6001")) {
                logger.d("Pay PayHelper#payByAlipay canceled by user");
                // host may be null; in that case only the log lines are written.
                PaymentCallback callback = payment.getHost();
                if (callback != null) {
                    callback.onPaymentCanceled();
                }
            } else if (TextUtils.equals(resultStatus, "4000")) {
                logger.d("Pay PayHelper#payByAlipay canceled by user because of insufficient balance");
                PaymentCallback callback = payment.getHost();
                if (callback != null) {
                    callback.onPaymentCanceled();
                }
            } else if (TextUtils.equals(resultStatus, "6002")) {
                logger.d("Pay PayHelper#payByAlipay failure by network error");
                PaymentCallback callback = payment.getHost();
                if (callback != null) {
                    callback.onPaymentFailed();
                }
            } else {
                PaymentCallback callback = payment.getHost();
                if (callback != null) {
                    callback.onPaymentDone();
                }
            }
        });
    }
}
