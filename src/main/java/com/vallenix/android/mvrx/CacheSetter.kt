/*
 * Wraps saver so it runs only when newValue differs, by equals, from the cached element, which it
 * then updates.
 */
package com.vallenix.android.mvrx

import kotlin.jvm.internal.Ref

internal class CacheSetter(private val cached: Ref.ObjectRef<Any?>,
                           private val saver: (Any?) -> Unit)
: (Any?) -> Unit {
    override fun invoke(newValue: Any?) = if (cached.element != newValue) saver(newValue).also { cached.element = newValue }
    else Unit
}
