/*
 * Returns the key's string extra, or null if the intent or extras lack it.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.app.Activity

private inline fun Activity.readStringArgument(key: String): String? {
    return intent?.extras?.get(key) as String?
}
