/*
 * A NewCardItemView variant for explore cards. It hides the regular title and subtitle and shows
 * the card title in a separate explore title. On non-special devices it also fixes the card's
 * width-to-height ratio. Clicks open the login page when the user is logged out and otherwise
 * route to the card's URL. bindView runs the parent binding first and then fills the explore
 * title.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.databinding.NewCardItemViewBinding;
import com.vallenix.android.zebraenglish.authlogin.activity.IAuthLoginHelper;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.biz.account.BizAccountServiceApi;
import com.zebra.service.account.AccountServiceApi;

import org.jetbrains.annotations.NotNull;

import unnamed.OpenFromParams;

@StabilityInferred(parameters = 0)
public final class ExploreCardItemView extends NewCardItemView {

    public ExploreCardItemView(@NotNull Context context) {
        super(context);
        NewCardItemViewBinding cardBinding = getBinding();
        // The regular title and subtitle are hidden and the explore title is shown.
        cardBinding.tvTitle.setVisibility(View.GONE);
        cardBinding.tvSubTitle.setVisibility(View.GONE);
        cardBinding.exploreTitle.setVisibility(View.VISIBLE);
        // The ratio is changed only on non-special devices and only when the layout has a cardWrap
        // view. post defers the change to a later pass of the UI thread's message queue.
        if (!ProductConfigManager.isSpecialDevice()) {
            ViewGroup viewGroup = cardBinding.cardWrap;
            if (viewGroup != null) {
                viewGroup.post(() -> {
                    // 设置卡片宽高比
                    ConstraintLayout.LayoutParams constraintLayoutParam = (ConstraintLayout.LayoutParams) cardBinding.cardWrap.getLayoutParams();
                    // ConstraintLayout reads this as width:height, so a card 328px wide is laid
                    // out 272px tall.
                    constraintLayoutParam.dimensionRatio = "164:136";
                    cardBinding.cardWrap.setLayoutParams(constraintLayoutParam);
                });
            }
        }
    }

    @Override
    public int getIfpack() {
        // Explore cards always report 0 here, unlike whatever the parent class computes.
        return 0;
    }

    @Override
    public void bindView() {
        // The parent binds first; this override then only sets the explore title.
        super.bindView();
        TextView textView = getBinding().exploreTitle;
        NewHomeCard cardInfo = getCardInfo();
        String title = cardInfo != null ? cardInfo.getTitle() : null;
        // A missing card or title gives empty text, which also clears text left over when the view
        // is reused.
        if (title == null) {
            title = "";
        }
        textView.setText(title);
    }

    @Override
    public void openCardUrl() {
        // Logged-out users are sent to the auth page rather than the card. The page code is 17 on
        // special devices and 16 otherwise.
        if (!AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn()) {
            IAuthLoginHelper authLoginHelper = BizAccountServiceApi.INSTANCE.getAuthLoginHelper();
            Context context = getContext();
            authLoginHelper.openAuthPage(context, ProductConfigManager.isSpecialDevice() ? 17 : 16, null, false, false, true, "", "default");
        } else {
            NewHomeCard cardInfo = getCardInfo();
            String url = cardInfo != null ? cardInfo.getUrl() : null;
            // The URL is passed as both routing arguments and is null when no card is bound.
            ZebraActivityRouter.INSTANCE.route(url, url, OpenFromParams.INNER_CALL);
        }
    }
}
