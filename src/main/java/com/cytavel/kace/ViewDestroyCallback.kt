/*
 * A zero-argument function object bound to a CommonLogDispatcher; invoking it empties the
 * dispatcher's viewCache, and does nothing when viewCache is null.
 */
package com.cytavel.kace

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewDestroyCallback(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ CommonLogDispatcher::class.java,
    /* name = */ "onViewDestroy",
    /* signature = */ "onViewDestroy()V",
    /* flags = */ 0
), Function0<Unit> {
    override fun invoke() {
        (boundReceiver as CommonLogDispatcher).viewCache?.clear()
    }
}
