/*
 * Runs a blocking payment request for the given order string and posts the result map to the
 * activity's handler as message 2, so the result is handled on the handler's thread rather than
 * the one running this task.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.vallenix.payment.PaymentActivity;

import java.util.Map;
import java.util.Objects;

public class PayRunnable implements Runnable {
    public final PaymentActivity activity;
    public final String orderInfo;

    public PayRunnable(PaymentActivity paymentActivity, String str) {
        this.activity = paymentActivity;
        this.orderInfo = str;
    }

    @Override
    public void run() {
        PaymentActivity paymentActivity = this.activity;
        int i = PaymentActivity.defaultCode;
        // payV2 returns only when the payment flow finishes, which is why this work is wrapped in
        // a Runnable.
        Map payV2 = new PayTask(this.activity).payV2(this.orderInfo, true);
        PaymentActivity paymentActivity2 = this.activity;
        Objects.toString(payV2);
        Message message = new Message();
        // The activity's handler must treat what == 2 as a payment result whose obj is this map.
        message.what = 2;
        message.obj = payV2;
        this.activity.handler.sendMessage(message);
    }
}
