package com.vallenix.android.zebraenglish.startup;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import unnamed.ProcessNameHelper;

import com.rousetime.android_startup.AndroidStartup;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sets up WebView for this process before any WebView is created.
 */
public final class WebViewTinkerStartUp extends AndroidStartup<Object> {

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        // From API 28 a WebView data directory may be used by one process only, so processes other
        // than the main one get their own, named after the process.
        String processName = ProcessNameHelper.getProcessName(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !processName.isEmpty() && !context.getPackageName().equals(processName)) {
            WebView.setDataDirectorySuffix(processName.substring(processName.lastIndexOf(':') + 1));
        }
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return Arrays.asList("com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup");
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }
}
