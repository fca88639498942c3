/*
 * Decorates a PaymentCallback. Cancel and failure each show a localized toast before forwarding to
 * the delegate, while completion and the activity lookup pass straight through.
 */
package unnamed;

import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.curry.resources.LangUtils;

import org.jetbrains.annotations.NotNull;

public final class PaymentCallbackWrapper implements PaymentCallback {

    public final PaymentCallback delegate;

    public PaymentCallbackWrapper(PaymentCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onPaymentCanceled() {
        // The toast is shown before the delegate runs, so it still appears if the delegate call
        // throws.
        ZebraToastUtilKt.showToastWithImage(LangUtils.formatString(StringIds.payment_canceled), false, 2000);
        delegate.onPaymentCanceled();
    }

    @Override
    public void onPaymentFailed() {
        ZebraToastUtilKt.showToastWithImage(LangUtils.formatString(StringIds.payment_failed), false, 2000);
        delegate.onPaymentFailed();
    }

    @Override
    public void onPaymentDone() {
        delegate.onPaymentDone();
    }

    @Override
    @NotNull
    public ActivityHandle getActivity() {
        return delegate.getActivity();
    }

}
