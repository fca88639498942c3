/*
 * Resolves a class id to class data in two steps. The finder storage locates the Kotlin class for
 * the id, and the deserialized descriptor resolver turns that class into data. The result is null
 * when no class is found for the id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Looks up the Kotlin class for a class id and reads its class data with the resolver.
 */
public final class ClassDescriptorFinder implements ClassFinder {
    @NotNull
    public final KotlinClassFinder storage;
    @NotNull
    public final DeserializedDescriptorResolver resolver;

    public ClassDescriptorFinder(@NotNull KotlinClassFinder storage, @NotNull DeserializedDescriptorResolver resolver) {
        this.storage = storage;
        this.resolver = resolver;
    }

    @Override
    @Nullable
    public ClassData findClassDescriptor(@NotNull ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");

        kotlin.reflect.jvm.internal.impl.load.kotlin.c kotlinClass = KotlinClassLookupKt.findKotlinClass(storage, classId);

        // With no Kotlin class for this id, return null without calling the resolver.
        if (kotlinClass == null) {
            return null;
        }
        Intrinsics.areEqual(kotlinClass.e(), classId);

        return resolver.g(kotlinClass);
    }
}
