package com.vallenix.android.encyclopedia.episode.fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PediaCourseFragmentNewInit41(private val pcfn: PediaCourseFragmentNew) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override fun invoke() {
        // Clearing isClickable lets touches pass the mask view through.
        pcfn.binding.maskView.isClickable = false
    }
}
