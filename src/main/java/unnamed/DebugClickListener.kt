/*
 * Dialog button handler that closes the dialog and switches on the instant-verify toggle in the
 * debug activity's binding.
 */
package unnamed

import android.content.DialogInterface

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity

import kotlin.jvm.internal.Ref

class DebugClickListener(
    private val ignoreCheckedChanged: Ref.BooleanRef, private val activity: DebugActivity
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) = with(DebugActivity) {
        di.dismiss()
        // Raised before isChecked changes, so the resulting change can be recognised through the
        // shared ref.
        ignoreCheckedChanged.element = true
        activity.binding.newFrogInstantVerifySwitch.isChecked = true
    }
}
