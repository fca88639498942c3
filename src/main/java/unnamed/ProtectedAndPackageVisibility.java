/*
 * Singleton Visibility named protected_and_package. It displays as protected, has protected as its
 * parent, and orders itself against other visibilities.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProtectedAndPackageVisibility extends Visibility {
    @NotNull
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    @NotNull
    public String getDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    @Nullable
    public Integer compareVisibility(@NotNull Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (Intrinsics.areEqual(this, visibility)) {
            return Integer.valueOf(0);
        }
        // Against internal there is no defined order, so null is returned.
        if (visibility == Visibilities.Internal.INSTANCE) {
            return null;
        }
        // 1 ranks this above any private visibility, and -1 ranks it below every other
        // non-internal one.
        return Integer.valueOf(Visibilities.Companion.isPrivate(visibility) ? 1 : -1);
    }

    @Override
    @NotNull
    public Visibility getParentVisibility() {
        return Visibilities.Protected.INSTANCE;
    }
}
