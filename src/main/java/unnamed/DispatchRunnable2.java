package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.zebra.pedia.oppo.PaySdkManager;

/**
 * Runs one of two unrelated deferred actions picked by kind; target and payload are cast to
 * different types per kind, so they must be built as a matching pair.
 */
public final class DispatchRunnable2 implements Runnable {
    public final Object target;
    public final Object payload;
    // selects which deferred action run() performs
    public final int kind;

    public DispatchRunnable2(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a Camera2CameraControl target and a Completer payload; any other
                // types fail with ClassCastException here.
                Camera2CameraControl.a((Camera2CameraControl) this.target, (CallbackToFutureAdapter.Completer<Void>) this.payload);
                break;
            // Every kind other than 0 lands here, so an unknown kind is treated as a payment
            // callback rather than rejected.
            default: {
                PaySdkManager.PaymentRequest request = (PaySdkManager.PaymentRequest) this.target;
                String json = (String) this.payload;
                request.callback.invoke(json);
                break;
            }
        }
    }
}
