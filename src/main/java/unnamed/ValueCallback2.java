/*
 * Callback that receives a non-null name paired with an int value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueCallback2 {
    void onValue(@NotNull String name, int value);
}
