package unnamed

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * One tab of UIComponentActivity: its fragment (null until first shown), the container that holds
 * it and that container's id, and the tab label.
 */
class TabEntry(var fragment: Fragment?, val container: View, val containerId: Int, val tab: TextView)
