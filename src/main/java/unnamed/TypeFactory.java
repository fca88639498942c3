/*
 * Declares a single method that builds a type object from a package fragment provider, an optional
 * type constructor and an optional parent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeFactory {
    @NotNull
    kotlin.reflect.jvm.internal.impl.types.k createType(@NotNull PackageFragmentProvider packageFragmentProvider, @Nullable KotlinTypeConstructor typeConstructor, @Nullable TypeParent typeParent);
}
