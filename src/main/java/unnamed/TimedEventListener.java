/*
 * Callback contract that receives a long time value with a non-null i91 event.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TimedEventListener {
    void onEvent(long time, @NotNull i91 event);
}
