/*
 * Sale list entries of three kinds (coupon, VIP and WeChat), each wrapping a single template.
 * Equality and hash codes come only from the wrapped template, and equals first requires the same
 * subclass. So a coupon and a VIP item never compare equal, even around equal templates. The base
 * constructor ignores its marker argument, and each subclass passes null for it.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.sale.data.CouponTemplate;
import com.vallenix.android.zebraenglish.sale.data.VipTemplate;
import com.vallenix.android.zebraenglish.sale.data.WechatTemplate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public abstract class SaleItem {

    @StabilityInferred(parameters = 0)
    public static final class CouponItem extends SaleItem {
        @NotNull
        public final CouponTemplate template;

        public CouponItem(@NotNull CouponTemplate couponTemplate) {
            super((DefaultConstructorMarker) null);
            this.template = couponTemplate;
        }

        /**
         * Checks identity first, then the exact type, then compares the templates with the
         * null-tolerant Intrinsics.areEqual.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CouponItem)) {
                return false;
            }
            CouponItem couponItem = (CouponItem) obj;
            if (!Intrinsics.areEqual((Object) this.template, (Object) couponItem.template)) {
                return false;
            }
            return true;
        }

        /**
         * Uses only the template so that items that are equal always share a hash code.
         */
        @Override
        public int hashCode() {
            return this.template.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Produces text such as "Coupon(template=" followed by the template's own text and a
            // closing parenthesis.
            return StringBuilderFactory.newBuilder("Coupon(template=").append(this.template).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class VipItem extends SaleItem {
        @NotNull
        public final VipTemplate template;

        public VipItem(@NotNull VipTemplate vipTemplate) {
            super((DefaultConstructorMarker) null);
            this.template = vipTemplate;
        }

        /**
         * Follows the same rule as CouponItem: only another VipItem with an equal template is
         * equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VipItem)) {
                return false;
            }
            VipItem vipItem = (VipItem) obj;
            if (!Intrinsics.areEqual((Object) this.template, (Object) vipItem.template)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.template.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Labelled "Vip", so the text does not carry the class name.
            return StringBuilderFactory.newBuilder("Vip(template=").append(this.template).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class WechatItem extends SaleItem {
        @NotNull
        public final WechatTemplate template;

        public WechatItem(@NotNull WechatTemplate wechatTemplate) {
            super((DefaultConstructorMarker) null);
            this.template = wechatTemplate;
        }

        /**
         * Only another WechatItem with an equal template is equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WechatItem)) {
                return false;
            }
            WechatItem wechatItem = (WechatItem) obj;
            if (!Intrinsics.areEqual((Object) this.template, (Object) wechatItem.template)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.template.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The label is spelled with different capitals from the class name.
            return StringBuilderFactory.newBuilder("WeChat(template=").append(this.template).append(')').toString();
        }
    }

    public SaleItem(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
