/*
 * A parameterless function object that returns false on every call.
 */
package com.zebra.video.player.features.quality

private object InitViewFalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
