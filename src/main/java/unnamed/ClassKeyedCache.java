/*
 * Memoizes a function of Class in a ConcurrentHashMap, so repeated lookups for the same class
 * reuse one stored value.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ClassKeyedCache<V> {

    @NotNull
    public final Function1<Class<?>, V> computeFunction;

    @NotNull
    public final ConcurrentHashMap<Class<?>, V> cache;

    public ClassKeyedCache(@NotNull Function1<? super Class<?>, ? extends V> computeFunction) {
        // Unchecked cast that only loosens the generic bounds; the function is only ever invoked
        // with a Class.
        this.computeFunction = (Function1<Class<?>, V>) (Function1) computeFunction;
        this.cache = new ConcurrentHashMap<>();
    }

    // Computes the value once per class; a concurrently stored value wins.
    public V get(@NotNull Class<?> type) {
        ConcurrentMap<Class<?>, V> map = this.cache;
        V value = map.get(type);
        // On a miss, two threads may both compute a value. putIfAbsent keeps the first one stored
        // and both return it, so the function can run more than once per class. A null result
        // makes putIfAbsent throw NullPointerException, because ConcurrentHashMap rejects null
        // values.
        if (value == null) {
            value = computeFunction.invoke(type);
            V previous = map.putIfAbsent(type, value);
            if (previous != null) {
                value = previous;
            }
        }
        return value;
    }
}
