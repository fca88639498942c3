package unnamed;


import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.zebra.pedia.oppo.PaySdkManager;
import com.zebra.pedia.oppo.PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1;

import kotlin.jvm.internal.Intrinsics;

/**
 * The meaning of target and argument depends on kind. 0 is a camera-control call, and any other
 * value delivers a payment error callback. The casts fail if the objects
 * do not match the kind.
 */
public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable4(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Camera2CameraControl.b((Camera2CameraControl) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            default:
                PaySdkManager.PaymentRequest paymentRequest = (PaySdkManager.PaymentRequest) this.target;
                String errorJson = (String) this.argument;
                int i = PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(paymentRequest, "$paymentRequest");
                Intrinsics.checkNotNullParameter(errorJson, "$errorJson");
                // The error JSON is passed straight to the request's callback.
                paymentRequest.callback.invoke(errorJson);
                return;
        }
    }
}
