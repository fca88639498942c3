/*
 * Runnable that handles a projection connection error given as a what code and an extra code. For
 * what 212010 it reports the failure to TvEventTracker with a reason number and, for three known
 * extras, shows a failure toast. For every what code it then logs the error and posts
 * CONNECTING_ERROR to the projection play state.
 */
package unnamed;

import com.vallenix.android.projection.ProjectionPlayState;
import com.vallenix.android.zebraenglish.projection.mirror.LelinkConnectListener;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;
import com.zebra.android.ui.ToastType;
import com.zebra.android.ui.ZToast;
import com.zebra.curry.resources.LangUtils;

public final class ConnectErrorRunnable implements Runnable {
    public final int what;
    public final int extra;
    public final LelinkConnectListener listener;

    public ConnectErrorRunnable(int what, int extra, LelinkConnectListener lelinkConnectListener) {
        this.what = what;
        this.extra = extra;
        this.listener = lelinkConnectListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.what;
        int i2 = this.extra;
        LelinkConnectListener lelinkConnectListener = this.listener;
        // The listener was checked when captured, so this check does not fail for an instance
        // built with a non-null listener.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lelinkConnectListener, "this$0");
        // Reason numbers passed to reportProjectFailed: extra 212011 gives 1, 212018 gives 8,
        // 212100 gives 2, and any other extra gives 0 and shows no toast.
        if (i == 212010) {
            if (i2 == 212011) {
                TvEventTracker.reportProjectFailed(lelinkConnectListener.getLogData(), 1);
                ZToast.INSTANCE.showToast(LangUtils.getString(StringResources16.tvprojection_fail_by_net_disconnected), ToastType.FAILED);
            } else if (i2 == 212018) {
                TvEventTracker.reportProjectFailed(lelinkConnectListener.getLogData(), 8);
                ZToast.INSTANCE.showToast(LangUtils.getString(StringResources16.tvprojection_fail_by_device_offline), ToastType.FAILED);
            } else if (i2 != 212100) {
                TvEventTracker.reportProjectFailed(lelinkConnectListener.getLogData(), 0);
            } else {
                TvEventTracker.reportProjectFailed(lelinkConnectListener.getLogData(), 2);
                ZToast.INSTANCE.showToast(LangUtils.getString(StringResources16.tvprojection_fail_by_device_invalid), ToastType.FAILED);
            }
        }
        // Runs for every what code, so codes other than 212010 are only logged; e.g. what 5 and
        // extra 7 log "onDisconnect what = 5, extra = 7" and still end in CONNECTING_ERROR.
        ProjectionLogger.instance.logProjectionError(1, lelinkConnectListener.getLogData(), "onDisconnect what = " + i + ", extra = " + i2);
        ProjectionManager.INSTANCE.playState().postValue(ProjectionPlayState.CONNECTING_ERROR);
    }
}
