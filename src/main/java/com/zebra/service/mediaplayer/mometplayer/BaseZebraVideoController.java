/*
 * Abstract base for video controllers built on BaseVideoController. The one- and two-argument
 * constructors delegate to the three-argument one, passing null attributes and style 0 where they
 * are not given. Subclasses must implement setPlayerUrl, which must accept a null URL.
 */
package com.zebra.service.mediaplayer.mometplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseZebraVideoController extends BaseVideoController {
    public BaseZebraVideoController(@NotNull Context context) {
        this(context, null, 0);
    }

    public BaseZebraVideoController(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseZebraVideoController(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setPlayerUrl(@Nullable String url);
}
