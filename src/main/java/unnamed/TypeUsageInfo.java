/*
 * Groups a type usage kind with an optional set of type parameter descriptors and an optional
 * rendered type. All three are exposed through public final fields that the constructor sets once.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TypeUsageInfo
{
    @NotNull
    public final TypeUsage usage;

    @Nullable
    public final Set<TypeParameterDescriptor2> typeSet;

    @Nullable
    public final RenderedKotlinType typeParameter;

    public TypeUsageInfo(@NotNull TypeUsage howThisTypeIsUsed, @Nullable Set<? extends TypeParameterDescriptor2> typeSet, @Nullable RenderedKotlinType typeParameter) {
        super();
        // Only the usage is checked for null; the set and the rendered type may both be null.
        Intrinsics.checkNotNullParameter((Object)howThisTypeIsUsed, "howThisTypeIsUsed");
        this.usage = howThisTypeIsUsed;
        // The caller's Set object itself is stored, so later changes to it show through typeSet.
        // The cast is unchecked and only narrows the element type.
        this.typeSet = (Set<TypeParameterDescriptor2>)typeSet;
        this.typeParameter = typeParameter;
    }

    @Nullable
    public RenderedKotlinType getTypeParameter() {
        throw null;
    }

    @NotNull
    public TypeUsage getUsage() {
        throw null;
    }

    @Nullable
    public Set<TypeParameterDescriptor2> getTypeSet() {
        throw null;
    }

    @NotNull
    public TypeUsageInfo withVisitedType(@NotNull TypeParameterDescriptor2 typeParameterDescriptor) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
