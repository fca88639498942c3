/*
 * Exposes three non-null collections of the same descriptor type: two lists and one set, each
 * declared by its own accessor.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface DescriptorSource {
    @NotNull
    List<kotlin.reflect.jvm.internal.impl.descriptors.impl.b> getFunctionDescriptors();

    @NotNull
    Set<kotlin.reflect.jvm.internal.impl.descriptors.impl.b> getDescriptorSet();

    @NotNull
    List<kotlin.reflect.jvm.internal.impl.descriptors.impl.b> getPropertyDescriptors();
}
