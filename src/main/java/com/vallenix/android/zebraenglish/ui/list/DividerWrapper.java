/*
 * A checkable linear layout with accessors for the dividers above and below a list item and for
 * the item itself, all of which return null here.
 */
package com.vallenix.android.zebraenglish.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.ui.layout.YtkLinearLayout;

public class DividerWrapper extends YtkLinearLayout implements Checkable {
    @Nullable
    public ListDivider getAboveDivider() {
        return null;
    }

    @Nullable
    public ListDivider getBelowDivider() {
        return null;
    }

    @NonNull
    public View getListItem() {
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
        // The new state comes from isChecked, which always returns false, so toggle always passes
        // true.
        setChecked(!isChecked());
    }

    protected DividerWrapper(Context context) {
        super(context);
    }
}
