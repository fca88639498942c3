package unnamed

import android.view.View
import com.zebra.android.ui.SwitchButton
import com.zebra.pedia.course.data.OfflineVideoInfo
import com.zebra.pedia.course.view.CoursePackOfflineDownConfigDialog

/**
 * The offline download config dialog's cellular switch, whose own toggling is off: a tap turns it
 * to the other state, and the dialog's Done button reads it.
 */
class CoursePackDownloadClickListener(
    private val dialog: CoursePackOfflineDownConfigDialog,
    private val videoInfo: OfflineVideoInfo?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val switch = v as SwitchButton
        switch.isChecked = !switch.isChecked
    }
}
