/*
 * Runnable that hands a stored error JSON string to a payment request's callback when it runs, so
 * that whoever runs it decides when the callback fires.
 */
package unnamed;

import com.zebra.pedia.oppo.PaySdkManager;
import kotlin.jvm.internal.Intrinsics;
import com.zebra.pedia.oppo.PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1;

public final class PayCallbackRunnable implements Runnable {
   public final PaySdkManager.PaymentRequest paymentRequest;
   public final String errorJson;

   @Override
   public final void run() {
      PaySdkManager.PaymentRequest paymentRequest = this.paymentRequest;
      String errorJson = this.errorJson;
      int defaultCode = PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1.DEFAULT_CODE;
      // Both captured values must be non-null. A null request or error string throws here, before
      // the callback is invoked.
      Intrinsics.checkNotNullParameter(paymentRequest, "$paymentRequest");
      Intrinsics.checkNotNullParameter(errorJson, "$errorJson");
      paymentRequest.callback.invoke(errorJson);
   }

   public PayCallbackRunnable(final PaySdkManager.PaymentRequest paymentRequest, final String errorJson) {
      this.paymentRequest = paymentRequest;
      this.errorJson = errorJson;
   }
}
