/*
 * Lottie load listener that sets the loaded composition on the HomeVipView's lottie view and plays
 * it once. When animationUrl is given, it is used for image loading.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.vallenix.android.encyclopedia.newhome.view.HomeVipView;

public final /* synthetic */ class VipAnimationResultListener implements LottieListener<LottieComposition> {
    public final /* synthetic */ String animationUrl;
    public final /* synthetic */ HomeVipView homeVipView;

    public /* synthetic */ VipAnimationResultListener(HomeVipView homeVipView, String str) {
        this.homeVipView = homeVipView;
        this.animationUrl = str;
    }

    @Override
    public final void onResult(LottieComposition composition) {
        HomeVipView homeVipView = this.homeVipView;
        String animationUrl = this.animationUrl;
        LottieAnimationView ipLottieView = homeVipView.binding.ipLottieView;
        if (animationUrl != null) {
            // Images come through an ImageAssetLoader built with the URL. With a null URL, the
            // view's current image delegate is left unchanged.
            ipLottieView.setImageAssetDelegate(new ImageAssetLoader(animationUrl));
        }
        ipLottieView.enableMergePathsForKitKatAndAbove(true);
        ipLottieView.setComposition(composition);
        // A repeat count of 0 plays the animation a single time.
        ipLottieView.setRepeatCount(0);
        ipLottieView.playAnimation();
    }
}
