package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zebra.android.login.verify.databinding.ItemDeviceManageBinding

/**
 * One row of the device list (DeviceManageActivity): the device name, when it was last active, a
 * badge on the device in use and a remove button on the others. A remove click hands the view and
 * the device id to onDeviceClick.
 */
class DeviceManageItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val onDeviceClick: (View, String) -> kotlin.Unit = { _, _ -> }
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: ItemDeviceManageBinding = ItemDeviceManageBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
