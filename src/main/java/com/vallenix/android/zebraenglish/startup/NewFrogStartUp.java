/*
 * Sets up the Frog analytics SDK once the crash and privacy startups have finished, running on the
 * main thread. It reads NewFrogConfig from FrogConfigManager and routes Frog debug logging through
 * FrogLogger2. It then builds the environment, device and upload-timing objects and picks the app
 * key and server host from the online and forceVerify flags before calling Frog.init. After init
 * it adds the default interceptors, then the configured ones, to the running Frog instance. When
 * the config carries memory info, it reports total and available memory to both Frog and
 * Analytics.
 */
package com.vallenix.android.zebraenglish.startup;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.rousetime.android_startup.AndroidStartup;
import com.bramenia.android.frog.Frog;
import com.bramenia.android.frog.FrogInner;
import com.bramenia.android.frog.proto.FrogProto;
import com.bramenia.android.frog.utils.FrogDebugLogger;
import com.zebra.android.lib.frog.FrogConfigManager;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.Analytics;
import unnamed.DeviceInfo3;
import unnamed.FrogDataProcessor;
import unnamed.FrogEnvConfig;
import unnamed.FrogHostConfig;
import unnamed.FrogInterceptors;
import unnamed.FrogLogger2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NewFrogConfig;
import unnamed.SpanTimeProvider;
import unnamed.StringBuilderFactory;
import unnamed.TimingConfig;
import kotlin.Unit;
import unnamed.CollectionUtils3;

