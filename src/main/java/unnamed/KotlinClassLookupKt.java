/*
 * Looks up a class through a KotlinClassFinder and returns the result's getKotlinClass value, or
 * null when findKotlinClassOrContent finds nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KotlinClassLookupKt {
    @Nullable
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.c findKotlinClass(@NotNull KotlinClassFinder kotlinClassFinder, @NotNull ClassIdentifier classId) {
        // Only the finder is null-checked; classId goes to the finder as given.
        Intrinsics.checkNotNullParameter(kotlinClassFinder, "<this>");
        KotlinClassFinder.Result result = kotlinClassFinder.findKotlinClassOrContent(classId);
        if (result != null) {
            return result.getKotlinClass();
        }
        return null;
    }
}
