/*
 * Merges a fetched map of user levels into the score list activity, reached through the
 * latest-segment callback and its load task. The activity adopts the map when it has none yet;
 * otherwise new entries are added over the existing ones.
 */
package com.zensazo.android.common.comment.activity;

import androidx.annotation.Nullable;

import com.zensazo.android.common.comment.data.UserLevel;

import java.util.Map;

import unnamed.ApiCallback;

public class ScoreListLevelsCallback extends ApiCallback<Map<Integer, UserLevel>> {

    public final LatestSegmentCallback owner;

    public ScoreListLevelsCallback(LatestSegmentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(@Nullable Map<Integer, UserLevel> userLevels) {
        Map<Integer, UserLevel> levels = owner.owner.activity.userLevels;
        if (levels == null) {
            owner.owner.activity.userLevels = userLevels;
        } else {
            levels.putAll(userLevels);
        }
    }
}
