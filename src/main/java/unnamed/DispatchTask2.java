/*
 * Defers one of two calls to run(), picked by mode. Mode 0 calls SurfaceRequest.c with target and
 * argument. Any other mode saves the PAY launch model for a PayLaunchCallback's callback and
 * context.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

import com.oplus.pay.opensdk.eum.PayLaunchModelEnum;

public final class DispatchTask2 implements Runnable {
    public final int mode;
    /**
     * target and argument are cast according to mode, so a mismatched pair makes run throw
     * ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public DispatchTask2(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SurfaceRequest.c((SurfaceRequest.TransformationInfoListener) this.target, (SurfaceRequest.TransformationInfo) this.argument);
                return;
            // argument is not read in this branch.
            default:
                PayLaunchCallback launchCallback = (PayLaunchCallback) this.target;
                LaunchModelChecker.saveLaunchModel(launchCallback.callback, launchCallback.context, PayLaunchModelEnum.PAY.model);
                return;
        }
    }
}
