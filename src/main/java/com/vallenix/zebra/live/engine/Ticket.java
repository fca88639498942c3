/*
 * Room-entry ticket data that is turned into the engine SDK's LiveConfig and can be written out as
 * JSON through GsonUtils. The public fields and setters are filled in first. getLiveConfig then
 * copies them into a LiveConfig.Builder and adds the sess cookie looked up through
 * LiveEngineModule support, the device name and an Android version string.
 */
package com.vallenix.zebra.live.engine;

import android.os.Build;

import com.vallenix.engine.sdk.api.LiveConfig;
import com.vallenix.zebra.live.LiveEngineModule;
import com.vallenix.zebra.live.common.data.BaseData;
import com.zensazo.android.common.json.IJsonable;

import java.nio.ByteBuffer;

import unnamed.DeviceInfo2;
import unnamed.GsonUtils;

/**
 * 进入直播所需要的票据信息
 */
public class Ticket extends BaseData implements IJsonable {
    public int id;
    public int userType;
    public int teacherId;
    public int teamId;
    public int userId;
    public String appVersion;
    public String cookie;
    public int appType;
    private int networkType;
    private byte[] featureSet;
    private byte[] authExtension;
    public String signature;

    public LiveConfig getLiveConfig() {
        // ByteBuffer.wrap throws NullPointerException on a null array, so setAuthExtension and
        // setFeatureSet must both be given non-null arrays before this call; the buffers share
        // those arrays rather than copying them. On SDK level 30 the version string is android_30.
        LiveConfig.Builder builder = new LiveConfig.Builder()
                .setRoomId(id)
                .setUserId(userId)
                .setTeamId(teamId)
                .setUserType(userType)
                .setNetworkType(networkType)
                .setPersistentCookie(cookie)
                .setSessionCookie(LiveEngineModule.supports().getCookieValueByName("sess"))
                .setSignature(signature)
                .setModel(DeviceInfo2.getDeviceName())
                .setAndroidVersion("android_" + Build.VERSION.SDK_INT)
                .setAppVersion(appVersion)
                .setAuthExtension(ByteBuffer.wrap(authExtension))
                .setFeatures(ByteBuffer.wrap(featureSet));
        return builder.build();
    }

    @Override
    public String writeJson() {
        return GsonUtils.toJson3(this);
    }

    public void setFeatureSet(byte[] featureSet) {
        this.featureSet = featureSet;
    }

    public void setAuthExtension(byte[] authExtension) {
        this.authExtension = authExtension;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
