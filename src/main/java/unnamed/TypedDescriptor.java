/*
 * Descriptor interface exposing a non-null declaration descriptor through b() and a non-null type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.a {
    @Override
    @NotNull
    DeclarationDescriptor b();

    @NotNull
    KotlinType2 getType();
}
