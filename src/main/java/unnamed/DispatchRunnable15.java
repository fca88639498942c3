/*
 * Runnable holding two untyped values and an id that picks one of four deferred actions. Id 0 logs
 * a purchase result and refreshes the sale page, 1 asks the web fragment to show the commodity
 * list, 2 forwards to DrmSessionEventListener.EventDispatcher.a, and any other id restarts a GIF
 * drawable from its first frame.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.databinding.LayoutThemeMedalViewBinding;
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailActivity;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFragment;
import kotlin.jvm.internal.Intrinsics;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFragment$liveCommerceGoodsListWebAppCaller$1;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import org.json.JSONObject;

public final class DispatchRunnable15 implements Runnable {

    public final int id;
    public final Object first;
    public final Object second;

    public DispatchRunnable15(Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }


    @Override
    public final void run() {
        switch (id) {
        case 0: {
                SaleCoursePackDetailActivity activity = (SaleCoursePackDetailActivity) first;
                JSONObject purchaseInfo = (JSONObject) second;
                // Only the activity is null-checked; a null purchaseInfo is logged as the text
                // null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PageLogger.Companion.of(activity).log("pediaVIPPurchaseSuccess\uff0cpurchaseVIPInfo: " + purchaseInfo);
                activity.getViewModel().pageController.refresh();
                break;
            }
        case 1: {
                LiveWebAppFragment$liveCommerceGoodsListWebAppCaller$1.sendShowCommodityListWithSource((LiveWebAppFragment) first, (String) second);
                break;
            }
        case 2: {
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) first, (DrmSessionEventListener) second);
                break;
            }
        default: {
                LayoutThemeMedalViewBinding binding = (LayoutThemeMedalViewBinding) first;
                AnimatedDrawable resource = (AnimatedDrawable) second;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(resource, "$resource");
                // The image view may have been given another drawable before this ran, so only the
                // drawable it still shows is restarted.
                if (binding.ivGif.getDrawable() == resource) {
                    // Restart the animation from its first frame
                    ArgumentChecks.checkArgument(!resource.running, "You cannot restart a currently running animation.");
                    FrameLoader frameLoader = resource.state.frameLoader;
                    ArgumentChecks.checkArgument(!frameLoader.running, "Can't restart a running animation");
                    // The flag is set before start() so that it is already in place when the
                    // drawable starts.
                    frameLoader.startFromFirstFrame = true;
                    FrameLoader.PendingFrame pendingTarget = frameLoader.pendingTarget;
                    // A frame target that is still pending is cleared from the request manager and
                    // dropped, so no frame queued before the restart stays attached to the loader.
                    if (pendingTarget != null) {
                        frameLoader.requestManager.clear(pendingTarget);
                        frameLoader.pendingTarget = null;
                    }
                    resource.start();
                }
                break;
            }
        }
    }


}
