package unnamed

import com.vallenix.android.encyclopedia.webapp.SaleWebappActivity
import org.json.JSONObject

/**
 * The sale page's pediaPreloadInnerPage call, run on the UI thread: the page named by "url" is
 * preloaded in the front stack, so a later pediaOpenInnerPage of the same url shows it at once.
 */
class PreloadSaleWebTask(
    private val activity: SaleWebappActivity,
    private val params: JSONObject?,
    private val onReturn: (JSONObject?) -> Unit,
) : Runnable {
    override fun run() {
        val url = saleInnerPageUrl(params, "pediaPreloadInnerPage") ?: return
        activity.frontWebAppStack.preloadWebApp(url)
    }
}
