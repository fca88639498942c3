/*
 * Custom LinearLayout that inflates the add-to-course tip layout into itself and switches the tip
 * and its suffix on. Every constructor leads to the three-argument one, which creates the binding.
 * The other methods only read or set visibility on views held by that binding.
 */
package com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediaAddToCourse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.bizencyclopedia.databinding.FeaturePediaAddToCourseViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 百科 - 加入课程 tip
 */
@StabilityInferred(parameters = 0)
public final class PediaAddToCourseView extends LinearLayout {
    /**
     * Set once in the three-argument constructor; every method reaches its views through it.
     */
    @NotNull
    public FeaturePediaAddToCourseViewBinding binding;

    /**
     * Mask 6 sets bits 2 and 4, so the four-argument constructor passes a null attribute set and a
     * zero style attribute.
     */
    public PediaAddToCourseView(@NotNull Context context) {
        this(context, null, 0, 6);
    }

    /**
     * Mask 4 keeps the given attribute set and replaces only the style attribute with 0.
     */
    public PediaAddToCourseView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    public PediaAddToCourseView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this as the parent inflates the layout's views directly into this LinearLayout.
        FeaturePediaAddToCourseViewBinding inflate = FeaturePediaAddToCourseViewBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this)");
        this.binding = inflate;
    }

    public final boolean isAddToCourseVisible() {
        View view = this.binding.addToCourseView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.addToCourseView");
        // Only a fully visible tip counts; INVISIBLE and GONE both return false.
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * The suffix visibility is set on every call, so a later call with false hides a suffix shown
     * earlier; nothing here hides the main tip again.
     */
    public final void showAddToCourse(boolean showSuffix) {
        View view = this.binding.addToCourseView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.addToCourseView");
        view.setVisibility(View.VISIBLE);
        View suffixView = this.binding.addToCourseSuffix;
        Intrinsics.checkNotNullExpressionValue(suffixView, "binding.addToCourseSuffix");
        // A hidden suffix is GONE, so it takes no space in the row.
        suffixView.setVisibility(showSuffix ? View.VISIBLE : View.GONE);
    }

    /**
     * Bit 2 replaces the attribute set with null and bit 4 replaces the style attribute with 0;
     * other bits are ignored.
     */
    public PediaAddToCourseView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
