package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Delegate whose first setValue wins; later writes are ignored silently.
 */
public final class WriteOnceProperty<T> implements DelegateField<Object, T> {
    public boolean initialized;
    public T value;

    public WriteOnceProperty(T defaultValue) {
        // The default is returned until the first write and does not count as a write.
        this.value = defaultValue;
    }

    @Override // unnamed.DelegateField
    public T getValue(@NotNull Object receiver, @NotNull PropertyReference<?> property) {
        Intrinsics.g(receiver, "thisRef");
        Intrinsics.g(property, "property");
        return this.value;
    }

    @Override // unnamed.DelegateField
    public void setValue(@NotNull Object receiver, @NotNull PropertyReference<?> property, T parameterType) {
        Intrinsics.g(receiver, "thisRef");
        Intrinsics.g(property, "property");
        // A write of the same or null value still counts as the single allowed write.
        if (this.initialized) {
            return;
        }
        this.value = parameterType;
        this.initialized = true;
    }
}
