/*
 * A state callback that stores each new MvRx state in its own Tuple. If the shared debug view
 * reference is set, it then pushes the current values of every tuple in debugContents to that
 * view.
 */
package com.zebra.android.common.base

import com.airbnb.mvrx.MvRxState
import com.vallenix.android.mvrx.MvRxDebugView
import kotlin.jvm.internal.Ref

private class DebugStateSubscriber(private val tuple: BaseMvrxFragment.Tuple<Any>, private val debugView: Ref.ObjectRef<out MvRxDebugView<BaseMvrxFragment>?>, private val debugContents: MutableList<BaseMvrxFragment.Tuple<Any>>) :
        (MvRxState) -> Unit {
    override fun invoke(it: MvRxState) {
        tuple.a = it
        // The ObjectRef lets the view be supplied after construction. While its element is null,
        // only the tuple is updated.
        debugView.element?.also { view ->
            debugContents
                    .map {
                        it.a
                    }
                    .also {
                        view.setContents(it)
                    }
        }
    }
}
