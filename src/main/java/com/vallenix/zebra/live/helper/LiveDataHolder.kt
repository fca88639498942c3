package com.vallenix.zebra.live.helper

/**
 * The live room now open: the episode id its launch was for, and the activity instance that shows
 * it (its toString()).
 */
object LiveDataHolder {
    @JvmField
    var episodeId: Int = 0

    @JvmField
    var activityString: String? = null
}
