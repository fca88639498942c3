/*
 * Hands the item view to its delegate's onResendClick on each click; the delegate is read at click
 * time, and when it is null nothing happens.
 */
package com.vallenix.android.zebraenglish.media.ui;

import android.view.View;

public class ResendClickListener implements View.OnClickListener {

    public final VoiceRecordItemView itemView;

    public ResendClickListener(VoiceRecordItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (itemView.delegate != null) {
            itemView.delegate.onResendClick(itemView);
        }
    }
}
