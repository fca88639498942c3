/*
 * Resolves conflicts between Compose snapshot state records and always yields null.
 * resolveConflict only checks that previous, current and applied are non-null, and it ignores
 * stateObject.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SnapshotConflictPolicy {
    @Nullable
    public static StateRecord resolveConflict(StateObject stateObject, @NotNull StateRecord previous, @NotNull StateRecord current, @NotNull StateRecord applied) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(applied, "applied");
        return null;
    }

    public static StateRecord resolveConflict$default(StateObject stateObject, StateRecord previous, StateRecord current, StateRecord applied) {
        // Passes all four arguments on unchanged; this $default variant supplies no default
        // values.
        return resolveConflict(stateObject, previous, current, applied);
    }
}
