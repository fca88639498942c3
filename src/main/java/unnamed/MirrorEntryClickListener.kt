package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionChooseDialogUtils
import com.zebra.android.common.base.YtkActivity
import java.lang.ref.WeakReference

/**
 * The cover's mirror projection entry: a click opens the device choice dialog on the activity, if
 * it is still alive, with the log data read at click time.
 */
class MirrorEntryClickListener(
    private val activityReference: WeakReference<YtkActivity>?,
    private val getLogData: () -> LogData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MirrorProjectionChooseDialogUtils.showMirrorProjectionChooseDialog(activityReference?.get(), getLogData())
    }
}
