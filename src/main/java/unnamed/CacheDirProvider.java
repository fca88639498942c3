/*
 * Supplies a non-null base directory and resolves an optional name to a file that may be null.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CacheDirProvider {
    @NotNull
    File getBaseDir();

    @Nullable
    File resolve(@Nullable String name);
}
