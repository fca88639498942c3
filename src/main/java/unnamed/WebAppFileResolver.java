/*
 * Resolves local files for web requests by key or by URL, returning null when none is found, and
 * tells whether a URL is internal.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface WebAppFileResolver {
    @Nullable
    File getInterceptedFile(@Nullable String key);

    @Nullable
    File getInterceptedFileFromUrl(@Nullable String url);

    boolean isInternalRequest(@Nullable String url);
}
