/*
 * Handles push-related work on a background worker, picking a branch from the integer "type"
 * extra. Type 0 registers the push channel id with the server once and saves the returned device
 * id under "push.device.key". A later intent skips registration while that key is non-blank. Type
 * 1 reads a JSON array of URLs and opens the first one the router accepts, falling back to a
 * default page. Any other type, including a missing extra, does nothing.
 */
package com.vallenix.android.zebraenglish.service;

import android.app.IntentService;
import android.content.Intent;

import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.api.ApeApi;
import com.vallenix.android.zebraenglish.data.addon.PushDevice;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.zebra.android.service.zebraPush.ZebraPushConfigManager;
import com.zebra.android.service.zebraPush.config.IZebraPushConfig;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AppConfigs;
import unnamed.Logger3;
import unnamed.OpenFromParams;
import kotlin.collections.MapsKt;
import unnamed.ProfileCallback;
import unnamed.PushOpenedEvent;
import unnamed.StringUtils;

public final class PushMessageReceiverService extends IntentService {

    public PushMessageReceiverService() {
        // IntentService uses this name for its worker thread.
        super("PushMessageReceiverService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        // The default of -1 matches neither branch, so an intent without "type" is ignored.
        int type = intent.getIntExtra("type", -1);
        if (type == 0) {
            String deviceId = intent.getStringExtra("channel_id");
            String deviceKey = AppConfigs.secondaryConfig.getString("push.device.key", null);
            // Registration runs only when no device key is stored and the channel id is non-blank.
            // A stored key therefore blocks any re-registration.
            if (StringUtils.isBlank(deviceKey == null ? "" : deviceKey) && StringUtils.isNotBlank(deviceId)) {
                PushDevice pushDevice = PushDevice.newInstance(deviceId);
                try {
                    ApiCall buildRegisterPushDeviceCall = ApeApi.registerPushDevice(pushDevice);
                    ProfileCallback callback = new ProfileCallback<>();
                    buildRegisterPushDeviceCall.resultHolder = new ApiCall.ResultHolder<>();
                    // A result holder is attached before execute, and the outcome is read from it
                    // on the next line, so this call is treated as finishing before it returns.
                    buildRegisterPushDeviceCall.execute(null, callback);

                    Object pushDeviceBaseRsp = buildRegisterPushDeviceCall.resultHolder.result;
                    // A null result means registration failed or returned nothing. No key is
                    // saved, so the next type-0 intent tries again.
                    if (pushDeviceBaseRsp != null) {
                        AppConfigs.secondaryConfig.edit()
                                .putString("push.device.key",
                                        String.valueOf(((PushDevice) pushDeviceBaseRsp).getId()))
                                .commit();
                    }
                } catch (Exception e) {
                    // Any failure, including the cast to PushDevice, is only logged, and no key is
                    // written.
                    Logger3.logThrowable(this, "", e);
                }
            }
        }
        else if (type == 1) {
            String urls = intent.getStringExtra("urls");
            try {
                JSONArray jsonArray = new JSONArray(urls);
                // i is declared outside the loop so its final value shows whether a break
                // happened. For ["a","b"] where only "b" routes, i stops at 1. If both fail, i
                // ends at 2, which equals the length.
                int i = 0;
                for (; i < jsonArray.length(); i++) {
                    String path = jsonArray.getString(i);
                    // Each path is tagged OPEN_FROM=PUSH, and the first path the router accepts
                    // wins.
                    if (ZebraActivityRouter.INSTANCE.outCall(path,
                            path, MapsKt.mapOf(new Pair<>("OPEN_FROM", "PUSH")))) {
                        EventBus.getDefault().post(new PushOpenedEvent());
                        break;
                    }
                }
                // 一个都跳转不了，就跳到默认页面
                if (i == jsonArray.length()) {
                    // The fallback also runs for an empty array, since 0 equals the length. It
                    // uses INNER_CALL rather than the push tag.
                    ZebraActivityRouter.INSTANCE.routeSameUrl(
                            ZebraPushConfigManager.INSTANCE.getConfig().getDefaultPushNativeUrl(),
                            OpenFromParams.INNER_CALL);
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed, and neither a route nor the default page is
                // opened.
                e.printStackTrace();
            }
        }
    }
}
