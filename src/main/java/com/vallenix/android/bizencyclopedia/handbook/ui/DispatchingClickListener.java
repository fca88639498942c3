/*
 * Routes a click to one of several unrelated actions, chosen by the type code given at
 * construction and carried out on the target object. Type 0 logs a WeChat share click, shares the
 * card to WeChat and closes the dialog. Type 1 forwards to the login view model's primary action.
 * Type 2 logs a projection retry and puts the projection back into the connecting, loading state.
 * Any other code hands the click to FloatWindow.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui;

import android.view.View;

import com.vallenix.android.projection.ProjectionPlayState;
import com.vallenix.android.zebraenglish.login.phone.LoginPhoneFragment;
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionViewHolder;
import com.vallenix.zebra.live.module.sale.float_.FloatWindow;

import java.util.Arrays;

import kotlin.Pair;

import unnamed.Analytics;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the target must be of the class that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public DispatchingClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                CardDetailShareDialog shareDialog = (CardDetailShareDialog)(target);
                Pair<String, Object>[] pairs = shareDialog.buildLogParams();
                Pair<String, Object>[] pairsCopy = Arrays.copyOf(pairs, pairs.length);
                String pagePath = "/click/PediaCardsetDetailShare/wechat";
                Analytics.logEvent(pagePath, pairsCopy);
                shareDialog.shareToWeChat(CardDetailShareDialog.ShareType.WECHAT);
                shareDialog.dismissAllowingStateLoss();

                break;
            case 1:
                LoginPhoneFragment fragment = (LoginPhoneFragment)(target);
                fragment.getViewModel().onPrimaryClick();
                break;
            case 2:
                TVProjectionViewHolder holder = (TVProjectionViewHolder)(target);
                // The retry event carries a single parameter, projectmode with the value 2.
                Pair[] connectParams = new Pair[1];
                Integer projectMode = 2;
                connectParams[0] = new Pair<>("projectmode", projectMode);
                Analytics.logEvent("/click/ConnectionPage/TryAgainButton", connectParams);
                holder.viewModel.setPlayState(ProjectionPlayState.CONNECTING);
                holder.viewModel.getLoadingState().setValue(Boolean.TRUE);
                break;
            // Every code other than 0, 1 and 2 lands here, so an unknown code with a target that
            // is not a FloatWindow fails at the cast.
            default:
                FloatWindow.onFloatWindowClick((FloatWindow)target, it);
                break;
        }
    }
}
