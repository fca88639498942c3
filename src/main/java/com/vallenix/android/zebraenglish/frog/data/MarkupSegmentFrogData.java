/*
 * Base frog record for markup segments, storing the picture id, segment serial id, test group and
 * practice type as extras; subclasses append one or two more keys.
 */
package com.vallenix.android.zebraenglish.frog.data;

import com.zensazo.android.common.frog.data.FrogData;

import unnamed.StringUtils;

@Deprecated
public class MarkupSegmentFrogData extends FrogData {
    public MarkupSegmentFrogData(long pictureId,
                                 String pictureMd5,
                                 int segmentSerialId,
                                 int testGroupType,
                                 int practiceType,
                                 String... tags) {
        super(tags);
        extra("PictureId", pictureId);
        // pictureMd5 goes under PageNumber only when StringUtils.isNotEmpty accepts it, else the
        // key is absent; segmentSerialId is stored under UserId.
        if (StringUtils.isNotEmpty(pictureMd5)) {
            extra("PageNumber", pictureMd5);
        }
        extra("UserId", segmentSerialId);
        extra("TestGroupType", testGroupType);
        extra("PracticeType", practiceType);
    }
}
