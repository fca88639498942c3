/*
 * Provides a no-argument lambda that always returns the Int -1.
 */
package com.vallenix.android.encyclopedia.episode.utils

internal val VideoFrogHelperDefault3 = { -1 }
