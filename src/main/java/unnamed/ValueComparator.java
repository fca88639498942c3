/*
 * Orders OfflineDownloadingItem elements by joinedAtMs through Comparisons.compareValues. Elements
 * of any other type cause a ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class ValueComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return Comparisons.compareValues(((OfflineDownloadingItem) a).joinedAtMs, ((OfflineDownloadingItem) b).joinedAtMs);
    }
}
