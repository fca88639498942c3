/*
 * Copies one entry as a step of a file-tree copy. A directory source whose target is already a
 * directory is left as it is, and any other entry is copied with the chosen link options. A
 * successful step always returns CONTINUE, so the walk goes on.
 */
package unnamed;

import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Arrays;

import kotlin.io.path.CopyActionResult;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PathCopyAction implements PathCopyHandler {
    @NotNull
    public static final PathCopyAction INSTANCE = new PathCopyAction();

    @Override
    @NotNull
    public CopyActionResult copyEntry(@NotNull Path source, @NotNull Path target, boolean followLinks) {
        try {
            // followLinks chooses the link options, which decide whether a symlinked source is
            // resolved.
            LinkOption[] linkOptions = FileWalkOptions.INSTANCE.getLinkOptions(followLinks);
            LinkOption[] linkOptionsCopy = Arrays.copyOf(linkOptions, linkOptions.length);
            // An existing directory at the target is kept; anything else is copied.
            if (!Files.isDirectory(source, Arrays.copyOf(linkOptionsCopy, linkOptionsCopy.length))
                    || !Files.isDirectory(target, Arrays.copyOf(new LinkOption[]{LinkOption.NOFOLLOW_LINKS}, 1))) {
                // The link options double as copy options; without REPLACE_EXISTING, Files.copy
                // throws when the target already exists, for example when a file is already there.
                CopyOption[] copyOptions = Arrays.copyOf(linkOptions, linkOptions.length);
                Intrinsics.checkNotNullExpressionValue(Files.copy(source, target, Arrays.copyOf(copyOptions, copyOptions.length)), "copy(this, target, *options)");
            }
            return CopyActionResult.CONTINUE;
        } catch (Throwable thrown) {
            // Checked IO errors, such as an existing target, escape unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the caller's checked exception pass through unwrapped.
        throw (T) thrown;
    }
}
