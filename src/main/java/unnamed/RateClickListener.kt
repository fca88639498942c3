package unnamed

import android.app.Activity
import android.view.View
import com.zebra.android.common.utils.AppStoreUtil

// Shared click listener; kind selects which screen's action runs on the target. Kind 1 is the
// settings screen's rate row: it opens this app's page in the first allowed store installed.
class RateClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val activity = target as Activity
                AppStoreUtil.INSTANCE.goAppStoreIfMatch(activity, activity.packageName)
            }
        }
    }
}
