/*
 * Keeps one process-wide instance that listens for connectivity broadcasts on the application and
 * re-reads the network type on each broadcast. update() stores the new type in current before
 * calling each listener with the new and the old type. The copy-on-write list lets listeners
 * subscribe or unsubscribe during a dispatch without disturbing it.
 */
package com.bramenia.android.network.state.observable

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.bramenia.android.apm.network.NetworkType
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.NetworkStateListener
import unnamed.NetworkTools

/**
 * Tells its listeners the network type (as NetworkTools reads it) each time connectivity changes,
 * together with the type before; a new listener hears the current type at once.
 */
class NetworkStateObservable private constructor(application: Application) {
    companion object {
        @Volatile
        private var instance: NetworkStateObservable? = null

        /**
         * Double-checked locking: the application passed on any call after the first one is
         * ignored.
         */
        @JvmStatic
        fun getInstance(application: Application): NetworkStateObservable =
            instance ?: synchronized(this) { instance ?: NetworkStateObservable(application).also { instance = it } }
    }

    private val listeners = CopyOnWriteArrayList<NetworkStateListener>()

    @Volatile
    var current: NetworkType? = null
        private set

    init {
        application.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                update()
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun subscribe(listener: NetworkStateListener) {
        listeners.add(listener)
        // Until the first update() runs, current is null, so a new listener hears nothing at
        // subscribe time.
        current?.let { listener.onNetworkStateChanged(it, null) }
    }

    fun unsubscribe(listener: NetworkStateListener) {
        listeners.remove(listener)
    }

    /**
     * Listeners are called on every run, even when the new type equals the old one.
     */
    fun update() {
        val old = current
        val now = NetworkType.findByDesc(NetworkTools.getNetworkDesc())
        current = now
        listeners.forEach { it.onNetworkStateChanged(now, old) }
    }
}
