/*
 * Registers the phone account strategy with ARouter; it decides whether authorized login is
 * offered based on the device type.
 */
package com.zebra.pedia.api.border.strategy;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.BizAccountStrategy;
import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.Nullable;

@Route(path = "/bizAccountStrategy/strategy")
public final class BizAccountStrategyImplPhone implements BizAccountStrategy {

    @Override
    public boolean enableAuthLogin() {
        // True on every device except those ProductConfigManager flags as special; the check runs
        // on each call rather than being cached.
        return !ProductConfigManager.isSpecialDevice();
    }

    @Override
    public void init(@Nullable Context context) {

    }
}
