/*
 * Horizontal-by-default LinearLayout that inflates the guide layout into itself when it is created
 * and exposes the generated binding, so callers can set the caption text directly. Every
 * constructor path ends in the three-argument constructor, which does the inflation.
 */
package com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediTrial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.bizencyclopedia.databinding.FeaturePediaGuideViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PediaCourseGuideView extends LinearLayout {

    /**
     * Set once in the full constructor; callers reach the caption view through it.
     */
    @NotNull
    public FeaturePediaGuideViewBinding binding;

    public PediaCourseGuideView(@NotNull Context context) {
        this(context, null, 0, 6);
    }

    public PediaCourseGuideView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    /**
     * The mask picks defaults: bit 2 replaces the attribute set with null and bit 4 replaces the
     * style with 0, so a mask of 6 uses both defaults whatever was passed.
     */
    public /* synthetic */ PediaCourseGuideView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PediaCourseGuideView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflating with this view as parent attaches the layout's children to it right away.
        FeaturePediaGuideViewBinding inflate = FeaturePediaGuideViewBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this)");
        this.binding = inflate;
    }
}
