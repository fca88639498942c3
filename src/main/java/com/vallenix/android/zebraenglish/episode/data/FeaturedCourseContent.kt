/*
 * Carries a featured course's optional web app and its video nodes, and defines codes 1, 2 and 5
 * for the video, web-app and quiz types.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.android.zebraart.episode.data.VideoNode
import com.vallenix.android.zebramath.episode.data.MathWebApp

data class FeaturedCourseContent constructor(
    val webApp: MathWebApp? = null,
    val videoNodes: List<VideoNode>
) : PicBookContent() {

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_WEB_APP = 2
        const val TYPE_QUIZ = 5
    }
}
