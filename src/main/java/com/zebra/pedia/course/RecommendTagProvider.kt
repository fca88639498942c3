/*
 * Playback listener whose tag is always the fixed string RecommendViewHolder.
 */
package com.zebra.pedia.course

import unnamed.PlaybackListener2

class RecommendTagProvider : PlaybackListener2 {
    override fun getTag(): String {
        return "RecommendViewHolder"
    }
}
