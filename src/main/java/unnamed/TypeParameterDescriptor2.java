/*
 * Describes a type parameter through its variance, reified and crossinline flags, upper bounds,
 * index, type constructor and an original descriptor of the same type.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public interface TypeParameterDescriptor2 extends MutableNode, TypeParameterMarker {

    boolean isReified();

    @NotNull
    Variance getVariance();

    @NotNull
    KotlinTypeConstructor getStyle();

    boolean isCrossinline();

    @NotNull
    List<KotlinType2> getUpperBounds();

    @Override
    @NotNull
    CacheFactory getTypeConstructor();

    int getIndex();

    @NotNull
    TypeParameterDescriptor2 getOriginal();

}
