package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An abstract holder of one value. equals, hashCode and toString all go through getValue, so a
 * subclass that overrides getValue changes all three together. Each subclass implements resolve to
 * map a TypeDescriptor to a KotlinType2.
 */
public abstract class ValueHolder2<T> {
    public final T value;

    public ValueHolder2(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            T ownValue = this.getValue();
            ValueHolder2 otherHolder = other instanceof ValueHolder2 ? (ValueHolder2) other : null;
            if (!Intrinsics.areEqual(ownValue, otherHolder != null ? otherHolder.getValue() : null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        T ownValue = this.getValue();
        // A null value hashes to 0.
        return ownValue != null ? ownValue.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return String.valueOf(this.getValue());
    }

    @NotNull
    public abstract KotlinType2 resolve(@NotNull TypeDescriptor descriptor);
}
