/*
 * Abstract comment row that inflates a layout chosen by the subclass and fills its name, message
 * and info views from a Comment. setupLayout inflates getLayoutId() into this view and then lets
 * Injector fill the ViewId fields, so those fields are usable only after it runs. bindComment
 * stores the comment first and then calls bindUser and bindMessage, which subclasses override.
 * bindMessage reads the stored field, so it relies on that order.
 */
package com.zensazo.android.common.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zensazo.android.common.comment.data.Comment;
import com.zensazo.android.common.comment.data.UserLevel;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkLinearLayout;
import com.zensazo.android.common.ui.text.SingleLineTextView;

import java.util.Map;

import unnamed.CommentInfoHelper;
import unnamed.DrawableIds6;
import unnamed.StringUtils;

public abstract class CommentScoreAdapterBaseItem extends YtkLinearLayout {
    /**
     * Last comment passed to bindComment with a non-null value; a call with null leaves this field
     * and all views unchanged.
     */
    public Comment comment;

    @ViewId(resName = "ytkcomment_name")
    public TextView nameView;
    @ViewId(resName = "ytkcomment_message")
    public TextView messageView;
    @ViewId(resName = "ytkcomment_info")
    public SingleLineTextView infoView;

    public CommentScoreAdapterBaseItem(Context context) {
        super(context);
    }

    public CommentScoreAdapterBaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentScoreAdapterBaseItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract int getLayoutId();

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Inflation comes first because inject looks the ViewId fields up among the inflated
        // children.
        inflater.inflate(getLayoutId(), this);
        Injector.inject(this, this);
        setOrientation(VERTICAL);
    }

    public void bindComment(String baseUrl, Comment comment, Map<Integer, UserLevel> userLevelMap) {
        if (comment != null) {
            this.comment = comment;
            bindUser(baseUrl, comment.getUser(), comment.getCreatedTime(), userLevelMap);
            bindMessage(baseUrl, userLevelMap);
        }
    }

    public void bindMessage(String baseUrl, final Map<Integer, UserLevel> userLevelMap) {
        // Collapsed with GONE rather than INVISIBLE so an empty message takes no space in the row.
        if (StringUtils.hasText(comment.getContent())) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(comment.getContent());
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    public void bindUser(final String baseUrl, final Comment.InnerUser user, long createdTime, Map<Integer, UserLevel> userLevelMap) {
        nameView.setText(user != null ? user.getNickname() : "");
        // Official users get the badge drawable, and everyone else gets the drawable that
        // getUserLevel picks from userLevelMap by user id.
        if (user.isOfficial()) {
            getThemePlugin().setTextViewDrawable(nameView, DrawableIds6.ytkcomment_user_v);
        } else {
            getThemePlugin().setTextViewDrawable(nameView, CommentInfoHelper.getUserLevel(userLevelMap, user.getUserId()));
        }
    }
}
