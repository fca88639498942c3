/*
 * Serves two roles for a pre-order home fragment. On refresh it reloads the view model and reports
 * a refresh analytics event with the view model's parameters. On a download status change it
 * forwards the status to the stored object as a download listener.
 */
package unnamed;

import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;
import com.zebra.pedia.home.preorder.HomePreOrderFragment;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PreOrderRefreshListener implements RefreshListener, YLPlayerDownloaderV2.DownloadListener {

    public final Object fragment;

    public PreOrderRefreshListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(ExpandableLayoutController controller) {
        // The stored object must be a HomePreOrderFragment here and a DownloadListener for
        // download events, or the casts throw ClassCastException.
        HomePreOrderFragment preOrderFragment = (HomePreOrderFragment) fragment;
        Intrinsics.checkNotNullParameter(preOrderFragment, "this$0");
        Intrinsics.checkNotNullParameter(controller, "it");
        preOrderFragment.getViewModel().refresh();
        Pair<String, Object>[] eventParams = preOrderFragment.getViewModel().getRefreshEventParams();
        // A copy of the parameter array is passed as the varargs.
        Analytics.reportEvent("/event/LaunchNew/refresh", Arrays.copyOf(eventParams, eventParams.length));
    }

    @Override
    public void onDownloadStatusChanged(YLPlayerDownloaderV2.DownloadStatus status) {
        YLPlayerDownloaderV2.postDownloadStatusChanged((YLPlayerDownloaderV2.DownloadListener)this.fragment, status);
    }


}
