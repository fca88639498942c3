/*
 * A fallback card that shows text naming a template id, drawn on a white rounded background. It
 * has 8dp of elevation and an outline provider built from 16 and 0.15f, which shapes its shadow.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.bizencyclopedia.databinding.UnsupportedItemViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DrawableResources3;
import unnamed.RoundedOutlineProvider;
import unnamed.ViewUtils2;

@StabilityInferred(parameters = 0)
public final class UnSupportedItemView extends FrameLayout {

    @NotNull
    public final UnsupportedItemViewBinding binding;

    public UnSupportedItemView(@NotNull Context context) {
        super(context);
        UnsupportedItemViewBinding inflate = UnsupportedItemViewBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflate;
        setBackgroundResource(DrawableResources3.shape_white_bg_round_16);
        setElevation(ViewUtils2.dpToPx(8));
        setOutlineProvider(new RoundedOutlineProvider(16, 0.15f));
    }

    /**
     * The id is joined into the text as given, so a null id shows "Unsupported template: null".
     */
    public final void setTemplateId(@Nullable CharSequence templateId) {
        this.binding.templateIdTv.setText("Unsupported template: " + templateId);
    }
}
