/*
 * Logs goods-shelf clicks and exposure through a shared SaleEventFrogger. Each method sends
 * through ussccr, so the room state comes first and is followed by pushtype, the product name, the
 * course URL and the goods type. GoodsShelfKt turns pushtype into text, and the isZebraGoods flag
 * picks one of two fixed goodstype strings.
 */
package com.vallenix.zebra.live.module.sale.frog.goodsshelf;

import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger;
import com.vallenix.zebra.live.module.sale.goodsshelf.components.StashedDisplayGoodsInfoSource;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class SaleRecommendedGoodsFrogger {

    public static final class Companion {
        private Companion() {
            // singleton
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private static final String ZEBRA_GOODS_CONST = "banma";

    @NotNull
    private static final String NON_ZEBRA_GOODS_CONST = "other";

    /**
     * Owned by the caller; this class only calls its ussccr method.
     */
    @NotNull
    private final SaleEventFrogger frogger;

    public SaleRecommendedGoodsFrogger(@NotNull SaleEventFrogger frogger) {
        this.frogger = frogger;
    }

    /**
     * Sends the go click. With isZebraGoods false, goodstype is NON_ZEBRA_GOODS_CONST; an unmapped
     * pushtype throws before anything is sent.
     */
    public final void courseWindowGo(@NotNull StashedDisplayGoodsInfoSource pushtype,
            @NotNull String productName, @NotNull String courseUrl, boolean isZebraGoods) {
        frogger.ussccr("/click/CourseLive/CourseWindow/go",
                new Pair<>("pushtype", GoodsShelfKt.convertStashedGoodsInfoSourceToFrogString(pushtype)),
                new Pair<>("productname", productName),
                new Pair<>("courseurl", courseUrl),
                new Pair<>("goodstype", isZebraGoods ? ZEBRA_GOODS_CONST : NON_ZEBRA_GOODS_CONST)
        );
    }

    /**
     * Sends the same fields as courseWindowGo under the purchase path.
     */
    public final void courseWindowPurchase(@NotNull StashedDisplayGoodsInfoSource pushtype,
            @NotNull String productName, @NotNull String courseUrl, boolean isZebraGoods) {
        frogger.ussccr("/click/CourseLive/CourseWindow/purchase",
                new Pair<>("pushtype", GoodsShelfKt.convertStashedGoodsInfoSourceToFrogString(pushtype)),
                new Pair<>("productname", productName),
                new Pair<>("courseurl", courseUrl),
                new Pair<>("goodstype", isZebraGoods ? ZEBRA_GOODS_CONST : NON_ZEBRA_GOODS_CONST)
        );
    }

    /**
     * An exposure event whose caller-supplied duration comes before the goods fields, so a single
     * event holds eleven pairs.
     */
    public final void courseWindow(@NotNull StashedDisplayGoodsInfoSource pushtype, long duration,
            @NotNull String productName, @NotNull String courseUrl, boolean isZebraGoods) {
        frogger.ussccr("/event/CourseLive/CourseWindow",
                new Pair<>("duration", String.valueOf(duration)),
                new Pair<>("pushtype", GoodsShelfKt.convertStashedGoodsInfoSourceToFrogString(pushtype)),
                new Pair<>("productname", productName),
                new Pair<>("courseurl", courseUrl),
                new Pair<>("goodstype", isZebraGoods ? ZEBRA_GOODS_CONST : NON_ZEBRA_GOODS_CONST)
        );
    }
}
