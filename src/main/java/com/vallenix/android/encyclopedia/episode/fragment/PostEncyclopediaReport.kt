/*
 * Hands a question report JSON to the fragment's guaranteeProcessHelper for submission.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import org.json.JSONObject

internal suspend inline fun PediaCourseFragmentNew.postEncyclopediaReport(questionReport: JSONObject) {
    guaranteeProcessHelper.submit(questionReport)
}
