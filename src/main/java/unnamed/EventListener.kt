package unnamed

/**
 * Home check that shows the MQTT logout notice when one is pending.
 */
interface EventListener {
    fun showMqttLogoutDialogIfNeeded()
}
