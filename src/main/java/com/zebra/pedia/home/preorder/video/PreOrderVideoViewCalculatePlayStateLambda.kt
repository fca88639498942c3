/*
 * Pauses the holder's player only when autoPlay is set; a null player is skipped.
 */
package com.zebra.pedia.home.preorder.video

class PreOrderVideoViewCalculatePlayStateLambda(
    private val holder: PreOrderVideoHolder
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        if (holder.autoPlay) {
            holder.player?.pause()
        }
    }
}
