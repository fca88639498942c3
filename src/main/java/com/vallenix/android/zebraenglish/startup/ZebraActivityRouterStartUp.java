package com.vallenix.android.zebraenglish.startup;

import android.content.Context;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;

import unnamed.Logger4;

import com.rousetime.android_startup.AndroidStartup;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Loads the in-app scheme router (native://...) before the first page routes.
 */
public final class ZebraActivityRouterStartUp extends AndroidStartup<Object> {

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        // Loading the router registers the native route handlers found by the service locator.
        ZebraActivityRouter router = ZebraActivityRouter.INSTANCE;
        Logger4.tag("ZebraActivityRouter").d("router ready: %s", router);
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return Arrays.asList("com.vallenix.android.zebraenglish.startup.anchor.SwitchEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp");
    }

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }
}
