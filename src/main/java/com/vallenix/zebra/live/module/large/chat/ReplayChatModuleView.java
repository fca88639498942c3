package com.vallenix.zebra.live.module.large.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.vallenix.zebra.live.R;

/**
 * Replay chat view whose bottom bar permanently shows a no-chat notice in place of the input
 * buttons. The new-message view is re-anchored above the notice container so it sits above the
 * visible bar.
 */
public class ReplayChatModuleView extends LargeChatModuleView{


    public ReplayChatModuleView(Activity activity, ViewGroup rootView, LargeChatPresenter presenter) {
        super(activity, rootView, presenter);

        // The new-message view is assumed to use RelativeLayout params; the cast fails otherwise.
        RelativeLayout.LayoutParams newMsgLayoutParams = (RelativeLayout.LayoutParams) getNewMsgView().getLayoutParams();
        newMsgLayoutParams.addRule(RelativeLayout.ABOVE, R.id.live_bottom_ban_text_container);
        getNewMsgView().setLayoutParams(newMsgLayoutParams);

        getLiveBottomBanTextContainer().setVisibility(View.VISIBLE);
        getLiveBottomBanText().setVisibility(View.VISIBLE);
        getLiveBottomButtonContainer().setVisibility(View.GONE);
        getLiveBottomBanText().setText(R.string.conanlive_replay_no_chat);

    }
}
