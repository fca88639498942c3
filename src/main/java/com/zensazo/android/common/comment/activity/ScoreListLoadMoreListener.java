/*
 * Forwards each load-more request to the score list activity, passing the id and ordinal time of
 * the last loaded comment as the cursor for the next page.
 */
package com.zensazo.android.common.comment.activity;

import com.zensazo.android.common.loadmore.OnLoadMoreListener;

public class ScoreListLoadMoreListener implements OnLoadMoreListener {

    public final CommentScoreListActivity.LoadTask owner;

    public ScoreListLoadMoreListener(CommentScoreListActivity.LoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        owner.activity.loadComments(owner.activity.lastCommentId, owner.activity.lastOrdinalTime);
    }
}
