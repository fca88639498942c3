package unnamed;

import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;

/**
 * Hands one download status change to the listener when run (posted to the downloader's handler).
 */
public final class DownloadStatusChangedRunnable implements Runnable {
    public final Object first;
    public final Object second;

    public DownloadStatusChangedRunnable(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YLPlayerDownloaderV2.notifyDownloadStatusChanged((YLPlayerDownloaderV2.DownloadListener) this.first, (YLPlayerDownloaderV2.DownloadStatus) this.second);
    }
}
