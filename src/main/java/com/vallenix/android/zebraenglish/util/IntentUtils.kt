/*
 * Extension functions that return lazy delegates, which read a named intent extra on first access
 * and cache it, so a later setIntent leaves the value unchanged.
 */
package com.vallenix.android.zebraenglish.util

import android.app.Activity

fun Activity.intentStringExtra(name: String) = lazy { intent?.getStringExtra(name) }

fun Activity.intentStringArrayListExtra(name: String) = lazy { intent?.getStringArrayListExtra(name) }

/**
 * When the extra or the intent is missing, the boolean delegate gives false and the int delegate
 * below gives 0.
 */
fun Activity.intentBooleanExtra(name: String) = lazy { intent?.getBooleanExtra(name, false) ?: false }

fun Activity.intentIntExtra(name: String) = lazy { intent?.getIntExtra(name, 0) ?: 0 }
