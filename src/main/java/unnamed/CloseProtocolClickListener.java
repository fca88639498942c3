/*
 * Handles one click for one of three targets, chosen by mode. Mode 0 dismisses a protocol dialog.
 * Mode 1 logs the exit, leaves TV projection and rebuilds the playing view. Any other mode handles
 * the praise dialog's open button. That branch saves a five-star flag for the current user and
 * then tries to open the app's page in an installed store, preferring the store mapped to the
 * device vendor, then any other known store. If no store is found it opens a web page for the app,
 * and it always dismisses the dialog at the end.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.vallenix.android.zebraenglish.login.phone.ProtocolDialog;
import com.vallenix.android.zebraenglish.projection.tv.TvProjectionPlayingView;
import com.zebra.android.common.util.VendorUtils;
import com.zebra.android.praiseguide.dialog.PraiseGuideDialog;
import com.zebra.android.praiseguide.impl.PraiseGuide;
import com.zebra.android.ui.ZToast;
import com.zebra.service.account.AccountServiceApi;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class CloseProtocolClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and so fixes the type target must have; a mismatch fails with a
     * ClassCastException on click.
     */
    public final int mode;
    /**
     * The object the click acts on; it is cast to a different class in each branch.
     */
    public final Object target;

    public CloseProtocolClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Set to 1 once a store activity has been opened; if it is still 0 after both store
        // searches, the web page is opened instead.
        int i = 0;
        switch (this.mode) {
            case 0:
                ProtocolDialog protocolDialog = (ProtocolDialog) this.target;
                // A null target fails here before the dialog is touched.
                Intrinsics.checkNotNullParameter(protocolDialog, "this$0");
                protocolDialog.dismiss();
                return;
            case 1:
                TvProjectionPlayingView tvProjectionPlayingView = (TvProjectionPlayingView) this.target;
                Intrinsics.checkNotNullParameter(tvProjectionPlayingView, "this$0");
                Pair[] pairArr = new Pair[1];
                pairArr[0] = new Pair("projectmode", 2);
                // The event carries projectmode 2, the same value passed to exitProjection.
                Analytics.track("/click/ConnectionPage/exitTvButton", pairArr);
                TvProjectionController.INSTANCE.exitProjection(2, null);
                // The view is rebuilt only after the exit call has run.
                tvProjectionPlayingView.initView();
                return;
            // Every mode other than 0 and 1 is handled as the praise guide dialog.
            default:
                PraiseGuideDialog praiseGuideDialog = (PraiseGuideDialog) this.target;
                Intrinsics.checkNotNullParameter(praiseGuideDialog, "this$0");
                Analytics.trackWithId("/click/GoodReviewPopup/open", 18089L);
                PraiseGuideViewModel viewModel = praiseGuideDialog.viewModel;
                // With no view model nothing is saved or opened, but the dialog is still dismissed
                // below.
                if (viewModel != null) {
                    ServiceScope serviceScope = ServiceScope.INSTANCE;
                    // The store name and key depend on the current user id, so the flag is kept
                    // per user; the write below uses the same store and key.
                    PraiseGuide guide = serviceScope.getStore("praise_guide_store", AccountServiceApi.INSTANCE.getUserLogic().getUserId()).getObject("praise_guide_data", PraiseGuide.class);
                    if (guide == null) {
                        // The first time there is no saved entry, so a new PraiseGuide is made
                        // with default values.
                        guide = new PraiseGuide(null, 0, 0L, 7, null);
                    }
                    // The flag is saved before any store is tried, so it stays set even if nothing
                    // can be opened.
                    guide.setFiveStarPraise(Boolean.TRUE);
                    serviceScope.getStore("praise_guide_store", AccountServiceApi.INSTANCE.getUserLogic().getUserId()).putObject("praise_guide_data", guide);
                    String vendor = VendorUtils.instance.getVendor();
                    viewModel.getLogger().log("vendor " + vendor);
                    Context context = AppContextProvider.getContext();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The details URI is built from this app's package name, so the store shows
                    // this app.
                    intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
                    // Flags 0 lists every activity that can handle the view intent, including
                    // stores that are not in vendorStores.
                    List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
                    Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "context.packageManager.q\u2026tentActivities(intent, 0)");
                    // Keep only the app stores known for the vendors
                    Iterator<ResolveInfo> it = queryIntentActivities.iterator();
                    while (it.hasNext()) {
                        ResolveInfo next = it.next();
                        // vendorStores maps vendor names to store package names, so a match is
                        // checked against its values.
                        if (!viewModel.vendorStores.containsValue(next.activityInfo.packageName)) {
                            it.remove();
                        }
                    }
                    // A vendor with no entry gives an empty name, so findResolveInfo always gets a
                    // non-null string.
                    String str = viewModel.vendorStores.get(vendor);
                    if (str == null) {
                        str = "";
                    }
                    ResolveInfo resolveInfo = viewModel.findResolveInfo(str, queryIntentActivities);
                    if (resolveInfo != null) {
                        viewModel.getLogger().log("has match resolveInfo for vendor, " + ((Object) str));
                        viewModel.openStore(resolveInfo);
                        i = 1;
                    } else {
                        // Fallback: the first known store in the map's iteration order that is
                        // still in the list is opened; which one wins depends on that order.
                        Iterator<String> it2 = viewModel.vendorStores.values().iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            String next2 = it2.next();
                            ResolveInfo otherResolveInfo = viewModel.findResolveInfo(next2, queryIntentActivities);
                            if (otherResolveInfo != null) {
                                viewModel.getLogger().log("has match resolveInfo, " + ((Object) next2));
                                viewModel.openStore(otherResolveInfo);
                                i = 1;
                                break;
                            }
                        }
                    }
                    // Reached only when neither the vendor store nor any other known store was
                    // opened.
                    if (i == 0) {
                        viewModel.getLogger().log("not support appstore");
                        // No app store available: open the app page on the web instead
                        Object result;
                        try {
                            Context context1 = AppContextProvider.getContext();
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            intent2.addFlags(268435456);
                            intent2.setData(Uri.parse("https://sj.qq.com/appdetail/" + context1.getPackageName()));
                            context1.startActivity(intent2);
                            result = kotlin.Unit.INSTANCE;
                        } catch (Throwable e) {
                            // Any Throwable from building or starting the intent is kept as a
                            // failure value instead of being thrown.
                            result = ResultHelper.failure(e);
                        }
                        // Unwraps the failure so the exception can be shown and logged; on success
                        // this is null.
                        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                        if (failure != null) {
                            // The toast appears only when the web page could not be opened.
                            ZToast.show(PraiseGuideStrings.dialog_praise_guide_open_tencent_h5_fail, null, 0, 6);
                            viewModel.getLogger().log("goTencentH5 failed " + failure);
                        }
                    }
                }
                // Runs on every path of this branch, including no view model and a failed web
                // page; dismissAllowingStateLoss avoids an exception if the state is already
                // saved.
                praiseGuideDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
