/*
 * On a tap in the text field, passes the current input text to the delegate's onInputClick, and
 * skips the call when no delegate is set.
 */
package com.zensazo.android.common.comment.ui;

import android.view.View;

public class InputClickListener implements View.OnClickListener {
    public final TextInputAndSendView view;

    public InputClickListener(TextInputAndSendView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (this.view.delegate != null) {
            this.view.delegate.onInputClick(this.view.getInputText());
        }
    }
}
