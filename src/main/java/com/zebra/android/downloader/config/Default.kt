package com.zebra.android.downloader.config

import android.content.Context

/**
 * The downloader's defaults: the application context, which InitProvider sets when the process
 * starts.
 */
object Default {
    lateinit var appContext: Context
}
