/*
 * Null-returning helpers for reading protobuf extensions from an extendable message. One reads an
 * element of a repeated extension by index, and the other reads a singular extension only when it
 * is present, so neither asks the message for a value it does not hold.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProtoExtensionsKt {
    @Nullable
    public static final <M extends ExtendableMessage<M>, T> T getExtensionAt(@NotNull ExtendableMessage<M> extendableMessage, @NotNull GeneratedMessageLite.e<M, List<T>> eVar, int i) {
        Intrinsics.checkNotNullParameter(extendableMessage, "<this>");
        // An index at or past the extension count gives null instead of reading out of range. For
        // example, with 2 elements, index 2 gives null and index 1 returns the second element.
        if (i < extendableMessage.getExtensionCount(eVar)) {
            return extendableMessage.getExtension(eVar, i);
        }
        return null;
    }

    @Nullable
    public static final <M extends ExtendableMessage<M>, T> T getExtensionOrNull(@NotNull ExtendableMessage<M> extendableMessage, @NotNull GeneratedMessageLite.e<M, T> eVar) {
        Intrinsics.checkNotNullParameter(extendableMessage, "<this>");
        Intrinsics.checkNotNullParameter(eVar, "extension");
        // Checks presence first, so an absent extension gives null.
        if (extendableMessage.hasExtension(eVar)) {
            return extendableMessage.getExtension(eVar);
        }
        return null;
    }
}
