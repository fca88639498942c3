package unnamed;

import java.util.List;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

/**
 * Download configuration: interceptor and resolver lists, each with a default, plus an OkHttp
 * builder and URL mapping.
 */
public interface ZDownloadAbility2 {
    boolean isDownloadEnabled();

    @NotNull
    List<DownloadInterceptor> getDownloadList();

    @NotNull
    DownloadInterceptor getDefaultDownloader();

    @NotNull
    List<DownloadStateResolver> getHeaderList();

    @NotNull
    OkHttpClient.Builder getHttpClientBuilder();

    @NotNull
    DownloadStateResolver getDefaultHeader();

    @NotNull
    String resolveUrl(@NotNull String str);

    boolean getZDownloadOn();

    @NotNull
    String getFallbackUrl(@NotNull String str);
}
