package com.zebra.pedia.course.view

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.zebra.pedia.course.data.EncyclopediaPopVo
import com.zebra.pedia.course.utils.AnimUtil

/**
 * Flies the sentence guide to the tool the pop points at (tag "singleCourseId_" plus the pop's
 * related2ToolBoxType, the tag CourseToolsView gives each tool); the animation is tied to the
 * activity's lifecycleScope, so it ends with the activity. beforeShow runs first (the caller
 * clears what covers the tool box), afterShowEnd once the guide has shown.
 */
internal fun CourseToolsView.showSentenceGuide(
    activity: ZBBaseActivity,
    viewSentenceWrap: View,
    ivSentenceGuide: ImageView,
    pop: EncyclopediaPopVo,
    afterShowEnd: () -> Unit,
    beforeShow: () -> Unit
) {
    beforeShow()
    AnimUtil.doSentenceGuideAnim(
        activity.lifecycleScope,
        viewSentenceWrap,
        ivSentenceGuide,
        this,
        "singleCourseId_" + pop.related2ToolBoxType,
        afterShowEnd
    )
}
