/*
 * Episode record that adds a StarCount extra after episodeid and episodeType; starCount is the
 * first constructor argument.
 */
package com.vallenix.android.zebraenglish.frog.data;

@Deprecated
public class EpisodeIdWithStarCountFrogData extends EpisodeIdFrogData {
    public EpisodeIdWithStarCountFrogData(int starCount, int episodeId, int episodeType, String... tags) {
        super(episodeId, episodeType, tags);
        extra("StarCount", starCount);
    }
}
