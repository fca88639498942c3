/*
 * Screen where the user gives a rating and writes a new comment or edits their own. The comment
 * JSON from the intent is parsed twice, into an original that stays untouched and a copy that
 * rating changes and the text field update. On back press, hasUnsavedChanges compares the two. Any
 * difference shows an exit dialog, and a click on it comes back as a local broadcast that finishes
 * the screen. Submit clicks go to MyCommentScoreClickListener. submitCallback shows a sending
 * dialog during its request, then toasts, broadcasts the returned comment and closes the screen.
 */
package com.zensazo.android.common.comment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zensazo.android.common.comment.data.Comment;
import com.zensazo.android.common.comment.ui.CommentSelectRatingBar;
import com.zensazo.android.common.fdialog.AlertDialog;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.navibar.CloseBar;

import unnamed.ActivitySpeedTracker;
import unnamed.ApiCallback;
import unnamed.DialogType2;
import unnamed.ColorResourceIds;
import unnamed.DrawableResourceIds;
import unnamed.GsonUtils;
import unnamed.LayoutResourceIds;
import unnamed.ProgressDialogFragment;
import unnamed.LocalBroadcastRegistry;
import unnamed.Logger3;
import unnamed.MyCommentScoreClickListener;
import unnamed.StringResourceIds;
import com.zensazo.android.common.theme.ThemePlugin;

public class MyCommentScoreActivity extends CommentBaseActivity {

    /**
     * Exit confirmation shown by onBackPressed. Its message and negative button text depend on the
     * static unsubmitted flag, so that flag must be set before the dialog is shown.
     */
    public static class ExitConfirmDialog extends AlertDialog {

        /**
         * Static, so every dialog instance shares it. True when there was no original comment: a
         * new evaluation rather than an edit.
         */
        public static boolean unsubmitted;

        @Override
        public String getDialogTitle() {
            return "确认退出";
        }

        @Override
        public String getDialogMessage() {
            if (unsubmitted) return "评价未提交，退出后将丢失";
            return "评价未保存，退出后修改将丢失";
        }

        @Override
        public String getNegativeText() {
            if (!unsubmitted) return "继续编辑";
            return "继续评价";
        }

        @Override
        public String getPositiveText() {
            return "退出";
        }
    }

    /**
     * Progress dialog that cannot be cancelled; submitCallback names it as its loading dialog.
     */
    public static class SendingDialog extends ProgressDialogFragment {

        @Override
        public String getLoadingMessage() {
            return "正在发送";
        }

        @Override
        public boolean cancelable() {
            return false;
        }
    }

    /**
     * Default for the missing handler-hash extra, so such a broadcast matches only an activity
     * whose hashCode is zero.
     */
    public static final int ZERO = 0;

    /**
     * Both come from separate parses of the same JSON, so changes to editedComment leave
     * originalComment as it was. If a parse throws, the fields not yet assigned stay null.
     */
    public Comment originalComment;
    public Comment editedComment;

    @ViewId(resName = "title_bar")
    private CloseBar titleBar;
    @ViewId(resName = "rating")
    private CommentSelectRatingBar ratingBar;
    @ViewId(resName = "label_rating")
    private TextView ratingLabel;
    @ViewId(resName = "content")
    private EditText contentEdit;
    @ViewId(resName = "submit")
    private TextView submitView;
    public String title;

    /**
     * Static accessor for the private content field.
     */
    public static EditText getContentEdit(MyCommentScoreActivity activity) {
        return activity.contentEdit;
    }

    /**
     * Reads the title and comment from the intent and swallows any parse error. The base class
     * decides the result, and onCreate finishes the screen when that result is false.
     */
    @Override
    public boolean parseBusinessArgs() {
        try {
            this.title = getIntent().getStringExtra("title");
            this.originalComment = GsonUtils.fromJson2(
                    getIntent().getStringExtra("comment"),
                    Comment.class);
            this.editedComment = GsonUtils.fromJson2(
                    getIntent().getStringExtra("comment"),
                    Comment.class);
        } catch (Throwable ignored) {
        }
        return super.parseBusinessArgs();
    }

