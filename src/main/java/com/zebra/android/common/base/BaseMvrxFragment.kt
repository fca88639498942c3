/*
 * Base for MvRx-backed fragments. It gives each fragment a view id that survives recreation
 * through saved state, and it sends state-change notices to a shared handler as messages carrying
 * the fragment. It also forwards per-property subscriptions to selectSubscribe with this fragment
 * as owner. mvrxPersistedViewId is assigned in onCreate before super.onCreate runs. mvrxViewId
 * copies it on first read, and that value is what gets saved.
 */
package com.zebra.android.common.base

import android.os.Bundle
import android.os.Message
import android.view.View
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.DeliveryMode
import com.airbnb.mvrx.MvRxState
import io.reactivex.disposables.Disposable
import java.util.UUID
import kotlin.reflect.KProperty1
import unnamed.MvrxFragmentDispatcher
import unnamed.MvrxFragmentHost

abstract class BaseMvrxFragment : BaseFragment(), MvrxFragmentHost {
    /**
     * Either restored from saved state or generated as the class's simple name, an underscore and
     * a random UUID.
     */
    lateinit var mvrxPersistedViewId: String

    override fun invalidate() = Unit

    /**
     * Fixed on first read, and reading it before onCreate throws because the backing property is
     * lateinit.
     */
    private val mvrxViewId by lazy { mvrxPersistedViewId }

    open fun <S : MvRxState, A> BaseMvRxViewModel<S>.subscribeToProp(prop1: KProperty1<S, A>, deliveryMode: DeliveryMode, subscriber: (A) -> Unit): Disposable {
        return selectSubscribe(this@BaseMvrxFragment, prop1, deliveryMode, subscriber)
    }

    override fun onStateChanged() {
        // Only one message per fragment instance is queued at a time
        if (MvrxFragmentDispatcher.pendingViewIds.add(System.identityHashCode(this))) {
            val handler = MvrxFragmentDispatcher.handler
            // The message's what is this fragment's identity hash and its obj is the fragment
            // itself.
            handler.sendMessage(Message.obtain(handler, System.identityHashCode(this), this))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            (parentFragment as? BaseMvrxFragment)?.onRestoreChildFragment(this)
        }
    }

    override fun onCreate(savedState: Bundle?) {
        mvrxPersistedViewId = savedState?.getString("mvrx:basemvrxfragment_view_id") ?: "${this.javaClass.simpleName}_${UUID.randomUUID()}"
        super.onCreate(savedState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mvrx:basemvrxfragment_view_id", mvrxViewId)
    }

    override fun onStart() {
        super.onStart()

        // Queues a notice each time the fragment starts, so the view is brought up to date after
        // being stopped.
        onStateChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Mutable one-value holder whose equality and hash follow its current value. Reading a, or
     * calling equals, hashCode or toString, before a is assigned throws, since a is lateinit.
     */
    class Tuple<A : Any> {
        lateinit var a: A

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tuple<*>) return false
            return a == other.a
        }

        override fun hashCode(): Int = a.hashCode()

        override fun toString(): String = "Tuple(a=$a)"
    }
}
