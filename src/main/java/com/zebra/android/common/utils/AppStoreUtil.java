package com.zebra.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zebra.android.common.utils.xiaomi.MiMarketHelper;
import com.zebra.android.service.servCommon.ServCommonConfigManager;
import com.zebra.android.ui.ToastType;
import com.zebra.android.ui.ZToast;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringResources;
import unnamed.AppUtils4;
import unnamed.TagBuilder;
import kotlin.Unit;

public final class AppStoreUtil {
    @NotNull
    public static final Map<String, String> DEFAULT_MARKET_PACKAGES;
    @NotNull
    public static final Map<String, String> EVA_MARKET_PACKAGES;

    @NotNull
    public static final AppStoreUtil INSTANCE;
    /**
     * The default table with a meizu entry placed before baidu.
     */
    @NotNull
    public static final Map<String, String> MARKET_PACKAGES_WITH_MEIZU;
    /**
     * Read from the config manager once, during class initialization; later changes to that config
     * are not picked up here.
     */
    @NotNull
    public static final Map<String, String> ZEBRA_WHITE_LIST;

    static {
        INSTANCE = new AppStoreUtil();
        Map<String, String> defaultMarketPackages = MapsKt.mapOf(new Pair("huawei", "com.huawei.appmarket"), new Pair("xiao_mi", "com.xiaomi.market"), new Pair("oppo", "com.oppo.market"), new Pair("oppo2", "com.heytap.market"), new Pair("vivo", "com.bbk.appstore"), new Pair("lenovo", "com.lenovo.leos.appstore"), new Pair("baidu", "com.baidu.appsearch"), new Pair("tencent", "com.tencent.android.qqdownloader"));
        DEFAULT_MARKET_PACKAGES = defaultMarketPackages;
        MARKET_PACKAGES_WITH_MEIZU = MapsKt.mapOf(new Pair("huawei", "com.huawei.appmarket"), new Pair("xiao_mi", "com.xiaomi.market"), new Pair("oppo", "com.oppo.market"), new Pair("oppo2", "com.heytap.market"), new Pair("vivo", "com.bbk.appstore"), new Pair("lenovo", "com.lenovo.leos.appstore"), new Pair("meizu", "com.meizu.mstore"), new Pair("baidu", "com.baidu.appsearch"), new Pair("tencent", "com.tencent.android.qqdownloader"));
        EVA_MARKET_PACKAGES = MapsKt.plus(defaultMarketPackages, MapsKt.mapOf(new Pair("wandoujia", "com.wandoujia.phoenix2")));
        ZEBRA_WHITE_LIST = ServCommonConfigManager.getConfig().getZebraWhiteListMap();
    }

    /**
     * Starts from the application context, so FLAG_ACTIVITY_NEW_TASK is needed. Any launch error
     * is caught and turned into a 2000 ms toast plus a debug log instead of being thrown.
     */
    public final void openTencentAppDetail(String packageName) {
        Object result;
        try {
            Context appContext = AppContextProvider.getAppContext();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://sj.qq.com/appdetail/" + packageName));
            appContext.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            ZToast.INSTANCE.showResToast(StringResources.open_app_market_fail, ToastType.TEXT, 2000);
            logDebug("goTencentH5 failed " + error);
        }
    }

