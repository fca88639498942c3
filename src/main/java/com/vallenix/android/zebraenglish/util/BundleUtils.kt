/*
 * Gives activities and fragments lazy accessors for values passed in their arguments or intent
 * extras. The value is read on first use, and each accessor either casts the stored value or
 * parses a JSON string into an IJsonable type.
 */
package com.vallenix.android.zebraenglish.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.zensazo.android.common.json.IJsonable

inline fun <reified T> Fragment.argumentOf(name: String): Lazy<T> = lazy {
    // With a non-null T, a missing bundle or key makes this cast throw on first read, so use the
    // default overload when the value can be absent.
    arguments?.get(name) as T
}

inline fun <reified T> Fragment.argumentOf(name: String, defaultValue: T): Lazy<T> = lazy {
    // A missing value, a null value or a value of another type all give null from as?, which falls
    // back to defaultValue.
    arguments?.get(name) as? T ?: defaultValue
}

inline fun <reified T> Activity.argumentOf(name: String): Lazy<T> = lazy {
    intent?.extras?.get(name) as T
}

inline fun <reified T> Activity.argumentOf(name: String, defaultValue: T): Lazy<T> = lazy {
    intent?.extras?.get(name) as? T ?: defaultValue
}

inline fun <reified T : IJsonable> Fragment.objectArgument(name: String): Lazy<T?> = lazy {
    val content = arguments?.getString(name)
    // A null or empty string skips parsing and yields null.
    if (!content.isNullOrEmpty()) {
        try {
            return@lazy Gson().fromJson(content, T::class.java)
        } catch (t: Throwable) {
            // content that cannot be parsed is treated as absent
        }
    }
    null
}

inline fun <reified T : IJsonable> Activity.objectArgument(name: String): Lazy<T?> = lazy {
    val content = intent?.extras?.getString(name)
    if (!content.isNullOrEmpty()) {
        try {
            return@lazy Gson().fromJson(content, T::class.java)
        } catch (t: Throwable) {
            // content that cannot be parsed is treated as absent
        }
    }
    null
}
