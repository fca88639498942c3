/*
 * Value type whose equals, hashCode and toString use fixed values instead of fields. Any two
 * TimedValue instances compare equal and all hash to Long.hashCode(0). The string always shows a
 * null value and a zero duration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimedValue<T> {

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedValue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(0L) + 0;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("TimedValue(value=");
        builder.append((Object) null);
        builder.append(", duration=");
        builder.append(Duration.format(0L));
        builder.append(')');
        return builder.toString();
    }
}
