/*
 * Click handler that submits a scored comment from MyCommentScoreActivity. It requires a nonzero
 * score and text without a forbidden word, and copies the typed text into the edited comment. It
 * then posts a new comment, puts an existing one when it has unsaved changes, or just closes the
 * screen.
 */
package unnamed;

import android.view.View;

import com.zensazo.android.common.comment.activity.MyCommentScoreActivity;
import com.zensazo.android.common.comment.api.CommentApi;
import com.zensazo.android.common.comment.data.Comment;

public class MyCommentScoreClickListener implements View.OnClickListener {

    public final MyCommentScoreActivity activity;

    public MyCommentScoreClickListener(MyCommentScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Comment editedComment = activity.editedComment;
        // A missing comment or a score of exactly 0.0 stops the submit and shows a toast.
        if (editedComment == null || Double.compare(editedComment.getScore(), 0.0) == 0) {
            Logger3.showToastWithDurationAndGravity("\u5927\u738b\u8bf7\u8bc4\u5206", 1500, false);
            return;
        }
        if (Logger5.getInstance().containsForbiddenWord(MyCommentScoreActivity.getContentEdit(activity).getText()
                .toString())) {
            Logger3.showToastByResId(
                    StringResIds.ytkcomment_forbidden,
                    false);
            return;
        }
        // The text is copied only after both checks pass, so a rejected click leaves the comment
        // content unchanged.
        activity.editedComment.setContent(MyCommentScoreActivity.getContentEdit(activity)
                .getText().toString());
        // No original comment means this is a new one, so it is posted. Otherwise it is put under
        // its existing ID, but only when hasUnsavedChanges reports edits.
        if (activity.originalComment == null) {
            Comment comment = activity.editedComment;
            if (comment != null) {
                CommentApi.buildPostCommentCall(activity.business, activity.businessId, comment)
                        .call(activity, activity.submitCallback);
            }
        } else if (activity.hasUnsavedChanges()) {
            Comment comment = activity.editedComment;
            if (comment != null) {
                CommentApi.buildPutCommentCall(activity.business, activity.businessId, comment.getId(), comment)
                        .call(activity, activity.submitCallback);
            }
        } else {
            activity.finish();
        }
    }
}
