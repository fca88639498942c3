package com.zebra.biz.splash;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.SplashLoader;
import unnamed.MissionManagerCallback;

/**
 * 启动页服务
 */
public interface SplashService extends IProvider {
    /**
     * 启动页MissionManager通用回调
     */
    @NotNull
    MissionManagerCallback createCommonCallback();

    /**
     * 获取 SplashHelper 依赖
     */
    @NotNull
    SplashLoader getSplashHelperCaller();
}
