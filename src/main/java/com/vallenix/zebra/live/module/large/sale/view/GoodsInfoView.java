/*
 * Shows one commodity card in a popup. The constructor inflates the item layout once and adds its
 * root as the only child. updateGoodsInfo then fills the card from a GoodsViewInfo: Glide loads
 * the parsed image URL into the icon, name and price are set as text, and a click anywhere on the
 * card invokes the info's onClickCard callback.
 */
package com.vallenix.zebra.live.module.large.sale.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.vallenix.zebra.live.databinding.ConanliveLayoutPopupCommodityItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsInfoView extends FrameLayout {
    @NotNull
    private final ConanliveLayoutPopupCommodityItemBinding binding;

    public GoodsInfoView(@NotNull Context context) {
        this(context, null, 0);
    }

    public GoodsInfoView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public GoodsInfoView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflated without a parent, so the item root is added with FrameLayout's default layout
        // parameters rather than those declared on it.
        ConanliveLayoutPopupCommodityItemBinding conanliveLayoutPopupCommodityItemBinding = ConanliveLayoutPopupCommodityItemBinding.inflate(LayoutInflater.from(context));
        this.binding = conanliveLayoutPopupCommodityItemBinding;
        this.addView(conanliveLayoutPopupCommodityItemBinding.getRoot());
    }

    private static final void onCardClick(GoodsViewInfo goodsViewInfo, View view) {
        goodsViewInfo.getOnClickCard().invoke();
    }

    /**
     * Can be called again to rebind; each call replaces the card's click listener, so only the
     * latest info's callback runs.
     */
    public final void updateGoodsInfo(@NotNull GoodsViewInfo goodsViewInfo) {
        Glide.with(this.binding.goodsInfoIcon).load(Uri.parse(goodsViewInfo.getImageUrl())).into(this.binding.goodsInfoIcon);
        this.binding.goodsInfoName.setText(goodsViewInfo.getGoodsName());
        this.binding.goodsInfoPrice.setText(goodsViewInfo.getGoodsPrice());
        this.binding.getRoot().setOnClickListener(view -> onCardClick(goodsViewInfo, view));
    }
}
