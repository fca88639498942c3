/*
 * Initializes three crash reporting SDKs in a fixed order on the main thread: Bugly, then xCrash,
 * then Sentry, and finally wraps the default uncaught exception handler. create delegates to
 * initCrashSdks and returns Unit. Whether the environment is online picks the Bugly app id and its
 * debug flags. The same 64-bit facts are attached to Bugly as user data and to the xCrash version
 * string.
 */
package com.vallenix.android.zebraenglish.startup;

import android.app.Application;
import android.content.Context;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.vallenix.android.zebraenglish.storage.StorageUtil;
import com.vallenix.android.zebraenglish.util.AppUtils;
import com.rousetime.android_startup.AndroidStartup;
import com.tencent.bugly.crashreport.CrashReport;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.VendorUtils;
import com.zebra.service.account.AccountServiceApi;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import unnamed.SentryOptionsBuilder;
import unnamed.AppContextProvider;
import unnamed.DeviceUtils;
import unnamed.DefaultCrashHandler;
import unnamed.DeviceInfoHelper;
import unnamed.LogUtils3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.UserInfo;

import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;

import xcrash.XCrash;

/**
 * Extends the raw AndroidStartup type, so create returns Object; it returns Unit.INSTANCE, so
 * dependent tasks see a non-null result.
 */
public final class CrashReportStartUp extends AndroidStartup {
    @Override // com.rousetime.android_startup.AndroidStartup
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @NotNull
    public List<String> dependenciesByName() {
        // InitYtkStartUp is listed, so any LaunchCrashHandler it installs is already the default
        // when initCrashSdks wraps the default handler at its end; DeviceStartUp, the privacy task
        // and the common library task must also have run.
        return CollectionsKt.listOf(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.PrivacyEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.InitYtkStartUp", "com.vallenix.android.zebraenglish.startup.ZebraLibCommonStartUp", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.DeviceStartUp"});
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    public Object create(Context context) {
        initCrashSdks(context);
        return Unit.INSTANCE;
    }

    public void initCrashSdks(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Application application = AppContextProvider.getApplication();
        LogUtils3.getLogger().i("initBugly");
        // One flag drives both the choice of app id and Bugly's debug and development-device
        // settings; environments other than online report to the test app id.
        boolean debugMode = ProductConfigManager.getInstance().isNotOnlineEnv();
        ProductConfigManager productConfigManager = ProductConfigManager.getInstance();
        String buglyAppId = debugMode ? productConfigManager.config.getBuglyTestAppId() : productConfigManager.config.getBuglyAppId();
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(application);
        userStrategy.setAppChannel(VendorUtils.INSTANCE.getVendor());
        CrashReport.initCrashReport(application, buglyAppId, debugMode, userStrategy);
        CrashReport.setIsDevelopmentDevice(application, debugMode);
        CrashReport.setUserId(String.valueOf(AccountServiceApi.INSTANCE.getUserLogic().getUserId()));
        CrashReport.setDeviceId(application, String.valueOf(UserInfo.deviceId));
        CrashReport.setDeviceModel(application, DeviceInfoHelper.getInstance().getModel());
        // The same two 64-bit checks are sent as Bugly user data here and appended to the xCrash
        // version string below.
        CrashReport.putUserData(application, "appSupport64Bit", String.valueOf(AppUtils.is64BitRuntime()));
        CrashReport.putUserData(application, "device64Arch", String.valueOf(AppUtils.hasSupported64BitAbis()));
        Application xCrashApplication = AppContextProvider.getApplication();
        LogUtils3.getLogger().i("initXCrash");
        XCrash.InitParameters config = new XCrash.InitParameters();
        // E.g. version name 1.2.3 on a 64-bit runtime and device gives "1.2.3,
        // appSupport64Bit=true, device64Arch=true".
        StringBuilder sb = new StringBuilder();
        sb.append(DeviceUtils.getVersionName());
        sb.append(", appSupport64Bit=");
        sb.append(AppUtils.is64BitRuntime());
        sb.append(", device64Arch=");
        sb.append(AppUtils.hasSupported64BitAbis());
        config.setAppVersion(sb.toString());
        StorageUtil storageUtil = StorageUtil.instance;
        File logDir = ResourceFileHelper.instance.getZebraLogDir();
        // The parent log directory is ensured before the xCrash subdirectory under it.
        storageUtil.ensureDirectory(logDir, true);
        // E.g. a log dir of /data/x gives /data/x/log/xCrash.
        File file = new File(logDir.getAbsolutePath() + "/log/xCrash");
        storageUtil.ensureDirectory(file, true);
        // If the directory still does not exist, null is passed instead of a path that does not
        // exist.
        if (!file.exists()) {
            file = null;
        }
        config.setLogDir(file != null ? file.getAbsolutePath() : null);
        // After these two calls, xCrash in this app handles neither native crashes nor ANRs.
        config.disableNativeCrashHandler();
        config.disableAnrCrashHandler();
        XCrash.init(xCrashApplication, config);
        Application sentryApplication = AppContextProvider.getApplication();
        LogUtils3.getLogger().i("initSentry");
        // SentryOptionsBuilder, built from the application, is passed as the options callback for
        // Sentry's init.
        SentryOptionsBuilder options = new SentryOptionsBuilder(sentryApplication);
        SentryAndroid.init(sentryApplication, new AndroidLogger(), options);
        // This step must stay last: the handler in place at this point, which the steps above may
        // have replaced, is passed to DefaultCrashHandler, and the new handler becomes the process
        // default.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new DefaultCrashHandler(defaultHandler));
    }
}
