/*
 * Map wrapper that forwards every standard Map operation, including equals, hashCode and toString,
 * to a backing map it keeps by reference. It adds getOrCompute, which answers absent keys from a
 * default function. getMapView hands out the backing map itself, so writes made through either the
 * view or the wrapper are visible to both.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazyMap<K, V> implements MapWithView<K, V> {

    /**
     * Produces values for keys missing from the backing map. It is invoked on each getOrCompute
     * miss, so it may run repeatedly for the same key.
     */
    @NotNull
    public final Function1<K, V> defaultFunction;
    @NotNull
    public final Map<K, V> delegate;

    public LazyMap(@NotNull Map<K, V> delegate, @NotNull Function1<? super K, ? extends V> defaultFunction) {
        this.delegate = delegate;
        this.defaultFunction = (Function1<K, V>) defaultFunction;
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return this.delegate.containsValue(value);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return this.delegate.entrySet();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return this.delegate.equals(other);
    }

    @Override
    @Nullable
    public V get(Object key) {
        return this.delegate.get(key);
    }

    // Absent keys fall back to the default function; the result is not stored.
    @Override
    public V getOrCompute(K k) {
        // The containsKey check tells a key mapped to null apart from an absent one. With {a=1,
        // b=null} and a default of 0, a gives 1, b gives null, and c gives 0 while staying absent.
        // The cheaper get runs first, so non-null hits need only one lookup.
        Map<K, V> map = this.delegate;
        V v = map.get(k);
        return (v != null || map.containsKey(k)) ? v : this.defaultFunction.invoke(k);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Set<K> keySet() {
        return this.delegate.keySet();
    }

    @Override
    @Nullable
    public V put(K k, V v) {
        return this.delegate.put(k, v);
    }

    @Override
    public void putAll(@NotNull Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "from");
        this.delegate.putAll(map);
    }

    @Override
    @Nullable
    public V remove(Object key) {
        return this.delegate.remove(key);
    }

    @Override
    @NotNull
    public Map<K, V> getMapView() {
        return this.delegate;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    @NotNull
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Collection<V> values() {
        return this.delegate.values();
    }
}
