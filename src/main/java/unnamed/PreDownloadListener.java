/*
 * Hooks for pre-downloading: a start notice, a per-URI eligibility check, and a factory that turns
 * an InterceptorChain into a DownloadResponse.
 */
package unnamed;

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;

import org.jetbrains.annotations.NotNull;

public interface PreDownloadListener
{
    void onStart();

    boolean canPreDownload(@NotNull PreDownloadUri preDownloadUri);

    @NotNull
    DownloadResponse createTask(@NotNull InterceptorChain interceptor);

}
