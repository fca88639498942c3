/*
 * Describes one annotation use through its type, its argument values keyed by Name, its source and
 * the fully qualified name of its annotation class; the nested resolver derives that name from the
 * annotation's class descriptor.
 */
package unnamed;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationDescriptor {

    @NotNull
    KotlinType2 getType();

    @NotNull
    Map<Name, ValueHolder2<?>> getValueArguments();

    @Nullable
    FqName getAnnotationClass();

    @NotNull
    SourceInfo getSource();

    public static final class AnnotationClassResolver {

        @Nullable
        public static FqName resolveClassDescriptor(@NotNull AnnotationDescriptor annotationDescriptor) {
            ClassDescriptor classdescriptor = DescriptorUtilsKt.d(annotationDescriptor);
            FqName fqName = null;
            if (classdescriptor != null) {
                // An error class counts as no class, so the resolver returns null rather than a
                // name for it; null also results when DescriptorUtilsKt.d finds no descriptor.
                if (ErrorTypes.isError(classdescriptor)) {
                    classdescriptor = null;
                }
                if (classdescriptor != null) {
                    fqName = DescriptorUtilsKt.c(classdescriptor);
                }
            }
            return fqName;
        }
    }
}
