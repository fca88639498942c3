/*
 * Wraps a Kotlin type as a definitely-not-null type, rendered as the delegate followed by " &
 * Any". makeDefinitelyNotNull admits only type variables, type parameters, captured types and stub
 * types, runs a further check, and wraps the lower bound made non-nullable. withAttributes and
 * replaceDelegate carry the nullable flag into each copy, and intercept passes it on.
 * withNullability(true) drops the wrapper.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefinitelyNotNullType extends FlexibleTypeBase implements RequestInterceptor, TrackedSubscriber {
    /**
     * When true and the descriptor is a TypeParameterDescriptor, makeDefinitelyNotNull decides by
     * types.q.g rather than by the type-checker call; intercept also hands this flag to
     * NotNullTypes.makeNotNull.
     */
    public final boolean nullable;
    @NotNull
    public final RenderedKotlinType delegate;

    public DefinitelyNotNullType(RenderedKotlinType renderedKotlinType, boolean nullable) {
        this.delegate = renderedKotlinType;
        this.nullable = nullable;
    }

    /* Returns null when the type cannot be wrapped as definitely not-null. */
    @Nullable
    public static final DefinitelyNotNullType makeDefinitelyNotNull(@NotNull KotlinType kotlinType, boolean nullable) {
        // An already wrapped type comes back unchanged, so wrapping never nests.
        if (kotlinType instanceof DefinitelyNotNullType) {
            return (DefinitelyNotNullType) kotlinType;
        }
        // Any other type, such as an ordinary class type, leaves candidate false and returns null
        // below.
        boolean candidate = false;
        if ((kotlinType.getConstructor() instanceof TypeVariableConstructor) || (kotlinType.getConstructor().getDescriptor() instanceof TypeParameterDescriptor) || (kotlinType instanceof CapturedType) || (kotlinType instanceof StubType)) {
            candidate = true;
        }
        boolean allowed = true;
        if (!candidate) {
            return null;
        }
        if (!(kotlinType instanceof StubType)) {
            ClassifierDescriptor descriptor = kotlinType.getConstructor().getDescriptor();
            TypeParameterImpl typeParameter = descriptor instanceof TypeParameterImpl ? (TypeParameterImpl) descriptor : null;
            // A TypeParameterImpl that is not yet initialized skips both checks and stays allowed.
            if (typeParameter == null || typeParameter.initialized) {
                if (nullable && kotlinType.getConstructor().getDescriptor() instanceof TypeParameterDescriptor) {
                    allowed = kotlin.reflect.jvm.internal.impl.types.q.g(kotlinType);
                } else {
                    // Otherwise the negated result of the types.a.a check on the lower bound
                    // decides.
                    allowed = !kotlin.reflect.jvm.internal.impl.types.a.a(kotlin.reflect.jvm.internal.impl.types.checker.a.b(false, true, kotlin.reflect.jvm.internal.impl.types.checker.g.a_4, null, null, 24), FlexibleTypeUtils.getLowerBound(kotlinType), TypeCheckerState.b.b_2.a);
                }
            }
        } else if (!kotlin.reflect.jvm.internal.impl.types.q.g(kotlinType)) {
            // A stub type passes only when types.q.g holds for it.
            allowed = false;
        }
        if (!allowed) {
            return null;
        }
        if (kotlinType instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) kotlinType;
            Intrinsics.areEqual(flexibleType.lowerBound.getConstructor(), flexibleType.upperBound.getConstructor());
        }
        // Only the lower bound, stripped of nullability, becomes the delegate; the marker
        // constructor behaves like the two-argument one.
        return new DefinitelyNotNullType(FlexibleTypeUtils.getLowerBound(kotlinType).withNullability(false), nullable, null);
    }

    @Override
    public boolean isDynamic() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        // True only when the delegate is a type variable or its descriptor is a type parameter.
        return this.delegate.getConstructor() instanceof TypeVariableConstructor || this.delegate.getConstructor().getDescriptor() instanceof TypeParameterDescriptor;
    }

    @Override
    @NotNull
    public RenderedKotlinType withNullability(boolean z) {
        // Asking for nullable drops the wrapper and returns the delegate made nullable; asking for
        // non-null keeps this, which already is non-null.
        return z ? this.delegate.withNullability(z) : this;
    }

    @Override
    @NotNull
    public RenderedKotlinType withAttributes(@NotNull kotlin.reflect.jvm.internal.impl.types.k newAttributes) {
        return new DefinitelyNotNullType(this.delegate.withAttributes(newAttributes), this.nullable);
    }

    @Override
    @NotNull
    public RenderedKotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    public FlexibleTypeBase replaceDelegate(RenderedKotlinType renderedKotlinType) {
        return new DefinitelyNotNullType(renderedKotlinType, this.nullable);
    }

    @Override
    @NotNull
    public KotlinType2 intercept(@NotNull KotlinType2 replacement) {
        return NotNullTypes.makeNotNull(replacement.unwrap(), this.nullable);
    }

    @Override
    @NotNull
    public String toString() {
        return this.delegate + " & Any";
    }

    public DefinitelyNotNullType(RenderedKotlinType renderedKotlinType, boolean nullable, DefaultConstructorMarker marker) {
        this.delegate = renderedKotlinType;
        this.nullable = nullable;
    }
}
