/*
 * Compares DownloadedPack objects by getLastFinishedAtMs, passing o2's time before o1's, so the
 * result is reversed relative to comparing o1 with o2.
 */
package unnamed;

import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedPack;

import java.util.Comparator;

public final class LastFinishedComparator<T> implements Comparator {
    @Override
    final public int compare(Object o1, Object o2) {
        // Any argument that is not a DownloadedPack throws ClassCastException.
        long l1 = ((DownloadedPack) o2).getLastFinishedAtMs();
        long l2 = ((DownloadedPack) o1).getLastFinishedAtMs();
        return CompareUtils.compareValues(l1, l2);
    }
}
