/*
 * A stateless singleton () -> Unit; calling invoke changes nothing.
 */
package com.vallenix.android.encyclopedia.ai.activity

/**
 * slideOut 使用的空回调
 */
internal object SlideOutCallback: () -> Unit {
    override fun invoke() {

    }
}
