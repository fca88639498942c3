/*
 * Declares event logging and leveled message logging, each with a parameter map, plus a helper
 * that fills in omitted arguments before forwarding to logMessage.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogSink4 {
    void logEvent(@NotNull String name, @NotNull Map<String, ? extends Object> params);

    void logMessage(@NotNull String level, @Nullable Object message, @Nullable Throwable error, @NotNull Map<String, ? extends Object> context);


    final class Defaults {

        /**
         * Bit 2 of n clears message, bit 4 clears error and bit 8 swaps context for the result of
         * kotlin.collections.b.o(); level passes through unchanged. With n = 6, message and error
         * become null while context is kept.
         */
        public static void logWithDefaults(LogSink4 obj, String level, Object message, Throwable error, Map context, int n, Object context2) {
            if ((n & 2) != 0) {
                message = null;
            }
            if ((n & 4) != 0) {
                error = null;
            }
            if ((n & 8) != 0) {
                context = kotlin.collections.b.o();
            }
            obj.logMessage(level, message, error, (Map<String, ? extends Object>) context);
        }
    }
}
