/*
 * Supplies a fragment-scoped view model when invoked. It gets or creates the view model through
 * MvRxViewModelProvider, using the fragment's activity, its arguments and the fragment itself,
 * then subscribes so that each state change calls onStateChanged on the host.
 */
package com.vallenix.android.mvrx

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

import kotlin.reflect.KClass

import unnamed.MvrxFragmentHost

/** Creates the fragment-scoped debug view model and refreshes the fragment on every state change. */
class FragmentViewModelInitializer(private val thisFragmentViewModel: Fragment,
                                   private val viewModelClass: KClass<out BaseMvRxViewModel<DebugState>>,
                                   private val viewModelClassInlined: KClass<out BaseMvRxViewModel<DebugState>>)
: () -> BaseMvRxViewModel<DebugState> {
    override fun invoke(): BaseMvRxViewModel<DebugState> {
        // viewModelClass is the class that is built, while the lookup key is the name of
        // viewModelClassInlined, so calls with the same key share one instance.
        val viewModel = MvRxViewModelProvider.get(
                viewModelClass.java,
                DebugState::class.java,
                FragmentViewModelContext(thisFragmentViewModel.requireActivity(),
                                         thisFragmentViewModel._fragmentArgsProvider(),
                                         thisFragmentViewModel),
                viewModelClassInlined.java.name,
                false
        )
        // The cast requires the fragment to implement MvrxFragmentHost, or the first state
        // delivery throws ClassCastException; the subscription follows the fragment's lifecycle.
        viewModel.subscribe(thisFragmentViewModel) { (thisFragmentViewModel as MvrxFragmentHost).onStateChanged() }
        return viewModel
    }
}
