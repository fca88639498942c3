/*
 * Declares the video player module's configuration contract: its route path, a Companion holder, a
 * large-screen check, two non-null feature lists and an optional list of CDN groups, each group a
 * list of strings.
 */
package com.zebra.android.service.zebraVideoPlayer.config;

import com.vallenix.android.arouter.ZConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActionCallback;
import unnamed.EventSink;

public interface IZebraVideoPlayerConfig extends ZConfig {
    @NotNull
    String PATH = "/IZebraVideoPlayerConfig/IZebraVideoPlayerConfig";

    @NotNull
    CompanionHolder Companion = CompanionHolder.INSTANCE;

    final class CompanionHolder{

        public static final CompanionHolder INSTANCE = new CompanionHolder();
    }
    boolean isLargeScreen();

    @NotNull
    List<EventSink> getAllFeatures();

    @NotNull
    List<ActionCallback> getAllFeatureViews();

    @Nullable
    List<List<String>> getDefaultCdnGroupList();
}
