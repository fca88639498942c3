/*
 * Describes a device registration for push delivery: app name, device id, device type, push
 * channel, id, user id and tags. newInstance fills preset values, while the default constructor
 * leaves strings null and numbers 0.
 */
package com.vallenix.android.zebraenglish.data.addon;

import com.zensazo.android.common.data.BaseData;

public class PushDevice extends BaseData {
    /**
     * These two codes are private, so outside code sees them only as the ints 2 and 3 returned by
     * getDeviceType and getPushChannel after newInstance.
     */
    private static final int CHANNEL_MI = 3;
    private static final int TYPE_ANDROID = 2;
    private String appName;
    private String deviceId;
    private int deviceType;
    private int id;
    private int pushChannel;
    private String tags;
    private int userId;

    public static PushDevice newInstance(String deviceId) {
        PushDevice pushDevice = new PushDevice();
        pushDevice.setAppName("conan-english");
        pushDevice.setDeviceType(TYPE_ANDROID);
        pushDevice.setPushChannel(CHANNEL_MI);
        pushDevice.setDeviceId(deviceId);
        // id and userId are set to 0 and tags to an empty string rather than null; the setters can
        // change any of them afterward.
        pushDevice.setId(0);
        pushDevice.setUserId(0);
        pushDevice.setTags("");
        return pushDevice;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public int getId() {
        return this.id;
    }

    public int getPushChannel() {
        return this.pushChannel;
    }

    public String getTags() {
        return this.tags;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPushChannel(int pushChannel) {
        this.pushChannel = pushChannel;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
