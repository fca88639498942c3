/*
 * Base for read-only sets built on Kotlin's AbstractCollection, with Set-contract equals and
 * hashCode that both work through iterator(). Subclasses must override iterator, because the
 * default here throws, and both methods would then fail.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ReadOnlySet<E> extends AbstractCollection<E> implements Set<E> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Companion companion = Companion;
        Set set = (Set) obj;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(set, "other");
        // Equal sizes plus containing every element of the other set means the same elements,
        // since sets hold no duplicates. For example, this {1,2} equals any Set {2,1}.
        if (size() == set.size() && containsAll(set)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Companion companion = Companion;
        Objects.requireNonNull(companion);
        Iterator<E> it = iterator();
        int i = 0;
        while (it.hasNext()) {
            E next = it.next();
            // Sums the element hashes, with null counting as 0, so order does not matter and the
            // result matches other Set implementations.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override // kotlin.collections.AbstractCollection
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
