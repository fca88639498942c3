/*
 * Resolves a LookupKey to its LookupValue, taking it from the shared LookupTables.cache map when
 * present and otherwise building one with LookupValues.create, which is not stored back.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CachedLookupKt {
    @NotNull
    public static final LookupValue resolve(@NotNull LookupKey receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        LookupValue value = (LookupValue) ((HashMap) LookupTables.cache).get(receiver);
        return value == null ? LookupValues.create(receiver) : value;
    }
}
