/*
 * Holds a promotion's name, type and deduction price. type can be compared with TYPE_MEMBER.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Promotion extends BaseData {
    @NotNull
    public static final PromotionCompanion Companion = new PromotionCompanion(null);
    /**
     * 会员
     */
    public static final int TYPE_MEMBER = 1;

    /**
     * Stored as a double, so later arithmetic on it is floating point, not exact decimal.
     */
    private double deductionPrice;
    @Nullable
    private String name;
    /**
     * Starts at 0, which matches no constant here. Only 1 is named, as TYPE_MEMBER.
     */
    private int type;

    public final double getDeductionPrice() {
        return this.deductionPrice;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public final void setDeductionPrice(double deductionPrice) {
        this.deductionPrice = deductionPrice;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public static final class PromotionCompanion {

        public PromotionCompanion(DefaultConstructorMarker marker) {
        }
    }
}
