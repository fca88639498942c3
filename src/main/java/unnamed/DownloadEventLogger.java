/*
 * Implements the engine downloader callback by writing one info line per event to the
 * FD-Live-Event-Download logger. Each of the four callbacks logs only its event name and
 * resourceId, and the status codes, messages and error text are ignored.
 */
package unnamed;

import com.vallenix.engine.sdk.api.DownloaderCallback;

import org.jetbrains.annotations.Nullable;

public final class DownloadEventLogger implements DownloaderCallback {
    @Override
    public void downloadEnd(int resourceId, int status, @Nullable String message) {
        Logger4.getLogger("FD-Live-Event-Download").info(
                StringUtil2.concatInt("#downloadEnd resourceId= ", resourceId)
        );
    }

    @Override
    public void downloadStart(int resourceId) {
        Logger4.getLogger("FD-Live-Event-Download").info(
                StringUtil2.concatInt("#downloadStart resourceId= ", resourceId)
        );
    }

    @Override
    public void sliceEnd(int resourceId, @Nullable String message, int status, @Nullable String errorMessage) {
        Logger4.getLogger("FD-Live-Event-Download").info(
                StringUtil2.concatInt("#sliceEnd resourceId= ", resourceId)
        );
    }

    @Override
    public void sliceStart(int resourceId, @Nullable String message) {
        Logger4.getLogger("FD-Live-Event-Download").info(
                StringUtil2.concatInt("#sliceStart resourceId= ", resourceId)
        );
    }
}
