/*
 * Lottie failure listener for the home VIP view. Whatever the error, it hides the Lottie view,
 * shows the plain ImageView and loads the stored URL into it when that URL is non-empty.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.vallenix.android.encyclopedia.newhome.view.HomeVipView;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;

public final class VipIconLoadCallback implements com.airbnb.lottie.LottieListener<Throwable> {
    public final HomeVipView homeVipView;
    public final String imageUrl;

    public VipIconLoadCallback(HomeVipView homeVipView, String url) {
        this.homeVipView = homeVipView;
        this.imageUrl = url;
    }

    @Override
    public final void onResult(Throwable th) {
        HomeVipView homeVipView = this.homeVipView;
        String str = this.imageUrl;

        // 隐藏 lottie，显示图片
        homeVipView.binding.ipLottieView.setVisibility(View.GONE);
        homeVipView.binding.ivIp.setVisibility(View.VISIBLE);
        // A null or empty URL leaves the ImageView visible but showing whatever image it already
        // had.
        if (str != null && str.length() != 0) {
            ImageView imageView = homeVipView.binding.ivIp;
            ImageLoadUtils.loadUrl(imageView, str);
        }
    }
}
