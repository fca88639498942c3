/*
 * Opens TV video for several track ids at once using a player config; the target view may be null.
 */
package com.vallenix.zebra.live.engine;

import android.view.View;

import com.vallenix.engine.sdk.api.TvPlayerConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ISaleTvVideoCtrl {

    void openVideo(@NotNull int[] trackIds, @NotNull TvPlayerConfig config, @Nullable View view);
}
