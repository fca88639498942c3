/*
 * A referral gift card view that inflates its layout into itself and holds the template to show.
 * The matching Epoxy model puts the template in through the setter and fills the binding's images
 * and text from it; this class's only own behaviour is reporting exposure.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.databinding.ItemHomeReferralGiftVipCardViewBinding;
import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardTemplate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ExposeReporter;
import unnamed.TextGradientHelper;

@StabilityInferred(parameters = 0)
public final class HomeReferralGiftVipCardView extends ConstraintLayout implements ExposeReporter {

    /**
     * Inflated with this view as parent, so the layout's children become this card's children.
     */
    @NotNull
    public final ItemHomeReferralGiftVipCardViewBinding binding;

    /**
     * Set by the Epoxy model before its post-bind step reads it to fill the images.
     */
    @Nullable
    public ReferralActivityCardTemplate referralActivityCardTemplate;

    public HomeReferralGiftVipCardView(@NotNull Context context) {
        super(context);
        ItemHomeReferralGiftVipCardViewBinding inflate = ItemHomeReferralGiftVipCardViewBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflate;
    }

    @Nullable
    public final ReferralActivityCardTemplate getReferralActivityCardTemplate() {
        return this.referralActivityCardTemplate;
    }

    public final void setReferralActivityCardTemplate(@Nullable ReferralActivityCardTemplate referralActivityCardTemplate) {
        this.referralActivityCardTemplate = referralActivityCardTemplate;
    }

    @Override
    public void exposeRecommend() {
        // With no template, nothing is reported, so a card exposed before binding sends no event.
        ReferralActivityCardTemplate template = this.referralActivityCardTemplate;
        if (template != null) {
            TextGradientHelper.trackCardExpose(template);
        }
    }
}
