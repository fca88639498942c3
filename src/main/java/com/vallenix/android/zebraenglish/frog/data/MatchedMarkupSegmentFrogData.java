/*
 * Markup-segment record that adds the match text under MatchText after the base extras, so it also
 * keeps PictureId, UserId, TestGroupType and PracticeType.
 */
package com.vallenix.android.zebraenglish.frog.data;

@Deprecated
public class MatchedMarkupSegmentFrogData extends MarkupSegmentFrogData {
    public MatchedMarkupSegmentFrogData(long pictureId,
            String pictureMd5,
            int segmentSerialId,
            String matchText,
            int testGroupType,
            int practiceType,
            String... tags) {
        super(pictureId, pictureMd5, segmentSerialId, testGroupType, practiceType, tags);
        extra("MatchText", matchText);
    }
}
