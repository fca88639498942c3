/*
 * Extends a Kotlin reflection callable member descriptor with a copy method that takes an optional
 * owner type, new value parameter types, a new return type and optional user data.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CopyableCallableDescriptor extends CallableMemberDescriptor {

    @NotNull
    CopyableCallableDescriptor copy(@Nullable KotlinType owner, @NotNull List<KotlinType> newValueParameters, @NotNull KotlinType newReturnType, @Nullable Pair<kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<?>, ?> userData);
}
