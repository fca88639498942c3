/*
 * Settings and hooks a download component reads: range and download switches, interceptor lists,
 * an unzip interceptor, pre-jobs, an OkHttp client builder, and URL-to-path helpers.
 */
package unnamed;

import java.util.List;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public interface ZDownloadAbility2 {
    boolean getRangeOn();

    @NotNull
    List<DownloadInterceptor> getDownloadInterceptors();

    @NotNull
    DownloadInterceptor getUnzipInterceptor();

    @NotNull
    List<DownloadStateResolver> getPreJobs();

    @NotNull
    OkHttpClient.Builder getOkHttpBuilder();

    @NotNull
    DownloadStateResolver getSkipExistingPreJob();

    @NotNull
    String getNormalResourceFilePath(@NotNull String url);

    boolean getZDownloadOn();

    @NotNull
    String lastPathSegment(@NotNull String url);
}
