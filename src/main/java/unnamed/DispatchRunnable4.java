package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.zebra.pedia.oppo.PaySdkManager;
import com.zebra.pedia.oppo.PaySdkManager$registerPayBroadcastForLifecycle$payBroadcastReceiver$1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The meaning of target and argument depends on kind. 0 is a camera-control call, 1 is a slide-out
 * animation, and any other value delivers a payment error callback. The casts fail if the objects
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
            case 1:
                int defaultMargin = 0;
                View view = (View) this.target;
                Function0 function = (Function0) this.argument;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                ViewPropertyAnimator animate = view.animate();
                // The view is made visible before animating, so the slide is seen even if the view
                // started hidden or gone.
                view.setVisibility(0);
                animate.setDuration(400L);
                animate.setInterpolator(CubicEaseInterpolator.INSTANCE);
                // The listener is attached only when a callback exists. A null function means no
                // completion notification.
                if (function != null) {
                    animate.setListener(new FunctionAnimatorListener(function));
                }
                // Read before the animation starts, so a view that has not been laid out yet has
                // height 0 and moves only by its margin.
                float height = view.getHeight();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ViewGroup.MarginLayoutParams marginParams = null;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                }
                // The view moves down by its height plus its bottom margin, so it clears the edge
                // fully. For example, height 120 and bottomMargin 16 give translationY 136.
                // Without margin params the margin counts as 0.
                animate.translationY(height + (marginParams == null ? defaultMargin : marginParams.bottomMargin));
                animate.start();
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
