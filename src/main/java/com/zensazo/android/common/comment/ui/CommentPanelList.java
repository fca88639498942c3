/*
 * Passes a list and panel type to the upload task base, and also keeps the owning panel and a
 * position alongside them.
 */
package com.zensazo.android.common.comment.ui;

import java.util.List;

public class CommentPanelList extends CommentBottomPanel.UploadTask {
    public final CommentBottomPanel panel;
    public final int position;

    public CommentPanelList(CommentBottomPanel panel, List list, int panelType, int position) {
        super(list, panelType);
        this.panel = panel;
        this.position = position;
    }
}
