/*
 * Player listener for the sale banner video that reports each playback error as one event carrying
 * the media URL and the error code.
 */
package unnamed;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerVideoFragment;
import com.vallenix.android.zebraenglish.util.CarpUtilsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayErrorListener implements PlayerListener {
    public final SaleCourseBannerVideoFragment fragment;

    public VideoPlayErrorListener(SaleCourseBannerVideoFragment saleCourseBannerVideoFragment) {
        this.fragment = saleCourseBannerVideoFragment;
    }

    @Override
    public void onError(int errorCode, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Both extras go through String.valueOf, so a missing URL is sent as the text null. The
        // exception is null-checked but not included in the event.
        CarpUtilsKt.sendWithExtras("Pedia/Course/Sale/VideoPlayError", new Pair("videoUrl", String.valueOf(this.fragment.getMediaInfo().getMediaUrl())), new Pair("errorMsg", String.valueOf(errorCode)));
    }
}
