package unnamed

/**
 * The device's ids as the account side logs and sends them. The device id is also the YFD_U value
 * the login requests send (AuthLoginHelper passes UserInfo.deviceId as YFD_U).
 */
object UserInfoHolder {
    val deviceId: Long
        get() = UserInfo.deviceId

    val yfdUser: Long
        get() = UserInfo.deviceId
}
