/*
 * Provides a no-argument lambda that always returns the Long 0.
 */
package com.vallenix.android.encyclopedia.episode.utils

internal val VideoFrogHelperDefault1 = { 0L }
