/*
 * Handles a newly loaded comment segment for the score list. It stores the segment on the load
 * task and blocks while it fetches the signed-in user's latest comment. It then updates the
 * activity's own comment and, unless a reload is pending, its average score. Last, it asks for the
 * user levels of every commenter in the segment plus the current user; ScoreListLevelsCallback
 * merges those levels and reaches the activity through this callback's owner.
 */
package com.zensazo.android.common.comment.activity;

import androidx.annotation.Nullable;

import com.zensazo.android.common.comment.api.CommentApi;
import com.zensazo.android.common.comment.data.Comment;
import com.zensazo.android.common.comment.data.CommentSegment;
import com.zensazo.android.common.network.data.ApiCall;

import java.util.HashSet;
import java.util.Set;

import unnamed.ApiCallback;
import com.zebra.service.account.AccountServiceApi;

import unnamed.SyncCallback;

public class LatestSegmentCallback extends ApiCallback<CommentSegment> {

    public final CommentScoreListActivity.LoadTask owner;

    public LatestSegmentCallback(CommentScoreListActivity.LoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(@Nullable CommentSegment commentSegment) {
        this.owner.segment = commentSegment;
        // Kept from before the fetch so the average can be moved from the old own comment to the
        // new one.
        Comment previousComment = owner.activity.myComment;
        ApiCall<Comment> latestCommentCall = CommentApi.buildGetUserLatestCommentCall(owner.activity.business,
                owner.activity.businessId,
                AccountServiceApi.INSTANCE.getUserLogic().getUserId());
        // runs the request synchronously and reads its result holder
        SyncCallback<Comment> syncCallback = new SyncCallback<>();
        // Blocks this callback until the request completes; the result is read from the holder
        // given to it.
        latestCommentCall.executeSync(owner.activity, syncCallback);
        // A failed fetch clears the own comment instead of leaving the previous one in place.
        owner.activity.myComment = syncCallback.error != null ? null : syncCallback.data;

        if (!owner.activity.needReload) {
            owner.activity.updateAverageScore(previousComment, owner.activity.myComment);
        }

        if (this.owner.segment != null) {
            // A set, so a user with several comments in the page is asked for once. Adding the
            // current user also adds nothing new if they already commented here.
            Set<Integer> keySet = new HashSet<>();
            for (Comment comment : this.owner.segment.getItems()) {
                keySet.add(comment.getUser().getUserId());
            }
            // 自己的用户等级
            keySet.add(AccountServiceApi.INSTANCE.getUserLogic().getUserId());

            CommentApi.buildGetUserLevels(keySet).call(
                    null, new ScoreListLevelsCallback(this));
        }
    }
}
