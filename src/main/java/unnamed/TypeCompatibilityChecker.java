/*
 * Contract for name and class checks: a compatibility test on a qualified name and a short name, a
 * nullable lookup by class id, and a non-null collection of bounds.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeCompatibilityChecker {
    boolean isCompatible(@NotNull QualifiedName fqName, @NotNull ShortName name);

    @Nullable
    ClassModel findMatchingBound(@NotNull ClassIdentifier classId);

    @NotNull
    Collection<ClassModel> getBounds(@NotNull QualifiedName fqName);
}
