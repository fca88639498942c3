/*
 * Dialog button handler that dismisses the dialog and unchecks the activity's instant-verify
 * switch, raising the shared ignoreCheckedChanged flag first so it is already set when the switch
 * changes.
 */
package unnamed

import android.content.DialogInterface
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity
import kotlin.jvm.internal.Ref

class DebugSwitchClickListener(
    private val ignoreCheckedChanged: Ref.BooleanRef,
    private val activity: DebugActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        ignoreCheckedChanged.element = true
        activity.binding.newFrogInstantVerifySwitch.isChecked = false
    }
}
