/*
 * Voice panel that blocks ending a recording too early. A click on play_stop while recordState is
 * RECORDING and getTimeInSecond() is 1 or less shows a 1500 ms toast and does not reach the parent
 * handler. Every other click goes to CommentVoicePanel.onClick. The constructors only forward to
 * the parent.
 */
package com.vallenix.android.zebraenglish.web.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zensazo.android.common.comment.ui.CommentVoicePanel;
import com.zebra.curry.resources.LangUtils;

import unnamed.Logger3;
import unnamed.ResourceIds5;
import unnamed.StringResourceIds8;

public class WebCommentVoicePanel extends CommentVoicePanel {

    public WebCommentVoicePanel(final Context context) {
        super(context);
    }

    public WebCommentVoicePanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public WebCommentVoicePanel(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(final View v) {
        // Worked case: play_stop clicked while RECORDING with getTimeInSecond() at 1 makes all
        // three tests false, so the toast shows; at 2 the last test is true and the click reaches
        // super.onClick.
        if (v.getId() != ResourceIds5.play_stop || recordState != RecordState.RECORDING || getTimeInSecond() > 1) {
            super.onClick(v);
        } else {
            Logger3.showToastWithDuration(LangUtils.formatString(StringResourceIds8.zebra_common_record_time_too_short), 1500);
        }
    }
}
