package unnamed

import com.vallenix.android.encyclopedia.webapp.SaleWebappActivity
import org.json.JSONObject

/**
 * The sale page's pediaOpenInnerPage call, run on the UI thread: the page named by "url" opens in
 * the front stack, over the sale page. A call without a url opens nothing.
 */
class OpenSaleInnerPageTask(
    private val activity: SaleWebappActivity,
    private val params: JSONObject?,
    private val onReturn: (JSONObject?) -> Unit,
) : Runnable {
    override fun run() {
        val url = saleInnerPageUrl(params, "pediaOpenInnerPage") ?: return
        activity.frontWebAppStack.loadWebApp(url)
    }
}

/** The "url" of a sale inner-page call, logged under the call's name; null when absent or empty. */
internal fun saleInnerPageUrl(params: JSONObject?, call: String): String? {
    val url = params?.optString("url").orEmpty()
    Logger.tag("PediaSaleWebAppActivityTag").log("$call url=$url")
    return url.ifEmpty { null }
}
