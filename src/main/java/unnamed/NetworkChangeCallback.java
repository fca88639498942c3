/*
 * Network callback that stops pre-downloading when link properties change while Wi-Fi is not
 * connected, and on loss of a network stops the current pre-download task's page and reports a
 * network_lost error to it.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.vallenix.android.zebraenglish.predownloader.predownload.ZbPreDownloadManager;

import org.jetbrains.annotations.NotNull;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public NetworkChangeCallback() {
    }

    @Override
    public void onLinkPropertiesChanged(@NotNull Network network, @NotNull LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        if (!NetworkUtils2.isWifiConnected()) {
            ZbPreDownloadManager.INSTANCE.stop("noWifi", false);
        }
    }

    @Override
    public void onLost(@NotNull Network network) {
        super.onLost(network);
        // The field is read once so that the stop and the error report act on the same task, and
        // with no task the loss is ignored.
        PreDownloadTask task = ZbPreDownloadManager.preStaticsHelper;
        if (task != null) {
            ZbPreDownloadManager.INSTANCE.stop(task.page, false);
        }

        if (task != null) {
            task.onError("network_lost");
        }

    }
}
