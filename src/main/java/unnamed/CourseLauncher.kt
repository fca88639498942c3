package unnamed

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.encyclopedia.model.PediaCourseArgs

/**
 * Opens the encyclopedia's course screens by their routes: a course's cover, a course pack's
 * course list, and the in-class interaction settings.
 */
object CourseLauncher {
    /** The cover of one course, which then loads and plays it. */
    @JvmStatic
    fun launch(context: Context?, args: PediaCourseArgs) {
        ARouter.getInstance().build("/encyclopedia/PediaCourseCoverActivity")
            .withParcelable("pediaCourseArgs", args)
            .navigation(context)
    }

    /** The course list of a pack; the extras are those the list screen reads. */
    @JvmStatic
    @JvmOverloads
    fun launch(
        context: Context?,
        packId: Long,
        isTrial: Boolean = false,
        trialFrom: String? = null,
        keyFrom: String? = null,
        recommendId: String? = null,
        isRecommend: Boolean = false
    ) {
        ARouter.getInstance().build("/encyclopedia/CoursePackDetailListActivity")
            .withLong("packId", packId)
            .withBoolean("isTrial", isTrial)
            .withString("trialFrom", trialFrom)
            .withString("keyFrom", keyFrom)
            .withString("recommendId", recommendId)
            .withBoolean("isRecommend", isRecommend)
            .navigation(context)
    }

    /** The in-class interaction (course unity) settings. */
    @JvmStatic
    fun launch(activity: Activity) {
        ARouter.getInstance().build("/encyclopedia/PediaCourseUnitySettingActivity").navigation(activity)
    }
}
