/*
 * Course tag with class type, name, subject and a tagType, whose two known values, 0 and 1, are
 * the constants.
 */
package com.vallenix.zebra.live.common.data.course;

import com.vallenix.zebra.live.common.data.BaseData;

public class CourseTags extends BaseData {
    public static final int TAG_TYPE_AI_CLASS = 0;
    public static final int TAG_TYPE_PEDIA = 1;

    public int classType;
    public String courseName;
    public int subject;
    public int tagType;
}
