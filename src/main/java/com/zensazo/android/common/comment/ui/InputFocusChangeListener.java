/*
 * Reports the text field gaining focus to the delegate as an input click with the current text;
 * losing focus and a missing delegate are both ignored.
 */
package com.zensazo.android.common.comment.ui;

import android.view.View;

public class InputFocusChangeListener implements View.OnFocusChangeListener {
    public final TextInputAndSendView view;

    public InputFocusChangeListener(TextInputAndSendView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && this.view.delegate != null) {
            this.view.delegate.onInputClick(this.view.getInputText());
        }
    }
}
