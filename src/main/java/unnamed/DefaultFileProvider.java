/*
 * FileStore that always reports itself available but resolves no file: resolveFile returns null
 * for any name.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class DefaultFileProvider implements FileStore {
    @Override
    public boolean isAvailable() {
        return true;
    }

    @Nullable
    @Override
    public File resolveFile(@Nullable String str) {
        return null;
    }
}
