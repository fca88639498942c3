/*
 * Defers one of three callbacks behind a single Runnable: the constructor stores a receiver, a
 * payload and a kind, and run() picks the action from kind. Kinds 0 and 1 pass a
 * CallbackToFutureAdapter completer to a static method on a camera-control or LiveData observable
 * class. Every other kind formats a payment response as text and posts it to the activity's UI
 * thread.
 */
package unnamed;

import android.app.Activity;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.client.platform.opensdk.pay.PayResponse;
import com.zebra.pedia.oppo.OppoPayDemoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public CallbackRunnable(Object receiver, Object payload, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch casts receiver and payload to the types it needs, so a mismatch between kind
        // and the stored objects fails with ClassCastException.
        switch (this.kind) {
            case 0:
                Camera2CameraControl.c((Camera2CameraControl) this.receiver, (CallbackToFutureAdapter.Completer) this.payload);
                return;
            case 1:
                LiveDataObservable.c((LiveDataObservable) this.receiver, (CallbackToFutureAdapter.Completer) this.payload);
                return;
            default:
                Activity activity = (OppoPayDemoActivity) receiver;
                PayResponse response = (PayResponse) payload;
                int defaultCode = OppoPayDemoActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(response, "$payResponse");
                // Each absent string field prints as 无. So a response with code 0 and all strings
                // null gives lines 结果码: 0 and 结果消息: 无 through 订单号: 无, ending in a blank line.
                String message = new StringBuilder()
                        .append("=== 支付结果 ===\n")
                        .append("结果码: " + response.mErrorCode + '\n').append("结果消息: ")
                        .append(response.mMsg != null ? response.mMsg : "无")
                        .append('\n').append("Raw消息: ")
                        .append(response.mRawMsg != null ? response.mRawMsg : "无")
                        .append('\n').append("渠道号: ")
                        .append(response.mPayChannel != null ? response.mPayChannel : "无")
                        .append('\n').append("订单号: ")
                        .append(response.mOder != null ? response.mOder : "无")
                        .append('\n').append("\n").toString();
                Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
                // runOnUiThread hands the finished text to a MessageRunnable of kind 3, so the
                // formatting above may run on any thread.
                activity.runOnUiThread(new MessageRunnable(activity, message, 3));
        }
    }
}
