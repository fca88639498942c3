package unnamed

import com.vallenix.android.zebraenglish.mqtt.MqttLinkHelper

/**
 * The MQTT service's store: the logout-pending flag lives for the process; clearing the session
 * drops the current MQTT connection.
 */
object MqttStoreHolder : MqttStore {

    @Volatile
    private var logoutPending = false

    override fun isLogoutPending(): Boolean = logoutPending

    override fun setLogoutPending(pending: Boolean) {
        logoutPending = pending
    }

    override fun clearSession(clear: Boolean) {
        if (clear) {
            MqttLinkHelper.disconnect()
        }
    }
}
