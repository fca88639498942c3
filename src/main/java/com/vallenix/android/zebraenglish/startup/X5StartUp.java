package com.vallenix.android.zebraenglish.startup;

import android.content.Context;
import com.vallenix.android.zebraenglish.mathwebview.config.X5WebViewSwitchConfigProvider;

import com.rousetime.android_startup.AndroidStartup;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reports the X5 web kernel state to the web view switch.
 */
public final class X5StartUp extends AndroidStartup<Object> {

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        // This build uses the system WebView: the X5 kernel is not loaded, and the switch holder is
        // told so.
        X5WebViewSwitchConfigProvider.INSTANCE.setX5Initialized(false);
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
