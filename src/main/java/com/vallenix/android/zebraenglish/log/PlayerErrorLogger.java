/*
 * Sends video player errors and warnings to the SLS video-player log through a single shared
 * instance. Both methods log the URL with the exception message; only the message prefix differs.
 * A null exception gives a message ending in "null".
 */
package com.vallenix.android.zebraenglish.log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger6;

public final class PlayerErrorLogger implements Logger6 {

    @NotNull
    public static final PlayerErrorLogger INSTANCE = new PlayerErrorLogger();

    @Override
    public void error(@NotNull String url, @Nullable Throwable exception) {
        // With no exception, the message becomes "onPlayerError: null".
        String message = "onPlayerError: " + (exception != null ? exception.getMessage() : null);
        SlsClog.Companion.getInstance().logVideoPlayerInfo(url, message);
    }

    @Override
    public void warning(@NotNull String url, @Nullable Throwable exception) {
        final String message = "YLPlayer onPlayerError: " + (exception != null ? exception.getMessage() : null);
        SlsClog.Companion.getInstance().logVideoPlayerInfo(url, message);
    }
}
