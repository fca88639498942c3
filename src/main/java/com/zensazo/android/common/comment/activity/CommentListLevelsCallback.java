/*
 * Takes a map of user levels keyed by user id and merges it into the comment list activity that
 * owns this callback's load task. The callback adopts the result as the activity's map when the
 * activity has none yet.
 */
package com.zensazo.android.common.comment.activity;

import androidx.annotation.Nullable;

import com.zensazo.android.common.comment.data.UserLevel;

import java.util.Map;

import unnamed.ApiCallback;

public class CommentListLevelsCallback extends ApiCallback<Map<Integer, UserLevel>> {

    public final CommentListActivity.LoadTask owner;

    public CommentListLevelsCallback(CommentListActivity.LoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(@Nullable Map<Integer, UserLevel> userLevels) {
        Map<Integer, UserLevel> levels = owner.activity.userLevels;
        if (levels == null) {
            owner.activity.userLevels = userLevels;
        } else {
            // Entries from a later batch overwrite earlier ones for the same user id.
            levels.putAll(userLevels);
        }
    }
}
