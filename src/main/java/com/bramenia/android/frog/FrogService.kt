/*
 * Bound Service exposing an IFrogClient binder so clients that bind to it can start and end
 * sessions, flush and send FrogData through the Frog singleton in this service's process. Calls
 * made before Frog.init are logged as errors or dropped.
 */
package com.bramenia.android.frog

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.utils.FrogDebugLogger

class FrogService : Service() {
    /**
     * Binder methods run on binder threads, so the calls into Frog below can happen concurrently.
     */
    private val frogClient = object : IFrogClient.Stub() {
        override fun beginSession(key: String?) {
            // A null key is ignored silently, with no error logged.
            key ?: return
            Frog.inner?.beginSession(key) ?: FrogDebugLogger.error("Begin session failed! Frog has not initialized.", null)
        }

        override fun endSession(key: String?) {
            key ?: return
            Frog.inner?.endSession(key) ?: FrogDebugLogger.error("End session failed! Frog has not initialized.", null)
        }

        override fun flush() {
            Frog.flush()
        }

        override fun send(data: FrogData?) {
            // Null data is dropped; otherwise it takes the same path as a local Frog.log call,
            // stash included.
            data ?: return
            Frog.log(data)
        }
    }

    /**
     * Every bind gets the same stub instance.
     */
    override fun onBind(intent: Intent?): IBinder {
        return frogClient
    }
}
