/*
 * Resolves the app's external files directory once, on first access, and throws if the platform
 * returns null.
 */
package com.zebra.android.downloader.utils

import com.zebra.android.downloader.config.Default

val externalPackageDir by lazy { Default.appContext.getExternalFilesDir(null)!! }
