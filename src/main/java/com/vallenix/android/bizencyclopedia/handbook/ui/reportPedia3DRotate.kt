package com.vallenix.android.bizencyclopedia.handbook.ui

import com.bramenia.android.frog.model.FrogData
import unnamed.FrogEventUtil
import unnamed.PediaCardsetTracker
import unnamed.TagFormatter
import java.util.LinkedHashMap

fun PediaHandbookDetailFragment.reportPedia3DRotate() {
    val cardId = card?.id
    val cardSetId = card?.cardSetId
    val properties = LinkedHashMap<String, String>()
    // Null ids are skipped, so the event may carry no properties at all.
    if (cardId != null) {
        TagFormatter.putValue(cardId, properties, "cardid")
    }
    if (cardSetId != null) {
        // Unlike cardid, the card set id is written directly as its string form, without
        // TagFormatter.
        properties["cardsetid"] = cardSetId.toString()
    }
    val data = FrogData(
        PediaCardsetTracker.frogHeader,
        PediaCardsetTracker.frogContext,
        "/click/PediaCardsetDetail/cardRotate",
        13924L,
        properties
    )
    // The same data object goes in as both the first and last argument.
    FrogEventUtil.reportPageEvent(
        data,
        "PediaCardsetDetail",
        "click",
        "cardRotate",
        data
    )
}
