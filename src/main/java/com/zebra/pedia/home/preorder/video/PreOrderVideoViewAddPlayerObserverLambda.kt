/*
 * Receives each progress value as a Long and passes it to the holder's progress view.
 */
package com.zebra.pedia.home.preorder.video

class PreOrderVideoViewAddPlayerObserverLambda(
    private val holder: PreOrderVideoHolder
) : kotlin.jvm.functions.Function1<Long, Unit> {
    override fun invoke(progress: Long) {
        holder.progress.setProgress(progress)
    }
}
