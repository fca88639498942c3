package unnamed;

import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;

/**
 * The cache-size listener handed to native code: the size it reports reaches the caller's
 * listener on the downloader's handler thread.
 */
public final class NativeCacheSizeListener implements YLPlayerDownloaderV2.CacheSizeListener {
    private final YLPlayerDownloaderV2.CacheSizeListener listener;

    public NativeCacheSizeListener(YLPlayerDownloaderV2.CacheSizeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted(long size) {
        YLPlayerDownloaderV2.notifyCacheSizeCompleted(listener, size);
    }
}
