/*
 * Provides a no-argument lambda that always returns the Int 0.
 */
package com.vallenix.android.encyclopedia.episode.utils

internal val VideoFrogHelperDefault2 = { 0 }
