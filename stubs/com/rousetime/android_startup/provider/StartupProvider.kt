// Stands in for android-startup's StartupProvider (com.rousetime.android_startup.provider): a
// content provider that runs the startup graph its meta-data names when the process starts.
package com.rousetime.android_startup.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.rousetime.android_startup.StartupInitializer
import com.rousetime.android_startup.execption.StartupException

open class StartupProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val context = context ?: throw StartupException("Context cannot be null.")
        StartupInitializer.b.value.a(context, javaClass.name)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