    /**
     * Builds an "AppStoreUtil-<container tag>-" prefix and hands it to TagBuilder, which logs the
     * message at debug level.
     */
    public final void logDebug(String msg) {
        ContainerTag container = ContainerTag.NativeContainer;
        StringBuilder builder = new StringBuilder();
        builder.append("AppStoreUtil");
        builder.append('-');
        builder.append(container.getTag());
        builder.append('-');
        TagBuilder.build(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").debug("AppStoreUtil " + msg);
    }

    public final void goAppStoreIfMatch(@Nullable Activity activity, @NotNull String packageName) {
        ResolveInfo next;
        Object result;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Zebra devices skip the market lookup entirely and go straight to app settings.
        if (!AppUtils4.isZebraDevice()) {
            // Both zenglish packages use the config white list, eva uses EVA_MARKET_PACKAGES,
            // pedia uses the Meizu table, and any other package uses the default table.
            Map<String, String> map = Intrinsics.areEqual(packageName, "com.vallenix.android.zenglish") ? ZEBRA_WHITE_LIST : Intrinsics.areEqual(packageName, "com.vallenix.android.zenglish.hd") ? ZEBRA_WHITE_LIST : Intrinsics.areEqual(packageName, "com.vallenix.android.eva") ? EVA_MARKET_PACKAGES : Intrinsics.areEqual(packageName, "com.vallenix.android.pedia") ? MARKET_PACKAGES_WITH_MEIZU : DEFAULT_MARKET_PACKAGES;
            Context appContext = AppContextProvider.getAppContext();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            // Flags 0 lists every activity that can open the market link, whether or not it
            // belongs to a known store.
            List<ResolveInfo> resolveInfos = appContext.getPackageManager().queryIntentActivities(intent, 0);
            Intrinsics.checkNotNullExpressionValue(resolveInfos, "context.packageManager.q…tentActivities(intent, 0)");
            Iterator<ResolveInfo> it = resolveInfos.iterator();
            while (it.hasNext()) {
                // Drops resolvers whose package is not a value in the chosen table.
                if (!map.containsValue(it.next().activityInfo.packageName)) {
                    it.remove();
                }
            }
            // The table's iteration order sets priority, not the order the resolvers came back in.
            // With the default table, if both huawei and tencent stores resolve, huawei wins.
            Iterator<String> marketIterator = map.values().iterator();
            while (true) {
                if (marketIterator.hasNext()) {
                    String marketPackage = marketIterator.next();
                    // Finds the first remaining resolver for this market; next is left null when
                    // there is none.
                    Iterator<ResolveInfo> resolveInfoIterator = resolveInfos.iterator();
                    while (true) {
                        if (!resolveInfoIterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = resolveInfoIterator.next();
                        INSTANCE.logDebug("getMatchResolveInfo, packageName:" + marketPackage + " " + next.activityInfo.packageName);
                        if (Intrinsics.areEqual(next.activityInfo.packageName, marketPackage)) {
                            break;
                        }
                    }
                    if (next != null) {
                        INSTANCE.logDebug("has match resolveInfo, " + marketPackage);
                        // When an activity is available, Xiaomi's market goes through a dedicated
                        // helper instead of a direct intent.
                        if (activity != null && Intrinsics.areEqual("com.xiaomi.market", marketPackage)) {
                            MiMarketHelper.INSTANCE.handleXiaomiAppStore(activity, packageName, new OpenTencentAppDetailAction(packageName));
                        } else {
                            // Reached by every non-Xiaomi market and by Xiaomi when no activity
                            // was passed.
                            try {
                                Context appContext2 = AppContextProvider.getAppContext();
                                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                                storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                storeIntent.setData(Uri.parse("market://details?id=" + packageName));
                                // Pins the intent to the matched store's activity so it goes to
                                // that store rather than to any other handler of the link.
                                storeIntent.setClassName(next.activityInfo.packageName, next.activityInfo.name);
                                appContext2.startActivity(storeIntent);
                                result = Unit.INSTANCE;
                            } catch (Throwable e) {
                                result = ResultKt.createFailure(e);
                            }
                            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                            if (error != null) {
                                ZToast.INSTANCE.showResToast(StringResources.open_app_market_fail, ToastType.TEXT, 2000);
                                INSTANCE.logDebug("goAppStore failed " + error);
                            }
                        }
                        // Stops after the first matched market, even if launching it failed, so
                        // the web fallback below is not tried.
                        return;
                    }
                } else {
                    break;
                }
            }
            // Reached only when no resolver belongs to any market in the chosen table, including
            // when that table is empty.
            logDebug("not support appstore");
            openTencentAppDetail(packageName);
            return;
        }
        AppUtils4.openAppSettings();
    }
}
