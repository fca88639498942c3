/*
 * Mutable holder for a download's outcome: a resulting file and an error, both nullable.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class DownloadResult2 {

    @Nullable
    public File file;

    @Nullable
    public Throwable error;

    public DownloadResult2(@Nullable File file2, @Nullable Throwable th) {
        this.file = file2;
        this.error = th;
    }
}
