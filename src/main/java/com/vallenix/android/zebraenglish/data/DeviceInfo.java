/*
 * Collects client device details as strings plus a user id, filled field by field through setters
 * and read back through matching getters. The device field is the exception: the constructor fixes
 * it to "android" and no setter exists, so every instance reports that value.
 */
package com.vallenix.android.zebraenglish.data;

import com.zensazo.android.common.data.BaseData;

public class DeviceInfo extends BaseData {
    private String appVersion;
    private String device;
    private String deviceId;
    private String manufacturer;
    private String message;
    private String model;
    private String net;
    private String osVersion;
    /**
     * Stays 0 until setUserId is called, since nothing else here assigns it.
     */
    private int userId;
    private String yfd_o;
    private String yfd_s;

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getDevice() {
        return this.device;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getMessage() {
        return this.message;
    }

    public String getModel() {
        return this.model;
    }

    public String getNet() {
        return this.net;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getYfd_o() {
        return this.yfd_o;
    }

    public String getYfd_s() {
        return this.yfd_s;
    }

    /**
     * Setters store values as passed with no checks, so null or empty strings are kept and
     * returned unchanged by the getters.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setYfd_o(String yfd_o) {
        this.yfd_o = yfd_o;
    }

    public void setYfd_s(String yfd_s) {
        this.yfd_s = yfd_s;
    }

    public DeviceInfo() {
        this.device = "android";
    }
}
