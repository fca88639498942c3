/*
 * Forwards a tap on the audio button to the owning input view's delegate, and does nothing while
 * no delegate is set.
 */
package com.zensazo.android.common.comment.ui;

import android.view.View;

public class AudioClickListener implements View.OnClickListener {
    public final TextInputAndSendView view;

    public AudioClickListener(TextInputAndSendView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (this.view.delegate != null) {
            this.view.delegate.onAudioClick();
        }
    }
}
