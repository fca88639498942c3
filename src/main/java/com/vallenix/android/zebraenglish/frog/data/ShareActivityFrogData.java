/*
 * Frog record with the given tags; the activity id is stored under the key EpisodeId.
 */
package com.vallenix.android.zebraenglish.frog.data;

import com.zensazo.android.common.frog.data.FrogData;

@Deprecated
public class ShareActivityFrogData extends FrogData {
    public ShareActivityFrogData(int activityId, String... tags) {
        super(tags);
        extra("EpisodeId", activityId);
    }
}
