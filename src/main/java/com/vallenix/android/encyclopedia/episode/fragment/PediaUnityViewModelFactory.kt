/*
 * Hands out a new PediaCourseUnityViewModel.Factory on each call, for places that expect a
 * function producing a ViewModelProvider.Factory.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseUnityViewModel

internal object PediaUnityViewModelFactory: kotlin.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = PediaCourseUnityViewModel.Factory()
}
