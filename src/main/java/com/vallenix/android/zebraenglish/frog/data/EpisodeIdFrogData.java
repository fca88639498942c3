/*
 * Frog record with the given tags and two extras: the episode id under the lowercase key
 * episodeid, then episodeType.
 */
package com.vallenix.android.zebraenglish.frog.data;

import com.zensazo.android.common.frog.data.FrogData;

@Deprecated
public class EpisodeIdFrogData extends FrogData {
    public EpisodeIdFrogData(int episodeId, int episodeType, String... tags) {
        super(tags);
        extra("episodeid", episodeId);
        extra("episodeType", episodeType);
    }
}
