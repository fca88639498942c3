package com.engagelab.privates.core.api;

import android.content.Context;

/**
 * Stand-in for the EngageLab MTPush SDK's core API (no registry serves that SDK), as a device that
 * reaches no push server: it keeps the settings and has no registration id (an empty one).
 */
public class MTCorePrivatesApi {
    static String appKey;
    static String appChannel;
    static boolean debugMode;
    static Address address;

    private MTCorePrivatesApi() {
    }

    public static void configAppKey(Context context, String key) {
        appKey = key;
    }

    public static void configAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    public static void configDebugMode(Context context, boolean debug) {
        debugMode = debug;
    }

    public static void configAddress(Context context, Address value) {
        address = value;
    }

    public static String getRegistrationId(Context context) {
        return "";
    }
}
