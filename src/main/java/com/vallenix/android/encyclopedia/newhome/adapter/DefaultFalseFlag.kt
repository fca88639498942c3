/*
 * A private singleton function that returns false every time it is invoked.
 */
package com.vallenix.android.encyclopedia.newhome.adapter

private object DefaultFalseFlag : () -> Boolean {
    override fun invoke(): Boolean = false
}
