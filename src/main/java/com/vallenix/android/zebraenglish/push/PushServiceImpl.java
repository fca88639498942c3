/*
 * Implements the routed push service. Initialisation waits for privacy consent before running
 * PushInitTask, and token registration repeats a PushRegisterTask on the shared PushSdkManager
 * executor. Unregistration posts a logout request through PushApi, while channel and cold-boot
 * queries read shared state in PushSdkManager and FeatureFlags2. registerToken also queues
 * initialisation itself when push is not yet initialised, so callers need not call initPush first.
 */
package com.vallenix.android.zebraenglish.push;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.push.api.PushApi;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.privacy.PrivacyService;
import com.zebra.service.privacy.PrivacyServiceApi;
import com.zebra.service.push.PushService;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils2;
import unnamed.BaseActivityLifecycle;
import unnamed.FeatureFlags2;
import unnamed.PushRegisterParams;
import unnamed.PushSdk;
import unnamed.ExtractorHelper;
import unnamed.SqliteExtractorFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UnregisterTokenCallback;
import unnamed.PushRegisterTask;
import unnamed.PushRegisterRunnable;
import unnamed.PushSdkManager;
import com.zebra.service.account.AccountServiceApi;

@Route(path = "/push/PushService")
public final class PushServiceImpl implements PushService {
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public boolean getColdBootFromPush() {
        return FeatureFlags2.coldBootFromPush;
    }

    @Override
    public int getPushChannel() {
        PushSdk pushSdk = PushSdkManager.activeClient;
        // Returns -1 when no push client is active yet.
        return pushSdk != null ? pushSdk.getChannel() : -1;
    }

    @Override
    public void initPush() {
        PrivacyService.PrivacyServiceDefaults.waitToPrivacyAgree2(PrivacyServiceApi.INSTANCE, false, PushInitTask.INSTANCE, 1,
                null);
    }

    @Override
    public void registerToken(@NotNull PushRegisterParams pushRegisterParams) {
        Intrinsics.checkNotNullParameter(pushRegisterParams, "registerType");
        // Any parameter that is not a Request is ignored.
        if (!(pushRegisterParams instanceof PushRegisterParams.Request)) {
            return;
        }
        boolean force = ((PushRegisterParams.Request) pushRegisterParams).force;
        // If push is not initialised, the same consent-gated init task is queued and logged, and
        // registration still goes ahead below without waiting for it.
        if (!FeatureFlags2.pushInitialized) {
            PrivacyService.PrivacyServiceDefaults.waitToPrivacyAgree2(PrivacyServiceApi.INSTANCE, false, PushInitTask.INSTANCE,
                    1, null);
            // Expanded default argument: always resolves to the native container tag.
            ContainerTag tag;
            if ((6 & 2) != 0) {
                tag = ContainerTag.NativeContainer;
            } else {
                tag = null;
            }
            ExtractorHelper.buildLogger(tag,
                    SqliteExtractorFactory.buildLogMessage(tag, "containerTag", "ZBPushManager", '-'), '-', null,
                    "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").i("initPush in startNotifyService");
        }
        Context context = AppUtils2.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context, "getAppContext()");
        PushRegisterTask task = new PushRegisterTask(force);
        PushSdk pushSdk = PushSdkManager.activeClient;
        // Any earlier registration schedule is cancelled first so only one repeating task is left;
        // cancel(false) lets a run already in progress finish.
        ScheduledFuture future = PushSdkManager.timeoutTask;
        if (future != null) {
            future.cancel(false);
        }
        PushRegisterRunnable runnable = new PushRegisterRunnable(task, context);
        // Runs the registration immediately and then every 60 seconds until the next registerToken
        // call cancels it, for example at 0 s, 60 s and 120 s.
        PushSdkManager.timeoutTask = PushSdkManager.executor.scheduleAtFixedRate(runnable, 0L, 60L, TimeUnit.SECONDS);
    }

    @Override
    public void unregisterToken() {
        PushApi pushApi = PushApi.instance;
        int userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
        PushApi.PushInterface pushInterface = PushApi.pushInterface;
        // When pushInterface has not been set, ApiCall receives null instead of a request; the
        // response goes to UnregisterTokenCallback.
        new ApiCall<>(pushInterface != null ? pushInterface.postUnRegisterToken(userId, 529) : null)
                .enqueue(null, new UnregisterTokenCallback());
    }

    @Override
    @Nullable
    public BaseActivityLifecycle getPushLifecycleCallback() {
        // No lifecycle callback is provided.
        return null;
    }
}
