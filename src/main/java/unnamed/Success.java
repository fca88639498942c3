/*
 * Success result wrapping a value. Equality and hashing use only value6, so the extra field and
 * the superclass state do not affect them.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Success<T> extends OptionalValue<T> {

    @Nullable
    public Object extra;
    public final T value6;

    public Success(T value) {
        super(true, false, value, null);
        this.value6 = value;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Two Success instances holding equal values are equal even when their extra objects
        // differ.
        return (o instanceof Success) && Objects.equals(this.value6, ((Success) o).value6);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null value hashes to 0, otherwise to the value's own hash.
        T t = this.value6;
        if (t != null) {
            return t.hashCode();
        }
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return AnkoHelper.appendWithSeparator(StringBuilderFactory.create("Success(value="), this.value6, ")");
    }
}
