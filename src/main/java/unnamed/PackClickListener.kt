package unnamed

import android.view.View
import com.zebra.pedia.home.mission.HomeLearnFragment
import com.zebra.pedia.home.mission.data.CoursePackListVo

/** A tap on a pack row hands its adapter position and pack to the row's click action. */
class PackClickListener(
    private val holder: HomeLearnFragment.PackViewHolder,
    private val position: Int,
    private val item: CoursePackListVo
) : View.OnClickListener {
    override fun onClick(v: View) = holder.onClick(position, item)
}
