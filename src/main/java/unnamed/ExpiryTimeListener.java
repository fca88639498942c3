/*
 * Records a time per string key and can clear them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ExpiryTimeListener {
    void recordTime(@NotNull String key, long time);

    void clear();
}
