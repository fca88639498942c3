/*
 * Keeps a cached view of the current network. initNetworkInfo reads the active NetworkInfo from
 * ConnectivityManager and derives a description: offline, wifi, or a mobile class from
 * getNetworkClass. The getters fill that cache lazily on first use. initNetworkReceiver registers
 * a receiver that refreshes the cache on each connectivity broadcast and passes the new
 * description to a callback, so between broadcasts the getters return cached values, not a live
 * reading. isConnect, isConnectMobileNetwork, isConnectWifi and isNetworkAvailable bypass the
 * cache and query the given context directly.
 */
package com.vallenix.zebra.live.common.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vallenix.engine.sdk.impl.EngineManager;
import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.LiveCommonModule;
import com.vallenix.zebra.live.common.util.LogUtils;

import java.util.Objects;

import unnamed.ReceiverRegistrar;
import unnamed.IntentFilterFactory;

public class NetworkHelper {
    /**
     * Cached state shared by the getters and the receiver, and written only by initNetworkInfo.
     */
    private static NetworkInfo networkInfo;
    private static String networkDesc;
    public static final String NET_DESC_WIFI = "wifi";
    public static final String NET_DESC_OFFLINE = "offline";
    public static final String NET_DESC_2G = "2G";
    public static final String NET_DESC_3G = "3G";
    public static final String NET_DESC_4G = "4G";
    public static final String NET_DESC_UNKNOW = "unknow";
    /**
     * Keeps the registered receiver referenced; each call to initNetworkReceiver replaces it with
     * a new one.
     */
    private static BroadcastReceiver networkReceiver;

    public static String getNetworkDesc() {
        if (NetworkHelper.networkDesc == null) {
            initNetworkInfo();
        }
        return NetworkHelper.networkDesc;
    }

    /**
     * 0 无网络，1 wifi，2 2g， 3 3g，4 4g
     */
    public static int getNetworkStatus() {
        if (NetworkHelper.networkDesc == null) {
            initNetworkInfo();
        }

        // Descriptions not matched, namely offline and unknow, both map to 0, so an unclassified
        // mobile network reads like no network. E.g. subtype 13 gives "4G" and then status 4.
        switch (Objects.requireNonNull(NetworkHelper.networkDesc)) {
            case NetworkHelper.NET_DESC_WIFI:
                return 1;
            case "2G":
                return 2;
            case "3G":
                return 3;
            case "4G":
                return 4;
            default:
                return 0;
        }
    }

    public static NetworkInfo getNetworkInfo() {
        // Refreshes when either field is null. With no active network the info stays null, so each
        // call then queries the system again.
        if (NetworkHelper.networkInfo == null || NetworkHelper.networkDesc == null) {
            initNetworkInfo();
        }
        return NetworkHelper.networkInfo;
    }

    public static void initNetworkInfo() {
        // Looks the service up by its literal name connectivity, the value of
        // Context.CONNECTIVITY_SERVICE.
        ConnectivityManager cm = ((ConnectivityManager)LiveCommonModule.getApplicationContext().getSystemService("connectivity"));
        NetworkHelper.networkInfo = cm.getActiveNetworkInfo();
        // A network that is present but not connected counts as offline, the same as no active
        // network.
        if (NetworkHelper.networkInfo == null || !NetworkHelper.networkInfo.isConnected()) {
            NetworkHelper.networkDesc = NET_DESC_OFFLINE;
        } else if (NetworkHelper.networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            NetworkHelper.networkDesc = NET_DESC_WIFI;
        } else {
            // Any other connected type is classified by subtype, and a subtype outside the table
            // gives unknow.
            NetworkHelper.networkDesc = getNetworkClass(NetworkHelper.networkInfo.getSubtype());
        }
    }

    public static void initNetworkReceiver(INetworkChangeCallback callback) {
        LogUtils.i("regrester");
        // The receiver refreshes the cache on each broadcast, even when no callback will be
        // notified.
        NetworkHelper.networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.i("change net status");
                // Broadcasts that arrive while LiveAndroid cannot be used are ignored, leaving the
                // cache unchanged.
                if (!LiveAndroid.canBeUsed()) {
                    return;
                }

                try {
                    NetworkHelper.initNetworkInfo();
                    // Fires only when a callback was given and the engine has a client. Exceptions
                    // from the refresh or the callback are logged and dropped, so the receiver
                    // never throws.
                    if (callback != null && EngineManager.getInstance().getClient() != null) {
                        callback.onNetworkChange(NetworkHelper.networkDesc);
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }

            }
        };
        // Listens for the CONNECTIVITY_CHANGE action on the application context, so the
        // registration is not tied to any activity.
        IntentFilter filter = IntentFilterFactory.createIntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ReceiverRegistrar.register(LiveCommonModule.getApplicationContext(), NetworkHelper.networkReceiver, filter);
    }

    /**
     * Reads the active network on each call. It is true only when that network exists and its type
     * equals networkType, whether or not it is connected.
     */
    private static boolean isConnect(Context context, int networkType) {
        if (context == null) {
            return false;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.getType() == networkType;
        }
    }

    public static boolean isConnectMobileNetwork(Context context) {
        return isConnect(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isConnectWifi(Context context) {
        return isConnect(context, ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Unlike getNetworkStatus, this asks the system directly and needs the network to be
     * connected, not just present.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

    /**
     * Groups subtype codes into classes: five codes give 2G, nine give 3G, and only 13 gives 4G.
     * E.g. 14 gives 3G and 0 gives unknow.
     */
    public static String getNetworkClass(int networkType) {
        switch(networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return "3G";
            case 13:
                return "4G";
            default:
                return "unknow";
        }
    }

    /**
     * Receives the new description, one of the NET_DESC values, after each refresh made by the
     * receiver.
     */
    public interface INetworkChangeCallback {
        void onNetworkChange(String networkDesc);
    }
}
