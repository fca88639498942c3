/*
 * Computes the path from a base to a target after normalizing both. It rejects a base whose
 * leading ".." segments the target doesn't share, and strips a separator matched at the result's
 * edge.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PathRelativizer {

    public static final @NotNull PathRelativizer INSTANCE = new PathRelativizer();
    public static final Path EMPTY_PATH = Paths.get("");
    public static final Path PARENT_PATH = Paths.get("..");

    /**
     * Relativizes {@code path} against {@code base}.
     *
     * @param path The path to be relativized.
     * @param base The path that will be used to relativize.
     * @return Result.
     * @throws IllegalArgumentException If unable to relativize.
     */
    public @NotNull Path relativize(@NotNull Path path, @NotNull Path base) {
        var bn = base.normalize();
        var tn = path.normalize();
        var rn = bn.relativize(tn);
        int common = Math.min(bn.getNameCount(), tn.getNameCount());
        // Each leading ".." in the base must be matched by ".." in the target. Example: base
        // "../a" with target "b" gives common 1; name 0 of the base is "..", the target's is "b",
        // so it throws.
        for (int i = 0; i < common; i++) {
            if (!Intrinsics.areEqual(bn.getName(i), PARENT_PATH)) {
                break;
            }
            if (!Intrinsics.areEqual(tn.getName(i), PARENT_PATH)) {
                throw new IllegalArgumentException("Unable to compute relative path");
            }
        }
        // Only when the base is empty and differs from the target is the normalized target
        // returned as is. Otherwise the relativized result is used.
        if (Intrinsics.areEqual(tn, bn) || !Intrinsics.areEqual(bn, EMPTY_PATH)) {
            var normalized = rn.toString();
            // The separator comes from the result's own file system, so the check follows that
            // platform's separator.
            String separator = rn.getFileSystem().getSeparator();
            Intrinsics.checkNotNullExpressionValue(separator, "rn.fileSystem.separator");
            if (StringChecks.hasAffix(normalized, separator, false, 2)) {
                tn = rn.getFileSystem().getPath(kotlin.text.b.v0(normalized, rn.getFileSystem().getSeparator().length()));
            } else {
                tn = rn;
            }
        }
        Intrinsics.checkNotNullExpressionValue(tn, "r");
        return tn;
    }
}
