/*
 * Chooses the network host for the current build mode and starts listening for connectivity
 * changes. create maps the product config mode to an environment Type, and a host name saved in
 * NetworkStore can override that type's key. The result goes to NetworkTools.setHost, and a
 * NetworkChangeCallback is registered with the system ConnectivityManager. The task runs after
 * ZebraLogStartUp and the Ytk end anchor.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.vallenix.android.network.storage.NetworkStore;
import com.rousetime.android_startup.AndroidStartup;
import com.zebra.android.common.util.Type;
import com.zebra.android.common.util.ProductConfigManager;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;
import unnamed.NetworkTools;

public final class ZebraNetStartUp extends AndroidStartup<Object> {
    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfElements(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.YtkEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.ZebraLogStartUp"});
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ProductConfigManager productConfigManager = ProductConfigManager.getInstance();
        Type type;
        // Any mode other than ONLINE and TEST selects DEV.
        switch (productConfigManager.config.getMode()) {
            case ONLINE:
                type = Type.OL;
                break;
            case TEST:
                type = Type.TST;
                break;
            default:
                type = Type.DEV;
                break;
        }
        String key = type.getKey();
        Set<String> set = NetworkTools.primaryHosts;
        // A stored host name takes precedence over the environment's default key
        String hostName = NetworkStore.getInstance().getHostName();
        // With no stored name the environment key stays; for example, in TEST mode setHost then
        // receives Type.TST's key.
        if (StringUtils.isNotEmpty(hostName)) {
            key = hostName;
        }
        NetworkTools.setHost(key);
        Object systemService = AppContextProvider.getAppContext().getSystemService("connectivity");
        ConnectivityManager connectivityManager = null;
        // The instanceof check leaves connectivityManager null if the service is absent or of
        // another type, and registration is then skipped.
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        }
        NetworkChangeCallback networkChangeCallback = new NetworkChangeCallback();
        if (connectivityManager != null) {
            // The request is built with the builder's default capabilities. Each call to create
            // registers a new callback object.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkChangeCallback);
        }
        return null;
    }
}
