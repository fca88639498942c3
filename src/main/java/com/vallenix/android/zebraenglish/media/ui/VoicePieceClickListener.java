/*
 * Hands the item view to its delegate's onPieceClick on each click; the delegate is read at click
 * time, and when it is null nothing happens.
 */
package com.vallenix.android.zebraenglish.media.ui;

import android.view.View;

public class VoicePieceClickListener implements View.OnClickListener {

    public final VoiceRecordItemView itemView;

    public VoicePieceClickListener(VoiceRecordItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (itemView.delegate != null) {
            itemView.delegate.onPieceClick(itemView);
        }
    }
}
