/*
 * Holds one value and calls each registered listener with it on registration and on every set;
 * both operations lock the instance, so listeners run while that lock is held.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ObservableValue<T> {
    public final List<Function1<T, Unit>> listeners = new ArrayList<>();
    public T value;

    public ObservableValue(T value) {
        this.value = value;
    }

    /**
     * The new listener gets the current value at once, before any later setValue.
     */
    public final synchronized void addListener(@NotNull Function1<? super T, Unit> listener) {
        this.listeners.add((Function1<T, Unit>) listener);
        listener.invoke(this.value);
    }

    /**
     * Notifies in registration order even when the value is unchanged; listeners must not register
     * others from here while the list is iterated.
     */
    public final synchronized void setValue(T value) {
        this.value = value;
        for (Function1<T, Unit> it : this.listeners) {
            it.invoke(value);
        }
    }
}
