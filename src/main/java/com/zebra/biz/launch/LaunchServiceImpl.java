/*
 * Implements LaunchService and registers it with ARouter at "/launch/LaunchService". Most methods
 * return process-wide singletons for start-up timing, tracking, creation time and crash reporting,
 * or WelcomeActivity for the welcome screen. uploadActiveInfo enqueues a request with the
 * logged-in user's device record, and toWelcome restarts the task on the welcome screen.
 * processPushIntent only returns null, and reportPurchaseData, initThirdPartPreDownloadManager and
 * init have empty bodies.
 */
package com.zebra.biz.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.LaunchState2Helper;
import com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity;
import com.vallenix.android.zebraenglish.api.BizLaunchConanApi;
import com.vallenix.android.zebraenglish.data.DeviceInfo;
import com.vallenix.android.zebraenglish.data.UserDevice;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.login.guide.ExperienceFlowHelper;
import com.zebra.service.account.AccountServiceApi;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.ClockSource;
import unnamed.DeviceInfoHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RouterInitializer;
import unnamed.ResponseBodyHandler;
import unnamed.StartupTimer;
import unnamed.TimeSource3;
import unnamed.TrackerHelper;
import unnamed.ValueCallback3;
import unnamed.ZebraBuglySdk;
import unnamed.ZebraBuglySdkHolder;

@Route(path = "/launch/LaunchService")
public final class LaunchServiceImpl implements LaunchService {
    @Override
    @NotNull
    public Class<?> getWelcomeActivityClass() {
        return WelcomeActivity.class;
    }

    @Override
    @Nullable
    public Intent processPushIntent(@NotNull Context context, @NotNull Map<String, String> data) {
        // These Kotlin null checks throw for a null argument before the method returns null, so no
        // push payload becomes an intent here.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        return null;
    }

    @Override
    @NotNull
    public String getWelcomePageName() {
        // Gives the fully qualified name,
        // com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity, matching the class
        // that getWelcomeActivityClass returns.
        return WelcomeActivity.class.getName();
    }

    @Override
    public void initThirdPartPreDownloadManager() {
    }

    @Override
    @NotNull
    public TimeSource3 getStartUpTimeUtils() {
        return StartupTimer.instance;
    }

    @Override
    @NotNull
    public ValueCallback3 getTracker() {
        return TrackerHelper.INSTANCE;
    }

    @Override
    @NotNull
    public ClockSource getCreateTimeHelper() {
        return RouterInitializer.INSTANCE;
    }

    @Override
    @NotNull
    public ZebraBuglySdk getZebraBuglySdk() {
        return ZebraBuglySdkHolder.INSTANCE;
    }

    @Override
    public void reportPurchaseData() {
    }

    @Override
    public void initLazyModule() {
        LaunchState2Helper.INSTANCE.initLazyModule();
    }

    @Override
    public void onLogout() {
        // Resets the static welcomeShown flag, so any later check of it after logout sees false.
        ExperienceFlowHelper.welcomeShown = false;
    }

    @Override
    public void uploadActiveInfo() {
        // Nothing is sent when no user is logged in.
        if (AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn()) {
            DeviceInfo deviceInfo;
            // The device ID is null when DeviceInfoHelper returns no device info, and the model
            // comes from Build.MODEL. The request is enqueued with a null first argument and a
            // ResponseBodyHandler.
            BizLaunchConanApi.postActiveUserDevice(new UserDevice(AccountServiceApi.INSTANCE.getUserLogic().getUserId(),
                    ProductConfigManager.getInstance().getProductId(),
                    (deviceInfo = DeviceInfoHelper.getDeviceInfo()) != null ? deviceInfo.getDeviceId() : null,
                    Build.MODEL))
                    .enqueue(null, new ResponseBodyHandler());
        }
    }

    @Override
    public void toWelcome(@Nullable Context context, @Nullable String from) {
        // Falls back to the application context when the caller passes none.
        if (context == null) {
            context = AppContextProvider.getAppContext();
        }
        Intent i = new Intent(context, WelcomeActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context such as the
        // application context. Paired with it, CLEAR_TASK removes the activities already in the
        // task, leaving the welcome screen as the only one.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // When from is null, the extra is still stored under key_from, with a null value.
        i.putExtra("key_from", from);
        context.startActivity(i);
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
