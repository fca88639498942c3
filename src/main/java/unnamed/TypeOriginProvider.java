/*
 * Exposes a type together with the type it originates from.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypeOriginProvider {
    @NotNull
    KotlinType getType();

    @NotNull
    BaseKotlinType getOrigin();
}
