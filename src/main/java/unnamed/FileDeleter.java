/*
 * Defers file handling to a DeleteFileTask on the shared executor, and always reports itself as
 * not ready.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class FileDeleter implements TypeMarker {
    @Override
    public void handleFile(@Nullable File file) {
        TaskExecutor2.instance.executeSafely(new DeleteFileTask(file));
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
