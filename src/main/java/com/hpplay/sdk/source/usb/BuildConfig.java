package com.hpplay.sdk.source.usb;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APP_PACKAGE = "com.hpplay.sdk.source.usb";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_HASH = "6750e3a4f";
}
