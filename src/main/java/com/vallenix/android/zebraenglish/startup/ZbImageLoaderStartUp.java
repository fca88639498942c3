package com.vallenix.android.zebraenglish.startup;

import android.content.Context;
import com.bumptech.glide.Glide;

import com.rousetime.android_startup.AndroidStartup;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GlideManager;
import unnamed.ImageLoaderImpl;

/**
 * Initialises the image loader (Glide) and hands GlideManager the loader that runs its requests.
 */
public final class ZbImageLoaderStartUp extends AndroidStartup<Object> {

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        // Builds the image loader with the app's modules, so the first image does not pay for it.
        Glide.get(context);
        GlideManager.init(context, new ImageLoaderImpl());
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return Arrays.asList("com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp");
    }

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }
}
