/*
 * Runs the settings screen's option handler in a coroutine on the activity's lifecycle scope, so
 * it is cancelled with the activity; kinds other than 0 ignore the click.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import kotlinx.coroutines.launch

// Shared click listener; kind selects which screen's action runs on the target.
class ActivityClickListener(activity: ZBBaseActivity, @JvmField val kind: Int) : View.OnClickListener {

    @JvmField
    val target: Any = activity

    override fun onClick(v: View) {
        when(kind) {
            0 -> {
                // Throws ClassCastException if the activity given was not a SettingActivity.
                val activity = target as SettingActivity
                activity.lifecycleScope.launch { activity.onSettingOptionClicked() }
            }
        }
    }
}
