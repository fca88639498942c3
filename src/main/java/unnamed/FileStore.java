/*
 * Reports whether a store is usable and maps relative paths to nullable files.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface FileStore {
  boolean isAvailable();

  @Nullable
  File resolveFile(@Nullable String relativePath);
}
