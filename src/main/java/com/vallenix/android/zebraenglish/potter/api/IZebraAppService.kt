/*
 * Declares the Hermes service interface registered as "ZebraAppService", covering login, token,
 * phase and cache calls and state queries. Six methods report their results through a Callback.
 */
package com.vallenix.android.zebraenglish.potter.api

import androidx.annotation.Keep

import xiaofei.library.hermes.annotation.ClassId
import xiaofei.library.hermes.annotation.WeakRef

@Keep
@ClassId("ZebraAppService")
interface IZebraAppService {
    fun loginUser(loginType: Int, account: String, countryCode: Int, @WeakRef callback: Callback)
    fun kickOutUser()
    fun notifyPhaseChanged(phaseType: Int)
    fun isMusicPlaying(cardType: Int): Boolean
    fun isMomentControlEnabled(): Boolean
    fun getUnreadMessageCount(): Int
    fun notifyTokenUpdate(token: String)
    fun clearCache(@WeakRef callback: Callback)
    fun getCacheSize(@WeakRef callback: Callback)
    fun trialRegister(callback: Callback)
    fun getUserInfo(): String?
    fun getZebraAppVersion(): String
    fun requestLauncherConfig(callback: Callback)
    fun requestTodayTaskDataFromCache()
    fun requestTodayTaskDataFromNetwork()
    fun tryRequestSms(countryCode: Int, phoneNum: String, @WeakRef callback: Callback)
}
