package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Applies the notch margin of the device's cutout adapter to a splash screen once its window is
 * attached (the cutout is only known then).
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    private final DeviceAdapterHolder holder;
    private final Activity activity;
    private final SplashPageHost callbacks;

    public AttachStateListener(DeviceAdapterHolder holder, Activity activity, SplashPageHost callbacks) {
        this.holder = holder;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // The adapter is created on first use.
        if (holder.adapter == null) {
            holder.initAdapter();
        }
        if (holder.adapter != null) {
            holder.adapter.applyNotchMargin(activity, callbacks);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
