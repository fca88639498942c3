/*
 * Supplies the network module with the app version, cookie store, product id, SSL socket factory,
 * service host and test flag. A single lazily created instance keeps no state of its own, and
 * every method forwards to LiveAndroid's supports. Values are therefore read fresh on each call
 * and follow any change made at app level.
 */
package com.vallenix.zebra.live.support;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.network.LiveNetworkModule;

import java.net.CookieStore;

import javax.net.ssl.SSLSocketFactory;

public class LiveNetworkSupports implements LiveNetworkModule.ILiveNetworkSupports {

    private static LiveNetworkSupports instance;

    public static LiveNetworkSupports getInstance() {
        if (instance == null) {
            synchronized (LiveNetworkSupports.class) {
                if (instance == null) {
                    instance = new LiveNetworkSupports();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private LiveNetworkSupports() {

    }

    @Override
    public String getAppVersion() {
        return LiveAndroid.getSupports().getAppVersion();
    }

    @Override
    public CookieStore getJaveNetCookieStore() {
        return LiveAndroid.getSupports().getJaveNetCookieStore();
    }

    @Override
    public int getProductId() {
        return LiveAndroid.getSupports().getProductId();
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return LiveAndroid.getSupports().getSSLSocketFactory();
    }

    @Override
    public String getServiceHost() {
        return LiveAndroid.getSupports().getServiceHost();
    }

    @Override
    public boolean isTest() {
        return LiveAndroid.getSupports().isTest();
    }
}
