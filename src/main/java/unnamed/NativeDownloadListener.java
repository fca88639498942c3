package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;

/**
 * The download listener handed to native code: each status change reaches the caller's listener
 * through the downloader's handler thread.
 */
public final class NativeDownloadListener implements YLPlayerDownloaderV2.DownloadListener {
    private final YLPlayerDownloaderV2.DownloadListener listener;

    public NativeDownloadListener(YLPlayerDownloaderV2.DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDownloadStatusChanged(@NonNull YLPlayerDownloaderV2.DownloadStatus status) {
        YLPlayerDownloaderV2.postDownloadStatusChanged(listener, status);
    }
}
