/*
 * Registers, under an ARouter route, a home service that points the home screen at
 * HomeNewHDActivityV2; it overrides both the activity class and its simple name, and all other
 * behaviour comes from HomeServiceImpl.
 */
package com.zebra.pedia.home.hd.service;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zebra.pedia.home.hd.activity.HomeNewHDActivityV2;
import com.zebra.pedia.home.service.HomeServiceImpl;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Route(path = "/homeService___device_hd/HomeService")
public final class HomeHDServiceImpl extends HomeServiceImpl {

    public static final int $stable = 0;

    @Override
    @NotNull
    public Class<?> getHomeActivityClass() {
        return HomeNewHDActivityV2.class;
    }

    @Override
    @NotNull
    public String getHomeActivitySimpleName() {
        // The name is a fixed literal, not taken from the class, so it must be kept equal to the
        // class returned above whenever either changes.
        return "HomeNewHDActivityV2";
    }
}
