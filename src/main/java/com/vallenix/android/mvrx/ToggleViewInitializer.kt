/*
 * Supplies the TextView for MvRxDebugView's lazy toggleView, run on first access.
 */
package com.vallenix.android.mvrx

import android.widget.TextView

internal class ToggleViewInitializer(private val view: MvRxDebugView<*>) : () -> TextView {
    override fun invoke(): TextView = throw NullPointerException()
}
