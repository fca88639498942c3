/*
 * Wraps a string key with a type parameter T that no member uses; toString returns the raw string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypedKey<T> {

    @NotNull
    public final String value;

    public TypedKey(@NotNull String value) {
        this.value = value;
    }

    @Override
    @NotNull
    public String toString() {
        return this.value;
    }
}
