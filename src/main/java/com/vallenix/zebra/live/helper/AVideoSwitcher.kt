/*
 * Grants control of a video view to one token at a time through a FIFO queue of token and callback
 * pairs, where the head entry holds the grant. acquire enqueues and fires onAcquire only if its
 * token is at the head, and release polls the head and grants the next entry. A granted token
 * switches to other views and back. The view found at the first switch is kept in
 * initialContractView as the target of switchBack.
 */
package com.vallenix.zebra.live.helper

import java.util.concurrent.ConcurrentLinkedQueue

abstract class AVideoSwitcher<V>: IVideoSwitcher<V> {

    data class TokenAndCallback(val token: Any, val callback: IVideoSwitcher.AcquireCallback)

    open var initialContractView: V? = null

    open var queue: ConcurrentLinkedQueue<TokenAndCallback> = ConcurrentLinkedQueue()

    /**
     * Only the first queued entry with an equal token gets onFail, and a token with no entry is
     * ignored.
     */
    open fun alert(token: Any, s: String) {
        val acquires = queue.filter { it.token == token }
        acquires.firstOrNull()?.callback?.onFail(Throwable(s))
    }

    override fun acquire(token: Any, acquireCallback: IVideoSwitcher.AcquireCallback) {
        queue.offer(TokenAndCallback(token, acquireCallback))
        // Example: on an empty queue, A is offered and granted at once. B then waits because A is
        // still the head, until release(A) calls grantFirst with no token.
        grantFirst(token)
    }

    open fun grantFirst(token: Any? = null) {
        val first = queue.peek() ?: return
        if (token == null || first.token == token) {
            first.callback.onAcquire()
        }
    }

    open fun isValidToken(token: Any?): Boolean {
        // Compares by identity, while the queue filters in alert and release use equals.
        return token != null && queue.peek()?.token === token
    }

    abstract val v: V?

    abstract fun realSwitchTo(view: V?)

    abstract fun realSwitchBack(view: V?)

    override fun release(token: Any) {
        if (isValidToken(token)) {
            switchBack(token)
            // release itself
            queue.poll()
            queue.removeAll(queue.filter { it.token == token })
            grantFirst()
        }
        // release all waiting
        val acquires = queue.filter { it.token == token }
        queue.removeAll(acquires)
    }

    override fun switchToViewWithToken(token: Any, view: V) {
        if (isValidToken(token)) {
            if (initialContractView == null) {
                initialContractView = v
            }
            realSwitchTo(view)
        } else {
            alert(token, "invoke switchToViewWithToken without being granted")
        }
    }

    override fun switchBack(token: Any) {
        if (isValidToken(token)) {
            if (initialContractView == null) {
                initialContractView = v
            }
            realSwitchBack(initialContractView)
        } else {
            alert(token, "invoke switchToViewWithToken without being granted")
        }
    }

    override fun getGrantedToken(): Any? {
        return queue.peek()?.token
    }

    // kotlin sugar
    fun acquire(token: Any, onAcquireP: () -> Unit, onFailP: ((Throwable?) -> Unit)?) {
        acquire(token, object : IVideoSwitcher.AcquireCallback{
            override fun onAcquire() {
                onAcquireP()
            }

            override fun onFail(e: Throwable?) {
                onFailP?.invoke(e)
            }
        })
    }
}
