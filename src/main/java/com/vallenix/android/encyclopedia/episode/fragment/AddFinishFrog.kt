/*
 * Builds a finish handler that takes the course state. It reports playback through playbackLogger,
 * if one is present, with the "finish" reading of costTimer. Unless the course is a guide video,
 * it sends a finish-page enter event. In every case it then writes a finish log entry.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.zebra.video.player.features.quality.Language

internal val PediaCourseFragmentNew.AddFinishFrog: (PediaCourseState) -> Unit
    get() = {
        playbackLogger?.reportPlayback(false, false, true, language, "duration" to costTimer.elapsed("finish"))

        if (!it.courseArgs.isGuideVideo) {
            // Guide videos skip this event. A missing keyFrom is sent as an empty string, and the
            // chapter-finished flag is sent as 1 or 0.
            addFrogByPath(
                "/event/EpisodePediaFinishPage/enter",
                "packageid" to it.courseArgs.packId,
                "courseid" to it.courseArgs.courseId,
                "isfinished" to if (it.courseArgs.isChapterFinished) 1 else 0,
                "sessionid" to sessionId,
                "duration" to useTimer.elapsed(),
                "keyfrom" to (it.courseArgs.keyFrom ?: ""),
                "language" to Language.toCode(language))
        }

        EncyclopediaClogHelper.buildClog().i("Course/Episode/Finish")
    }
