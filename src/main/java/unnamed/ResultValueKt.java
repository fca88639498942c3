/*
 * Extracts the data of a ZResponse when it is a Success and returns null for any other subtype; a
 * null argument fails the parameter check and throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultValueKt {
    @Nullable
    public static final <T> T valueOrNull(@NotNull ZResponse<? extends T> zResponse) {
        Intrinsics.checkNotNullParameter(zResponse, "<this>");
        if (zResponse instanceof ZResponse.Success) {
            return (T) ((ZResponse.Success) zResponse).data;
        }
        return null;
    }
}
