/*
 * Contract that compares two files, either of which may be null, and yields a long result.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface FileDiffer {
    public long diff(@Nullable File oldFile, @Nullable File newFile);
}
