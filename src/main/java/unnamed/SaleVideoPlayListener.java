/*
 * When the first video frame renders, sends a VideoPlaySuccess event with the media URL and the
 * time elapsed since the fragment's lastStartTime.
 */
package unnamed;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerVideoFragment;
import com.vallenix.android.zebraenglish.util.CarpUtilsKt;

import kotlin.Pair;

public final class SaleVideoPlayListener implements VideoRenderListener {
    public final SaleCourseBannerVideoFragment fragment;

    @Override
    public void onRenderedFirstFrame() {
        long currentTimeMillis = System.currentTimeMillis();
        final SaleCourseBannerVideoFragment fragment = this.fragment;
        // Example: lastStartTime 1000 ms and first frame at 1450 ms give loadTime "450".
        // lastStartTime must be set when playback starts for this to be meaningful.
        long j10 = currentTimeMillis - fragment.lastStartTime;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("videoUrl", String.valueOf(fragment.getMediaInfo().getMediaUrl()));
        pairArr[1] = new Pair("loadTime", String.valueOf(j10));
        CarpUtilsKt.sendWithExtras("Pedia/Course/Sale/VideoPlaySuccess", pairArr);
    }

    @Override
    public void onVideoSizeChanged(int i, int i2, float f10) {
    }

    public SaleVideoPlayListener(SaleCourseBannerVideoFragment saleCourseBannerVideoFragment) {
        this.fragment = saleCourseBannerVideoFragment;
    }
}
