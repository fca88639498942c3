/*
 * Kotlin type defined by a lower and an upper bound. Every structural query (parameters, attribute
 * set, constructor, nullability and member scope) is forwarded to the type that the subclass
 * returns from getDelegate. Subclasses also supply renderWith, but toString does not use it: it
 * renders through the static renderer DescriptorRenderer.b_3.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class FlexibleType extends KotlinType implements ItemListener2 {

    @NotNull
    public final RenderedKotlinType lowerBound;
    @NotNull
    public final RenderedKotlinType upperBound;

    /**
     * Both bounds must be non-null; Intrinsics throws before either field is assigned, so a
     * half-built instance never keeps a null bound.
     */
    public FlexibleType(@NotNull RenderedKotlinType lowerBound, @NotNull RenderedKotlinType upperBound) {
        super(null);
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    @NotNull
    public List<TypeProjection> getParameters() {
        return getDelegate().getParameters();
    }

    @Override
    @NotNull
    public kotlin.reflect.jvm.internal.impl.types.k getAttributeSet() {
        return getDelegate().getAttributeSet();
    }

    @Override
    @NotNull
    public KotlinTypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    @NotNull
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    /**
     * Must return the type that all the forwarding getters above read from; which bound, if
     * either, it returns is left to each subclass.
     */
    public abstract @NotNull RenderedKotlinType getDelegate();

    @Override
    public @NotNull
    String toString() {
        return DescriptorRenderer.b_3.u(this);
    }

    public abstract @NotNull String renderWith(@NotNull DescriptorRenderer renderer,
            @NotNull kotlin.reflect.jvm.internal.impl.renderer.b options);
}
