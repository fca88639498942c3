/*
 * Header above a comment list. It shows the average score, its stars and the comment count, or a
 * no-comment label when there are none, plus a button for the user's own comment. setupLayout
 * inflates the layout, injects the views and wires the button to the delegate, so updateStats and
 * the click work only after it has run. updateStats can be called again and again because it sets
 * the visibility of each view it touches on every call.
 */
package com.zensazo.android.common.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zensazo.android.common.comment.data.Comment;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkLinearLayout;

import unnamed.ColorIds;
import unnamed.DimenIds;
import unnamed.DrawableIds6;
import unnamed.LayoutResourceIds;

public class CommentScoreStatHeaderView extends YtkLinearLayout {

    public interface CommentStatHeaderViewDelegate {
        void onMyCommentClick();
    }

    /**
     * Receives button taps and may be null, in which case taps do nothing; set directly or through
     * setDelegate.
     */
    public CommentStatHeaderViewDelegate delegate;

    @ViewId(resName = "container")
    private View container;
    @ViewId(resName = "my_comment")
    private TextView myCommentText;
    @ViewId(resName = "score")
    private TextView scoreText;
    @ViewId(resName = "rating_bar")
    private CommentRatingBar ratingBar;
    @ViewId(resName = "no_comment")
    private TextView noComment;
    @ViewId(resName = "count")
    private TextView countText;
    @ViewId(resName = "divider")
    private View dividerView;

    public CommentScoreStatHeaderView(Context context) {
        super(context);
    }

    public CommentScoreStatHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CommentScoreStatHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(LayoutResourceIds.ytkcomment_view_score_stat_header, this);
        Injector.inject(this, this);
        setOrientation(VERTICAL);
        // Horizontal padding only; top and bottom are left at zero.
        setPadding(DimenIds.padding, 0, DimenIds.padding, 0);

        myCommentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onMyCommentClick();
                }
            }
        });
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyTextColor(noComment, ColorIds.ytkcomment_text_001);
        getThemePlugin().applyTextColor(scoreText, ColorIds.ytkcomment_text_001);
        getThemePlugin().applyTextColor(countText, ColorIds.ytkcomment_text_006);
        getThemePlugin().applyBackgroundDrawable(myCommentText, DrawableIds6.ytkcomment_shape_my_comment_button);
        getThemePlugin().applyTextColor(myCommentText, ColorIds.ytkcomment_text_002);
        getThemePlugin().applyBackgroundColor(dividerView, ColorIds.ytkcomment_div_001);
    }

    public void updateStats(double rating, int count, boolean showMyCommentBtn, Comment myComment) {
        // A count of zero shows only the no-comment label, and the score text and container are
        // hidden, so the rating passed in is not shown at all.
        if (count == 0) {
            noComment.setVisibility(View.VISIBLE);
            scoreText.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        } else {
            noComment.setVisibility(View.GONE);
            scoreText.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            // One decimal place, rounded half up: 4.25 shows "4.3" and 4.0 shows "4.0".
            scoreText.setText(String.format("%.1f", rating));
            ratingBar.setRating(rating);
            // The count is followed by a space and a fixed label, so 12 becomes "12 评价".
            countText.setText(count + " 评价");
        }
        // The button is hidden or shown on every call, following showMyCommentBtn.
        if (!showMyCommentBtn) {
            myCommentText.setVisibility(View.GONE);
        } else {
            myCommentText.setVisibility(View.VISIBLE);
            // The button label depends on whether the user already has a comment: one text when
            // myComment is null, another when it is set.
            if (myComment == null) {
                myCommentText.setText("写评价");
            } else {
                myCommentText.setText("我的评价");
            }
        }
    }

    public void setDelegate(CommentStatHeaderViewDelegate delegate) {
        this.delegate = delegate;
    }
}
