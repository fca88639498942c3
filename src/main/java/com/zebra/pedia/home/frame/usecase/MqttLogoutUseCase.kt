/*
 * Shows the MQTT logout dialog when a logout is pending. If the user is already logged out, it
 * clears the flag directly; otherwise it clears the flag when the dialog hides.
 */
package com.zebra.pedia.home.frame.usecase

import com.vallenix.android.zebraenglish.dialog.DialogType
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.mqtt.MqttServiceApi
import unnamed.EventListener

internal class MqttLogoutUseCase : EventListener {

    override fun showMqttLogoutDialogIfNeeded() {
        if (!MqttServiceApi.mqttStore.isLogoutPending()) return
        // Until the dialog hides, the flag stays set, so repeated calls reach showDialog again.
        if (AccountServiceApi.userLogic.isLoggedOut()) MqttServiceApi.mqttStore.setLogoutPending(false)
        else HomeSupportServiceApi.homeDialogHelper.showDialog(
            DialogType.MqttLogout,
            onDialogHide = {
                MqttServiceApi.mqttStore.setLogoutPending(false)
            })
    }
}
