/*
 * Holds one music item's media URLs, MIDI sequences, song name, phrase and sight-singing resources
 * and animation folders as a nullable-field data class extending BaseData.
 */
package com.vallenix.android.zebraart.episode.data

import com.zensazo.android.common.data.BaseData

/**
 * Generated equals, hashCode and copy cover only these fourteen properties; only usePopWindow has
 * a default (false), so callers must pass every other value, even as null.
 */
data class MusicVo(
    val instrumentImageUrl: String?,
    val instrumentPreparedVoiceUrl: String?,
    val realImageUrl: String?,
    val visualImageUrl: String?,
    val backMidiUrl: String?,
    val midiUrl: String?,
    val audioUrl: String?,
    val index: Int?,
    val usePopWindow: Boolean? = false,
    val midiSequences: List<MidiSequence>?,
    val songName: String?,
    val musicPhraseResources: List<MusicPhraseResource>?,
    val musicSightSingPartResources: List<MusicSightSingPartResource>?,
    val animationFolder: List<String>?
) : BaseData()
