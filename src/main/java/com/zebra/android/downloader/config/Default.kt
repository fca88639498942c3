package com.zebra.android.downloader.config

import android.content.Context

/**
 * The downloader's defaults: the application context, which InitProvider sets when the process
 * starts, and the headers every fetch adds.
 */
object Default {
    lateinit var appContext: Context

    val headers: MutableMap<String, String> = LinkedHashMap()
}
