package com.vallenix.zebra.live.helper

/**
 * Hands one video view at a time to the token that acquired it; the others wait their turn.
 */
interface IVideoSwitcher<V> {

    interface AcquireCallback {
        fun onAcquire()

        fun onFail(e: Throwable?)
    }

    fun acquire(token: Any, acquireCallback: AcquireCallback)

    fun release(token: Any)

    fun switchToViewWithToken(token: Any, view: V)

    fun switchBack(token: Any)

    fun getGrantedToken(): Any?
}
