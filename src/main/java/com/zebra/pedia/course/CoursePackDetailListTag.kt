/*
 * Supplies the fixed tag string "CoursePackDetailList" through the PlaybackListener2 getTag
 * override.
 */
package com.zebra.pedia.course

import unnamed.PlaybackListener2

class CoursePackDetailListTag : PlaybackListener2{

    override fun getTag(): String = "CoursePackDetailList"

}
