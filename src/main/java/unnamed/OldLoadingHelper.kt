package unnamed

import android.app.Activity
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import com.zebra.android.ui.util.ShowLoadingViewTask

/**
 * The older call: a loading view with text over the whole content below [topMargin].
 */
object OldLoadingHelper {
    fun showOldLoading(activity: Activity, text: String, topMargin: Int, interceptBackKey: Boolean) {
        val mode = if (text.isEmpty()) ZLoadingViewMode.GLOBAL_WHITE else ZLoadingViewMode.GLOBAL_WHITE_TEXT
        activity.runOnUiThread(ShowLoadingViewTask(activity, null, text, interceptBackKey, false, mode, topMargin, 0, 0, 0))
    }

    fun hideOldLoading(activity: Activity) = ZLoadingViewUtils.hideLoading(activity)
}
