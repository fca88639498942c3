/*
 * A zero-argument function object bound to a CommonLogDispatcher; invoking it detaches the
 * dispatcher's component by setting that field to null.
 */
package com.cytavel.kace

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComponentDestroyCallback(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ CommonLogDispatcher::class.java,
    /* name = */ "onComponentDestroy",
    /* signature = */ "onComponentDestroy()V",
    /* flags = */ 0
), Function0<Unit> {
    override fun invoke() {
        (boundReceiver as CommonLogDispatcher).component = null
    }
}
