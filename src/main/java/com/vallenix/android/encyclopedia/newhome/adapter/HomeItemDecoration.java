/*
 * Computes the spacing around each item of the home feed RecyclerView from the item view's
 * concrete class, the item's adapter position and a device flag. getItemOffsets fills the top from
 * position and type, the bottom from type alone, and equal left and right insets from the device
 * flag. The caller-supplied hasAiEntrance callback is consulted on every offset pass for the first
 * item only, so its answer can change between layouts without a new decoration.
 */
package com.vallenix.android.encyclopedia.newhome.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.encyclopedia.newhome.view.AgeRankingFullView;
import com.vallenix.android.encyclopedia.newhome.view.AgeRankingItemView;
import com.vallenix.android.encyclopedia.newhome.view.BannerItemView;
import com.vallenix.android.encyclopedia.newhome.view.BookItemView;
import com.vallenix.android.encyclopedia.newhome.view.ExploreView;
import com.vallenix.android.encyclopedia.newhome.view.FooterView;
import com.vallenix.android.encyclopedia.newhome.view.HDRecommendView;
import com.vallenix.android.encyclopedia.newhome.view.HomeCouponView;
import com.vallenix.android.encyclopedia.newhome.view.HomeReferralGiftVipCardView;
import com.vallenix.android.encyclopedia.newhome.view.HomeReferralInviteRewardCardView;
import com.vallenix.android.encyclopedia.newhome.view.HomeVipView;
import com.vallenix.android.encyclopedia.newhome.view.HomeWechatBarView;
import com.vallenix.android.encyclopedia.newhome.view.LiveCardItemView;
import com.vallenix.android.encyclopedia.newhome.view.MineLessonView;
import com.vallenix.android.encyclopedia.newhome.view.NewCardItemView;
import com.vallenix.android.encyclopedia.newhome.view.NewCardVideoItemView;
import com.vallenix.android.encyclopedia.newhome.view.NewPostTitleView;
import com.vallenix.android.encyclopedia.newhome.view.NewPostView;
import com.vallenix.android.encyclopedia.newhome.view.RecommendBigCardView;
import com.vallenix.android.encyclopedia.newhome.view.TitleView;
import com.vallenix.android.encyclopedia.newhome.view.TrialMemberZoneView;
import com.zebra.android.common.util.ProductConfigManager;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.ViewUtils;

@StabilityInferred(parameters = 0)
public final class HomeItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Called on each offset pass for adapter position 0; returning true reserves 58dp above the
     * first item.
     */
    @NotNull
    public final Function0<Boolean> hasAiEntrance;

    // Default-argument constructor: bit 0 of the mask means hasAiEntrance was omitted
    public HomeItemDecoration(Function0<Boolean> hasAiEntrance, int defaultsMask) {
        // When bit 0 is set, the passed callback is ignored and one that always returns false is
        // used, so the first item gets no extra top space.
        this((defaultsMask & 1) != 0 ? () -> false : hasAiEntrance);
    }

    public HomeItemDecoration(@NotNull Function0<Boolean> hasAiEntrance) {
        this.hasAiEntrance = hasAiEntrance;
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView,
            @NotNull RecyclerView.State state) {
        int i;
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.ViewHolder findContainingViewHolder = recyclerView.findContainingViewHolder(view);
        // A view with no holder is treated as position 0 and gets the first-item top.
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a pending item, which is
        // not 0, so such a view falls through to the type rules.
        int adapterPosition = findContainingViewHolder != null ? findContainingViewHolder.getAdapterPosition() : 0;
        // The first item's top depends only on the AI entrance, even if its view type would match
        // a rule below.
        if (adapterPosition == 0) {
            if (this.hasAiEntrance.invoke().booleanValue()) {
                i = ViewUtils.dpToPx(58);
            } else {
                i = ViewUtils.dpToPx(0);
            }
        } else if (!(view instanceof TitleView) && !(view instanceof NewPostTitleView) && !(view instanceof LiveCardItemView) && !(view instanceof ExploreView) && !(view instanceof HomeCouponView) && !(view instanceof HomeReferralInviteRewardCardView)) {
            // A negative top pulls the view up into the space above it. For example, a
            // TrialMemberZoneView on a special device gets -24dp and otherwise -18dp.
            if (view instanceof AgeRankingFullView) {
                i = -ViewUtils.dpToPx(8);
            } else if (view instanceof HomeReferralGiftVipCardView) {
                i = -ViewUtils.dpToPx(6);
            } else if (view instanceof TrialMemberZoneView) {
                i = -ViewUtils.dpToPx(ProductConfigManager.isSpecialDevice() ? (float) 24 : 18);
            } else {
                i = ViewUtils.dpToPx(0);
            }
        } else {
            i = ViewUtils.dpToPx(6);
        }
        rect.top = i;
        // The chain is checked in order and the first match wins, so a subclass takes the bottom
        // of the first listed type it extends. ExploreCardItemView extends NewCardItemView, so it
        // gets 30dp on a special device and 24dp otherwise. NewPostTitleView gets 12dp only on a
        // special device and 0 elsewhere. Any type not listed gets 0.
        rect.bottom = view instanceof TitleView ? ViewUtils.dpToPx(12) : view instanceof NewPostTitleView ? ProductConfigManager.isSpecialDevice() ? ViewUtils.dpToPx(12) : 0 : ((view instanceof LiveCardItemView) || (view instanceof BannerItemView) || (view instanceof MineLessonView) || (view instanceof HDRecommendView) || (view instanceof NewPostView) || (view instanceof NewCardItemView) || (view instanceof NewCardVideoItemView) || (view instanceof ExploreView) || (view instanceof RecommendBigCardView) || (view instanceof BookItemView) || (view instanceof TrialMemberZoneView) || (view instanceof AgeRankingFullView) || (view instanceof HomeWechatBarView)) ? ProductConfigManager.isSpecialDevice() ? ViewUtils.dpToPx(30) : ViewUtils.dpToPx(24) : (view instanceof HomeVipView) || (view instanceof HomeReferralInviteRewardCardView) ? ViewUtils.dpToPx(18) : (view instanceof HomeCouponView) || (view instanceof HomeReferralGiftVipCardView) ? ViewUtils.dpToPx(22) : view instanceof FooterView ? ViewUtils.dpToPx(12) : view instanceof AgeRankingItemView ? ViewUtils.dpToPx(22) : ViewUtils.dpToPx(0);
        // The side insets apply to every item, position 0 included: 10dp on a special device and
        // 8dp otherwise.
        rect.left = ViewUtils.dpToPx(ProductConfigManager.isSpecialDevice() ? (float) 10 : 8);
        rect.right = ViewUtils.dpToPx(ProductConfigManager.isSpecialDevice() ? (float) 10 : 8);
    }
}
