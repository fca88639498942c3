/*
 * ARouter provider at /Splash/SplashService that makes a new mission-manager callback for each
 * call and returns one shared splash loader.
 */
package com.zebra.biz.splash;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SplashLoader;
import unnamed.MissionManagerCallback;
import unnamed.MissionManagerCallbackImpl;
import unnamed.PediaCardsetTracker;

@Route(
        path = "/Splash/SplashService"
)
public final class SplashServiceImpl implements SplashService {
    @Override
    @NotNull
    public MissionManagerCallback createCommonCallback() {
        // A new object on each call; nothing is cached.
        return new MissionManagerCallbackImpl();
    }

    @Override
    @NotNull
    public SplashLoader getSplashHelperCaller() {
        // The same static instance on every call.
        return PediaCardsetTracker.DEFAULT_INSTANCE;
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
