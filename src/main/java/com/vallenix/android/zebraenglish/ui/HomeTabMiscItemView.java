/*
 * Custom ConstraintLayout that inflates its content from a generated view binding and gives itself
 * a fixed horizontal inset. Both shorter constructors delegate to the three-argument one, which
 * builds the binding once and exposes it so callers can fill the inflated child views.
 */
package com.vallenix.android.zebraenglish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.zebraui.databinding.HomeTabMiscItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ViewUtils2;

public final class HomeTabMiscItemView extends ConstraintLayout {

    @NotNull
    public final HomeTabMiscItemBinding binding;

    public HomeTabMiscItemView(@NotNull Context context) {
        this(context, null, 0);
    }

    @NotNull
    public final HomeTabMiscItemBinding getBinding() {
        return this.binding;
    }

    public HomeTabMiscItemView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HomeTabMiscItemView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflating with this as the parent attaches the layout's views directly into this view.
        this.binding = HomeTabMiscItemBinding.inflate(LayoutInflater.from(context), this);
        float dp = 16;
        // This runs after the superclass has applied XML attributes, so any left and right padding
        // from XML is replaced by 16dp on each side, while top and bottom padding are kept.
        setPadding(ViewUtils2.dpToPx(dp), getPaddingTop(), ViewUtils2.dpToPx(dp), getPaddingBottom());
    }
}
