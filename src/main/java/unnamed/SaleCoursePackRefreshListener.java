/*
 * On each visibility change of the sale course pack detail screen, hides the verify-dialog video
 * interrupt, and when the screen becomes visible asks the view model to post VIP redeem info.
 */
package unnamed;

import com.vallenix.android.encyclopedia.pack.sale.activity.HDSaleCoursePackDetailActivity;
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene;

public final class SaleCoursePackRefreshListener implements VisibilityListener2 {
    public final HDSaleCoursePackDetailActivity activity;

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // The interrupt is hidden on both show and hide, and the controller may be absent.
        VideoInterruptController videoInterruptController = this.activity.getInterruptController();
        if (videoInterruptController != null) {
            videoInterruptController.hideInterrupt(VideoInterruptScene.VerifyDialog);
        }
        if (!visible) {
            return;
        }
        // Any exception from the request is logged under the activity's tag and not rethrown.
        try {
            this.activity.getViewModel().postVipRedeemInfo();
        } catch (Exception e) {
            BizTagProvider.TagBuilder.buildTag(this.activity).d("refreshVipExchangeCouponInfo Failed");
        }
    }

    public SaleCoursePackRefreshListener(HDSaleCoursePackDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Closing needs no action.
     */
    @Override
    public void onClose() {
    }
}
