package unnamed

import com.bramenia.android.common.webview.base.BaseWebViewInterface
import com.bramenia.android.common.webview.base.JsBridgeBean

/** Finds the handler a bridge interface holds for a bean class. */
object JsBridgeCallbacks {
    /**
     * The handler [bridge] has registered for [beanClass], or null when none is. [payload] and
     * [paramName] are the call's raw argument and its name, as the bridge methods pass them.
     */
    @JvmStatic
    fun getCallback(payload: String, paramName: String, bridge: BaseWebViewInterface, beanClass: Class<out JsBridgeBean>): JsBridgeHandler<*>? =
        bridge.bridgeMap[beanClass]
}
