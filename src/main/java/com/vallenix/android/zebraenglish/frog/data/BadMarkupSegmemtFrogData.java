/*
 * Markup-segment frog record that adds the bold word under BoldText after the base extras;
 * practiveType is passed on as the parent's practice type.
 */
package com.vallenix.android.zebraenglish.frog.data;

@Deprecated
public class BadMarkupSegmemtFrogData extends MarkupSegmentFrogData {
    public BadMarkupSegmemtFrogData(long pictureId,
            String pictureMd5,
            int segmentSerialId,
            String boldWord,
            int testGroupType,
            int practiveType,
            String... tags) {
        super(pictureId, pictureMd5, segmentSerialId, testGroupType, practiveType, tags);
        extra("BoldText", boldWord);
    }
}
