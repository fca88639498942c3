/*
 * Forwards a back click to every global event listener; a null delegate or listener list skips it.
 */
package com.zebra.video.player.features.control

internal class BackImageTitleAction(
    private val view: DefaultControlView,
) : () -> Unit {
    override fun invoke() {
        view.videoViewDelegate?.globalEventListeners?.forEach { it.onBackClick() }
    }
}
