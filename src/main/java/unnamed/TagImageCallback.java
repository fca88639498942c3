/*
 * Result callback for an HDHomeVipView that hides its Lottie view, shows the tag image and loads
 * the given URL into that image.
 */
package unnamed;

import android.widget.ImageView;

import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;
import com.zebra.pedia.home.hd.view.HDHomeVipView;
import kotlin.jvm.internal.Intrinsics;

public final class TagImageCallback implements ResultListener {
    public final HDHomeVipView view;
    public final String imageUrl;

    public TagImageCallback(HDHomeVipView hDHomeVipView, String imageUrl) {
        this.view = hDHomeVipView;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onResult(Object object) {
        HDHomeVipView hDHomeVipView = this.view;
        String imageUrl = this.imageUrl;
        // The result is cast to Throwable, so only a Throwable or null may be passed in.
        Throwable throwable = (Throwable)object;
        int n = HDHomeVipView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(hDHomeVipView, "");
        // 8 and 0 are View.GONE and View.VISIBLE. The tag view is therefore shown even when a null
        // or empty URL means nothing is loaded into it.
        hDHomeVipView.binding.ipLottieView.setVisibility(8);
        hDHomeVipView.binding.ivTag.setVisibility(0);
        if (imageUrl == null || imageUrl.length() == 0) {
            n = 1;
        } else {
            n = 0;
        }
        if (n == 0) {
            object = hDHomeVipView.binding.ivTag;
            Intrinsics.checkNotNullExpressionValue(object, "binding.ivTag");
            ImageLoadUtils.loadUrl((ImageView)object, imageUrl);
        }
    }
}
