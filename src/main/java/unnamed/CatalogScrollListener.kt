/*
 * Reports a slider analytics event once per finished scroll gesture. onScrolled marks that
 * vertical movement happened, and onScrollStateChanged sends the event when a drag or fling
 * settles to idle, then clears the mark. Both flags live in Ref holders passed in by the caller,
 * so they are shared with the creator and persist across callbacks. The event fields are read from
 * the fragment's card, child card and view model at the moment scrolling stops.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogTagFragment
import com.zebra.service.account.AccountServiceApi
import kotlin.jvm.internal.Ref

// 只在列表滑动停止下来时触发上报
class CatalogScrollListener(
    private val lastState: Ref.IntRef,
    private val scrolled: Ref.BooleanRef,
    private val fragment: PediaBigCatalogTagFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only vertical movement counts; a purely horizontal scroll leaves the flag unchanged.
        if (dy != 0) {
            scrolled.element = true
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The previous state must be dragging or settling, so idle-to-idle transitions never
        // report.
        if ((lastState.element == RecyclerView.SCROLL_STATE_DRAGGING || lastState.element == RecyclerView.SCROLL_STATE_SETTLING) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 滑动停止后再上报
             if (scrolled.element) {
                 val getProp = fragment.bigCardChildren?.cardName
                 // The child card's name wins; otherwise the card name is used, which may still be
                 // null.
                 val cardName =  getProp ?: fragment.card?.name
                 val userId = AccountServiceApi.userLogic.userId
                 val cardId = fragment.card?.id
                 val cardSetId = fragment.card?.cardSetId
                 // Maps the nullable flag to an int: true gives 1, false gives 0, and a missing
                 // view model or flag also gives 0.
                 val islow = fragment.viewModel?.isLowLevel?.let { pos -> if (pos) 1 else 0 } ?: 0
                 val userName = "userid" to userId
                 val cardIdV2 = "cardid" to cardId
                 val cardSetIdV2= "cardsetid" to cardSetId
                 val isLowLevel = "islow" to islow
                 val cardNameV2 = "hotname" to cardName
                 Analytics.log("/click/PediaCardsetDetail/slider",userName,cardIdV2,cardSetIdV2,isLowLevel,cardNameV2)
                 fragment.logger.info("onScrollStateChanged: slider clicked, cardName=$cardName")
                 // Reset so the next report needs fresh vertical movement.
                 scrolled.element = false
            }
        }
        // Recorded on every call, whether or not a report was sent, so the next transition
        // compares against it.
        lastState.element = newState
    }
}
