package unnamed

import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment

/**
 * Dismiss action of the web app's share window: the fragment no longer holds the closed window,
 * so its back handling does not try to dismiss it again. The page is not told; it only hears of
 * a picked channel.
 */
class ShareFragmentCallback(
    private val callback: (String) -> Unit,
    private val webAppFragment: WebAppFragment?
) : Runnable {
    override fun run() {
        webAppFragment?.currentShareFragment = null
    }
}
