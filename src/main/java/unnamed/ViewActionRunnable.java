package unnamed;

import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.camera.core.SurfaceRequest;
import androidx.core.widget.ContentLoadingProgressBar;

import com.vallenix.android.zebraenglish.util.CoinHelper;
import com.vallenix.zebra.live.module.chat.BaseChatModuleView;
import kotlin.jvm.internal.Intrinsics;

/**
 * One runnable type that performs several unrelated actions. kind chooses the action, and target
 * must have the type that action casts to, or run throws ClassCastException.
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // kind 0, 1 and 3 pick a case. Any other value falls to the chat scroll in default.
        int i = this.kind;
        ViewPropertyAnimator viewPropertyAnimator = null;
        switch (i) {
            case 0:
                SurfaceRequest.e((SurfaceRequest) this.target);
                return;
            case 1:
                ContentLoadingProgressBar.b((ContentLoadingProgressBar) this.target);
                return;
            case 3:
                CoinHelper coinHelper = (CoinHelper) this.target;
                Intrinsics.checkNotNullParameter(coinHelper, "this$0");
                ImageView imageView = coinHelper.leftCoinImage;
                // Each coin image may be null. A missing view skips only its own fade.
                ViewPropertyAnimator alpha = imageView != null ? imageView.animate() : null;
                ViewPropertyAnimator alpha2 = alpha != null ? alpha.alpha(0.0f) : null;
                if (alpha2 != null) {
                    alpha2.setDuration(300);
                }
                ImageView imageView2 = coinHelper.rightCoinImage;
                if (imageView2 != null) {
                    ViewPropertyAnimator animate = imageView2.animate();
                    if (animate != null) {
                        viewPropertyAnimator = animate.alpha(0.0f);
                    }
                }
                if (viewPropertyAnimator != null) {
                    viewPropertyAnimator.setDuration(300);
                }
                ImageView imageView3 = coinHelper.leftCoinImage;
                if (imageView3 != null) {
                    // The follow-up is posted after 300 ms, the same as the fade length, so it
                    // runs once the fade has ended. It is posted only through the left image, so
                    // without that image it never runs.
                    imageView3.postDelayed(new DispatchRunnable17(coinHelper, 2), 300);
                    return;
                }
                return;
            default:
                BaseChatModuleView.scrollViewToBottom((BaseChatModuleView) this.target);
                return;
        }
    }
}
