/*
 * Contract for finding a locally cached file by URL, and for availability.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface FileCache {
    @Nullable
    File getCachedFile(@Nullable String url);
    boolean isAvailable();
}
