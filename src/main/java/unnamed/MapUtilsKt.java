/*
 * Converts a map into a list of key-value Pairs in the map's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MapUtilsKt extends MapsKt {
    @NotNull
    public static final List toPairList(@NotNull Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // An empty map returns the shared EmptyList; the iterator check below also returns it if
        // the entry set turns out empty.
        if (map.size() == 0) {
            return EmptyList.INSTANCE;
        }
        Iterator iterator = map.entrySet().iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Map.Entry first = (Map.Entry) iterator.next();
        // A single entry becomes a one-element list from ListBuilders.listOf; two or more fill an
        // ArrayList presized to map.size().
        if (!iterator.hasNext()) {
            return ListBuilders.listOf(new Pair(first.getKey(), first.getValue()));
        }
        ArrayList arrayList = new ArrayList(map.size());
        arrayList.add(new Pair(first.getKey(), first.getValue()));
        // The do-while needs no check first because hasNext above showed a second entry exists.
        do {
            Map.Entry entry = (Map.Entry) iterator.next();
            arrayList.add(new Pair(entry.getKey(), entry.getValue()));
        } while (iterator.hasNext());
        return arrayList;
    }
}
