/*
 * Builds an empty-state block with one image and one line of text by inflating its layout into
 * this ConstraintLayout. It keeps direct references to those two children so callers can fill them
 * in. Each constructor inflates with attachToRoot true, takes emptyViewText and emptyViewImage
 * from the binding, and checks that each is non-null. It then pads the view top and bottom by the
 * result of ViewUtils2.dpToPx applied to 28. The binding itself is not kept, so the two getters
 * are the only way in to the children. Callers can change the vertical padding later with the same
 * setPaddingTopAndBottom method the constructors use.
 */
package com.zebra.android.ui.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.zebraui.databinding.DefaultEmptyHalfScreenViewBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutResIds6;
import unnamed.ViewUtils2;

public final class ZebraEmptyHalfScreenView extends ConstraintLayout {

    @NotNull
    public final ImageView getImageView() {
        return this.imageView;
    }

    @NotNull
    public final TextView getTextView() {
        return this.textView;
    }

    /**
     * Set once from the binding in every constructor. Callers set the message through this
     * reference.
     */
    @NotNull
    public final TextView textView;

    /**
     * Set once from the binding in every constructor. Callers set the picture through this
     * reference.
     */
    @NotNull
    public final ImageView imageView;

    /**
     * Values are passed straight to setPadding, which takes pixels. Left and right are forced to
     * 0, discarding any horizontal padding set earlier or from XML.
     */
    public final void setPaddingTopAndBottom(int top, int bottom) {
        this.setPadding(0, top, 0, bottom);
    }

    public ZebraEmptyHalfScreenView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        DefaultEmptyHalfScreenViewBinding binding = DefaultEmptyHalfScreenViewBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.default_empty_half_screen_view, this, true));
        // Throws if bind returned null. The string is only the expression text used in that
        // exception.
        Intrinsics.checkNotNullExpressionValue(binding, "bind(\n        LayoutInfl\u2026n_view, this, true)\n    )");
        TextView emptyViewText = binding.emptyViewText;
        Intrinsics.checkNotNullExpressionValue(emptyViewText, "binding.emptyViewText");
        this.textView = emptyViewText;
        ImageView emptyViewImage = binding.emptyViewImage;
        Intrinsics.checkNotNullExpressionValue(emptyViewImage, "binding.emptyViewImage");
        this.imageView = emptyViewImage;
        // Applied after super has read any XML padding attributes, so it replaces the top and
        // bottom padding that XML gave. The same converted value is used for both sides.
        float paddingDp = 28;
        this.setPaddingTopAndBottom(ViewUtils2.dpToPx(paddingDp), ViewUtils2.dpToPx(paddingDp));
    }

    public ZebraEmptyHalfScreenView(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        // Same steps as the code constructor. The attribute set only reaches super, so it cannot
        // change the 28 padding set afterwards.
        DefaultEmptyHalfScreenViewBinding binding = DefaultEmptyHalfScreenViewBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.default_empty_half_screen_view, this, true));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(\n        LayoutInfl\u2026n_view, this, true)\n    )");
        TextView emptyViewText = binding.emptyViewText;
        Intrinsics.checkNotNullExpressionValue(emptyViewText, "binding.emptyViewText");
        this.textView = emptyViewText;
        ImageView emptyViewImage = binding.emptyViewImage;
        Intrinsics.checkNotNullExpressionValue(emptyViewImage, "binding.emptyViewImage");
        this.imageView = emptyViewImage;
        float paddingDp = 28;
        this.setPaddingTopAndBottom(ViewUtils2.dpToPx(paddingDp), ViewUtils2.dpToPx(paddingDp));
    }

    public ZebraEmptyHalfScreenView(@NotNull Context context, @NotNull AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        DefaultEmptyHalfScreenViewBinding binding = DefaultEmptyHalfScreenViewBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.default_empty_half_screen_view, this, true));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(\n        LayoutInfl\u2026n_view, this, true)\n    )");
        TextView emptyViewText = binding.emptyViewText;
        Intrinsics.checkNotNullExpressionValue(emptyViewText, "binding.emptyViewText");
        this.textView = emptyViewText;
        ImageView emptyViewImage = binding.emptyViewImage;
        Intrinsics.checkNotNullExpressionValue(emptyViewImage, "binding.emptyViewImage");
        this.imageView = emptyViewImage;
        float paddingDp = 28;
        this.setPaddingTopAndBottom(ViewUtils2.dpToPx(paddingDp), ViewUtils2.dpToPx(paddingDp));
    }
}
