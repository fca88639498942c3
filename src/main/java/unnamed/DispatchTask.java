package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.payment.utils.ZPayment;
import com.vallenix.zebra.live.module.sale.goodsshelf.GoodsShelfModuleView;
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsInfoView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose taskType selects which action runs on first and second; the casts in each branch
 * fix the types each task type expects.
 */
public final class DispatchTask implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;


    public DispatchTask(Object first, Object second, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                DefaultSurfaceProcessor.a((DefaultSurfaceProcessor) this.first, (SurfaceOutput) this.second);
                return;
            // Alipay result handling: the raw result string is parsed and its status chooses the
            // callback.
            case 1: {
                String rawResult = (String) this.first;
                ZPayment payment = (ZPayment) this.second;
                Intrinsics.checkNotNullParameter(payment, "this$0");
                PayResult payResult = new PayResult(rawResult);
                String resultStatus = payResult.resultStatus;
                String message = "Alipay status: " + payResult.resultStatus;
                Intrinsics.checkNotNullParameter(message, "msg");
                Object[] args = new Object[0];
                Logger4.Logger2 logger = Logger4.DEFAULT;
                logger.i(message, args);
                SlsClog.Companion.getClog().log(message);
                // Status 6001 and 4000 both call onCancel, 6002 calls onNetworkError, and any
                // other status, including a missing one, calls onFinish.
                if (TextUtils.equals(resultStatus, "6001")) {
                    logger.logLine("Pay PayHelper#payByAlipay canceled by user");
                    // payCallback may be null; in that case only the log lines are written.
                    PayCallback callback = payment.payCallback;
                    if (callback != null) {
                        callback.onCancel();
                    }
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    logger.logLine("Pay PayHelper#payByAlipay canceled by user because of insufficient balance");
                    PayCallback callback = payment.payCallback;
                    if (callback != null) {
                        callback.onCancel();
                    }
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    logger.logLine("Pay PayHelper#payByAlipay failure by network error");
                    PayCallback callback = payment.payCallback;
                    if (callback != null) {
                        callback.onNetworkError();
                    }
                } else {
                    PayCallback callback = payment.payCallback;
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
                return;
            }
            case 2:
                GoodsShelfModuleView.runDisplayTimeHideAnimation((GoodsInfoView) this.first, (GoodsShelfModuleView) this.second);
                return;
            // Any taskType other than 0, 1 or 2 is treated as an activity to record in the holder.
            default: {
                RecorderHolder holder = (RecorderHolder) this.first;
                Activity activity = (Activity) this.second;
                holder.activities.add(activity);
                return;
            }
        }
    }
}
