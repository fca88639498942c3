/*
 * Runnable that casts its target according to kind and runs one action: kind 0 calls
 * DefaultSurfaceProcessor.i, kind 1 finishes a ZPayment, and any other kind calls SsMediaSource.a.
 */
package unnamed;

import androidx.camera.core.processing.DefaultSurfaceProcessor;

import com.vallenix.android.zebraenglish.payment.utils.ZPayment;
import com.vallenix.payment.PaymentHelper;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

public final class DispatchRunnable17 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target must be of the type its kind expects, or run throws ClassCastException.
     */
    public DispatchRunnable17(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.i((DefaultSurfaceProcessor) this.target);
                return;
            case 1:
                ZPayment zPayment = (ZPayment) this.target;
                NullSafety.checkParameterNotNull(zPayment, "this$0");
                // The payment host is notified only if one is set, but PaymentHelper's static
                // wxEventHandler is cleared in either case.
                PaymentCallback paymentCallback = zPayment.host;
                if (paymentCallback != null) {
                    paymentCallback.onPaymentFinished();
                }
                PaymentHelper.wxEventHandler = null;
                return;
            // Every kind other than 0 or 1 falls here.
            default:
                SsMediaSource.a((SsMediaSource) this.target);
                return;
        }
    }
}
