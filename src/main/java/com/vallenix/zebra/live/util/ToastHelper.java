/*
 * Shows short, centered toasts through one shared Toast held in a static field. Each showToast
 * first cancels the previous toast, so messages replace one another rather than queue, then
 * creates a new toast with no text, sets the text, centers it and shows it. The field has no
 * locking.
 */
package com.vallenix.zebra.live.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {

    @NotNull
    public static final ToastHelper INSTANCE;
    /**
     * Last toast created, kept so the next call can cancel it; setToast replaces it without
     * cancelling the old one.
     */
    @Nullable
    private static Toast toast;

    private ToastHelper() {
    }

    static {
        INSTANCE = new ToastHelper();
    }

    @Nullable
    public final Toast getToast() {
        return toast;
    }

    public final void setToast(@Nullable Toast toast) {
        ToastHelper.toast = toast;
    }

    public final void showToast(@Nullable Context context, @NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Toast toast2 = toast;
        if (toast2 != null) {
            toast2.cancel();
        }
        toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
        Toast toast3 = toast;
        if (toast3 != null) {
            toast3.setText(text);
        }
        Toast toast4 = toast;
        if (toast4 != null) {
            toast4.setGravity(Gravity.CENTER, 0, 0);
        }
        Toast toast5 = toast;
        if (toast5 != null) {
            toast5.show();
        }
    }
    /**
     * Same steps as the String overload, with the text taken from a string resource.
     */
    public final void showToast(@Nullable Context context, @StringRes int resId) {
        Toast toast2 = toast;
        if (toast2 != null) {
            toast2.cancel();
        }
        toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
        Toast toast3 = toast;
        if (toast3 != null) {
            toast3.setText(resId);
        }
        Toast toast4 = toast;
        if (toast4 != null) {
            toast4.setGravity(Gravity.CENTER, 0, 0);
        }
        Toast toast5 = toast;
        if (toast5 != null) {
            toast5.show();
        }
    }
}
