/*
 * Receives a map of string keys to values through a single callback method.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface MapCallback {
    void onData(@NotNull Map<String, ? extends Object> map);
}
