package unnamed

import android.view.View
import com.vallenix.android.zenglish.mediaplayer.view.ViewType

/**
 * Checks a child view before a video view puts it in the container of [type]: a player view must
 * report that same role. A view that is not a [PlayerView2] is left to the caller's cast.
 */
fun checkChildView(view: View?, type: ViewType) {
    if (view is PlayerView2) {
        check(view.viewType == type) { "child view ${view.javaClass.simpleName} is ${view.viewType}, expected $type" }
    }
}
