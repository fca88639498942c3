/*
 * Handles a player failure for a recommendation row. It logs the exception with the numeric reason
 * under a tag built from the row's view holder. It then marks the video as prepared and sets the
 * cover image fully opaque.
 */
package com.zebra.pedia.course;

import org.jetbrains.annotations.NotNull;

import unnamed.BizTagProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayerListener;
import unnamed.StringUtil2;

public final class PlayerErrorListener implements PlayerListener {
    public final CoursePackDetailListActivity.RecommendViewHolder host;

    public PlayerErrorListener(CoursePackDetailListActivity.RecommendViewHolder recommendViewHolder) {
        this.host = recommendViewHolder;
    }

    @Override
    public void onError(int reason, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        BizTagProvider.Companion.buildTag(this.host).error(exception, StringUtil2.concatInt("player failed with reason: ", reason));
        // Alpha 1 brings back the cover image, which the ready observer hides with alpha 0.
        this.host.setVideoPrepared(true);
        this.host.setImageAlpha(1.0f);
    }
}
