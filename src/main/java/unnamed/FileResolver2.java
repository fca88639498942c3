/*
 * Maps a nullable path to a file and tests whether it is available.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface FileResolver2 {

    @Nullable
    File resolveFile(@Nullable String path);

    boolean isAvailable(@Nullable String path);
}
