/*
 * Drives one pre-order sale card in a list. The root view is either inflated here or supplied by
 * the caller, and the binding hands its upper region and video frame to the base view holder. The
 * card styles the subscribe/remind button and calls three callbacks keyed by the sale id.
 * handleRemind reads preOrderSale and cardType, so both must be set before it runs. unbind cancels
 * and clears any timer stored in countDownTimer. updateCountdown turns remaining milliseconds into
 * the renewal bar text.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.vallenix.android.zebraenglish.home.databinding.ItemHomePreorderNewBinding;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.pedia.home.preorder.data.PreOrderCardType;
import com.zebra.pedia.home.preorder.data.UserPackPreOrderSaleVO;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PreOrderCardViewHolder extends UserPackSaleViewHolder {

    /**
     * Bound once from itemView, so it reflects whichever root inflateRoot returned.
     */
    @NotNull
    public final ItemHomePreorderNewBinding binding;
    /**
     * handleRemind compares this with SUBSCRIBE. A null value never matches, so no subscribe
     * happens.
     */
    @Nullable
    public PreOrderCardType cardType;

    /**
     * Null means there is nothing to cancel in unbind.
     */
    @Nullable
    public CountDownTimer countDownTimer;

    /**
     * Takes a sale id. A true result suppresses the subscribe call and the shake in handleRemind.
     */
    @NotNull
    public final Function1<Long, Boolean> hasReminded;

    /**
     * Called with the sale id whenever the sale has remindPreOrder set.
     */
    @NotNull
    public final Function1<Long, kotlin.Unit> onRemind;

    /**
     * Called with the sale id only on a SUBSCRIBE card that has not yet been reminded.
     */
    @NotNull
    public final Function1<Long, kotlin.Unit> onSubscribe;

    public PreOrderCardViewHolder(ViewGroup viewGroup, Function1<Long, Boolean> hasReminded, Function1<Long, kotlin.Unit> onSubscribe, Function1<Long, kotlin.Unit> onRemind, View view, int i) {
        // inflateRoot runs before super, so the base holder receives the final item view.
        super(viewGroup, inflateRoot(viewGroup, view, i));
        this.hasReminded = hasReminded;
        this.onSubscribe = onSubscribe;
        this.onRemind = onRemind;
        ItemHomePreorderNewBinding bind = ItemHomePreorderNewBinding.bind(this.itemView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
        // On special devices the right zone gets 30dp left and right padding and keeps its top and
        // bottom padding.
        if (ProductConfigManager.isSpecialDevice()) {
            LinearLayout linearLayout = this.binding.renewalBarRightZone;
            linearLayout.setPadding(ViewUtils2.dpToPx(30f), this.binding.renewalBarRightZone.getPaddingTop(), ViewUtils2.dpToPx(30f), this.binding.renewalBarRightZone.getPaddingBottom());
        }
    }

    // Inflates the default layout when bit 0x10 of the flags is set, otherwise uses the given view.
    private static View inflateRoot(ViewGroup viewGroup, View view, int i) {
        View root;
        // For example, i = 16 ignores view and inflates without attaching to viewGroup, while i =
        // 0 returns view as given.
        if ((i & 16) != 0) {
            root = ItemHomePreorderNewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "inflate(LayoutInflater.f\u2026ext), parent, false).root");
        } else {
            root = view;
        }
        // Throws if bit 0x10 is clear and the caller passed a null view.
        Intrinsics.checkNotNullParameter(root, "view");
        return root;
    }

    @Override // unnamed.UserPackSaleViewHolder
    @NotNull
    public View getItemView() {
        // The base holder gets only the upper region, not the whole item root.
        FrameLayout frameLayout = this.binding.upperRegion;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.upperRegion");
        return frameLayout;
    }

    @Override // unnamed.UserPackSaleViewHolder
    @NotNull
    public ViewGroup getContainer() {
        // The video frame is the container handed to the base holder.
        FrameLayout frameLayout = this.binding.videoContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.videoContainer");
        return frameLayout;
    }

    @Override // unnamed.UserPackSaleViewHolder
    public void unbind() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the field makes a second unbind a no-op.
        this.countDownTimer = null;
    }

    public void highlightButton() {
        ConstraintLayout constraintLayout = this.binding.buttonContainer;
        // Highlight and unhighlight swap the same two properties: the button background and the
        // count text color.
        int i = DrawableResourceIds4.bg_preorder_button_new_highlighted;
        constraintLayout.setBackgroundResource(i);
        int color = ContextCompat.getColor(this.binding.getRoot().getContext(), ResourceIds7.color_CCFFFFFF);
        this.binding.tvCount.setTextColor(color);
    }

    public void unhighlightButton() {
        ConstraintLayout constraintLayout = this.binding.buttonContainer;
        int i = DrawableResourceIds4.bg_preorder_button_new_no_highlighted;
        constraintLayout.setBackgroundResource(i);
        int color = ContextCompat.getColor(this.binding.getRoot().getContext(), ResourceIds7.color_33FFFFFF);
        this.binding.tvCount.setTextColor(color);
    }

    public boolean isRenewalBarVisible() {
        View renewalBar = this.binding.renewalBar;
        Intrinsics.checkNotNullExpressionValue(renewalBar, "binding.renewalBar");
        // Zero is View.VISIBLE, so both GONE and INVISIBLE count as hidden.
        return renewalBar.getVisibility() == 0;
    }

    public void handleRemind() {
        UserPackPreOrderSaleVO userPackPreOrderSaleVO = this.preOrderSale;
        // Does nothing when there is no sale. The remind callback fires for any sale with
        // remindPreOrder. Subscribing and the shake also need cardType SUBSCRIBE and hasReminded
        // false for that id.
        if (userPackPreOrderSaleVO != null) {
            if (userPackPreOrderSaleVO != null && userPackPreOrderSaleVO.getRemindPreOrder()) {
                this.onRemind.invoke(Long.valueOf(userPackPreOrderSaleVO.getId()));
            }
            // preOrderSale is read again after onRemind, so the check uses the current sale while
            // the id still comes from the first read.
            UserPackPreOrderSaleVO currentSale = this.preOrderSale;
            // Short-circuiting means hasReminded is only queried once the other two conditions
            // pass.
            if (!(currentSale != null && currentSale.getRemindPreOrder()) || this.cardType != PreOrderCardType.SUBSCRIBE || this.hasReminded.invoke(Long.valueOf(userPackPreOrderSaleVO.getId())).booleanValue()) {
                return;
            }
            this.onSubscribe.invoke(Long.valueOf(userPackPreOrderSaleVO.getId()));
            ShakeAnimationHelper shakeAnimationHelper = ShakeAnimationHelper.instance;
            ConstraintLayout constraintLayout = this.binding.buttonContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.buttonContainer");
            shakeAnimationHelper.startShakeAnimation(constraintLayout);
        }
    }

    public final void updateCountdown(long j) {
        // Worked example: j = 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as
        // "1天 01:01:01". Under one day, the day part is omitted.
        long days = TimeUnit.MILLISECONDS.toDays(j);
        long hours = TimeUnit.MILLISECONDS.toHours(j) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(j) % 60;
        String format = String.format("%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) % 60));
        String stringPlus = days > 0 ? days + "天 " : "";
        // The text is the coupon-limit string resource, then the optional days, then the clock.
        this.binding.renewalBarCountdown.setText(this.binding.getRoot().getContext().getString(StringResources9.home_preorder_coupon_limit) + stringPlus + format);
    }
}
