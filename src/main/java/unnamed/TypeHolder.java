/*
 * Holds one static instance of an anonymous subclass, parameterised with DescriptorValue and
 * created once in the static initializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypeHolder {
    @NotNull
    public static final kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<DescriptorValue> typeToken;

    static {
        typeToken = new kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<DescriptorValue>() {
        };
    }
}
