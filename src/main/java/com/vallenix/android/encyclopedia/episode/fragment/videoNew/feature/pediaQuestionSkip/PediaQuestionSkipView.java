/*
 * Custom LinearLayout that inflates the question-skip tip layout into itself and exposes it
 * through its binding field, with no behaviour of its own. All constructors reach the
 * three-argument one, which builds the binding.
 */
package com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediaQuestionSkip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.bizencyclopedia.databinding.FeaturePediaQuestionSkipTipViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 百科 - 跳题 tip
 */
@StabilityInferred(parameters = 0)
public final class PediaQuestionSkipView extends LinearLayout {
    @NotNull
    public FeaturePediaQuestionSkipTipViewBinding binding;

    /**
     * Mask 6 turns on bits 2 and 4, so both the attribute set and the style attribute take their
     * defaults, null and 0.
     */
    public PediaQuestionSkipView(@NotNull Context context) {
        this(context, null, 0, 6);
    }

    /**
     * Mask 4 defaults only the style attribute to 0 and keeps the attribute set.
     */
    public PediaQuestionSkipView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    public PediaQuestionSkipView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        FeaturePediaQuestionSkipTipViewBinding inflate = FeaturePediaQuestionSkipTipViewBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this)");
        this.binding = inflate;
    }

    /**
     * Each set bit swaps one argument for its default: bit 2 gives a null attribute set, bit 4 a
     * zero style attribute.
     */
    public PediaQuestionSkipView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
