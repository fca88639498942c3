/*
 * An Epoxy model that builds a HomeReferralGiftVipCardView in code and binds one referral template
 * to it. bind stores the template on the view, and handlePostBind then reads it back from the view
 * to load four images, set the gold bubble text and attach the click action. equals and hashCode
 * depend only on the superclass state and the template, and the diffing bind uses the same
 * comparison to skip unchanged templates.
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
import com.vallenix.android.bizencyclopedia.databinding.ItemHomeReferralGiftVipCardViewBinding;
import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardTemplate;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import unnamed.TextGradientHelper;
import unnamed.StringBuilderFactory;
import unnamed.ViewClickBinder;

public class HomeReferralGiftVipCardViewModel extends EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    @Nullable
    public ReferralActivityCardTemplate referralActivityCardTemplate = null;

    @Override
    public void handlePostBind(Object o, int position) {
        HomeReferralGiftVipCardView homeReferralGiftVipCardView = (HomeReferralGiftVipCardView) o;
        // Fails if the model was changed while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The template is read from the view, not from the model, so bind must have run first.
        ReferralActivityCardTemplate template = homeReferralGiftVipCardView.referralActivityCardTemplate;
        // With no template, nothing is loaded and no click is bound, so the view keeps whatever
        // images and click handler it had.
        if (template != null) {
            ItemHomeReferralGiftVipCardViewBinding itemHomeReferralGiftVipCardViewBinding = homeReferralGiftVipCardView.binding;
            ImageView imageView = itemHomeReferralGiftVipCardViewBinding.giftBackgroundIv;
            ImageLoadUtils.loadUrl(imageView, template.getBackgroundImageUrl(), 0, false, 27);
            ImageView imageView2 = itemHomeReferralGiftVipCardViewBinding.giftIpIv;
            ImageLoadUtils.loadUrl(imageView2, template.getIpImageUrl());
            ImageView imageView3 = itemHomeReferralGiftVipCardViewBinding.giftTitleIv;
            ImageLoadUtils.loadUrl(imageView3, template.getTitleImageUrl());
            ImageView imageView4 = itemHomeReferralGiftVipCardViewBinding.giftButtonIv;
            ImageLoadUtils.loadUrl(imageView4, template.getButtonImageUrl());
            TextView textView = itemHomeReferralGiftVipCardViewBinding.giftBubbleTv;
            TextGradientHelper.bindGoldText(textView, template.getButtonBubbleText(), true);
            // The click action holds the template that was bound here.
            ViewClickBinder.bindClick(homeReferralGiftVipCardView, new ReferralActivityCardClickAction(template));
        }
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeReferralGiftVipCardViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HomeReferralGiftVipCardViewModel homeReferralGiftVipCardViewModel = (HomeReferralGiftVipCardViewModel) obj;
        // A check that cannot fail, because the instanceof test above has already rejected null.
        Objects.requireNonNull(homeReferralGiftVipCardViewModel);
        ReferralActivityCardTemplate referralActivityCardTemplate2 = this.referralActivityCardTemplate;
        ReferralActivityCardTemplate referralActivityCardTemplate3 = homeReferralGiftVipCardViewModel.referralActivityCardTemplate;
        // Null-safe comparison: two null templates are equal, and one null against one non-null is
        // not.
        return referralActivityCardTemplate2 == null ? referralActivityCardTemplate3 == null : referralActivityCardTemplate2.equals(referralActivityCardTemplate3);
    }

    @Override
    public void bind(Object o) {
        ((HomeReferralGiftVipCardView) o).setReferralActivityCardTemplate(this.referralActivityCardTemplate);
    }

    @Override
    public void bind(Object o, EpoxyModel dVar) {
        HomeReferralGiftVipCardView homeReferralGiftVipCardView = (HomeReferralGiftVipCardView) o;
        // When the previous model is of another type, nothing can be compared, so the template is
        // always set.
        if (!(dVar instanceof HomeReferralGiftVipCardViewModel)) {
            homeReferralGiftVipCardView.setReferralActivityCardTemplate(this.referralActivityCardTemplate);
            return;
        }
        HomeReferralGiftVipCardViewModel homeReferralGiftVipCardViewModel = (HomeReferralGiftVipCardViewModel) dVar;
        ReferralActivityCardTemplate referralActivityCardTemplate2 = this.referralActivityCardTemplate;
        ReferralActivityCardTemplate referralActivityCardTemplate3 = homeReferralGiftVipCardViewModel.referralActivityCardTemplate;
        // The view's template is set only when it differs from the previous model's. For example,
        // going from null to null or between equal templates leaves the view alone.
        if (referralActivityCardTemplate2 == null) {
            if (referralActivityCardTemplate3 != null) {
                homeReferralGiftVipCardView.setReferralActivityCardTemplate(this.referralActivityCardTemplate);
            }
        } else if (!referralActivityCardTemplate2.equals(referralActivityCardTemplate3)) {
            homeReferralGiftVipCardView.setReferralActivityCardTemplate(this.referralActivityCardTemplate);
        }
    }

    @Override
    public int hashCode() {
        // The four zero terms do not change the result, which works out to super.hashCode() * 31^5
        // plus the template's hash, or plus 0 when the template is null.
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        ReferralActivityCardTemplate referralActivityCardTemplate2 = this.referralActivityCardTemplate;
        return hashCode + (referralActivityCardTemplate2 != null ? referralActivityCardTemplate2.hashCode() : 0);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        HomeReferralGiftVipCardView homeReferralGiftVipCardView = new HomeReferralGiftVipCardView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height from content.
        homeReferralGiftVipCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return homeReferralGiftVipCardView;
    }

    /**
     * The view is built in code by buildView(), so there is no layout resource.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        // Overridden so the call returns this model and can be chained.
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("HomeReferralGiftVipCardViewModel_{referralActivityCardTemplate_ReferralActivityCardTemplate=")
                .append(this.referralActivityCardTemplate).append("}").append(super.toString()).toString();
    }

    @Override
    public void unbind(Object o) {
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the card take a whole row in a grid layout.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
