/*
 * Adds a nullable type-parameter getter to KotlinTypeConstructor.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ItemProvider extends KotlinTypeConstructor {
    @Nullable
    TypeParameterDescriptor2 getTypeParameter();
}
