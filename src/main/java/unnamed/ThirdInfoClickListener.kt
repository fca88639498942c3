package unnamed

import android.app.Activity
import android.view.View
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.webapp.WebAppPageRouter

// Shared click listener; kind selects which screen's action runs on the target. Kind 2 is the
// settings screen's third-party sharing list row: it opens the list page of the current host, as
// the personal information list row beside it does.
class ThirdInfoClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val activity = target as Activity
                WebAppPageRouter.startWebAppActivity(
                    activity,
                    if (ProductConfigManager.getInstance().isOnlineHost()) {
                        "https://portal.example/webapp/user-agreement/latest/pedia-third-party-information.html"
                    } else {
                        "https://portal-test.example/webapp/user-agreement/latest/pedia-third-party-information.html"
                    },
                    null
                )
            }
        }
    }
}
