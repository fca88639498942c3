/*
 * Event data built from the given tags, adding the current user's phase id and the given id as
 * extras.
 */
package com.zensazo.android.common.comment.frog;

import com.zensazo.android.common.frog.data.FrogData;

import unnamed.AppEnv;

public class CommentsFrogData extends FrogData {

    public CommentsFrogData(String id, String... tags) {
        super(tags);
        extra("phaseId", AppEnv.getInstance().userState.getPhaseId());
        extra("id", id);
    }
}
