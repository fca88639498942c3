/*
 * Kotlin property delegate that keeps only the first assignment and silently ignores every later
 * set. Until that first set, reads return the default given to the constructor. For example, with
 * default 0, setting 5 and then 7 leaves reads returning 5.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class WriteOnceProperty<T> implements ReadWriteProperty<Object, T> {
    /**
     * This flag is set by the first set call, even when that call assigns the default value again.
     */
    public boolean initialized;
    public T value;

    public WriteOnceProperty(T defaultValue) {
        this.value = defaultValue;
    }

    @Override // kotlin.properties.ReadWriteProperty
    public T getValue(@NotNull Object receiver, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(receiver, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override // kotlin.properties.ReadWriteProperty
    public void setValue(@NotNull Object receiver, @NotNull KProperty<?> property, T parameterType) {
        Intrinsics.checkNotNullParameter(receiver, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        if (this.initialized) {
            return;
        }
        this.value = parameterType;
        this.initialized = true;
    }
}
