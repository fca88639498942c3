/*
 * Storage contract with clearing, a cached check by long key, and validity, string lookup and
 * removal by int index.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TrackStorage {
    void clear();

    boolean isCached(long j);

    boolean isValid(int i);

    @NotNull
    String getStringAt(int i);

    void remove(int i);
}
