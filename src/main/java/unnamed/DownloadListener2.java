/*
 * Callbacks for one download's life, each keyed by a nullable URL. They cover start, response
 * headers with content length, progress as current, total and speed, then finish or an error with
 * its type.
 */
package unnamed;

import com.zebra.service.download.component.resourcedownloader.ErrorType;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadListener2 {
    void onError(@Nullable String url, @NotNull ErrorType errorType, @NotNull DownloadError2 error);

    void onFinish(@Nullable String url);

    void onProgress(@Nullable String url, long current, long total, long speed);

    void onResponseHeaders(@Nullable String url, long contentLength, @NotNull Map<String, ? extends List<String>> headers);

    void onStart(@Nullable String url);
}
