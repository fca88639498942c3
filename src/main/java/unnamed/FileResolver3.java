/*
 * Maps a name to a possibly null File, and separately checks whether a name exists.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

public interface FileResolver3 {
    @Nullable
    File getFile(String name);

    boolean exists(String name);
}
