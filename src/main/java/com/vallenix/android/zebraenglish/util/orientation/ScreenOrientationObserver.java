/*
 * A content observer that, on every change notification, posts a ScreenOrientationUpdater built
 * with this observer to the main thread.
 */
package com.vallenix.android.zebraenglish.util.orientation;

import android.database.ContentObserver;
import android.os.Handler;

import org.jetbrains.annotations.NotNull;

import unnamed.ViewUtilsKt;

public final class ScreenOrientationObserver extends ContentObserver {

    public int orientation;

    public ScreenOrientationObserver(@NotNull final Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        ViewUtilsKt.postToMain(new ScreenOrientationUpdater(this));
    }
}
