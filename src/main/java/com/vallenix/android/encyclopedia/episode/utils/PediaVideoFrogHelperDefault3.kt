/*
 * Provides a no-argument lambda that always returns the Long -1.
 */
package com.vallenix.android.encyclopedia.episode.utils

internal val PediaVideoFrogHelperDefault3 = { -1L }
