/*
 * Catalog card that inflates one of two culture layouts into itself, picked by
 * ProductConfigManager.isSpecialDevice(), and supplies its own default drawable.
 * PediaCatalogCardView.bind reads getDefaultImg for both the placeholder and the error image, so
 * overriding it changes the fallback artwork for this card.
 */
package com.vallenix.android.bizencyclopedia.handbook.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DrawableResources10;
import unnamed.LayoutIds;

public final class CulturePediaCatalogCardView extends PediaCatalogCardView {

    /**
     * Separate from the parent's field of the same name; only the getDefaultImg override below
     * returns it.
     */
    public final int defaultImgRes;

    public CulturePediaCatalogCardView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defAttrs) {
        super(context, attributeSet, defAttrs);
        LayoutInflater.from(context).inflate(ProductConfigManager.isSpecialDevice() ? LayoutIds.culture_view_pedia_catalog_card_hd : LayoutIds.culture_view_pedia_catalog_card, this, true);
        // These two calls let children draw past this view's bounds and padding instead of being
        // clipped.
        setClipChildren(false);
        setClipToPadding(false);
        this.defaultImgRes = DrawableResources10.bg_pedia_card_list_iv_default_culture;
    }

    // Bit 2 of the mask defaults the attribute set to null, bit 4 the style to 0.
    public CulturePediaCatalogCardView(Context context, AttributeSet attributeSet, int defAttrs, int defaultsMask) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defAttrs);
    }

    public CulturePediaCatalogCardView(@NotNull Context context) {
        this(context, null, 0, 6);
    }

    public CulturePediaCatalogCardView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    @Override // com.vallenix.android.bizencyclopedia.handbook.adapter.PediaCatalogCardView
    public int getDefaultImg() {
        return this.defaultImgRes;
    }
}
