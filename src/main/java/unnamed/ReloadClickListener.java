package unnamed;

import android.view.View;

import com.zensazo.android.common.comment.activity.CommentScoreListActivity;

/**
 * The reload tip of the comment list: loads again from the last loaded comment (the first page
 * when nothing was loaded), which hides the tip.
 */
public class ReloadClickListener implements View.OnClickListener {

    public final CommentScoreListActivity activity;

    public ReloadClickListener(CommentScoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadComments(activity.lastCommentId, activity.lastOrdinalTime);
    }
}
