/*
 * Catalog card for the nature layouts that shows the card name alongside the parent's image and
 * tags. The constructor inflates the regular or hd layout depending on
 * ProductConfigManager.isSpecialDevice(). Only when isProduct24000007 reports true does it cap the
 * title at two lines and use a smaller size. bind lets the parent load the image and set tag
 * visibility before writing the name.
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

public final class NaturePediaCatalogCardView extends PediaCatalogCardView {

    @NotNull
    public final Lazy contentText$delegate = ViewUtilsKt.viewById(this, IdRes3.tv_content);

    public NaturePediaCatalogCardView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defAttrs) {
        super(context, attributeSet, defAttrs);
        LayoutInflater.from(context).inflate(ProductConfigManager.isSpecialDevice() ? LayoutIds.nature_view_pedia_catalog_card_hd : LayoutIds.nature_view_pedia_catalog_card, this, true);
        // Runs after inflation, so the lazy lookup can find tv_content; when the flag is false,
        // the layout's own line and size settings stay.
        if (ProductConfigManager.isProduct24000007()) {
            TextView contentTextView = getContentTextView();
            if (contentTextView != null) {
                // Limits the title's height to two lines, however long the name is.
                contentTextView.setMaxLines(2);
            }
            TextView contentTextView2 = getContentTextView();
            if (contentTextView2 != null) {
                // Text size is in dp: 16 on special devices and 13 otherwise.
                contentTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) (ProductConfigManager.isSpecialDevice() ? 16 : 13));
            }
        }
    }

    // Bit 2 of the mask defaults the attribute set to null, bit 4 the style to 0.
    public NaturePediaCatalogCardView(Context context, AttributeSet attributeSet, int defAttrs, int defaultsMask) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defAttrs);
    }

    public NaturePediaCatalogCardView(@NotNull Context context) {
        // Mask 6 drops both the attribute set and the style, the same as passing null and 0.
        this(context, null, 0, 6);
    }

    public NaturePediaCatalogCardView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    private final AppCompatTextView getContentTextView() {
        return (AppCompatTextView) this.contentText$delegate.getValue();
    }

    @Override // com.vallenix.android.bizencyclopedia.handbook.adapter.PediaCatalogCardView, unnamed.CardBinder
    public void bind(@NotNull CardState cardState) {
        // The parent call comes first, so if no image loader exists it throws before the name is
        // set.
        super.bind(cardState);
        TextView contentTextView = getContentTextView();
        if (contentTextView != null) {
            contentTextView.setText(cardState.name);
        }
    }
}
