/*
 * Registers the main launch strategy with ARouter. It provides no welcome page helper and returns
 * whatever push page helper the field holds.
 */
package com.zebra.pedia.api.border.strategy;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zebra.biz.launch.BizLaunchStrategy;

import org.jetbrains.annotations.Nullable;

import unnamed.PushPageHelper;
import unnamed.WelcomePageHelper;

@Route(path = "/BizLaunchStrategy/BizLaunchStrategy")
public final class BizLaunchStrategyImplMain implements BizLaunchStrategy {

    @Nullable
    private PushPageHelper pushPageHelper;

    @Override
    @Nullable
    public WelcomePageHelper getWelcomePageHelper() {
        // Callers always get null here and must handle the missing welcome page helper.
        return null;
    }

    @Override
    @Nullable
    public PushPageHelper getPushPageHelper() {
        // Returns the field as it is, which may be null, as @Nullable states.
        return pushPageHelper;
    }

    @Override
    public void init(@Nullable Context context) {

    }
}
