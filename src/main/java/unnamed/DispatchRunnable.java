/*
 * A single Runnable whose type code picks the action on target: 0 cancels a ListenableFuture with
 * interruption, 1 invokes a Kotlin Function0, and any other value refreshes an
 * OfflineDownloadingFragment's downloading list.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.zebra.pedia.offlineManager.fragment.OfflineDownloadingFragment;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // target must match the type code; a mismatched pair fails with ClassCastException when
        // run.
        switch (this.type) {
            case 0:
                ((ListenableFuture) this.target).cancel(true);
                return;
            case 1:
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                return;
            default:
                OfflineDownloadingFragment offlineDownloadingFragment = (OfflineDownloadingFragment) this.target;
                OfflineDownloadingFragment.Companion companion = OfflineDownloadingFragment.Companion;
                offlineDownloadingFragment.refreshDownloadingList();
                return;
        }
    }
}
