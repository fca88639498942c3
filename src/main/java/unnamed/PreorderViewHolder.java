/*
 * Binds one preorder item view: it inflates the item layout from the parent, binds child views
 * from itemView, and returns the upper region and video container through the two overrides.
 * highlightButtons and unhighlightButtons each set the same four views, the button container
 * background, both button text colors and the divider color, so they can be called in any order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.vallenix.android.zebraenglish.home.databinding.ItemHomePreorderBinding;
import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PreorderViewHolder extends UserPackSaleViewHolder {

    @NotNull
    public final ItemHomePreorderBinding binding;

    /**
     * The view argument is not used; the root passed to the superclass comes from inflateRoot,
     * which needs bit 2 of flags.
     */
    public PreorderViewHolder(ViewGroup parent, View view, int flags) {
        super(parent, inflateRoot(parent, flags));
        // Binding from itemView provides the named child views that every other method here reads
        // or changes.
        ItemHomePreorderBinding invoke = ItemHomePreorderBinding.bind(this.itemView);
        Intrinsics.checkNotNullExpressionValue(invoke, "bind(itemView)");
        binding = invoke;
    }

    // Inflates the item root when bit 2 of flags is set; without it no root exists.
    private static RoundRelativeLayout inflateRoot(ViewGroup parent, int flags) {
        RoundRelativeLayout itemView;

        // Example: flags 2 or 3 inflate, since 3 & 2 = 2; flags 1 gives 1 & 2 = 0 and no root.
        if ((flags & 2) != 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            // attachToRoot is false, so parent only supplies layout parameters and the new root is
            // not added to it here.
            RoundRelativeLayout inflated = ItemHomePreorderBinding.inflate(layoutInflater, parent, false).getRoot();
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f\u2026ext), parent, false).root");
            itemView = inflated;
        } else {
            itemView = null;
        }
        // A null root fails this Kotlin check and throws, so construction only succeeds when
        // callers set bit 2.
        Intrinsics.checkNotNullParameter(itemView, "view");
        return itemView;
    }

    @NotNull
    @Override
    public View getItemView() {
        return binding.upperRegion;
    }

    @NotNull
    @Override
    public ViewGroup getContainer() {
        return binding.videoContainer;
    }

    /**
     * Highlighted state swaps in the highlighted background and gives the second button plain
     * white text, brighter than the first button and divider.
     */
    public void highlightButtons() {
        binding.buttonContainer.setBackgroundResource(DrawableResourceIds4.bg_preorder_button_highlighted);
        binding.button1.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), ResourceIds7.color_E6FFFFFF));
        binding.dividerView.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), ResourceIds7.color_99FFFFFF));
        binding.button2.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), ResourceIds7.white));
    }

    /**
     * Dimmed state uses one shared translucent color for both button texts and the divider.
     */
    public void unhighlightButtons() {
        binding.buttonContainer.setBackgroundResource(DrawableResourceIds4.bg_preorder_button_no_highlighted);
        binding.button1.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), ResourceIds7.color_4dffffff));
        binding.dividerView.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), ResourceIds7.color_4dffffff));
        binding.button2.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), ResourceIds7.color_4dffffff));
    }
}
