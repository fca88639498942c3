package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AngDownloadListener implements DownloadListener4 {
    @Override
    public void onProgress(@NotNull String url, long bytes, long total) {
        ny1.g(url, "url");
    }

    @Override
    public void onFailure(@NotNull String url, @NotNull DownloadError2 exception) {
        ny1.g(url, "url");
        Logger4.getLogger("debug_ang_download").log(StringAppender
                .appendAll(StringBuilderFactory.create("onError: code: ").append(exception.code).append(" msg:"), exception.message, " url:", url));
    }

    @Override
    public void onStart(@NotNull String url) {
        ny1.g(url, "url");
    }


    @Override
    public void onResponseHeaders(@NotNull String url, @NotNull Map<String, ? extends List<String>> headers, long totalBytes) {
        ny1.g(url, "url");
        Logger4.getLogger("debug_ang_download").log(ComposeUtils.concat("onFinish: ", url));
    }
}
