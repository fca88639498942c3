package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractMutableSet;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Live entry view of a MapBuilder, so reads, removals and clearing act on the builder itself,
 * while adding is always refused.
 */
public final class MapBuilderEntrySet<K, V> extends AbstractMutableSet {

    @NotNull
    public final MapBuilder<K, V> builder;

    public MapBuilderEntrySet(@NotNull MapBuilder<K, V> builder) {
        this.builder = builder;
    }

    /**
     * @return The size of this collection.
     */
    @Override
    public int getSize() {
        // The size is read from the builder on every call, so it tracks later changes.
        return this.builder.size();
    }

    /**
     * Adding is not supported; always throws.
     */
    @Override
    public boolean add(Object element) {
        // A non-entry argument fails the cast before the unsupported-operation error is reached.
        Intrinsics.checkNotNullParameter((Map.Entry) element, "element");
        throw new UnsupportedOperationException();
    }

    /**
     * Adding is not supported; always throws.
     */
    @Override
    public boolean addAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    /**
     * Deletes all the elements from this mutable collection.
     */
    @Override
    public void clear() {
        this.builder.clear();
    }

    /**
     * @param element The entry to test for containment.
     * @return True if this set contains the specified entry, false otherwise
     */
    @Override
    public final boolean contains(Object element) {
        // Objects that are not entries give false instead of throwing.
        if (element instanceof Map.Entry) {
            Map.Entry element1 = (Map.Entry) element;
            Intrinsics.checkNotNullParameter(element1, "element");
            return this.builder.containsEntry$kotlin_stdlib(element1);
        } else {
            return false;
        }
    }

    /**
     * @param elements The collection of elements to test for containment
     * @return True if all elements of the `elements` collection are contained in this set, false otherwise
     */
    @Override
    public boolean containsAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.builder.containsAllEntries$kotlin_stdlib(elements);
    }

    /**
     * @return True if this collection is empty, false otherwise.
     */
    @Override
    public boolean isEmpty() {
        return builder.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<Map.Entry<K, V>> iterator() {
        return builder.entriesIterator$kotlin_stdlib();
    }

    /**
     * @param element The element to be removed from collection.
     * @return true if the element has been successfully removed, false if it wasn't present in the collection.
     */
    @Override
    public final boolean remove(Object element) {
        // Objects that are not entries are ignored and give false, so nothing is removed.
        if (element instanceof Map.Entry) {
            Map.Entry element1 = (Map.Entry) element;
            Intrinsics.checkNotNullParameter(element1, "element");
            return this.builder.removeEntry$kotlin_stdlib(element1);
        } else {
            return false;
        }
    }

    /**
     * @param elements The elements to be removed from this set.
     * @return True if any of the elements of the `elements` set were removed from this set, false otherwise
     */
    @Override
    public boolean removeAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The builder's mutability check runs first, so it can fail even when no element would
        // match.
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    /**
     * @param elements The elements to be kept into the set.
     * @return True if any of the elements were removed from this set, false otherwise.
     */
    @Override
    public boolean retainAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // As in removeAll, the mutability check runs before any element is examined.
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }

}
