/*
 * Binds a nullable referral activity card template to a HomeReferralInviteRewardCardView inside an
 * Epoxy list. The controller adds the model through addTo. Epoxy's bind or diff bind then pushes
 * the template into the view, and handlePostBind reads it back from the view to load the image,
 * set the texts and attach the click action. Apart from the base model state, equals and hashCode
 * look only at the template, and the diff bind uses the same null-safe test, so an unchanged
 * template causes no setter call.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.vallenix.android.bizencyclopedia.databinding.ItemHomeReferralInviteRewardCardViewBinding;
import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardTemplate;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import unnamed.DrawableResources3;
import unnamed.TextGradientHelper;
import unnamed.ViewClickBinder;
import com.airbnb.epoxy.GeneratedModel;

public class HomeReferralInviteRewardCardModel extends EpoxyModel<HomeReferralInviteRewardCardView>
        implements GeneratedModel<HomeReferralInviteRewardCardView> {

    /**
     * Public so the controller can assign it directly; null is allowed and makes handlePostBind
     * skip the whole card setup, leaving what the recycled view showed before.
     */
    @Nullable
    public ReferralActivityCardTemplate referralActivityCardTemplate = null;

    @Override
    public void handlePostBind(HomeReferralInviteRewardCardView homeReferralInviteRewardCardView, int position) {
        // Checks that the model's hash still matches the one recorded when it was added, so a
        // mutation made while binding is reported instead of being drawn.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Reads the view's copy, which bind or the diff bind has already set, not this model's
        // field.
        ReferralActivityCardTemplate template = homeReferralInviteRewardCardView.referralActivityCardTemplate;
        if (template != null) {
            ItemHomeReferralInviteRewardCardViewBinding binding = homeReferralInviteRewardCardView.binding;
            ImageView inviteIpIv = binding.inviteIpIv;
            // the last argument marks which parameters take their default values
            ImageLoadUtils.loadUrl(inviteIpIv, template.getIpImageUrl(), DrawableResources3.home_referral_invite_placeholder, false, 12);
            TextView inviteTitleTv = binding.inviteTitleTv;
            String title = template.getTitle();
            // A null title becomes empty text and is hidden; for example "" gives empty text with
            // GONE, while a non-empty title gives VISIBLE.
            inviteTitleTv.setText(title == null ? "" : title);
            inviteTitleTv.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
            TextView inviteSubtitleTv = binding.inviteSubtitleTv;
            String subTitle = template.getSubTitle();
            inviteSubtitleTv.setText(subTitle == null ? "" : subTitle);
            inviteSubtitleTv.setVisibility(subTitle == null || subTitle.length() == 0 ? View.GONE : View.VISIBLE);
            String buttonText = template.getButtonText();
            // The button has no visibility toggle: a null text only clears the label and the
            // button keeps its current visibility.
            binding.inviteButtonTv.setText(buttonText != null ? buttonText : "");
            TextGradientHelper.bindGoldText(binding.inviteBubbleTv, template.getButtonBubbleText(), false);
            // The click action captures this template; it is replaced on each post-bind that has a
            // non-null template.
            ViewClickBinder.bindClick(homeReferralInviteRewardCardView,
                    new ReferralActivityCardClickAction(template));
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HomeReferralInviteRewardCardView homeReferralInviteRewardCardView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeReferralInviteRewardCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeReferralInviteRewardCardModel that = (HomeReferralInviteRewardCardModel) o;
        Objects.requireNonNull(that);
        // Two models are equal only if both templates are null or the templates are equal; the diff bind
        // uses the same test to skip rebinding.
        if ((referralActivityCardTemplate != null ? !referralActivityCardTemplate.equals(that.referralActivityCardTemplate) : that.referralActivityCardTemplate != null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(HomeReferralInviteRewardCardView homeReferralInviteRewardCardView) {
        homeReferralInviteRewardCardView.setReferralActivityCardTemplate(referralActivityCardTemplate);
    }

    @Override
    public void bind(HomeReferralInviteRewardCardView homeReferralInviteRewardCardView, EpoxyModel<?> previousModel) {
        // A previous model of another class always forces the setter; otherwise it runs only when
        // the templates differ, so two nulls or equal templates skip it, while null followed by
        // non-null calls it.
        if (!(previousModel instanceof HomeReferralInviteRewardCardModel)) {
            homeReferralInviteRewardCardView.setReferralActivityCardTemplate(referralActivityCardTemplate);
            return;
        }
        HomeReferralInviteRewardCardModel that = (HomeReferralInviteRewardCardModel) previousModel;
        if ((referralActivityCardTemplate != null ? !referralActivityCardTemplate.equals(that.referralActivityCardTemplate) : that.referralActivityCardTemplate != null)) {
            homeReferralInviteRewardCardView.setReferralActivityCardTemplate(referralActivityCardTemplate);
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four steps each multiply by 31 and add nothing, so with base hash h and template
        // hash t the result is h * 31^5 + t, that is h * 28629151 + t with int wrap-around, and t
        // is 0 for a null template.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (referralActivityCardTemplate != null ? referralActivityCardTemplate.hashCode() : 0);
        return result;
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Builds the view in code from the parent's context, full width with its height wrapping
        // the content.
        HomeReferralInviteRewardCardView result = new HomeReferralInviteRewardCardView(parent.getContext());
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span of the row, for example 2 of 2, so the card never sits beside another
        // item.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come from buildView(), so asking for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<HomeReferralInviteRewardCardView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "HomeReferralInviteRewardCardViewModel_{"
                + "referralActivityCardTemplate_ReferralActivityCardTemplate=" + referralActivityCardTemplate
                + "}" + super.toString();
    }

    @Override
    public void unbind(HomeReferralInviteRewardCardView homeReferralInviteRewardCardView) {
    }

}
