/*
 * Immutable holder that pairs a type parameter with its in-projection and out-projection types.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TypeParameterProjection {
    @NotNull
    public final KotlinType2 inProjection;
    @NotNull
    public final KotlinType2 outProjection;
    @NotNull
    public final TypeParameterDescriptor2 typeParameter;

    /**
     * All three arguments are checked before any field is set, so a null argument throws at once
     * with that parameter's name in the message.
     */
    public TypeParameterProjection(@NotNull TypeParameterDescriptor2 typeParameter, @NotNull KotlinType2 inProjection, @NotNull KotlinType2 outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
