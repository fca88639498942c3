/*
 * Strategy over class declarations and types: reads a value, key or name from a declaration, each
 * possibly null, normalizes a type with a possibly null result, merges a collection of types into
 * one, and binds a type to a declaration.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeSystemDelegate<T> {
    @Nullable
    T read(@NotNull ClassDeclaration classDeclaration);

    @Nullable
    String readKey(@NotNull ClassDeclaration classDeclaration);

    @Nullable
    KotlinType2 normalize(@NotNull KotlinType2 kotlinType2);

    @Nullable
    String readName(@NotNull ClassDeclaration classDeclaration);

    @NotNull
    KotlinType2 merge(@NotNull Collection<KotlinType2> collection);

    void bind(@NotNull KotlinType2 kotlinType2, @NotNull ClassDeclaration classDeclaration);
}
