/*
 * Collects device facts (SDK and OS versions, app version, brand, model, device id, screen pixels,
 * dpi and memory), all stored as strings even where the values are numeric.
 */
package com.vallenix.zebra.live.common.data.episode;

import com.vallenix.zebra.live.common.data.BaseData;

public class DeviceInfo extends BaseData {
    public String androidSdkVersion;
    public String appVersion;
    public String brand;
    public String deviceId;
    public String heightPixels;
    public String memory;
    public String model;
    public String osVersion;
    public String widthPixels;
    public String xdpi;
    public String ydpi;
}
