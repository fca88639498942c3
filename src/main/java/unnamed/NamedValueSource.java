/*
 * Supplies an optional name, whether console logging is on, and a required log directory path.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NamedValueSource {

    @Nullable
    String getName();

    boolean isConsoleLogOpen();

    @NotNull
    String getLogDir();
}
