/*
 * Callback interface for a download addressed by its URL. It reports the start, progress as
 * current and total counts, failure with a DownloadError2, and the response headers along with the
 * content length.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface DownloadListener4 {
    void onStart(@NotNull String url);

    void onProgress(@NotNull String url, long current, long total);

    void onFailure(@NotNull String url, @NotNull DownloadError2 error);

    void onResponseHeaders(@NotNull String url, @NotNull Map<String, ? extends List<String>> headers, long contentLength);
}
