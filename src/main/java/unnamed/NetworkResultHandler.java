/*
 * Takes a pair of a success flag and a list, reports the flag to an optional callback, shows a
 * network toast on failure, and returns the same pair.
 */
package unnamed;

import com.zebra.android.ui.ZToast;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class NetworkResultHandler {

    public final Pair<Boolean, List<?>> handleNetworkResult(Pair<Boolean, ? extends List<?>> pair, Function1<? super Boolean, VoidResult> function1) {
        boolean zBooleanValue = pair.component1().booleanValue();
        List<?> listComponent2 = pair.component2();
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(zBooleanValue));
        }
        // The toast appears only when a callback is given and the flag is false; a connected
        // network picks the network-failed message, otherwise the not-available message.
        if (function1 != null && !zBooleanValue) {
            ZToast.showResToast(NetworkUtils2.isNetworkConnected() ? StringResources3.zebra_common_network_failed : StringResources3.zebra_common_network_not_available, null, 0, 6);
        }
        // The cast changes only the static type; the same pair object is returned.
        return (Pair<Boolean, List<?>>) (Pair) pair;
    }
}
