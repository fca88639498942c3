/*
 * Routable provider contract for the live module's host-side wrappers: setup and expired-data
 * cleanup, a test flag, an activity launcher, argument constants, account access, predownload
 * hooks and an engine local-log callback.
 */
package com.zebra.biz.live.wrapper;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.engine.common.LogToLocalCallback;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import unnamed.AccountManager;
import unnamed.LiveActivityLauncher;
import unnamed.LiveAndroidArgumentConstWrapper;
import unnamed.LivePredownloadLoggerWrapper;
import unnamed.LivePredownloadWrapper;

/**
 * 直播 Wrapper 服务
 */
public interface LiveWrapperService extends IProvider {
    /**
     * 初始化
     */
    void init();

    /**
     * 清理过期数据
     */
    void clearExpiredData();

    boolean isTest();

    @NotNull
    LiveActivityLauncher getLiveActivityLauncher();

    @NotNull
    LiveAndroidArgumentConstWrapper getLiveAndroidArgumentConstWrapper();

    /**
     * May throw IOException when the data directory can't be supplied, so callers must handle it.
     */
    @NotNull
    File getDataDir() throws IOException;

    @NotNull
    AccountManager getLiveAndroidWrapper();

    /**
     * The only setter here: the predownload logger comes from the caller, while the other members
     * are getters or actions.
     */
    void setLivePredownloadLoggerWrapper(@NotNull LivePredownloadLoggerWrapper livePredownloadLoggerWrapper);

    @NotNull
    LivePredownloadWrapper getLivePredownloadWrapper();

    @NotNull
    LogToLocalCallback getLiveEngineLocalLogCallback();
}
