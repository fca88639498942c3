/*
 * Sends a cardRotate click page event carrying the current card's ids through FrogEventUtil.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import com.bramenia.android.frog.model.FrogData
import unnamed.FrogEventUtil
import unnamed.PediaCardsetTracker
import java.util.LinkedHashMap

fun PediaHandbookDetailFragment.reportPedia3DRotate() {
    val cardId = card?.id
    val cardSetId = card?.cardSetId
    val properties = LinkedHashMap<String, String>()
    // Each id is added only when non-null, so a missing card yields an empty property map.
    if (cardId != null) {
        properties["cardid"] = cardId.toString()
    }
    if (cardSetId != null) {
        properties["cardsetid"] = cardSetId.toString()
    }
    val data = FrogData(
        PediaCardsetTracker.appId,
        PediaCardsetTracker.sessionId,
        "/click/PediaCardsetDetail/cardRotate",
        13924L,
        properties
    )
    // The page, action and target strings here match the segments of the event path above.
    FrogEventUtil.reportPageEvent(
        data,
        "PediaCardsetDetail",
        "click",
        "cardRotate",
        data
    )
}
