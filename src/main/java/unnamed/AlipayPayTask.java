package unnamed;

import com.alipay.sdk.app.PayTask;
import com.vallenix.android.zebraenglish.payment.data.PrepayResponse;
import com.vallenix.android.zebraenglish.payment.utils.ZPayment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the blocking Alipay call off the main thread, then posts the result back through the
 * payment's main handler.
 */
public final class AlipayPayTask implements Runnable {

    public final ZPayment payment;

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
        // The prepay map must hold the "alipay_prepay" key; the returned result string is handed
        // on unparsed.
        String result = new PayTask(zPayment.getActivity()).pay((String) prepayResponse.getPrepayParams().get("alipay_prepay"), true);
        zPayment.mainHandler.post(new DispatchTask(result, zPayment, 1));
    }
}
