/*
 * Declares a Checkable linear-layout type that exposes a list item view and optional dividers
 * above and below it. Its constructor is protected, so instances come only from subclasses or code
 * in the same package.
 */
package com.zensazo.android.common.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensazo.android.common.layout.YtkLinearLayout;

public class DividerWrapper extends YtkLinearLayout implements Checkable {
    protected DividerWrapper(Context context) {
        super(context);
    }

    @NonNull
    public View getListItem() {
        return null;
    }

    @Nullable
    public ListDivider getAboveDivider() {
        return null;
    }

    @Nullable
    public ListDivider getBelowDivider() {
        return null;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public void toggle() {
        // Toggling is built only on isChecked and setChecked, so a subclass that overrides those
        // two gets a working toggle.
        setChecked(!isChecked());
    }
}
