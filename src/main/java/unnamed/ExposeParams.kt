package unnamed

import com.zebra.pedia.home.frame.fragment.getLoginState

/** The pairs the learn tab's exposure events carry: whether a user is signed in. */
object ExposeParams {
    fun params(): Array<Pair<String, Any>> = arrayOf(getLoginState())
}
