/*
 * Dispatches a click by the type code given at construction. Type 0 logs a moments share click,
 * shares the card to the WeChat timeline and closes the dialog. Type 1 runs the login view model's
 * secondary action, and type 2 passes the view to FullWidthInputActivity's click handler.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui;

import android.view.View;

import com.vallenix.android.zebraenglish.login.phone.LoginPhoneFragment;
import com.vallenix.zebra.live.module.chat.FullWidthInputActivity;

import java.util.Arrays;

import kotlin.Pair;

import unnamed.Analytics;

public final class ShareAuthClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ShareAuthClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Codes other than 0, 1 and 2 match no case and the click is ignored; for the others the
        // target must be of the class that case casts to.
        switch (type){
            case 0: {
                CardDetailShareDialog shareDialog = (CardDetailShareDialog) target;
                Pair<String, Object>[] pairs = shareDialog.buildLogParams();
                // Logs a separate copy of the array returned by buildLogParams, the same as the
                // WeChat branch in DispatchingClickListener.
                Pair<String, Object>[] pairsCopy = Arrays.copyOf(pairs, pairs.length);
                String pagePath = "/click/PediaCardsetDetailShare/moments";
                Analytics.logEvent(pagePath, pairsCopy);
                shareDialog.shareToWeChat(CardDetailShareDialog.ShareType.TIMELINE);
                shareDialog.dismissAllowingStateLoss();
                break;
            }
            case 1: {
                LoginPhoneFragment fragment = (LoginPhoneFragment) target;
                fragment.getViewModel().onSecondaryClick();
                break;
            }
            case 2: {
                FullWidthInputActivity instance = (FullWidthInputActivity) target;
                FullWidthInputActivity.handleViewClick(instance, view);
                break;
            }
        }
    }


}
