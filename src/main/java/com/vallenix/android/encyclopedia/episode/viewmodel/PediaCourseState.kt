package com.vallenix.android.encyclopedia.episode.viewmodel

import com.airbnb.mvrx.MvRxState
import com.vallenix.android.encyclopedia.model.PediaCourseArgs

data class PediaCourseState(
        val courseArgs: PediaCourseArgs,
        val coursePage: PediaCoursePage = PediaCoursePage.VIDEO,
        val waiting: Boolean = false,
) : MvRxState {
    /**
     * MvRx builds the initial state from the screen arguments through this constructor; it stores
     * a copy rather than the passed instance.
     */
    constructor(args: PediaCourseArgs) : this(args.copy(), PediaCoursePage.VIDEO, false)

    // The screens read the two fields under these shorter names too.
    val args: PediaCourseArgs get() = courseArgs
    val page: PediaCoursePage get() = coursePage
}
