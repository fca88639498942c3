/*
 * Private slide-out action on the fragment; invoking it has no effect.
 */
package com.vallenix.android.encyclopedia.episode.fragment

private val PediaCourseFragmentNew.slideOut: () -> Unit
    get() = {}
