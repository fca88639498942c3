/*
 * Wraps a binary class reference as a KeyedItem whose key is a quoted class label and whose
 * visibility is always NONE. The constructor null-checks abiStability and stores only binaryClass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 为类字节码文件关联一个信息
public final class ClassSourceInfo implements KeyedItem {
    @NotNull
    public final kotlin.reflect.jvm.internal.impl.load.kotlin.c binaryClass;

    public ClassSourceInfo(@NotNull kotlin.reflect.jvm.internal.impl.load.kotlin.c binaryClass, @Nullable VersionHolder<MetadataVersion> jvmMetadataVersion, boolean isPreReleaseInvisible, @NotNull DeserializedContainerAbiStability abiStability) {
        Intrinsics.checkNotNullParameter(abiStability, "abiStability");
        this.binaryClass = binaryClass;
    }

    @Override
    @NotNull
    public String getKey() {
        // The label is the value reached by the chained calls on binaryClass, wrapped as Class
        // '...'.
        return "Class '" + binaryClass.e().b().b() + '\'';
    }

    @Override
    @NotNull
    public Visibility getVisibility() {
        return Visibility.NONE;
    }

    @Override
    @NotNull
    public String toString() {
        return ClassSourceInfo.class.getSimpleName() + ": " + binaryClass;
    }
}
