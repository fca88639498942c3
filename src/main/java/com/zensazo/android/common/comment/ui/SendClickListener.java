/*
 * Sends the current input text to the delegate's onSend when the send button is tapped; without a
 * delegate the tap does nothing.
 */
package com.zensazo.android.common.comment.ui;

import android.view.View;

public class SendClickListener implements View.OnClickListener {
    public final TextInputAndSendView view;

    public SendClickListener(TextInputAndSendView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (this.view.delegate != null) {
            this.view.delegate.onSend(this.view.getInputText());
        }
    }
}
