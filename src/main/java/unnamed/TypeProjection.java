/*
 * Describes a type argument through its variance, its type, whether it is a star projection, and a
 * way to produce a version refined by the given refiner.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public interface TypeProjection extends TypeProjectionMarker {
    @NotNull
    Variance getProjectionKind();

    @NotNull
    KotlinType2 getType();

    boolean isStarProjection();

    @NotNull
    TypeProjection refine(@NotNull kotlin.reflect.jvm.internal.impl.types.checker.d refiner);
}
