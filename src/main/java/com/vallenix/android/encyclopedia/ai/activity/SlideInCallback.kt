/*
 * A stateless singleton no-argument function whose invocation has no effect.
 */
package com.vallenix.android.encyclopedia.ai.activity

/**
 * slideIn 使用的空回调
 */
internal object SlideInCallback: () -> Unit {
    override fun invoke() {
    }
}
