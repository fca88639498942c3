/*
 * Markup-segment record that adds Star as an int and Score as a double after the base extras; star
 * and score follow practiceType in the constructor.
 */
package com.vallenix.android.zebraenglish.frog.data;

@Deprecated
public class ScoredMarkupSegmentFrogData extends MarkupSegmentFrogData {
    public ScoredMarkupSegmentFrogData(long pictureId,
            String pictureMd5,
            int segmentSerialId,
            int testGroupType,
            int practiceType,
            int star,
            double score,
            String... tags) {
        super(pictureId, pictureMd5, segmentSerialId, testGroupType, practiceType, tags);
        extra("Star", star);
        extra("Score", score);
    }
}
