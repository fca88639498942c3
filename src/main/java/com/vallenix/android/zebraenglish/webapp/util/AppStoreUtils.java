package com.vallenix.android.zebraenglish.webapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zebra.android.common.utils.xiaomi.MiMarketHelper;
import com.zebra.android.ui.ZToast;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.lib.log.tags.childtags.ChildTag;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.MapsKt;
import com.zebra.android.ui.ToastType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountProfileHelper;
import unnamed.AppUtils2;
import unnamed.AppUtils4;
import unnamed.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogFactory;
import unnamed.Logger4;
import unnamed.StringResources15;
import kotlin.Unit;

public final class AppStoreUtils {
    @NotNull
    public static final AppStoreUtils INSTANCE = new AppStoreUtils();

    /**
     * Kotlin's mapOf keeps insertion order, so values() yields the huawei package first and the
     * tencent one last. That order decides which store wins when several are installed.
     */
    @NotNull
    public static final Map<String, String> marketPackages = MapsKt.mapOf(
            new Pair("huawei", "com.huawei.appmarket"),
            new Pair("xiao_mi", "com.xiaomi.market"),
            new Pair("oppo", "com.oppo.market"),
            new Pair("oppo2", "com.heytap.market"),
            new Pair("vivo", "com.bbk.appstore"),
            new Pair("lenovo", "com.lenovo.leos.appstore"),
            new Pair("meizu", "com.meizu.mstore"),
            new Pair("baidu", "com.baidu.appsearch"),
            new Pair("tencent", "com.tencent.android.qqdownloader")
    );

    public final void openAppDetailsInBrowser() {
        // Holds Unit on success or the object built in the catch block; the check below tells the
        // two apart by testing for Result.Failure.
        Object result;
        try {
            Context context = AppUtils2.getAppContext();
            Intent intent = new Intent("android.intent.action.VIEW");
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Fixed web details page used when no installed store is chosen, and passed as the
            // callback target in the Xiaomi branch.
            intent.setData(Uri.parse("https://sj.qq.com/appdetail/com.example.learningapp"));
            context.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = AccountProfileHelper.createFailure(e);
        }

        Throwable throwable = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (throwable != null) {
            ZToast.INSTANCE.showResToast(StringResources15.webapp_open_app_market_fail, ToastType.TEXT, 2000);
            INSTANCE.logWebAppApi("goTencentH5 failed " + throwable);
        }
    }

    public final void logWebAppApi(String msg) {
        // A new logger is made on every call under the ZWebAppInternal business tag, and the
        // message built from the child tag and msg is written at info level.
        Logger4.Logger2 logger = LogFactory.createLogger(CommonBizTag.ZWebAppInternal, "commonTag", "tag(commonTag.tag)");
        String tag = ChildTag.ZWebApp_YTKJsBridge.getTag();
        logger.i(ComposeUtils.concat("[" + tag + "]:", ComposeUtils.concat("WebAppApi ", msg)));
    }

    /**
     * Without an activity, Xiaomi's store gets the same direct intent as the other stores; on
     * devices that pass isZebraDevice, app settings are opened instead.
     */
    public final void goAppStoreIfMatch(@Nullable Activity activity) {
        if (!AppUtils4.isZebraDevice()) {
            Context context = AppUtils2.getAppContext();
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            // This intent is only used for the package query, so it needs no task flag; the launch
            // intent built below adds FLAG_ACTIVITY_NEW_TASK itself.
            marketIntent.setData(Uri.parse("market://details?id=com.example.learningapp"));
            PackageManager packageManager = context.getPackageManager();
            boolean matched = false;
            // An empty result, or one holding only unknown stores, leaves matched false and ends
            // at the browser page.
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(marketIntent, 0);
            Iterator<ResolveInfo> iterator = resolveInfos.iterator();

            // Keep only the stores that are known to us
            while (iterator.hasNext()) {
                ResolveInfo resolveInfo = iterator.next();
                // containsValue scans the map's values, so each resolved activity is checked
                // linearly against the nine known package names.
                if (!marketPackages.containsValue(resolveInfo.activityInfo.packageName)) {
                    iterator.remove();
                }
            }

            // Priority loop: for each known package in map order, look for a resolved activity
            // from that package. Example: if both com.heytap.market and
            // com.tencent.android.qqdownloader resolve, the heytap one is used because oppo2 comes
            // before tencent.
            for (String marketPackage : marketPackages.values()) {
                AppStoreUtils self = INSTANCE;
                Iterator<ResolveInfo> resolveIterator = resolveInfos.iterator();
                ResolveInfo resolveInfo;
                // Linear search that logs every candidate it compares; it ends with resolveInfo
                // set to the match, or null once the list runs out.
                do {
                    if (!resolveIterator.hasNext()) {
                        resolveInfo = null;
                        break;
                    }
                    resolveInfo = resolveIterator.next();
                    self.logWebAppApi("getMatchResolveInfo, packageName:" + marketPackage + " " + resolveInfo.activityInfo.packageName);
                } while (!Intrinsics.areEqual(resolveInfo.activityInfo.packageName, marketPackage));

                if (resolveInfo == null) {
                    continue;
                }

                INSTANCE.logWebAppApi("has match resolveInfo, " + marketPackage);
                // When an activity is available, Xiaomi's store is handed to its own helper instead
                // of receiving a plain explicit intent.
                if (activity != null && Intrinsics.areEqual("com.xiaomi.market", marketPackage)) {
                    // The helper receives the activity, the app's package name and a callback that
                    // opens the browser details page.
                    MiMarketHelper.INSTANCE.handleXiaomiAppStore(activity, "com.example.learningapp", () -> {
                        INSTANCE.openAppDetailsInBrowser();
                        return Unit.INSTANCE;
                    });
                } else {
                    Object result;
                    try {
                        Context appContext = AppUtils2.getAppContext();
                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        storeIntent.setData(Uri.parse("market://details?id=com.example.learningapp"));
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        // Setting the class makes the intent explicit, so exactly the matched
                        // store activity opens instead of a chooser among every store that handles
                        // market links.
                        storeIntent.setClassName(activityInfo.packageName, activityInfo.name);
                        appContext.startActivity(storeIntent);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = AccountProfileHelper.createFailure(e);
                    }

                    Throwable throwable = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                    if (throwable != null) {
                        ZToast.INSTANCE.showResToast(StringResources15.webapp_open_app_market_fail, ToastType.TEXT, 2000);
                        INSTANCE.logWebAppApi("goAppStore failed " + throwable);
                    }
                }
                // A match ends the search even when the launch above failed; then only the toast
                // and log appear and the browser fallback below is not tried.
                matched = true;
                break;
            }

            if (!matched) {
                logWebAppApi("not support appstore");
                this.openAppDetailsInBrowser();
            }
            return;
        }
        AppUtils4.openAppSettings();
    }
}
