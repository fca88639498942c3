package com.vallenix.android.encyclopedia.episode.fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PediaCourseFragmentNewInit34(private val pcfn: PediaCourseFragmentNew) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override fun invoke() {
        // Marks the mind map as ended in the web app event state.
        pcfn.webAppEventState.recordEnd("mindMap")
    }
}
