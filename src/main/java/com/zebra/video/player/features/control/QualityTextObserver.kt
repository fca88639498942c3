/*
 * Observer callback that copies the title of each emitted Quality onto the quality button text.
 */
package com.zebra.video.player.features.control

import com.zebra.video.player.features.quality.Quality

internal class QualityTextObserver(private val view: DefaultControlView) : Function1<Quality, Unit> {
    override operator fun invoke(quality: Quality) {
        view.binding.textQualityButton.text = quality.title
    }
}
