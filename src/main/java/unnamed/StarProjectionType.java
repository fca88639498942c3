/*
 * Type projection that always reports itself as a star projection with out variance; its type is
 * the value of the built-ins object's q(), fetched once in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public final class StarProjectionType extends AbstractTypeProjection {

    @NotNull
    public final RenderedKotlinType nullableAnyType;

    public StarProjectionType(@NotNull kotlin.reflect.jvm.internal.impl.builtins.d kotlinBuiltIns) {
        Intrinsics.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        SimpleKotlinType q = kotlinBuiltIns.q();
        // Throws if q() returns null, so getType never returns null.
        Intrinsics.checkNotNullExpressionValue(q, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = q;
    }

    @Override
    @NotNull
    public RenderedKotlinType getType() {
        return this.nullableAnyType;
    }

    @Override
    @NotNull
    public TypeProjection refine(@NotNull kotlin.reflect.jvm.internal.impl.types.checker.d refiner) {
        // Refining changes nothing: the same instance is returned for any refiner.
        return this;
    }

    @Override
    @NotNull
    public Variance getVariance() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public boolean isStarProjection() {
        return true;
    }
}
