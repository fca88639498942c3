/*
 * Interface joining DeclarationDescriptor and ProtoBufOwner that adds accessors for a type table,
 * annotations, unknown fields and a containing declaration that may be null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZebraAudioMessage extends DeclarationDescriptor, ProtoBufOwner {

    @NotNull
    StringSource getTypeTable();

    @Nullable
    KeyedItem getContainingDeclaration2();

    @NotNull
    NullableTypeTable getAnnotations2();

    @NotNull
    kotlin.reflect.jvm.internal.impl.protobuf.h getUnknownFields();
}
