package unnamed;

import android.content.Context;

import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.home.hd.databinding.FragmentHdMineBinding;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.zebra.android.login.guide.WelcomeAnimActivity;
import com.zebra.pedia.home.hd.fragment.HDMiscFragment;
import com.zebra.service.account.AccountServiceApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of three actions chosen by kind: 0 for DashMediaSource, 1 for WelcomeAnimActivity, any
 * other value for HDMiscFragment. The target must match the kind or the cast throws
 * ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DashMediaSource.a((DashMediaSource) target);
                return;
            case 1:
                WelcomeAnimActivity welcomeAnimActivity = (WelcomeAnimActivity) target;
                int i = WelcomeAnimActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(welcomeAnimActivity, "this$0");
                // A finishing activity is skipped so the guide time is not stored and the age
                // guide is not started twice.
                if (welcomeAnimActivity.isFinishing()) {
                    return;
                }
                KvStorage kvStorage = KvStorage.INSTANCE;
                AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
                // Stores the server time, not the device clock, under the current user's store as
                // the time the age guide was shown.
                kvStorage.getStore(null, accountServiceApi.getUserLogic().getUserId()).put("GUIDE_AGE_SHOW_TIME", NetworkStore.getInstance().getServerTime());
                Logger4.Logger2 logger = Logger4.tag("ProfileGuideHelper");
                Intrinsics.checkNotNullExpressionValue(logger, "tag(commonTag.tag)");
                logger.log("startAgeGuideActivity when FIRST_LOGIN");
                BizAccountNavigator bizAccountNavigator = BizAccountNavigator.INSTANCE;
                Context appContext = AppUtils2.getAppContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext()");
                // Uses the application context because this activity finishes right after the
                // launch.
                BizAccountNavigator.AgeGuideLauncher.startAgeGuideActivity(appContext, accountServiceApi.getUserLogic().getProfile());
                welcomeAnimActivity.finish();
                return;
            default:
                HDMiscFragment hDMiscFragment = (HDMiscFragment) target;
                int i2 = HDMiscFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(hDMiscFragment, "this$0");
                // Window coordinates of the mall block and the scroll view give the block's offset
                // inside the visible scroll area. Adding the current scrollY turns that into an
                // absolute scroll position.
                int[] iArr = new int[2];
                FragmentHdMineBinding fragmentHdMineBinding = hDMiscFragment.binding;
                if (fragmentHdMineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentHdMineBinding.productMallBlockView.getLocationInWindow(iArr);
                int[] iArr2 = new int[2];
                FragmentHdMineBinding fragmentHdMineBinding2 = hDMiscFragment.binding;
                if (fragmentHdMineBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentHdMineBinding2.scrollView.getLocationInWindow(iArr2);
                // Example: block at y=900, scroll view at y=200 and scrollY=300 give a target of
                // 300 + 700 = 1000.
                int i3 = iArr[1] - iArr2[1];
                FragmentHdMineBinding fragmentHdMineBinding3 = hDMiscFragment.binding;
                if (fragmentHdMineBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int scrollY = fragmentHdMineBinding3.scrollView.getScrollY() + i3;
                FragmentHdMineBinding fragmentHdMineBinding4 = hDMiscFragment.binding;
                if (fragmentHdMineBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentHdMineBinding4.scrollView.smoothScrollTo(0, scrollY);
                // Set after scrolling so the fragment refreshes later.
                hDMiscFragment.pendingRefresh = true;
                return;
        }
    }
}
