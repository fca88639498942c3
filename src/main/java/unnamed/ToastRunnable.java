/*
 * A single shared runnable that shows a "success" toast with default options.
 */
package unnamed;

import com.zebra.android.ui.ZToast;

public final class ToastRunnable implements Runnable {
    public static final ToastRunnable instance = new ToastRunnable();

    @Override
    public final void run() {
        ZToast.showToastWithDefaults("success", null, 0, 6);
    }
}
