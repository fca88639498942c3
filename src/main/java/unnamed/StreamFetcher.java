/*
 * Contract that opens an InputStream for a given FqName, or returns null.
 */
package unnamed;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StreamFetcher {
    @Nullable
    InputStream fetchStream(@NotNull FqName fqName);
}
