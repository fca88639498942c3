package com.vallenix.android.zebraenglish.push;

import android.content.Context;

import com.vallenix.android.solar.push.aurora.AuroraPushTarget;
import com.vallenix.android.solar.push.honor.HonorPushTarget;
import com.vallenix.android.solar.push.huawei.HuaweiPushTarget;
import com.vallenix.android.solar.push.oppo.OppoPushTarget;
import com.vallenix.android.solar.push.vivo.VivoPushTarget;
import com.vallenix.android.solar.push.xiaomi.XiaomiPushTarget;
import com.vallenix.android.zebraenglish.push.api.PushApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AppUtils2;
import unnamed.FeatureFlags2;
import unnamed.Logger5;
import unnamed.PushOpenListener;
import unnamed.PushSdkManager;

/**
 * Push set-up, run once the user agreed to the privacy terms (PushServiceImpl.initPush): the push
 * targets in order of preference (the phone makers' own services first, the general Aurora
 * channel last, which any device takes), the first one this device supports is started with the
 * app's message handler.
 */
public final class PushInitTask implements Function0<Unit> {
    public static final PushInitTask INSTANCE = new PushInitTask();

    @Override
    public Unit invoke() {
        if (FeatureFlags2.pushInitialized) {
            return Unit.INSTANCE;
        }
        Context context = AppUtils2.getAppContext();
        PushSdkManager.clients.add(new HonorPushTarget());
        PushSdkManager.clients.add(new HuaweiPushTarget());
        PushSdkManager.clients.add(new XiaomiPushTarget());
        PushSdkManager.clients.add(new OppoPushTarget());
        PushSdkManager.clients.add(new VivoPushTarget());
        PushSdkManager.clients.add(new NoConditionTarget(new AuroraPushTarget()));
        try {
            PushSdkManager.initSdk(context, new PushOpenListener(), FeatureFlags2.debugEnabled,
                    "https://" + PushApi.apiConfig.resolve().getAddress("xyst"), 529);
            FeatureFlags2.pushInitialized = true;
        } catch (Exception e) {
            Logger5.errorWithThrowable("ZBPushManager", "initPush failed", e);
        }
        return Unit.INSTANCE;
    }
}
