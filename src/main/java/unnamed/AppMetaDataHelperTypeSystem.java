package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Members that the decompiler merged into AppMetaDataHelper: type-system callbacks of a
 * kotlin-reflect copy.
 */
public final class AppMetaDataHelperTypeSystem implements TypeSystemDelegate {
    @Override
    @NotNull
    public KotlinType2 createIntersectionTypeError(@NotNull Collection<? extends KotlinType2> collection) {
        Intrinsics.checkNotNullParameter(collection, "types");
        StringBuilder stringBuilder = StringBuilderFactory.create("There should be no intersection type in existing descriptors, but found: ");
        // The 63 bitmask asks for every optional argument's default, giving a comma-separated join
        // of the types.
        stringBuilder.append(CollectionsKt.Y(collection, null, null, null, 0, null, null, 63));
        throw new AssertionError(stringBuilder.toString());
    }

    /**
     * Constraints are ignored, and the lookups below always answer null.
     */
    @Override
    public void addSubtypeConstraint(@NotNull KotlinType2 kotlinType2, @NotNull DescriptorHandle descriptor) {
    }

    @Override
    public Object getSupertypeConstraint(DescriptorHandle descriptor) {
        return null;
    }

    @Override
    @Nullable
    public String getTypeVariableName(DescriptorHandle descriptor) {
        return null;
    }

    @Override
    @Nullable
    public KotlinType2 getIntersectionSupertype(KotlinType2 kotlinType2) {
        return null;
    }

    @Override
    @Nullable
    public String getDefaultTypeName(@NotNull DescriptorHandle descriptor) {
        return null;
    }

}
