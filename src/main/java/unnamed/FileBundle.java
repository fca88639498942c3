/*
 * Groups a caller's file with newly made metrics and an empty segment table; only the file comes
 * from outside.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class FileBundle {
    @NotNull
    public final File file;

    @NotNull
    public final FileMetrics metrics;

    @NotNull
    public final SegmentTable buffer;

    public FileBundle(@NotNull File file) {
        this.file = file;
        this.metrics = new FileMetrics(0L, 0L, 3);
        this.buffer = new SegmentTable();
    }
}
