/*
 * Scrolls the comment list so the row just after the hot and recommended sections sits at the top.
 */
package com.zensazo.android.common.comment.activity;

import android.widget.ListView;

import unnamed.DimenUtils;

public class ScrollToPositionTask implements Runnable {

    public final CommentListActivity activity;

    public ScrollToPositionTask(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ListView listView = this.activity.listView;
        // Example: 3 hot rows and 2 recommended rows give position 6 with a top offset of 0.
        int[] position = {this.activity.hotCommentSection.getRowCount()
                + this.activity.recommendSection.rowCount + 1, 0};
        float density = DimenUtils.getDisplayMetrics().density;
        listView.setSelectionFromTop(position[0], position[1]);
    }
}
