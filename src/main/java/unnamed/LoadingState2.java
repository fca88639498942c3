/*
 * Loading variant of OptionalValue whose value field is always null. Every instance is therefore
 * equal to every other, hashes to 0 and prints with a Loading(value= prefix.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingState2<T> extends OptionalValue<T> {

    public final T value = null;

    @NotNull
    public String toString() {
        return AnkoHelper.appendWithSeparator(StringBuilderFactory.create("Loading(value="), this.value, ")");
    }

    /**
     * Both arguments are ignored, and the superclass gets fixed false flags and null values.
     */
    public LoadingState2(Object o, int i) {
        super(false, false, null, null);
    }

    public LoadingState2() {
        this(null, 1);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof LoadingState2) && Intrinsics.areEqual(this.value, ((LoadingState2) obj).value);
        }
        return true;
    }

    public int hashCode() {
        T t = this.value;
        return t != null ? t.hashCode() : 0;
    }
}
