package com.vallenix.android.encyclopedia.episode.fragment

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxViewModelProvider
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import kotlin.reflect.KClass
import unnamed.jp2
import unnamed.ox0
import unnamed.tp2

/**
 * Lazily supplies a view model bound to the fragment's activity, keyed by inlinedViewModelClass's
 * name so lookups with the same key reuse one instance.
 */
class PediaCourseFragmentNewSpecialFragmentViewModel<VM : BaseMvRxViewModel<PediaCourseState>>(
    private val fragment: Fragment,
    private val viewModelClass: KClass<VM>,
    private val inlinedViewModelClass: KClass<VM>,
): Function0<BaseMvRxViewModel<PediaCourseState>> {
    override fun invoke(): BaseMvRxViewModel<PediaCourseState> = MvRxViewModelProvider.get(
        viewModelClass.java, // The class of the view model to look up or create.
        PediaCourseState::class.java, // The class of the State managed by the view model.
        viewModelContext = ox0(fragment.requireActivity(), jp2.c(fragment), fragment), // ViewModelContext of the containing Activity or Fragment.
        key = inlinedViewModelClass.java.name, // Key used to uniquely identify the view model within a ViewModelContext.
    ).apply {
        // Every state change calls i() on the fragment, so the fragment must implement tp2 or the
        // cast throws.
        subscribe(fragment, subscriber = { (fragment as tp2).i() })
    }
}
