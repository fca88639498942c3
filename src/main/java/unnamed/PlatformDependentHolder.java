/*
 * Holds one shared FqName constant naming the kotlin.internal.PlatformDependent annotation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PlatformDependentHolder {

    @NotNull
    public static final FqName PLATFORM_DEPENDENT = new FqName("kotlin.internal.PlatformDependent");
}
