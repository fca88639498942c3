/*
 * Provides a no-argument lambda that always returns an empty string.
 */
package com.vallenix.android.encyclopedia.episode.utils

internal val PediaVideoFrogHelperDefault4 = { "" }
