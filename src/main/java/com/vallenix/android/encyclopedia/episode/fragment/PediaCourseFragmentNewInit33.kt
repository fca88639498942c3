package com.vallenix.android.encyclopedia.episode.fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PediaCourseFragmentNewInit33(private val pcfn: PediaCourseFragmentNew) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override fun invoke() {
        // Marks the mind map as started in the web app event state.
        pcfn.webAppEventState.recordStarted("mindMap")
    }
}
