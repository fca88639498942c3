/*
 * Declares the launch-time provider, resolved through ARouter as an IProvider. It covers the
 * welcome screen and push intents, start-up timing and tracking helpers, crash-reporting access,
 * and hooks for logout, lazy module setup and active-user reporting.
 */
package com.zebra.biz.launch;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ClockSource;
import unnamed.TimeSource3;
import unnamed.ValueCallback3;
import unnamed.ZebraBuglySdk;

public interface LaunchService extends IProvider {

    @NotNull
    Class<?> getWelcomeActivityClass();

    /**
     * A null result means the push data produced no intent to open.
     */
    @Nullable
    Intent processPushIntent(@NotNull Context context, @NotNull Map<String, String> data);

    @NotNull
    String getWelcomePageName();

    void initThirdPartPreDownloadManager();

    @NotNull
    TimeSource3 getStartUpTimeUtils();

    @NotNull
    ValueCallback3 getTracker();

    @NotNull
    ClockSource getCreateTimeHelper();

    @NotNull
    ZebraBuglySdk getZebraBuglySdk();

    void reportPurchaseData();

    void initLazyModule();

    void onLogout();

    void uploadActiveInfo();

    /**
     * Both the context and the origin label may be null.
     */
    void toWelcome(@Nullable Context context, @Nullable String from);
}
