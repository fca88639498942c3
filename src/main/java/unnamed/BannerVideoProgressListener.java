/*
 * Forwards video playback progress to a banner control view by posting a progress-layout update
 * onto that view's layout. The first-frame callback does nothing.
 */
package unnamed;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoControlView;

public final class BannerVideoProgressListener implements VideoRenderListener {

    public final BannerVideoControlView view;

    @Override
    public void onRenderedFirstFrame() {
    }

    public BannerVideoProgressListener(BannerVideoControlView view) {
        this.view = view;
    }

    @Override
    public void onProgress(int currentPosition, int totalDuration, float percent) {
        // Posting queues the update on the layout's message queue to run later, instead of inside
        // this callback.
        this.view.binding.layoutProgress.post(new ProgressLayoutCentering(this.view, totalDuration, currentPosition));
    }
}