public final class NewFrogStartUp extends AndroidStartup<Object> {
    @Nullable
    @Override
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Application application = AppContextProvider.getApplication();
        FrogConfigManager instance = FrogConfigManager.INSTANCE;
        NewFrogConfig newFrogConfig = FrogConfigManager.getConfig().getNewFrogConfig();
        FrogLogger2 frogLogger = new FrogLogger2();
        // Frog debug logging is on in every environment and routed through FrogLogger2; verbose
        // output stays off.
        FrogDebugLogger.enabled = true;
        FrogDebugLogger.verbose = false;
        FrogDebugLogger.allowedUrls = null;
        FrogDebugLogger.INSTANCE.setLogger(frogLogger);
        int productId = newFrogConfig.getProductId();
        FrogEnvConfig frogEnvConfig = new FrogEnvConfig(newFrogConfig);
        // The same getter is invoked once for the log line below and is then handed to Frog.init
        // for later lookups.
        Function0 userIdGetter = FrogUserIdGetter.INSTANCE;
        boolean isOnline = newFrogConfig.isOnline();
        String vendor = newFrogConfig.getVendor();
        boolean forceVerify = newFrogConfig.isForceVerify();
        FrogSessionIdProvider sessionIdProvider = new FrogSessionIdProvider(newFrogConfig);
        FrogExtraFieldsProvider extraFieldsProvider = new FrogExtraFieldsProvider(newFrogConfig);
        String channel = newFrogConfig.getChannel();
        String deviceId = newFrogConfig.getDeviceId();
        String deviceType = FrogConfigManager.getConfig().getDeviceType();
        String oaid = newFrogConfig.getOaid();
        String androidId = newFrogConfig.getAndroidId();
        // These checks throw if the getter, deviceId or deviceType is null, so nothing reaches
        // Frog.init in that case.
        Intrinsics.checkNotNullParameter(userIdGetter, "userIdGetter");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // The user id is read by invoking the getter, and its result must be a Number for the cast
        // to succeed.
        String message = StringBuilderFactory.create("init: ").append("productId:" + productId + ", ")
                .append("isOnline:" + isOnline + ", ")
                .append("vendor:" + vendor + ", ")
                .append("forceVerify:" + forceVerify + ", ")
                .append("userId:" + ((Number) userIdGetter.invoke()).intValue() + ", ")
                .append("deviceType:" + deviceType + ", ").toString();
        Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
        Log.d("NewFrog", message);
        // Frog's debug mode follows forceVerify alone, before forceVerify is reassigned below.
        Frog.INSTANCE.setDebug(forceVerify);
        boolean isOaidTest = forceVerify;
        // isOaidTest ends true unless forceVerify is false and the build is online. For example,
        // forceVerify=false with isOnline=false gives true, which selects the test key.
        if (!isOaidTest && isOnline) {
            isOaidTest = false;
        } else {
            isOaidTest = true;
        }
        String appKey = isOaidTest != false ? "YOUR_TEST_FROG_APP_KEY" : "YOUR_ONLINE_FROG_APP_KEY";
        // Afterwards forceVerify holds (!forceVerify && isOnline), the inverse of isOaidTest, and
        // Frog.init receives that value. Online without forcing gives the online key and true;
        // forcing gives the test key and false.
        if (!forceVerify) {
            forceVerify = isOnline;
        } else {
            forceVerify = false;
        }
        // Null oaid and androidId are replaced by empty strings before they go into DeviceInfo3.
        if (oaid == null) {
            oaid = "";
        }
        String safeOaid = oaid;
        if (androidId == null) {
            androidId = "";
        }
        // DeviceInfo3's defaults written out: the platform, build and locale values and the real
        // screen size (whole display, diagonal in inches).
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        // As an example, a 1080x2400 display at 400 dpi on both axes is 2.7 by 6.0 inches, so its
        // diagonal is sqrt(7.29 + 36), about 6.58.
        double widthInInch = (double) metrics.widthPixels / metrics.xdpi;
        double heightInInch = (double) metrics.heightPixels / metrics.ydpi;
        DeviceInfo3.ScreenDimen screenDimen = new DeviceInfo3.ScreenDimen(metrics.widthPixels, metrics.heightPixels, Math.sqrt(heightInInch * heightInInch + widthInInch * widthInInch));
        DeviceInfo3 deviceInfo = new DeviceInfo3(application, FrogProto.PlatformType.ANDROID, deviceId, Build.MODEL, Build.MANUFACTURER, channel, "Android", Build.VERSION.RELEASE, screenDimen, "", Locale.getDefault().getLanguage(), null, safeOaid, androidId);
        TimingConfig config;
        // The two branches differ only in the server URL: the primary frog host online, the
        // secondary one otherwise.
        if (isOnline) {
            FrogHostConfig hostConfig = FrogHostConfig.INSTANCE;
            String serverUrl = FrogHostConfig.primaryFrogHost;
            config = new TimingConfig(false, 5000L, 5000L, 5, 20000, 1024 * 32, 45000L, 10000L, 1, 0, serverUrl);
        } else {
            FrogHostConfig hostConfig = FrogHostConfig.INSTANCE;
            String serverUrl = FrogHostConfig.secondaryFrogHost;
            config = new TimingConfig(false, 5000L, 5000L, 5, 20000, 1024 * 32, 45000L, 10000L, 1, 0, serverUrl);
        }
        String appName = "conan-zebra-android";
        // Frog.init must come before the interceptor loop, because adding an interceptor reads
        // Frog.inner, which init sets.
        Frog.init(application, frogEnvConfig, appName, appKey, forceVerify, true, userIdGetter, productId, null, vendor, deviceInfo, config, new SpanTimeProvider(sessionIdProvider, extraFieldsProvider));
        // The defaults are listed before the configured interceptors, and the loop appends them in
        // that order.
        Iterator<FrogDataProcessor> it = ((List<FrogDataProcessor>) (List) CollectionsKt.plus(FrogInterceptors.defaults, FrogConfigManager.getConfig().getNewFrogConfig().getInterceptors())).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FrogDataProcessor interceptor = it.next();
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");
            FrogInner frogInner = Frog.inner;
            // If Frog.inner is null, an error is logged, that interceptor is dropped and the loop
            // moves on to the next one.
            if (frogInner == null) {
                Unit unit = null;
                if (unit == null) {
                    FrogDebugLogger.instance.error("Add interceptor failed! Frog has not initialized.", null);
                }
            } else {
                // The list is swapped for a new one with the interceptor appended while the
                // frogInner lock is held. Outside the main process, an error is logged instead.
                synchronized (frogInner) {
                    if (!frogInner.isMainProcess) {
                        FrogDebugLogger.instance.error("Add interceptor failed! Please call this method in main process.", null);
                    } else {
                        frogInner.interceptors = CollectionsKt.plus(frogInner.interceptors, interceptor);
                    }
                }
            }
        }
        ActivityManager.MemoryInfo memoryInfo = newFrogConfig.getMemoryInfo();
        // Without memory info, neither event is sent.
        if (memoryInfo != null) {
            Pair[] pairArr = new Pair[2];
            Long totalMem = memoryInfo.totalMem;
            pairArr[0] = new Pair("totalmemory", totalMem);
            Long availMem = memoryInfo.availMem;
            pairArr[1] = new Pair("availablememory", availMem);
            // The same two memory values go both to the Frog path event and to the Analytics event
            // below.
            FrogUtilsKt.addFrogByPath("/event/conanapp/enter", pairArr);
            Pair[] pairArr2 = new Pair[2];
            Long totalMemory = memoryInfo.totalMem;
            pairArr2[0] = new Pair("totalmemory", totalMemory);
            Long availMemory = memoryInfo.availMem;
            pairArr2[1] = new Pair("availablememory", availMemory);
            Analytics.trackEvent("/start/conanapp/enter", 9473L, pairArr2);
        }
        return null;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        // create runs only after these three startups have completed.
        return CollectionUtils3.listOfElements("com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp");
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }
}
