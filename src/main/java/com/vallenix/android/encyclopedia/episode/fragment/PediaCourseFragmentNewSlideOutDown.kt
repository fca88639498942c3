/*
 * Private slide-out-down action; its lambda is empty, so calling it does nothing.
 */
package com.vallenix.android.encyclopedia.episode.fragment

private val PediaCourseFragmentNew.slideOutDown: () -> Unit
    get() = {}
