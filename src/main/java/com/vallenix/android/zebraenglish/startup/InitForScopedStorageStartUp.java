/*
 * Main-thread startup task that starts listening for connectivity changes and keeps the OSS SDK's
 * file log off external storage. It runs after NetworkStartUp and the log-and-network anchor. The
 * new NetworkChangeReceiver is stored in a static field of CommentPopupFragmentImpl, read back
 * from that field and registered on the provider's context.
 */
package com.vallenix.android.zebraenglish.startup;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.util.Log;

import com.alibaba.sdk.android.oss.common.OSSLogToFileUtils;
import com.rousetime.android_startup.AndroidStartup;
import com.zebra.android.common.util.ProductConfigManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NetworkChangeReceiver;
import unnamed.CommentPopupFragmentImpl;
import unnamed.IntentFilterFactory;
import kotlin.collections.CollectionsKt;

public final class InitForScopedStorageStartUp extends AndroidStartup<Object> {
    @Override // com.rousetime.android_startup.AndroidStartup
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public List<String> dependenciesByName() {
        // NetworkStartUp has to complete before the receiver is registered here.
        return CollectionsKt.listOf(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.LogAndNetworkEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.NetworkStartUp"});
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Application application = AppContextProvider.getApplication();
        ProductConfigManager.getInstance().getProductId();
        AppContextProvider.setApplication(application);
        NetworkInfo lastNetworkInfo = CommentPopupFragmentImpl.activeNetworkInfo;
        Log.i("pu3", "register");
        // Each run creates a new receiver and overwrites the static field with it.
        CommentPopupFragmentImpl.networkReceiver = new NetworkChangeReceiver();
        // The filter matches the platform's connectivity-change broadcast action.
        IntentFilter intentFilter = IntentFilterFactory.createIntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        NetworkChangeReceiver networkChangeReceiver = (NetworkChangeReceiver) CommentPopupFragmentImpl.networkReceiver;
        // Registers on AppContextProvider.context, not on the context passed to create.
        AppContextProvider.context.registerReceiver(networkChangeReceiver, intentFilter);
        OSSLogToFileUtils ossLogToFileUtils = OSSLogToFileUtils.getInstance();
        // With false, the OSS SDK keeps its log file out of shared SD card storage.
        ossLogToFileUtils.setUseSdCard(false);
        return null;
    }
}
