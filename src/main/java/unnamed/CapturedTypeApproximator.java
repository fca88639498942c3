/*
 * Wraps another type substitution and changes two of its answers. b() returns the flag given to
 * the constructor. d() passes each projection the wrapped substitution finds through
 * CapturedTypeConstructorKt.a, together with the key's declaration when that declaration is a
 * TypeParameterDescriptor2.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CapturedTypeApproximator extends SubstitutionWrapper {

    public final boolean markedNullable;

    public CapturedTypeApproximator(kotlin.reflect.jvm.internal.impl.types.o substitution, boolean z) {
        super(substitution);
        this.markedNullable = z;
    }

    @Override
    public boolean b() {
        return this.markedNullable;
    }

    @Override
    @Nullable
    public TypeProjection d(@NotNull KotlinType2 kotlinType) {
        TypeProjection typeProjection = this.substitution.d(kotlinType);
        TypeProjection captured = null;
        if (typeProjection != null) {
            // the projection is captured against the key's declaration when that is a type parameter
            MutableNode node = kotlinType.getConstructor().e();
            captured = CapturedTypeConstructorKt.a(typeProjection,
                    node instanceof TypeParameterDescriptor2 ? (TypeParameterDescriptor2) node : null);
        }
        // Stays null when the wrapped substitution has no projection for the key type.
        return captured;
    }
}
