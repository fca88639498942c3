/*
 * Supplies the player control for a comment's voice record view by asking the adapter item's
 * delegate, which returns null when that delegate is missing.
 */
package com.zensazo.android.common.comment.ui;

import unnamed.PlayerControl;

public class AudioRecordItemDelegate extends CommentVoiceRecordItemView.CommentAudioRecordItemViewDelegate {
    public final CommentAdapterItem item;

    public AudioRecordItemDelegate(CommentAdapterItem item, CommentVoiceRecordItemView view) {
        // The base delegate is an inner class of CommentVoiceRecordItemView, so its enclosing view
        // is bound explicitly here.
        view.super();
        this.item = item;
    }

    @Override
    public PlayerControl getPlayerControl() {
        return ((item.delegate == null ? null : item.delegate.providePlayerControl()));
    }
}
