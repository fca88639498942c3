package unnamed;

import com.zebra.android.ui.ToastType;
import com.zebra.android.ui.ZToast;

/**
 * Tells the debug screen's user that the AI talk resource was handed over.
 */
public final class AiTalkLoadedTask implements Runnable {
    public static final AiTalkLoadedTask INSTANCE = new AiTalkLoadedTask();

    @Override
    public final void run() {
        ZToast.INSTANCE.showToast("success", ToastType.SUCCESS, 2000);
    }
}
