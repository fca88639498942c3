/*
 * Implements a download listener that only writes log lines: failures and response headers go to
 * the debug_ang_download logger. The progress and start callbacks just check that the url is
 * non-null.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class AngDownloadListener implements DownloadListener4 {
    @Override
    public void onProgress(@NotNull String url, long bytes, long total) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void onFailure(@NotNull String url, @NotNull DownloadError2 exception) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The failure line carries the error's code and message together with the url.
        Logger4.getLogger("debug_ang_download").log(StringBuilderFactory.create("onError: code: ").append(exception.code).append(" msg:").append(exception.message).append(" url:").append(url).toString());
    }

    @Override
    public void onStart(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }


    @Override
    public void onResponseHeaders(@NotNull String url, @NotNull Map<String, ? extends List<String>> headers, long totalBytes) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Writes an onFinish line when the headers arrive; the headers map and the byte total are
        // not used.
        Logger4.getLogger("debug_ang_download").log(ComposeUtils.concat("onFinish: ", url));
    }
}
