package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import com.zebra.android.ui.util.ShowLoadingViewTask

/**
 * Shows a ZLoadingView over the activity's content (or over [root]'s area) and removes it again.
 */
object ZLoadingViewUtils {
    fun showLoading(
        activity: Activity,
        mode: ZLoadingViewMode,
        root: View? = null,
        topHeight: Int,
        loadingText: String? = null,
    ) {
        activity.runOnUiThread(ShowLoadingViewTask(activity, root, loadingText ?: "", false, false, mode, topHeight, 0, 0, 0))
    }

    fun hideLoading(activity: Activity) {
        activity.findViewById<View>(IdResources.z_loading_view)?.let { (it.parent as ViewGroup).removeView(it) }
    }
}
