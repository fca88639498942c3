package com.vallenix.android.zebraenglish.frog

import com.zensazo.android.common.frog.data.FrogData
import unnamed.Analytics
import unnamed.FrogDataConsumer
import unnamed.FrogDataFiller

/**
 * Logs the frog event at path (like "/event/Page/enter") with its extras; the same call as
 * Analytics.reportEvent.
 */
fun addFrogByPath(path: String, vararg extras: Pair<String, Any?>) {
    Analytics.reportEvent(path, *extras)
}

fun logFrog(path: String, vararg extras: Pair<String, Any?>) {
    Analytics.reportEvent(path, *extras)
}

fun logEvent(path: String, vararg extras: Pair<String, Any?>) {
    Analytics.reportEvent(path, *extras)
}

/** The event "/event/<page>/<action>". */
fun addFrogEvent(page: String, action: String, vararg extras: Pair<String, Any?>) {
    Analytics.reportEvent("/event/$page/$action", *extras)
}

/** The parts of a path ("/click/Page/share" gives click, Page, share), as FrogData takes them. */
fun splitFrogPath(path: String): Array<String> = path.split("/").filter { it.isNotEmpty() }.toTypedArray()

/** Logs a built event. */
fun fillFrogData(data: FrogData) {
    data.log()
}

fun addFrogData(path: String, filler: FrogDataFiller) {
    val data = FrogData(*splitFrogPath(path))
    filler.fillFrogData(data)
    data.log()
}

fun addFrogSimple(path: String, consumer: FrogDataConsumer) {
    val data = FrogData(*splitFrogPath(path))
    consumer.onFrogData(data)
    data.log()
}

/** A yes/no value as frog reports carry it: 1 for true, 0 otherwise (false or unknown). */
fun booleanToInteger(value: Boolean?): Int = if (value == true) 1 else 0
