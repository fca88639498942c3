/*
 * Orders pairs of a heap object and its category. Pairs are first sorted by the runtime class name
 * of the category, in descending order. Within the same class they are sorted by the string the
 * key selector returns for each heap object, in ascending order.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kshark.HeapObject;

public final class HeapObjectComparator<T> implements Comparator<Pair<? extends HeapObject, ? extends HeapObjectCategory>> {
    public final Function1 keySelector;

    public HeapObjectComparator(Function1 function1) {
        this.keySelector = function1;
    }

    @Override
    public final int compare(Pair<? extends HeapObject, ? extends HeapObjectCategory> pair, Pair<? extends HeapObject, ? extends HeapObjectCategory> pair2) {
        Pair<? extends HeapObject, ? extends HeapObjectCategory> pair3 = pair;
        Pair<? extends HeapObject, ? extends HeapObjectCategory> pair4 = pair2;
        HeapObject component1 = pair3.component1();
        HeapObjectCategory component2 = pair3.component2();
        HeapObject component12 = pair4.component1();
        HeapObjectCategory it2 = pair4.component2();
        // The second pair's name is compared with the first's, which reverses the order; for
        // example, class names B before A.
        int compareTo = it2.getClass().getName().compareTo(component2.getClass().getName());
        if (compareTo == 0) {
            // The selector must return a non-null String for each object, or the cast or compareTo
            // throws.
            return ((String) this.keySelector.invoke(component1)).compareTo((String) this.keySelector.invoke(component12));
        }
        return compareTo;
    }
}