    /**
     * Returns true when the score or the text differs from the original, or when only one of the
     * two comments exists. Example: original score 4 with content "a" and edited score 4 with text
     * "ab" gives true; text "a" gives false. With no original and no rating chosen, both are null,
     * so typed text alone does not count as a change.
     */
    public final boolean hasUnsavedChanges() {
        if (originalComment == null && editedComment == null) {
            return false;
        }

        if (originalComment != null && editedComment != null) {
            // 评分未修改
            if (Double.compare(originalComment.getScore(), editedComment.getScore()) == 0) {
                // Side effect: the edit field's text is copied into editedComment here, and only
                // when both comments exist and the scores are equal.
                editedComment.setContent(contentEdit.getText().toString());
                // Two null contents count as equal; otherwise both must be non-null and equal.
                if (!(originalComment.getContent() == null && editedComment.getContent() == null)) {
                    if (!(originalComment.getContent() != null
                            && editedComment.getContent() != null
                            && originalComment.getContent().equals(editedComment.getContent()))) {
                        return true;
                    }
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void applyTheme() {
        ThemePlugin.getInstance().applyTextColor(ratingLabel, ColorResourceIds.ytkcomment_text_003);

        ThemePlugin.getInstance().applyBackgroundDrawable(contentEdit, DrawableResourceIds.ytkcomment_shape_my_comment_edit);
        ThemePlugin.getInstance().applyHintTextColor(contentEdit, ColorResourceIds.ytkcomment_text_003);
        ThemePlugin.getInstance().applyTextColor(contentEdit, ColorResourceIds.ytkcomment_text_001);

        ThemePlugin.getInstance().applyTextColor(submitView, ColorResourceIds.ytkcomment_text_007);
        ThemePlugin.getInstance().applyBackgroundDrawable(submitView, DrawableResourceIds.ytkcomment_shape_bg_btn);
    }

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.ytkcomment_activity_score_my_comment;
    }

    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges()) {
            // Set just before showing, because the dialog reads this static flag for its texts.
            ExitConfirmDialog.unsubmitted = originalComment == null;
            dialogManager.showFragmentWithArgs(ExitConfirmDialog.class, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public LocalBroadcastRegistry onCreateBroadcastConfig() {
        LocalBroadcastRegistry config = super.onCreateBroadcastConfig();
        // Subscribes to dialog button broadcasts so clicks in the exit dialog reach onBroadcast.
        config.receivers.put("DIALOG_BUTTON_CLICKED",
                new LocalBroadcastRegistry.ActionEntry(
                        "DIALOG_BUTTON_CLICKED", this));
        return config;
    }

    @Override
    public void onBroadcast(Intent intent) {
        if (intent.getAction().equals("DIALOG_BUTTON_CLICKED")) {
            // Finishes only when the broadcast names the exit dialog class and carries this
            // activity's hash, so broadcasts meant for another dialog or instance are ignored.
            boolean discardChanges = ExitConfirmDialog.class.getName().equals(
                    intent.getStringExtra("DIALOG_CLASS"))
                    && hashCode() == intent.getIntExtra(
                    "broadcast_handler_hash", ZERO);
            if (discardChanges) {
                finish();
            }
        }
        // Always passed on, so the base class still sees every broadcast, including one that just
        // finished the screen.
        super.onBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);

        // Returns before any view is touched when the arguments are rejected.
        if (!parseBusinessArgs()) {
            finish();
            return;
        }

        titleBar.setTitle(title);
        // Limits the comment text to 500 characters.
        contentEdit.setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(500)});
        ratingBar.setDisableTouch(false);
        ratingBar.setDelegate(ratingDelegate);

        // An existing comment fills in the score and text and labels the button for saving.
        // Otherwise the rating starts at zero and the button submits.
        if (editedComment != null) {
            ratingBar.setRating(editedComment.getScore());
            contentEdit.setText(editedComment.getContent());
            submitView.setText("保存");
        } else {
            ratingBar.setRating(0.0);
            submitView.setText("提交");
        }
        submitView.setOnClickListener(new MyCommentScoreClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }

    /**
     * Creates editedComment on the first rating when there was none, which is what makes a new
     * evaluation count as an unsaved change.
     */
    public CommentSelectRatingBar.CommentSelectRatingBarDelegate ratingDelegate =
            new CommentSelectRatingBar.CommentSelectRatingBarDelegate() {
        @Override
        public void onRatingChanged(int score) {
            if (editedComment == null) {
                editedComment = new Comment();
            }
            editedComment.setScore(score);
        }
    };

    public ApiCallback<Comment> submitCallback = new ApiCallback<Comment>() {

        @Override
        public Class<? extends DialogType2> getLoadingDialogClass() {
            return SendingDialog.class;
        }

        @Override
        public void onSuccess(@Nullable Comment comment) {
            // The toast wording tells apart a new submission (no original) from a saved edit.
            if (originalComment == null) {
                Logger3.showToastWithDurationAndGravity("提交成功", 1500, true);
            } else {
                Logger3.showToastWithDurationAndGravity("保存成功", 1500, true);
            }

            // Sends the returned comment as JSON in an update.comment broadcast before closing the
            // screen.
            Bundle bundle = new Bundle();
            bundle.putString("comment", comment.writeJson());
            dialogManager.sendBroadcast3("update.comment", bundle);

            finish();
        }

        @Override
        public void onError(@Nullable Throwable throwable) {
            // On failure only a toast appears; the screen stays open and the edits are kept.
            Logger3.showToastByResId(StringResourceIds.ytkcomment_send_failed, false);
        }
    };
}
