package com.zebra.video.player.features.subtitle

/**
 * A run of subtitle text: [length] characters from [offset]. [type] 1 marks an italic run (text
 * between `<i>` and `</i>`).
 */
internal class SubtitleRange(val offset: Int, val length: Int) {
    var type: Int = 0
}
