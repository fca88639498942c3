/*
 * Turns connectivity callbacks into a Boolean callback for one activity's lifecycle. onCreate gets
 * the ConnectivityManager and registers a callback on a default network request, reporting true
 * when a network becomes available and false when one is lost. onDestroy unregisters the same
 * callback instance.
 */
package com.zebra.android.login.verify.qrcode.verify

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class NetworkChangeObserver(
    private val activity: ComponentActivity,
    private val onNetworkChange: (Boolean) -> Unit
) : DefaultLifecycleObserver {
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var connectivityManager : ConnectivityManager? = null

    override fun onCreate(owner: LifecycleOwner) {
        connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { onNetworkChange(true) }
            override fun onLost(network: Network) { onNetworkChange(false) }
        }
        // The callback is registered only if the system service cast succeeded, so a null manager
        // means no events are ever delivered.
        connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback!!)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        networkCallback?.let {
            connectivityManager?.unregisterNetworkCallback(it)
        }
    }
}
