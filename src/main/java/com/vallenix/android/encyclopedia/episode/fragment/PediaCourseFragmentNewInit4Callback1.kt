/*
 * Ignores its position argument, tells any player view its language changed, then runs the
 * add-to-course callback if one is set.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PediaCourseFragmentNewInit4Callback1(private val pvfn: PediaVideoFragmentNew) : Lambda<kotlin.Unit>(1), Function1<Long, kotlin.Unit> {
    override fun invoke(position: Long) {
        pvfn.videoPlayerView?.onLanguageChanged("first")
        pvfn.addToCourseCallback?.invoke()
    }
}
