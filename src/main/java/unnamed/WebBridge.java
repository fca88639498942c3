/*
 * Declares bridge operations: cancelling a download task, running pending actions, building JSON
 * from key-value pairs, and releasing the bridge.
 */
package unnamed;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface WebBridge {
    void cancelDownloadTask();

    int getBusinessTag();

    @NotNull
    JSONObject jsonObjectOf(@NotNull Pair<String, ? extends Object>... pairs);

    void release();

    void runPendingActions();
}
