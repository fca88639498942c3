package unnamed

/**
 * The device's ids as the account side logs and sends them. The device id is also the YFD_U value
 * the login requests send (AuthLoginHelper passes UserInfo.deviceId as YFD_U).
 */
object UserInfoHolder {
    val deviceId: Long
        get() = UserInfo.deviceId

    /** The device id the device data reports as its older id: the stored device id (UserInfo keeps a legacy id there). */
    val oldDeviceId: Long
        get() = UserInfo.deviceId

    val yfdUser: Long
        get() = UserInfo.deviceId

    /** The YFD_U value the version check sends (MarsApi). */
    val currentUserId: Long
        get() = UserInfo.deviceId

    /** The "ZEBRA_F" cookie the server set, as the logout logs send it (null when there is none). */
    val zebraF: String?
        get() = PersistentCookieStore.getInstance().getCookieValue("ZEBRA_F")
}
