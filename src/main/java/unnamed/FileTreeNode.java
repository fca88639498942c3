/*
 * Holds one node of a file tree walk: its path, an optional payload, a link to the parent node for
 * climbing back up, and a mutable iterator slot over child nodes.
 */
package unnamed;

import java.nio.file.Path;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileTreeNode {
    @NotNull
    public final Path path;
    @Nullable
    public final Object data;
    @Nullable
    public final FileTreeNode parent;
    @Nullable
    public Iterator<FileTreeNode> iterator;

    public FileTreeNode(@NotNull Path path, @Nullable Object data, @Nullable FileTreeNode parent) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.data = data;
        this.parent = parent;
    }
}
