/*
 * A progress layout with no background of its own. setupLayout inflates the transparent progress
 * view, finds the message text and clears this view's background. Both setMessage overloads set
 * the text directly and never hide it. applyTheme does nothing.
 */
package com.zensazo.android.common.progress.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zensazo.android.common.layout.YtkRelativeLayout;

import unnamed.ViewIds;
import unnamed.YtkLayoutIds;

public class TransparentProgressView extends YtkRelativeLayout {
    public TextView messageText;

    public void setMessage(int message) {
        this.messageText.setText(message);
    }

    public void setMessage(String message) {
        // Unlike ProgressView, an empty message leaves the text view visible with no text.
        this.messageText.setText(message);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.setupLayout(context, inflater, attrs);
        inflater.inflate(YtkLayoutIds.ytkprogress_view_transparent, this);
        this.messageText = (TextView) this.findViewById(ViewIds.ytkprogress_message_text);
        // A resource id of 0 removes this view's background, keeping it transparent.
        this.setBackgroundResource(0);
    }

    @Override
    public void applyTheme() {
    }

    public TransparentProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TransparentProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransparentProgressView(Context context) {
        super(context);
    }
}
