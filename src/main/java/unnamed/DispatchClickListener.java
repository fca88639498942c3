/*
 * Handles clicks for two unrelated views, with kind choosing the branch and target and data cast
 * to that branch's types. Kind 0 is a banner tap: it routes the item's native and web URLs through
 * ZebraActivityRouter, then tells the owning banner view's delegate, if one is set, which item was
 * tapped. Any other kind confirms a region dialog: it saves the region, closes the dialog, starts
 * the app's launch activity as a fresh task and ends the process. Instances are immutable after
 * construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.vallenix.android.encyclopedia.newhome.view.banner.PediaZebraBannerView;
import com.vallenix.android.zebraenglish.dialog.portal.ChangeCountryRegionDialog;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * 0 selects the banner branch and any other value selects the region branch; target and data
     * must match the casts of that branch, or onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public DispatchClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PediaZebraBannerView.BannerPagerAdapter bannerPagerAdapter2 = (PediaZebraBannerView.BannerPagerAdapter) this.target;
                BannerItem bannerItem2 = (BannerItem) this.data;
                Objects.requireNonNull(bannerPagerAdapter2);
                ZebraActivityRouter zebraActivityRouter = ZebraActivityRouter.INSTANCE;
                String nativeUrl = bannerItem2.nativeUrl();
                String webUrl = bannerItem2.webUrl();
                OpenFromParams openFromParams = OpenFromParams.INSTANCE;
                // Both URLs are handed over together with the INNER_CALL source, and the router
                // decides which one to open.
                zebraActivityRouter.routeUrls(nativeUrl, webUrl, OpenFromParams.INNER_CALL);
                PediaZebraBannerView.ZebraBannerViewDelegate zebraBannerViewDelegate = bannerPagerAdapter2.owner.delegate;
                // The delegate is optional, so with none set the tap still routes but nobody is
                // notified.
                if (zebraBannerViewDelegate != null) {
                    zebraBannerViewDelegate.onClick(bannerItem2.getId());
                    return;
                }
                return;
            default:
                ChangeCountryRegionDialog changeCountryRegionDialog = (ChangeCountryRegionDialog) this.target;
                Dialog dialog = (Dialog) this.data;
                Intrinsics.checkNotNullParameter(changeCountryRegionDialog, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The region is saved before anything else, because the process exit at the end of
                // this branch stops all later work.
                changeCountryRegionDialog.saveSelectedRegion();
                dialog.dismiss();
                Context context = changeCountryRegionDialog.getContext();
                Intrinsics.checkNotNull(context);
                PackageManager packageManager = context.getPackageManager();
                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.getPackageName());
                Intrinsics.checkNotNull(launchIntentForPackage);
                // makeRestartActivityTask builds an intent that clears the existing task and
                // starts the launch activity as its root, and the exit(0) that follows ends the
                // current process.
                context.startActivity(Intent.makeRestartActivityTask(launchIntentForPackage.getComponent()));
                Runtime.getRuntime().exit(0);
                return;
        }
    }

}
