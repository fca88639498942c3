/*
 * Declares a service interface registered with the Hermes library under the id "LauncherService",
 * so callers look it up by that string. Apart from notifications and simple getters and setters,
 * four methods deliver their result asynchronously through a Callback whose parameter is marked
 * @WeakRef for Hermes.
 */
package com.vallenix.android.zebraenglish.potter.api

import androidx.annotation.Keep

import xiaofei.library.hermes.annotation.ClassId
import xiaofei.library.hermes.annotation.WeakRef

@Keep
@ClassId("LauncherService")
interface ILauncherService {
    fun notifyMusicStateChanged(cardType: Int, playing: Boolean)
    fun notifyMomentControlStateChanged(enabled: Boolean)
    fun notifyUnreadMessageCountChanged(count: Int)
    fun getToken(): String?
    fun getKeyValue(key: String): String?
    fun setKeyValue(key: String, value: String?)
    fun onLoginUser(userId: Long)
    fun onLogoutUser()
    fun notifyRemarkRead()
    fun notifyTokenExpired()
    fun onZebraAppDataCleared()
    fun getPublicCode(@WeakRef callback: Callback)
    /**
     * Unlike bindPhone, both the country code and the phone number may be null here.
     */
    fun requestBoundPhone(countryCode: Int?, phoneNum: String?, @WeakRef callback: Callback)
    fun checkDeviceByPotterWizard(@WeakRef callback: Callback)
    fun onTodayTaskDataUpdate(data: String)
    fun onTodayTaskNetworkRequest(refreshUI: Boolean)
    fun getPhaseType(): Int?
    fun bindPhone(countryCode: Int, phoneNum: String, @WeakRef callback: Callback)
}
