/*
 * Opens the profile of a comment's author: a tap logs a stat event, hides the keyboard and
 * navigates to the user route built from the user id.
 */
package com.zensazo.android.common.comment.ui;

import android.view.View;

import com.zensazo.android.common.comment.data.Comment;

import unnamed.RouteFactory;
import unnamed.RouterProvider;
import unnamed.StatLogger;
import unnamed.StringUtils;

public class UserInfoClickListener implements View.OnClickListener {
    public final CommentAdapterItem item;
    public final Comment.InnerUser user;

    public UserInfoClickListener(CommentAdapterItem item, Comment.InnerUser user) {
        this.item = item;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        // A null user makes the tap do nothing, including the stat log.
        if (this.user != null) {
            StatLogger.getInstance().logEvent(this.item.delegate.getStatPage(), "Comments", "info");
            StringUtils.hideSoftKeyboard(this.item.getContext(), this.item);
            RouterProvider.router.navigate(RouteFactory.getInstance().builder.buildUserRoute(this.user.getUserId()), Boolean.FALSE);
        }
    }
}
