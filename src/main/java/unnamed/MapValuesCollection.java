/*
 * Abstract iterable of values whose iteration comes from backingCollection, while emptiness is
 * read from the state of BaseStateSource; ValuesBuilder carries a key class and an index for
 * subclasses.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KClass;

public abstract class MapValuesCollection<K, V> implements Iterable<V>, ViewGroupMarker {

    public static abstract class ValuesBuilder<K, V, T extends V> {

        public final int index;

        @NotNull
        public final KClass<? extends K> keyClass;

        public ValuesBuilder(@NotNull KClass<? extends K> kClass, int index) {
            this.keyClass = kClass;
            this.index = index;
        }
    }

    @NotNull
    public abstract AbstractIndexedList<V> backingCollection();

    public final boolean isEmpty() {
        // Casts this, so a subclass that is not a BaseStateSource throws ClassCastException here.
        return ((BaseStateSource) this).state.size() == 0;
    }

    @Override // java.lang.Iterable
    @NotNull
    public final Iterator<V> iterator() {
        return backingCollection().iterator();
    }
}
