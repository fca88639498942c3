/*
 * Defines a private slide-in-up action whose lambda does nothing when invoked.
 */
package com.vallenix.android.encyclopedia.episode.fragment

private val PediaCourseFragmentNew.slideInUp: () -> Unit
    get() = {}
