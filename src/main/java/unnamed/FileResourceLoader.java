/*
 * Opens a file stream for a URL string by joining the URL's host and path into a path relative to
 * a fixed directory. Any target that resolves outside that directory, and any error while
 * resolving or opening it, yields null.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileResourceLoader implements ResourceLoader {
    @NotNull
    public final File directory;

    public FileResourceLoader(@NotNull File directory) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        this.directory = directory;
    }

    @Override // unnamed.ResourceLoader
    @Nullable
    public InputStream open(@Nullable String url) {
        Uri parse = Uri.parse(url);
        StringBuilder sb = new StringBuilder();
        String host = parse.getHost();
        // A URL with no host becomes an empty string, so a path-only URL resolves against the
        // directory alone.
        if (host == null) {
            host = "";
        }
        sb.append(host);
        sb.append(parse.getPath());
        String path = sb.toString();
        // A failure here, such as a missing file, returns null and is not propagated.
        try {
            String base = this.directory.getCanonicalPath();
            // Canonicalizing resolves ".." segments and symbolic links before the prefix check.
            // For example, host "a" with path "/../../x" lands above the directory and returns
            // null.
            File file = new File(this.directory, path).getCanonicalFile();
            String target = file.getPath();
            // Adding the separator stops a sibling such as "/data/dir2" from passing as inside
            // "/data/dir".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            if (!target.equals(base) && !target.startsWith(prefix)) {
                return null;
            }
            return new FileInputStream(file);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
