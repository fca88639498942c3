/*
 * Holds sing-feedback MIDI, audio and animation URLs, with day defaulting to zero.
 */
package com.vallenix.android.zebramusic.episode.data

import com.zensazo.android.common.data.BaseData

data class MusicSingFeedbackFile(
    var midiUrl: String? = null,
    var audioUrl: String? = null,
    var animUrls: List<String>? = null,
    var day: Int = 0
) : BaseData() {

}
