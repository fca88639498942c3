/*
 * Network settings for the clog log uploader: no extra headers, a list of upload endpoints chosen
 * by whether the product is on the online host, and a timeout value.
 */
package unnamed;

import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.android.common.util.ProductConfigManager;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class ClogConfigProvider implements ClogNetworkConfig {

    @Override
    @NotNull
    public Map<String, String> getHeaders() {
        return MapsKt.emptyMap();
    }

    @Override
    public long getTimeout() {
        // Returns NetworkStore's current server time as the timeout value.
        return NetworkStore.getInstance().getServerTime();
    }

    @Override
    @NotNull
    public List<String> getEndpoints() {
        String[] strArr;
        // The online host gets six production endpoints; any other host gets two test endpoints,
        // returned in the order listed.
        if (ProductConfigManager.getInstance().isOnlineHost()) {
            strArr = new String[]{"https://clog.logs.example", "https://clog2.logs.example", "https://clog3.logs.example", "https://clog4.logs.example", "https://clog5.logs.example", "https://clog6.logs.example"};
        } else {
            strArr = new String[]{"https://clog.logs-test.example", "https://clog2.logs-test.example"};
        }
        return CollectionUtils3.listOfElements(strArr);
    }
}
