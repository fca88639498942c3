/*
 * Listens for networks becoming available or lost. Either way it sends the same Unit to
 * NetworkStateNotifier.networkChanged, so observers cannot tell a gain from a loss.
 */
package com.vallenix.android.zebraenglish.startup

import android.net.ConnectivityManager
import android.net.Network
import unnamed.NetworkStateNotifier
import unnamed.ViewUtilsKt2

class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // The write is handed to ViewUtilsKt2.postDelayedToMain with 500L instead of running
        // inside the callback.
        ViewUtilsKt2.postDelayedToMain(500L) {
            NetworkStateNotifier.networkChanged.value = Unit
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        ViewUtilsKt2.postDelayedToMain(500L) {
            NetworkStateNotifier.networkChanged.value = Unit
        }
    }
}
