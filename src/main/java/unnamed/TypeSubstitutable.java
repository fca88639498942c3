/*
 * Produces a T from itself by applying a given TypeSubstitutor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;

public interface TypeSubstitutable<T extends SourceProvider> {
    @NotNull
    T substitute(@NotNull TypeSubstitutor typeSubstitutor);
}
