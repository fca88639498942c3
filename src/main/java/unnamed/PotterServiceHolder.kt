package unnamed

import com.vallenix.android.zebraenglish.potter.PotterService

/**
 * Holds the app's launcher (potter) service, looked up once through the router; null when no
 * such service is registered.
 */
object PotterServiceHolder {
    @JvmField
    val potterService: PotterService? = RouterUtils.getService(PotterService::class.java)
}
