package com.zebra.pedia.course.view

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.zebra.pedia.course.utils.AnimUtil

/**
 * targetTag is expected to match a tool's tag, "singleCourseId_" plus its item type; the animation
 * is tied to the activity's lifecycleScope, so it ends with the activity.
 */
internal fun CourseToolsView.showSentenceGuide(
    activity: ZBBaseActivity,
    viewSentenceWrap: View,
    ivSentenceGuide: ImageView,
    targetTag: String,
    afterShowEnd: () -> Unit
) {
    AnimUtil.doSentenceGuideAnim(
        lifecycleOwner = activity.lifecycleScope,
        viewSentenceWrap = viewSentenceWrap,
        ivSentenceGuide = ivSentenceGuide,
        courseToolsView = this,
        targetTag = targetTag,
        afterShowEnd = afterShowEnd
    )
}
