package unnamed

import android.view.View
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.account.AccountServiceApi

// Shared click listener; kind selects which screen's action runs on the target. Kind 1 is the
// settings screen's logout button: the user's own logout from that screen (server call included),
// which ends in the app's restart.
class AgreeClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> AccountServiceApi.logoutLogic.logout(target as YtkActivity, false)
        }
    }
}
