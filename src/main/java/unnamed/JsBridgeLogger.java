package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Told of each message the JS bridge sends or receives: the kind of message and its content.
 */
public interface JsBridgeLogger {
    void onLog(@NotNull String event, @Nullable Object args);
}
