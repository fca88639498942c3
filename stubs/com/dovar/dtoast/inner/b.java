/*
 * Stand-in for DToast's toast class (com.dovar.dtoast.inner.b, its name in the shrunk library),
 * from a library that no registry serves. A toast shows its view through android.widget.Toast;
 * d(activity) cancels the toasts still showing for that activity.
 */
package com.dovar.dtoast.inner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class b implements IToast {
    private static final List<b> SHOWING = new ArrayList<>();

    private final Context context;
    private View view;
    private int gravity;
    private int xOffset;
    private int yOffset;
    private int duration = 2000;
    private Toast toast;

    public b(Context context) {
        this.context = context;
    }

    @Override
    public IToast setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public IToast setText(int id, String text) {
        if (view != null) {
            View textView = view.findViewById(id);
            if (textView instanceof TextView) {
                ((TextView) textView).setText(text);
            }
        }
        return this;
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    @Override
    public IToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void show() {
        toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(gravity, xOffset, yOffset);
        // The duration is in milliseconds; android.widget.Toast knows only its short and long one.
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        if (context instanceof Activity) {
            SHOWING.add(this);
        }
    }

    /** Cancels the toasts shown with the given activity as their context. */
    public static void d(Activity activity) {
        Iterator<b> it = SHOWING.iterator();
        while (it.hasNext()) {
            b t = it.next();
            if (t.context == activity) {
                t.toast.cancel();
                it.remove();
            }
        }
    }
}
