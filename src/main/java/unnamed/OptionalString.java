/*
 * Immutable wrapper around one string, which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class OptionalString {
    @Nullable
    public final String value;

    public OptionalString(@Nullable String value) {
        this.value = value;
    }
}
