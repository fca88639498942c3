package unnamed

import android.view.View
import com.zebra.pedia.home.mission.HomeLearnFragment
import com.zebra.pedia.home.mission.data.UserNpsVo

/** A tap on the learn tab's NPS row hands its data to the row's click action. */
class NpsClickListener(
    private val holder: HomeLearnFragment.NpsHeaderViewHolder,
    private val data: UserNpsVo?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) = holder.onHeaderClick(data)
}
