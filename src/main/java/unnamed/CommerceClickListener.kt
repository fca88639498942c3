package unnamed

import android.view.View
import com.zebra.pedia.home.mission.HomeLearnFragment
import com.zebra.pedia.home.mission.data.CommerceData

/** A tap on the learn tab's commerce row hands its data to the row's click action. */
class CommerceClickListener(
    private val holder: HomeLearnFragment.CommerceViewHolder,
    private val data: CommerceData?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) = holder.onCommerceClick(data)
}
