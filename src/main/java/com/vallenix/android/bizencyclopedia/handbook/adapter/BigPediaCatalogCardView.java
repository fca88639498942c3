/*
 * Catalog card that inflates one of two big layouts into itself, chosen by
 * ProductConfigManager.isSpecialDevice(), and adds a title text to the image, tag and opacity
 * handling of PediaCatalogCardView. The title view is found lazily through contentText$delegate.
 * bind first runs the parent's binding and then writes the card's name into that view.
 * adjustTextSize can be called on its own to set the title size again.
 */
package com.vallenix.android.bizencyclopedia.handbook.adapter;

import kotlin.Lazy;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CardState;
import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class BigPediaCatalogCardView extends PediaCatalogCardView {

    @NotNull
    public final Lazy contentText$delegate = ViewUtilsKt.viewById(this, IdRes3.tv_content);

    public BigPediaCatalogCardView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defAttrs) {
        super(context, attributeSet, defAttrs);
        LayoutInflater.from(context).inflate(ProductConfigManager.isSpecialDevice() ? LayoutIds.big_view_pedia_catalog_card_hd : LayoutIds.big_view_pedia_catalog_card, this, true);
    }

    // Bit 2 of the mask defaults the attribute set to null, bit 4 the style to 0.
    public BigPediaCatalogCardView(Context context, AttributeSet attributeSet, int defAttrs, int defaultsMask) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defAttrs);
    }

    public BigPediaCatalogCardView(@NotNull Context context) {
        // Mask 6 sets both bits, so this gives a null attribute set and style 0.
        this(context, null, 0, 6);
    }

    public BigPediaCatalogCardView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes but forces the style to 0.
        this(context, attributeSet, 0, 4);
    }

    private final AppCompatTextView getContentTextView() {
        return (AppCompatTextView) this.contentText$delegate.getValue();
    }

    public final void adjustTextSize() {
        TextView contentTextView = getContentTextView();
        if (contentTextView != null) {
            // 20dp on special devices and 16dp otherwise.
            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) (ProductConfigManager.isSpecialDevice() ? 20 : 16));
        }
    }

    @Override // com.vallenix.android.bizencyclopedia.handbook.adapter.PediaCatalogCardView, unnamed.CardBinder
    public void bind(@NotNull CardState cardState) {
        super.bind(cardState);
        TextView contentTextView = getContentTextView();
        if (contentTextView != null) {
            contentTextView.setText(cardState.name);
        }
    }
}
