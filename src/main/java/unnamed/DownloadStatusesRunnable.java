package unnamed;

import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;

/**
 * Hands all download statuses to the listener when run (posted to the downloader's handler). The
 * type is the posting site's action number; 0 is the only one.
 */
public final class DownloadStatusesRunnable implements Runnable {
    private final YLPlayerDownloaderV2.DownloadStatusListener listener;
    private final YLPlayerDownloaderV2.DownloadStatus[] statuses;
    private final int type;

    public DownloadStatusesRunnable(YLPlayerDownloaderV2.DownloadStatusListener listener,
            YLPlayerDownloaderV2.DownloadStatus[] statuses, int type) {
        this.listener = listener;
        this.statuses = statuses;
        this.type = type;
    }

    @Override
    public void run() {
        listener.onCompleted(statuses);
    }
}
