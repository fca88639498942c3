/*
 * Holds the process-wide ILiveNetworkSupports, which supplies app version, cookie store, product
 * id, SSL socket factory, service host and test flag. Until init replaces it, supports() returns
 * an object made by AppUtils3.createProxy for the interface.
 */
package com.vallenix.zebra.live.network;

import androidx.annotation.NonNull;

import java.net.CookieStore;

import javax.net.ssl.SSLSocketFactory;

import unnamed.AppUtils3;

public class LiveNetworkModule {
    private static ILiveNetworkSupports supports = (ILiveNetworkSupports)AppUtils3.createProxy(ILiveNetworkSupports.class);

    public static void init(@NonNull ILiveNetworkSupports supports) {
        // Replaces the static value for every later supports() call.
        LiveNetworkModule.supports = supports;
    }

    public static ILiveNetworkSupports supports() {
        return supports;
    }

    public static interface ILiveNetworkSupports {
        public String getAppVersion();

        public CookieStore getJaveNetCookieStore();

        public int getProductId();

        public SSLSocketFactory getSSLSocketFactory();

        public String getServiceHost();

        public boolean isTest();
    }

}
