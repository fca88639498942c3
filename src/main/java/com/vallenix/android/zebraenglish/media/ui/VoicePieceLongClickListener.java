/*
 * Hands the item view to its delegate's onPieceLongClick on a long press, reading the delegate at
 * press time.
 */
package com.vallenix.android.zebraenglish.media.ui;

import android.view.View;

public class VoicePieceLongClickListener implements View.OnLongClickListener {

    public final VoiceRecordItemView itemView;

    public VoicePieceLongClickListener(VoiceRecordItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemView.delegate != null) {
            itemView.delegate.onPieceLongClick(itemView);
            return true;
        }
        // Returning false when no delegate is set leaves the long press unconsumed, so Android can
        // still deliver the ordinary click.
        return false;
    }
}
