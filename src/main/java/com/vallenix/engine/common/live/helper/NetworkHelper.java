/*
 * Classifies the device's active connection as offline, wifi, 2G, 3G, 4G or unknown and caches the
 * result in static fields. updateNetworkInfo reads the active NetworkInfo through the app context
 * held by EngineManager and, for mobile connections, maps its subtype through getNetworkClass. The
 * getters refresh the cache only while it is empty, so later reads change only when
 * updateNetworkInfo runs again, which the receiver from initNetworkReceiver does on each
 * connectivity broadcast. isConnectWifi and isNetworkAvailable query the caller's context directly
 * and ignore the cache.
 */
package com.vallenix.engine.common.live.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.IntentFilterFactory;

public class NetworkHelper {
    /**
     * These strings are the only values updateNetworkInfo stores in networkDesc, and
     * getNetworkStatus turns them into numbers.
     */
    public static final String NET_DESC_2G = "2G";
    public static final String NET_DESC_3G = "3G";
    public static final String NET_DESC_4G = "4G";
    public static final String NET_DESC_OFFLINE = "offline";
    public static final String NET_DESC_UNKNOW = "unknow";
    public static final String NET_DESC_WIFI = "wifi";
    private static final String TAG = "NetworkHelper";
    /**
     * Both caches stay null until the first updateNetworkInfo call; after it networkDesc is never
     * null again, while networkInfo is null whenever no network is active.
     */
    private static String networkDesc;
    private static NetworkInfo networkInfo;
    /**
     * Only the most recent receiver stays registered, because initNetworkReceiver unregisters the
     * previous one first.
     */
    private static BroadcastReceiver networkReceiver;

    public interface INetworkChangeCallback {
        void onNetworkChange(String networkDesc);
    }

    public static String getNetworkDesc() {
        if (networkDesc == null) {
            updateNetworkInfo();
        }
        return networkDesc;
    }

    public static NetworkInfo getNetworkInfo() {
        // When offline the active NetworkInfo is null, so this check stays true and every call
        // queries ConnectivityManager again.
        if (networkInfo == null || networkDesc == null) {
            updateNetworkInfo();
        }
        return networkInfo;
    }

    /**
     * Returns 1 for wifi, 2, 3 or 4 for the matching mobile class, and 0 for offline or unknown;
     * for example an LTE subtype yields "4G" and then 4.
     */
    public static int getNetworkStatus() {
        if (networkDesc == null) {
            updateNetworkInfo();
        }
        // updateNetworkInfo assigns networkDesc on every path, so the string switch does not meet
        // null here.
        switch (networkDesc) {
            case NET_DESC_2G:
                return 2;
            case NET_DESC_3G:
                return 3;
            case NET_DESC_4G:
                return 4;
            case NET_DESC_WIFI:
                return 1;
            case NET_DESC_OFFLINE:
            case NET_DESC_UNKNOW:
            default:
                return 0;
        }
    }

    /**
     * Calling this again replaces both the receiver and the callback it captures, so only the
     * latest callback is notified.
     */
    public static void initNetworkReceiver(final INetworkChangeCallback callback) {
        if (networkReceiver != null) {
            EngineManager.getInstance().getAppContext().unregisterReceiver(networkReceiver);
        }
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.i(NetworkHelper.TAG, intent.getAction());
                // Registering for a sticky broadcast delivers the last one at once; skipping it
                // means the callback fires only for changes after registration.
                if (!NetworkHelper.networkReceiver.isInitialStickyBroadcast()) {
                    // The cache is refreshed before the callback so that both the callback and
                    // later getters see the new state.
                    NetworkHelper.updateNetworkInfo();
                    if (callback != null) {
                        callback.onNetworkChange(NetworkHelper.networkDesc);
                    }
                }
            }
        };
        EngineManager.getInstance().getAppContext().registerReceiver(networkReceiver, IntentFilterFactory.createIntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public static boolean isConnectWifi(Context context) {
        boolean result = false;
        if (context == null) {
            return false;
        }
        // No active network counts as not wifi.
        NetworkInfo mNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (mNetworkInfo != null && mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            result = true;
        }
        return result;
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean availableNetwork = false;
        if (context == null) {
            return false;
        }
        NetworkInfo mNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // Requires a connected active network; one that exists but is still connecting counts as
        // unavailable.
        if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
            availableNetwork = true;
        }
        return availableNetwork;
    }

    /**
     * A null or disconnected network becomes offline, a wifi network becomes wifi, and any other
     * type is classified by its subtype.
     */
    public static void updateNetworkInfo() {
        // Needs EngineManager's app context to be set; both static fields are overwritten on every
        // call.
        networkInfo = ((ConnectivityManager) EngineManager.getInstance().getAppContext().getSystemService("connectivity")).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            networkDesc = NET_DESC_OFFLINE;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            networkDesc = NET_DESC_WIFI;
        } else {
            // For example a mobile connection with subtype NETWORK_TYPE_HSPA gives "3G", and
            // subtype 0 gives "unknow".
            networkDesc = getNetworkClass(networkInfo.getSubtype());
        }
    }

    /**
     * Takes TelephonyManager network type codes: LTE is the only 4G code; codes missing from the
     * table, NETWORK_TYPE_UNKNOWN (0) included, give unknown.
     */
    public static String getNetworkClass(int netSubtype) {
        switch (netSubtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NET_DESC_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NET_DESC_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NET_DESC_4G;
            default:
                return NET_DESC_UNKNOW;
        }
    }
}
