/*
 * One copy step from a source path to a target path with a flag, returning a CopyActionResult.
 */
package unnamed;

import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;

import org.jetbrains.annotations.NotNull;

public interface PathCopyCallback {
   @NotNull
   CopyActionResult copy(@NotNull Path source, @NotNull Path target, boolean flag);
}
