/*
 * End-of-list label, centered, with vertical padding, a default color resource and a fixed 15dp
 * size; setMessage falls back to the app name framed by dashes.
 */
package com.zebra.android.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ColorResources7;
import unnamed.StringBuilderFactory;
import unnamed.StringRes3;
import unnamed.ViewUtils2;

public final class NoMore extends AppCompatTextView {

    public NoMore(@NotNull Context context) {
        super(context);
        // The same value of 20 is converted for both top and bottom; left and right stay zero.
        float padding = 20;
        setPadding(0, ViewUtils2.dpToPx(padding), 0, ViewUtils2.dpToPx(padding));
        setGravity(Gravity.CENTER);
        // Default text color, applied only when the context and its resources are non-null.
        int resId = ColorResources7.text_003;
        Context context2 = getContext();
        if (context2 != null) {
            Resources resources = context2.getResources();
            if (resources != null) {
                setTextColor(resources.getColor(resId));
            }
        }
        // 15dp, so it does not follow the user's font size.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    }

    /**
     * Replaces the constructor's default color; 0 keeps whatever color is current.
     */
    public final void setColorRes(int colorRes) {
        if (colorRes != 0) {
            Context context = getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    setTextColor(resources.getColor(colorRes));
                }
            }
        }
    }

    public final void setMessage(@Nullable CharSequence charSequence) {
        CharSequence message;
        if (charSequence == null) {
            // A null message builds "- " + app_name + " -", so a name Foo gives "- Foo -"; any
            // non-null value, even an empty one, is shown as given.
            StringBuilder builder = StringBuilderFactory.create("- ");
            builder.append(getContext().getResources().getString(StringRes3.app_name));
            builder.append(" -");
            message = builder.toString();
        } else {
            message = charSequence;
        }
        setText(message);
    }
}
