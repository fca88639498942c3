/*
 * Set arithmetic helpers. Except for minus with no elements to remove, each method returns a new
 * LinkedHashSet that holds the receiver's elements in their iteration order, with the given
 * elements removed or appended after them. The receiver is only iterated or copied from.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SetsKt extends CollectionUtils2 {
    @NotNull
    public static final Set minus(@NotNull Set set, @NotNull Iterable elements) {
        RuntimeChecks.checkParameter(set, "<this>");
        RuntimeChecks.checkParameter(elements, "elements");
        Collection elementsCollection = CollectionsKt.asCollection(elements);
        if (elementsCollection.isEmpty()) {
            // With nothing to remove, the result is taken from the receiver without the filtering
            // below.
            return CollectionsKt.C0(set);
        }
        // A Set argument is used for lookups while the receiver is filtered in order, e.g. {1,2,3}
        // minus {2} gives {1,3}.
        if (elementsCollection instanceof Set) {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (!elementsCollection.contains(item)) {
                    linkedHashSet.add(item);
                }
            }
            return linkedHashSet;
        }
        // Any other collection is removed from a copy, and every equal element goes, so duplicates
        // in the argument change nothing.
        LinkedHashSet copy = new LinkedHashSet(set);
        copy.removeAll(elementsCollection);
        return copy;
    }

    @NotNull
    public static final Set minusElement(@NotNull Set set, Object obj) {
        RuntimeChecks.checkParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapBuilder.mapCapacity(set.size()));
        boolean removed = false;
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            boolean keep = true;
            // Only the first matching element is dropped
            if (!removed && RuntimeChecks.areEqual(element, obj)) {
                // Once set, the flag skips all later equality checks; e.g. {a,b,c} minus b gives
                // {a,c}, and removing an absent value gives a copy with the same contents.
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(element);
            }
        }
        return linkedHashSet;
    }

    @NotNull
    public static final Set plus(@NotNull Set set, @NotNull Iterable elements) {
        LinkedHashSet linkedHashSet;
        RuntimeChecks.checkParameter(set, "<this>");
        RuntimeChecks.checkParameter(elements, "elements");
        LinkedHashSet linkedHashSet2 = null;
        // Only a Collection exposes its size in advance; e.g. a 3-element set plus a 2-element
        // list sizes for 5. Other Iterables size for twice the receiver's size.
        Collection collection = elements instanceof Collection ? (Collection) elements : null;
        Integer size = collection == null ? null : collection.size();
        if (size == null) {
            linkedHashSet = null;
        } else {
            linkedHashSet = new LinkedHashSet(MapBuilder.mapCapacity(set.size() + size.intValue()));
        }
        if (linkedHashSet == null) {
            linkedHashSet2 = new LinkedHashSet(MapBuilder.mapCapacity(set.size() * 2));
        } else {
            linkedHashSet2 = linkedHashSet;
        }
        // Receiver elements go in first and keep their order; new ones follow, and any already
        // present keep their first position.
        linkedHashSet2.addAll(set);
        CollectionsKt.addAll(linkedHashSet2, elements);
        return linkedHashSet2;
    }

    @NotNull
    public static final Set plusElement(@NotNull Set set, Object obj) {
        RuntimeChecks.checkParameter(set, "<this>");
        // Sized for one extra element; if obj is already present, the result has the receiver's
        // contents and order.
        LinkedHashSet result = new LinkedHashSet(MapBuilder.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(obj);
        return result;
    }
}
