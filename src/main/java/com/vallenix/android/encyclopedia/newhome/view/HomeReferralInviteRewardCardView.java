/*
 * A referral invite-reward card view that inflates its layout into itself and holds the referral
 * template it shows. Binding the template into the layout's views is left to the code that creates
 * this view; here the template is only stored and used to report exposure.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.databinding.ItemHomeReferralInviteRewardCardViewBinding;
import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardTemplate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ExposeReporter;
import unnamed.TextGradientHelper;

@StabilityInferred(parameters = 0)
public final class HomeReferralInviteRewardCardView extends ConstraintLayout implements ExposeReporter {

    /**
     * The layout is inflated with this view as parent, so its children are added directly under
     * this card.
     */
    @NotNull
    public final ItemHomeReferralInviteRewardCardViewBinding binding;

    /**
     * Stays null until a caller sets it. While it is null, exposeRecommend sends nothing.
     */
    @Nullable
    public ReferralActivityCardTemplate referralActivityCardTemplate;

    public HomeReferralInviteRewardCardView(@NotNull Context context) {
        super(context);
        ItemHomeReferralInviteRewardCardViewBinding inflate = ItemHomeReferralInviteRewardCardViewBinding.inflate(LayoutInflater.from(context), this);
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
        // The template is read once into a local, so the null check and the call both use the same
        // value.
        ReferralActivityCardTemplate template = this.referralActivityCardTemplate;
        if (template != null) {
            TextGradientHelper.trackCardExpose(template);
        }
    }
}
