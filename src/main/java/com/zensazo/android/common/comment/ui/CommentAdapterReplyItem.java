/*
 * A reply row reusing the comment item base. It inflates its own reply layout into itself and lays
 * out vertically with equal padding on all sides. It colors the name, message and info text from
 * theme resources, and after the base binding replaces the info text with the formatted ordinal
 * time.
 */
package com.zensazo.android.common.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zensazo.android.common.comment.data.Comment;
import com.zensazo.android.common.comment.data.UserLevel;
import com.zensazo.android.common.injector.Injector;

import java.util.Map;

import unnamed.CommentDimens;
import unnamed.LayoutResourceIds;
import unnamed.ThemeResourceIds;
import unnamed.CommentInfoHelper;

public class CommentAdapterReplyItem extends CommentScoreAdapterBaseItem {

    public CommentAdapterReplyItem(Context context) {
        super(context);
    }

    public CommentAdapterReplyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentAdapterReplyItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater,
                               AttributeSet attrs) {
        // Passing this as the root attaches the inflated views directly to this layout; inflation
        // comes before injection, so the views it binds already exist.
        inflater.inflate(getLayoutId(), this);
        Injector.inject(this, this);
        setOrientation(VERTICAL);
        int padding = CommentDimens.replyPadding;
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void applyTheme(){
        getThemePlugin().applyTextColor(nameView, ThemeResourceIds.ytkcomment_text_005);
        getThemePlugin().applyTextColor(messageView, ThemeResourceIds.ytkcomment_text_005);
        getThemePlugin().applyTextColor(infoView, ThemeResourceIds.ytkcomment_text_006);
    }

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.ytkcomment_adapter_reply_item;
    }

    @Override
    public void bindUser(String aComment, Comment.InnerUser aUser, long aOrdinalTime,
                         Map<Integer, UserLevel> userLevelMap){
        super.bindUser(aComment, aUser, aOrdinalTime, userLevelMap);
        // Runs after the base binding so the time text wins over anything the base wrote into
        // infoView.
        infoView.setText(CommentInfoHelper.formatTime(aOrdinalTime));
    }
}
