/*
 * Runs one Alipay payment for an order string. It then hands the SDK's result string to the
 * activity's handler as a message, so the result is processed on whatever thread that handler's
 * looper runs.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.vallenix.payment.PaymentActivity;

import java.util.Objects;

public class AlipayPayTask2 implements Runnable {
    public final PaymentActivity activity;
    public final String orderInfo;

    public AlipayPayTask2(PaymentActivity paymentActivity, String str) {
        this.activity = paymentActivity;
        this.orderInfo = str;
    }

    @Override
    public void run() {
        PaymentActivity paymentActivity = this.activity;
        int i = PaymentActivity.defaultCode;
        Objects.requireNonNull(paymentActivity);
        PayTask payTask = new PayTask(paymentActivity);
        String str = this.orderInfo;
        // pay returns only when the payment flow ends, so run() holds its thread until then.
        String result = payTask.pay(str, true);
        Objects.requireNonNull(this.activity);
        PaymentActivity paymentActivity2 = this.activity;
        Message message = new Message();
        // what = 1 tags the message so the handler can tell this payment result apart from its
        // other messages.
        message.what = 1;
        message.obj = result;
        paymentActivity2.handler.sendMessage(message);
    }
}
