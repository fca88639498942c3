/*
 * Builds routes to the account and login screens. The target path depends on product flags, the
 * vendor and device checks; the methods then attach extras and navigate. Each $default method
 * takes a bitmask whose set bits replace arguments with defaults before the real call.
 * openBizAccountPage$default forwards to the router ability, which is created once when the class
 * loads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.VendorUtils;
import com.zebra.biz.account.BizAccountServiceApi;
import com.zebra.biz.account.FromInApp;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <pre>
 * @Description:  跳转到用户体系
 *
 * </pre>
 */
public final class BizAccountNavigator {

    @NotNull
    public static final BizAccountNavigator INSTANCE = new BizAccountNavigator();

    @NotNull
    public static final IBizAccountPageRouterAbility pageRouter = BizAccountServiceApi.INSTANCE.createBizAccountPageRouterAbility();

    /**
     * 打开用户页面
     */
    public static /* synthetic */ void openBizAccountPage$default(BizAccountNavigator bizAccountNavigator, Context context, boolean z, Profile profile, boolean z2, int i, int i2, ActivityResultLauncher activityResultLauncher, int i3, boolean z3, boolean z4, int i4) {
        boolean z5 = z4;
        // Each mask bit picks one default. For example, i4 = 0x12 sets bits 2 and 16, so z6
        // becomes true and i5 becomes -1, while the other arguments keep their passed values. Bit
        // 1 is never tested, so context is never replaced.
        boolean z6 = (i4 & 2) != 0 ? true : z;
        Profile profile2 = (i4 & 4) != 0 ? null : profile;
        boolean z7 = (i4 & 8) != 0 ? true : z2;
        int i5 = (i4 & 16) != 0 ? -1 : i;
        int i6 = (i4 & 32) != 0 ? 0 : i2;
        ActivityResultLauncher activityResultLauncher2 = (i4 & 64) != 0 ? null : activityResultLauncher;
        int i7 = (i4 & 128) != 0 ? 0 : i3;
        boolean z8 = (i4 & 256) != 0 ? false : z3;
        if ((i4 & 512) != 0) {
            z5 = false;
        }
        // Context must be non-null; otherwise this check throws before the router is reached.
        Intrinsics.checkNotNullParameter(context, "context");
        // The launcher is passed on, or null when left at its default.
        pageRouter.openBizAccountPage(context, z6, profile2, z7, i5, i6, activityResultLauncher2, i7, z8, z5);
    }

    /**
     * 打开登录页面
     */
    public static final void openLoginPage(@Nullable Context context, boolean isShowWithAnim, int channelId, @NotNull FromInApp fromInApp, @Nullable String imageUrl, @NotNull String koreaChannelId, @NotNull String openFrom) {
        String str;
        Intrinsics.checkNotNullParameter(fromInApp, "fromInApp");
        Intrinsics.checkNotNullParameter(koreaChannelId, "koreaChannelId");
        Intrinsics.checkNotNullParameter(openFrom, "openFrom");
        boolean z = false;

        // For the kiddo product, the lead screen is used unless VendorUtils reports the one vendor
        // compared here. For the English product, the guide screen is used only when imageUrl is
        // non-empty. Every other case uses the plain login screen.
        if (ProductConfigManager.isKiddoProduct()) {
            if (!Intrinsics.areEqual(VendorUtils.INSTANCE.getVendor(), "shield")) {
                str = "/login/LoginLeadActivity";
            } else {
                str = "/login/LoginActivity";
            }
        } else if (ProductConfigManager.isZebraEngProduct()) {
            /**
             * imageUrl 非空时跳转登录引导页
             */
            if (imageUrl != null && imageUrl.length() != 0) {
                z = true;
            }

            if (z) {
                str = "/bizAccount/LoginGuideActivity";
            } else {
                str = "/login/LoginActivity";
            }
        } else {
            str = "/login/LoginActivity";
        }
        RouteBuilder route = RouterUtils.buildRoute(str);
        route.withInt("channelId", channelId);
        route.withBoolean("anim_up_down", isShowWithAnim);
        // The bottom-in, top-out transition is set only when animating. The anim_up_down extra
        // passes the same flag to the target in both cases.
        if (isShowWithAnim) {
            int activity_in_from_bottom = AnimRes2.activity_in_from_bottom;
            int activity_out_from_top = AnimRes2.activity_out_from_top;
            route.postcard.withTransition(activity_in_from_bottom, activity_out_from_top);
        }
        // koreaChannelId is sent under the kiddoChannelId key. imageUrl is sent even when it is
        // null or empty.
        route.withString("kiddoChannelId", koreaChannelId);
        route.postcard.withSerializable("fromInApp", fromInApp);
        route.withString("imageUrl", imageUrl);
        route.withString("ARG_OPEN_FROM", openFrom);
        route.navigate(context);
    }

    /**
     * 打开登录页面
     */
    public static /* synthetic */ void openLoginPage$default(Context context, boolean z, int i, FromInApp fromInApp, String str, String str2, String str3, int i2) {
        // Mask bits 1 to 64 each replace one argument, in order: the app context, no animation,
        // channel -1, FromInApp.UNKNOWN, no image, an empty korea channel id, and "default" as
        // openFrom.
        if ((i2 & 1) != 0) {
            context = AppUtils2.getAppContext();
        }
        if ((i2 & 2) != 0) {
            z = false;
        }
        if ((i2 & 4) != 0) {
            i = -1;
        }
        if ((i2 & 8) != 0) {
            fromInApp = FromInApp.UNKNOWN;
        }
        if ((i2 & 16) != 0) {
            str = null;
        }
        if ((i2 & 32) != 0) {
            str2 = "";
        }
        if ((i2 & 64) != 0) {
            str3 = "default";
        }
        // The image URL is null when left at its default.
        openLoginPage(context, z, i, fromInApp, str, str2, str3);
    }

    /**
     * 打开登录指南页
     */
    public static final void openLoginGuide(@Nullable Context context, @Nullable String str, @Nullable String str2) {
        // The HD guide page is used only on a special device in the internal environment. Every
        // other case gets the standard guide page.
        RouteBuilder route = RouterUtils.buildRoute(((ProductConfigManager.isSpecialDevice() && ProductConfigManager.isInternalEnv()) ? "/bizAccount/LoginGuideHdActivity" : "/bizAccount/LoginGuideActivity"));
        route.withString("imageUrl", str);
        route.withString("buttonDesc", str2);
        route.navigate(context);
        // The slide-up entry with fade-out is applied after navigate. It applies only when context
        // is an Activity and the device is not special.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null && !ProductConfigManager.isSpecialDevice()) {
            activity.overridePendingTransition(AnimRes2.activity_in_bottom_up, android.R.anim.fade_out);
        }
    }

}
