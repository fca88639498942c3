/*
 * Click listener that picks one of two actions by id and runs it on the two captured objects. With
 * id 0 they are a Splash and its SplashActivity. The click logs an analytics event, whose path and
 * key depend on the product check, writes a tag log line, routes to the splash URL and finishes
 * the activity. Any other id treats them as a PreOrderCouponSuccessDialog and its popup data. It
 * logs the close event with params built from the coupon amount, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.android.zebraenglish.splash.SplashActivity;
import com.vallenix.android.zebraenglish.splash.data.Splash;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.pedia.home.preorder.data.PreOrderRenewalPopupVO;
import com.zebra.pedia.home.preorder.dialog.PreOrderCouponSuccessDialog;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * The runtime types of arg1 and arg2 must match what the chosen id expects, or onClick fails
     * with a ClassCastException.
     */
    public ClickHandler(Object arg1, Object arg2, int id) {
        this.id = id;
        this.first = arg1;
        this.second = arg2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                Splash splash = (Splash) this.first;
                SplashActivity activity = (SplashActivity) this.second;
                int i = SplashActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(splash, "$splash");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (ProductConfigManager.isProduct1311()) {
                    Analytics.logEvent("/click/evaAppLaunchPage/seeDetail", new Pair("launchid", splash.getId()));
                } else {
                    FrogUtilsKt.addFrogByPath("/click/SplashScreen/clickSplash", new Pair("taskid", splash.getId()));
                }
                BizTagProvider.Companion.buildTag(activity).log("user click container");
                ZebraActivityRouter.INSTANCE.routeUrl(splash.getUrl());
                activity.finish();
                return;
            default:
                PreOrderCouponSuccessDialog dialog = (PreOrderCouponSuccessDialog) this.first;
                PreOrderRenewalPopupVO data = (PreOrderRenewalPopupVO) this.second;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Pair<String, Object>[] buildAnalyticsParams = dialog.buildAnalyticsParams(data.getCouponAmount());
                Analytics.logEvent("/click/LaunchNew/closeRenewalReservation", Arrays.copyOf(buildAnalyticsParams, buildAnalyticsParams.length));
                // dismissAllowingStateLoss lets the dismiss go ahead even after the host's state
                // has been saved.
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
