/*
 * Decides whether a downloaded file, given its request and the HTTP response, should be kept in
 * the cache.
 */
package unnamed;

import java.io.File;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public interface CacheFilter {
    boolean shouldCache(@NotNull File file, @NotNull DownloadRequest downloadRequest, @NotNull Response response);
}
