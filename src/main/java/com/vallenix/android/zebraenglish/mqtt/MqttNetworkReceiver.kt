package com.vallenix.android.zebraenglish.mqtt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Connectivity changes: once the network is back and no MQTT client is connected, the link info is
 * requested again, which reconnects.
 */
class MqttNetworkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isConnected == true && MqttLinkHelper.client?.isConnected != true) {
            MqttLinkHelper.requestMqttLinkInfo()
        }
    }
}
