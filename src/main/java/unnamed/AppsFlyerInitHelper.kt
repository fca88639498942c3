package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State that AppsFlyerServiceImpl shares with its callbacks: whether the SDK still waits for a
 * customer id, the scope of its OAID collection, and the last conversion data the SDK reported.
 */
object AppsFlyerInitHelper {

    /**
     * True while the SDK was started with waitForCustomerUserId; the first id set afterwards also
     * starts the SDK's session.
     */
    @Volatile
    var isWaitToLogin: Boolean = false

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The install's conversion data; empty until ConversionDataListener hears from the SDK.
     */
    val conversionDataFlow: MutableStateFlow<Map<String, Any?>> = MutableStateFlow(emptyMap())

    fun getLogger(): Logger.Tree = Logger.tag("AppsFlyerInitHelper")

    fun setCustomerUserId(userId: Int, context: Context) {
        val af = AppsFlyerLib.getInstance()
        if (isWaitToLogin) {
            // The SDK held its session back for this id.
            isWaitToLogin = false
            af.setCustomerIdAndLogSession(userId.toString(), context)
        } else {
            af.setCustomerUserId(userId.toString())
        }
        getLogger().i("setCustomerUserId: $userId")
    }
}
