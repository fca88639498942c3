/*
 * Shows one goods card as a FrameLayout that inflates its binding once in the constructor and adds
 * the root as a child. updateGoodsInfo fills in the image, name, price block, optional activity
 * line and both click handlers from a GoodsInfo. It delegates the price block to updatePrice,
 * which can also be called alone to refresh only the price and its description. The two shorter
 * constructors reach the full one through a mask-based overload that fills in defaulted arguments.
 */
package com.vallenix.zebra.live.module.sale.goodsshelf.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.zebra.live.commerce.R;
import com.vallenix.zebra.live.commerce.databinding.MercGoodsInfoViewBinding;
import com.vallenix.zebra.live.ui.utils.MercUiUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import kotlin.text.StringsKt;
import unnamed.StringResources11;

public final class GoodsInfoView extends FrameLayout {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Converts 8 dp to pixels once, when the class loads, using the density from
     * AppContextProvider.context. For example, a density of 1.33 gives 10.64, which the cast
     * truncates to 10.
     */
    private static final int AVATAR_ROUND_CORNER_RADIUS_IN_PX = (int) (8 * AppContextProvider.context.getResources().getDisplayMetrics().density);

    @NotNull
    private final MercGoodsInfoViewBinding binding;

    public GoodsInfoView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public GoodsInfoView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 resets only defStyleAttr to 0 and keeps the given attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public GoodsInfoView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // Inflating without a parent means the root gets FrameLayout's default layout parameters
        // from addView below, not those written in its layout.
        MercGoodsInfoViewBinding inflate = MercGoodsInfoViewBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…r.from(context)\n        )");
        this.binding = inflate;

        addView(binding.getRoot());
    }

    public /* synthetic */ GoodsInfoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit replaces the matching argument with its default: bit 2 for the attribute set
        // and bit 4 for the style attribute.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void updateGoodsInfo(@NotNull final GoodsInfo goodsInfo) {
        Intrinsics.checkNotNullParameter(goodsInfo, "goodsInfo");
        MercUiUtils.INSTANCE.setRoundCornerImageToImageView(getContext(), Uri.parse(goodsInfo.getImageUrl()), AVATAR_ROUND_CORNER_RADIUS_IN_PX, binding.goodsInfoIcon);
        binding.goodsInfoName.setText(goodsInfo.getGoodsName());
        updatePrice(goodsInfo.getPricePresentation());

        // Null or empty text hides the activity line. Unlike the price description, text that is
        // only whitespace is still shown.
        if (TextUtils.isEmpty(goodsInfo.getActivityContent())) {
            binding.activityContent.setVisibility(View.GONE);
        } else {
            binding.activityContent.setVisibility(View.VISIBLE);
            binding.activityContent.setText(goodsInfo.getActivityContent());
        }

        // Both listeners are replaced on every call and capture this goodsInfo, so clicks run the
        // callbacks from the most recent update.
        binding.buyNowButton.setOnClickListener((v) -> onBuyButtonClick(goodsInfo, v));
        binding.getRoot().setOnClickListener((v) -> onCardClick(goodsInfo, v));
    }

    /**
     * The clicked view is ignored, and the click goes straight to the GoodsInfo callback.
     */
    private static void onBuyButtonClick(GoodsInfo goodsInfo, View view) {
        Intrinsics.checkNotNullParameter(goodsInfo, "$goodsInfo");
        goodsInfo.getOnClickButton().invoke();
    }

    private static void onCardClick(GoodsInfo goodsInfo, View view) {
        Intrinsics.checkNotNullParameter(goodsInfo, "$goodsInfo");
        goodsInfo.getOnClickCard().invoke();
    }

    public final void updatePrice(@NotNull GoodsPricePresentation pricePresentation) {
        Intrinsics.checkNotNullParameter(pricePresentation, "pricePresentation");

        binding.goodsInfoPrice.setText(pricePresentation.getPrice());
        // Prices under 6 characters use 16 dp, longer ones such as "1299.00" shrink to 14 dp to
        // fit.
        binding.goodsInfoPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, pricePresentation.getPrice().length() < 6 ? 16.0f : 14.0f);

        String desc = pricePresentation.getDesc();
        // A null or whitespace-only description counts as absent and hides the description view.
        boolean containsDesc = !(desc == null || StringsKt.isBlank(desc));

        TextView goodsInfoPriceDesc = binding.goodsInfoPriceDesc;
        goodsInfoPriceDesc.setVisibility(containsDesc ? View.VISIBLE : View.GONE);
        if (containsDesc) {
            goodsInfoPriceDesc.setText(desc);
            Integer descColor = pricePresentation.getDescColor();
            // When no color is supplied, the description falls back to the merc_goods_price
            // resource color.
            goodsInfoPriceDesc.setTextColor(descColor != null ? descColor.intValue() : StringResources11.getColor(R.color.merc_goods_price));
        }
    }

    /**
     * Has no members; the class constant is defined on the outer class.
     */
    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
