/*
 * Applies a background colour to the given view and, unless ProductConfigManager reports a special
 * device, also to the activity's collapsePart so both areas match.
 */
package com.zebra.pedia.course

import android.view.View
import com.zebra.android.common.util.ProductConfigManager

class InitBackgroundColor(
    private val view: View,
    private val activity: CoursePackDetailListActivity,
) {
    /**
     * 更新背景颜色
     */
    suspend operator fun invoke(color: Int) {
        // 1. 更新背景
        view.setBackgroundColor(color)

        if (!ProductConfigManager.isSpecialDevice()) {
            activity.binding.collapsePart.setBackgroundColor(color)
        }
    }

}
