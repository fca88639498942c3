/*
 * Shared task that shows a plain text toast reading failure, with 2000 as its duration argument.
 */
package unnamed;

import com.zebra.android.ui.ToastType;
import com.zebra.android.ui.ZToast;

public final class ShowFailureToastTask implements Runnable {
    public static final ShowFailureToastTask instance = new ShowFailureToastTask();

    @Override
    public final void run() {
        ZToast.INSTANCE.showToast("failure", ToastType.TEXT, 2000);
    }
}
