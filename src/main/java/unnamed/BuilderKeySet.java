/*
 * Mutable view of the keys of a Kotlin MapBuilder. Reads and removals go straight to the builder,
 * so changes show up in the map. Adding keys is rejected because a key alone gives no value to
 * store.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.AbstractMutableCollection;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BuilderKeySet<E> extends AbstractMutableCollection<E> {

    @NotNull
    public final MapBuilder<E, ?> builder;

    public BuilderKeySet(@NotNull MapBuilder<E, ?> mapBuilder) {
        this.builder = mapBuilder;
    }

    @Override
    public boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.builder.containsKey(obj);
    }

    @Override
    public int getSize() {
        return this.builder.size();
    }

    @Override
    public boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        return this.builder.keysIterator$kotlin_stdlib();
    }

    @Override
    public boolean removeAll(@NotNull Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Checks mutability before delegating, so a map that has already been built rejects this
        // call even when nothing would be removed.
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public boolean remove(Object obj) {
        // removeKey returns a negative index when the key is absent, which maps to false.
        return this.builder.removeKey$kotlin_stdlib((E) obj) >= 0;
    }

    @Override
    public boolean retainAll(@NotNull Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends E> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }
}
