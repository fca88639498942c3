/*
 * Runs the side effects of login and logout: it notifies the online-status, config and other
 * services, clears cached user data and the per-user stored time-zone offset, and emits a login or
 * logout event on a background coroutine. doAfterLogin also refreshes push, MQTT and switch state,
 * queries the time zone, and records the server time as the login timestamp. The MMKV store is
 * picked by LibCommonConfigManager.config.userId at call time.
 */
package com.vallenix.android.zebraenglish.account

import com.vallenix.android.network.storage.NetworkStore
import com.tencent.mmkv.MMKV
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import com.zebra.android.service.account.AccountConfigManager
import com.zebra.android.user.UserEventFlows
import com.zebra.android.user.observeRefreshListeners
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.mqtt.MqttServiceApi
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CustomerServiceHolder
import unnamed.MathUtils
import unnamed.PushServiceHolder
import unnamed.PushServiceHolder2
import unnamed.SessionFlags
import unnamed.UserCache
import unnamed.UserSession
import unnamed.UserOnlineState
import unnamed.KvStorage

object ZAccountHelper {
    fun doAfterLogin() {
        UserEventFlows.observeRefreshListeners()
        CustomerServiceHolder.customerService?.getUserOnlineHelper()?.onLogin(UserOnlineState.current())
        PushServiceHolder.pushService?.registerToken(AccountConfigManager.config.pushRegisterTypeAfterLogin)
        PushServiceHolder2.pushService?.getPushManager()?.onStateChanged(true)
        ConfigServiceApi.appConfigHelperCaller.refresh()
        MqttServiceApi.handleMqttLink()
        ConfigServiceApi.switchManager.reload()
        SessionFlags.checked = false
        UserCache.cached = null
        // Passing null resets the JVM default time zone to the system zone.
        TimeZone.setDefault(null)
        val mmkv = MMKV.mmkvWithID("TimeZoneStore_${LibCommonConfigManager.config.userId}")
        mmkv.encode("zoneOffset", null as String?)
        // Runs only after the stored offset has been cleared, so the query does not see the old
        // value.
        AccountConfigManager.config.getTimeZoneHelperConfig().queryTimeZone()
        // Emission is not awaited, so listeners may run after this method has returned.
        GlobalScope.launch(Dispatchers.IO) {
            UserEventFlows.loginEvents.emit(Unit)
        }
        val currentUsedServerTime = NetworkStore.getInstance().getServerTime()
        // The key uses the UserSession userId, a different source from the userId that names the
        // MMKV store above.
        KvStorage.getStorageForUser("STORAGE_LOGIN_TIME", UserSession.getInstance().userId).putLong("KEY_LOGIN_TS", currentUsedServerTime)
    }
    /**
     * Unlike doAfterLogin, this also clears MathUtils.loginExtra, but it does not touch push,
     * MQTT, switches or the time-zone query.
     */
    fun onLogout() {
        MathUtils.loginExtra = null
        CustomerServiceHolder.customerService?.getUserOnlineHelper()?.onLogout()
        ConfigServiceApi.appConfigHelperCaller.refresh()
        UserCache.cached = null
        TimeZone.setDefault(null)
        val mmkv = MMKV.mmkvWithID("TimeZoneStore_${LibCommonConfigManager.config.userId}")
        mmkv.encode("zoneOffset", null as String?)
        GlobalScope.launch(Dispatchers.IO) {
            UserEventFlows.logoutEvents.emit(Unit)
        }
    }
}
