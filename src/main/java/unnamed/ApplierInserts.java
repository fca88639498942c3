/*
 * Static helpers around a batch of Compose Applier changes: beginChanges and endChanges just
 * forward to the matching hooks below, and the type parameter N is not used.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public final class ApplierInserts<N> {

    public static void beginChanges(Applier applier) {
        onBeginChanges(applier);
    }

    public static void endChanges(Applier applier) {
        onEndChanges(applier);
    }

    // Default hooks do nothing.
    public static void onBeginChanges(Applier applier) {
    }

    public static void onEndChanges(Applier applier) {
    }
}
