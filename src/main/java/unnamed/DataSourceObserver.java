package unnamed;

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;

/**
 * Render listener of a VideoMonitorAdapter: the first rendered frame tells its video monitor that
 * playback started.
 */
public final class DataSourceObserver implements VideoRenderListener {
    public final VideoMonitorAdapter adapter;

    public DataSourceObserver(VideoMonitorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRenderedFirstFrame() {
        VideoMonitor videoMonitor = this.adapter.monitor;
        if (videoMonitor != null) {
            videoMonitor.onStart();
        }
    }
}
