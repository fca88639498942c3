/*
 * Sends a GetSize event with the base params, the load session id and the given pairs, then keeps
 * the pairs on the activity as extraParams.
 */
package com.vallenix.android.encyclopedia.episode.activity

import com.vallenix.android.zebraenglish.util.sendWithMergedExtras

internal class PediaCourseCoverLoadData8Lambda6(
    private val activity: PediaCourseCoverActivity
) : (Array<out Pair<String, String>>) -> Unit {
    override fun invoke(
            array: Array<out Pair<String, String>>
    ) {
        "Mission/Download/GetSize".sendWithMergedExtras(
            activity.baseParams,
            "loadSessionId" to activity.loadSessionId,
            *array
        )
        activity.extraParams = array
    }
}
